/*
 * Binds four views of NavSignUpFragment: the constructor finds each one by id in the source view
 * and stores it in the target's field, and unbind clears all four fields again.
 */
package com.galrira.pocket.fragment_main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;
import com.galrira.pocket.tablayout.MyDachshundTabLayout;
import com.galrira.pocket.views.SuperViewPager;

public class NavSignUpFragment_ViewBinding implements Unbinder {
  private NavSignUpFragment target;

  @UiThread
  public NavSignUpFragment_ViewBinding(NavSignUpFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", MyDachshundTabLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", SuperViewPager.class);
    target.addText = Utils.findRequiredViewAsType(source, R.id.add_text, "field 'addText'", TextView.class);
    target.addressLl = Utils.findRequiredViewAsType(source, R.id.address_ll, "field 'addressLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavSignUpFragment target = this.target;
    // A second call to unbind fails here because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before its fields, so the null check above works as the "already unbound"
    // flag.
    this.target = null;

    target.tabLayout = null;
    target.viewpage = null;
    target.addText = null;
    target.addressLl = null;
  }
}
