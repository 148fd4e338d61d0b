/*
 * Shows a bottom popup with two option rows, gaode and baidu. Tapping a row calls the matching
 * method on the listener given to setOncliclistener, if one is set, and then closes the popup.
 * ButterKnife binds the rows right after inflation, before any click listener is attached. A touch
 * released above the pop_evaluat_ll panel also closes the popup.
 */
package com.galrira.pocket.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrira.pocket.R;

public class PopNavi extends PopupWindow {
    private View mMenuView;
    @BindView(R.id.gaode)
    LinearLayout gaode;
    @BindView(R.id.baidu)
    LinearLayout baidu;
    @BindView(R.id.pop_evaluat_ll)
    LinearLayout popEvaluatLl;
    private Context context;
    private NaviOncliclistener naviOncliclistener;

    public PopNavi(Activity context) {
        super(context);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        mMenuView = inflater.inflate(R.layout.pop_navi, null);
        // Must run before the click listeners below, because gaode and baidu stay null until they
        // are bound.
        ButterKnife.bind(this, mMenuView);
        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setAnimationStyle(R.style.AnimBottom);
        // 获取半透明的背景
        Drawable dw = ContextCompat.getDrawable(context,R.color.semitransparent);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        // 点击内容区域以上的位置时关闭弹窗
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // The panel top and the touch y are both measured within mMenuView, so y < height
                // means the release was above the panel.
                int height = mMenuView.findViewById(R.id.pop_evaluat_ll).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
        gaode.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The listener is optional: without one, a tap on a row just closes the popup.
                if (naviOncliclistener!=null)
                    naviOncliclistener.onclickGaode();
                dismiss();
            }

        });

        baidu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (naviOncliclistener!=null)
                    naviOncliclistener.onclickbaidu();
                dismiss();
            }
        });
    }
    /**
     * Implemented by the caller to react to the row that was picked; exactly one method runs per
     * tap.
     */
    public interface NaviOncliclistener{
        void onclickGaode();
        void onclickbaidu();
    }
    public void setOncliclistener(NaviOncliclistener naviOncliclistener){
        this.naviOncliclistener=naviOncliclistener;
    }
}
