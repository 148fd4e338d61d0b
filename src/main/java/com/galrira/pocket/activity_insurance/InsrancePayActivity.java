/*
 * Shows one insurance order, fetched by the identification number in the DATA_STR extra, and lets
 * its owner pay for it. onCreate reads the intent extras, starts requestData and prepares the
 * coupon and payment dialogs. requestData decrypts and parses the order into data, chooses pay or
 * detail mode and fills the views. The pay dialog's two buttons call requestWX or requestZFB, and
 * each sends the chosen coupon's cid when yhqBean is set. A success arrives either as an
 * EvenPayResult event or as a message from PayUtils.ZFBpay to handler, and both paths end in
 * succsessFinish.
 */
package com.galrira.pocket.activity_insurance;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galrira.pocket.R;
import com.galrira.pocket.activity.FileShowActivity;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.EvUpdataBean;
import com.galrira.pocket.bean.EvenPayResult;
import com.galrira.pocket.bean.MyInsuranceBean;
import com.galrira.pocket.bean.YHQBean;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.selector_time.TextUtil;
import com.galrira.pocket.utils.DayUtils;
import com.galrira.pocket.utils.GlideUtils;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.PayResult;
import com.galrira.pocket.utils.PayUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.Secret;
import com.galrira.pocket.utils.TitleUtil;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.utils.ViewUtils;
import com.galrira.pocket.views.PayDialog;
import com.galrira.pocket.views.YhqDialog;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 保险支付
 */
public class InsrancePayActivity extends BaseActivity {

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.title_goods)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.bao_dan_hao)
    TextView baoDanHao;
    @BindView(R.id.bei_bao_ren_name)
    TextView beiBaoRenName;
    @BindView(R.id.card_num)
    TextView cardNum;
    @BindView(R.id.tell_phone)
    TextView tellPhone;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.ui_cover)
    LinearLayout uiCover;
    @BindView(R.id.submit_ll)
    RelativeLayout submitLl;
    @BindView(R.id.qi_xian)
    TextView qiXian;
    @BindView(R.id.fan_wei)
    TextView fanWei;
    @BindView(R.id.tbxz)
    TextView tbxz;
    @BindView(R.id.bao_dan_hao_ll)
    LinearLayout baoDanHaoLl;
    @BindView(R.id.last_ll)
    LinearLayout lastLl;
    @BindView(R.id.img_sanjiao)
    ImageView imgSanjiao;
    @BindView(R.id.state_text)
    TextView stateText;
    @BindView(R.id.state_line)
    TextView state_line;
    @BindView(R.id.yhq_text)
    TextView yhqText;
    @BindView(R.id.yhq_ll)
    LinearLayout yhqLl;
    @BindView(R.id.last_mony)
    TextView lastMony;
    @BindView(R.id.yhq_red)
    TextView yhqRed;
    @BindView(R.id.pay_info_ll)
    LinearLayout payInfoLl;

    private PayDialog payDialog;
    /**
     * Set only by a successful requestData response and null until then; mhandler and the tbxz
     * click both read it, so they rely on the details having loaded first.
     */
    private MyInsuranceBean data;
    /**
     * Taken from the DATA_INT extra, default 0. After a successful payment, 0 opens
     * MyInsuranceActivity and any other value posts an EvUpdataBean instead.
     */
    private int laiyuan;
    /**
     * Identification number from the DATA_STR extra; every request in this class sends it as
     * identificationNumber.
     */
    private String number;
    /**
     * Coupon currently chosen, or null for none; mhandler sets and clears it, and both payment
     * requests read it to decide whether to send cid.
     */
    private YHQBean yhqBean;
    private YhqDialog yhqDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_pay);
        // Registration here is paired with unregister in onDestroy; while registered, onEvent
        // receives EvenPayResult posts on the main thread.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);

        laiyuan = getIntent().getIntExtra("DATA_INT", 0);
        number = getIntent().getStringExtra("DATA_STR");
        requestData();

        LogUtils.e("ttttttttttty" + number);
        // The dialog is given mhandler, so a coupon pick or a "no coupon" choice comes back as
        // message 121 or 120 rather than through a callback.
        yhqDialog = new YhqDialog(this, mhandler, R.style.MyDialog2);

        payDialog = new PayDialog(this, R.style.MyDialog);
        payDialog.setClickLesenter(new PayDialog.BtDialogClickListener() {
            @Override
            public void wxclick() {
                requestWX();
            }

            @Override
            public void zfbclick() {
                requestZFB();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 请求网络
     */
    private void requestData() {
        // The map from RequestUtils carries the timestamp that is read back below; the sign is
        // computed after identificationNumber is added, so that key is covered by it.
        Map map = RequestUtils.getMap();
        map.put("identificationNumber", number);
        String s = RequestUtils.getsign(map);
        // Unlike the payment calls, this endpoint takes the sign, the fixed "koudai" value and the
        // timestamp as separate arguments instead of inside the map.
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetInsuranceFormDetailsByorderNumber(
                number, s, "koudai", map.get("timestamp").toString()),
                new MyObserver<>(new ObserverOnListener<String>() {
                    @Override
                    public void onNext(String s) {
                        LogUtils.e("=========" + s.toString());
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // On failure the loading cover stays visible and only the server's Msg
                            // is shown.
                            if (jsonObject.optBoolean("Success")) {
                                uiCover.setVisibility(View.GONE);
                                // The Data field arrives encrypted and must be decrypted before
                                // Gson can parse it into MyInsuranceBean.
                                String data1 = Secret.decrypt(jsonObject.optString("Data"));
                                Gson gson = new Gson();
                                data = gson.fromJson(data1, MyInsuranceBean.class);
                                // Pay mode needs both state 1 and an order owned by the logged-in
                                // member; any other combination switches to the detail title and
                                // hides both the payment row and the coupon row.
                                if (data.getState() == 1 &&
                                        data.getMemberId() == UserInfoUtils.getUserInfo().getId()) {
                                    TitleUtil.setTitle(InsrancePayActivity.this, "保障支付");
                                    payInfoLl.setVisibility(View.VISIBLE);
                                } else {
                                    TitleUtil.setTitle(InsrancePayActivity.this, "保障详情");
                                    payInfoLl.setVisibility(View.GONE);
                                    yhqLl.setVisibility(View.GONE);
                                }
                                setState(data.getState());

                                GlideUtils.displayImage(getApplicationContext(), img, data.getBannerUrl());
                                title.setText(data.getBxName());
                                content.setText(data.getDescribe());
                                price.setText("¥" + data.getMoney());
                                lastMony.setText("¥" + data.getBxMoney());
                                // TRB 1 shows the Name and IDNumber fields, any other value shows
                                // the T_-prefixed fields instead.
                                if (data.getTRB() == 1) {
                                    beiBaoRenName.setText(data.getName());
                                    cardNum.setText(data.getIDNumber());
                                } else {
                                    beiBaoRenName.setText(data.getT_Name());
                                    cardNum.setText(data.getT_IDNumber());
                                }
                                tellPhone.setText(data.getPhone());

                                // Only state 3 shows the policy number and the coverage period;
                                // other states hide both blocks.
                                if (data.getState() == 3) {
                                    baoDanHaoLl.setVisibility(View.VISIBLE);
                                    baoDanHao.setText(data.getAnnexNumber());
                                    lastLl.setVisibility(View.VISIBLE);
                                    String creationTime = data.getUpdateTime();
                                    if (!TextUtil.isEmpty(creationTime)) {
                                        // Parsing the first four characters as an int and
                                        // appending characters 4 to 9 rebuilds the first ten
                                        // characters of UpdateTime. A value shorter than ten
                                        // characters or a non-numeric year throws here, and only
                                        // JSONException is caught below.
                                        int i = Integer.parseInt(creationTime.substring(0, 4));
                                        String s1 = i + creationTime.substring(4, 10);
                                        // The period starts at 00:00:00 on the day
                                        // DayUtils.getSpecifiedDayAfter derives from that date.
                                        String start = DayUtils.getSpecifiedDayAfter(s1) + " 00:00:00";

                                        // The end takes the start's date part, adds GuaranteeMonth
                                        // months through DayUtils.addMonth and closes at 23:59:59.
                                        String last = DayUtils.addMonth(
                                                start.substring(0, 10)
                                                , "yyyy-MM-dd"
                                                , data.getGuaranteeMonth())
                                                + " 23:59:59";
                                        qiXian.setText(start + " 至 " + last);

                                    }
                                    fanWei.setText(data.getDescribe());
                                } else {
                                    baoDanHaoLl.setVisibility(View.GONE);
                                    lastLl.setVisibility(View.GONE);
                                }
                            } else ViewUtils.showToast(getApplicationContext(),
                                    jsonObject.optString("Msg"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("=========" + e.getMessage());
                    }

                }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EvenPayResult bean) {
        switch (bean.getState()) {
            case 0:
                succsessFinish();
                break;
            default:
                break;
        }
    }


    /**
     * 微信支付
     */
    private void requestWX() {
        // Same signing pattern as requestData, but the sign is put into the map itself and the
        // whole map is sent.
        Map<String, Object> map = RequestUtils.getMap();
        map.put("identificationNumber", number);
        // When no coupon is chosen the cid key is left out entirely rather than sent empty.
        if (yhqBean != null)
            map.put("cid", yhqBean.getCid());

        // The sign is added last, after cid, so the optional coupon is included in what it covers.
        map.put("sign", RequestUtils.getsign(map));
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().TenPayUnifiedOrder(
                map)
                , new MyObserver<>(new ObserverOnListener<String>() {
                    @Override
                    public void onNext(String s) {
                        LogUtils.e("=========" + s.toString());
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // Both the server's Success flag and a return_code of "SUCCESS" are
                            // required before the client payment starts; otherwise Msg is shown.
                            if (jsonObject.optBoolean("Success")
                                    && jsonObject.optString("return_code").equals("SUCCESS")) {
                                // This call only starts the client payment and does not see its
                                // outcome; within this class, a success on this path is handled
                                // through onEvent.
                                PayUtils.WXPay(getApplicationContext(),
                                        jsonObject.optString("partnerid"),
                                        jsonObject.optString("prepayid"),
                                        jsonObject.optString("sign"),
                                        jsonObject.optString("noncestr"),
                                        jsonObject.optString("timestamp"),
                                        jsonObject.optString("package"));
                            } else ViewUtils.showToast(getApplicationContext(),
                                    jsonObject.optString("Msg"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("=========" + e.getMessage());
                    }
                }));
    }

    /**
     * 支付宝支付
     */
    private void requestZFB() {
        Map<String, Object> map = RequestUtils.getMap();
        map.put("identificationNumber", number);
        if (yhqBean != null)
            map.put("cid", yhqBean.getCid());
        map.put("sign", RequestUtils.getsign(map));
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().AlipayUnifiedOrder(map)
                , new MyObserver<>(new ObserverOnListener<String>() {
                    @Override
                    public void onNext(String s) {
                        LogUtils.e("=========" + s.toString());
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // Only Success is checked here; orderString is passed on as it stands.
                            if (jsonObject.optBoolean("Success")) {
                                // The outcome of this payment comes back as a message to handler,
                                // not as a return value.
                                PayUtils.ZFBpay(handler, InsrancePayActivity.this,
                                        jsonObject.optString("orderString"));
                            } else ViewUtils.showToast(getApplicationContext(),
                                    jsonObject.optString("Msg"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("=========" + e.getMessage());
                    }
                }));
    }

    /**
     * Handles payment results posted by PayUtils.ZFBpay; only messages with what 1 are read, and
     * their obj is treated as a map of result fields.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    ViewUtils.showToast(getApplicationContext(), "支付成功");

                    // Any status other than 9000 and 8000 falls through to the cancel toast.
                    succsessFinish();
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    ViewUtils.showToast(getApplicationContext(), "支付失败");
                } else {
                    ViewUtils.showToast(getApplicationContext(), "支付取消");
                }
            }
        }
    };

    /**
     * 购买成功后
     */
    private void succsessFinish() {
        // laiyuan 0 opens MyInsuranceActivity; any other value posts an EvUpdataBean with sureUp 1
        // instead.
        if (laiyuan == 0) {
            startActivity(new Intent(InsrancePayActivity.this, MyInsuranceActivity.class));
        } else {
            EvUpdataBean ev = new EvUpdataBean();
            ev.setSureUp(1);
            EventBus.getDefault().post(ev);
        }
        // Runs in both branches, so the payment screen always closes after a success.
        finish();
    }

    /**
     * Receives coupon choices from YhqDialog and keeps yhqBean and the shown total in step with
     * them.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 选中优惠券
                case 121:
                    yhqBean = (YHQBean) msg.obj;
                    yhqRed.setVisibility(View.VISIBLE);
                    yhqText.setText(yhqBean.getName());
                    yhqRed.setText("优惠券减  ¥" + yhqBean.getMoney());
                    // The total shown is BxMoney minus the coupon's money; for example, a BxMoney
                    // of 100 with a coupon of 20 shows 80.
                    lastMony.setText("¥" + (data.getBxMoney() - yhqBean.getMoney()));
                    break;
                // 不使用优惠券
                case 120:
                    // Clearing yhqBean makes the next payment request omit cid, and the total goes
                    // back to the full BxMoney.
                    yhqBean = null;
                    yhqRed.setVisibility(View.GONE);
                    lastMony.setText("¥" + data.getBxMoney());
                    yhqText.setText("");
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * One handler serves all three bound views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.submit, R.id.tbxz, R.id.yhq_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // Opens the payment method dialog, whose buttons lead to requestWX or requestZFB.
                payDialog.show();
                break;
            case R.id.tbxz:
                // Passes the agreement from the loaded order as DATA_STR and the page title as
                // DATA_BEAN.
                startActivity(new Intent(getApplicationContext(), FileShowActivity.class)
                        .putExtra("DATA_STR", data.getInsuranceAgreement())
                        .putExtra("DATA_BEAN", "保障细则")
                );
                break;
            case R.id.yhq_text:
                yhqDialog.show();
                break;
        }
    }

    /**
     * States 1 to 4 each set a triangle icon and write the same label to both stateText and
     * state_line; any other value leaves the previous icon and text unchanged.
     */
    public void setState(int state) {
        switch (state) {
            case 1:
                imgSanjiao.setImageResource(R.drawable.ic_orange_sj);
                stateText.setText("待付款");
                state_line.setText("待付款");
                break;
            case 2:
                imgSanjiao.setImageResource(R.drawable.ic_huang_gs);
                stateText.setText("出单中");
                state_line.setText("出单中");
                break;
            case 3:
                imgSanjiao.setImageResource(R.drawable.ic_green_sj);
                stateText.setText("保障中");
                state_line.setText("保障中");
                break;
            case 4:
                imgSanjiao.setImageResource(R.drawable.ic_gray_sj);
                stateText.setText("已取消");
                state_line.setText("已取消");
                break;
            default:
                break;
        }
    }
}
