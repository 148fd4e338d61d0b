/*
 * Simple message dialog with one button. The constructor inflates the layout and sets the message
 * and button text straight away. A button tap calls the optional listener and then always
 * dismisses.
 */
package com.galrira.pocket.views;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galrira.pocket.R;
import com.galrira.pocket.utils.ScreenUtils;

public class ShowMsg extends Dialog{

    private TextView content,sure;
    private String contentstr,btstr;
    private int width;
    private BtDialogClickListener btDialogClickListenerk;


    public ShowMsg(Context context, int themeResId,String content,String btstr) {
        super(context, themeResId);
        // These are stored before init runs, because init copies them into the views.
        this.contentstr = content;
        this.btstr = btstr;
        init();
    }

    private void init(){
        width = ScreenUtils.getScreenWidth(getContext());
        View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_msg_show,null);

        setContentView(v);

        sure = v.findViewById(R.id.sure);
        content = v.findViewById(R.id.content);
        content.setText(contentstr);
        sure.setText(btstr);

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is checked at click time, so it may be attached after construction
                // or left out.
                if(btDialogClickListenerk != null)
                    btDialogClickListenerk.bt1Click();
                ShowMsg.this.dismiss();
            }
        });
    }

    public void setClickLesenter(BtDialogClickListener btDialogClickListenerk){
        this.btDialogClickListenerk = btDialogClickListenerk;
    }

    public interface BtDialogClickListener{
        void bt1Click();

    }

}
