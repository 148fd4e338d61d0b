/*
 * Connects IncreaseAddressActivity's annotated fields to the views in its layout and routes its
 * click events. The constructor looks up each required view by id under the source view, casts it,
 * assigns it to the activity, and keeps the three clickable views so their listeners can be
 * removed later. Each of those three views forwards clicks to the activity's onViewClicked. unbind
 * nulls every field and listener and may run only once.
 */
package com.galrira.pocket.activity_car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class IncreaseAddressActivity_ViewBinding implements Unbinder {
  private IncreaseAddressActivity target;

  private View diquView;

  private View submitView;

  private View rightTextView;

  @UiThread
  public IncreaseAddressActivity_ViewBinding(IncreaseAddressActivity target) {
    // With no source view given, the activity window's decor view is the root searched for every
    // id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncreaseAddressActivity_ViewBinding(final IncreaseAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type. The
    // description string names the field in that error.
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    // The view is looked up once and then used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.diqu, "field 'diqu' and method 'onViewClicked'");
    target.diqu = Utils.castView(view, R.id.diqu, "field 'diqu'", TextView.class);
    diquView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, so a quick double tap on submit does
    // not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.jiedao = Utils.findRequiredViewAsType(source, R.id.jiedao, "field 'jiedao'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.box = Utils.findRequiredViewAsType(source, R.id.box, "field 'box'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
    rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IncreaseAddressActivity target = this.target;
    // A second unbind call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editName = null;
    target.editPhone = null;
    target.diqu = null;
    target.jiedao = null;
    target.submit = null;
    target.box = null;
    target.rightText = null;

    // Listeners are removed so the views no longer hold a reference to the activity after
    // unbinding.
    diquView.setOnClickListener(null);
    diquView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    rightTextView.setOnClickListener(null);
    rightTextView = null;
  }
}
