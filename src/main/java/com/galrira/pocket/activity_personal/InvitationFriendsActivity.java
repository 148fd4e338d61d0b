/*
 * Shows the user's invite code, invitation counts and a rules text, and lets them share the code
 * or redeem someone else's. onCreate binds the views and sizes the banner to the screen. It then
 * starts two signed requests: one fills the code view, the other fills the month, total and
 * currency counts. Each request follows the same pattern: a parameter map holding the user key, a
 * signature over that map, and a JSON reply whose Data field is decrypted and parsed again only
 * when Success is true. Submitting a code sends a third request and, on success, reruns the count
 * request so the numbers update.
 */
package com.galrira.pocket.activity_personal;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.galrira.pocket.utils.ScreenUtils;
import com.galrira.pocket.utils.Secret;
import com.galrira.pocket.utils.ShareUtils;
import com.galrira.pocket.utils.TitleUtil;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.utils.ViewUtils;
import com.galrira.pocket.views.ShareDialog;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InvitationFriendsActivity extends BaseActivity {

    @BindView(R.id.this_mouth)
    TextView thisMouth;
    @BindView(R.id.lei_ji)
    TextView leiJi;
    @BindView(R.id.xuechebi)
    TextView xuechebi;
    @BindView(R.id.dui_huang)
    LinearLayout duiHuang;
    @BindView(R.id.my_code)
    TextView myCode;
    @BindView(R.id.share)
    TextView share;
    @BindView(R.id.edite)
    EditText edite;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.gui_zhe)
    TextView guiZhe;
    @BindView(R.id.img_bg)
    RelativeLayout imgBg;
    @BindView(R.id.input_info_ll)
    RelativeLayout inputInfoLl;
    /**
     * Screen width in pixels. onCreate sets it before intiView reads it.
     */
    private int width;
/**
 * HTML rules text. Html.fromHtml collapses the newlines, so the line breaks come only from the br
 * tags.
 */
private String gz="1.登录后获取邀请码，分享给你得好友；<br />\n" +
        "2.好友下载安装蓝鲸驾考后启动并注册登录，在“邀请好友”中填写你的邀请码；<br />\n" +
        "3.成功填写邀请码后双方均可获得50学车币；<br />\n" +
        "4.好友的设备必须为首次安装蓝鲸驾考APP;<br />\n" +
        "5.邀请人需要在蓝鲸驾考APP内成功登录才能获取自己的邀请码；<br />\n" +
        "6.不可输入本人的邀请码；<br />\n" +
        "7.本活动最终解释权归蓝鲸驾考所有；";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitation_friend);
        // Binding must come before intiView, which reads imgBg and guiZhe.
        ButterKnife.bind(this);
        TitleUtil.setTitle(this, "邀请好友赚积分");
        width = ScreenUtils.getScreenWidth(getApplicationContext());
        intiView();
        // Both requests start at once and run independently. Neither one depends on the other's
        // result.
        requestGetCode();
        requestshuju();
    }

    private void intiView() {
        ViewGroup.LayoutParams layoutParams = imgBg.getLayoutParams();
        // The banner spans the screen width minus 40dp of margin. For example, on a 1080px screen
        // where 40dp is 120px, the width is 960.
        layoutParams.width = width - ScreenUtils.dip2px(getApplicationContext(), 40.0F);
        // Height keeps a fixed 547:797 proportion, using integer division: 960 * 547 / 797 =
        // 525120 / 797 = 658.
        layoutParams.height = layoutParams.width * 547 / 797;
        imgBg.setLayoutParams(layoutParams);
        guiZhe.setText(Html.fromHtml(gz));

    }

    @OnClick({R.id.dui_huang, R.id.share, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dui_huang:
                startActivity(new Intent(getApplicationContext(), LearningCarCurrencyActivity.class));

                break;
            case R.id.share:
                // Each share button reads myCode's text at click time. Before requestGetCode
                // succeeds, it shares whatever text the view holds from the layout.
                ShareDialog dialog = new ShareDialog(InvitationFriendsActivity.this, R.style.MyDialog);
                dialog.setClickLesenter(new ShareDialog.BtDialogClickListener() {
                    @Override
                    public void wxclick() {
                        // The three buttons differ only in the integer passed to
                        // ShareUtils.shareCode: 1, 2 or 3.
                        ShareUtils.shareCode(InvitationFriendsActivity.this, myCode.getText().toString(), 1);
                    }

                    @Override
                    public void pyqclick() {
                        ShareUtils.shareCode(InvitationFriendsActivity.this, myCode.getText().toString(), 2);

                    }

                    @Override
                    public void qqclick() {
                        ShareUtils.shareCode(InvitationFriendsActivity.this, myCode.getText().toString(), 3);

                    }
                });
                dialog.show();
                break;
            case R.id.submit:
                requestSubmit();
                break;
        }
    }

    public void requestGetCode() {
        String userKey = UserInfoUtils.getUserKey();
        Map<String, Object> objectMap = RequestUtils.getMap();
                // The key must be in the map before getsign runs, so that the signature covers it.
                objectMap.put("Userkey", userKey);
        String sign = RequestUtils.getsign(objectMap);
        // RequestUtils.getMap must supply a timestamp entry. Without one, toString throws
        // NullPointerException before any request is made. The same timestamp goes into the signed
        // map and into the call.
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetCode(
                userKey, sign, "koudai",objectMap.get("timestamp").toString()),
                new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String result) {
                LogUtils.e("result" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // If Success is false or missing, the code view is left unchanged. A malformed
                    // reply or decrypted payload only prints a stack trace.
                    if (jsonObject.optBoolean("Success")) {
                        String datas = Secret.decrypt(jsonObject.optString("Data"));
                        JSONObject jsonObject1 = new JSONObject(datas);
                        myCode.setText(jsonObject1.optString("Code"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network and HTTP failures are only logged, and the views keep their previous
                // values.
                LogUtils.e("onError" + e.getMessage());
            }
        }));
    }


    public void requestshuju() {
        String userKey = UserInfoUtils.getUserKey();
        Map<String, Object> objectMap = RequestUtils.getMap();
        objectMap.put("Userkey", userKey);
        String sign = RequestUtils.getsign(objectMap);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetStatistics(
                userKey, sign, "koudai",objectMap.get("timestamp").toString()),
                new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String result) {
                LogUtils.e("result" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optBoolean("Success")) {
                        String datas = Secret.decrypt(jsonObject.optString("Data"));
                        JSONObject jsonObject1 = new JSONObject(datas);
                        // optString returns an empty string for a missing key, so an absent field
                        // blanks that view.
                        thisMouth.setText(jsonObject1.optString("MonthTotal"));
                        leiJi.setText(jsonObject1.optString("Total"));
                        xuechebi.setText(jsonObject1.optString("SumIntegral"));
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
    public void requestSubmit() {
        String editCode=edite.getText().toString();
        // An empty input shows a prompt toast and sends nothing. Input made only of whitespace is
        // not empty and is sent as it is.
        if(TextUtils.isEmpty(editCode)){
            ViewUtils.showToast(getApplicationContext(),"请输入邀请码");
            return;
        }
        String userKey = UserInfoUtils.getUserKey();
        Map<String, Object> objectMap = RequestUtils.getMap();
        objectMap.put("Userkey", userKey);
        // Code is added before signing, so the signature covers both the user key and the code.
        // The code is also passed separately to Invite.
        objectMap.put("Code", editCode);
        String sign = RequestUtils.getsign(objectMap);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().Invite(
                userKey, editCode, sign, "koudai",objectMap.get("timestamp").toString()),
                new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String result) {
                LogUtils.e("result" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                   // The server's Msg is shown whether or not the redemption succeeded. If Msg is
                   // absent, the toast is empty.
                   ViewUtils.showToast(getApplicationContext(),jsonObject.optString("Msg"));
                    if (jsonObject.optBoolean("Success")) {
                        // Refreshes the counts so the reward appears without reopening the screen.
                        requestshuju();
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
