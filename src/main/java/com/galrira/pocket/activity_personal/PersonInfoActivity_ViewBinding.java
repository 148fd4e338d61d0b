/*
 * Connects PersonInfoActivity's annotated fields and click handlers to its views. The constructor
 * finds each id under source, casts the view and stores it on the activity. Clicks on the five
 * layouts go to onViewClicked(View), and clicks on the exit button go to onViewClicked().
 * ButterKnife.bind in onCreate creates this object after setContentView, so the views already
 * exist. unbind reverses every assignment and listener.
 */
package com.galrira.pocket.activity_personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrira.pocket.R;

public class PersonInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, which marks the binding as cleared.
   */
  private PersonInfoActivity target;

  /**
   * Kept separately so that unbind can remove the listeners after the activity's fields have been
   * set to null.
   */
  private View headLayoutView;
  private View nickLayoutView;
  private View sexLayoutView;
  private View phoneLayoutView;
  private View idcardLayoutView;
  private View exitLogonView;

  @UiThread
  public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
    // Uses the window's decor view as the root, so any view in the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has a different type, ButterKnife fails with an error that
    // includes the quoted description.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.head_layout, "field 'headLayout' and method 'onViewClicked'");
    target.headLayout = Utils.castView(view, R.id.head_layout, "field 'headLayout'", LinearLayout.class);
    headLayoutView = view;
    // The debouncing listener ignores a repeat tap that arrives while an earlier tap is still
    // being handled, so one quick double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.nickText = Utils.findRequiredViewAsType(source, R.id.nick_text, "field 'nickText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nick_layout, "field 'nickLayout' and method 'onViewClicked'");
    target.nickLayout = Utils.castView(view, R.id.nick_layout, "field 'nickLayout'", LinearLayout.class);
    nickLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sex_layout, "field 'sexLayout' and method 'onViewClicked'");
    target.sexLayout = Utils.castView(view, R.id.sex_layout, "field 'sexLayout'", LinearLayout.class);
    sexLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.phnoe = Utils.findRequiredViewAsType(source, R.id.phnoe, "field 'phnoe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone_layout, "field 'phoneLayout' and method 'onViewClicked'");
    target.phoneLayout = Utils.castView(view, R.id.phone_layout, "field 'phoneLayout'", LinearLayout.class);
    phoneLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.idCardNum = Utils.findRequiredViewAsType(source, R.id.id_card_num, "field 'idCardNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.idcard_layout, "field 'idcardLayout' and method 'onViewClicked'");
    target.idcardLayout = Utils.castView(view, R.id.idcard_layout, "field 'idcardLayout'", LinearLayout.class);
    idcardLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_logon, "field 'exitLogon' and method 'onViewClicked'");
    target.exitLogon = Utils.castView(view, R.id.exit_logon, "field 'exitLogon'", Button.class);
    exitLogonView = view;
    // The exit button calls the no-argument onViewClicked, which runs the logout sequence.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonInfoActivity target = this.target;
    // A second unbind throws instead of silently clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImg = null;
    target.headLayout = null;
    target.nickText = null;
    target.nickLayout = null;
    target.sex = null;
    target.sexLayout = null;
    target.phnoe = null;
    target.phoneLayout = null;
    target.idCardNum = null;
    target.idcardLayout = null;
    target.exitLogon = null;

    // Removing the listeners breaks the references from the views to the activity, because each
    // anonymous listener holds the activity.
    headLayoutView.setOnClickListener(null);
    headLayoutView = null;
    nickLayoutView.setOnClickListener(null);
    nickLayoutView = null;
    sexLayoutView.setOnClickListener(null);
    sexLayoutView = null;
    phoneLayoutView.setOnClickListener(null);
    phoneLayoutView = null;
    idcardLayoutView.setOnClickListener(null);
    idcardLayoutView = null;
    exitLogonView.setOnClickListener(null);
    exitLogonView = null;
  }
}
