/*
 * Shows the update prompt in a fixed-size, untitled box with a transparent window background and a
 * single button. Tapping the button notifies the listener if one is set and always dismisses the
 * dialog.
 */
package com.galrira.pocket.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrira.pocket.R;
import com.galrira.pocket.utils.ScreenUtils;

/*
 * 检查更新的Dialog
 *
 * */
public class DialogUpdata extends Dialog {

    private Context context;
    private String url;

    private int width;

    public DialogUpdata(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public DialogUpdata(Context context, String url, int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.url = url;
        init();
    }

    private void init() {

        getWindow().setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.transparent)));

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        width = ScreenUtils.getScreenWidth(getContext());

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_update, null);
        setContentView(view);

        RelativeLayout re = view.findViewById(R.id.parent);
        ViewGroup.LayoutParams layoutParams = re.getLayoutParams();
        // Sizes are given in dp and converted, so the box keeps the same physical size, 250 by 281
        // dp, on every screen density.
        layoutParams.width = ScreenUtils.dip2px(context, 250);
        layoutParams.height = ScreenUtils.dip2px(context, 281);
        re.setLayoutParams(layoutParams);

        TextView bt = view.findViewById(R.id.bt);
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional: with none set the button just dismisses.
                if (listener != null)
                    listener.sureClick();
                dismiss();
            }
        });
    }

    /**
     * Read only at click time, so setListener may be called any time before the tap.
     */
    private BtDialogClickListener listener;

    public BtDialogClickListener getListener() {
        return listener;
    }

    public void setListener(BtDialogClickListener listener) {
        this.listener = listener;
    }

    /**
     * Separate from DialogTwoButton's interface of the same name; this one has only the confirm
     * callback.
     */
    public interface BtDialogClickListener {
        void sureClick();
    }
}
