/*
 * Dialog with a title, a message and two buttons: init builds the view once per instance,
 * setStrInfo fills the four texts, and each button closes the dialog and then calls the matching
 * method of the listener set through setClickLesenter. That listener must be set before either
 * button is tapped, since the click handlers call it directly.
 */
package com.galrira.pocket.views;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galrira.pocket.R;
import com.galrira.pocket.utils.ScreenUtils;

/**2选1
 */
public class SelectorDialog extends Dialog {

    private TextView title,content,bt1,bt2;
    private int width;

    public SelectorDialog(Context context) {
        super(context);
        init();
    }

    public SelectorDialog(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    private void init() {
        width = ScreenUtils.getScreenWidth(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_selector,null);
        setContentView(view);
        title = (TextView) view.findViewById(R.id.title);
        content = (TextView) view.findViewById(R.id.content);
        bt1 = (TextView) view.findViewById(R.id.dialog_bt1);
        bt2 = (TextView) view.findViewById(R.id.dialog_bt2);

        // Title width is 5/7 of the screen width: 1080 px gives 1080*5 = 5400, and 5400/7 = 771
        // px.
        title.setWidth(width * 5/7);

        bt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For both buttons, the dialog is dismissed before the callback runs.
                dismiss();
                btDialogClic.bt1Click();
            }
        });
        bt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                btDialogClic.bt2Click();
            }
        });
    }

    /**
     * Sets all four texts in one call, each argument going to its view as given.
     */
    public void setStrInfo(String title1,String content1,String bt1Str,String bt2Str){
        title.setText(title1);
        content.setText(content1);
        bt1.setText(bt1Str);
        bt2.setText(bt2Str);
    }

    public interface BtDialogClickListener{
        void bt1Click();
        void bt2Click();
    }

    private BtDialogClickListener btDialogClic;

    public void setClickLesenter(BtDialogClickListener btDialogClic) {
        this.btDialogClic = btDialogClic;
    }
}
