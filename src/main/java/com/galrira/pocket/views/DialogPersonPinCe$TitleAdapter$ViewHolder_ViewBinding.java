/*
 * Connects a TitleAdapter.ViewHolder to its row view: the constructor looks up the required img,
 * name and parent views by id and stores them in the holder. A lookup fails with an exception
 * naming the field when the view is absent or of the wrong type. ButterKnife.bind in the holder's
 * constructor is what reaches this class.
 */
package com.galrira.pocket.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class DialogPersonPinCe$TitleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DialogPersonPinCe.TitleAdapter.ViewHolder target;

  @UiThread
  public DialogPersonPinCe$TitleAdapter$ViewHolder_ViewBinding(DialogPersonPinCe.TitleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogPersonPinCe.TitleAdapter.ViewHolder target = this.target;
    // Clearing target before nulling the fields makes every later unbind call throw instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.name = null;
    target.parent = null;
  }
}
