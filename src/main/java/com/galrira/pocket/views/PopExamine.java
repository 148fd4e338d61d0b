/*
 * Shows a bottom dialog for reviewing an order. The sure button posts state 1 and the diss button
 * posts state 0. Each post carries the order's ID and the remark typed in the text field to
 * coachEwxamine, signed through RequestUtils. The views are looked up in onCreate, so
 * requestExamine can only run once the dialog has been shown. When the response parses, its Msg is
 * shown as a toast. If Success is true, the order's audit state is set to 1 and an empty Message
 * goes to the caller's Handler.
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
import android.widget.TextView;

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

public class PopExamine extends Dialog {
    private View mMenuView;
    private Context context;
    private Handler handler;
    private EditText edit;
    private TextView diss, sure;
    /**
     * The caller's order object, changed in place on success, so any list holding the same object
     * sees the new audit state.
     */
    private OrderHistoryBean coachOrderManageEntity;

    public PopExamine(Context context, OrderHistoryBean coachOrderManageEntity, Handler handler, int themeResId) {
        super(context,themeResId);
        this.context = context;
        this.handler = handler;
        this.coachOrderManageEntity = coachOrderManageEntity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMenuView= LayoutInflater.from(context).inflate(R.layout.pop_examine,null);
        setContentView(mMenuView);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        dialogWindow.setWindowAnimations(R.style.DialogAnim);  //添加动画
        // Width and height are set through the window attributes after setContentView, so the
        // dialog spans the full screen width and wraps its content height.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); //获取对话框当前的参值
        lp.width =  WindowManager.LayoutParams.MATCH_PARENT; //宽度
        lp.height=WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        edit= (EditText) mMenuView.findViewById(R.id.edit);
        diss= (TextView) mMenuView.findViewById(R.id.diss);
        sure= (TextView) mMenuView.findViewById(R.id.sure);
        initView();
    }

    private void initView() {
        diss.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Cancelling still sends a request, with state 0. The dialog is dismissed at once,
                // and the later response only needs context and handler.
                requestExamine(0);
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestExamine(1);
                dismiss();
            }
        });
    }

    public void requestExamine(int type) {
        String userKey = UserInfoUtils.getUserKey();
        String remark=edit.getText().toString();
        // The call below reads "timestamp" from this map, but this method never puts it. It must
        // come from RequestUtils.getMap(), or toString() on a null would throw.
        final Map<String, Object> appointment = RequestUtils.getMap();
        appointment.put("userKey", userKey);
        appointment.put("id", coachOrderManageEntity.getID());
        appointment.put("state", type);
        appointment.put("remark", remark);
        // The sign is worked out after all four puts. A field added after this line would be sent
        // without being covered by the sign.
        String sign = RequestUtils.getsign(appointment);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().coachEwxamine(userKey, coachOrderManageEntity.getID(), type,remark, sign, "koudai", appointment.get("timestamp").toString()), new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String s) {
                LogUtils.e("resultgetStuOrderList" + s);
                try {
                    JSONObject data = new JSONObject(s);
                    ViewUtils.showToast(context, data.optString("Msg"));
                    // optBoolean gives false when Success is missing or not a boolean, so such a
                    // response counts as a failure and the handler is not told.
                    boolean state = data.optBoolean("Success");
                    if (state){
                        coachOrderManageEntity.setAUDIT_STATE(1);
                        handler.sendMessage(new Message());
                    }
                } catch (JSONException e) {
                    // A body that is not valid JSON is only printed: no toast is shown and the
                    // handler gets nothing.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport errors are only logged. The user sees no message, and the dialog is
                // already closed.
                LogUtils.e("onError" + e.getMessage());
            }

        }));
    }
}
