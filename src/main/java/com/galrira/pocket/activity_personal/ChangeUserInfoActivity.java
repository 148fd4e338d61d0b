/*
 * Edits either the user's nickname or sex, depending on an int intent extra. onCreate hides the
 * input that is not used and prefills the other from stored user info. The "保存" text in the title
 * bar checks the input and calls ChangeInfo, which sends a signed edit request. On success,
 * requestUserInfo fetches the full profile, stores its Data as USER_INFO, sets result 103, posts
 * EvBusLoginChange(3) and closes. The stored info is updated before the result is set and the
 * event posted.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.EvBusLoginChange;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.SystemParamShared;
import com.galrira.pocket.utils.TitleUtil;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.utils.ViewUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ChangeUserInfoActivity extends BaseActivity {
    /**
     * Callers put 0 under this key for nickname mode; any other int selects sex mode.
     */
    public static final String Type="type";
    private int type=0;//0为昵称，1为性别
    @BindView(R.id.right_text)
    TextView rightText;
    Button sure;
    @BindView(R.id.nick)
    EditText nick;

    @BindView(R.id.ll_nick)
    LinearLayout llNick;
    @BindView(R.id.man)
    RadioButton man;
    @BindView(R.id.wuman)
    RadioButton wuman;

    @BindView(R.id.rg)
    RadioGroup rg;
    private String name;
    private String sex;
    private Dialog progress;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_userinfo);
        ButterKnife.bind(this);
        // A missing extra defaults to 0, which is nickname mode. Any non-zero value, not only 1,
        // gives sex mode.
        type=getIntent().getIntExtra(Type,0);
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("保存");
        if(type==0){
            TitleUtil.setTitle(this, "修改昵称");
            rg.setVisibility(View.GONE);
            nick.setText(UserInfoUtils.getUserName());
        }else{
            TitleUtil.setTitle(this, "修改性别");
            llNick.setVisibility(View.GONE);
            // Only a stored sex of 1 checks man; every other value, including 0, checks wuman.
            if(UserInfoUtils.getUserInfo().getSex()==1){
                man.setChecked(true);
            }else {
                wuman.setChecked(true);
            }
        }
        // The dialog is dismissed after a failed edit or when the refresh reply arrives.
        progress = ViewUtils.getProgressDialog(this, "");

    }
    @OnClick(R.id.right_text)
    public void onViewClicked() {
        // Only nickname mode requires non-empty text. In sex mode the checked sex is sent, 1 for
        // man and 2 for wuman.
        if(type==0&&TextUtils.isEmpty(nick.getText().toString())) {
            ViewUtils.showToast(getApplicationContext(),"请输入您的昵称");
            return;
        }
        ChangeInfo(type==0?nick.getText().toString():man.isChecked()?"1":"2");
    }

    /**
     * The value goes out with type 5 for the nickname and 4 for the sex. The same type is put into
     * the signed map and into the call, so the two must stay equal.
     */
    private void ChangeInfo(String name){
    String userKey=UserInfoUtils.getUserKey();
    int field=type==0?5:4;
    Map<String, Object> map = RequestUtils.getMap();
    map.put("userKey", userKey);
    map.put("type", field);
    map.put("Value", name);
    String sign = RequestUtils.getsign(map);
    // The timestamp must come from the same map that was signed, so the server sees the signed
    // value.
    ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().EditMemberContactInfo(userKey,field,name,sign,"koudai",map.get("timestamp").toString()), new MyObserver<String>(new ObserverOnListener<String>() {
        @Override
        public void onNext(String result) {
            LogUtils.e("result"+result);
            LogUtils.e("=========="+ result);
            try {
                // optBoolean gives false when "Success" is missing, so that case takes the failure
                // branch. A reply that isn't JSON only prints the stack trace and leaves the
                // screen open.
                JSONObject obj=new JSONObject(result);
                if(obj.optBoolean("Success")){
                    // The toast shows while the refresh runs, and the screen closes only if the
                    // refresh succeeds.
                    requestUserInfo();
                    ViewUtils.showToast(getApplicationContext(), obj.optString("Msg"));
                }else{
                    progress.dismiss();
                    ViewUtils.showToast(getApplicationContext(), obj.optString("Msg"));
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
     * The signed map holds only the user key plus whatever getMap supplies.
     */
    private void requestUserInfo(){
        String userKey =  UserInfoUtils.getUserKey();
        Map<String, Object> map = RequestUtils.getMap();
        map.put("userKey", userKey);
        String sign = RequestUtils.getsign(map);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().getUserInfo(userKey, sign,"koudai", map.get("timestamp").toString()), new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String result) {
                LogUtils.e("=========="+ result);
                // The dialog is dismissed whether or not the refresh succeeds.
                if(progress.isShowing()){
                    progress.dismiss();
                }

                try {
                    JSONObject obj=new JSONObject(result);
                    // If the refresh fails, the edit is already saved on the server but the local
                    // info is not updated and the screen stays open.
                    if(obj.optBoolean("Success")){
                        // Data is stored as its raw JSON text, replacing the whole previous value.
                        SystemParamShared.setString("USER_INFO", obj.optString("Data"));
                        Intent in=new Intent();
                        // Result code 103 with an empty intent tells the caller that the info
                        // changed.
                        setResult(103,in);
                        EventBus.getDefault().post(new EvBusLoginChange(3));
                        finish();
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
}
