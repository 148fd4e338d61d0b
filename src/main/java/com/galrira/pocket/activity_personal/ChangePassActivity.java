/*
 * Collects the old password, the new one and its confirmation, and sends a signed change request
 * when the confirm button is clicked. Checks run in a fixed order: each field must be non-empty,
 * then the new password must match its confirmation. The first failed check shows a toast and
 * stops. The request map holds the user key and both passwords, is signed, and its timestamp is
 * sent with the signature. The server message is shown either way, and the screen closes only on
 * success.
 */
package com.galrira.pocket.activity_personal;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.BaseEntity;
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

public class ChangePassActivity extends BaseActivity {

    @BindView(R.id.old_pass)
    EditText oldPass;
    @BindView(R.id.new_pass)
    EditText newPass;
    @BindView(R.id.re_pass)
    EditText rePass;
    @BindView(R.id.sure_bt)
    Button sureBt;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pass);
        // Binding has to follow setContentView, because the ids are looked up in the content view;
        // until then the four view fields are null.
        ButterKnife.bind(this);
        TitleUtil.setTitle(this, "修改密码");
    }
    @OnClick(R.id.sure_bt)
    public void onViewClicked() {
        requestChange();
    }
    /**
     * The user key and all three fields are read again on every click, so edits made after a
     * failed attempt are picked up.
     */
    private void requestChange(){
        String userKey=UserInfoUtils.getUserKey();
        String oldP=oldPass.getText().toString();
        String newP=newPass.getText().toString();
        String rePas=rePass.getText().toString();
        if(TextUtils.isEmpty(oldP)){
            ViewUtils.showToast(getApplicationContext(),"请输入旧密码");
            return;
        }
        if(TextUtils.isEmpty(newP)){
            ViewUtils.showToast(getApplicationContext(),"请输入新密码");
            return;
        }
        if(TextUtils.isEmpty(rePas)){
            ViewUtils.showToast(getApplicationContext(),"请确认新密码");
            return;
        }
        // The comparison is exact and case-sensitive, so "abc " does not match "abc". The old
        // password is never compared with the new one.
        if(!newP.equals(rePas)){
            ViewUtils.showToast(this,"输入密码不一致");
            return ;
        }


            // The three entries go in before getsign, so the signature covers them along with
            // whatever getMap added. This relies on getMap having put a "timestamp" entry, which
            // is read again below so the sent value matches the signed one.
            Map<String, Object> map = RequestUtils.getMap();
            map.put("userKey", userKey);
            map.put("Pwd", oldP);
            map.put("NewPwd", newP);
            String sign = RequestUtils.getsign(map);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().changePass(userKey,oldP,newP,sign,"koudai",map.get("timestamp").toString()), new MyObserver<BaseEntity>(new ObserverOnListener<BaseEntity>() {
            @Override
            public void onNext(BaseEntity result) {
                LogUtils.e("=========="+ result.getMsg());
                // On failure the activity stays open with the entered text, so the user can
                // correct it and retry.
                if(result.isSuccess()){
                    ViewUtils.showToast(getApplicationContext(), result.getMsg());
                    finish();
                }else{
                    ViewUtils.showToast(getApplicationContext(), result.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        }));
    }
}
