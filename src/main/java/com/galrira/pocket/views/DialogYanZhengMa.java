/*
 * Shows the verification code layout in an untitled dialog with a transparent window background,
 * wiring no views or actions of its own.
 */
package com.galrira.pocket.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.galrira.pocket.R;

/*
* 验证码的Dialog
* */
public class DialogYanZhengMa extends Dialog {

    private Context context;
    private int width;

    public DialogYanZhengMa(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public DialogYanZhengMa(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    private void init() {

        getWindow().setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.transparent)));

        // Must precede setContentView; Android rejects window features requested after content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_yan_zheng_ma, null);
        setContentView(view);
    }
}
