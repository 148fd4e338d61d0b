/*
 * Looks up the text view of an SXViewHoldor in its row view and assigns it to the holder. unbind
 * sets that reference and the target to null, after which any further unbind call throws
 * IllegalStateException.
 */
package com.galrira.pocket.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class SXAdapter$SXViewHoldor_ViewBinding implements Unbinder {
  private SXAdapter.SXViewHoldor target;

  @UiThread
  public SXAdapter$SXViewHoldor_ViewBinding(SXAdapter.SXViewHoldor target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SXAdapter.SXViewHoldor target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
