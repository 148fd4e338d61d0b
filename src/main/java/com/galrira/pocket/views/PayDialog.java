/*
 * A dialog anchored at the bottom of the screen that offers two choices, wx and zfb. Its layout is
 * built in onCreate, so the two rows get their click handlers only when the dialog is first shown.
 * A tap calls the matching method of the listener set through setClickLesenter, if there is one,
 * and then closes the dialog.
 */
package com.galrira.pocket.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.galrira.pocket.R;

public class PayDialog extends Dialog {
    private boolean iscancelable;
    private boolean isBackCancelable;
    private Context context;
    private View view;
    private BtDialogClickListener btDialogClickListener;
    private LinearLayout wx;
    private LinearLayout zfb;

    class WxClickListener implements View.OnClickListener {
        WxClickListener() {
        }

        @Override
        public void onClick(View v) {
            // The listener is optional, and the dialog closes after a tap either way.
            if (PayDialog.this.btDialogClickListener != null) {
                PayDialog.this.btDialogClickListener.wxclick();
            }
            PayDialog.this.dismiss();
        }
    }

    class ZfbClickListener implements View.OnClickListener {
        ZfbClickListener() {
        }

        @Override
        public void onClick(View v) {
            if (PayDialog.this.btDialogClickListener != null) {
                PayDialog.this.btDialogClickListener.zfbclick();
            }
            PayDialog.this.dismiss();
        }
    }

    public interface BtDialogClickListener {
        void wxclick();

        void zfbclick();
    }

    public PayDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.view = LayoutInflater.from(this.context).inflate(R.layout.dialog_pay, null);
        setContentView(this.view);
        // Pressing back or touching outside the dialog closes it without calling the listener.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.DialogAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the dialog spans the full window width, is
        // as tall as its content, and slides in with the DialogAnim style.
        lp.width = -1;
        lp.height = -2;
        window.setAttributes(lp);
        this.wx = (LinearLayout) this.view.findViewById(R.id.wx);
        this.zfb = (LinearLayout) this.view.findViewById(R.id.zfb);
        this.wx.setOnClickListener(new WxClickListener());
        this.zfb.setOnClickListener(new ZfbClickListener());
    }

    /**
     * Can be called before or after the dialog is shown, because the click handlers read the field
     * at tap time.
     */
    public void setClickLesenter(BtDialogClickListener btDialogClickListener) {
        this.btDialogClickListener = btDialogClickListener;
    }
}
