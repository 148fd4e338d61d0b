/*
 * Connects CreditCardActivity's @BindView fields and its @OnClick handler to views in the
 * activity's layout, and releases them again in unbind. The constructor looks up each required
 * view by id, casts it to the field's type and assigns it. unbind clears the same fields and the
 * click listener.
 */
package com.galrira.pocket.activity_Credit_Card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrira.pocket.R;
import com.galrira.pocket.banner.BannerView;

public class CreditCardActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind; that null marks the bindings as already released.
     */
    private CreditCardActivity target;

    /**
     * Kept so unbind can detach the click listener from the view itself, not just clear the field.
     */
    private View rightTextView;

    @UiThread
    public CreditCardActivity_ViewBinding(CreditCardActivity target) {
        // Uses the window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreditCardActivity_ViewBinding(final CreditCardActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and the description string goes into that
        // error message.
        view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
        target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
        rightTextView = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a double
        // tap opens the progress page once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerView.class);
        target.banke = Utils.findRequiredViewAsType(source, R.id.banke, "field 'banke'", RecyclerView.class);
        target.cardType = Utils.findRequiredViewAsType(source, R.id.card_type, "field 'cardType'", RecyclerView.class);
        target.uiCover = Utils.findRequiredViewAsType(source, R.id.ui_cover, "field 'uiCover'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CreditCardActivity target = this.target;
        // A second unbind call throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rightText = null;
        target.banner = null;
        target.banke = null;
        target.cardType = null;
        target.uiCover = null;

        rightTextView.setOnClickListener(null);
        rightTextView = null;
    }
}
