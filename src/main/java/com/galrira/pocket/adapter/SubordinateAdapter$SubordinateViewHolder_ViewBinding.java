/*
 * Connects the twelve views of one subordinate list row to the holder's fields, and releases them.
 * Those views are the avatar, the name, ID, phone and registration-time texts, the expand trigger,
 * the expandable statistics panel with its four counts, and a card. ButterKnife.bind in the
 * holder's constructor finds this class by name and runs the constructor. unbind clears the
 * binding's own reference first and then every field, so a repeated call fails instead of doing
 * nothing.
 */
package com.galrira.pocket.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class SubordinateAdapter$SubordinateViewHolder_ViewBinding implements Unbinder {
  private SubordinateAdapter.SubordinateViewHolder target;

  @UiThread
  public SubordinateAdapter$SubordinateViewHolder_ViewBinding(
      SubordinateAdapter.SubordinateViewHolder target, View source) {
    this.target = target;

    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.idCard = Utils.findRequiredViewAsType(source, R.id.id_card, "field 'idCard'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // zhanjiLl and showLl are LinearLayouts and pageExmaAnalysisLl is a CardView, so these lookups
    // check those types instead of TextView. A type mismatch in the layout throws at bind time.
    target.zhanjiLl = Utils.findRequiredViewAsType(source, R.id.zhanji_ll, "field 'zhanjiLl'", LinearLayout.class);
    target.allPerson = Utils.findRequiredViewAsType(source, R.id.all_person, "field 'allPerson'", TextView.class);
    target.oneCount = Utils.findRequiredViewAsType(source, R.id.one_count, "field 'oneCount'", TextView.class);
    target.tuijianCount = Utils.findRequiredViewAsType(source, R.id.tuijian_count, "field 'tuijianCount'", TextView.class);
    target.shouru = Utils.findRequiredViewAsType(source, R.id.shouru, "field 'shouru'", TextView.class);
    target.showLl = Utils.findRequiredViewAsType(source, R.id.show_ll, "field 'showLl'", LinearLayout.class);
    target.pageExmaAnalysisLl = Utils.findRequiredViewAsType(source, R.id.page_exma_analysis_ll, "field 'pageExmaAnalysisLl'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubordinateAdapter.SubordinateViewHolder target = this.target;
    // Guards against a double unbind: the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImg = null;
    target.name = null;
    target.idCard = null;
    target.phone = null;
    target.time = null;
    target.zhanjiLl = null;
    target.allPerson = null;
    target.oneCount = null;
    target.tuijianCount = null;
    target.shouru = null;
    target.showLl = null;
    target.pageExmaAnalysisLl = null;
  }
}
