package com.galrira.pocket.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

/**
 * Binds SignUpHotSchoolFragment's recyclerview field to the RecyclerView with id recyclerview,
 * throwing if it is missing or has another type. unbind nulls the field and may run only once.
 */
public class SignUpHotSchoolFragment_ViewBinding implements Unbinder {
  private SignUpHotSchoolFragment target;

  @UiThread
  public SignUpHotSchoolFragment_ViewBinding(SignUpHotSchoolFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpHotSchoolFragment target = this.target;
    // Nulling target before the field means any repeated unbind call throws IllegalStateException
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
