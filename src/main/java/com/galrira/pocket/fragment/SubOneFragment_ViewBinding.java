/*
 * Binds SubOneFragment's views from an already inflated layout, routes their clicks back to the
 * fragment, and undoes all of it on request. The constructor looks up each required view by
 * resource id and casts it into the matching fragment field. For every clickable view it also
 * keeps the view in a private field and installs a debouncing listener that forwards to
 * target.onViewClicked. unbind reverses this: it clears the fragment's view fields, removes each
 * listener and drops the stored views. The constructor must run first, and unbind may run only
 * once per instance, because a second call finds target null and throws.
 */
package com.galrira.pocket.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galrira.pocket.R;
import com.galrira.pocket.banner.BannerView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Implements ButterKnife's Unbinder, so the fragment can hold this object as an Unbinder and
 * release every binding through one unbind call.
 */
public class SubOneFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here as the marker that the bindings
   * are already cleared.
   */
  private SubOneFragment target;

  /**
   * Each of these nineteen fields keeps the view that a click listener was attached to, separately
   * from the fragment's own field. That way unbind can still detach the listener after it has
   * nulled target's fields.
   */
  private View rankClick;
  private View practiceSjClick;
  private View practiceSpecialClick;
  private View practiceRechagerClick;
  private View practiceDifficultyClick;
  private View practiceSxClick;
  private View practiceIconClick;
  private View practiceWrongClick;
  private View practiceSkillClick;
  private View practiceYcClick;
  private View practiceSimulationClick;
  private View practiceYkClick;
  private View practiceInquiryClick;
  private View jkwyLlClick;
  private View welfareClick;
  private View lscClick;
  private View shareWxClick;
  private View sharePyqClick;
  private View shareQqClick;

  /**
   * Runs on the UI thread, and source must be a root that contains every listed id. Each lookup
   * throws IllegalStateException, naming the field in its message, if the id is absent or the view
   * is not of the requested class. So a layout missing any one of these views fails here, not
   * later with a NullPointerException.
   */
  @UiThread
  public SubOneFragment_ViewBinding(final SubOneFragment target, View source) {
    this.target = target;

    // Scratch variable reused for every clickable view. It holds the view just found so that the
    // same instance can be cast into the fragment field, remembered for unbind and given a
    // listener.
    View view;
    // ptrFresh and banner are bound by field only, with no click handler. They therefore have no
    // entry among the private click fields, and unbind only nulls them.
    target.ptrFresh = Utils.findRequiredViewAsType(source, R.id.ptr_fresh, "field 'ptrFresh'", PtrClassicFrameLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerView.class);
    // The description names both the field and the method because this one view serves both roles.
    // The string is used only in the exception text if the lookup fails.
    view = Utils.findRequiredView(source, R.id.rank, "field 'rank' and method 'onViewClicked'");
    target.rank = Utils.castView(view, R.id.rank, "field 'rank'", LinearLayout.class);
    rankClick = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one's re-enable
    // has been posted back to the main thread. A fast double tap on any of these views therefore
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener forwards the clicked view unchanged, so the fragment's single
        // onViewClicked must tell the buttons apart by view id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.practice_sj, "field 'practiceSj' and method 'onViewClicked'");
    target.practiceSj = Utils.castView(view, R.id.practice_sj, "field 'practiceSj'", LinearLayout.class);
    practiceSjClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.practice_special, "field 'practiceSpecial' and method 'onViewClicked'");
    target.practiceSpecial = Utils.castView(view, R.id.practice_special, "field 'practiceSpecial'", LinearLayout.class);
    practiceSpecialClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.practice_rechager, "field 'practiceRechager' and method 'onViewClicked'");
    target.practiceRechager = Utils.castView(view, R.id.practice_rechager, "field 'practiceRechager'", LinearLayout.class);
    practiceRechagerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.practice_difficulty, "field 'practiceDifficulty' and method 'onViewClicked'");
    target.practiceDifficulty = Utils.castView(view, R.id.practice_difficulty, "field 'practiceDifficulty'", LinearLayout.class);
    practiceDifficultyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.practice_sx, "field 'practiceSx' and method 'onViewClicked'");
    // practiceSx is cast to TextView rather than LinearLayout. Changing its tag in the layout
    // requires this class argument and the fragment's field type to change together.
    target.practiceSx = Utils.castView(view, R.id.practice_sx, "field 'practiceSx'", TextView.class);
    practiceSxClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.practice_icon, "field 'practiceIcon' and method 'onViewClicked'");
    target.practiceIcon = Utils.castView(view, R.id.practice_icon, "field 'practiceIcon'", LinearLayout.class);
    practiceIconClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.practice_wrong, "field 'practiceWrong' and method 'onViewClicked'");
    target.practiceWrong = Utils.castView(view, R.id.practice_wrong, "field 'practiceWrong'", LinearLayout.class);
    practiceWrongClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.practice_skill, "field 'practiceSkill' and method 'onViewClicked'");
    target.practiceSkill = Utils.castView(view, R.id.practice_skill, "field 'practiceSkill'", LinearLayout.class);
    practiceSkillClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.practice_yc, "field 'practiceYc' and method 'onViewClicked'");
    target.practiceYc = Utils.castView(view, R.id.practice_yc, "field 'practiceYc'", LinearLayout.class);
    practiceYcClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.practice_simulation, "field 'practiceSimulation' and method 'onViewClicked'");
    // Like practiceSx, practiceSimulation is bound as a TextView, and the cast fails at bind time
    // if the layout uses an unrelated view class.
    target.practiceSimulation = Utils.castView(view, R.id.practice_simulation, "field 'practiceSimulation'", TextView.class);
    practiceSimulationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.practice_yk, "field 'practiceYk' and method 'onViewClicked'");
    target.practiceYk = Utils.castView(view, R.id.practice_yk, "field 'practiceYk'", LinearLayout.class);
    practiceYkClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.practice_inquiry, "field 'practiceInquiry' and method 'onViewClicked'");
    target.practiceInquiry = Utils.castView(view, R.id.practice_inquiry, "field 'practiceInquiry'", LinearLayout.class);
    practiceInquiryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.jkwy_ll, "field 'jkwyLl' and method 'onViewClicked'");
    target.jkwyLl = Utils.castView(view, R.id.jkwy_ll, "field 'jkwyLl'", LinearLayout.class);
    jkwyLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.welfare, "field 'welfare' and method 'onViewClicked'");
    target.welfare = Utils.castView(view, R.id.welfare, "field 'welfare'", LinearLayout.class);
    welfareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.lsc, "field 'lsc' and method 'onViewClicked'");
    target.lsc = Utils.castView(view, R.id.lsc, "field 'lsc'", LinearLayout.class);
    lscClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_wx, "field 'shareWx' and method 'onViewClicked'");
    target.shareWx = Utils.castView(view, R.id.share_wx, "field 'shareWx'", LinearLayout.class);
    shareWxClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_pyq, "field 'sharePyq' and method 'onViewClicked'");
    target.sharePyq = Utils.castView(view, R.id.share_pyq, "field 'sharePyq'", LinearLayout.class);
    sharePyqClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qq, "field 'shareQq' and method 'onViewClicked'");
    target.shareQq = Utils.castView(view, R.id.share_qq, "field 'shareQq'", LinearLayout.class);
    shareQqClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * CallSuper requires any overriding subclass to call this method; otherwise the fragment's
   * fields and the click listeners stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    SubOneFragment target = this.target;
    // Guards against a second call. After the first unbind, target is null, so a repeat throws
    // before it reaches the already nulled click fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, working through the local copy, so any later call
    // already sees the binding as released.
    this.target = null;

    // Nulling the fragment's fields lets the view hierarchy be collected while the fragment object
    // itself stays alive. Fragment code that touches these fields after unbind will get null.
    target.ptrFresh = null;
    target.banner = null;
    target.rank = null;
    target.practiceSj = null;
    target.practiceSpecial = null;
    target.practiceRechager = null;
    target.practiceDifficulty = null;
    target.practiceSx = null;
    target.practiceIcon = null;
    target.practiceWrong = null;
    target.practiceSkill = null;
    target.practiceYc = null;
    target.practiceSimulation = null;
    target.practiceYk = null;
    target.practiceInquiry = null;
    target.jkwyLl = null;
    target.welfare = null;
    target.lsc = null;
    target.shareWx = null;
    target.sharePyq = null;
    target.shareQq = null;

    // Listeners are removed explicitly because each anonymous listener captures target. Left in
    // place, they would keep the fragment reachable from any of these views that outlives this
    // binding.
    rankClick.setOnClickListener(null);
    rankClick = null;
    practiceSjClick.setOnClickListener(null);
    practiceSjClick = null;
    practiceSpecialClick.setOnClickListener(null);
    practiceSpecialClick = null;
    practiceRechagerClick.setOnClickListener(null);
    practiceRechagerClick = null;
    practiceDifficultyClick.setOnClickListener(null);
    practiceDifficultyClick = null;
    practiceSxClick.setOnClickListener(null);
    practiceSxClick = null;
    practiceIconClick.setOnClickListener(null);
    practiceIconClick = null;
    practiceWrongClick.setOnClickListener(null);
    practiceWrongClick = null;
    practiceSkillClick.setOnClickListener(null);
    practiceSkillClick = null;
    practiceYcClick.setOnClickListener(null);
    practiceYcClick = null;
    practiceSimulationClick.setOnClickListener(null);
    practiceSimulationClick = null;
    practiceYkClick.setOnClickListener(null);
    practiceYkClick = null;
    practiceInquiryClick.setOnClickListener(null);
    practiceInquiryClick = null;
    jkwyLlClick.setOnClickListener(null);
    jkwyLlClick = null;
    welfareClick.setOnClickListener(null);
    welfareClick = null;
    lscClick.setOnClickListener(null);
    lscClick = null;
    shareWxClick.setOnClickListener(null);
    shareWxClick = null;
    sharePyqClick.setOnClickListener(null);
    sharePyqClick = null;
    shareQqClick.setOnClickListener(null);
    shareQqClick = null;
  }
}
