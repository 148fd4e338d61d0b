/*
 * Shows the details of one withdrawal record. onCreate reads the record id from the "DATA_INT"
 * extra and at once requests that record with a signed map. On success, the reply's "Data" object
 * fills the time, name, account, amount and number views. Otherwise the server message is shown as
 * a toast. The submit view only closes the screen. miaoShu and accountType are bound but never
 * written here, so they keep their layout content.
 */
package com.galrira.pocket.activity_ecommended_rewards;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.TitleUtil;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.utils.ViewUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提现结果Activity
 */

public class CashWithdrawalResultActivity extends BaseActivity {


    @BindView(R.id.miao_shu)
    TextView miaoShu;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.zfb_account)
    TextView zfbAccount;
    @BindView(R.id.tx_money)
    TextView txMoney;
    @BindView(R.id.account_type)
    TextView accountType;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.submit)
    TextView submit;
    //提现单号ID
    private int Id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_result);
        ButterKnife.bind(this);
        TitleUtil.setTitle(this, "提现结果");
        // Defaults to 0 if the extra is absent; the request is still sent, with Id 0.
        Id = getIntent().getIntExtra("DATA_INT", 0);
        // Runs after ButterKnife.bind, so the text views exist when the reply is applied.
        reqestData();

    }


    @OnClick(R.id.submit)
    public void onViewClicked() {
        finish();
    }

    private void reqestData() {
        Map<String, Object> map = RequestUtils.getMap();
        map.put("userKey", UserInfoUtils.getUserKey());
        map.put("Id", Id);
        // The sign is added last so it covers userKey and Id.
        map.put("sign", RequestUtils.getsign(map));
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetTxInfo(map), new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String s) {
                LogUtils.e("ddddddddddds" + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    boolean success = jsonObject.optBoolean("Success");
                    if (success) {
                        JSONObject jsonObject1 = jsonObject.optJSONObject("Data");
                        // Each value is read with optString, so a missing key shows empty text
                        // instead of throwing.
                        time.setText(jsonObject1.optString("CreateTime_Text"));
                        name.setText(jsonObject1.optString("RealName"));
                        zfbAccount.setText(jsonObject1.optString("Account"));
                        txMoney.setText(jsonObject1.optString("Money"));
                        number.setText(jsonObject1.optString("Code"));
                    } else {
                        // A rejected request leaves the detail views as the layout defines them.
                        ViewUtils.showToast(getApplicationContext(), jsonObject.optString("Msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network errors are only logged: no toast, and the views stay unfilled.
                LogUtils.e("err");
            }
        }));
    }

}
