/*
 * Connects MoNiDoActivity's view fields to the views in its layout and sends clicks on five of
 * them to onViewClicked. The one-argument constructor searches the window's decor view; the
 * two-argument one fills each field by id and fails if a required view is missing or has another
 * type. References to the clickable views are kept so unbind can remove their listeners after
 * clearing the activity's fields.
 */
package com.galrira.pocket.activity_driving;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrira.pocket.R;
import com.suke.widget.SwitchButton;

public class MoNiDoActivity_ViewBinding implements Unbinder {
  private MoNiDoActivity target;

  /**
   * Held only so unbind can detach the click listener; the same applies to the four view fields
   * below.
   */
  private View goBackView;

  private View yuLanView;

  private View pingPanView;

  private View finishView;

  private View personZhiLingView;

  @UiThread
  public MoNiDoActivity_ViewBinding(MoNiDoActivity target) {
    // Passing the decor view lets the lookups find every id in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoNiDoActivity_ViewBinding(final MoNiDoActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up once without a type and then cast, so one lookup serves
    // both the field and the listener. The description string goes into the error raised when the
    // view is absent or has another type.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    target.goBack = Utils.castView(view, R.id.go_back, "field 'goBack'", RelativeLayout.class);
    goBackView = view;
    // The debouncing listener ignores further clicks until its reset runs on a later main-thread
    // pass, which keeps a quick double tap on finish from toggling the run twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    target.isNeedLight = Utils.findRequiredViewAsType(source, R.id.is_need_light, "field 'isNeedLight'", SwitchButton.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yu_lan, "field 'yuLan' and method 'onViewClicked'");
    target.yuLan = Utils.castView(view, R.id.yu_lan, "field 'yuLan'", TextView.class);
    yuLanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ping_pan, "field 'pingPan' and method 'onViewClicked'");
    target.pingPan = Utils.castView(view, R.id.ping_pan, "field 'pingPan'", RelativeLayout.class);
    pingPanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.speed = Utils.findRequiredViewAsType(source, R.id.speed, "field 'speed'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", RelativeLayout.class);
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_zhi_ling, "field 'personZhiLing' and method 'onViewClicked'");
    target.personZhiLing = Utils.castView(view, R.id.person_zhi_ling, "field 'personZhiLing'", RelativeLayout.class);
    personZhiLingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.juLi = Utils.findRequiredViewAsType(source, R.id.ju_li, "field 'juLi'", TextView.class);
    target.finishText = Utils.findRequiredViewAsType(source, R.id.finish_text, "field 'finishText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoNiDoActivity target = this.target;
    // Calling unbind twice throws, because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goBack = null;
    target.time = null;
    target.score = null;
    target.isNeedLight = null;
    target.title = null;
    target.yuLan = null;
    target.recycler = null;
    target.pingPan = null;
    target.speed = null;
    target.list = null;
    target.finish = null;
    target.personZhiLing = null;
    target.juLi = null;
    target.finishText = null;

    // Listeners are removed through the stored views rather than through target's fields, which
    // were set to null just above.
    goBackView.setOnClickListener(null);
    goBackView = null;
    yuLanView.setOnClickListener(null);
    yuLanView = null;
    pingPanView.setOnClickListener(null);
    pingPanView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    personZhiLingView.setOnClickListener(null);
    personZhiLingView = null;
  }
}
