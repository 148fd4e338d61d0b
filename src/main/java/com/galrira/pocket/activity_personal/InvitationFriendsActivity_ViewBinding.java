/*
 * Wires the eleven bound fields of InvitationFriendsActivity to views in its layout. Clicks on the
 * duiHuang, share and submit views all go to onViewClicked, which tells them apart by view id.
 * Each clickable view is also held in its own field, so unbind can clear its listener after
 * nulling the activity's fields. A second unbind throws.
 */
package com.galrira.pocket.activity_personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class InvitationFriendsActivity_ViewBinding implements Unbinder {
  private InvitationFriendsActivity target;

  private View viewDuiHuang;

  private View viewShare;

  private View viewSubmit;

  @UiThread
  public InvitationFriendsActivity_ViewBinding(InvitationFriendsActivity target) {
    // Uses the window's decor view as the search root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationFriendsActivity_ViewBinding(final InvitationFriendsActivity target,
      View source) {
    // Each required lookup below throws if the id is missing or the view has another type, so
    // binding fails at once rather than on first use.
    this.target = target;

    View view;
    target.thisMouth = Utils.findRequiredViewAsType(source, R.id.this_mouth, "field 'thisMouth'", TextView.class);
    target.leiJi = Utils.findRequiredViewAsType(source, R.id.lei_ji, "field 'leiJi'", TextView.class);
    target.xuechebi = Utils.findRequiredViewAsType(source, R.id.xuechebi, "field 'xuechebi'", TextView.class);
    // The view is looked up untyped first: the untyped reference is kept for the listener, and
    // castView gives the typed one that is stored on the activity.
    view = Utils.findRequiredView(source, R.id.dui_huang, "field 'duiHuang' and method 'onViewClicked'");
    target.duiHuang = Utils.castView(view, R.id.dui_huang, "field 'duiHuang'", LinearLayout.class);
    viewDuiHuang = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so one tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.myCode = Utils.findRequiredViewAsType(source, R.id.my_code, "field 'myCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", TextView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edite = Utils.findRequiredViewAsType(source, R.id.edite, "field 'edite'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.guiZhe = Utils.findRequiredViewAsType(source, R.id.gui_zhe, "field 'guiZhe'", TextView.class);
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", RelativeLayout.class);
    target.inputInfoLl = Utils.findRequiredViewAsType(source, R.id.input_info_ll, "field 'inputInfoLl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationFriendsActivity target = this.target;
    // target is nulled before any field is cleared, so a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thisMouth = null;
    target.leiJi = null;
    target.xuechebi = null;
    target.duiHuang = null;
    target.myCode = null;
    target.share = null;
    target.edite = null;
    target.submit = null;
    target.guiZhe = null;
    target.imgBg = null;
    target.inputInfoLl = null;

    // These stored references are separate from the activity's fields, which is why they are still
    // usable after the fields above are nulled.
    viewDuiHuang.setOnClickListener(null);
    viewDuiHuang = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
