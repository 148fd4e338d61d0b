/*
 * Runs the weekly theory-contest page. It sizes the header and footer images to the screen,
 * fetches the contest schedule and rule image, then asks the server for its current time to decide
 * whether the contest is open. requestData fills week, StartTime and EndTime and only then calls
 * requestTime(0), which compares the server time with them and swaps the sou/sou2 images. The
 * visibility of sou2 then serves as the open flag that the practice button reads. The join button
 * calls requestTime(1), which runs the same check before opening the exam, while getTime only logs
 * a web server's date from a background thread.
 */
package com.galrira.pocket.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrira.pocket.R;
import com.galrira.pocket.activity_activitys.ActivitysRankActivity;
import com.galrira.pocket.activity_driving.ExcessiveExamActivity;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.DayUtils;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.ScreenUtils;
import com.galrira.pocket.utils.TimeUtils;
import com.galrira.pocket.utils.ViewUtils;
import com.galrira.pocket.views.DialogActivitysRule;

import java.net.URL;
import java.net.URLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class LiLunXianJinShaiActivity extends BaseActivity {
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.phb)
    ImageView phb;
    @BindView(R.id.hdgz)
    ImageView hdgz;
    @BindView(R.id.sou)
    ImageView sou;
    @BindView(R.id.cjbs_ll)
    RelativeLayout cjbsLl;
    @BindView(R.id.rsxl)
    TextView rsxl;
    @BindView(R.id.bg)
    LinearLayout bg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.img_bottom)
    ImageView imgBottom;
    @BindView(R.id.sou2)
    ImageView sou2;
    private int width;
    private int week;//比赛星期几
    /**
     * Start and end of the contest window as sent by the server; requestTime passes them to
     * TimeUtils.isInvalidTime with the pattern "HH:mm", and both stay null until requestData
     * succeeds.
     */
    private String StartTime,EndTime;
    /**
     * Built only when the schedule request succeeds, so it stays null until then and the rule
     * button does nothing in the meantime.
     */
    private DialogActivitysRule dialogActivitysRule;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_llxjs);
        ButterKnife.bind(this);
        initView();
    }
    private void initView() {
        width = ScreenUtils.getScreenWidth(getApplicationContext());
        ViewGroup.LayoutParams lp = bg.getLayoutParams();
        lp.width = width;
        // Keeps the background at a 1080:1256 ratio of the screen width; for example, a 720 px
        // wide screen gives 720 * 1256 / 1080 = 837 px (integer division drops the fraction).
        lp.height = width * 1256 / 1080;
        bg.setLayoutParams(lp);
        ViewGroup.LayoutParams lp2 = imgBottom.getLayoutParams();
        lp2.width = width;
        // Same scaling for the footer image at 1080:624, so a 720 px screen gives 416 px.
        lp2.height = width * 624 / 1080;
        imgBottom.setLayoutParams(lp2);
        title.setText("全民理论赛");
        requestData();
        getTime();
    }

    @OnClick({R.id.phb, R.id.hdgz, R.id.cjbs_ll, R.id.rsxl, R.id.go_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.phb:
                // Passes the contest weekday from the schedule response, which is still 0 if that
                // response has not arrived.
                startActivity(new Intent(getApplicationContext(),ActivitysRankActivity.class).putExtra("DATA_INT",week));
                break;
            case R.id.hdgz:
                //规则数据未加载时不显示
                if (dialogActivitysRule != null) {
                    dialogActivitysRule.show();
                }
                break;
            case R.id.cjbs_ll://参加比赛
                // The button does not open the exam directly; it first fetches the server time and
                // lets requestTime(1) decide between opening the exam and showing a toast.
                requestTime(1);
                break;
            case R.id.rsxl://人试学练
                // sou2 is made visible only by requestTime(0) when the server time falls inside
                // the contest window, so this reads the open state left by the last check.
                if (sou2.getVisibility() == View.VISIBLE){//开赛状态
                    ViewUtils.showToast(getApplicationContext(),"开赛期间请直接参加比赛");
                }else {
                    Intent intent = new Intent(getApplicationContext(), ExcessiveExamActivity.class);
                    intent.putExtra("SUBJIECT", 1);
                    startActivity(intent);
                }
                break;
            case R.id.go_back:
                finish();
                break;
        }
    }

    /**
     * 获取界面数据
     */
    private void requestData() {
        Map<String, Object> map = RequestUtils.getMap();
        // The sign is computed over the map before "sign" is added, so the signature does not
        // cover itself.
        String sign = RequestUtils.getsign(map);
        map.put("sign", sign);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetlLXJS_Time(map), new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String data) {
                LogUtils.e("ddddddddddds" + data);
                try {
                    JSONObject object = new JSONObject(data);
                    if (object.optBoolean("Success")) {
                        dialogActivitysRule = new DialogActivitysRule(LiLunXianJinShaiActivity.this, R.style.MyDialogTouming,object.optString("GzImg"));
                        week = object.optInt("Week");
                        StartTime = object.optString("StartTime");
                        EndTime = object.optString("EndTime");
                        // Builds the schedule text from the weekday digits and the raw start and
                        // end strings; for example, week 3 with 19:00 and 20:00 yields
                        // "每周三19:00-20:00开赛".
                        time.setText("每周" + toChinese2(week + "") + StartTime + "-" + EndTime + "开赛");
                        // Must run after StartTime, EndTime and week are assigned above, because
                        // requestTime compares the server time against these fields.
                        requestTime(0);
                    } else {
                        ViewUtils.showToast(getApplicationContext(), object.optString("Msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("err" + e.getMessage());
            }
        }));
    }
    /**
     * Converts each decimal digit character to its Chinese numeral one by one, so "10" becomes
     * "一零" rather than a combined number word. Any non-digit character, such as a minus sign,
     * makes Integer.parseInt throw NumberFormatException.
     */
    private String toChinese2(String str){
        String[] s2={"零","一","二","三","四","五","六","七","八","九"};
        StringBuffer sb=new StringBuffer();
        char[] ch=str.toCharArray();
        for (char c : ch) {
            sb.append(s2[Integer.parseInt(String.valueOf(c))]);
        }

        return sb.toString();
    }

    /**
     * 这个是只获取系统时间，并不会设置
     */
    private void getTime() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Changes the JVM-wide default time zone, which every SimpleDateFormat created
                // afterwards in this process picks up, including the ones in requestTime.
                TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
                try {
                    URL url = new URL("https://www.baidu.com/");
                    URLConnection uc = url.openConnection();
                    uc.connect();
                    // getDate reads the response's Date header as epoch milliseconds and returns 0
                    // if the header is missing; the result is only logged.
                    long ld = uc.getDate();//取得网站日期时间
                    Date date = new Date(ld);//转换为标准时间对象
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String sdff = sdf.format(date);
                    LogUtils.e("times" + sdff);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 获取服务器时间
     * type:0刷新开赛状态,1参加比赛
     */
    private void requestTime(final int type) {
        Map<String, Object> map = RequestUtils.getMap();
        String sign = RequestUtils.getsign(map);
        map.put("sign", sign);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetSystemDate(map), new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String data) {
                LogUtils.e("ddddddddddds" + data);
                try {
                    JSONObject object = new JSONObject(data);
                    if (object.optBoolean("Success")) {
                        String date = object.optString("Dt");
                        //日期格式转为 yyyy-MM-dd HH:mm
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm");
                        Date dataLong = null;
                        try {
                            // Seconds are not in the pattern, so the window test below works at
                            // minute precision; a "Dt" value that does not start with this layout
                            // throws ParseException, which is only logged.
                            dataLong = simpleDateFormat.parse(date);
                            //获取当前星期几
                            int weekday = DayUtils.getWeekOfDate2(dataLong);
                            // Only the HH:mm part of the server time is compared with the window,
                            // and the date part is checked separately through the weekday.
                            boolean isisInvalidTime = TimeUtils.isInvalidTime(StartTime, EndTime, simpleDateFormat2.format(dataLong), "HH:mm");//判断时间段
                            // Both conditions must hold: the server's weekday must equal the
                            // contest week, and isInvalidTime must return true for the current
                            // time against StartTime and EndTime.
                            if (week == weekday && isisInvalidTime) { //判断星期几一样
                                // Type 0 only refreshes the sou/sou2 images, while any other type
                                // acts on the result by opening the exam or showing a toast.
                                if (type == 0){
                                    sou.setVisibility(View.GONE);
                                    sou2.setVisibility(View.VISIBLE);
                                }else {
                                    Intent intent = new Intent(getApplicationContext(), ExcessiveExamActivity.class);
                                    intent.putExtra("SUBJIECT", 1);
                                    startActivity(intent);
                                }
                            }else {
                                if (type == 0){
                                    sou.setVisibility(View.VISIBLE);
                                    sou2.setVisibility(View.GONE);
                                }else {
                                    ViewUtils.showToast(getApplicationContext(), "还未到开赛时间");
                                }
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    } else {
                        ViewUtils.showToast(getApplicationContext(), object.optString("Msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("err" + e.getMessage());
            }
        }));
    }

}
