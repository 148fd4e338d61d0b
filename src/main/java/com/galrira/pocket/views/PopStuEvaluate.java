/*
 * Shows a bottom dialog where a rating (good, middle or bad) and a comment are posted for the
 * appointment id through AppoinCommentAdd, signed by RequestUtils. ButterKnife binds the views and
 * the diss and publish clicks in onCreate, so requestExamine works only after the dialog has been
 * shown. Publish sends the request and closes the dialog; diss only closes it. When the response
 * parses, the server's Msg is shown. If Success is true, an empty Message goes to the caller's
 * Handler, and transport errors show a fixed failure toast.
 */
package com.galrira.pocket.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.galrira.pocket.R;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.utils.ViewUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PopStuEvaluate extends Dialog {

    private View mMenuView;
    @BindView(R.id.diss)
    TextView diss;
    @BindView(R.id.publish)
    TextView publish;
    @BindView(R.id.good)
    RadioButton good;
    @BindView(R.id.middle)
    RadioButton middle;
    @BindView(R.id.bad)
    RadioButton bad;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.pop_evaluat_ll)
    LinearLayout popEvaluatLl;
    Unbinder unbinder;
    private Context context;
    /**
     * The appointment being rated, sent both as APPOINTMENT_ID and as a call argument.
     */
    private int id;
    private Handler handler;

    public PopStuEvaluate(Context context, int id,Handler handler, int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.handler=handler;
        this.id = id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMenuView = LayoutInflater.from(context).inflate(R.layout.pop_stu_evaluate, null);
        setContentView(mMenuView);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        dialogWindow.setWindowAnimations(R.style.DialogAnim);  //添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); //获取对话框当前的参值
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        unbinder = ButterKnife.bind(this, mMenuView);
    }

    public void requestExamine() {
        String userKey = UserInfoUtils.getUserKey();
        String s = edit.getText().toString();
        // bad maps to 3 and middle to 2. Anything else, including good or no radio button checked,
        // maps to 1.
        int type = 0;
        if (bad.isChecked())
            type = 3;
        else if (middle.isChecked())
            type = 2;
        else
            type = 1;

        // "timestamp" is read below but never put here. It has to come from RequestUtils.getMap(),
        // or the call would throw on a null.
        final Map<String, Object> appointment = RequestUtils.getMap();
        appointment.put("userKey", userKey);
        appointment.put("COMMENT_TYPE", type);
        appointment.put("COMMENT", s);
        appointment.put("APPOINTMENT_ID", id);

        String sign = RequestUtils.getsign(appointment);
        // Inside onNext, the parameter s is the response body and hides the comment text of the
        // same name, so the comment cannot be reached by that name there.
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().AppoinCommentAdd(userKey, type, s,id, sign, "koudai", appointment.get("timestamp").toString()), new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String s) {
                LogUtils.e("resultgetStuOrderList" + s);
                try {
                    JSONObject data = new JSONObject(s);
                    ViewUtils.showToast(context, data.optString("Msg"));
                    // A missing or non-boolean Success reads as false, so the handler is told only
                    // on an explicit true.
                    boolean state = data.optBoolean("Success");
                    if (state) {
                        handler.sendMessage(new Message());
                    }
                } catch (JSONException e) {
                    // A body that is not valid JSON is only printed, with no toast or handler
                    // message.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("onError" + e.getMessage());
                ViewUtils.showToast(context, "提交失败，请稍后重试");
            }

        }));
    }

    /**
     * Wired by the ButterKnife.bind call in onCreate; clicks on ids not listed here never reach
     * this method.
     */
    @OnClick({R.id.diss, R.id.publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.diss:
                dismiss();
                break;
            case R.id.publish:
                requestExamine();
                // The dialog closes right away, and the outcome arrives later through the toast
                // and the handler. The rating and text were already read in requestExamine.
                dismiss();
                break;
        }
    }
}
