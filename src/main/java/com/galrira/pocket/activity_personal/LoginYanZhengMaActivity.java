/*
 * Logs a user in with a phone number and an SMS code. The get-code button sends a signed request,
 * and on success it starts a 90-second countdown on handler, during which isCan blocks further
 * requests. When READ_SMS is granted, a content observer on the SMS store sends a code back
 * through mHandler into the code field. Login sends the phone and code; a successful reply's
 * UserKey is used to fetch user info, which is stored, set as a push alias and announced on
 * EventBus before the screen closes. The activity also closes when an EvBaseBean with changeUi 88
 * arrives.
 */
package com.galrira.pocket.activity_personal;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.galrira.pocket.R;
import com.galrira.pocket.activity.WebViewActivity;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.EvBaseBean;
import com.galrira.pocket.bean.EvBusLoginChange;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.inherit.SmsObserver;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.RxView;
import com.galrira.pocket.utils.SystemParamShared;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.utils.ViewUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 验证码登陆
 */
public class LoginYanZhengMaActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * These fields are set by ButterKnife.bind in onCreate, so they can only be used after
     * setContentView and bind have run.
     */
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.code_edit)
    EditText codeEdit;
    @BindView(R.id.get_code)
    TextView getCode;
    @BindView(R.id.login)
    Button login;
    @BindView(R.id.pass_login)
    TextView passLogin;
    @BindView(R.id.yhxy)
    TextView yhxy;
    @BindView(R.id.yszc)
    TextView yszc;

    /**
     * Stays null until onPermissionsGranted runs, which is why onDestroy checks it before
     * unregistering.
     */
    private SmsObserver mObserver;
    /**
     * Links the ActivityCompat request to the result that comes back through
     * onRequestPermissionsResult.
     */
    private static final int SMS_PERMISSION = 10010;

    /**
     * Created while the activity is built on the main thread, so its messages run on the UI thread
     * and may touch codeEdit.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // SmsObserver posts the code it extracted as a String in obj; messages with any other
            // what value are ignored.
            if (msg.what == SmsObserver.MSG_CODE) {
                String obj = (String) msg.obj;
                codeEdit.setText(obj);
            }
        }


    };

    /**
     * Stays false from a successful send-code reply until the countdown reaches zero.
     */
    private boolean isCan = true;   //是否能点击

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_yzm);
        ButterKnife.bind(this);
        // Needed for onCode to receive events; it is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        viewClik();
        getSmsPermission();


    }

    public void viewClik() {
        // Both links open WebViewActivity and pass the page title and address under the extra keys
        // "tilte" and "url", spelled as written.
        RxView.setOnClickListeners(new RxView.Action1<View>() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.yhxy://用户协议
                        startActivity(new Intent(getApplicationContext(), WebViewActivity.class)
                                .putExtra("tilte", "用户使用协议")
                                .putExtra("url", "http://docs.example/Wap/Document/Agreement"));
                        break;
                    case R.id.yszc://隐私政策
                        startActivity(new Intent(getApplicationContext(), WebViewActivity.class)
                                .putExtra("tilte", "隐私政策")
                                .putExtra("url", "http://docs.example/Wap/Document/Privacy"));
                        break;

                }
            }
        },yhxy,yszc);
    }

    /**
     * 读短信权限: already granted registers the observer at once, otherwise Android asks and
     * onRequestPermissionsResult passes the answer on.
     */
    private void getSmsPermission() {
        String[] perms = {android.Manifest.permission.READ_SMS};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Calling the granted callback directly means both paths register the observer through
            // the same code.
            onPermissionsGranted(SMS_PERMISSION, Arrays.asList(perms));
        } else {
            ActivityCompat.requestPermissions(this, perms, SMS_PERMISSION);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops pending countdown ticks so they do not update getCode after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        // The observer exists only if permission was granted, so it is unregistered only then.
        if (mObserver != null) {
            getContentResolver().unregisterContentObserver(mObserver);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the raw result into a call to onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    //获得读短信权限
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        //注册短信变化监听

        mObserver = new SmsObserver(this, mHandler);
        Uri uri = Uri.parse("content://sms");
        getContentResolver().registerContentObserver(uri, true, mObserver);

    }

    /**
     * When permission is denied, no observer is registered and the user has to type the code.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    /**
     * pass_login_text and regist are handled here even though no fields are bound to them.
     */
    @OnClick({R.id.pass_login, R.id.get_code, R.id.login,  R.id.regist, R.id.pass_login_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pass_login:

                finish();
                break;
            case R.id.get_code://获取验证码

                // While a countdown runs, isCan is false and taps are ignored, so only one
                // send-code request can start a countdown.
                if (isCan) {
                    requsetCode();
                }
                break;
            case R.id.login://登陆
                requsetLoginCode();
                break;
            case R.id.pass_login_text://使用密码登陆

                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                break;
            case R.id.regist://前往注册

                startActivity(new Intent(getApplicationContext(), RegistActivity.class));
                break;
        }
    }

    /**
     * Seconds left in the countdown; it is 90 when idle and is decremented by handler.
     */
    private int time = 90;

    /**
     * 请求验证码
     */
    private void requsetCode() {
        String ph = phone.getText().toString();

        if (TextUtils.isEmpty(ph)) {
            ViewUtils.showToast(getApplicationContext(), "请输入手机号码");
            return;
        }
        // The signature is computed over the base map plus the phone number and added afterwards,
        // so "sign" is not part of its own input.
        Map<String, Object> map = RequestUtils.getMap();
        map.put("phone", ph);
        String sign = RequestUtils.getsign(map);
        map.put("sign", sign);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().SendCode(map), new MyObserver(new ObserverOnListener<String>() {
            @Override
            public void onNext(String jsonstr) {
                LogUtils.e("==========" + jsonstr);
                JSONObject json = null;
                try {
                    json = new JSONObject(jsonstr);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Replies that are not valid JSON are dropped with no toast, and isCan stays
                    // unchanged.
                    return;
                }
                // The server message is shown whether the send succeeded or failed.
                ViewUtils.showToast(getApplicationContext(), json.optString("Msg"));
                // isCan is checked again because two requests may have been sent before either
                // reply arrived; only the first success starts the countdown.
                if (json.optBoolean("Success") && isCan) {

                    // A zero delay makes the first tick run at once, so the button changes to 89
                    // right away.
                    handler.sendEmptyMessageDelayed(100, 0);
                    isCan = false;
                }

            }

            @Override
            public void onError(Throwable e) {
            }
        }));
    }

    /**
     * 登陆并验证验证码
     */
    private void requsetLoginCode() {
        String ph = phone.getText().toString();
        String cod = codeEdit.getText().toString();
        if (TextUtils.isEmpty(ph)) {
            ViewUtils.showToast(getApplicationContext(), "请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(cod)) {
            ViewUtils.showToast(getApplicationContext(), "请输入验证码");
            return;
        }
        Map<String, Object> map = RequestUtils.getMap();
        // Phone and Code are both signed, and the signature is added afterwards, as in
        // requsetCode.
        map.put("Phone", ph);
        map.put("Code", cod);
        String sign = RequestUtils.getsign(map);
        map.put("sign", sign);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().VerificationCodeLogin(map), new MyObserver(new ObserverOnListener<String>() {
            @Override
            public void onNext(String jsonstr) {
                JSONObject json = null;
                try {
                    json = new JSONObject(jsonstr);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                // A successful reply only supplies UserKey; the login is finished by the user-info
                // request.
                if (json.optBoolean("Success")) {
                    requestUserInfo(json.optString("UserKey"));
                } else {
                    ViewUtils.showToast(getApplicationContext(), json.optString("Msg"));
                }

            }

            @Override
            public void onError(Throwable e) {
            }
        }));

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCode(EvBaseBean bean) {
        // Any other changeUi value is ignored.
        if (bean.getChangeUi() == 88) {
            finish();
        }
    }


    private void requestUserInfo(final String userKey) {
        // The sign covers the base map plus userKey, and the same map's timestamp is sent with it,
        // so both come from one getMap call.
        Map map = RequestUtils.getMap();
        map.put("userKey", userKey);
        String sign = RequestUtils.getsign(map);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().getUserInfo(userKey, sign, "sampleapp", map.get("timestamp").toString() + ""), new MyObserver(new ObserverOnListener<String>() {
            @Override
            public void onNext(String jsonstr) {
                JSONObject json = null;
                try {
                    json = new JSONObject(jsonstr);
                    if (json.optBoolean("Success")) {
                        SystemParamShared.setString("USER_KEY", userKey);
                        SystemParamShared.setString("USER_INFO", json.optString("Data"));

                        // The alias is the user's id turned into a string by appending an empty
                        // string.
                        String tag = UserInfoUtils.getUserInfo().getId() + "";
                        LogUtils.e("alias" + tag);
                        JPushInterface.setAlias(getApplicationContext(), 1, tag);
                        // Other screens learn of the login through this event before this screen
                        // closes.
                        EventBus.getDefault().post(new EvBusLoginChange(1));
                        finish();
                    } else {
                        ViewUtils.showToast(getApplicationContext(), json.optString("Msg"));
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

    /**
     * Each message is one tick. With time at 90, the first tick shows 89 and reschedules every
     * second; the tick that reaches 0 restores the label, sets isCan and resets time to 90 without
     * scheduling another tick.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            time--;
            getCode.setText(time + "");
            // Resetting time here lets the next successful request start again from 90.
            if (time == 0) {
                isCan = true;
                getCode.setText("获取验证码");
                // 倒计时结束后复位，供下次获取验证码
                time = 90;
            } else {
                handler.sendEmptyMessageDelayed(100, 1000);
            }

        }
    };
}
