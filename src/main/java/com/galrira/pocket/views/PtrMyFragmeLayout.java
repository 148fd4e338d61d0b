/*
 * Pull-to-refresh layout that installs its own header and footer from every constructor. initViews
 * sets both as the layout's header and footer views and registers them as UI handlers so they
 * receive the refresh state callbacks; without that registration their texts would never change.
 * Both close animations take 200 ms.
 */
package com.galrira.pocket.views;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

/**
 * 下拉刷新、上拉加载布局
 * Installs its own header and footer (the same setup as ViewUtils.setHeadView), so callers only
 * set a handler.
 */
public class PtrMyFragmeLayout extends PtrFrameLayout {

    private MyRefreshHead header;
    private MyRefreshFoot footer;

    public PtrMyFragmeLayout(Context context) {
        super(context);
        initViews();
    }

    public PtrMyFragmeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PtrMyFragmeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        header = new MyRefreshHead(getContext());
        footer = new MyRefreshFoot(getContext());
        setDurationToCloseHeader(200);
        setDurationToCloseFooter(200);
        // Adds 20 dp of space above the header text, converted to pixels by the library helper.
        header.setPadding(0, PtrLocalDisplay.dp2px(20), 0, 0);
        setHeaderView(header);
        setFooterView(footer);
        addPtrUIHandler(header);
        addPtrUIHandler(footer);
    }
}
