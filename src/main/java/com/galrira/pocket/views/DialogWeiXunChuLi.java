/*
 * Slides up a full-width bottom sheet for handling one OrderHistoryBean record, with a
 * responsibility choice, a remark and confirm and cancel buttons. Views are built in onCreate, so
 * they exist only once the dialog has been shown. Confirm calls requestExamine, which posts the
 * user key, record ID, duty flag and remark with a sign to CoachHandleYueChe and toasts the
 * server's Msg. Only a successful reply sends an empty message to the caller's handler and closes
 * the sheet; failures leave it open for another try.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import com.galrira.pocket.R;
import com.galrira.pocket.bean.OrderHistoryBean;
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

/*
 *显示固定效果的Dialog  微训的处理
 *
 * */
public class DialogWeiXunChuLi extends Dialog {

    private Context context;
    private boolean isBackCancelable;
    private boolean iscancelable;
    private View view;

    private RadioButton you, wu;
    private EditText edit;
    private Button diss, sure;

    //默认为无责任
    private boolean duty = false;
    /**
     * Record being handled; only its ID is sent.
     */
    private OrderHistoryBean orderManageEntity;
    /**
     * Owned by the caller; receives one empty Message, what 0, after each successful submit.
     */
    private Handler handler;

    public DialogWeiXunChuLi(Context context, OrderHistoryBean orderManageEntity, Handler handler, int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.handler = handler;
        this.orderManageEntity = orderManageEntity;
    }

    /**
     * Runs on the first show, not at construction; calling requestExamine before that would reach
     * unset views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_weixun_chuli, null);
        setContentView(view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // Anchors the window to the bottom edge with the DialogAnim animations, then stretches it
        // to full width and content height.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.DialogAnim);
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attr);

        you = view.findViewById(R.id.you);
        wu = view.findViewById(R.id.wu);
        // Matches duty's default of false, so an untouched form submits no responsibility.
        wu.setChecked(true);

        edit = view.findViewById(R.id.edit);
        diss = view.findViewById(R.id.diss);
        sure = view.findViewById(R.id.sure);
        diss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does not dismiss; the sheet closes only from a successful reply.
                requestExamine();
            }
        });

    }

    public void requestExamine() {
        // Recomputed from the radio buttons on each submit, so duty never keeps a value from an
        // earlier attempt.
        if (you.isChecked())
            duty = true;
        else {
            duty = false;
        }

        String id = UserInfoUtils.getUserKey();
        // An empty remark is sent as an empty string.
        String remark = edit.getText().toString();
        Map<String, Object> map = RequestUtils.getMap();
        map.put("userKey", id);
        map.put("Id", orderManageEntity.getID());
        map.put("Duty", duty);
        map.put("remark", remark);
        // Signed last so the sign covers userKey, Id, Duty and remark.
        map.put("sign", RequestUtils.getsign(map));
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().CoachHandleYueChe(map), new MyObserver<String>(new ObserverOnListener<String>() {
                    @Override
                    public void onNext(String result) {
                        LogUtils.e("resultgetStuOrderList" + result);
                        try {
                            JSONObject obj = new JSONObject(result);
                            // Toasts the server's Msg for success and failure alike; an absent Msg
                            // gives an empty toast.
                            ViewUtils.showToast(context, obj.optString("Msg"));
                            if (obj.optBoolean("Success")) {
                                handler.sendMessage(new Message());
                                dismiss();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors are only logged; no toast is shown and the sheet stays
                        // open.
                        LogUtils.e("onError" + e.getMessage());
                    }
                }
        ));
    }
}
