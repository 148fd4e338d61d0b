/*
 * Shows one driving-lesson booking, fetched by its numeric id, and lets the viewer cancel it.
 * onCreate reads the id from the Intent. initView then calls requestOrderDetail, which sends a
 * signed request, parses the JSON reply into an OrderDetailInfoEntity and hands it to setView.
 * setView highlights the progress steps for the booking state and picks which cards and cancel
 * controls to show for the current user type. A successful cancel through requestDiss posts an
 * EventBus event and closes the screen.
 */
package com.galrira.pocket.activity_driving;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.EvBaseBean;
import com.galrira.pocket.bean.OrderDetailInfoEntity;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.PublicWayUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.TitleUtil;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.utils.ViewUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The entity field is written only on the main thread, inside the observer callbacks, and setView
 * reads its cancel flags from it.
 */
public class StuOrderDetailActivity extends BaseActivity {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.status1)
    ImageView status1;
    @BindView(R.id.status2)
    ImageView status2;
    @BindView(R.id.status3)
    ImageView status3;
    @BindView(R.id.status4)
    ImageView status4;
    @BindView(R.id.head_img)
    SimpleDraweeView headImg;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.ev_score)
    TextView evScore;
    @BindView(R.id.tell)
    TextView tell;
    @BindView(R.id.school_name)
    TextView schoolName;
    @BindView(R.id.date_week)
    TextView dateWeek;
    @BindView(R.id.date_week_ll)
    LinearLayout dateWeekLl;
    @BindView(R.id.times)
    TextView times;
    @BindView(R.id.times_ll)
    LinearLayout timesLl;
    @BindView(R.id.time_lenth)
    TextView timeLenth;
    @BindView(R.id.time_lenth_ll)
    LinearLayout timeLenthLl;
    @BindView(R.id.actual_time)
    TextView actualTime;
    @BindView(R.id.actual_time_ll)
    LinearLayout actualTimeLl;
    @BindView(R.id.submit_time)
    TextView submitTime;
    @BindView(R.id.submit_time_ll)
    LinearLayout submitTimeLl;
    @BindView(R.id.audit_time)
    TextView auditTime;
    @BindView(R.id.audit_time_ll)
    LinearLayout auditTimeLl;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.remark_ll)
    LinearLayout remarkLl;
    @BindView(R.id.part_two_rl)
    CardView partTwoRl;
    @BindView(R.id.evaluate_text)
    TextView evaluateText;
    @BindView(R.id.evaluate)
    TextView evaluate;
    @BindView(R.id.evaluate_ll)
    CardView evaluateLl;
    @BindView(R.id.status1_text)
    TextView status1Text;
    @BindView(R.id.status2_text)
    TextView status2Text;
    @BindView(R.id.status3_text)
    TextView status3Text;
    @BindView(R.id.status4_text)
    TextView status4Text;
    @BindView(R.id.evaluate_bt)
    TextView evaluateBt;
    @BindView(R.id.evaluate_bt_ll)
    RelativeLayout evaluateBtLl;
    @BindView(R.id.stu_diss_ll)
    RelativeLayout stuDissLl;

    @BindView(R.id.ptr_fresh)
    PtrClassicFrameLayout ptrFresh;
    @BindView(R.id.ui_cover)
    LinearLayout uiCover;
    @BindView(R.id.stu_head_img)
    SimpleDraweeView stuHeadImg;
    @BindView(R.id.stu_name)
    TextView stuName;
    @BindView(R.id.stu_tell)
    TextView stuTell;
    @BindView(R.id.stu_school_name)
    TextView stuSchoolName;
    @BindView(R.id.stu_ll)
    CardView stuLl;
    @BindView(R.id.coach_ll)
    CardView coachLl;


    /**
     * Intent extra key under which the caller passes the booking id as an int.
     */
    public static final String ID = "ID";
    /**
     * Booking id sent with both the detail and the cancel requests; it is 0 when the Intent has no
     * ID extra.
     */
    private int id;


    /**
     * Last successfully parsed detail; it stays null until the first response with Success true
     * arrives.
     */
    private OrderDetailInfoEntity detailInfoEntity;
    /**
     * Result code set through setResult when the handler reloads the detail, so the caller can
     * tell the booking was refreshed.
     */
    public static final int REQUEST_CODE = 100;
    public static final int RESULT_CODE = 101;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stu_order_detail);
        // Binding must come before initView, because initView and setView use the bound view
        // fields straight away.
        ButterKnife.bind(this);
        TitleUtil.setTitle(this, "约车详情");

        // A missing extra gives 0, and the detail request is still sent with that id.
        id = getIntent().getIntExtra(ID, 0);

        initView();
    }

    /**
     * Sets up the pull-to-refresh header and starts the first load; the cover view stays visible
     * until a response arrives.
     */
    private void initView() {
        ViewUtils.setHeadView(ptrFresh, this);
        requestOrderDetail();
    }


    /**
     * State 1 lights the first step; states 2, 3 and 6 light two; state 4 lights three; any other
     * value, including 5 and 0, lights all four. The user-type block that follows can override the
     * evaluation and cancel visibility chosen here. For example, state 4 for a user of type 0
     * whose coach flag is false ends with both the evaluation card and the button hidden.
     */
    public void setView(OrderDetailInfoEntity entity) {

        int appointState = entity.getAPPOINT_STATE();
        // Each branch only sets images, colours and visibility; it never resets views turned on by
        // an earlier call.
        if (appointState == 1) {
            status1.setImageResource(R.drawable.lv_03);
            status1Text.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.ev_good));
            actualTimeLl.setVisibility(View.GONE);
            auditTimeLl.setVisibility(View.GONE);
            remarkLl.setVisibility(View.GONE);
            evaluateLl.setVisibility(View.GONE);
            evaluateBtLl.setVisibility(View.GONE);
        } else if (appointState == 2 || appointState == 3 || appointState == 6) {

            status1.setImageResource(R.drawable.lv_03);
            status2.setImageResource(R.drawable.lv_05);
            status1Text.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.ev_good));
            status2Text.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.ev_good));
            actualTimeLl.setVisibility(View.GONE);
            evaluateLl.setVisibility(View.GONE);
            evaluateBtLl.setVisibility(View.GONE);
        } else if (appointState == 4) {
            status1.setImageResource(R.drawable.lv_03);
            status2.setImageResource(R.drawable.lv_05);
            status3.setImageResource(R.drawable.lv_07);

            status1Text.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.ev_good));
            status2Text.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.ev_good));
            status3Text.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.ev_good));

            evaluateLl.setVisibility(View.GONE);
            evaluateBtLl.setVisibility(View.VISIBLE);
        } else {

            // The fall-through branch shows the evaluation card and hides the button row.
            status1.setImageResource(R.drawable.lv_03);
            status2.setImageResource(R.drawable.lv_05);
            status3.setImageResource(R.drawable.lv_07);
            status4.setImageResource(R.drawable.lv_09);

            status1Text.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.ev_good));
            status2Text.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.ev_good));
            status3Text.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.ev_good));
            status4Text.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.ev_good));

            evaluateBtLl.setVisibility(View.GONE);
            evaluateLl.setVisibility(View.VISIBLE);
        }

        // User type 0 always hides the evaluation card and shows the stu card. The button row is
        // then shown with the cancel label only when the coach-cancel flag is true.
        if (UserInfoUtils.getUserType() == 0) {
            evaluateLl.setVisibility(View.GONE);
            stuLl.setVisibility(View.VISIBLE);
            coachLl.setVisibility(View.GONE);

            // The flag is read from the field rather than the parameter; requestOrderDetail passes
            // the field itself, so both are the same object.
            if (detailInfoEntity.isCoachIsCanCancel()) {
                evaluateBtLl.setVisibility(View.VISIBLE);
                evaluateBt.setText("取消约车");
            } else {
                evaluateBtLl.setVisibility(View.GONE);
            }
        } else {
            stuLl.setVisibility(View.GONE);
            coachLl.setVisibility(View.VISIBLE);
            // Other user types see the cancel row only if cancelling is allowed and the state is
            // not 4, 5 or 6. For example, state 2 with the flag true shows it, while state 5 hides
            // it whatever the flag says.
            if (detailInfoEntity.isIsCanCancel() && (detailInfoEntity.getAPPOINT_STATE() != 4 && detailInfoEntity.getAPPOINT_STATE() != 5 && detailInfoEntity.getAPPOINT_STATE() != 6)) {
                stuDissLl.setVisibility(View.VISIBLE);
            } else {
                stuDissLl.setVisibility(View.GONE);
            }
        }

        headImg.setImageURI(entity.getIMG_URL());
        name.setText(entity.getP_NAME());
        tell.setText(entity.getPHONE());
        // The star level is printed as returned, followed by the score unit character.
        evScore.setText(entity.getSTAR_LEVEL() + "分");
        schoolName.setText(entity.getORGANIZATION_NAM());
        // The date is followed by its weekday from PublicWayUtils.getWeek, wrapped in full-width
        // brackets.
        dateWeek.setText(entity.getAPPOINT_DATE() + "（" + PublicWayUtils.getWeek(entity.getAPPOINT_DATE()) + "）");

        times.setText(entity.getTIME_START() + "-" + entity.getTIME_END() + "（" + entity.getNN() + "）");
        timeLenth.setText(entity.getSUBJECT() + "（" + entity.getAPPOINT_LENG() + "分钟）");

        actualTime.setText(entity.getSJ_TIME_START() + "-" + entity.getSJ_TIME_END() + "（" + entity.getSJ_LENG() + "分钟）");
        submitTime.setText(entity.getCREATE_TIME());
        auditTime.setText(entity.getAUDIT_DATE() + "（" + entity.getAUDIT_STATE_TEXT() + "）");
        // Audit state 0 colours the audit line red; any other value uses the same colour as the
        // completed steps.
        if (entity.getAUDIT_STATE() == 0) {
            auditTime.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.red));
        } else {
            auditTime.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.ev_good));
        }
        remark.setText(entity.getREMARK());
        evaluateText.setText(entity.getCommentType_Text());
        evaluate.setText(entity.getComment());

        // The stu fields are filled for every user type, even when their card is hidden.
        stuHeadImg.setImageURI(entity.getStu_IMG_URL());
        stuName.setText(entity.getStuName());
        stuTell.setText(entity.getStuPhone());
        stuSchoolName.setText(entity.getStu_ORGANIZATION_NAM());

    }

    /**
     * Any message, whatever its what value, refreshes the list header, marks the result for the
     * caller and reloads the detail.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ptrFresh.autoRefresh();
            Intent i = new Intent();
            // An empty Intent is passed, so the caller receives only the result code.
            setResult(RESULT_CODE, i);
            requestOrderDetail();
        }
    };


    /**
     * Both clickable rows route here.
     */
    @OnClick({R.id.evaluate_bt_ll, R.id.stu_diss_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.evaluate_bt_ll:
                // The evaluate row cancels only for user type 0, where it carries the cancel
                // label; for other types a click does nothing.
                if (UserInfoUtils.getUserType() == 0) {
                    requestDiss();
                }
                break;
            // The stu cancel row cancels without checking the user type; setView shows it only for
            // non-zero types.
            case R.id.stu_diss_ll:
                requestDiss();
                break;
        }
    }


    /**
     * The request is signed over the parameter map, and the observer updates the screen when the
     * reply arrives.
     */
    public void requestOrderDetail() {
        final String userKey = UserInfoUtils.getUserKey();
        // The map from RequestUtils must already hold a timestamp entry; the call below reads it
        // with toString and would throw if it were absent.
        final Map<String, Object> map = RequestUtils.getMap();
        map.put("userKey", userKey);
        map.put("id", id);
        // userKey and id are added before signing, so the signature covers them together with the
        // timestamp.
        final String sign = RequestUtils.getsign(map);
        // The timestamp sent as a separate argument is the same one that was signed.
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetAppointmentInfo(userKey, id, sign, "koudai", map.get("timestamp").toString()), new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String result) {
                LogUtils.e("==========" + result);
                // The refresh indicator and cover are dismissed before parsing, so a reply that
                // fails to parse or reports failure still uncovers the screen.
                ptrFresh.refreshComplete();
                uiCover.setVisibility(View.GONE);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Success comes from optBoolean, so a missing key counts as failure and the
                    // server's Msg is shown as a toast instead.
                    if (jsonObject.optBoolean("Success")) {
                        Gson gson = new Gson();
                        detailInfoEntity = gson.fromJson(jsonObject.optString("Data"), OrderDetailInfoEntity.class);
                        setView(detailInfoEntity);
                    } else {
                        ViewUtils.showToast(getApplicationContext(), jsonObject.optString("Msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // A network error stops the refresh indicator and tells the user; the cover stays, as
            // nothing was loaded.
            @Override
            public void onError(Throwable e) {
                LogUtils.e("onError" + e.getMessage());
                ptrFresh.refreshComplete();
                ViewUtils.showToast(getApplicationContext(), "加载失败");
            }
        }));
    }


    /**
     * Cancels the booking with the same signing scheme as the detail request.
     */
    public void requestDiss() {
        final String userKey = UserInfoUtils.getUserKey();
        final Map<String, Object> map = RequestUtils.getMap();
        map.put("userKey", userKey);
        map.put("id", id);
        String sign = RequestUtils.getsign(map);
        // The cancel request carries the same userKey, id, sign and timestamp arguments as the
        // detail request.
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().AppoinCancel(userKey, id, sign, "koudai", map.get("timestamp").toString()), new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String result) {
                LogUtils.e("result" + "getStuOrderList" + result);
                try {
                    JSONObject object = new JSONObject(result);
                    // The server message is shown whether or not the cancel succeeded.
                    ViewUtils.showToast(getApplicationContext(), object.optString("Msg"));
                    // Only on success is EvBaseBean(1) posted on the default EventBus and the
                    // screen closed; on failure the screen stays as it was.
                    if (object.optBoolean("Success")) {
                        EventBus.getDefault().post(new EvBaseBean(1));
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // A network failure is only logged; the user sees no toast and the screen stays open.
            @Override
            public void onError(Throwable e) {
                LogUtils.e("onError" + e.getMessage());
            }
        }));
    }


}
