/*
 * Connects the contest activity's fields to the views in its layout and routes clicks on five of
 * them to onViewClicked. The constructor looks up each required view by id, stores it in the
 * target and keeps a separate reference to each clickable view. unbind later clears the target's
 * fields and detaches the listeners through those references. It must be called at most once after
 * binding.
 */
package com.galrira.pocket.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class LiLunXianJinShaiActivity_ViewBinding implements Unbinder {
  private LiLunXianJinShaiActivity target;

  private View phbView;
  private View hdgzView;
  private View cjbsLlView;
  private View rsxlView;
  private View goBackView;

  @UiThread
  public LiLunXianJinShaiActivity_ViewBinding(LiLunXianJinShaiActivity target) {
    // Binding against the window's decor view makes the whole activity layout the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiLunXianJinShaiActivity_ViewBinding(final LiLunXianJinShaiActivity target, View source) {
    this.target = target;

    View view;
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // findRequiredView throws when the id is missing from the layout, so a renamed or removed view
    // fails at bind time rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.phb, "field 'phb' and method 'onViewClicked'");
    target.phb = Utils.castView(view, R.id.phb, "field 'phb'", ImageView.class);
    // Kept so unbind can remove this listener after the target's field has been cleared.
    phbView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous click is still being
    // handled, so a rapid double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hdgz, "field 'hdgz' and method 'onViewClicked'");
    target.hdgz = Utils.castView(view, R.id.hdgz, "field 'hdgz'", ImageView.class);
    hdgzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sou = Utils.findRequiredViewAsType(source, R.id.sou, "field 'sou'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cjbs_ll, "field 'cjbsLl' and method 'onViewClicked'");
    target.cjbsLl = Utils.castView(view, R.id.cjbs_ll, "field 'cjbsLl'", RelativeLayout.class);
    cjbsLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rsxl, "field 'rsxl' and method 'onViewClicked'");
    target.rsxl = Utils.castView(view, R.id.rsxl, "field 'rsxl'", TextView.class);
    rsxlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onViewClicked'");
    target.goBack = Utils.castView(view, R.id.go_back, "field 'goBack'", RelativeLayout.class);
    goBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgBottom = Utils.findRequiredViewAsType(source, R.id.img_bottom, "field 'imgBottom'", ImageView.class);
    target.sou2 = Utils.findRequiredViewAsType(source, R.id.sou2, "field 'sou2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiLunXianJinShaiActivity target = this.target;
    // The target reference doubles as the bound flag, so a second unbind call throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means the listeners can no longer reach the activity through this
    // binding.
    this.target = null;

    target.time = null;
    target.phb = null;
    target.hdgz = null;
    target.sou = null;
    target.cjbsLl = null;
    target.rsxl = null;
    target.bg = null;
    target.title = null;
    target.goBack = null;
    target.imgBottom = null;
    target.sou2 = null;

    // Each stored view has its listener removed, because the anonymous listeners hold the target
    // and would otherwise keep the activity referenced.
    phbView.setOnClickListener(null);
    phbView = null;
    hdgzView.setOnClickListener(null);
    hdgzView = null;
    cjbsLlView.setOnClickListener(null);
    cjbsLlView = null;
    rsxlView.setOnClickListener(null);
    rsxlView = null;
    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
