/*
 * Shows one used car offered for a deposit. onCreate reads the car id from the launching intent,
 * sets fixed text and the scroll listener, then calls RequestData, whose decrypted reply fills
 * carDetailBean and drives showViews. The address and call buttons read carDetailBean and do
 * nothing until that request has succeeded. The deposit button requires a login, then opens a
 * PayDialog whose two buttons call requestWX or requestZFB. Each of those signs an order request
 * with the user key and car id and passes the server's reply to PayUtils, and the ZFB outcome
 * comes back through handler as a toast.
 */
package com.galrira.pocket.activity_car;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.donkingliang.labels.LabelsView;
import com.google.gson.Gson;
import com.galrira.pocket.R;
import com.galrira.pocket.adapter.CarShowImgAdapter;
import com.galrira.pocket.banner.BannerBean;
import com.galrira.pocket.banner.BannerView;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.CarDetailBean;
import com.galrira.pocket.gaode.MapActivity;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.PayResult;
import com.galrira.pocket.utils.PayUtils;
import com.galrira.pocket.utils.PublicWayUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.ScreenUtils;
import com.galrira.pocket.utils.Secret;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.utils.ViewUtils;
import com.galrira.pocket.views.NestedObservableScroview;
import com.galrira.pocket.views.PayDialog;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * CarDetailActivity 订金下定车辆详情
 */
public class CarDetailActivity extends BaseActivity {


    @BindView(R.id.scroview)
    NestedObservableScroview scroview;
    @BindView(R.id.banner)
    BannerView banner;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.labels1)
    LabelsView labels1;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.car_info)
    TextView carInfo;
    @BindView(R.id.labels_cn)
    LabelsView labelsCn;
    @BindView(R.id.imgshow2)
    RecyclerView imgshow2;
    @BindView(R.id.fwsm_content)
    TextView fwsmContent;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.title_ll)
    RelativeLayout titleLl;
    @BindView(R.id.call)
    TextView call;
    @BindView(R.id.do_ev)
    TextView doEv;

    private ArrayList<String> imgdata = new ArrayList<>();
    /**
     * Stays null until RequestData gets a successful, decryptable reply. The address and call
     * handlers check for null, while showViews reads it unchecked because it only runs right after
     * this is assigned.
     */
    private CarDetailBean carDetailBean;
    /**
     * Car id from the intent extra ID, or 0 when the extra is absent. It is sent in the detail
     * request and in both order requests.
     */
    private int id;

    /**
     * Three quarters of the screen width, set in intiView. It is both the banner's height and the
     * scroll distance over which the title bar fades in.
     */
    private int bannerHeight;
    private IWXAPI wxapi;

    /**
     * Intent extra key under which callers pass the car id as an int.
     */
    public static final String ID = "ID";

    /**
     * Binding must come before intiView, because intiView and the scroll listener use the bound
     * views. RequestData runs last so that showViews finds the views ready.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_detail);
        ButterKnife.bind(this);
        id=getIntent().getIntExtra(ID,0);
        wxapi = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WECHAT_APP_ID");
        intiView();
        RequestData();
    }

    private void intiView() {
        // The deposit amount on this button is fixed text and is not read from carDetailBean.
        doEv.setText(Html.fromHtml("¥ <big>199</big> 定金留车"));
        // A 1080-pixel-wide screen gives 1080 * 3 / 4 = 810; integer division truncates any
        // remainder.
        bannerHeight = ScreenUtils.getScreenWidth(getApplicationContext()) * 3 / 4;
        fwsmContent.setText(Html.fromHtml("<span>本车信息由示例商家独家提供，所有车辆描述真实有效，如需了解详情可直接点击左下角咨询示例商家客服；<br />特别提醒：因特价二手车在市场流通率高，在售车辆信息变化较快，如有意向购车可先交定金预留车辆，上门看车满意后，定金可直接抵扣车款，不满意则全额退还定金。</span>"));

        scroview.setScrollViewListener(new NestedObservableScroview.ScrollViewListener() {
            @Override
            public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                titleLl.setBackgroundResource(R.drawable.shape_line_down);
                // Fade the title bar in while scrolling over the banner
                if (scrollY <= bannerHeight - titleLl.getHeight()) {
                    // With bannerHeight 810 and a title bar 150 high, the fade range is 660, so
                    // scrollY 330 gives 255 * 330 / 660 = 127, about half opaque. Multiplying
                    // before dividing keeps integer math from turning every value inside the range
                    // into 0.
                    titleLl.getBackground().setAlpha(255 * scrollY / (bannerHeight - titleLl.getHeight()));
                    // The title text stays hidden until the bar is fully opaque.
                    titleText.setVisibility(View.GONE);
                } else {
                    titleLl.getBackground().setAlpha(255);
                    titleText.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * All four bound ids route here, and the switch picks the action by view id.
     */
    @OnClick({R.id.address, R.id.call, R.id.do_ev, R.id.go_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.address:
                // Ignored until the details have loaded, since the map needs the car's location
                // name and coordinates.
                if (carDetailBean == null) break;
                // MapActivity receives the place name under ADD_NAME and a LatLng under LATLNG.
                startActivity(new Intent(getApplicationContext(), MapActivity.class).putExtra("ADD_NAME", carDetailBean.getLocation()).putExtra("LATLNG", new LatLng(carDetailBean.getLatitude(), carDetailBean.getLongitude())));
                break;
            case R.id.call:
                if (carDetailBean == null) break;
                PublicWayUtils.call(this, carDetailBean.getPhone());
                break;
            case R.id.do_ev:
                // A user who is not logged in is sent to the login screen, and no payment dialog
                // is shown.
                if (!UserInfoUtils.isLogin()) {
                    ViewUtils.startLoginActivity(this);
                    return;
                }
                paySelector();
                break;
            case R.id.go_back:
                finish();
                break;

        }
    }

    /**
     * Builds the parameter map from RequestUtils, adds the car id and signs it. The timestamp sent
     * alongside is read from the same map that was signed.
     */
    private void RequestData() {
        Map<String, Object> map = RequestUtils.getMap();
        map.put("Id", id);
        String sign = RequestUtils.getsign(map);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetSecondCarDetails(id, sign, "koudai", map.get("timestamp").toString()), new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String s) {
                LogUtils.e("=========" + s.toString());
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(s);
                    // Only a reply with Success true is used: its Data field is decrypted by
                    // Secret, then mapped to CarDetailBean by Gson. On any other reply, or on
                    // malformed JSON, the views stay empty and the user sees nothing.
                    if (jsonObject.optBoolean("Success")) {
                        String decrypt = Secret.decrypt(jsonObject.optString("Data"));
                        Gson gson = new Gson();
                        carDetailBean = gson.fromJson(decrypt, CarDetailBean.class);
                        showViews();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network errors are only logged, so the screen stays blank.
                Log.e("TAG", "=========" + e.getMessage());
            }
        }));
    }

    private void showViews() {
        title.setText(carDetailBean.getCarTitle());
        // The price is divided by 10000.0 before formatting with the pattern #0.00, so a price of
        // 85000 becomes 8.5 and is shown as 8.50.
        price.setText(PublicWayUtils.BaoLiuXiaoShu(carDetailBean.getPrice() / 10000.0, "#0.00"));
        address.setText(carDetailBean.getLocation());
        carInfo.setText(carDetailBean.getCarRemark());
        // Each photo becomes a BannerBean holding only its image URL. The same photo list later
        // feeds the vertical image list.
        List<BannerBean> list = new ArrayList<>();
        for (CarDetailBean.PhotoListBean bean : carDetailBean.getPhotoList()) {
            BannerBean bannerBean = new BannerBean();
            bannerBean.setImgUrl(bean.getImgUrl());
            list.add(bannerBean);
        }
        banner.setType(1);
        banner.setdata(list, bannerHeight);

        // Labels arrive as one comma-separated string: "a,b" yields two labels, and a string with
        // no comma yields a single label. A null or empty string leaves labels1 unchanged.
        String labels = carDetailBean.getLabels();
        if (!TextUtils.isEmpty(labels)) {
            ArrayList<String> labels_list = new ArrayList<>();
            if (labels.contains(",")) {
                String[] strings = labels.split(",");
                for (int i = 0; i < strings.length; i++) {
                    labels_list.add(strings[i]);
                }
            } else {
                labels_list.add(labels);
            }
            labels1.setLabels(labels_list);
        }
        // Commitment is split the same way and fills labelsCn.
        String commitment = carDetailBean.getCommitment();
        if (!TextUtils.isEmpty(commitment)) {
            ArrayList<String> labels_list = new ArrayList<>();
            if (commitment.contains(",")) {
                String[] strings = commitment.split(",");
                for (int i = 0; i < strings.length; i++) {
                    labels_list.add(strings[i]);
                }
            } else {
                labels_list.add(commitment);
            }
            labelsCn.setLabels(labels_list);
        }

        LinearLayoutManager mgr = new LinearLayoutManager(this);
        mgr.setOrientation(LinearLayoutManager.VERTICAL);
        mgr.setSmoothScrollbarEnabled(true);
        imgshow2.setHasFixedSize(true);
        // With nested scrolling off, scrolling is handled by the enclosing scroview, so the images
        // scroll with the whole page.
        imgshow2.setNestedScrollingEnabled(false);
        imgshow2.setLayoutManager(mgr);
        CarShowImgAdapter adapter = new CarShowImgAdapter(CarDetailActivity.this, carDetailBean.getPhotoList());
        imgshow2.setAdapter(adapter);

    }

    /**
     * Checks login again because this method is public as well as called from the dialog. Both
     * Success and a return_code of SUCCESS must hold before the payment fields reach
     * PayUtils.WXPay; otherwise the server's Msg is shown as a toast.
     */
    public void requestWX() {
        if (!UserInfoUtils.isLogin()) {
            ViewUtils.showToast(getApplicationContext(), "请先登录");
            return;
        }
        Map<String, Object> map = RequestUtils.getMap();
        map.put("Userkey", UserInfoUtils.getUserKey());
        map.put("SecondCarId", id);
        String sign = RequestUtils.getsign(map);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().UnifiedOrder(UserInfoUtils.getUserKey(), id, sign, "koudai", map.get("timestamp").toString()), new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String s) {
                LogUtils.e("=========SD" + s.toString());
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(s);
                    if (jsonObject.optBoolean("Success") && jsonObject.optString("return_code").equals("SUCCESS")) {
                        PayUtils.WXPay(getApplicationContext(), jsonObject.optString("partnerid"), jsonObject.optString("prepayid"), jsonObject.optString("sign"), jsonObject.optString("noncestr"), jsonObject.optString("timestamp"), jsonObject.optString("package"));
                    } else {
                        ViewUtils.showToast(getApplicationContext(), jsonObject.optString("Msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e("TAG", "=========" + e.getMessage());
            }
        }));
    }

    /**
     * Sends the same signed request as requestWX, but to UnifiedOrderzfb. On Success the
     * orderString goes to PayUtils.ZFBpay along with handler; otherwise Msg is shown as a toast.
     */
    public void requestZFB() {
        if (!UserInfoUtils.isLogin()) {
            ViewUtils.showToast(getApplicationContext(), "请先登录");
            return;
        }
        Map<String, Object> map = RequestUtils.getMap();
        map.put("Userkey", UserInfoUtils.getUserKey());
        map.put("SecondCarId", id);
        String sign = RequestUtils.getsign(map);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().UnifiedOrderzfb(UserInfoUtils.getUserKey(), id, sign, "koudai", map.get("timestamp").toString()), new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String s) {
                LogUtils.e("=========SD" + s.toString());
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(s);
                    if (jsonObject.optBoolean("Success")) {
                        PayUtils.ZFBpay(handler, CarDetailActivity.this, jsonObject.optString("orderString"));
                    } else {
                        ViewUtils.showToast(getApplicationContext(), jsonObject.optString("Msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e("TAG", "=========" + e.getMessage());
            }
        }));
    }

    /**
     * Created during construction with the no-argument Handler, so it is tied to the current
     * thread's looper. Only messages with what 1 are handled, and their obj must be a Map<String,
     * String> for PayResult. A resultStatus of 9000 gives one toast, 8000 a second, and any other
     * value, including null, a third.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {//ZFB 支付回调
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    ViewUtils.showToast(getApplicationContext(), "支付成功");
                } else {
                    if (TextUtils.equals(resultStatus, "8000")) {
                        ViewUtils.showToast(getApplicationContext(), "支付失败");
                    } else {
                        ViewUtils.showToast(getApplicationContext(), "支付取消");
                    }
                }
            }
        }
    };

    /**
     * Each dialog button starts its own order request. The dialog uses the MyDialog style.
     */
    public void paySelector() {
        PayDialog payDialog = new PayDialog(this, R.style.MyDialog);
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
        payDialog.show();
    }
}
