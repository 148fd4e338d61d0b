/*
 * Bottom-anchored share sheet with three tappable rows that forward to a listener and then close.
 * The layout is inflated and its fields are bound in onCreate, so they are null until the dialog
 * is first created. The window is pinned to the bottom, spans the full width, wraps its height and
 * uses a custom animation. Each row calls its listener method if one is set, and dismisses either
 * way.
 */
package com.galrira.pocket.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrira.pocket.R;

public class ShareDialog extends Dialog {
    private Context context;
    private BtDialogClickListener btDialogClickListener;
    private View view;
    @BindView(R.id.wx_ll)
    LinearLayout wxLl;
    @BindView(R.id.pyq_ll)
    LinearLayout pyqLl;
    @BindView(R.id.qq_ll)
    LinearLayout qqLl;

    public ShareDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_share, null);
        setContentView(view);
        // Fills wxLl, pyqLl and qqLl from the inflated view, so this must run before the listeners
        // below are attached.
        ButterKnife.bind(this, view); //绑定ButterKnife
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        //设置显示样式
        Window win = getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.setWindowAnimations(R.style.DialogAnim);
        // The changed attributes take effect only once they are written back with setAttributes.
        WindowManager.LayoutParams params = win.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        win.setAttributes(params);

        wxLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (btDialogClickListener != null) {
                   btDialogClickListener.wxclick();
                }
                // Dismisses even when no listener is set, so a tap always closes the sheet.
                ShareDialog.this.dismiss();
            }
        });
        pyqLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (btDialogClickListener != null) {
                    btDialogClickListener.pyqclick();
                }
                ShareDialog.this.dismiss();
            }
        });
        qqLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (btDialogClickListener != null) {
                    btDialogClickListener.qqclick();
                }
                ShareDialog.this.dismiss();
            }
        });
    }

    /**
     * The listener is read at click time, so it can be set before or after the dialog is shown.
     */
    public void setClickLesenter(BtDialogClickListener btDialogClickListener) {
        this.btDialogClickListener = btDialogClickListener;
    }

    public interface BtDialogClickListener {
        void wxclick();

        void pyqclick();

        void qqclick();
    }
}
