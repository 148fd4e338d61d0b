/*
 * Looks up fifty-two views by id in a form layout and stores each in a field of the activity, then
 * clears all of them again on unbind. The two-argument constructor does every lookup in a fixed
 * order, and unbind nulls the same fields and refuses to run twice. No click listeners are
 * attached here, so unbind has nothing to detach from the views.
 */
package com.galrira.pocket.activity_insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrira.pocket.R;

public class SettlementOfClaimsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, and it doubles as the flag that detects a
   * repeated unbind.
   */
  private SettlementOfClaimsActivity target;

  @UiThread
  public SettlementOfClaimsActivity_ViewBinding(SettlementOfClaimsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view has to be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Also works with any other root view, such as an inflated layout, as long as that root contains
   * every id listed below.
   */
  @UiThread
  public SettlementOfClaimsActivity_ViewBinding(SettlementOfClaimsActivity target, View source) {
    // All assignments below write straight into the target's fields from this class, so those
    // fields cannot be private.
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or the view is not of the given
    // class. For example, a layout without R.id.pass_word stops construction at the passWord line,
    // leaving the six fields above it set and every later field null.
    target.baoDanHao = Utils.findRequiredViewAsType(source, R.id.bao_dan_hao, "field 'baoDanHao'", TextView.class);
    target.beiBaoRenName = Utils.findRequiredViewAsType(source, R.id.bei_bao_ren_name, "field 'beiBaoRenName'", TextView.class);
    target.cardNum = Utils.findRequiredViewAsType(source, R.id.card_num, "field 'cardNum'", TextView.class);
    target.tellPhone = Utils.findRequiredViewAsType(source, R.id.tell_phone, "field 'tellPhone'", TextView.class);
    target.subType = Utils.findRequiredViewAsType(source, R.id.sub_type, "field 'subType'", TextView.class);
    target.dateTime = Utils.findRequiredViewAsType(source, R.id.date_time, "field 'dateTime'", TextView.class);
    target.passWord = Utils.findRequiredViewAsType(source, R.id.pass_word, "field 'passWord'", EditText.class);
    // Field names and ids differ from here on. The quoted description names the field, so an error
    // message refers to imgViewOne rather than to the id it is bound from.
    target.imgViewOne = Utils.findRequiredViewAsType(source, R.id.shou_ju_fa_piao, "field 'imgViewOne'", ImageView.class);
    // From here to imgViewSixDelete, each image is bound together with a second ImageView whose
    // field name ends in Delete, in fixed pairs.
    target.imgViewOneDelete = Utils.findRequiredViewAsType(source, R.id.delecte_shou_ju_fa_piao, "field 'imgViewOneDelete'", ImageView.class);
    target.imgViewTwo = Utils.findRequiredViewAsType(source, R.id.li_pei_shen_ming, "field 'imgViewTwo'", ImageView.class);
    target.imgViewTwoDelete = Utils.findRequiredViewAsType(source, R.id.delecte_li_pei_shen_ming, "field 'imgViewTwoDelete'", ImageView.class);
    // Container layouts such as upImgOneLl are bound as LinearLayout, so the layout must declare
    // them with that class or a subclass of it.
    target.upImgOneLl = Utils.findRequiredViewAsType(source, R.id.up_img_one_ll, "field 'upImgOneLl'", LinearLayout.class);
    target.imgViewThree = Utils.findRequiredViewAsType(source, R.id.chong_xue_shouju, "field 'imgViewThree'", ImageView.class);
    target.imgViewThreeDelete = Utils.findRequiredViewAsType(source, R.id.delecte_chongxue_shouju, "field 'imgViewThreeDelete'", ImageView.class);
    target.imgViewFour = Utils.findRequiredViewAsType(source, R.id.chong_xue_he_tong, "field 'imgViewFour'", ImageView.class);
    target.imgViewFourDelete = Utils.findRequiredViewAsType(source, R.id.delecte_he_tong, "field 'imgViewFourDelete'", ImageView.class);
    target.upImgTwoLl = Utils.findRequiredViewAsType(source, R.id.up_img_two_ll, "field 'upImgTwoLl'", LinearLayout.class);
    target.imgViewFive = Utils.findRequiredViewAsType(source, R.id.id_card_zheng, "field 'imgViewFive'", ImageView.class);
    target.imgViewFiveDelete = Utils.findRequiredViewAsType(source, R.id.delecte_idcard_zheng, "field 'imgViewFiveDelete'", ImageView.class);
    target.imgViewSix = Utils.findRequiredViewAsType(source, R.id.id_card_fan, "field 'imgViewSix'", ImageView.class);
    target.imgViewSixDelete = Utils.findRequiredViewAsType(source, R.id.delecte_idcard_fan, "field 'imgViewSixDelete'", ImageView.class);
    // These input fields are EditText while their neighbours are plain TextView; swapping either
    // class in the layout makes the cast fail at that line.
    target.yinHangKaName = Utils.findRequiredViewAsType(source, R.id.yin_hang_ka_name, "field 'yinHangKaName'", EditText.class);
    target.yinHangKaNumber = Utils.findRequiredViewAsType(source, R.id.yin_hang_ka_number, "field 'yinHangKaNumber'", EditText.class);
    target.yinHangType = Utils.findRequiredViewAsType(source, R.id.yin_hang_type, "field 'yinHangType'", TextView.class);
    target.khhAddress = Utils.findRequiredViewAsType(source, R.id.khh_address, "field 'khhAddress'", TextView.class);
    target.zhiHangName = Utils.findRequiredViewAsType(source, R.id.zhi_hang_name, "field 'zhiHangName'", EditText.class);
    target.imgViewSeven = Utils.findRequiredViewAsType(source, R.id.img_yhk, "field 'imgViewSeven'", ImageView.class);
    target.imgViewSevenDelete = Utils.findRequiredViewAsType(source, R.id.delecte_yhk, "field 'imgViewSevenDelete'", ImageView.class);
    target.imgUpYinHang = Utils.findRequiredViewAsType(source, R.id.img_up_yin_hang, "field 'imgUpYinHang'", LinearLayout.class);
    // box is the only CheckBox bound here, and a view with this id of any other class fails the
    // cast.
    target.box = Utils.findRequiredViewAsType(source, R.id.box, "field 'box'", CheckBox.class);
    target.fuWuXieYi = Utils.findRequiredViewAsType(source, R.id.fu_wu_xie_yi, "field 'fuWuXieYi'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.upImgThreeLl = Utils.findRequiredViewAsType(source, R.id.up_img_three_ll, "field 'upImgThreeLl'", LinearLayout.class);
    target.upImgFourLl = Utils.findRequiredViewAsType(source, R.id.up_img_four_ll, "field 'upImgFourLl'", LinearLayout.class);
    target.bankCardInfo = Utils.findRequiredViewAsType(source, R.id.bank_card_info, "field 'bankCardInfo'", LinearLayout.class);
    target.submitLl = Utils.findRequiredViewAsType(source, R.id.submit_ll, "field 'submitLl'", LinearLayout.class);
    target.box_submit_ll = Utils.findRequiredViewAsType(source, R.id.box_submit_ll, "field 'box_submit_ll'", LinearLayout.class);
    target.yuanying = Utils.findRequiredViewAsType(source, R.id.yuanying, "field 'yuanying'", TextView.class);
    target.yy_title = Utils.findRequiredViewAsType(source, R.id.yy_title, "field 'yy_title'", TextView.class);
    target.yuanyinLl = Utils.findRequiredViewAsType(source, R.id.yuanyin_ll, "field 'yuanyinLl'", LinearLayout.class);
    target.uiCover = Utils.findRequiredViewAsType(source, R.id.ui_cover, "field 'uiCover'", LinearLayout.class);
    target.shouChiImg = Utils.findRequiredViewAsType(source, R.id.shou_chi_img, "field 'shouChiImg'", ImageView.class);
    target.delecteShouChi = Utils.findRequiredViewAsType(source, R.id.delecte_shou_chi, "field 'delecteShouChi'", ImageView.class);
    target.shengCheng = Utils.findRequiredViewAsType(source, R.id.sheng_cheng, "field 'shengCheng'", TextView.class);
    target.xiaZai = Utils.findRequiredViewAsType(source, R.id.xia_zai, "field 'xiaZai'", TextView.class);
    target.shouChiLl = Utils.findRequiredViewAsType(source, R.id.shou_chi_ll, "field 'shouChiLl'", LinearLayout.class);
    // progressBar is the only ProgressBar bound. Like every entry, it is required, so no lookup
    // can succeed yet leave its field null.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.lodingFail = Utils.findRequiredViewAsType(source, R.id.loding_fail, "field 'lodingFail'", TextView.class);
    target.shouQuanShuImg = Utils.findRequiredViewAsType(source, R.id.shou_quan_shu_img, "field 'shouQuanShuImg'", ImageView.class);
    target.shouQuanShuDelecte = Utils.findRequiredViewAsType(source, R.id.shou_quan_shu_delecte, "field 'shouQuanShuDelecte'", ImageView.class);
    target.shouQuanShuLl = Utils.findRequiredViewAsType(source, R.id.shou_quan_shu_ll, "field 'shouQuanShuLl'", LinearLayout.class);
    // Last lookup; once it returns, all fifty-two fields are non-null.
    target.downSqsLl = Utils.findRequiredViewAsType(source, R.id.down_sqs_ll, "field 'downSqsLl'", LinearLayout.class);
  }

  /**
   * Subclasses overriding this must call super so that these fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettlementOfClaimsActivity target = this.target;
    // Reading this.target into a local first lets the method clear the field before nulling views,
    // so a second call throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here in the same order. A view added to
    // one list must be added to the other, or the activity keeps holding it after unbind.
    target.baoDanHao = null;
    target.beiBaoRenName = null;
    target.cardNum = null;
    target.tellPhone = null;
    target.subType = null;
    target.dateTime = null;
    target.passWord = null;
    target.imgViewOne = null;
    target.imgViewOneDelete = null;
    target.imgViewTwo = null;
    target.imgViewTwoDelete = null;
    target.upImgOneLl = null;
    target.imgViewThree = null;
    target.imgViewThreeDelete = null;
    target.imgViewFour = null;
    target.imgViewFourDelete = null;
    target.upImgTwoLl = null;
    target.imgViewFive = null;
    target.imgViewFiveDelete = null;
    target.imgViewSix = null;
    target.imgViewSixDelete = null;
    target.yinHangKaName = null;
    target.yinHangKaNumber = null;
    target.yinHangType = null;
    target.khhAddress = null;
    target.zhiHangName = null;
    target.imgViewSeven = null;
    target.imgViewSevenDelete = null;
    target.imgUpYinHang = null;
    target.box = null;
    target.fuWuXieYi = null;
    target.submit = null;
    target.upImgThreeLl = null;
    target.upImgFourLl = null;
    target.bankCardInfo = null;
    target.submitLl = null;
    target.box_submit_ll = null;
    target.yuanying = null;
    target.yy_title = null;
    target.yuanyinLl = null;
    target.uiCover = null;
    target.shouChiImg = null;
    target.delecteShouChi = null;
    target.shengCheng = null;
    target.xiaZai = null;
    target.shouChiLl = null;
    target.progressBar = null;
    target.lodingFail = null;
    target.shouQuanShuImg = null;
    target.shouQuanShuDelecte = null;
    target.shouQuanShuLl = null;
    // No listener removal follows, because the constructor attached none.
    target.downSqsLl = null;
  }
}
