/*
 * Wires a FragmentPerson's view fields and click handling to the views of an already inflated
 * layout, and later undoes that wiring. The constructor looks up each view id in the source view,
 * type-checks it and stores it in the matching field on the target. For each clickable id it also
 * keeps the view here and attaches a debouncing listener that forwards to target.onViewClicked.
 * Every clickable view shares that one callback, so onViewClicked has to tell them apart by the
 * clicked view's id. unbind reverses the constructor by clearing the target's fields and detaching
 * each listener set here, and it may run only once per binding instance.
 */
package com.galrira.pocket.fragment_main;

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

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrira.pocket.R;
import com.galrira.pocket.views.AlTextView;
import com.galrira.pocket.views.NestedObservableScroview;

public class FragmentPerson_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; set in the constructor and cleared in unbind, so null
   * marks a binding that has already been released.
   */
  private FragmentPerson target;

  /**
   * Each of these View fields keeps one view that received a click listener, so unbind can remove
   * exactly the listeners this class set; they are kept separately from the target's fields for
   * the same views.
   */
  private View xcbLlClick;

  private View qdLlClick;

  private View messageLlClick;

  private View headClick;

  private View qieHuanTextClick;

  private View mySchoolClick;

  private View myCoachClick;

  private View yylcLlClick;

  private View ksApLlClick;

  private View myQbLlClick;

  private View myBzLlClick;

  private View tjjlLlClick;

  private View yaoQingLlClick;

  private View helpCenterLlClick;

  private View wenTiLlClick;

  private View aboutAsLlClick;

  private View headNoTextClick;

  private View mySetClick;

  /**
   * Holds the one clicked view that has no matching field on the target; without this reference
   * unbind could not reach it to detach its listener.
   */
  private View wrongClick;

  /**
   * Touches views, so it must run on the main thread. Every id looked up here must exist in
   * source: the find helpers throw IllegalStateException naming the quoted field or method when an
   * id is missing, and the cast helpers throw when the view is not of the requested class. target
   * is final so the anonymous listeners below can capture it.
   */
  @UiThread
  public FragmentPerson_ViewBinding(final FragmentPerson target, View source) {
    this.target = target;

    // One scratch variable is reused for each clickable id: the raw view is found, cast into the
    // target's field, recorded in its Click field and given a listener, so the same object fills
    // all three roles.
    View view;
    target.headBg = Utils.findRequiredViewAsType(source, R.id.head_bg, "field 'headBg'", ImageView.class);
    target.xcb = Utils.findRequiredViewAsType(source, R.id.xcb, "field 'xcb'", TextView.class);
    // A clickable id is found untyped first and cast afterwards, because the raw View is also what
    // gets the listener and what unbind later clears; the description names both the field and the
    // method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.xcb_ll, "field 'xcbLl' and method 'onViewClicked'");
    target.xcbLl = Utils.castView(view, R.id.xcb_ll, "field 'xcbLl'", LinearLayout.class);
    xcbLlClick = view;
    // In Butter Knife the enabled flag behind DebouncingOnClickListener is static and is
    // re-enabled by a runnable posted to the main thread, so a quick double tap, even across two
    // different bound views, calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the clicked view, and every listener in this constructor forwards to this same
        // method, so onViewClicked must branch on v.getId().
        target.onViewClicked(v);
      }
    });
    target.qdImg = Utils.findRequiredViewAsType(source, R.id.qd_img, "field 'qdImg'", ImageView.class);
    target.qdText = Utils.findRequiredViewAsType(source, R.id.qd_text, "field 'qdText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qd_ll, "field 'qdLl' and method 'onViewClicked'");
    target.qdLl = Utils.castView(view, R.id.qd_ll, "field 'qdLl'", LinearLayout.class);
    qdLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.myNews = Utils.findRequiredViewAsType(source, R.id.my_news, "field 'myNews'", ImageView.class);
    target.msgCount = Utils.findRequiredViewAsType(source, R.id.msg_count, "field 'msgCount'", TextView.class);
    target.myNewsRl = Utils.findRequiredViewAsType(source, R.id.my_news_rl, "field 'myNewsRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.message_ll, "field 'messageLl' and method 'onViewClicked'");
    target.messageLl = Utils.castView(view, R.id.message_ll, "field 'messageLl'", LinearLayout.class);
    messageLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The avatar field is typed as Fresco's SimpleDraweeView, so the layout element with this id
    // must be that class or a subclass, or castView throws.
    view = Utils.findRequiredView(source, R.id.head, "field 'head' and method 'onViewClicked'");
    target.head = Utils.castView(view, R.id.head, "field 'head'", SimpleDraweeView.class);
    headClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.subText = Utils.findRequiredViewAsType(source, R.id.sub_text, "field 'subText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qie_huan_text, "field 'qieHuanText' and method 'onViewClicked'");
    target.qieHuanText = Utils.castView(view, R.id.qie_huan_text, "field 'qieHuanText'", TextView.class);
    qieHuanTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.inKdText = Utils.findRequiredViewAsType(source, R.id.in_kd_text, "field 'inKdText'", TextView.class);
    target.ljdts = Utils.findRequiredViewAsType(source, R.id.ljdts, "field 'ljdts'", TextView.class);
    target.zqlText = Utils.findRequiredViewAsType(source, R.id.zql_text, "field 'zqlText'", TextView.class);
    target.doCount = Utils.findRequiredViewAsType(source, R.id.do_count, "field 'doCount'", LinearLayout.class);
    target.pingJunFenText = Utils.findRequiredViewAsType(source, R.id.ping_jun_fen_text, "field 'pingJunFenText'", TextView.class);
    target.ljksText = Utils.findRequiredViewAsType(source, R.id.ljks_text, "field 'ljksText'", TextView.class);
    target.ksTimesText = Utils.findRequiredViewAsType(source, R.id.ks_times_text, "field 'ksTimesText'", TextView.class);
    target.kstglText = Utils.findRequiredViewAsType(source, R.id.kstgl_text, "field 'kstglText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_school, "field 'mySchool' and method 'onViewClicked'");
    target.mySchool = Utils.castView(view, R.id.my_school, "field 'mySchool'", TextView.class);
    mySchoolClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.coachName = Utils.findRequiredViewAsType(source, R.id.coach_name, "field 'coachName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_coach, "field 'myCoach' and method 'onViewClicked'");
    target.myCoach = Utils.castView(view, R.id.my_coach, "field 'myCoach'", LinearLayout.class);
    myCoachClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.yylcText = Utils.findRequiredViewAsType(source, R.id.yylc_text, "field 'yylcText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yylc_ll, "field 'yylcLl' and method 'onViewClicked'");
    target.yylcLl = Utils.castView(view, R.id.yylc_ll, "field 'yylcLl'", LinearLayout.class);
    yylcLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ks_ap_ll, "field 'ksApLl' and method 'onViewClicked'");
    target.ksApLl = Utils.castView(view, R.id.ks_ap_ll, "field 'ksApLl'", LinearLayout.class);
    ksApLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_qb_ll, "field 'myQbLl' and method 'onViewClicked'");
    target.myQbLl = Utils.castView(view, R.id.my_qb_ll, "field 'myQbLl'", LinearLayout.class);
    myQbLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_bz_ll, "field 'myBzLl' and method 'onViewClicked'");
    target.myBzLl = Utils.castView(view, R.id.my_bz_ll, "field 'myBzLl'", LinearLayout.class);
    myBzLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjjl_ll, "field 'tjjlLl' and method 'onViewClicked'");
    target.tjjlLl = Utils.castView(view, R.id.tjjl_ll, "field 'tjjlLl'", LinearLayout.class);
    tjjlLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yao_qing_ll, "field 'yaoQingLl' and method 'onViewClicked'");
    target.yaoQingLl = Utils.castView(view, R.id.yao_qing_ll, "field 'yaoQingLl'", LinearLayout.class);
    yaoQingLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_center_ll, "field 'helpCenterLl' and method 'onViewClicked'");
    target.helpCenterLl = Utils.castView(view, R.id.help_center_ll, "field 'helpCenterLl'", LinearLayout.class);
    helpCenterLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wen_ti_ll, "field 'wenTiLl' and method 'onViewClicked'");
    target.wenTiLl = Utils.castView(view, R.id.wen_ti_ll, "field 'wenTiLl'", LinearLayout.class);
    wenTiLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_as_ll, "field 'aboutAsLl' and method 'onViewClicked'");
    target.aboutAsLl = Utils.castView(view, R.id.about_as_ll, "field 'aboutAsLl'", LinearLayout.class);
    aboutAsLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as the app's NestedObservableScroview, so the layout element must be that class.
    target.scroview = Utils.findRequiredViewAsType(source, R.id.scroview, "field 'scroview'", NestedObservableScroview.class);
    target.topName = Utils.findRequiredViewAsType(source, R.id.top_name, "field 'topName'", TextView.class);
    target.infoLl = Utils.findRequiredViewAsType(source, R.id.info_ll, "field 'infoLl'", LinearLayout.class);
    target.cardview = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'cardview'", RelativeLayout.class);
    // headNoText and head are separate views with separate listeners, and each reaches
    // onViewClicked with its own id.
    view = Utils.findRequiredView(source, R.id.head_no_text, "field 'headNoText' and method 'onViewClicked'");
    target.headNoText = Utils.castView(view, R.id.head_no_text, "field 'headNoText'", TextView.class);
    headNoTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_set, "field 'mySet' and method 'onViewClicked'");
    // The settings entry is cast to the app's AlTextView, so the layout element must be that
    // class.
    target.mySet = Utils.castView(view, R.id.my_set, "field 'mySet'", AlTextView.class);
    mySetClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This id is bound only for its click: its description names just the method, no target field
    // receives it, and so the fragment never holds this view.
    view = Utils.findRequiredView(source, R.id.wrong, "method 'onViewClicked'");
    wrongClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the lines below can still
    // clear its fields while any later unbind call finds null and throws.
    FragmentPerson target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the fragment's references to the layout; fragment code that
    // reads these fields afterwards sees null.
    target.headBg = null;
    target.xcb = null;
    target.xcbLl = null;
    target.qdImg = null;
    target.qdText = null;
    target.qdLl = null;
    target.myNews = null;
    target.msgCount = null;
    target.myNewsRl = null;
    target.messageLl = null;
    target.head = null;
    target.subText = null;
    target.qieHuanText = null;
    target.inKdText = null;
    target.ljdts = null;
    target.zqlText = null;
    target.doCount = null;
    target.pingJunFenText = null;
    target.ljksText = null;
    target.ksTimesText = null;
    target.kstglText = null;
    target.mySchool = null;
    target.coachName = null;
    target.myCoach = null;
    target.yylcText = null;
    target.yylcLl = null;
    target.ksApLl = null;
    target.myQbLl = null;
    target.myBzLl = null;
    target.tjjlLl = null;
    target.yaoQingLl = null;
    target.helpCenterLl = null;
    target.wenTiLl = null;
    target.aboutAsLl = null;
    target.scroview = null;
    target.topName = null;
    target.infoLl = null;
    target.cardview = null;
    target.headNoText = null;
    target.mySet = null;

    // Each listener is an anonymous class that captures target, so removing it matters as much as
    // clearing the fields. These fields are non-null here because the constructor either set all
    // of them or threw.
    xcbLlClick.setOnClickListener(null);
    xcbLlClick = null;
    qdLlClick.setOnClickListener(null);
    qdLlClick = null;
    messageLlClick.setOnClickListener(null);
    messageLlClick = null;
    headClick.setOnClickListener(null);
    headClick = null;
    qieHuanTextClick.setOnClickListener(null);
    qieHuanTextClick = null;
    mySchoolClick.setOnClickListener(null);
    mySchoolClick = null;
    myCoachClick.setOnClickListener(null);
    myCoachClick = null;
    yylcLlClick.setOnClickListener(null);
    yylcLlClick = null;
    ksApLlClick.setOnClickListener(null);
    ksApLlClick = null;
    myQbLlClick.setOnClickListener(null);
    myQbLlClick = null;
    myBzLlClick.setOnClickListener(null);
    myBzLlClick = null;
    tjjlLlClick.setOnClickListener(null);
    tjjlLlClick = null;
    yaoQingLlClick.setOnClickListener(null);
    yaoQingLlClick = null;
    helpCenterLlClick.setOnClickListener(null);
    helpCenterLlClick = null;
    wenTiLlClick.setOnClickListener(null);
    wenTiLlClick = null;
    aboutAsLlClick.setOnClickListener(null);
    aboutAsLlClick = null;
    headNoTextClick.setOnClickListener(null);
    headNoTextClick = null;
    mySetClick.setOnClickListener(null);
    mySetClick = null;
    // Cleared like the others even though the target never had a field for this view.
    wrongClick.setOnClickListener(null);
    wrongClick = null;
  }
}
