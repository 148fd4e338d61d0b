/*
 * Shows one points-redeemable product and lets a signed-in user redeem it for a delivery address.
 * onCreate reads the product id from the intent and starts the detail request. For a logged-in
 * user it also starts the address-list request. The two callbacks fill welfareGoodsBean and addId,
 * which reuqestsDuihuan needs before it will send an order. A title bar fades in as the page
 * scrolls past the banner, and the address can be replaced by one picked in AddressListActivity,
 * whose result arrives in onActivityResult.
 */
package com.galrira.pocket.activity_car;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrira.pocket.R;
import com.galrira.pocket.activity_personal.LoginYanZhengMaActivity;
import com.galrira.pocket.activity_personal.RedemptionRecordActivity;
import com.galrira.pocket.banner.BannerBean;
import com.galrira.pocket.banner.BannerView;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.AddressInfoBean;
import com.galrira.pocket.bean.WelfareGoodsBean;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.ScreenUtils;
import com.galrira.pocket.utils.Secret;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.utils.ViewUtils;
import com.galrira.pocket.views.NestedObservableScroview;
import com.galrira.pocket.views.SelectorDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsDetailActivity extends BaseActivity {
    /**
     * Intent extra key for the product id; a missing extra gives id 0.
     */
    public static final String ID = "ID";
    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_ll)
    RelativeLayout titleLl;
    @BindView(R.id.scroview)
    NestedObservableScroview scroview;
    @BindView(R.id.banner)
    BannerView banner;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.bi_price)
    TextView biPrice;
    @BindView(R.id.old_price)
    TextView oldPrice;
    @BindView(R.id.goods_reduce)
    WebView goodsReduce;
    @BindView(R.id.submit)
    LinearLayout submit;
    @BindView(R.id.yunfei)
    TextView yunfei;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.shuoming)
    WebView shuoming;
    /**
     * Three quarters of the screen width, used both as the banner's height and as the scroll
     * distance of the title fade.
     */
    private int bannerHeight;
    private int id;
    /**
     * Dialog shown while an order request is in flight; both of its callbacks dismiss it.
     */
    private Dialog progress;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        ButterKnife.bind(this);
        // Read before requestGoodsDetail, which signs and sends it.
        id = getIntent().getIntExtra(ID, 0);
        initView();
        requestGoodsDetail();
        // The address list needs a user key, so anonymous visitors skip it and addId stays null.
        if (UserInfoUtils.isLogin())
            requestAddlist();
    }

    private void initView() {
        // Example: a 1080-pixel-wide screen gives 810.
        bannerHeight = ScreenUtils.getScreenWidth(getApplicationContext()) * 3 / 4;
        progress = ViewUtils.getProgressDialog(this, "商品兑换中···");
        scroview.setScrollViewListener(new NestedObservableScroview.ScrollViewListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // The background is reset on every scroll callback before its alpha is changed.
                titleLl.setBackgroundResource(R.drawable.shape_line_down);
                // Alpha rises linearly from 0 at the top to 255 once the bar would clear the
                // banner. With bannerHeight 810 and a 150-pixel bar, t = 330 gives 255*330/660 =
                // 127 in integer math. Past that point the bar is opaque and the title text shows.
                if (t <= bannerHeight - titleLl.getHeight()) {
                    titleLl.getBackground().setAlpha(255 * t / (bannerHeight - titleLl.getHeight()));
                    titleText.setVisibility(View.GONE);
                } else {
                    titleLl.getBackground().setAlpha(255);
                    titleText.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick({R.id.go_back, R.id.submit, R.id.address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.address:
                // Picking an address needs a login; request code 10001 is matched in
                // onActivityResult.
                if (UserInfoUtils.isLogin()) {
                    startActivityForResult(new Intent(getApplicationContext(), AddressListActivity.class), 10001);
                } else {
                    sartActivity();
                }
                break;
            case R.id.submit:
                reuqestsDuihuan();
                break;
        }
    }


    /**
     * Asks whether to log in. The confirm button opens the verification-code login screen, and the
     * cancel button does nothing.
     */
    public void sartActivity() {

        final SelectorDialog selectorDialog = new SelectorDialog(this, R.style.MyDialog);
        selectorDialog.setStrInfo("温馨提示", "你还未登录,是否去登录？", "取消", "去登录");
        selectorDialog.setClickLesenter(new SelectorDialog.BtDialogClickListener() {
            @Override
            public void bt1Click() {

            }

            @Override
            public void bt2Click() {
                startActivity(new Intent(getApplicationContext(), LoginYanZhengMaActivity.class));
            }
        });
        selectorDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 10001 returning result code 10002 carries a chosen address in the DATA
        // extra. It replaces any default set by requestAddlist.
        if (requestCode == 10001 && resultCode == 10002) {
            AddressInfoBean info = (AddressInfoBean) data.getSerializableExtra("DATA");
            addId = info.getId() + "";
            address.setText(info.getPcaText() + info.getAddress());
        }
    }


    /**
     * Signs the product id together with the map's timestamp and sends both to the detail
     * endpoint.
     */
    public void requestGoodsDetail() {
        Map<String, Object> map = RequestUtils.getMap();
        map.put("id", id);
        String sign = RequestUtils.getsign(map);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetIntegralProductDetails(id, sign, "koudai", map.get("timestamp").toString()), new MyObserver<>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String data) {
                LogUtils.e("resultgetStuOrderList" + data);
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // Only a Success response is decrypted and shown. Otherwise welfareGoodsBean
                    // stays null, which makes reuqestsDuihuan return without ordering.
                    if (jsonObject.optBoolean("Success")) {
                        String datas = jsonObject.optString("Data");
                        String decrypt = Secret.decrypt(datas);
                        Gson gson = new Gson();
                        welfareGoodsBean = gson.fromJson(decrypt, WelfareGoodsBean.class);
                        setView();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("onError" + e.getMessage());
            }
        }));
    }

    private WelfareGoodsBean welfareGoodsBean;


    private void setView() {
        title.setText(welfareGoodsBean.getProName());
        biPrice.setText(welfareGoodsBean.getIntegral() + "");
        oldPrice.setText("¥" + welfareGoodsBean.getPrice());
        // setFlags replaces the paint's flags, so strike-through and anti-aliasing are the only
        // ones left on the original price.
        oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        goodsReduce.getSettings().setDefaultTextEncodingName("UTF-8");
        shuoming.getSettings().setDefaultTextEncodingName("UTF-8");
        // The product detail and explanation are HTML strings from the bean, rendered as UTF-8
        // with no base URL.
        goodsReduce.loadDataWithBaseURL(null, welfareGoodsBean.getProDetail(), "text/html", "UTF-8", null);
        shuoming.loadDataWithBaseURL(null, welfareGoodsBean.getExplain(), "text/html", "UTF-8", null);
        double freight = welfareGoodsBean.getFreight();
        // Zero or negative freight shows the free-shipping label; otherwise the amount is followed
        // by a unit.
        if (freight <= 0) {
            yunfei.setText("包邮");
        } else {
            yunfei.setText(freight + " 元");
        }
        // Each product photo becomes one banner entry, in the same order.
        List<BannerBean> datalist = new ArrayList<>();
        for (WelfareGoodsBean.PhotoListBean photoListBean : welfareGoodsBean.getPhotoList()) {
            BannerBean bannerBean = new BannerBean();
            bannerBean.setImgUrl(photoListBean.getImgUrl());
            datalist.add(bannerBean);
        }
        banner.setType(1);
        // The banner gets the same bannerHeight that drives the title fade.
        banner.setdata(datalist, bannerHeight);
    }

    /**
     * Id of the chosen delivery address as text, set by requestAddlist or onActivityResult; an
     * empty or null value blocks redemption.
     */
    private String addId;

    /**
     * Guards run in order. A logged-out user gets the login prompt, a missing address gets a
     * toast, and a product that has not loaded yet is silently ignored. Only then is the progress
     * dialog shown and the order sent.
     */
    public void reuqestsDuihuan() {
        if (!UserInfoUtils.isLogin()) {
            sartActivity();
            return;
        }
        if (TextUtils.isEmpty(addId)) {
            ViewUtils.showToast(getApplicationContext(), "请先添加收获地址");
            return;
        }
        if (welfareGoodsBean == null) {
            return;
        }
        progress.show();
        String userkey = UserInfoUtils.getUserKey();
        Map<String, Object> map = RequestUtils.getMap();
        map.put("Userkey", userkey);
        map.put("ProId", id);
        map.put("AId", addId);
        // The points price comes from the loaded product and the remark is empty. The same values
        // are passed to CreateOrder, so the signed and sent fields agree.
        map.put("PayIntegral", welfareGoodsBean.getIntegral());
        map.put("Remark", "");
        String sign = RequestUtils.getsign(map);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().CreateOrder(userkey, id, addId, welfareGoodsBean.getIntegral(), "", sign, "koudai", map.get("timestamp").toString()), new MyObserver<>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String data) {
                if (progress.isShowing())
                    progress.dismiss();
                LogUtils.e("resultgetStuOrderList" + data);
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // The server's Msg is shown whatever the outcome. Only Success opens the
                    // redemption record and closes this screen.
                    ViewUtils.showToast(getApplicationContext(), jsonObject.optString("Msg"));
                    if (jsonObject.optBoolean("Success")) {
                        startActivity(new Intent(getApplicationContext(), RedemptionRecordActivity.class));
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("onError" + e.getMessage());
                // Dismissed here too, so a failed request does not leave the dialog up.
                if (progress.isShowing())
                    progress.dismiss();
            }
        }));
    }

    /**
     * Loads the user's saved addresses and preselects one: the default address, or the first in
     * the list when none is marked default.
     */
    public void requestAddlist() {
        String userkey = UserInfoUtils.getUserKey();
        Map<String, Object> map = RequestUtils.getMap();
        map.put("Userkey", userkey);
        String sign = RequestUtils.getsign(map);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetaddreddPageList(userkey, sign, "koudai",
                map.get("timestamp").toString()), new MyObserver<>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String data) {
                LogUtils.e("resultgetStuOrderList" + data);
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.optBoolean("Success")) {
                        String datas = jsonObject.optString("Data");
                        String decrypt = Secret.decrypt(datas);
                        Gson gson = new Gson();
                        Type type = new TypeToken<List<AddressInfoBean>>() {
                        }.getType();
                        List<AddressInfoBean> addressInfoBeans = gson.fromJson(decrypt, type);
                        int lines = 0;
                        // Every default entry overwrites addId and the label, so with several
                        // defaults the last one wins; lines counts them.
                        for (AddressInfoBean bean : addressInfoBeans) {
                            if (bean.isIsDefault()) {
                                lines++;
                                addId = bean.getId() + "";
                                address.setText(bean.getPcaText() + bean.getAddress());
                            }
                        }
                        // With no default, the first address is taken; an empty list leaves addId
                        // unchanged.
                        if (lines == 0) {
                            if (addressInfoBeans.size() > 0) {
                                addId = addressInfoBeans.get(0).getId() + "";
                                address.setText(addressInfoBeans.get(0).getPcaText() + addressInfoBeans.get(0).getAddress());
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged, so the address label keeps whatever it showed.
                LogUtils.e("onError" + e.getMessage());
            }
        }));
    }
}
