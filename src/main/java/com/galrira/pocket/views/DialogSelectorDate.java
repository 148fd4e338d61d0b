/*
 * A bottom sheet with a DatePicker and a submit button. Submit formats the picked date as
 * year-month-day text, hands it to the optional OnSureClickListener and closes the dialog. Views
 * and the click handler are set up in onCreate, and the handler reads the listener field at click
 * time, so the listener may be set before or after show.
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
import android.widget.DatePicker;
import android.widget.TextView;

import com.galrira.pocket.R;

public class DialogSelectorDate extends Dialog {
    private Context context;
    private View view;
    private TextView submit;
    private DatePicker datapick;
    private OnSureClickListener onSureClickListener;

    public interface OnSureClickListener {
        void result(StringBuffer sb);
    }

    public void setOnSureClickListener(OnSureClickListener onSureClickListener) {
        this.onSureClickListener = onSureClickListener;
    }

    public DialogSelectorDate(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_date, null);
        setContentView(view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.DialogAnim);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // The sheet is full width, tall enough to wrap the picker, and slides in at the bottom
        // with the DialogAnim style.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(params);
        submit = view.findViewById(R.id.submit);
        datapick = view.findViewById(R.id.date_picker);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StringBuffer sb = new StringBuffer();
                // DatePicker months count from 0, hence the +1. %02d pads month and day to two
                // digits, so month index 0 and day 5 become "01" and "05"; the year is printed
                // without padding.
                sb.append(String.format("%d-%02d-%02d",
                        datapick.getYear(), datapick.getMonth() + 1, datapick.getDayOfMonth()));
                if (null != onSureClickListener) {
                    onSureClickListener.result(sb);
                }
                // Dismisses whether or not a listener is set, so the dialog always closes on
                // submit.
                dismiss();
            }
        });
    }
}
