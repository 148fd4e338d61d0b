/*
 * Runs a simulated driving route: it loads the route's points from the server, lists them with one
 * current item, and follows the position about once a second to announce the nearest upcoming
 * point within 15 metres and move past it. The counter doItem links these parts; list clicks, the
 * location listener, the finish/restart button and the light sequence all read or rewrite it, and
 * 0 marks a stopped run. One handler drives both the elapsed-time clock and the paced chain of
 * light announcements. Deductions picked in a dialog go into a second list and are subtracted from
 * the shown score.
 */
package com.galrira.pocket.activity_driving;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrira.pocket.PocketApplication;
import com.galrira.pocket.R;
import com.galrira.pocket.adapter.LineAdapter;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.LineDataBean;
import com.galrira.pocket.bean.LuXianOneBaen;
import com.galrira.pocket.bean.ReduiceScoreBean;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.ChineseToSpeech;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.OnitemClickListener;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.views.DialogBoBao;
import com.galrira.pocket.views.DialogPersonPinCe;
import com.suke.widget.SwitchButton;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MoNiDoActivity extends BaseActivity {

    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.score)
    TextView score;
    @BindView(R.id.is_need_light)
    SwitchButton isNeedLight;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.yu_lan)
    TextView yuLan;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.ping_pan)
    RelativeLayout pingPan;
    @BindView(R.id.speed)
    TextView speed;
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.finish)
    RelativeLayout finish;
    @BindView(R.id.person_zhi_ling)
    RelativeLayout personZhiLing;
    @BindView(R.id.ju_li)
    TextView juLi;
    @BindView(R.id.finish_text)
    TextView finishText;
    /**
     * True while a run is in progress; the finish button reads it to choose between stopping and
     * restarting, then flips it.
     */
    private boolean isExam = true;
    private LineAdapter adapter;
    /**
     * Current-item marker shared with LineAdapter. In light mode the next route point index is
     * doItem - 2 (value 2 means the light item is current), otherwise it is doItem - 1. A value of
     * 0 makes that index negative, which stops clicks and location updates from advancing.
     */
    private int doItem = 1;
    /**
     * Route points from the server; a successful requestpoint response replaces this list with a
     * new one, which is why the new list is passed on through adapter.updata.
     */
    private List<LineDataBean> poiontData = new ArrayList<>();
    private DialogBoBao dialogBoBao;
    private DialogPersonPinCe personPinCe;
    private SpeechSynthesizer speech;
    private ShowAdapter showAdapter;
    /**
     * Deductions recorded in the current run, read by ShowAdapter and cleared on restart.
     */
    private List<ReduiceScoreBean> rddata = new ArrayList<>();
    public static final int TIME_JI_SHI = 101;  //计时
    private int timeNum = 0;//用时
    public static final int SPEECH_LIGHT = 102;  //灯光介绍播报
    /**
     * Created while the activity is built on the main thread, so its messages run there and may
     * update views directly.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case TIME_JI_SHI:
                    timeNum++;
                    // Splits the seconds count into hours, minutes and seconds: 3725 becomes
                    // 01:02:05.
                    String formatTime = String.format("%02d:%02d:%02d", timeNum / 3600, timeNum % 3600 / 60, timeNum % 60);
                    time.setText("用时：" + formatTime);
                    // Removing before re-sending keeps a single pending tick, so the clock cannot
                    // speed up after a restart queues another one.
                    handler.removeMessages(TIME_JI_SHI);
                    handler.sendEmptyMessageDelayed(TIME_JI_SHI, 1000);
                    break;
                case SPEECH_LIGHT:
                    //指令播报
                    LogUtils.e("=========774" + lightSpeakIndex);
                    // Moves to the next light text; when the index reaches 7 the chain ends and
                    // the index returns to 0, so texts 0 to 6 are spoken.
                    lightSpeakIndex++;
                    if (lightSpeakIndex >= 7) {
                        lightSpeakIndex = 0;
                        return;
                    }
                    // Speaking with this tag makes onSpeechFinish queue the step after this one,
                    // which keeps the chain going.
                    speech.speak(speakTexts.get(lightSpeakIndex), "kd_bb_lg_line");
                    break;
            }
        }
    };
    /**
     * Route passed in the launching intent; its id, title and lighting mode drive loading and the
     * doItem offsets.
     */
    private LuXianOneBaen lineData;
    private List<String> speakTexts;
    /**
     * Index into speakTexts of the light text currently being spoken.
     */
    private int lightSpeakIndex = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mo_ni_do);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ButterKnife.bind(this);
        speech = PocketApplication.getSpeech();
        // The route must arrive as the DATA_BEAN extra; its title, id and lighting mode are read
        // from it immediately.
        lineData = (LuXianOneBaen) getIntent().getSerializableExtra("DATA_BEAN");
        title.setText(lineData.getTitle());
        requestpoint(lineData.getId() + "");
        speakTexts = ChineseToSpeech.getData(getApplicationContext());
        initView();
        handler.sendEmptyMessageDelayed(TIME_JI_SHI, 1000);
        // speekLight needs speakTexts and the adapter from initView, so it can only run after both
        // lines above.
        if (lineData.getLightinhMode() == 1) {
            speekLight();
        }
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        // The adapter gets the starting doItem and the lighting mode; later changes reach it only
        // through setDoitem.
        adapter = new LineAdapter(getApplicationContext(), poiontData, doItem, lineData.getLightinhMode());
        recycler.setAdapter(adapter);

        showAdapter = new ShowAdapter();
        list.setAdapter(showAdapter);

        dialogBoBao = new DialogBoBao(this, R.style.MyDialog2);
        personPinCe = new DialogPersonPinCe(this, R.style.MyDialog2);

        personPinCe.setOnReduceClickListener(new DialogPersonPinCe.OnReduceClickListener() {
            @Override
            public void result(ReduiceScoreBean data) {
                rddata.add(data);
                // Stopping first cuts off any announcement in progress so the deduction is heard
                // at once.
                speech.stop();
                speech.speak(data.getContent() + ",扣" + data.getScore() + "分");
                showAdapter.notifyDataSetChanged();
                // New score is the shown value minus the deduction, floored at 0: showing 90 with
                // a 10-point item gives 80, showing 5 gives 0.
                int kf = Integer.parseInt(score.getText().toString()) - data.getScore();
                kf = kf < 0 ? 0 : kf;
                score.setText(kf + "");
            }
        });
        //启动定位
        GaoDeLocation();
        adapter.setOnitemClickListener(new OnitemClickListener() {
            @Override
            public void onItemClick(int positon) {
                // Clicks are ignored once the run is finished (doItem 0).
                if (doItem == 0) return;
                // In light mode row 0 restarts the light texts from the first one; removing the
                // queued SPEECH_LIGHT step keeps the old chain from jumping ahead of the new one.
                if (lineData.getLightinhMode() == 1 && positon == 0) {
                    speech.stop();
                    handler.removeMessages(SPEECH_LIGHT);
                    lightSpeakIndex = 0;
                    speech.speak(speakTexts.get(lightSpeakIndex), "kd_bb_lg_line");
                    doItem = (positon + 2);
                    adapter.setDoitem(doItem);
                } else {
                    speech.stop();
                    speech.speak(poiontData.get(positon).getContent());
                    // Clicking row p sets doItem to p + 2, so the location listener then aims at
                    // point index p in light mode or p + 1 otherwise; the text spoken is
                    // poiontData at index p.
                    doItem = (positon + 2);
                    adapter.setDoitem(doItem);
                }
            }
        });
    }

    /**
     * Marks the light item current, installs a listener that reacts only to utterances tagged
     * kd_bb_lg_line by queuing the next SPEECH_LIGHT step 4 seconds after each one ends, and
     * speaks the text at lightSpeakIndex. The listener stays in place until onDestroy, so later
     * tagged speech from the row-0 click also keeps the chain running.
     */
    private void speekLight() {
        doItem = 2;
        adapter.setDoitem(doItem);
        speech.setSpeechSynthesizerListener(new SpeechSynthesizerListener() {
            @Override
            public void onSynthesizeStart(String s) {

            }

            @Override
            public void onSynthesizeDataArrived(String s, byte[] bytes, int i) {

            }

            @Override
            public void onSynthesizeFinish(String s) {
            }

            @Override
            public void onSpeechStart(String s) {

            }

            @Override
            public void onSpeechProgressChanged(String s, int i) {

            }

            @Override
            public void onSpeechFinish(String s) {
                // Untagged speech, such as point announcements and deductions, does not advance
                // the light sequence.
                if (s.equals("kd_bb_lg_line")) {
                    handler.sendEmptyMessageDelayed(SPEECH_LIGHT, 1000 * 4);
                }
            }

            @Override
            public void onError(String s, SpeechError speechError) {

            }
        });
        speech.speak(speakTexts.get(lightSpeakIndex), "kd_bb_lg_line");
    }


    /**
     * Handles the five bound buttons; the finish button toggles between ending and restarting the
     * run according to isExam.
     */
    @OnClick({R.id.go_back, R.id.person_zhi_ling, R.id.ping_pan, R.id.yu_lan, R.id.finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.person_zhi_ling:
                dialogBoBao.show();
                break;
            case R.id.ping_pan:
                personPinCe.show();
                break;
            case R.id.yu_lan:
                startActivity(new Intent(getApplicationContext(), LineDetailActivity.class).putExtra("DATA_BEAN", lineData).putExtra("DATA_INT", 1));
                break;
            case R.id.finish:
                if (isExam) {
                    speech.stop();
                    speech.speak("模拟结束");
                    finishExam();
                    isExam = false;
                } else {
                    speech.stop();
                    speech.speak("开始模拟");
                    restartExam();
                    isExam = true;
                }
                break;
        }
    }

    /**
     * Setting doItem to 0 makes list clicks return early and gives the location listener a
     * negative next index, so it stops announcing; removing both message types freezes the clock
     * and ends the light chain.
     */
    private void finishExam() {
        doItem = 0;
        adapter.setDoitem(doItem);
        handler.removeMessages(TIME_JI_SHI);
        handler.removeMessages(SPEECH_LIGHT);
        finishText.setText("开始考试");
    }

    /**
     * Puts the current item back at the start for the route's mode, clears deductions and restarts
     * the clock from zero; in light mode speekLight starts the light texts again.
     */
    private void restartExam() {
        if (lineData.getLightinhMode() == 1) {
            doItem = 2;
            speekLight();
        } else {
            doItem = 1;
        }
        adapter.setDoitem(doItem);
        rddata.clear();
        showAdapter.notifyDataSetChanged();
        handler.removeMessages(TIME_JI_SHI);
        // The count is reset only after the pending tick is removed, so that old tick cannot add
        // to the new count.
        timeNum = 0;
        handler.sendEmptyMessageDelayed(TIME_JI_SHI, 1000);
        finishText.setText("考试结束");
    }

    /**
     * Starts continuous high-accuracy positioning that prefers GPS, with caching off and a 1000 ms
     * interval, so onLocationChanged fires about once a second until onDestroy stops it.
     */
    private void GaoDeLocation() {
        mlocationClient = new AMapLocationClient(getApplicationContext());
        mlocationClient.setLocationListener(aMapLocationListener);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setGpsFirst(true);
        option.setLocationCacheEnable(false);
        option.setOnceLocation(false);
        option.setOnceLocationLatest(false);
        option.setInterval(1000);
        mlocationClient.setLocationOption(option);
        mlocationClient.startLocation();
    }

    private AMapLocationListener aMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                // Only fixes with error code 0 are processed; any other fix is ignored.
                if (aMapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    LogUtils.WriteTxtFile("模拟定位");
                    //定位类型
                    aMapLocation.getLocationType();
                    //纬度
                    aMapLocation.getLatitude();
                    //经度
                    aMapLocation.getLongitude();
                    //精度信息
                    aMapLocation.getAccuracy();
                    //速度
                    aMapLocation.getSpeed();
                    //方向角
                    aMapLocation.getBearing();
                    //海拔
                    aMapLocation.getAltitude();
                    //GPS精度状态
                    aMapLocation.getGpsAccuracyStatus();
                    LogUtils.e("高德定位维度" + aMapLocation.getLatitude() + "经度" + aMapLocation.getLongitude() + "精度信息" + aMapLocation.getAccuracy() + "速度" + aMapLocation.getSpeed() + "gps状态" + aMapLocation.getGpsAccuracyStatus());
                    DecimalFormat df = new DecimalFormat("#.00");
                    // Speed arrives in metres per second; multiplying by 3.6 gives km/h, so 5 m/s
                    // is shown as 18.00.
                    String rjdf = df.format(aMapLocation.getSpeed() * 3.6);
                    speed.setText("精度：" + (int) aMapLocation.getAccuracy() + "米        " + rjdf + "km/h");
                    LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    //判断点到点的距离
                    int itm;//下标为itm的点即为下一个点
                    // Same offset rule as the doItem field: in light mode doItem 4 aims at point
                    // 2, in plain mode doItem 4 aims at point 3.
                    if (lineData.getLightinhMode() == 1) {
                        itm = (doItem - 2);
                    } else {
                        itm = (doItem - 1);
                    }
                    //模拟已结束时没有下一个点
                    if (itm < 0) {
                        return;
                    }
                    // When every point has been passed, itm equals the list size and the distance
                    // label keeps its last text.
                    if (itm < poiontData.size()) {
                        LineDataBean nextData = poiontData.get(itm);
                        //用接口AMapUtils.calculateLineDistance计算两个点的距离
                        float twoClose = AMapUtils.calculateLineDistance(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), new LatLng(nextData.getLatitude(), nextData.getLongitude()));
                        if (twoClose > 1000) {
                            juLi.setText("距离下一个点1000+米");
                        } else {
                            juLi.setText("距离下一个点" + (int) twoClose + "米");
                        }
                    }

                    // Searches from itm onward for the closest point. The i == itm test makes the
                    // first candidate win whatever the starting bound of 10000, and later points
                    // replace it only when strictly nearer. Example: distances of 40, 12 and 30 m
                    // to points 3, 4 and 5, with itm 3, pick index 4 at 12 m.
                    float small = 10000;
                    int newitem = 0;//初始化为最小值的下标
                    LineDataBean doBean = null;
                    for (int i = itm; i < poiontData.size(); i++) {
                        LineDataBean bean = poiontData.get(i);
                        //用接口AMapUtils.calculateLineDistance计算两个点的距离
                        float actualDis_km = AMapUtils.calculateLineDistance(latLng, new LatLng(bean.getLatitude(), bean.getLongitude()));
                        if (i == itm || actualDis_km < small) {
                            small = actualDis_km;
                            doBean = bean;
                            newitem = i;
                        }
                    }
                    // Within 15 m the chosen point is announced and doItem moves past it, so
                    // skipped points are not visited again: in plain mode reaching index 4 sets
                    // doItem 6 and the next itm is 5. If no point remains, the loop never runs,
                    // small stays 10000 and nothing is spoken.
                    if (small < 15) {
                        speech.speak(doBean.getContent());
                        if (lineData.getLightinhMode() == 1) {
                            doItem = newitem + 1 + 2;
                        } else {
                            doItem = newitem + 2;
                        }
                        adapter.setDoitem(doItem);
                    }

                }
            }
        }
    };
    private AMapLocationClient mlocationClient;

    /**
     * Requests the route's points using the common request parameters plus lineId; the sign is
     * computed over the map before the sign entry itself is added. When Success is true, the Data
     * array is parsed into LineDataBean objects, replaces poiontData and is pushed to the adapter.
     * A false flag or a JSONException leaves the old list in place.
     */
    public void requestpoint(String lineId) {
        Map<String, Object> map = RequestUtils.getMap();
        map.put("lineId", lineId);
        map.put("sign", RequestUtils.getsign(map));
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetPageListpoint(map), new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String response) {
                LogUtils.e("==========2" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optBoolean("Success")) {
                        Gson gson = new Gson();
                        Type type = new TypeToken<List<LineDataBean>>() {
                        }.getType();
                        poiontData = gson.fromJson(jsonObject.optString("Data"), type);
                        adapter.updata(poiontData);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        }));
    }

    /**
     * Lists the recorded deductions: each row shows the item's title, its score with a leading
     * minus and its content. Rows are reused through the view holder kept in each row view's tag.
     */
    class ShowAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return rddata.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_show_re, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            ReduiceScoreBean bean = rddata.get(position);
            holder.xm.setText(bean.getTitle());
            holder.kf.setText("-" + bean.getScore());
            holder.yy.setText(bean.getContent());
            return convertView;
        }


        /**
         * Binds the three row text views when a row is first inflated; getView then reuses it
         * through the tag.
         */
        class ViewHolder {
            @BindView(R.id.xm)
            TextView xm;
            @BindView(R.id.kf)
            TextView kf;
            @BindView(R.id.yy)
            TextView yy;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Stops speech and detaches the listener so no finish callback can queue more light steps,
     * then drops every pending handler message and stops location updates.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        speech.stop();
        speech.setSpeechSynthesizerListener(null);
        handler.removeCallbacksAndMessages(null);
        mlocationClient.stopLocation();
    }
}
