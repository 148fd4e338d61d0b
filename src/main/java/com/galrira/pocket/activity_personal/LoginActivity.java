/*
 * Signs users in with a phone number and password against the app's API, or through WeChat
 * authorization, and opens the registration, password reset and code-login screens. Password login
 * takes two requests: requestLogin sends the signed credentials and, on Success, passes the
 * returned UserKey to requestUserInfo. requestUserInfo then stores the key and user data, posts
 * login events, sets the JPush alias and closes the screen. WeChat login sends an auth request
 * through the IWXAPI created in onCreate; the reply arrives later as a WxLogin event, whose code
 * onEvent hands to getWxINfor. The activity stays registered on EventBus from onCreate until
 * onDestroy.
 */
package com.galrira.pocket.activity_personal;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.EvBaseBean;
import com.galrira.pocket.bean.EvBusLoginChange;
import com.galrira.pocket.bean.WxLogin;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.SystemParamShared;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.utils.ViewUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.pass)
    EditText pass;
    @BindView(R.id.forget)
    TextView forget;
    @BindView(R.id.login_bt)
    Button loginBt;
    @BindView(R.id.qq)
    ImageView qq;
    @BindView(R.id.code_login)
    ImageView codeLogin;
    @BindView(R.id.wxlogin)
    ImageView wxlogin;
    /**
     * Created once in onCreate; requestLogin shows it, and both callbacks of that first request
     * dismiss it.
     */
    private Dialog progress;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // Registering here lets the WxLogin event posted after the WeChat reply reach onEvent;
        // onDestroy removes the registration.
        EventBus.getDefault().register(this);
        // api must exist before requestWxLogin runs, and it is only reachable through a click
        // after onCreate.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.registerApp("YOUR_WX_APP_ID");
        progress = ViewUtils.getProgressDialog(this, "");
    }

    /**
     * The click wiring itself sits in LoginActivity_ViewBinding, which puts debouncing listeners
     * on these six views and routes each one here.
     */
    @OnClick({R.id.zc, R.id.forget, R.id.login_bt, R.id.qq, R.id.code_login, R.id.wxlogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.zc:
                Intent intent = new Intent(getApplicationContext(), RegistActivity.class);
                // Request code 121 is checked in onActivityResult together with result code 122 to
                // prefill the login fields after registration.
                startActivityForResult(intent, 121);
                break;
            case R.id.forget:
                startActivity(new Intent(getApplicationContext(), ForgetPassActivity.class));
                break;
            case R.id.login_bt:
                requestLogin();
                break;
            // A click on the qq view is received but does nothing.
            case R.id.qq:
                break;
            case R.id.code_login:
                Intent intent1 = new Intent(getApplicationContext(), LoginYanZhengMaActivity.class);
                startActivity(intent1);
                break;
            case R.id.wxlogin:
                requestWxLogin();
                break;
        }
    }

    /**
     * Asks WeChat for a login code; WeChat answers through wxapi.WXEntryActivity, which posts
     * WxLogin. sendReq is false when WeChat is not installed, and the login ends here.
     */
    private void requestWxLogin() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "pocket_wx_login";
        if (!api.sendReq(req)) {
            ViewUtils.showToast(getApplicationContext(), "微信登录失败，请先安装微信");
        }
    }

    /**
     * Checks the phone field first, then the password field. At the first empty one it shows a
     * toast and returns, so blank input sends no request and never shows the dialog. For example,
     * phone "" with any password stops at the first check.
     */
    private void requestLogin() {
        String phoneStr = phone.getText().toString();
        String passStr = pass.getText().toString();
        if (TextUtils.isEmpty(phoneStr)) {
            ViewUtils.showToast(getApplicationContext(), "请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(passStr)) {
            ViewUtils.showToast(getApplicationContext(), "请输入密码");
            return;
        }
        progress.show();
        // The "timestamp" entry read back below has to be in the map that getMap returns. The sign
        // is computed only after LoginName and Password are added, and the same timestamp value is
        // sent with it.
        Map map = RequestUtils.getMap();
        map.put("LoginName", phoneStr);
        map.put("Password", passStr);
        LogUtils.e("phoneStr" + phoneStr);
        String sign = RequestUtils.getsign(map);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().login(phoneStr, passStr, sign, "demoapp", map.get("timestamp").toString()),
                new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String string) {
                // the response carries the UserKey session token, so only its size is logged
                LogUtils.e("==========" + (string == null ? 0 : string.length()));
                // The dialog is dismissed before parsing, so it closes on a failed response too,
                // and on malformed JSON.
                if (progress.isShowing())
                    progress.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    // optBoolean yields false when Success is missing, so such a response takes
                    // the failure branch. There optString shows Msg, or an empty string when Msg
                    // is absent.
                    boolean Success = jsonObject.optBoolean("Success");
                    if (Success) {
                        String userKey = jsonObject.optString("UserKey");
                        requestUserInfo(userKey);
                    } else {
                        String msg = jsonObject.optString("Msg");
                        ViewUtils.showToast(getApplicationContext(), msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (progress.isShowing())
                    progress.dismiss();
            }
        }));
    }

    /**
     * Second login step. The user key is saved only when this request reports Success, so a key
     * whose user-info call fails is never stored.
     */
    private void requestUserInfo(final String userKey) {
        Map map = RequestUtils.getMap();
        map.put("userKey", userKey);
        String sign = RequestUtils.getsign(map);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().getUserInfo(userKey, sign, "demoapp", map.get("timestamp").toString()),
                new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String string) {
                LogUtils.e("==========ab" + string);
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    boolean Success = jsonObject.optBoolean("Success");
                    if (Success) {
                        SystemParamShared.setString("USER_KEY", userKey);
                        SystemParamShared.setString("USER_INFO", jsonObject.optString("Data"));

                        // alias is read only after USER_INFO has been saved two lines above.
                        String alias = UserInfoUtils.getUserInfo().getId() + "";

                        LogUtils.e("alias" + alias);

                        // Both events are posted before finish, for subscribers elsewhere;
                        // EvBaseBean carries 88 and EvBusLoginChange carries 1.
                        EvBaseBean evBaseBean = new EvBaseBean(88);
                        EventBus.getDefault().post(evBaseBean);
                        EventBus.getDefault().post(new EvBusLoginChange(1));
                        // Sets the JPush alias to the user id as a string, using sequence number
                        // 1.
                        JPushInterface.setAlias(getApplicationContext(), 1, alias);
                        LoginActivity.this.finish();

                    } else {
                        String msg = jsonObject.optString("Msg");
                        ViewUtils.showToast(getApplicationContext(), msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only the registration result started with code 121 and returned with 122. The
        // ACCUONT and PASS keys must match the ones the registration screen puts in its result
        // intent.
        if (requestCode == 121 && resultCode == 122) {
            String account = data.getStringExtra("ACCUONT");
            String pass = data.getStringExtra("PASS");
            phone.setText(account);
            LoginActivity.this.pass.setText(pass);
        }
    }

    /**
     * Set in onCreate and used by requestWxLogin to send the auth request.
     */
    private IWXAPI api;

    /**
     * ThreadMode.MAIN delivers the event on the main thread, whatever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WxLogin wxLogin) {
        String code = wxLogin.getCode();
        getWxINfor(code);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Exchanges the WeChat authorization code for an access token with one asynchronous GET.
     * enqueue runs both callbacks on an OkHttp background thread, and they only log.
     */
    private void getWxINfor(String code) {
        String ur = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WX_APP_ID&secret=YOUR_WX_APP_SECRET&code=" + code + "&grant_type=authorization_code";
        // Builds a new client for each exchange.
        OkHttpClient mOKHttp = new OkHttpClient();
        Request.Builder bu = new Request.Builder();
        bu.url(ur);
        bu.get();
        mOKHttp.newCall(bu.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("wwwwxxxx" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // the body holds the access token, so only the status is logged
                LogUtils.e("wwwwxxxx" + response.code());
                // Closing the response releases its body and connection.
                response.close();
            }
        });
    }
}
