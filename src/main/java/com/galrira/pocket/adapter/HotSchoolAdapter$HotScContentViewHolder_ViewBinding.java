/*
 * Fills the views of a school row in the hot-school list: the video preview, the player container,
 * the school name, rating bar and the text fields for score, count, address and distance. Each is
 * looked up by resource id and cast to its view type, and unbind nulls all eight fields. The
 * binder holds the holder until unbind, and unbind may run only once, since it throws once target
 * is null.
 */
package com.galrira.pocket.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;
import com.galrira.pocket.video.MyPrePareView;
import com.galrira.pocket.views.RatingBarView;

public class HotSchoolAdapter$HotScContentViewHolder_ViewBinding implements Unbinder {
  private HotSchoolAdapter.HotScContentViewHolder target;

  @UiThread
  public HotSchoolAdapter$HotScContentViewHolder_ViewBinding(HotSchoolAdapter.HotScContentViewHolder target,
      View source) {
    this.target = target;

    // The preview and rating views must be the custom MyPrePareView and RatingBarView classes in
    // the layout, otherwise the typed lookup throws with the field name.
    target.prepareView = Utils.findRequiredViewAsType(source, R.id.prepare_view, "field 'prepareView'", MyPrePareView.class);
    target.playerContainer = Utils.findRequiredViewAsType(source, R.id.player_container, "field 'playerContainer'", FrameLayout.class);
    target.schoolName = Utils.findRequiredViewAsType(source, R.id.school_name, "field 'schoolName'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBarView.class);
    target.pingfen = Utils.findRequiredViewAsType(source, R.id.pingfen, "field 'pingfen'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.distence = Utils.findRequiredViewAsType(source, R.id.distence, "field 'distence'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotSchoolAdapter.HotScContentViewHolder target = this.target;
    // Clearing target first makes a repeated unbind fail at once instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prepareView = null;
    target.playerContainer = null;
    target.schoolName = null;
    target.ratingBar = null;
    target.pingfen = null;
    target.count = null;
    target.add = null;
    target.distence = null;
  }
}
