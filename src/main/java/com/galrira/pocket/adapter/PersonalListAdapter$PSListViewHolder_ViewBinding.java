/*
 * Attaches the two divider views, icon, title and clickable container of a PersonalListAdapter row
 * to its holder, as a butterknife Unbinder. The constructor looks each view up by id into the
 * holder's fields. unbind nulls all five fields and the holder reference, and a second unbind
 * throws.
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

public class PersonalListAdapter$PSListViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder receiving the views. It is set to null once the binding is released.
   */
  private PersonalListAdapter.PSListViewHolder target;

  @UiThread
  public PersonalListAdapter$PSListViewHolder_ViewBinding(PersonalListAdapter.PSListViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws when its id is absent from the row layout or the view has
    // another class. The TextView and LinearLayout types must match the layout.
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalListAdapter.PSListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields is what makes any later unbind call hit the
    // exception above.
    this.target = null;

    target.line = null;
    target.line1 = null;
    target.img = null;
    target.title = null;
    target.ll = null;
  }
}
