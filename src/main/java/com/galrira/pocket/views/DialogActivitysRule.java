package com.galrira.pocket.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.galrira.pocket.R;
import com.galrira.pocket.utils.GlideUtils;

/**
 * 活动规则：显示规则图片，点关闭退出
 */
public class DialogActivitysRule extends Dialog {

    public DialogActivitysRule(Context context, int themeResId, String imgUrl) {
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_activitys_rule, null);
        setContentView(view);
        ImageView img = view.findViewById(R.id.img);
        if (imgUrl != null && imgUrl.length() > 0) {
            GlideUtils.displayImage(context, img, imgUrl);
        }
        view.findViewById(R.id.diss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
