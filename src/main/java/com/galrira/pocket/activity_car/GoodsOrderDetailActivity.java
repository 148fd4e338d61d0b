/*
 * Shows one redeemed-goods order passed in through the DATA extra, fills its fields from that
 * bean, and then asks the server for the order's delivery address. onCreate must bind views and
 * read data before initView and requestADD, because both read data and the bound views. State
 * codes decide the visible actions: 2 shows the confirm-receipt button, and 1 or 4 hide the
 * logistics row. Both network calls build a signed map of user key, order id and timestamp, then
 * parse a JSON reply whose Success flag gates the UI change. Tapping the logistics row opens a
 * tracking page and copies the tracking number; tapping submit asks for confirmation before
 * requestSureShouhuo runs.
 */
package com.galrira.pocket.activity_car;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.AddressInfoBean;
import com.galrira.pocket.bean.GoodsHistoryBean;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.Secret;
import com.galrira.pocket.utils.TitleUtil;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.utils.ViewUtils;
import com.galrira.pocket.views.SelectorDialog;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsOrderDetailActivity extends BaseActivity {

    /**
     * Intent extra key; the caller must put a Serializable GoodsHistoryBean under it.
     */
    public static final String DATA = "DATA";
    @BindView(R.id.img)
    SimpleDraweeView img;
    @BindView(R.id.title_info)
    TextView title;
    @BindView(R.id.order_number)
    TextView orderNumber;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.sh_name)
    TextView shName;
    @BindView(R.id.sh_tell)
    TextView shTell;
    @BindView(R.id.sh_address)
    TextView shAddress;
    @BindView(R.id.wl_ll)
    LinearLayout wlLl;
    @BindView(R.id.submit)
    LinearLayout submit;
    @BindView(R.id.wl_name)
    TextView wlName;
    @BindView(R.id.wl_no)
    TextView wlNo;
    @BindView(R.id.wl_fz)
    TextView wlFz;
    /**
     * Set once in onCreate and read by initView, both requests and the click handler; with no DATA
     * extra it is null and each of those fails.
     */
    private GoodsHistoryBean data;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_order_detail);
        ButterKnife.bind(this);
        TitleUtil.setTitle(this, "订单详情");
        // The cast throws if the extra is some other Serializable type.
        data = (GoodsHistoryBean) getIntent().getSerializableExtra(DATA);
        initView();
        // Runs after initView, so the address rows stay blank until the reply arrives and onNext
        // fills them.
        requestADD();
    }

    private void initView() {
        img.setImageURI(data.getImgUrl());
        title.setText(data.getProName());
        orderNumber.setText(data.getOrderNo());
        state.setText(data.getStateText());
        time.setText(data.getCareteTimeText());
        // The unit text is appended to the number, e.g. a payIntegral of 500 shows as 500 followed
        // by the unit text.
        price.setText(data.getPayIntegral() + "学车币");
        wlName.setText(data.getExpressName());
        wlNo.setText(data.getExpressNo());

        // Only state 2 offers confirm receipt; e.g. state 3 hides the button but still shows
        // logistics.
        if (data.getState() == 2) {
            submit.setVisibility(View.VISIBLE);
        } else {
            submit.setVisibility(View.GONE);
        }
        // States 1 and 4 hide the logistics row, so with state 1 the order shows neither the row
        // nor the button.
        if (data.getState() == 1 || data.getState() == 4) {
            wlLl.setVisibility(View.GONE);
        } else {
            wlLl.setVisibility(View.VISIBLE);
        }

    }


    public void requestADD() {
        String u = UserInfoUtils.getUserKey();
        // RequestUtils.getMap is relied on to supply a timestamp entry, since the call below reads
        // it back and toString would fail on a null.
        Map map = RequestUtils.getMap();
        map.put("Userkey", u);
        map.put("id", data.getId());
        // The sign is computed after both puts, so it covers Userkey and id together with whatever
        // getMap supplied.
        String s = RequestUtils.getsign(map);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().Details(u, data.getId(), s, "koudai",
                map.get("timestamp").toString()),
                new MyObserver<String>(new ObserverOnListener<String>() {
                    @Override
                    public void onNext(String string) {
                        LogUtils.e("=============" + string);
                        try {
                            JSONObject o = new JSONObject(string);
                            // Only a true Success leads to decrypting the Data field and parsing
                            // it into an AddressInfoBean; a false Success leaves the address rows
                            // unchanged with no message.
                            if (o.optBoolean("Success")) {
                                string = Secret.decrypt(o.optString("Data"));
                                AddressInfoBean bean = new Gson().fromJson(string, AddressInfoBean.class);
                                shName.setText(bean.getName());
                                shTell.setText(bean.getPhone());
                                // pcaText and the street address are joined with no separator.
                                shAddress.setText(bean.getPcaText() + bean.getAddress());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure is only logged; the user sees no message and the
                        // address rows stay empty.
                        LogUtils.e("onError" + e.getMessage());
                    }
                }));
    }


    /**
     * Both bound views share this handler, and the view id selects the branch.
     */
    @OnClick({R.id.wl_ll, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit:
                SelectorDialog dialog = new SelectorDialog(this, R.style.MyDialog);
                // The first button does nothing and just lets the dialog close; only the second
                // starts the receipt request.
                dialog.setStrInfo("温馨提示", "是否确认收货", "否", "是");
                dialog.setClickLesenter(new SelectorDialog.BtDialogClickListener() {
                    @Override
                    public void bt1Click() {

                    }

                    @Override
                    public void bt2Click() {
                        requestSureShouhuo();
                    }
                });
                dialog.show();

                break;
            case R.id.wl_ll:
                // Passes the express company name and tracking number as the TYPE and NO_ID
                // extras.
                startActivity(new Intent(getApplicationContext(), WuLiuWebActivity.class)
                        .putExtra("TYPE", data.getExpressName())
                        .putExtra("NO_ID", data.getExpressNo()));
                //复制物流单号
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Copies the text shown in wlNo, which initView set from getExpressNo, so it is
                // the same number passed to the tracking page.
                cmb.setPrimaryClip(ClipData.newPlainText("Label", wlNo.getText().toString()));
                ViewUtils.showToast(getApplicationContext(), "复制成功");
                break;
        }
    }


    /**
     * Confirms receipt of this order, by the same getId() that requestADD sends.
     */
    public void requestSureShouhuo() {
        String u = UserInfoUtils.getUserKey();
        Map map = RequestUtils.getMap();
        map.put("Userkey", u);
        // This request uses the key Id, while the address request uses id.
        map.put("Id", data.getId());
        String s = RequestUtils.getsign(map);
        // The same Id value goes into both the signed map and the call arguments, so the sign
        // matches what the server receives.
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().ConfirmationOfReceipt(u, data.getId(), s, "koudai",
                map.get("timestamp").toString()),
                new MyObserver<String>(new ObserverOnListener<String>() {
                    @Override
                    public void onNext(String string) {
                        LogUtils.e("=============" + string);
                        try {
                            JSONObject o = new JSONObject(string);
                            // The server's Msg is shown whether or not Success is true, so
                            // failures are reported only through that text.
                            ViewUtils.showToast(getApplicationContext(), o.optString("Msg"));
                            if (o.optBoolean("Success")) {
                                // On success only the button is hidden; the state text keeps its
                                // old value until the screen is opened again.
                                submit.setVisibility(View.GONE);
                                //刷新UI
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

}
