/*
 * Bottom dialog offering three claim options, each reported to a listener as type 1, 2 or 3. The
 * constructor inflates the layout and pins the window to the bottom at full width. It then wires
 * every option through initItem, which hides any option that claimsProject does not allow.
 * Clicking an option or the close view dismisses the dialog; an option also calls the listener if
 * one is set.
 */
package com.galrira.pocket.views;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.galrira.pocket.R;

/**
 * 理赔类型选择：1 补考理赔，2 重学理赔，3 拨打报案电话。
 * claimsProject 列出保单可选的项目（含 "1"/"2"/"3"），为空时全部显示。
 */
public class InsuranceLiPeiTypeDialog extends Dialog {

    /**
     * Optional; when it is null, option clicks still dismiss the dialog but report nothing.
     */
    private BtDialogTypeClickListener btDialogTypeClickListener;

    public interface BtDialogTypeClickListener {
        void wxclick(int type);
    }

    public void setOnBtDialogTypeClickListener(BtDialogTypeClickListener btDialogTypeClickListener) {
        this.btDialogTypeClickListener = btDialogTypeClickListener;
    }

    public InsuranceLiPeiTypeDialog(Context context, int themeResId, String claimsProject) {
        super(context, themeResId);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_lipei_type, null);
        setContentView(view);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        initItem(view.findViewById(R.id.type_bukao), 1, claimsProject);
        initItem(view.findViewById(R.id.type_chongxue), 2, claimsProject);
        initItem(view.findViewById(R.id.type_call), 3, claimsProject);
        view.findViewById(R.id.diss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Visibility is a substring check on the type's digit: with claimsProject "1,3" the type 2
     * item is hidden while 1 and 3 stay, and a null or empty claimsProject shows all three. Hidden
     * items keep their click listener.
     */
    private void initItem(View item, final int type, String claimsProject) {
        if (!TextUtils.isEmpty(claimsProject) && !claimsProject.contains(type + "")) {
            item.setVisibility(View.GONE);
        }
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs before the callback, so the dialog is already closing when the
                // listener runs.
                dismiss();
                if (btDialogTypeClickListener != null) {
                    btDialogTypeClickListener.wxclick(type);
                }
            }
        });
    }
}
