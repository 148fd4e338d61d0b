/*
 * Connects EvaluateSchoolActivity's annotated fields to the views in its layout. The constructor
 * finds each view by id in the source view and assigns it to the activity. It also routes clicks
 * on do_ev to onViewClicked through a debouncing listener. unbind nulls every field and detaches
 * that listener.
 */
package com.galrira.pocket.activity_signup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.galrira.pocket.R;
import com.galrira.pocket.views.RatingBarView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class EvaluateSchoolActivity_ViewBinding implements Unbinder {
    private EvaluateSchoolActivity target;

    /**
     * Kept so unbind can remove the click listener from the same view.
     */
    private View doEvView;

    @UiThread
    public EvaluateSchoolActivity_ViewBinding(EvaluateSchoolActivity target) {
        // The window's decor view serves as the root that every id is looked up under.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EvaluateSchoolActivity_ViewBinding(final EvaluateSchoolActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted field name only feeds the error message.
        target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
        target.recyclerEv = Utils.findRequiredViewAsType(source, R.id.recycler_ev, "field 'recyclerEv'", RecyclerView.class);
        // One lookup serves both the doEv field and the click binding.
        view = Utils.findRequiredView(source, R.id.do_ev, "field 'doEv' and method 'onViewClicked'");
        target.doEv = Utils.castView(view, R.id.do_ev, "field 'doEv'", TextView.class);
        doEvView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so one burst of taps starts at most
        // one publish screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.ptrfresh = Utils.findRequiredViewAsType(source, R.id.ptr_fresh, "field 'ptrfresh'", PtrClassicFrameLayout.class);
        target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
        target.starFw = Utils.findRequiredViewAsType(source, R.id.star_fw, "field 'starFw'", RatingBarView.class);
        target.fwScore = Utils.findRequiredViewAsType(source, R.id.fw_score, "field 'fwScore'", TextView.class);
        target.starHj = Utils.findRequiredViewAsType(source, R.id.star_hj, "field 'starHj'", RatingBarView.class);
        target.hjScore = Utils.findRequiredViewAsType(source, R.id.hj_score, "field 'hjScore'", TextView.class);
        target.starSd = Utils.findRequiredViewAsType(source, R.id.star_sd, "field 'starSd'", RatingBarView.class);
        target.sdScore = Utils.findRequiredViewAsType(source, R.id.sd_score, "field 'sdScore'", TextView.class);
        target.nothing = Utils.findRequiredViewAsType(source, R.id.nothing, "field 'nothing'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EvaluateSchoolActivity target = this.target;
        // Unbinding works once; a second call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.labels = null;
        target.recyclerEv = null;
        target.doEv = null;
        target.ptrfresh = null;
        target.score = null;
        target.starFw = null;
        target.fwScore = null;
        target.starHj = null;
        target.hjScore = null;
        target.starSd = null;
        target.sdScore = null;
        target.nothing = null;

        // Detaching the listener drops its reference to the activity.
        doEvView.setOnClickListener(null);
        doEvView = null;

    }
}
