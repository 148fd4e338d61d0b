/*
 * Connects AddressListActivity's title-bar text, list and empty view, and sends clicks on the
 * title text to onViewClicked through a debouncing listener. The clickable view is kept in its own
 * field so that unbind can detach the listener after the target's fields are cleared. unbind
 * throws if it is called twice.
 */
package com.galrira.pocket.activity_car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class AddressListActivity_ViewBinding implements Unbinder {
  private AddressListActivity target;

  private View view2131296474;

  @UiThread
  public AddressListActivity_ViewBinding(AddressListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a TextView.
    view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
    view2131296474 = view;
    // Rapid repeat clicks are filtered out before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.nothing = Utils.findRequiredViewAsType(source, R.id.nothing, "field 'nothing'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightText = null;
    target.list = null;
    target.nothing = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131296474.setOnClickListener(null);
    view2131296474 = null;
  }
}
