/*
 * Binds and releases the three views of a PsOneViewHolder. The constructor looks up img, title and
 * parant in the row view and assigns them onto the holder, and unbind sets them back to null so
 * the holder stops referring to those views.
 */
package com.galrira.pocket.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class PersonalStuOneAdapter$PsOneViewHolder_ViewBinding implements Unbinder {
  private PersonalStuOneAdapter.PsOneViewHolder target;

  @UiThread
  public PersonalStuOneAdapter$PsOneViewHolder_ViewBinding(PersonalStuOneAdapter.PsOneViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.parant = Utils.findRequiredViewAsType(source, R.id.parant, "field 'parant'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalStuOneAdapter.PsOneViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind call fails here instead of
    // touching a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.title = null;
    target.parant = null;
  }
}
