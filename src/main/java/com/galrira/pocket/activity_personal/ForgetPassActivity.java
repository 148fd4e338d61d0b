/*
 * Runs the forgot-password screen: one button requests an SMS code, and the other resets the
 * password with the phone number, the code and the new password typed twice. A successful code
 * request starts a 90-second countdown on a main-thread Handler. While it runs, isCan blocks
 * further code requests, and the button shows the seconds left. Pending countdown messages are
 * removed in onDestroy, so no tick touches the views after the screen closes.
 */
package com.galrira.pocket.activity_personal;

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
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.selector_time.TextUtil;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.TitleUtil;
import com.galrira.pocket.utils.ViewUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @function 忘记密码
 */

public class ForgetPassActivity extends BaseActivity {
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.verification_code)
    EditText verificationCode;
    @BindView(R.id.get_code)
    TextView getCode;
    @BindView(R.id.new_pass)
    EditText newPass;
    @BindView(R.id.re_pass)
    EditText rePass;
    @BindView(R.id.sure_bt)
    Button sureBt;

    /**
     * True while no countdown runs. It is set to false only after the server confirms the code was
     * sent.
     */
    private boolean isCan = true;
    /**
     * Seconds left in the countdown, reset to 90 when it reaches zero.
     */
    private int time=90;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pass);
        ButterKnife.bind(this);
        TitleUtil.setTitle(this, "忘记密码");
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @OnClick({R.id.get_code, R.id.sure_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_code:
                requsetCode();
                break;
            case R.id.sure_bt:
                requestUpdataPass();
                break;
        }
    }

    /**
     * Checks the fields in order and stops at the first problem with its own message. The two
     * passwords must match exactly.
     */
    private void requestUpdataPass() {
        String phoneStr = phone.getText().toString();
        String code = verificationCode.getText().toString();
        String pAss = newPass.getText().toString();
        String rePass = this.rePass.getText().toString();

        if (TextUtil.isEmpty(phoneStr)) {
            ViewUtils.showToast(getApplicationContext(),"请输入手机号码");
            return;
        }
        if (TextUtil.isEmpty(code)) {
            ViewUtils.showToast(getApplicationContext(),"请输入验证码");
            return;
        }
        if (TextUtil.isEmpty(pAss)) {
            ViewUtils.showToast(getApplicationContext(),"请输入新密码");
            return;
        }
        if (TextUtil.isEmpty(rePass)) {
            ViewUtils.showToast(getApplicationContext(),"请再次输入新密码");
            return;
        }
        if (!pAss.equals(rePass)) {
            ViewUtils.showToast(getApplicationContext(),"密码输入不一致");
            return;
        }

        Map<String, Object> map = RequestUtils.getMap();
        map.put("Phone", phoneStr);
        map.put("Code", code);
        map.put("Pwd", pAss);
        // Signed after all fields are in the map, then the signature is added as "sign".
        String fileds = RequestUtils.getsign(map);
        map.put("sign", fileds);

        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().ResetPwd(map), new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String value) {
                LogUtils.e("==========" + value);
                JSONObject jsonObject ;

                try {
                    jsonObject = new JSONObject(value);
                    // This endpoint reports success under the capitalised "Success" key.
                    if (jsonObject.optBoolean("Success")){
                        finish();
                    }
                } catch (JSONException e) {
                    // After a parse failure no message is shown.
                    jsonObject = null;
                    e.printStackTrace();
                }
                // The server message is shown on failure and also after finish() on success. The
                // application context keeps the toast valid once the screen is gone.
                if (jsonObject != null) {
                    ViewUtils.showToast(getApplicationContext(),jsonObject.optString("Msg"));
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        }));
    }

    private void requsetCode() {
        // a countdown is still running
        if (!isCan) {
            return;
        }
        String mPhone = phone.getText().toString();
        if (TextUtils.isEmpty(mPhone)) {
            ViewUtils.showToast(getApplicationContext(),"请输入手机号码");
            return;
        }
        Map<String, Object> map = RequestUtils.getMap();
        map.put("phone", mPhone);
        String fileds = RequestUtils.getsign(map);
        map.put("sign", fileds);

        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().SendCode(map), new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String value) {
                LogUtils.e("==========" + value);
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(value);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (jsonObject == null) {
                    return;
                }
                ViewUtils.showToast(getApplicationContext(),jsonObject.optString("Msg"));
                // isCan is checked again because two taps before the first response can both pass
                // the early check. Only the first success starts a countdown.
                if (jsonObject.optBoolean("Success") && isCan){
                    // A delay of 0 makes the first tick run at once.
                    handler.sendEmptyMessageDelayed(100,0);
                    isCan = false;
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        }));
    }

    /**
     * Each message takes one second off time, shows it, and schedules the next tick one second
     * later. Starting from 90, the first tick shows 89 right away, and time reaches 0 about 89
     * seconds later. Then the button text is restored and requests are allowed again.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            time--;
            getCode.setText(time+"");
            if (time == 0){
                isCan = true;
                time = 90;
                getCode.setText("获取验证码");
            }else {
                handler.sendEmptyMessageDelayed(100, 1000);
            }
        }
    };
}
