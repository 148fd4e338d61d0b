/*
 * Shows one coach's details and bookable time slots, and books a chosen slot. The coach id and
 * subject come from the intent. The subject picks which of two endpoints, GetSelectionTime2 or
 * GetSelectionTime3, loads the schedule, and that choice is repeated on first load, on
 * pull-to-refresh and after a successful booking. Both loaders parse the same CoachTimeBean shape,
 * hand its days to the adapter and fill the header from its coach info. Tapping a slot opens a
 * confirmation dialog; confirming shows a progress dialog and calls reqestYueChe, whose reply
 * dismisses that dialog, toasts the server message and, on success, reloads the schedule.
 */
package com.galrira.pocket.activity_driving;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.galrira.pocket.R;
import com.galrira.pocket.adapter.SelectTimeAdapter;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.CoachTimeBean;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.GlideUtils;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.TitleUtil;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.utils.ViewUtils;
import com.galrira.pocket.views.DialogTwoButton;
import com.galrira.pocket.views.PtrMyFragmeLayout;
import com.galrira.pocket.views.RecycleViewDivider;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class OrderCarSelectTimeActivity extends BaseActivity {
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tell)
    TextView tell;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ptr_fresh)
    PtrMyFragmeLayout ptrFresh;


    /**
     * Coach id from DATA_INT, 0 when absent; it is sent as cid when loading and as coachId when
     * booking.
     */
    private int cid;
    /**
     * Subject from DATA_STR, 2 when absent; 2 selects reqestData and any other value selects
     * reqestData3.
     */
    private int sub;
    private List<CoachTimeBean.DaysBean> days = new ArrayList<>();
    private SelectTimeAdapter selectTimeAdapter;
    /**
     * Progress dialog shown while a booking request is in flight; it is created once in onCreate
     * and reused.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_st_time);
        ButterKnife.bind(this);
        TitleUtil.setTitle(this, "预约时段");
        cid = getIntent().getIntExtra("DATA_INT", 0);
        sub = getIntent().getIntExtra("DATA_STR", 2);

        // Created before any slot can be tapped, since the confirm handler calls dialog.show().
        dialog = ViewUtils.getProgressDialog(OrderCarSelectTimeActivity.this, "");
        initView();
        // For example, a subject of 3 passed from the coach list loads through GetSelectionTime3;
        // only exactly 2 uses GetSelectionTime2.
        if (sub == 2) {
            reqestData();
        } else {
            reqestData3();
        }

        ptrFresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (sub == 2) {
                    reqestData();
                } else {
                    reqestData3();
                }
            }
        });
    }

    private void initView() {
        selectTimeAdapter = new SelectTimeAdapter(OrderCarSelectTimeActivity.this, days);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Adds a divider of size 2 in the list_line colour between rows.
        recyclerview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 2
                , getResources().getColor(R.color.list_line)));
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(selectTimeAdapter);

        selectTimeAdapter.setListener(new SelectTimeAdapter.TimeOnitemClickListener() {
            @Override
            public void onItemClick(final String day, final CoachTimeBean.DaysBean.PaiBanBean banBean) {
                DialogTwoButton dialogTwoButton = new DialogTwoButton(OrderCarSelectTimeActivity.this, R.style.MyDialog);
                // The prompt shows the day, two spaces, then the slot as start-end.
                dialogTwoButton.setStrInfo("是否预约"+day+"  "+banBean.getStart()+"-"+banBean.getEnd(), "取消", "确认");
                dialogTwoButton.setClickLesenter(new DialogTwoButton.BtDialogClickListener() {
                    @Override
                    public void sureClick() {
                        // The progress dialog is shown before the request starts, and both reply
                        // paths of reqestYueChe dismiss it.
                        dialog.show();
                        reqestYueChe(day, banBean);
                    }

                    @Override
                    public void dissClick() {

                    }
                });
                dialogTwoButton.show();
            }
        });
    }

    /**
     * Loads the schedule through GetSelectionTime2; used when sub is 2.
     */
    private void reqestData() {
        Map<String, Object> map = RequestUtils.getMap();
        map.put("userKey", UserInfoUtils.getUserKey());
        map.put("cid", cid);
        // The signature is computed after userKey and cid are in the map.
        map.put("sign", RequestUtils.getsign(map));
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetSelectionTime2(map), new MyObserver<>(new ObserverOnListener<String>() {


            @Override
            public void onNext(String t) {
                // Stopping the refresh first, here and in onError, ends the pull indicator
                // whatever the reply holds.
                ptrFresh.refreshComplete();
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    if (jsonObject.optBoolean("Success")) {
                        Gson gson = new Gson();
                        CoachTimeBean coachTimeBean = gson.fromJson(jsonObject.optString("Data"), CoachTimeBean.class);
                        // days is replaced by the parsed list before setData, so the field matches
                        // what the adapter shows.
                        days = coachTimeBean.getDays();
                        selectTimeAdapter.setData(days);
                        // The header is filled after the slot list, so a failure reading coach
                        // info still leaves the new days in the adapter.
                        CoachTimeBean.CoachInfoBean coachInfo = coachTimeBean.getCoachInfo();
                        GlideUtils.displayImageRound(getApplicationContext(),img,coachInfo.getIMAGE());
                        name.setText(coachInfo.getRealName());
                        tell.setText(coachInfo.getPHONE());
                    }

                } catch (Exception e) {
                    // Parse errors are only logged, and the list and header keep their previous
                    // contents.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                ptrFresh.refreshComplete();
            }

        }));
    }

    /**
     * Same parsing as reqestData, but through GetSelectionTime3; used for every sub other than 2.
     */
    private void reqestData3() {
        Map<String, Object> map = RequestUtils.getMap();
        map.put("userKey", UserInfoUtils.getUserKey());
        map.put("cid", cid);
        map.put("sign", RequestUtils.getsign(map));
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetSelectionTime3(map), new MyObserver<>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String t) {
                ptrFresh.refreshComplete();
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    if (jsonObject.optBoolean("Success")) {
                        Gson gson = new Gson();
                        CoachTimeBean coachTimeBean = gson.fromJson(jsonObject.optString("Data"), CoachTimeBean.class);
                        days = coachTimeBean.getDays();
                        selectTimeAdapter.setData(days);
                        CoachTimeBean.CoachInfoBean coachInfo = coachTimeBean.getCoachInfo();
                        GlideUtils.displayImageRound(getApplicationContext(),img,coachInfo.getIMAGE());
                        name.setText(coachInfo.getRealName());
                        tell.setText(coachInfo.getPHONE());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                ptrFresh.refreshComplete();
            }
        }));
    }

    /**
     * Books a slot with this coach on date. start, end and nn come straight from the tapped slot,
     * and subject comes from sub.
     */
    private void reqestYueChe(String date, CoachTimeBean.DaysBean.PaiBanBean banBean) {
        Map<String, Object> map = RequestUtils.getMap();
        map.put("userKey", UserInfoUtils.getUserKey());
        map.put("coachId", cid);
        map.put("date", date);
        map.put("subject", sub);
        map.put("start", banBean.getStart());
        map.put("end", banBean.getEnd());
        map.put("nn", banBean.getNn());
        // The signature is added last, after every booking parameter is in the map.
        map.put("sign", RequestUtils.getsign(map));
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().MakeAppointment(map), new MyObserver<>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String t) {
                // isShowing guards the dismiss, so a dialog that is already closed is left alone.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                LogUtils.e("yyyyyyyyyyyy"+t);
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    // Success and failure both toast Msg, but only success reloads the schedule.
                    // The reload uses the same sub-based choice as onCreate, so the booked slot's
                    // state is fetched again.
                    if (jsonObject.optBoolean("Success")) {
                        ViewUtils.showToast(getApplicationContext(), jsonObject.optString("Msg"));
                        LogUtils.e("yyyyyyyyyyyy");
                        if (sub == 2) {
                            reqestData();
                        } else {
                            reqestData3();
                        }
                    } else {
                        ViewUtils.showToast(getApplicationContext(), jsonObject.optString("Msg"));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable e) {
                // A network error only closes the progress dialog; no message is shown and the
                // schedule is not reloaded.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }));
    }
}
