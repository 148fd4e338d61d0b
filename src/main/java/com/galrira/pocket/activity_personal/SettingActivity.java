/*
 * Shows the signed-in user's phone, email, QQ and WeChat details from UserInfoUtils, lets the user
 * edit the last three, and handles logout and the link to the password screen. Leaving by the back
 * key or the back button compares each field with the value captured in initView. If any field
 * changed, ChangeInfo sends the edits one request at a time, and each reply picks the next field
 * to send. The chain ends in requestUserInfo, which caches the refreshed profile and posts an
 * EvBusLoginChange event. Every request signs a parameter map from RequestUtils and goes out
 * through ApiMethods.ApiSubscribe.
 */
package com.galrira.pocket.activity_personal;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.EvBusLoginChange;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.SystemParamShared;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.utils.ViewUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingActivity extends BaseActivity {


    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.exit_logon)
    Button exitLogon;
    @BindView(R.id.wx_rl)
    RelativeLayout wxRl;
    @BindView(R.id.qq)
    EditText qq;
    @BindView(R.id.qq_rl)
    RelativeLayout qqRl;
    @BindView(R.id.wat)
    EditText wat;
    @BindView(R.id.mailbox)
    EditText mailbox;
    @BindView(R.id.mailbox_rl)
    RelativeLayout mailboxRl;
    @BindView(R.id.tell_rl)
    RelativeLayout tellRl;
    @BindView(R.id.tell)
    TextView tell;
    @BindView(R.id.change_pass)
    TextView changePass;
    @BindView(R.id.change_ps_rl)
    RelativeLayout changePsRl;
    /**
     * Shown when needrequest starts an edit chain and dismissed by requestUserInfo or by any error
     * in the chain.
     */
    private Dialog progress;
    /**
     * Values captured at startup that needrequest and ChangeInfo compare against the current text.
     * Nothing updates them after an edit succeeds, so every comparison uses the startup values.
     */
    private String emailTesxBefore;
    private String qqTesxBefore;
    private String wxTesxBefore;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        title.setText("设置");
        progress = ViewUtils.getProgressDialog(this, "信息修改中...");
        initView();
    }

    /**
     * An empty stored value leaves the field with a hint and empty text. When the stored value is
     * null, the before-value is null while the text is "", so needrequest treats that field as
     * changed.
     */
    private void initView() {
        tell.setText(UserInfoUtils.getUserInfo().getPhone());
        String email = UserInfoUtils.getUserInfo().getMAIL();
        String qq1 = UserInfoUtils.getUserInfo().getQQ();
        String weixin = UserInfoUtils.getUserInfo().getWECHAT();
        emailTesxBefore = email;
        qqTesxBefore = qq1;
        wxTesxBefore = weixin;
        if (TextUtils.isEmpty(email)) {
            mailbox.setHint("未设置");
        } else {
            mailbox.setText(email);
        }
        if (TextUtils.isEmpty(qq1)) {
            qq.setHint("未设置");
        } else {
            qq.setText(qq1);
        }
        if (TextUtils.isEmpty(weixin)) {
            wat.setHint("未设置");
        } else {
            wat.setText(weixin);
        }

    }

    @OnClick({R.id.go_back, R.id.exit_logon, R.id.tell_rl, R.id.mailbox_rl, R.id.qq_rl, R.id.wx_rl, R.id.change_ps_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The title bar's back button takes the same save-then-leave path as the hardware back
            // key.
            case R.id.go_back:
                needrequest();
                break;
            //退出登录
            case R.id.exit_logon:
                // The logout request is sent but not awaited. The user key and info are cleared,
                // listeners get EvBusLoginChange(1), the push alias is deleted and the screen
                // finishes right away, whatever the server replies.
                loginOut();

                SystemParamShared.setString("USER_KEY", "");
                SystemParamShared.setString("USER_INFO", "");
                EventBus.getDefault().post(new EvBusLoginChange(1));
                JPushInterface.deleteAlias(getApplicationContext(), 1);
                finish();
                break;
            case R.id.tell_rl:
                break;
            case R.id.mailbox_rl:
                break;
            case R.id.qq_rl:
                break;
            case R.id.wx_rl:
                break;
            case R.id.change_ps_rl:
                //修改密码
                Intent intent = new Intent(getApplicationContext(), ChangePassActivity.class);
                startActivity(intent);
                break;
        }
    }

    private void loginOut() {
        String key = UserInfoUtils.getUserKey();
        Map<String, Object> map = RequestUtils.getMap();
        map.put("userKey", key);
        String sign = RequestUtils.getsign(map);

        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().Postlogin(key, sign, "koudai", map.get("timestamp").toString()), new MyObserver<String>(new com.galrira.pocket.http.ObserverOnListener<String>() {
            @Override
            public void onNext(String result) {
                LogUtils.e("result" + result);
            }

            @Override
            public void onError(Throwable e) {

            }
        }));
    }

    /**
     * Sends one contact edit; type 1 is QQ, 2 is WeChat and 3 is email, matching needrequest. Any
     * reply advances the chain, whether or not it reports Success, and only a transport error
     * stops it. The order is always email, then QQ, then WeChat, so at most three edit requests go
     * out before the refresh.
     */
    private void ChangeInfo(final int type, String value) {
        String key = UserInfoUtils.getUserKey();
        Map<String, Object> map = RequestUtils.getMap();
        map.put("userKey", key);
        map.put("type", type);
        map.put("Value", value);
        String sign = RequestUtils.getsign(map);

        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().EditMemberContactInfo(key, type, value, sign, "koudai", map.get("timestamp").toString()), new MyObserver<String>(new com.galrira.pocket.http.ObserverOnListener<String>() {
            @Override
            public void onNext(String result) {
                LogUtils.e("result" + result);
                // Example: only QQ and WeChat changed. needrequest sends type 1; that reply sees
                // the WeChat text differ and sends type 2; that reply calls requestUserInfo.
                switch (type) {
                    case 1:
                        String wxCurrent = wat.getText().toString();
                        if (!wxCurrent.equals(wxTesxBefore)) {
                            ChangeInfo(2, wxCurrent);
                        } else {
                            requestUserInfo();
                        }
                        break;
                    case 2:
                        requestUserInfo();
                        break;
                    case 3:
                        String qqText = qq.getText().toString();
                        if (!qqText.equals(qqTesxBefore)) {
                            ChangeInfo(1, qqText);
                        } else {
                            String wxCurrent1 = wat.getText().toString();
                            if (!wxCurrent1.equals(wxTesxBefore)) {
                                ChangeInfo(2, wxCurrent1);
                            } else {
                                requestUserInfo();
                            }
                        }
                        break;
                }
            }

            @Override
            public void onError(Throwable e) {
                // An error at any step stops the chain, closes the dialog and leaves the screen
                // open. Pressing back again compares against the startup values once more, so
                // edits that already succeeded are sent again.
                if (progress.isShowing()) {
                    progress.dismiss();
                }
                ViewUtils.showToast(getApplicationContext(), "信息修改失败");
            }
        }));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the activity closes only through needrequest: at once when
        // nothing changed, otherwise after the refresh.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            needrequest();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Checks email, then QQ, then WeChat, and starts the chain at the first field that differs.
     * The fields after it are handled by ChangeInfo's reply handler.
     */
    public void needrequest() {
        String emailTextAfter = mailbox.getText().toString();
        String qqTextAfter = qq.getText().toString();
        String wxTextAfter = wat.getText().toString();
        LogUtils.e("aaaaaaaaa" + emailTextAfter + "==" + emailTesxBefore);
        LogUtils.e("aaaaaaaaab" + qqTextAfter + "==" + qqTesxBefore);
        LogUtils.e("aaaaaaaaac" + wxTextAfter + "==" + wxTesxBefore);
        if (!emailTextAfter.equals(emailTesxBefore)) {
            progress.show();
            ChangeInfo(3, emailTextAfter);
        } else if (!qqTextAfter.equals(qqTesxBefore)) {
            progress.show();
            ChangeInfo(1, qqTextAfter);
        } else if (!wxTextAfter.equals(wxTesxBefore)) {
            progress.show();
            ChangeInfo(2, wxTextAfter);
        } else {
            // Nothing changed, so no request is sent and no dialog appears.
            finish();
            return;
        }

    }

    /**
     * Replaces the cached USER_INFO with the reply's Data string and posts EvBusLoginChange(3) so
     * other screens can update. The activity finishes only on Success; otherwise it stays open
     * with the dialog dismissed and no message shown.
     */
    private void requestUserInfo() {
        String key = UserInfoUtils.getUserKey();
        Map<String, Object> map = RequestUtils.getMap();
        map.put("userKey", key);
        String sign = RequestUtils.getsign(map);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().getUserInfo(key, sign, "koudai", map.get("timestamp").toString()), new MyObserver<String>(new com.galrira.pocket.http.ObserverOnListener<String>() {
            @Override
            public void onNext(String result) {
                LogUtils.e("==========" + result);
                if (progress.isShowing()) {
                    progress.dismiss();
                }
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    boolean success = jsonObject.optBoolean("Success");
                    if (success) {
                        String data = jsonObject.optString("Data");
                        SystemParamShared.setString("USER_INFO", data);
                        EventBus.getDefault().post(new EvBusLoginChange(3));
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (progress.isShowing()) {
                    progress.dismiss();
                }
                ViewUtils.showToast(getApplicationContext(), "信息修改失败");
            }
        }));
    }
}
