/*
 * Builds a general confirmation dialog: a message and two buttons in a box four fifths of the
 * screen wide. Callers set the texts with setStrInfo and the callbacks with setClickLesenter; each
 * button reports to the listener first and then dismisses the dialog.
 */
package com.galrira.pocket.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrira.pocket.R;
import com.galrira.pocket.utils.ScreenUtils;

/*
 * 通用的提示信息
 *
 * */
public class DialogTwoButton extends Dialog {

    private Context context;
    private TextView title, diss, sure;
    private int width;

    public DialogTwoButton(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public DialogTwoButton(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    private void init() {

        getWindow().setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.transparent)));

        // requestWindowFeature must come before setContentView, or Android throws because content
        // has already been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        width = ScreenUtils.getScreenWidth(getContext());

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_two_bt, null);
        setContentView(view);

        RelativeLayout re = view.findViewById(R.id.parent);
        title = view.findViewById(R.id.title);
        diss = view.findViewById(R.id.diss);
        sure = view.findViewById(R.id.sure);

        ViewGroup.LayoutParams layoutParams = re.getLayoutParams();
        // Four fifths of the screen width, e.g. 1080 px gives 864 px.
        layoutParams.width = 4 * width / 5;
        re.setLayoutParams(layoutParams);

        diss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no null check here, so setClickLesenter must be called before either
                // button can be tapped.
                btDialogClic.dissClick();
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btDialogClic.sureClick();
                dismiss();
            }
        });
    }

    public void setStrInfo(String str, String leftStr, String rightStr) {
        // Parsed as HTML, so str may carry markup such as line-break or color tags; leftStr and
        // rightStr are shown as plain text.
        title.setText(Html.fromHtml(str));
        diss.setText(leftStr);
        sure.setText(rightStr);
    }

    private BtDialogClickListener btDialogClic;

    public void setClickLesenter(BtDialogClickListener l) {
        this.btDialogClic = l;
    }

    public interface BtDialogClickListener {
        void dissClick();

        void sureClick();
    }
}
