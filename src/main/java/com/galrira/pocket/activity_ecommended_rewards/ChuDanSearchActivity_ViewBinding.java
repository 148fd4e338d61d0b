/*
 * Binds ChuDanSearchActivity's views under a root view, and routes clicks on go_back and search_bt
 * to onViewClicked, which switches on the view id. unbind nulls the six fields and removes both
 * listeners. It may run only once.
 */
package com.galrira.pocket.activity_ecommended_rewards;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrira.pocket.R;
import com.galrira.pocket.views.PtrMyFragmeLayout;

public class ChuDanSearchActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; null means already cleared.
     */
    private ChuDanSearchActivity target;

    /**
     * Keeps the go_back view so its listener can be removed after the activity's field is nulled.
     */
    private View view2131296664;
    private View view2131297278;

    @UiThread
    public ChuDanSearchActivity_ViewBinding(ChuDanSearchActivity target) {
        // Uses the window's decor view, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChuDanSearchActivity_ViewBinding(final ChuDanSearchActivity target, View source) {
        this.target = target;

        View view;
        // The untyped view is kept in a local so one object can be cast into the field, stored for
        // unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
        target.goBack = Utils.castView(view, R.id.go_back, "field 'goBack'", RelativeLayout.class);
        view2131296664 = view;
        // The debouncing listener ignores a click arriving before the previous one's re-enable
        // runs on the main thread, so a double tap on search sends one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.search_bt, "field 'searchBt' and method 'onViewClicked'");
        target.searchBt = Utils.castView(view, R.id.search_bt, "field 'searchBt'", TextView.class);
        view2131297278 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.nothing = Utils.findRequiredViewAsType(source, R.id.nothing, "field 'nothing'", LinearLayout.class);
        // Bound as PtrMyFragmeLayout; a layout that puts another class at this id makes the cast
        // fail with the field name.
        target.ptrFresh = Utils.findRequiredViewAsType(source, R.id.ptr_fresh, "field 'ptrFresh'", PtrMyFragmeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChuDanSearchActivity target = this.target;
        // Throws on a second call, since the first set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.goBack = null;
        target.searchEdit = null;
        target.searchBt = null;
        target.recyclerview = null;
        target.nothing = null;
        target.ptrFresh = null;

        // Both listeners are removed through the kept references, releasing their hold on the
        // activity.
        view2131296664.setOnClickListener(null);
        view2131296664 = null;
        view2131297278.setOnClickListener(null);
        view2131297278 = null;
    }
}
