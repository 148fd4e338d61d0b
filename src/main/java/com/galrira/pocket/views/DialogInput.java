/*
 * Builds a text-input dialog inside its constructors, so its views exist as soon as it is created
 * and setStrInfo can be called before show. The confirm button refuses empty text with a toast and
 * keeps the dialog open; otherwise it passes the text to the optional listener and dismisses. The
 * cancel button notifies the listener and always dismisses.
 */
package com.galrira.pocket.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrira.pocket.R;
import com.galrira.pocket.utils.ScreenUtils;
import com.galrira.pocket.utils.ViewUtils;

public class DialogInput extends Dialog {
    private Context context;
    private TextView title, diss, sure;
    private EditText edit;
    private int width;
    private BtDialogClickListener btDialogClic;

    public DialogInput(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public DialogInput(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();

    }

    private void init() {
        // A transparent window background lets the layout's own background and shape show instead
        // of the default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.transparent)));
        //去除标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        width = ScreenUtils.getScreenWidth(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_input, null);

        setContentView(view);
        LinearLayout parent = view.findViewById(R.id.parent);
        title = view.findViewById(R.id.title);
        diss = view.findViewById(R.id.diss);
        sure = view.findViewById(R.id.sure);
        edit = view.findViewById(R.id.edit);
        ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
        // The content width is 4/5 of the screen width, so a 1080-pixel screen gives 864 pixels;
        // the height is left as the layout defines it.
        layoutParams.width = width * 4 / 5;
        parent.setLayoutParams(layoutParams);

        diss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != btDialogClic) {
                    btDialogClic.dissClick();
                }
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String s = edit.getText().toString();
                // TextUtils.isEmpty checks only length, so text made of spaces passes and is
                // handed to the listener untrimmed.
                if (TextUtils.isEmpty(s)) {
                    ViewUtils.showToast(context, "请输入信息");
                    return;
                }
                if (null != btDialogClic) {
                    btDialogClic.sureClick(s);

                }
                dismiss();
            }
        });
    }


    /**
     * Sets the title, cancel label, confirm label and edit hint in that order. It can be called
     * right after construction because init has already looked up all four views.
     */
    public void setStrInfo(String s1, String s2, String s3, String hits) {
        title.setText(s1);
        diss.setText(s2);
        sure.setText(s3);
        edit.setHint(hits);
    }

    public interface BtDialogClickListener {
        void dissClick();

        void sureClick(String s);
    }

    /**
     * The listener is optional. With none set, cancel still dismisses, and confirm still dismisses
     * for non-empty text.
     */
    public void setClickLesenter(BtDialogClickListener btDialogClic) {
        this.btDialogClic = btDialogClic;
    }
}
