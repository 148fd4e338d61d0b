/*
 * Registers a new account by phone number: the user asks for a verification code, which starts a
 * 90-second countdown on the code button, then submits phone, code and password. Both requests put
 * their fields into a parameter map from RequestUtils, sign it, and send it through RetrofitUtil
 * via ApiMethods.ApiSubscribe, then read Success and Msg from the JSON reply. A background thread
 * posts to the main-thread handler once a second, and timeOperation counts residueTime down and
 * turns isCan back on at zero. After a successful registration the returned account and password
 * go back to the caller and the activity finishes.
 */
package com.galrira.pocket.activity_personal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.TitleUtil;
import com.galrira.pocket.utils.ViewUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistActivity extends BaseActivity {

    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.get_code)
    TextView getCode;
    @BindView(R.id.verification_code)
    EditText verificationCode;
    @BindView(R.id.pass)
    EditText pass;
    @BindView(R.id.re_pass)
    EditText rePass;
    @BindView(R.id.regist_bt)
    Button registBt;
    /**
     * Gates the get-code click. It is false while a countdown runs and is set back to true when
     * residueTime reaches zero; it starts true so the first request can go out.
     */
    private boolean isCan = true;
    /**
     * Seconds left in the countdown. It is reset to 90 on every successful code request.
     */
    private int residueTime = 90;

    /**
     * Intent extra keys for the account and password returned to the caller on success; the caller
     * must read the result with these exact strings.
     */
    public static final String ACCUONT = "ACCUONT";
    public static final String PASS = "PASS";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist);
        ButterKnife.bind(this);
        TitleUtil.setTitle(this, "注册");
    }

    @Override
    protected void onDestroy() {
        // Interrupting makes the thread's sleep throw, which ends its loop. Removing queued
        // messages keeps timeOperation from touching views after destruction. Interrupting a
        // thread that was never started has no effect, so this also covers the case where no code
        // was requested.
        thread.interrupt();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @OnClick({R.id.get_code, R.id.regist_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_code:
                // Clicks during a countdown are ignored with no feedback.
                if (isCan) {
                    requsetCode();
                }
                break;
            case R.id.regist_bt:
                requestRigest();
                break;
        }
    }

    /**
     * Checks the four fields in order and shows a toast and returns at the first empty one, then
     * requires the passwords to match with String.equals, so case and spaces count. Nothing is
     * trimmed, so a field of spaces passes the empty check.
     */
    public void requestRigest() {
        String acc = phone.getText().toString();
        String code = verificationCode.getText().toString();
        String ps = pass.getText().toString();
        String confirmPs = rePass.getText().toString();
        if (TextUtils.isEmpty(acc)) {
            ViewUtils.showToast(getApplicationContext(), "请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ViewUtils.showToast(getApplicationContext(), "请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(ps)) {
            ViewUtils.showToast(getApplicationContext(), "请输入密码");
            return;
        }
        if (TextUtils.isEmpty(confirmPs)) {
            ViewUtils.showToast(getApplicationContext(), "请输入确认密码");
            return;
        }
        if (!ps.equals(confirmPs)) {
            ViewUtils.showToast(this, "输入密码不一致");
            return;
        }
        // The timestamp sent below is read back from this same map, so the signed value and the
        // sent value match; any new request parameter must go into the map before getsign.
        Map<String, Object> map = RequestUtils.getMap();
        map.put("phone", acc);
        map.put("Password", ps);
        map.put("VCode", code);
        String sign = RequestUtils.getsign(map);

        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().rigest(acc, ps, code, sign, "koudai", map.get("timestamp").toString()), new MyObserver<String>(new com.galrira.pocket.http.ObserverOnListener<String>() {
            @Override
            public void onNext(String result) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A reply that is not valid JSON is dropped after its stack trace is printed.
                if (jsonObject == null) {
                    return;
                }
                // The server's Msg is shown whether or not Success is true.
                ViewUtils.showToast(getApplicationContext(), jsonObject.optString("Msg"));
                boolean success = jsonObject.optBoolean("Success");
                if (success) {
                    String A = jsonObject.optString("A");
                    String B = jsonObject.optString("P");
                    Intent intent = new Intent();
                    intent.putExtra(ACCUONT, A);
                    intent.putExtra(PASS, B);
                    // The caller's onActivityResult gets result code 122 with the server's A and P
                    // values. finish runs only on success, so after a failed attempt the form
                    // stays open.
                    setResult(122, intent);
                finish();
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        }));
    }

    /**
     * Only the phone field is checked here. The countdown starts when the server reports Success,
     * not when the button is pressed.
     */
    private void requsetCode() {
        String acc = phone.getText().toString();
        if (TextUtils.isEmpty(acc)) {
            ViewUtils.showToast(getApplicationContext(), "请输入手机号码");
            return;
        }
        Map<String, Object> map = RequestUtils.getMap();
        map.put("phone", acc);
        String sign = RequestUtils.getsign(map);

        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetCheckCode(acc, sign, "koudai", map.get("timestamp").toString()), new MyObserver<String>(new com.galrira.pocket.http.ObserverOnListener<String>() {
            @Override
            public void onNext(String result) {
                LogUtils.e("==========" + result);
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (jsonObject == null) {
                    return;
                }
                ViewUtils.showToast(getApplicationContext(), jsonObject.optString("Msg"));
                boolean success = jsonObject.optBoolean("Success");
                if (success) {
                    // the ticking thread keeps running after the first countdown
                    if (thread.getState() == Thread.State.NEW) {
                        // A Thread can be started only once, so the state check prevents an
                        // IllegalThreadStateException on later successes.
                        thread.start();
                    }
                    // Setting the value back to 90 restarts a countdown that is still running; the
                    // next tick shows 89S.
                    residueTime = 90;
                    isCan = false;
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        }));
    }

    /**
     * Created on the main thread as a field, so handleMessage runs there and can update getCode.
     * Every message, whatever its what value, advances the countdown by one step.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            timeOperation();
        }
    };

    /**
     * Sleeps one second and posts one message, over and over, until interrupted. It does not stop
     * at zero; timeOperation clamps the later ticks.
     */
    Thread thread = new Thread(new Runnable() {
        @Override
        public void run() {
            while (true) {
                try {
                    Thread.sleep(1000l);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
                Message message = new Message();
                message.what = 2;
                handler.sendMessage(message);
            }
        }
    });

    /**
     * 倒计时操作
     */

    private void timeOperation() {
        // Example: after a successful request residueTime is 90. The first tick makes it 89 and
        // shows 89S; the ninetieth makes it 0, restores the button text and sets isCan. Later
        // ticks bring it to -1, and the else branch clamps that back to 0 and repeats the same
        // reset.
        residueTime--;
        if (residueTime >= 0) {
            getCode.setText(residueTime + "S");
            if (residueTime == 0) {
                isCan = true;
                getCode.setText("获取验证码");
            }
        } else {
            residueTime = 0;
            if (residueTime == 0) {
                isCan = true;
                getCode.setText("获取验证码");
            }
        }
    }
}
