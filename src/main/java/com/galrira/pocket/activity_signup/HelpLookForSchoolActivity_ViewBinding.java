/*
 * Binds HelpLookForSchoolActivity's views and routes its three clickable views to the activity.
 * The constructor looks up six views by id, stores them in the activity's fields and attaches a
 * click listener to address, typeCar and consultation. It also keeps each clickable view in its
 * own field so unbind can detach the listeners later. unbind must be called at most once, after
 * which the activity's view fields are null.
 */
package com.galrira.pocket.activity_signup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class HelpLookForSchoolActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private HelpLookForSchoolActivity target;

  /**
   * Held only so unbind can remove the listener attached in the constructor.
   */
  private View addressClickView;

  private View typeCarClickView;

  private View consultationClickView;

  @UiThread
  public HelpLookForSchoolActivity_ViewBinding(HelpLookForSchoolActivity target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpLookForSchoolActivity_ViewBinding(final HelpLookForSchoolActivity target,
      View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    // Looks the view up once untyped, so the same instance can be stored typed in the field and
    // also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.address, "field 'address' and method 'onViewClicked'");
    target.address = Utils.castView(view, R.id.address, "field 'address'", TextView.class);
    addressClickView = view;
    // All three listeners call the same onViewClicked and pass the clicked view, so the activity
    // must tell them apart by the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_car, "field 'typeCar' and method 'onViewClicked'");
    target.typeCar = Utils.castView(view, R.id.type_car, "field 'typeCar'", TextView.class);
    typeCarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.consultation, "field 'consultation' and method 'onViewClicked'");
    target.consultation = Utils.castView(view, R.id.consultation, "field 'consultation'", Button.class);
    consultationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpLookForSchoolActivity target = this.target;
    // Clearing this.target before anything else makes any repeat call hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.phone = null;
    target.address = null;
    target.typeCar = null;
    target.remark = null;
    target.consultation = null;

    // Each anonymous listener captures target, so removing them stops the views from keeping the
    // activity reachable.
    addressClickView.setOnClickListener(null);
    addressClickView = null;
    typeCarClickView.setOnClickListener(null);
    typeCarClickView = null;
    consultationClickView.setOnClickListener(null);
    consultationClickView = null;
  }
}
