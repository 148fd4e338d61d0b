/*
 * Ties the @BindView fields of DvSchoolDetailActivity to views in a view tree and releases them
 * again. The constructor looks up each id under a source view, checks the view's class, and writes
 * it into the matching field of the target. The one-argument constructor uses the activity's decor
 * view as the source, so the content view must already be set. unbind clears the stored target and
 * then sets every bound field back to null, and it can succeed only once per instance.
 */
package com.galrira.pocket.activity_signup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;
import com.galrira.pocket.views.RartingBarNew;

public class DvSchoolDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are written; it also marks whether the bindings are live, being
   * non-null from construction until unbind runs.
   */
  private DvSchoolDetailActivity target;

  @UiThread
  public DvSchoolDetailActivity_ViewBinding(DvSchoolDetailActivity target) {
    // The decor view is the window's root and holds whatever setContentView installed; calling
    // this before setContentView leaves these ids unfound, and the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view that contains these ids, not only the decor view.
   */
  @UiThread
  public DvSchoolDetailActivity_ViewBinding(DvSchoolDetailActivity target, View source) {
    // Stored first so that unbind can reach the same activity later.
    this.target = target;

    // findRequiredViewAsType finds the id under source and casts the view to the given class; the
    // quoted text names the field in the exception thrown for a missing id or a wrong view type,
    // so binding stops at the first failure and leaves the later fields unset.
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.schoolName = Utils.findRequiredViewAsType(source, R.id.school_name, "field 'schoolName'", TextView.class);
    target.imgVip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'imgVip'", ImageView.class);
    // ratingbar and ratingBar are separate fields that differ only in case and are bound from two
    // different ids, ratingbar and rating_bar.
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RartingBarNew.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    target.stuNumber = Utils.findRequiredViewAsType(source, R.id.stu_number, "field 'stuNumber'", TextView.class);
    // The class argument must match the field's declared type, here TextView, and the view in the
    // layout must be of that type or a subclass, or the cast fails at bind time.
    target.lableOneImg = Utils.findRequiredViewAsType(source, R.id.lable_one_img, "field 'lableOneImg'", TextView.class);
    target.lableOneText = Utils.findRequiredViewAsType(source, R.id.lable_one_text, "field 'lableOneText'", TextView.class);
    target.labelOneLl = Utils.findRequiredViewAsType(source, R.id.label_one_ll, "field 'labelOneLl'", LinearLayout.class);
    target.lableTwoImg = Utils.findRequiredViewAsType(source, R.id.lable_two_img, "field 'lableTwoImg'", TextView.class);
    target.lableTwoText = Utils.findRequiredViewAsType(source, R.id.lable_two_text, "field 'lableTwoText'", TextView.class);
    target.labelTwoLl = Utils.findRequiredViewAsType(source, R.id.label_two_ll, "field 'labelTwoLl'", LinearLayout.class);
    target.lableThreeImg = Utils.findRequiredViewAsType(source, R.id.lable_three_img, "field 'lableThreeImg'", TextView.class);
    target.lableThreeText = Utils.findRequiredViewAsType(source, R.id.lable_three_text, "field 'lableThreeText'", TextView.class);
    target.labelThreeLl = Utils.findRequiredViewAsType(source, R.id.label_three_ll, "field 'labelThreeLl'", LinearLayout.class);
    target.lableLl = Utils.findRequiredViewAsType(source, R.id.lable_ll, "field 'lableLl'", LinearLayout.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'addressText'", TextView.class);
    target.distence = Utils.findRequiredViewAsType(source, R.id.distence, "field 'distence'", TextView.class);
    target.addressLl = Utils.findRequiredViewAsType(source, R.id.address_ll, "field 'addressLl'", LinearLayout.class);
    target.evCount = Utils.findRequiredViewAsType(source, R.id.ev_count, "field 'evCount'", TextView.class);
    target.pingLunLl = Utils.findRequiredViewAsType(source, R.id.ping_lun_ll, "field 'pingLunLl'", LinearLayout.class);
    target.evHeadImg = Utils.findRequiredViewAsType(source, R.id.ev_head_img, "field 'evHeadImg'", ImageView.class);
    target.evName = Utils.findRequiredViewAsType(source, R.id.ev_name, "field 'evName'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RartingBarNew.class);
    target.startImg = Utils.findRequiredViewAsType(source, R.id.start_img, "field 'startImg'", ImageView.class);
    target.startCount = Utils.findRequiredViewAsType(source, R.id.start_count, "field 'startCount'", TextView.class);
    target.tableBanxin = Utils.findRequiredViewAsType(source, R.id.table_banxin, "field 'tableBanxin'", TextView.class);
    target.tableCd = Utils.findRequiredViewAsType(source, R.id.table_cd, "field 'tableCd'", TextView.class);
    target.tableJianjie = Utils.findRequiredViewAsType(source, R.id.table_jianjie, "field 'tableJianjie'", TextView.class);
    // appBar must be an AppBarLayout, because setToUp in the activity reads its behavior and
    // scroll range.
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.recyclerBx = Utils.findRequiredViewAsType(source, R.id.recycler_bx, "field 'recyclerBx'", RecyclerView.class);
    target.recyclerCd = Utils.findRequiredViewAsType(source, R.id.recycler_cd, "field 'recyclerCd'", RecyclerView.class);
    target.faRen = Utils.findRequiredViewAsType(source, R.id.fa_ren, "field 'faRen'", TextView.class);
    target.zcZhiBen = Utils.findRequiredViewAsType(source, R.id.zc_zhi_ben, "field 'zcZhiBen'", TextView.class);
    target.jiGou = Utils.findRequiredViewAsType(source, R.id.ji_gou, "field 'jiGou'", TextView.class);
    target.zcTime = Utils.findRequiredViewAsType(source, R.id.zc_time, "field 'zcTime'", TextView.class);
    target.xinYongCode = Utils.findRequiredViewAsType(source, R.id.xin_yong_code, "field 'xinYongCode'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.liaoJieLl = Utils.findRequiredViewAsType(source, R.id.liao_jie_ll, "field 'liaoJieLl'", LinearLayout.class);
    target.recyclerSchool = Utils.findRequiredViewAsType(source, R.id.recycler_school, "field 'recyclerSchool'", RecyclerView.class);
    target.ruZhuLl = Utils.findRequiredViewAsType(source, R.id.ru_zhu_ll, "field 'ruZhuLl'", LinearLayout.class);
    // scrolllview must be a NestedScrollView, because the activity installs a NestedScrollView
    // scroll listener on it.
    target.scrolllview = Utils.findRequiredViewAsType(source, R.id.scrolllview, "field 'scrolllview'", NestedScrollView.class);
    target.zixun = Utils.findRequiredViewAsType(source, R.id.zixun, "field 'zixun'", TextView.class);
    target.banXingLl = Utils.findRequiredViewAsType(source, R.id.ban_xing_ll, "field 'banXingLl'", LinearLayout.class);
    target.changDiLl = Utils.findRequiredViewAsType(source, R.id.chang_di_ll, "field 'changDiLl'", LinearLayout.class);
    target.jianJieLl = Utils.findRequiredViewAsType(source, R.id.jianjie_ll, "field 'jianJieLl'", LinearLayout.class);
    target.schoolInfo = Utils.findRequiredViewAsType(source, R.id.school_info, "field 'schoolInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and this.target is cleared before the fields, so a second
    // call finds null and throws IllegalStateException instead of clearing again.
    DvSchoolDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views; code in the activity that
    // reads a view field afterwards, such as its scroll listener or click handler, gets null.
    target.rightText = null;
    target.schoolName = null;
    target.imgVip = null;
    target.ratingbar = null;
    target.score = null;
    target.stuNumber = null;
    target.lableOneImg = null;
    target.lableOneText = null;
    target.labelOneLl = null;
    target.lableTwoImg = null;
    target.lableTwoText = null;
    target.labelTwoLl = null;
    target.lableThreeImg = null;
    target.lableThreeText = null;
    target.labelThreeLl = null;
    target.lableLl = null;
    target.addressText = null;
    target.distence = null;
    target.addressLl = null;
    target.evCount = null;
    target.pingLunLl = null;
    target.evHeadImg = null;
    target.evName = null;
    target.ratingBar = null;
    target.startImg = null;
    target.startCount = null;
    target.tableBanxin = null;
    target.tableCd = null;
    target.tableJianjie = null;
    target.appBar = null;
    target.recyclerBx = null;
    target.recyclerCd = null;
    target.faRen = null;
    target.zcZhiBen = null;
    target.jiGou = null;
    target.zcTime = null;
    target.xinYongCode = null;
    target.state = null;
    target.liaoJieLl = null;
    target.recyclerSchool = null;
    target.ruZhuLl = null;
    target.scrolllview = null;
    target.zixun = null;
    target.banXingLl = null;
    target.changDiLl = null;
    target.jianJieLl = null;
    target.schoolInfo = null;
  }
}
