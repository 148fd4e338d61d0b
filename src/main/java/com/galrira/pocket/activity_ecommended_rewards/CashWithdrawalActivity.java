/*
 * Collects a real name, an account and an amount for a withdrawal, checks the amount against the
 * available balance, and posts a signed request. The balance arrives in onCreate as the double
 * extra "DATA_STR" and is kept in money, which both the "all" shortcut and the amount check read.
 * On a successful reply the screen opens CashWithdrawalResultActivity with the returned "TxId" as
 * "DATA_INT" and closes itself. On a failed reply it stays open and shows the server's message.
 * The progress dialog created in onCreate is shown before the request and dismissed in both
 * callbacks.
 */
package com.galrira.pocket.activity_ecommended_rewards;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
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
 * 提现Activity
 */

public class CashWithdrawalActivity extends BaseActivity {


    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.account_zfb)
    EditText accountZfb;
    @BindView(R.id.edit_money)
    EditText editMoney;
    @BindView(R.id.can_tx)
    TextView canTx;
    @BindView(R.id.all_tx)
    TextView allTx;
    @BindView(R.id.submit)
    RelativeLayout submit;
    //当前可提现金额
    private double money;
    /**
     * Created once in onCreate, so reqestTx must not run before onCreate. It is shown per request
     * and dismissed in onNext and in onError.
     */
    private Dialog dialog;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_withdrawal);
        ButterKnife.bind(this);
        TitleUtil.setTitle(this, "提现");
        // Defaults to 0 when the extra is absent; any positive amount then fails the check in
        // reqestTx.
        money = getIntent().getDoubleExtra("DATA_STR", 0);
        // Concatenating a double prints 12.5 as "12.5" and 100 as "100.0".
        canTx.setText("当前可提现金额" + money + "元");
        dialog = ViewUtils.getProgressDialog(this, "");
    }

    @OnClick({R.id.all_tx, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all_tx:
                // Fills in the whole balance in the same text form, e.g. "100.0", which
                // Double.parseDouble reads back as 100.0, so it passes the amount check.
                editMoney.setText(money + "");
                break;
            case R.id.submit:
                reqestTx();
                break;
        }
    }

    /**
     * 提交提现申请
     */
    private void reqestTx() {
        String moneystr = editMoney.getText().toString();
        String name1 = name.getText().toString();
        String zhufubao = accountZfb.getText().toString();
        // Checks run in the order name, account, amount. The first empty one shows a toast and
        // returns, so no request is sent.
        if (TextUtils.isEmpty(name1)) {
            ViewUtils.showToast(getApplicationContext(), "请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(zhufubao)) {
            ViewUtils.showToast(getApplicationContext(), "请输入支付宝账号");
            return;
        }
        if (TextUtils.isEmpty(moneystr)) {
            ViewUtils.showToast(getApplicationContext(), "请输入提现金额");
            return;
        }
        double amount;
        // Text such as "12a" throws NumberFormatException and gets the same prompt as an empty
        // field.
        try {
            amount = Double.parseDouble(moneystr);
        } catch (NumberFormatException e) {
            ViewUtils.showToast(getApplicationContext(), "请输入提现金额");
            return;
        }
        // Only an amount above the balance is rejected. With money 50.0, "60" stops here, while
        // "50" and "50.00" go on.
        if (amount > money) {
            ViewUtils.showToast(getApplicationContext(), "金额已超过可提现金额");
            return;
        }
        dialog.show();
        Map<String, Object> map = RequestUtils.getMap();
        map.put("userKey", UserInfoUtils.getUserKey());
        // The raw text is sent, not the parsed amount, so "50.00" goes out exactly as typed.
        map.put("Money", moneystr);
        map.put("RealName", name1);
        map.put("Account", zhufubao);
        // The sign is computed after every other field is put, so it covers them all. A field
        // added after this line would be left out of it.
        map.put("sign", RequestUtils.getsign(map));

        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().Tx(map), new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String s) {
                LogUtils.e("ddddddddddds" + s);
                dialog.dismiss();
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(s);
                    // optBoolean gives false when "Success" is missing, so such a reply takes the
                    // else branch.
                    boolean success = jsonObject.optBoolean("Success");
                    if (success) {
                        ViewUtils.showToast(getApplicationContext(), jsonObject.optString("Msg"));
                        // optInt gives 0 if "TxId" is absent; the result screen also reads its
                        // extra with default 0.
                        startActivity(new Intent(getApplicationContext(), CashWithdrawalResultActivity.class).putExtra("DATA_INT", jsonObject.optInt("TxId")));
                        finish();

                    } else {
                        ViewUtils.showToast(getApplicationContext(), jsonObject.optString("Msg"));
                    }
                } catch (JSONException e) {
                    // A malformed reply is only printed. The dialog was already dismissed above,
                    // so the form stays usable.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("err");
                dialog.dismiss();
            }
        }));
    }
}
