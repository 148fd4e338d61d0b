/*
 * Shows a filter popup that fills most of the screen. It inflates pop_sx and binds its four option
 * groups (image, text and row each) plus the re_set and sure buttons through ButterKnife. The root
 * layout's height is set to the screen height minus the status bar and 45dp. Tapping the root
 * closes the popup; this class attaches no listeners to the bound option or button views.
 */
package com.galrira.pocket.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrira.pocket.R;
import com.galrira.pocket.utils.ScreenUtils;

public class PopShaiXuan extends PopupWindow {
    private View mMenuView;
    private Context context;

    @BindView(R.id.parant)
    LinearLayout parant;
    @BindView(R.id.box_qiche_img)
    ImageView boxQicheImg;
    @BindView(R.id.box_qiche_text)
    TextView boxQicheText;
    @BindView(R.id.box_qiche_ll)
    LinearLayout boxQicheLl;
    @BindView(R.id.box_huoche_type)
    ImageView boxHuocheType;
    @BindView(R.id.box_huoche_text)
    TextView boxHuocheText;
    @BindView(R.id.box_huoche_ll)
    LinearLayout boxHuocheLl;
    @BindView(R.id.box_keche_img)
    ImageView boxKecheImg;
    @BindView(R.id.box_keche_text)
    TextView boxKecheText;
    @BindView(R.id.box_keche_ll)
    LinearLayout boxKecheLl;
    @BindView(R.id.box_motuo_img)
    ImageView boxMotuoImg;
    @BindView(R.id.box_motuo_text)
    TextView boxMotuoText;
    @BindView(R.id.box_motuo_ll)
    LinearLayout boxMotuoLl;
    @BindView(R.id.re_set)
    TextView reSet;
    @BindView(R.id.sure)
    TextView sure;

    public PopShaiXuan(Activity context) {
        super(context);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        mMenuView = inflater.inflate(R.layout.pop_sx, null);
        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 获取半透明的背景
        Drawable dw = ContextCompat.getDrawable(context,R.color.semitransparent);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // Binding has to come before the next line, since parant is null until ButterKnife assigns
        // it.
        ButterKnife.bind(this,mMenuView);
        ViewGroup.LayoutParams layoutParams = parant.getLayoutParams();
        // For example, with a 1920 px screen, a 72 px status bar and 45dp converting to 135 px,
        // the height is 1920 - 72 - 135 = 1713 px.
        layoutParams.height = ScreenUtils.getScreenHeight(context)- ScreenUtils.getStatusHeight(context)- ScreenUtils.dip2px(context,45);
        parant.setLayoutParams(layoutParams);
        // A child that handles its own clicks keeps the tap. Only taps on parts of the root with
        // no click handling of their own reach here and close the popup.
        parant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
