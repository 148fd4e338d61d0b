/*
 * Shows a referral reward summary: the withdrawable balance, total income, a masked contact
 * number, and entries to related screens. requestJLInfo posts a signed request, and its callback
 * fills the views and the fields canMoney, IsHaveTx, txid and phone. onViewClicked later reads
 * those fields to pick the withdrawal screen and the number to dial. The request runs on create,
 * on each pull-to-refresh and in onRestart, so coming back from a child screen reloads everything.
 */
package com.galrira.pocket.activity_ecommended_rewards;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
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
import com.galrira.pocket.utils.PublicWayUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.TitleUtil;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.utils.ViewUtils;
import com.galrira.pocket.views.DialogShareImg;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EcommendActivity extends BaseActivity {


    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.can_tx_text)
    TextView canTxText;
    @BindView(R.id.tx_bt)
    TextView txBt;
    @BindView(R.id.all_money)
    TextView allMoney;
    @BindView(R.id.detail)
    TextView detail;
    @BindView(R.id.cdzk_ll)
    LinearLayout cdzkLl;
    @BindView(R.id.jlzc_ll)
    LinearLayout jlzcLl;
    @BindView(R.id.wdkh_ll)
    LinearLayout wdkhLl;
    @BindView(R.id.xstd_ll)
    LinearLayout xstdLl;
    @BindView(R.id.share_one_ll)
    LinearLayout shareOneLl;
    @BindView(R.id.share_two_ll)
    LinearLayout shareTwoLl;
    @BindView(R.id.mytuijian_ll)
    LinearLayout mytuijianLl;
    @BindView(R.id.phone_text)
    TextView phoneText;
    @BindView(R.id.ui_cover)
    LinearLayout uiCover;
    @BindView(R.id.zskf)
    TextView zskf;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    /**
     * Set to 1 or 2 by the two share entries, matching the argument each DialogShareImg was built
     * with.
     */
    private int type = 1;
    private DialogShareImg dialogShareImg;
    private DialogShareImg dialogShareImg2;
    /**
     * Starts true, so a tap on tx_bt before the first successful response opens
     * CashWithdrawalResultActivity with txid still 0.
     */
    private boolean IsHaveTx = true;//是否申请提现
    private int txid;
    private String phone;
    /**
     * Parsed from the same Balance value the text shows. org.json optDouble yields NaN when the
     * key is absent or not numeric.
     */
    private double canMoney;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecommend);
        ButterKnife.bind(this);
        TitleUtil.setTitle(this, "推荐奖励");
        ViewUtils.setRefresh(swipe);
        rightText.setText("通知");
        // Both dialogs are built once here and reused on every share tap. Each is built with its
        // own argument, 1 or 2.
        dialogShareImg = new DialogShareImg(this, 1, R.style.MyDialog);
        dialogShareImg2 = new DialogShareImg(this, 2, R.style.MyDialog);
        // The first load runs before the refresh listener is attached. Later loads come from pulls
        // and restarts.
        requestJLInfo();
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestJLInfo();
            }
        });
    }


    @OnClick({R.id.right_text, R.id.tx_bt, R.id.detail, R.id.cdzk_ll, R.id.jlzc_ll, R.id.wdkh_ll, R.id.xstd_ll, R.id.share_one_ll, R.id.share_two_ll, R.id.mytuijian_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_text:
                startActivity(new Intent(this, NoticeTJActivity.class));
                break;
            case R.id.tx_bt:
                // The server-sent IsHaveTx chooses the screen. If false, the balance goes to
                // CashWithdrawalActivity as a double extra with request code 121. If true, the
                // result screen gets txid.
                if (!IsHaveTx) {
                    startActivityForResult(new Intent(this, CashWithdrawalActivity.class).putExtra("DATA_STR", canMoney), 121);
                } else {
                    startActivity(new Intent(this, CashWithdrawalResultActivity.class).putExtra("DATA_INT", txid));
                }
                break;
            case R.id.detail:
                startActivity(new Intent(this, DetailedIncomeActivity.class));
                break;
            case R.id.cdzk_ll:
                startActivity(new Intent(this, IssueSituationActivity.class));
                break;
            case R.id.jlzc_ll:
                // Only shows a toast; no screen is opened for this entry.
                ViewUtils.showToast(getApplicationContext(), "暂为开放");
                break;
            case R.id.wdkh_ll:
                startActivity(new Intent(this, MyCustomerActivity.class));
                break;
            case R.id.xstd_ll:
                startActivity(new Intent(this, SubordinateTeamActivity.class));
                break;
            case R.id.share_one_ll:
                type = 1;
                dialogShareImg.show();
                break;
            case R.id.share_two_ll:
                type = 2;
                dialogShareImg2.show();
                break;
            case R.id.mytuijian_ll:
                // Exits without dialing when phone is null (no response yet) or empty (the
                // response had no PHONE).
                if (TextUtils.isEmpty(phone)) {
                    return;
                }
                PublicWayUtils.call(this, phone);
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtils.e("刷新");
        requestJLInfo();
    }

    //获取界面必要信息
    public void requestJLInfo() {
        Map<String, Object> map = RequestUtils.getMap();
        map.put("userKey", UserInfoUtils.getUserKey());
        // The argument is evaluated before put, so the signature covers only the entries already
        // in the map, not sign itself.
        map.put("sign", RequestUtils.getsign(map));
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetTjInfo(map), new MyObserver<>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String s) {
                LogUtils.e("ddddddddddds" + s);
                // The spinner is stopped before parsing, so it ends even when the body is not
                // valid JSON.
                swipe.setRefreshing(false);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.optBoolean("Success")) {
                        // The cover is hidden only on a successful response. On failure it stays
                        // visible and the server's Msg is shown as a toast.
                        uiCover.setVisibility(View.GONE);
                        JSONObject data = jsonObject.optJSONObject("Data");
                        canTxText.setText("¥" + data.optString("Balance"));
                        canMoney = data.optDouble("Balance");
                        IsHaveTx = data.optBoolean("IsHaveTx");
                        txid = data.optInt("TxId");
                        allMoney.setText("¥" + data.optString("TotalIncome"));
                        // optString returns an empty string for a missing key, which sends the
                        // flow to the branch that hides the contact row.
                        phone = data.optString("PHONE");
                        // Length above 8 keeps substring(7) in range. Example: "12345678901" is
                        // shown as "123****8901". Only the characters at positions 3 to 6 are
                        // masked.
                        if (!TextUtils.isEmpty(phone) && phone.length() > 8) {
                            mytuijianLl.setVisibility(View.VISIBLE);
                            zskf.setVisibility(View.VISIBLE);
                            String ph = phone.substring(0, 3) + "****" + phone.substring(7);
                            phoneText.setText(ph);
                        } else {
                            // Clears the previous number so a refresh without a usable phone does
                            // not leave stale text behind.
                            phoneText.setText("");
                            mytuijianLl.setVisibility(View.GONE);
                            zskf.setVisibility(View.GONE);
                        }
                    } else {
                        ViewUtils.showToast(getApplicationContext(), jsonObject.optString("Msg"));
                    }
                } catch (JSONException e) {
                    // A parse error is only printed. The views and fields keep the values from the
                    // last successful load.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A network error only stops the spinner. The cover, values and fields stay as
                // they were.
                LogUtils.e("err");
                swipe.setRefreshing(false);
            }
        }));
    }


}
