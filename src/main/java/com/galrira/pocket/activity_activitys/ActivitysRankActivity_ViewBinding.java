/*
 * Connects ActivitysRankActivity's @BindView fields and its back-button @OnClick handler to views
 * under a root view, and undoes the same in unbind. Each field is found by id and cast to its
 * declared type, failing fast if a view is missing or has another type. The back view is also kept
 * so its listener can be removed later.
 */
package com.galrira.pocket.activity_activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrira.pocket.R;
import com.galrira.pocket.views.PtrMyFragmeLayout;

public class ActivitysRankActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind uses it to detect a repeated call.
     */
    private ActivitysRankActivity target;

    private View goBackView;

    @UiThread
    public ActivitysRankActivity_ViewBinding(ActivitysRankActivity target) {
        // Binds against the window's decor view, so every id must exist somewhere in the inflated
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivitysRankActivity_ViewBinding(final ActivitysRankActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
        // castView fails with the given description when the view is not a RelativeLayout.
        target.goBack = Utils.castView(view, R.id.go_back, "field 'goBack'", RelativeLayout.class);
        goBackView = view;
        // Debounced, so rapid repeated taps on back reach onViewClicked, and thus finish, only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.miaoshu = Utils.findRequiredViewAsType(source, R.id.miaoshu, "field 'miaoshu'", TextView.class);
        target.times = Utils.findRequiredViewAsType(source, R.id.times, "field 'times'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.ptrFresh = Utils.findRequiredViewAsType(source, R.id.ptr_fresh, "field 'ptrFresh'", PtrMyFragmeLayout.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.nothing = Utils.findRequiredViewAsType(source, R.id.nothing, "field 'nothing'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivitysRankActivity target = this.target;
        // Calling unbind a second time throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here, so the activity holds no view
        // references after unbinding.
        target.title = null;
        target.goBack = null;
        target.miaoshu = null;
        target.times = null;
        target.recyclerview = null;
        target.ptrFresh = null;
        target.swipe = null;
        target.nothing = null;

        // Detaching the listener drops the view's hold on the anonymous class, which references
        // the activity.
        goBackView.setOnClickListener(null);
        goBackView = null;
    }
}
