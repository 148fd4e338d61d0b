/*
 * A bottom-anchored, full-width dialog with five text rows whose labels depend on the type passed
 * in: type 1 shows preview map, start simulation, edit, delete and cancel; any other type replaces
 * edit with "add to my routes" and hides the fourth row. Each row, when tapped, reports its fixed
 * position (1 to 5) to an optional listener and then dismisses the dialog.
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
import android.widget.TextView;

import com.galrira.pocket.R;

/**
 * 功能:更多自定义对话框
 *
 */

public class LuXianMoreDialog extends Dialog {
    private Context context;
    private View view;
    private TextView text1,text2,text3,text4,text5;
    private int type;
    /**
     * The type is only read in onCreate, so it must be set here; theme is passed straight to
     * Dialog.
     */
    public LuXianMoreDialog( Context context,int type, int theme) {
        super(context, theme);
        this.context = context;
        this.type=type;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No parent is given, so the layout root's own size params are not applied; the width and
        // height are set on the window below instead.
        view = LayoutInflater.from(context).inflate(R.layout.dialog_more, null);
        setContentView(view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.DialogAnim);
        WindowManager.LayoutParams wl = dialogWindow.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(wl);

        text1= (TextView) view.findViewById(R.id.button1);
        text2= (TextView) view.findViewById(R.id.button2);
        text3= (TextView) view.findViewById(R.id.button3);
        text4= (TextView) view.findViewById(R.id.button4);
        text5= (TextView) view.findViewById(R.id.button5);
        // Any type other than 1, including 0 or negative values, takes the else branch.
        if(type==1){
            text1.setText("预览地图");
            text2.setText("开始模拟");
            text3.setText("编辑");
            text4.setText("删除");
            text5.setText("取消");
        }else {
            text1.setText("预览地图");
            text2.setText("开始模拟");
            text3.setText("添加到我的路线");
            // The fourth row still gets a click listener below, but GONE keeps it from being shown
            // or tapped.
            text4.setVisibility(View.GONE);
            text5.setText("取消");
        }
        // Positions are tied to rows, not labels: position 3 means edit when type is 1 but "add to
        // my routes" otherwise, so a listener must know the type it opened with.
        text1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(textOnclickListener!=null){
                    textOnclickListener.textClick(1);
                }
                // The dialog closes even when no listener is set.
                dismiss();
            }
        });

        text2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(textOnclickListener!=null){
                    textOnclickListener.textClick(2);
                }
                dismiss();
            }
        });
        text3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(textOnclickListener!=null){
                    textOnclickListener.textClick(3);
                }
                dismiss();
            }
        });
        text4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(textOnclickListener!=null){
                    textOnclickListener.textClick(4);
                }
                dismiss();
            }
        });
        text5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(textOnclickListener!=null){
                    textOnclickListener.textClick(5);
                }
                dismiss();
            }
        });
    }


    /**
     * Read at click time, so it may be set before or after show; while null, taps only dismiss.
     */
    private TextOnclickListener textOnclickListener;

    public void setTextOnclickListener(TextOnclickListener textOnclickListener) {
        this.textOnclickListener = textOnclickListener;
    }

    public interface TextOnclickListener{
        void textClick(int position);
    }
}
