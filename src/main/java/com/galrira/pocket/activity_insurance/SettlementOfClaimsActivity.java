/*
 * Drives the claim form for one insurance policy. The user picks a failed subject and an exam
 * date, enters a password and bank details, and uploads up to nine photos; the form is then sent
 * as a new claim or as an edit of an existing one. When the DATA_INT extra is 1, onCreate fetches
 * the claim, then the policy it belongs to, and only then calls judgeShow, which fills the form
 * and builds the pickers through initView; otherwise the policy comes in the intent and judgeShow
 * runs at once. Photo slots share the imgType field: a tap records the slot, the picker returns to
 * onActivityResult, and uploadImg writes the server path into that slot. The submit button routes
 * to requestSubmit or requestSubmitEdit, while a separate button builds a PDF from the bank fields
 * and downloads it for sharing.
 */
package com.galrira.pocket.activity_insurance;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.galrira.pocket.R;
import com.galrira.pocket.activity.WebViewTextActivity;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.EvLipei;
import com.galrira.pocket.bean.LiPeiHistoryBean;
import com.galrira.pocket.bean.MyInsuranceBean;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.load_file.DownloadProgressHandler;
import com.galrira.pocket.load_file.DownloadUtil;
import com.galrira.pocket.selector_time.TimeSelector;
import com.galrira.pocket.utils.ConstentUtils;
import com.galrira.pocket.utils.GlideUtils;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.PublicWayUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.RxView;
import com.galrira.pocket.utils.ShareUtils;
import com.galrira.pocket.utils.TitleUtil;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.utils.ViewUtils;
import com.galrira.pocket.views.DialogBottomShowList;
import com.galrira.pocket.views.DilogImgShow;
import com.galrira.pocket.views.PopCitySelector;
import com.galrira.pocket.views.ShowMsg;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettlementOfClaimsActivity extends BaseActivity {

    /**
     * Intent extra key under which the caller passes the MyInsuranceBean for a new claim; it is
     * read only when DATA_INT is not 1.
     */
    public static final String DATA = "DATA";
    /**
     * Intent extra key for the claim type kept in lpType; when the extra is absent the value
     * defaults to 1.
     */
    public static final String TYPE = "TYPE";
    @BindView(R.id.loding_fail)
    TextView lodingFail;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.ui_cover)
    LinearLayout uiCover;
    @BindView(R.id.bao_dan_hao)
    TextView baoDanHao;
    @BindView(R.id.bei_bao_ren_name)
    TextView beiBaoRenName;
    @BindView(R.id.card_num)
    TextView cardNum;
    @BindView(R.id.tell_phone)
    TextView tellPhone;
    @BindView(R.id.sub_type)
    TextView subType;
    @BindView(R.id.date_time)
    TextView dateTime;
    @BindView(R.id.pass_word)
    EditText passWord;

    /**
     * Photo slots one to seven each pair an ImageView, which opens the picker or a preview, with a
     * delete ImageView that clears it. The slot numbers match imgType and the imgUrl fields, and
     * judgeShow shows or hides the container layouts from DataConfig.
     */
    @BindView(R.id.shou_ju_fa_piao)
    ImageView imgViewOne;
    @BindView(R.id.delecte_shou_ju_fa_piao)
    ImageView imgViewOneDelete;
    @BindView(R.id.up_img_one_ll)
    LinearLayout upImgOneLl;
    @BindView(R.id.li_pei_shen_ming)
    ImageView imgViewTwo;
    @BindView(R.id.delecte_li_pei_shen_ming)
    ImageView imgViewTwoDelete;
    @BindView(R.id.up_img_two_ll)
    LinearLayout upImgTwoLl;
    @BindView(R.id.chong_xue_shouju)
    ImageView imgViewThree;
    @BindView(R.id.delecte_chongxue_shouju)
    ImageView imgViewThreeDelete;
    @BindView(R.id.up_img_three_ll)
    LinearLayout upImgThreeLl;
    @BindView(R.id.chong_xue_he_tong)
    ImageView imgViewFour;
    @BindView(R.id.delecte_he_tong)
    ImageView imgViewFourDelete;
    @BindView(R.id.up_img_four_ll)
    LinearLayout upImgFourLl;
    @BindView(R.id.id_card_zheng)
    ImageView imgViewFive;
    @BindView(R.id.delecte_idcard_zheng)
    ImageView imgViewFiveDelete;
    @BindView(R.id.id_card_fan)
    ImageView imgViewSix;
    @BindView(R.id.delecte_idcard_fan)
    ImageView imgViewSixDelete;
    @BindView(R.id.box)
    CheckBox box;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.submit_ll)
    LinearLayout submitLl;
    @BindView(R.id.sheng_cheng)
    TextView shengCheng;
    @BindView(R.id.yin_hang_ka_name)
    EditText yinHangKaName;
    @BindView(R.id.yin_hang_ka_number)
    EditText yinHangKaNumber;
    @BindView(R.id.zhi_hang_name)
    EditText zhiHangName;
    @BindView(R.id.bank_card_info)
    LinearLayout bankCardInfo;
    @BindView(R.id.xia_zai)
    TextView xiaZai;
    @BindView(R.id.box_submit_ll)
    LinearLayout box_submit_ll;
    /**
     * Spinner shown while uploadImg runs; both of its callbacks dismiss it.
     */
    private Dialog progress;
    @BindView(R.id.yuanying)
    TextView yuanying;
    @BindView(R.id.yuanyin_ll)
    LinearLayout yuanyinLl;
    @BindView(R.id.img_yhk)
    ImageView imgViewSeven;
    @BindView(R.id.delecte_yhk)
    ImageView imgViewSevenDelete;
    @BindView(R.id.img_up_yin_hang)
    LinearLayout imgUpYinHang;
    @BindView(R.id.yin_hang_type)
    TextView yinHangType;
    @BindView(R.id.khh_address)
    TextView khhAddress;

    /**
     * Slot eight, the hand-held photo, uses shouChiImg and delecteShouChi instead of the imgView
     * naming; slot nine uses the shouQuanShu views.
     */
    @BindView(R.id.shou_chi_img)
    ImageView shouChiImg;
    @BindView(R.id.shou_chi_ll)
    LinearLayout shouChiLl;
    @BindView(R.id.delecte_shou_chi)
    ImageView delecteShouChi;
    @BindView(R.id.fu_wu_xie_yi)
    TextView fuWuXieYi;
    @BindView(R.id.yy_title)
    TextView yy_title;
    @BindView(R.id.shou_quan_shu_delecte)
    ImageView shouQuanShuDelecte;
    @BindView(R.id.shou_quan_shu_img)
    ImageView shouQuanShuImg;
    @BindView(R.id.shou_quan_shu_ll)
    LinearLayout shouQuanShuLl;
    @BindView(R.id.down_sqs_ll)
    LinearLayout downSqsLl;
    /**
     * Value of the DATA_INT extra. 1 means an existing claim is being edited, which changes how
     * data is loaded, which submit request is sent and which bean judgeShow and initView read the
     * creation time from.
     */
    private int laiYuan;

    /**
     * Server-side paths returned by uploadImg for each slot, with any query string cut off; the
     * submit requests send these. An empty value means the slot has no photo, so a tap on it opens
     * the picker instead of a preview.
     */
    private String imgUrlOne;
    private String imgUrlTwo;
    private String imgUrlThree;
    private String imgUrlFour;
    private String imgUrlFive;
    private String imgUrlSix;
    private String imgUrlSeven;
    /**
     * Selector actually shown when the exam date is tapped; it is built in initView, so it stays
     * null until judgeShow has run.
     */
    private TimeSelector timeSelector;
    /**
     * Native date picker limited to the range from the creation day to today; it is built in
     * initView next to timeSelector.
     */
    private DatePickerDialog datePickerDialog;
    /**
     * Slot number, 1 to 9, of the photo being picked. It is set just before initPictureSelector
     * and read only when the upload reply arrives, so the result goes to whichever slot it holds
     * at that moment.
     */
    private int imgType;
    /**
     * Local absolute paths of uploaded files; they serve only to preview the picked image in its
     * slot.
     */
    private String imgUrlOnePath;
    private String imgUrlTwoPath;
    private String imgUrlThreePath;
    private String imgUrlFourPath;
    private String imgUrlFivePath;
    private String imgUrlSixPath;
    private String imgUrlSevenPath;
    /**
     * Policy the claim is filed against. It comes from the intent for a new claim or from
     * requestData2 in edit mode, and judgeShow, initView and both submit methods read it.
     */
    private MyInsuranceBean data;
    /**
     * Claim type, 1 by default. Value 2 limits the subject list to subjects two and three, keeps
     * slots three and four visible and sends ClaimType 2. It is set from the intent or from the
     * fetched claim's ClaimType.
     */
    private int lpType = 1;
    /**
     * Spinner opened by CreatePDF; it stays up until the download finishes or either request
     * fails.
     */
    private Dialog progressdown;
    private String pdfaddress = "";//pdf的下载路径
    private DialogBottomShowList bankTyepDialog;
    private PopCitySelector dialogCity;
    private String imgUrlEight;
    private String imgUrlEightPath;
    private DialogBottomShowList subselector;
    /**
     * Existing claim loaded by requestDataLisht in edit mode. It is null for a new claim, and each
     * read of it sits behind laiYuan == 1 or inside requestSubmitEdit.
     */
    private LiPeiHistoryBean liPeiHistoryBean;
    private String imgUrlNine;
    private String imgUrlNinePth;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settlement_of_claims);
        ButterKnife.bind(this);
        TitleUtil.setTitle(this, "填写索赔信息");
        // Both dialogs are created here, once, so that uploadImg, CreatePDF and requestDownFile
        // can show and dismiss them later.
        progress = ViewUtils.getProgressDialog(this, "");
        progressdown = ViewUtils.getProgressDialog(this, "正在下载");
        // The default 0 takes the new-claim branch.
        laiYuan = getIntent().getIntExtra("DATA_INT", 0);
        if (laiYuan == 1) {
            int insuranceId = getIntent().getIntExtra("ID", 0);
            // Loading here is asynchronous. judgeShow runs only after both the claim and its
            // policy have been fetched, so until then data, liPeiHistoryBean and the pickers are
            // null.
            requestDataLisht(insuranceId);
        } else {
            // For a new claim the intent holds everything needed, so the form is filled
            // synchronously.
            lpType = getIntent().getIntExtra(TYPE, 1);
            data = (MyInsuranceBean) getIntent().getSerializableExtra(DATA);
            judgeShow();
        }

        // One submit listener picks the request at click time from laiYuan.
        RxView.setOnClickListeners(new RxView.Action1<View>() {
            @Override
            public void onClick(View view) {
                if (laiYuan == 1) {//1是修改保单
                    requestSubmitEdit();
                } else {
                    requestSubmit();
                }
            }
        }, submit);
        // Registers the tap handlers now, before the pickers exist in edit mode. The date and
        // subject taps rely on initView having run first.
        viewOnclicked();
    }

    /**
     * Builds the bank, region, subject and date pickers and hooks up the agreement checkbox. It
     * reads the creation time of the claim or policy and the current lpType, so judgeShow calls it
     * last, after those are set.
     */
    private void initView() {
        bankTyepDialog = new DialogBottomShowList(this, R.style.MyDialogBottom);
        // Bank names offered for the opening-bank field; the chosen name is kept only as text and
        // later joined into OpeningBank.
        bankTyepDialog.setDate("选择开户行", new String[]{"中国银行", "工商银行", "建设银行", "交通银行", "招商银行", "农业银行", "中信银行", "光大银行", "华夏银行", "民生银行", "广发银行", "平安银行", "兴业银行", "浦东银行", "长沙银行", "邮政储蓄银行",});

        bankTyepDialog.setOnItemClickListrenner(new DialogBottomShowList.OnItemClickListrenner() {
            @Override
            public void onClick(int index, String str) {
                yinHangType.setText(str);
            }
        });

        // Region picker; its address text becomes the region part of OpeningBank.
        dialogCity = new PopCitySelector(this, R.style.MyDialogBottom);

        dialogCity.setOnClickSureListener(new PopCitySelector.OnClickSureListener() {
            @Override
            public void click(String address) {
                khhAddress.setText(address);
            }
        });

        subselector = new DialogBottomShowList(this, R.style.MyDialogBottom);
        // A claim with lpType 2 offers only subjects two and three. The chosen text is mapped back
        // to a number from 1 to 4 at submit.
        if (lpType == 2) {
            subselector.setDate("选择科目", new String[]{"科目二", "科目三"});
        } else {
            subselector.setDate("选择科目", new String[]{"科目一", "科目二", "科目三",});
        }

        subselector.setOnItemClickListrenner(new DialogBottomShowList.OnItemClickListrenner() {
            @Override
            public void onClick(int index, final String str) {
                subType.setText(str);
            }
        });

        final Calendar calendar = Calendar.getInstance();
        int yy = calendar.get(Calendar.YEAR);
        int mm = calendar.get(Calendar.MONTH);
        int dd = calendar.get(Calendar.DAY_OF_MONTH);
        datePickerDialog = new DatePickerDialog(this, 3, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, hence month + 1. For example, month 0 and day
                // 5 give text ending in -01-05.
                StringBuffer timesb = new StringBuffer().append(String.format("%d-%02d-%02d", year, month + 1, dayOfMonth));
                dateTime.setText(timesb);
            }
        }, yy, mm, dd);
        // No exam date later than today can be chosen.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

        String age = "";//需要选择的开始时间
        String datenow = "";//当前时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The earliest date is the day part of the creation time, taken as its first ten
        // characters in yyyy-MM-dd form, so that time needs at least ten characters. A parse
        // failure only prints the stack trace and leaves no minimum set.
        if (laiYuan == 1) {
            try {
                long da = sdf.parse(liPeiHistoryBean.getCreateTime().substring(0, 10)).getTime();
                datePickerDialog.getDatePicker().setMinDate(da);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            age = liPeiHistoryBean.getCreateTime().substring(0, 10);
        } else {
            try {
                long da = sdf.parse(data.getCreateTime().substring(0, 10)).getTime();
                datePickerDialog.getDatePicker().setMinDate(da);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            age = data.getCreateTime().substring(0, 10);
        }

        // Today's date in the same format gives the upper end of the selector range.
        datenow = sdf.format(new Date());

        LogUtils.e("timeSelector" + age + datenow);
        // The selector hands back a date-time string; only its first ten characters, the
        // yyyy-MM-dd part, are shown.
        timeSelector = new TimeSelector(this, new TimeSelector.ResultHandler() {
            @Override
            public void handle(String time) {
                dateTime.setText(time.substring(0, 10));
            }
        }, age + " 09:00", datenow + " 23:00");

        // In YMD mode only a day is picked, from the range that runs from 09:00 on the creation
        // day to 23:00 today.
        timeSelector.setMode(TimeSelector.MODE.YMD);
        timeSelector.setIsLoop(false);

        // The submit bar's background follows the agreement checkbox. Both submit methods also
        // refuse to send while the box is unchecked.
        box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                if (isCheck) {
                    submitLl.setBackgroundResource(R.drawable.shape_main_bt_no_yj);
                } else {
                    submitLl.setBackgroundResource(R.drawable.shape_bt_gray);
                }
            }
        });
    }

    /**
     * Fills the form once the policy, and in edit mode the existing claim, is known. It decides
     * which upload slots and bank fields are visible, locks fields according to the claim status,
     * and finally calls initView.
     */
    private void judgeShow() {
        // Hides the loading cover now that data is present.
        ViewUtils.ViewGone(uiCover);
        if (laiYuan == 1) {
            // In edit mode each slot's stored URL and preview come from the existing claim, so the
            // slots start filled and a tap previews instead of picking.
            imgUrlOne = liPeiHistoryBean.getRegistrationReceipt();
            LogUtils.e("tttttttttt" + liPeiHistoryBean.getRegistrationReceipt());
            GlideUtils.displayImage(getApplicationContext(), imgViewOne, liPeiHistoryBean.getRegistrationReceipt());
            imgUrlTwo = liPeiHistoryBean.getClaimAffirming();
            LogUtils.e("tttttttttt" + imgUrlTwo);
            GlideUtils.displayImage(getApplicationContext(), imgViewTwo, liPeiHistoryBean.getClaimAffirming());
            imgUrlThree = liPeiHistoryBean.getReceiptOrInvoice();
            LogUtils.e("tttttttttt" + imgUrlThree);
            GlideUtils.displayImage(getApplicationContext(), imgViewThree, liPeiHistoryBean.getReceiptOrInvoice());
            imgUrlFour = liPeiHistoryBean.getContractPhoto();
            LogUtils.e("tttttttttt" + imgUrlFour);
            GlideUtils.displayImage(getApplicationContext(), imgViewFour, liPeiHistoryBean.getContractPhoto());
            imgUrlFive = liPeiHistoryBean.getIDPositive();
            LogUtils.e("tttttttttt" + imgUrlFive);
            GlideUtils.displayImage(getApplicationContext(), imgViewFive, liPeiHistoryBean.getIDPositive());
            imgUrlSix = liPeiHistoryBean.getIDNegative();
            LogUtils.e("tttttttttt" + imgUrlSix);
            GlideUtils.displayImage(getApplicationContext(), imgViewSix, liPeiHistoryBean.getIDNegative());
            imgUrlSeven = liPeiHistoryBean.getBankPhoto();
            LogUtils.e("ttttttttttimgUrlSeven" + imgUrlSeven);
            GlideUtils.displayImage(getApplicationContext(), imgViewSeven, imgUrlSeven);
            LogUtils.e("ttttttttttimgimgUrlEight" + imgUrlEight);
            imgUrlEight = liPeiHistoryBean.getHoldingPhoto();
            GlideUtils.displayImage(getApplicationContext(), shouChiImg, imgUrlEight);
            imgUrlNine = liPeiHistoryBean.getPowerOfAttorney();
            GlideUtils.displayImage(getApplicationContext(), shouQuanShuImg, imgUrlNine);

            // Previews load the full URL, but the stored value drops any query string, so submit
            // sends the bare path. For example, a.jpg?t=5 becomes a.jpg.
            if (imgUrlOne.contains("?")) {
                int index = imgUrlOne.indexOf("?");
                imgUrlOne = imgUrlOne.substring(0, index);
            }

            if (imgUrlTwo.contains("?")) {
                int index = imgUrlTwo.indexOf("?");
                imgUrlTwo = imgUrlTwo.substring(0, index);
            }

            if (imgUrlThree.contains("?")) {
                int index = imgUrlThree.indexOf("?");
                imgUrlThree = imgUrlThree.substring(0, index);
            }

            if (imgUrlFour.contains("?")) {
                int index = imgUrlFour.indexOf("?");
                imgUrlFour = imgUrlFour.substring(0, index);
            }

            if (imgUrlFive.contains("?")) {
                int index = imgUrlFive.indexOf("?");
                imgUrlFive = imgUrlFive.substring(0, index);
            }

            if (imgUrlSix.contains("?")) {
                int index = imgUrlSix.indexOf("?");
                imgUrlSix = imgUrlSix.substring(0, index);
            }

            if (imgUrlSeven.contains("?")) {
                int index = imgUrlSeven.indexOf("?");
                imgUrlSeven = imgUrlSeven.substring(0, index);
            }

            // Slots eight and nine are checked for emptiness first, since a claim may lack them.
            if (!TextUtils.isEmpty(imgUrlEight) && imgUrlEight.contains("?")) {
                int index = imgUrlEight.indexOf("?");
                imgUrlEight = imgUrlEight.substring(0, index);
            }

            if (!TextUtils.isEmpty(imgUrlNine) && imgUrlNine.contains("?")) {
                int index = imgUrlNine.indexOf("?");
                imgUrlNine = imgUrlNine.substring(0, index);
            }

            LogUtils.e("ttttttttttttsss" + liPeiHistoryBean.getOpeningBank());
            // Subject numbers 1 to 4 become the same text the subject picker produces, which the
            // submit methods map back to the number; any other value leaves the field empty.
            switch (liPeiHistoryBean.getClaimSubject()) {
                case 1:
                    subType.setText("科目一");
                    break;
                case 2:
                    subType.setText("科目二");
                    break;
                case 3:
                    subType.setText("科目三");
                    break;
                case 4:
                    subType.setText("科目四");
                    break;
            }

            // Only the yyyy-MM-dd part of the stored failure date is shown.
            dateTime.setText(liPeiHistoryBean.getFailDate().substring(0, 10));
            passWord.setText(liPeiHistoryBean.getPass122());
            // Bank details are filled in when the policy's source is 2 or when its ID number
            // matches the logged-in user's ID card.
            if (data.getSource() == 2 || data.getIDNumber().equals(UserInfoUtils.getIdCard())) {
                yinHangKaName.setText(liPeiHistoryBean.getAccountName());
                yinHangKaNumber.setText(liPeiHistoryBean.getAccountNumber());
                String a = "" + liPeiHistoryBean.getOpeningBank();
                // OpeningBank is stored as region, bank and branch joined by commas, the order the
                // submit methods build. For RegionA,BankB,BranchC the region goes to khhAddress,
                // the bank to yinHangType and the branch to zhiHangName. Any other number of parts
                // leaves all three fields empty; a null value turns into the text null, which is a
                // single part.
                String[] b = a.split(",");// 地区,开户行,支行
                if (b.length == 3) {
                    yinHangType.setText(b[1]);
                    khhAddress.setText(b[0]);
                    zhiHangName.setText(b[2]);
                }
            }

            // Status -1 shows the reason text and makes the delete buttons for slots one to seven
            // visible, so photos can be replaced before resubmitting.
            if (liPeiHistoryBean.getClaimStatus() == -1) {
                yuanyinLl.setVisibility(View.VISIBLE);
                yuanying.setText(liPeiHistoryBean.getReason());

                imgViewOneDelete.setVisibility(View.VISIBLE);
                imgViewTwoDelete.setVisibility(View.VISIBLE);
                imgViewThreeDelete.setVisibility(View.VISIBLE);
                imgViewFourDelete.setVisibility(View.VISIBLE);
                imgViewFiveDelete.setVisibility(View.VISIBLE);
                imgViewSixDelete.setVisibility(View.VISIBLE);
                imgViewSevenDelete.setVisibility(View.VISIBLE);

            } else {

                // Status 1 with TRB 1 locks the subject, date and password but leaves the bank
                // fields editable. Any other status except -1 locks every field and hides the
                // agreement, submit and PDF controls. Passing null replaces the view's click
                // listener, so its picker no longer opens.
                if (liPeiHistoryBean.getClaimStatus() == 1 && liPeiHistoryBean.getTRB() == 1) {
                    subType.setOnClickListener(null);
                    dateTime.setOnClickListener(null);
                    passWord.setEnabled(false);
                } else {
                    yinHangType.setOnClickListener(null);
                    khhAddress.setOnClickListener(null);
                    subType.setOnClickListener(null);
                    dateTime.setOnClickListener(null);
                    passWord.setEnabled(false);
                    yinHangKaName.setEnabled(false);
                    yinHangKaNumber.setEnabled(false);
                    zhiHangName.setEnabled(false);
                    box_submit_ll.setVisibility(View.GONE);
                    shengCheng.setVisibility(View.GONE);
                }
            }

            // Status 3 and 4 show an accepted or paid title with the reason text, -1 shows the
            // rejection title, and any other status hides the reason area.
            if (liPeiHistoryBean.getClaimStatus() == 3) {
                yy_title.setText("此案件已被受理");
                yy_title.setTextColor(Color.parseColor("#23c708"));
                yuanyinLl.setVisibility(View.VISIBLE);
                yuanying.setText(liPeiHistoryBean.getReason());
            } else if (liPeiHistoryBean.getClaimStatus() == 4) {
                yy_title.setText("此案件已赔付完成");
                yy_title.setTextColor(Color.parseColor("#333333"));
                yuanyinLl.setVisibility(View.VISIBLE);
                yuanying.setText(liPeiHistoryBean.getReason());
            } else {
                if (liPeiHistoryBean.getClaimStatus() == -1) {
                    yy_title.setText("驳回原因（修改后可重新提交）");
                    yy_title.setTextColor(Color.parseColor("#f03210"));
                    yuanyinLl.setVisibility(View.VISIBLE);
                    yuanying.setText(liPeiHistoryBean.getReason());
                } else {
                    yuanyinLl.setVisibility(View.GONE);
                }
            }
        }

        // DataConfig 是逗号分隔的编号，决定显示哪些上传项
        String config = data.getDataConfig();
        // Each code must parse as a plain integer, or parseInt throws. For the config 2,3,9 the
        // receipt, claim statement and bank card slots are shown. Codes 4 and 10 both reveal the
        // authorisation download area, and slots that are not listed keep their layout visibility.
        String[] a = config.split(",");
        LogUtils.e("uuuuuuuuuuu" + config);
        for (String b : a) {
            int bb = Integer.parseInt(b);
            if (bb == 2) {
                upImgOneLl.setVisibility(View.VISIBLE);
            }
            if (bb == 3) {
                upImgTwoLl.setVisibility(View.VISIBLE);
            }
            if (bb == 4) {
                shouQuanShuLl.setVisibility(View.VISIBLE);
                downSqsLl.setVisibility(View.VISIBLE);
            }
            if (bb == 6) {
                upImgThreeLl.setVisibility(View.VISIBLE);
            }
            if (bb == 7) {
                upImgFourLl.setVisibility(View.VISIBLE);
            }

            if (bb == 9) {
                imgUpYinHang.setVisibility(View.VISIBLE);
            }

            if (bb == 10) {
                shouChiLl.setVisibility(View.VISIBLE);
                downSqsLl.setVisibility(View.VISIBLE);
            }
        }

        // With TRB 1 the policy's own ID number and name are shown; otherwise the T_ fields are
        // shown.
        if (data.getTRB() == 1) {
            cardNum.setText(data.getIDNumber());
            beiBaoRenName.setText(data.getName());
        } else {
            cardNum.setText(data.getT_IDNumber());
            beiBaoRenName.setText(data.getT_Name());
        }

        // When lpType is 1, slots three and four are hidden even if DataConfig listed 6 or 7.
        if (lpType == 1) {
            upImgThreeLl.setVisibility(View.GONE);
            upImgFourLl.setVisibility(View.GONE);
        }

        baoDanHao.setText(data.getAnnexNumber());
        tellPhone.setText(data.getPhone());
        LogUtils.e("cardcard" + data.getIDNumber() + "---" + UserInfoUtils.getIdCard() + "--");
        // Bank details are shown only when the policy's ID number matches the logged-in user. The
        // submit methods use the same test to decide whether to send ClaimMode 1 with bank fields.
        if (data.getIDNumber().equals(UserInfoUtils.getIdCard())) {
            bankCardInfo.setVisibility(View.VISIBLE);
        } else {
            bankCardInfo.setVisibility(View.GONE);
        }
        // Called last because it reads data or liPeiHistoryBean, and because the subject list
        // depends on the lpType set by now.
        initView();
    }

    /**
     * Opens the gallery for exactly one image, with a camera button and compression turned on.
     * Request code 188 is what onActivityResult checks before uploading, and the caller must set
     * imgType first.
     */
    public void initPictureSelector() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(1)// 多选 or 单选
                .previewImage(false)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(".JPEG")// 拍照保存图片格式后缀
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.8f)// glide 加载图片大小 0~1之间
                .enableCrop(false)// 是否裁剪 true or false
                .withAspectRatio(1, 1)// int 裁剪比例
                .circleDimmedLayer(true)// 是否圆形裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .cropCompressQuality(30)// 裁剪压缩质量
                .isGif(false)// 是否显示gif图片 true or false
                .previewEggs(true)//预览图片时 是否增强左右滑动图片体验
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(false)//同步true或异步false 压缩
                .forResult(188);//结果回调onActivityResult code
    }

    /**
     * Registers one handler for all the listed views and branches on the view id. Photo slots
     * follow one rule: an empty stored URL opens the picker with imgType set to that slot, and a
     * filled one opens a preview dialog. Delete buttons empty the URL and restore a placeholder,
     * which brings the picking behaviour back.
     */
    private void viewOnclicked() {
        RxView.setOnClickListeners(new RxView.Action1<View>() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    // An empty URL, either never uploaded or deleted, means pick; anything else is
                    // shown in DilogImgShow with the stored path.
                    case R.id.shou_ju_fa_piao:
                        if (TextUtils.isEmpty(imgUrlOne)) {
                            imgType = 1;
                            initPictureSelector();
                        } else {
                            new DilogImgShow(SettlementOfClaimsActivity.this, imgUrlOne, R.style.MyDialog).show();
                        }
                        break;
                    case R.id.li_pei_shen_ming:
                        if (TextUtils.isEmpty(imgUrlTwo)) {
                            imgType = 2;
                            initPictureSelector();
                        } else {
                            new DilogImgShow(SettlementOfClaimsActivity.this, imgUrlTwo, R.style.MyDialog).show();
                        }
                        break;
                    case R.id.chong_xue_shouju:
                        if (TextUtils.isEmpty(imgUrlThree)) {
                            imgType = 3;
                            initPictureSelector();
                        } else {
                            new DilogImgShow(SettlementOfClaimsActivity.this, imgUrlThree, R.style.MyDialog).show();
                        }
                        break;
                    case R.id.chong_xue_he_tong:
                        if (TextUtils.isEmpty(imgUrlFour)) {
                            imgType = 4;
                            initPictureSelector();
                        } else {
                            new DilogImgShow(SettlementOfClaimsActivity.this, imgUrlFour, R.style.MyDialog).show();
                        }
                        break;
                    case R.id.id_card_zheng:
                        if (TextUtils.isEmpty(imgUrlFive)) {
                            imgType = 5;
                            initPictureSelector();
                        } else {
                            new DilogImgShow(SettlementOfClaimsActivity.this, imgUrlFive, R.style.MyDialog).show();
                        }
                        break;
                    case R.id.id_card_fan:
                        if (TextUtils.isEmpty(imgUrlSix)) {
                            imgType = 6;
                            initPictureSelector();
                        } else {
                            new DilogImgShow(SettlementOfClaimsActivity.this, imgUrlSix, R.style.MyDialog).show();
                        }
                        break;
                    case R.id.img_yhk:
                        if (TextUtils.isEmpty(imgUrlSeven)) {
                            imgType = 7;
                            initPictureSelector();
                        } else {
                            new DilogImgShow(SettlementOfClaimsActivity.this, imgUrlSeven, R.style.MyDialog).show();
                        }
                        break;
                    // Opens timeSelector, not datePickerDialog; both are built in initView.
                    case R.id.date_time:
                        timeSelector.show();
                        break;
                    case R.id.sub_type:
                        subselector.show();
                        break;

                    // Only the server URL is cleared. The local preview path keeps its old value
                    // until the next upload into this slot overwrites it.
                    case R.id.delecte_shou_ju_fa_piao:
                        imgUrlOne = "";
                        imgViewOne.setImageResource(R.drawable.in_add_iimg);
                        break;
                    case R.id.delecte_li_pei_shen_ming:
                        imgUrlTwo = "";
                        imgViewTwo.setImageResource(R.drawable.in_add_iimg);
                        break;
                    case R.id.delecte_chongxue_shouju:
                        imgUrlThree = "";
                        imgViewThree.setImageResource(R.drawable.in_add_iimg);

                        break;
                    case R.id.delecte_he_tong:
                        imgUrlFour = "";
                        imgViewFour.setImageResource(R.drawable.in_add_iimg);

                        break;
                    case R.id.delecte_idcard_zheng:
                        imgUrlFive = "";
                        imgViewFive.setImageResource(R.drawable.card_zm);

                        break;
                    case R.id.delecte_idcard_fan:
                        imgUrlSix = "";
                        imgViewSix.setImageResource(R.drawable.card_fm);
                        break;
                    case R.id.delecte_yhk:
                        imgUrlSeven = "";
                        imgViewSeven.setImageResource(R.drawable.in_add_iimg);
                        break;

                    case R.id.yin_hang_type:
                        bankTyepDialog.show();
                        break;
                    case R.id.khh_address:
                        dialogCity.show();
                        break;
                    // Opens the agreement content carried by the policy in a web-text screen
                    // titled as the claims service agreement.
                    case R.id.fu_wu_xie_yi:
                        LogUtils.e("tttttttttttta" + data.getClaimsAgreement());
                        startActivity(new Intent(getApplicationContext(), WebViewTextActivity.class).putExtra("DATA_BEAN", data.getClaimsAgreement()).putExtra("DATA_STR", "申请理赔服务协议"));
                        break;
                    case R.id.shou_chi_img:
                        if (TextUtils.isEmpty(imgUrlEight)) {
                            imgType = 8;
                            initPictureSelector();
                        } else {
                            new DilogImgShow(SettlementOfClaimsActivity.this, imgUrlEight, R.style.MyDialog).show();
                        }
                        break;

                    // Slots eight and nine restore their own placeholder images rather than the
                    // generic add image.
                    case R.id.delecte_shou_chi:
                        imgUrlEight = "";
                        shouChiImg.setImageResource(R.drawable.car_ps);
                        break;
                    case R.id.shou_quan_shu_delecte:
                        imgUrlNine = "";
                        shouQuanShuImg.setImageResource(R.drawable.sqs_ic);
                        break;
                    case R.id.shou_quan_shu_img:
                        if (TextUtils.isEmpty(imgUrlNine)) {
                            imgType = 9;
                            initPictureSelector();
                        } else {
                            new DilogImgShow(SettlementOfClaimsActivity.this, imgUrlNine, R.style.MyDialog).show();
                        }
                        break;

                    // Builds and downloads the authorisation PDF from the bank fields entered so
                    // far.
                    case R.id.sheng_cheng:
                        CreatePDF();
                        break;
                }
            }
        }, shouQuanShuImg, shouQuanShuDelecte, shengCheng, xiaZai, subType, dateTime, imgViewOne, imgViewOneDelete, imgViewTwo, imgViewTwoDelete, imgViewThree, imgViewThreeDelete, imgViewFour, imgViewFourDelete, imgViewFive, imgViewFiveDelete, imgViewSix, imgViewSixDelete, yinHangType, khhAddress, imgViewSeven, imgViewSevenDelete, fuWuXieYi, shouChiImg, delecteShouChi);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's code 188 with RESULT_OK is handled, so cancelling leaves imgType and
        // the slot unchanged.
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> selectList1 = PictureSelector.obtainMultipleResult(data);
            // Takes the compressed file of the first selected item; the picker allows a single
            // image.
            File file = new File(selectList1.get(0).getCompressPath());
            uploadImg(file);
        }
    }

    /**
     * Uploads one image as multipart form data with a signed timestamp. When the JSON reply
     * carries a true success flag, it stores the returned server path in the slot named by imgType
     * and previews the local file. JSONObject keys are case-sensitive, and this reply is read with
     * success and Msg, while the submit replies use Success.
     */
    public void uploadImg(final File file) {
        Map<String, Object> map = RequestUtils.getMap();
        String sign = RequestUtils.getsign(map);
        // The timestamp is read from the same map that was signed, so the sign and the timestamp
        // belong together.
        String timestamp = map.get("timestamp").toString();
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        progress.show();
        RetrofitUtil.getInstance().updataImgone(sign, timestamp, "koudai", requestFile).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // The spinner is dismissed before the response is inspected, whatever the result.
                if (progress.isShowing()) {
                    progress.dismiss();
                }
                if (response.isSuccessful()) {
                    String result = response.body().toString();
                    Log.e("TAG", "========ASDF" + result);
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.optBoolean("success")) {
                            String filepath = jsonObject.optString("filepath");
                            // imgType is read at this point, not when the upload started, so it
                            // must still hold the slot that was tapped.
                            switch (imgType) {
                                case 1:
                                    imgUrlOne = filepath;
                                    imgUrlOnePath = file.getAbsolutePath();
                                    GlideUtils.displayImage(getApplicationContext(), imgViewOne, imgUrlOnePath);
                                    imgViewOneDelete.setVisibility(View.VISIBLE);
                                    break;
                                case 2:
                                    imgUrlTwo = filepath;
                                    imgUrlTwoPath = file.getAbsolutePath();
                                    GlideUtils.displayImage(getApplicationContext(), imgViewTwo, imgUrlTwoPath);
                                    imgViewTwoDelete.setVisibility(View.VISIBLE);
                                    break;
                                case 3:
                                    imgUrlThree = filepath;
                                    imgUrlThreePath = file.getAbsolutePath();
                                    GlideUtils.displayImage(getApplicationContext(), imgViewThree, imgUrlThreePath);
                                    imgViewThreeDelete.setVisibility(View.VISIBLE);
                                    break;
                                case 4:
                                    imgUrlFour = filepath;
                                    imgUrlFourPath = file.getAbsolutePath();
                                    GlideUtils.displayImage(getApplicationContext(), imgViewFour, imgUrlFourPath);
                                    imgViewFourDelete.setVisibility(View.VISIBLE);
                                    break;
                                case 5:
                                    imgUrlFive = filepath;
                                    imgUrlFivePath = file.getAbsolutePath();
                                    GlideUtils.displayImage(getApplicationContext(), imgViewFive, imgUrlFivePath);
                                    imgViewFiveDelete.setVisibility(View.VISIBLE);
                                    break;
                                case 6:
                                    imgUrlSix = filepath;
                                    imgUrlSixPath = file.getAbsolutePath();
                                    GlideUtils.displayImage(getApplicationContext(), imgViewSix, imgUrlSixPath);
                                    imgViewSixDelete.setVisibility(View.VISIBLE);
                                    break;
                                case 7:
                                    imgUrlSeven = filepath;
                                    imgUrlSevenPath = file.getAbsolutePath();
                                    GlideUtils.displayImage(getApplicationContext(), imgViewSeven, imgUrlSevenPath);
                                    imgViewSevenDelete.setVisibility(View.VISIBLE);
                                    break;
                                case 8:

                                    imgUrlEight = filepath;
                                    imgUrlEightPath = file.getAbsolutePath();
                                    GlideUtils.displayImage(getApplicationContext(), shouChiImg, imgUrlEightPath);
                                    delecteShouChi.setVisibility(View.VISIBLE);
                                    break;

                                case 9:

                                    imgUrlNine = filepath;
                                    imgUrlNinePth = file.getAbsolutePath();
                                    GlideUtils.displayImage(getApplicationContext(), shouQuanShuImg, imgUrlNinePth);
                                    shouQuanShuDelecte.setVisibility(View.VISIBLE);
                                    break;
                            }
                        } else {
                            // A rejected upload shows the server message and leaves the slot's
                            // previous URL as it was.
                            ViewUtils.showToast(getApplicationContext(), jsonObject.optString("Msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ViewUtils.showToast(getApplicationContext(), "上传图片失败");
                if (progress.isShowing()) {
                    progress.dismiss();
                }
            }
        });
    }

    /**
     * Validates the form for a new claim and posts it through ClaimFormLiPei. The checks run in a
     * fixed order, and the first missing item shows its toast and returns, so the user fixes one
     * field at a time. Keys are added to the map as each check passes.
     */
    private void requestSubmit() {
        if (!box.isChecked()) {
            ViewUtils.showToast(getApplicationContext(), "请选勾选阅读协议");
            return;
        }

        String pw = passWord.getText().toString();
        String sub = subType.getText().toString();
        String dateSelect = dateTime.getText().toString();
        String Userkey = UserInfoUtils.getUserKey();
        Map<String, Object> map = RequestUtils.getMap();

        if (TextUtils.isEmpty(sub)) {
            ViewUtils.showToast(getApplicationContext(), "请选择挂科科目");
            return;
        }

        if (TextUtils.isEmpty(dateSelect)) {
            ViewUtils.showToast(getApplicationContext(), "请选择考试时间");
            return;
        }

        if (TextUtils.isEmpty(pw)) {
            ViewUtils.showToast(getApplicationContext(), "请输入122密码");
            return;
        }
        // Both ID photos are required whatever DataConfig says.
        if (TextUtils.isEmpty(imgUrlFive)) {
            ViewUtils.showToast(getApplicationContext(), "请上传证件正面照");
            return;
        }
        if (TextUtils.isEmpty(imgUrlSix)) {
            ViewUtils.showToast(getApplicationContext(), "请上传证件反面照");
            return;
        }

        // DataConfig is tested with contains, a substring match, not the exact token parse
        // judgeShow uses. With the config 2,10, both contains("2") and contains("10") are true.
        String config = data.getDataConfig();
        if (config.contains("2")) {
            if (TextUtils.isEmpty(imgUrlOne)) {
                ViewUtils.showToast(getApplicationContext(), "请上传证学员报名收据照片");
                return;
            }
            map.put("RegistrationReceipt", imgUrlOne);
        }
        if (config.contains("3")) {
            if (TextUtils.isEmpty(imgUrlTwo)) {
                ViewUtils.showToast(getApplicationContext(), "请上传理赔申明");
                return;
            }
            map.put("ClaimAffirming", imgUrlTwo);
        }
        if (config.contains("9")) {
            if (TextUtils.isEmpty(imgUrlSeven)) {
                ViewUtils.showToast(getApplicationContext(), "请上传银行卡照片");
                return;
            }
            map.put("BankPhoto", imgUrlSeven);
        }

        map.put("Userkey", Userkey);
        map.put("InsuranceFormId", data.getId());
        map.put("Pass122", pw);
        map.put("IDPositive", imgUrlFive);
        map.put("IDNegative", imgUrlSix);
        //1科目一，2科目二，3科目三，4科目四
        int ClaimSubject = 1;

        // Maps the picker text back to a number: subjects one to three give 1 to 3, and any other
        // text gives 4.
        if ("科目一".equals(sub)) {
            ClaimSubject = 1;
        } else if ("科目二".equals(sub)) {
            ClaimSubject = 2;
        } else if ("科目三".equals(sub)) {
            ClaimSubject = 3;
        } else {
            ClaimSubject = 4;
        }
        map.put("ClaimSubject", ClaimSubject);
        map.put("FailDate", dateSelect);
        // When the policy's ID number matches the logged-in user, the bank fields and the
        // configured hand-held and authorisation photos are required and ClaimMode is 1. Otherwise
        // ClaimMode is 2, and neither the bank fields nor those photos are sent.
        if (data.getIDNumber().equals(UserInfoUtils.getIdCard())) {
            String bankaccountname = yinHangKaName.getText().toString();
            String bankaccountnumber = yinHangKaNumber.getText().toString();
            String zhiHang = zhiHangName.getText().toString();
            String khhAdd = khhAddress.getText().toString();
            String type = yinHangType.getText().toString();

            // The hand-held photo for code 10 is asked for only when TRB is not 1.
            if (config.contains("10")) {
                if (data.getTRB() != 1) {
                    if (TextUtils.isEmpty(imgUrlEight)) {
                        ViewUtils.showToast(getApplicationContext(), "请上传学员手持身份证和授权书照片");
                        return;
                    }
                    map.put("HoldingPhoto", imgUrlEight);
                }
            }

            if (config.contains("4")) {
                if (TextUtils.isEmpty(imgUrlNine)) {
                    ViewUtils.showToast(getApplicationContext(), "请上传授权书照片");
                    return;
                }
                map.put("PowerOfAttorney", imgUrlNine);
            }
            if (TextUtils.isEmpty(bankaccountname)) {
                ViewUtils.showToast(getApplicationContext(), "请输入账户姓名");
                return;
            }
            if (TextUtils.isEmpty(bankaccountnumber)) {
                ViewUtils.showToast(getApplicationContext(), "请输入银行卡卡号");
                return;
            }

            if (TextUtils.isEmpty(type)) {
                ViewUtils.showToast(getApplicationContext(), "请选择开户行");
                return;
            }
            if (TextUtils.isEmpty(khhAdd)) {
                ViewUtils.showToast(getApplicationContext(), "请选择开户地区");
                return;
            }
            if (TextUtils.isEmpty(zhiHang)) {
                ViewUtils.showToast(getApplicationContext(), "请输入支行名称");
                return;
            }
            // Joined as region, bank and branch with commas, the order judgeShow splits back; for
            // example RegionA,BankB,BranchC.
            String bankAndAddress = khhAdd + "," + type + "," + zhiHang;
            map.put("ClaimMode", 1);
            map.put("OpeningBank", bankAndAddress);

            map.put("AccountName", bankaccountname);
            map.put("AccountNumber", bankaccountnumber);

        } else {
            map.put("ClaimMode", 2);
        }

        // The photos for codes 6 and 7 are checked only for claim type 2.
        if (lpType == 2) {
            map.put("ClaimType", 2);
            if (config.contains("6")) {
                if (TextUtils.isEmpty(imgUrlThree)) {
                    ViewUtils.showToast(getApplicationContext(), "请上传重新报名收据/发票照片照片");
                    return;
                }
                map.put("ReceiptOrInvoice", imgUrlThree);
            }
            if (config.contains("7")) {
                if (TextUtils.isEmpty(imgUrlFour)) {
                    ViewUtils.showToast(getApplicationContext(), "请上传重新报名培训合同照片");
                    return;
                }
                map.put("ContractPhoto", imgUrlFour);
            }
        } else {
            map.put("ClaimType", 1);
        }


        // The signature is computed over every field added above and then stored under sign, so
        // any field put into the map after this point is not covered by it.
        String sign = RequestUtils.getsign(map);
        map.put("sign", sign);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().ClaimFormLiPei(map), new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String result) {
                LogUtils.e("resultgetStuOrderList" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // On success the screen closes; otherwise the server message is shown and the
                    // form stays open for correction.
                    if (jsonObject.optBoolean("Success")) {
                        ViewUtils.showToast(getApplicationContext(), jsonObject.optString("Msg"));
                        finish();
                    } else {
                        ViewUtils.showToast(getApplicationContext(), jsonObject.optString("Msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("onError" + e.getMessage());
            }
        }));
    }

    /**
     * Repeats the checks and map of requestSubmit, adds the existing claim's Id and posts through
     * Additional. Because the rules are duplicated, a change to one method needs the same change
     * in the other for new and edited claims to be checked alike.
     */
    private void requestSubmitEdit() {
        if (!box.isChecked()) {
            ViewUtils.showToast(getApplicationContext(), "请选勾选阅读理赔服务协议");
            return;
        }

        String pw = passWord.getText().toString();
        String sub = subType.getText().toString();
        String dateSelect = dateTime.getText().toString();
        String Userkey = UserInfoUtils.getUserKey();
        Map<String, Object> map = RequestUtils.getMap();

        if (TextUtils.isEmpty(sub)) {
            ViewUtils.showToast(getApplicationContext(), "请选择挂科科目");
            return;
        }

        if (TextUtils.isEmpty(dateSelect)) {
            ViewUtils.showToast(getApplicationContext(), "请选择考试时间");
            return;
        }

        if (TextUtils.isEmpty(pw)) {
            ViewUtils.showToast(getApplicationContext(), "请输入122密码");
            return;
        }
        if (TextUtils.isEmpty(imgUrlFive)) {
            ViewUtils.showToast(getApplicationContext(), "请上传证件正面照");
            return;
        }
        if (TextUtils.isEmpty(imgUrlSix)) {
            ViewUtils.showToast(getApplicationContext(), "请上传证件反面照");
            return;
        }

        String config = data.getDataConfig();
        if (config.contains("2")) {
            if (TextUtils.isEmpty(imgUrlOne)) {
                ViewUtils.showToast(getApplicationContext(), "请上传证学员报名收据照片");
                return;
            }
            map.put("RegistrationReceipt", imgUrlOne);
        }
        if (config.contains("3")) {
            if (TextUtils.isEmpty(imgUrlTwo)) {
                ViewUtils.showToast(getApplicationContext(), "请上传理赔申明");
                return;
            }
            map.put("ClaimAffirming", imgUrlTwo);
        }
        if (config.contains("9")) {
            if (TextUtils.isEmpty(imgUrlSeven)) {
                ViewUtils.showToast(getApplicationContext(), "请上传银行卡照片");
                return;
            }
            map.put("BankPhoto", imgUrlSeven);
        }

        map.put("Userkey", Userkey);
        // Id ties the request to the claim loaded by requestDataLisht.
        map.put("Id", liPeiHistoryBean.getId());
        map.put("InsuranceFormId", data.getId());
        map.put("Pass122", pw);
        map.put("IDPositive", imgUrlFive);
        map.put("IDNegative", imgUrlSix);
        //1科目一，2科目二，3科目三，4科目四
        int ClaimSubject = 1;

        if ("科目一".equals(sub)) {
            ClaimSubject = 1;
        } else if ("科目二".equals(sub)) {
            ClaimSubject = 2;
        } else if ("科目三".equals(sub)) {
            ClaimSubject = 3;
        } else {
            ClaimSubject = 4;
        }
        map.put("ClaimSubject", ClaimSubject);
        map.put("FailDate", dateSelect);
        if (data.getIDNumber().equals(UserInfoUtils.getIdCard())) {//如果是本人
            String bankaccountname = yinHangKaName.getText().toString();
            String bankaccountnumber = yinHangKaNumber.getText().toString();
            String zhiHang = zhiHangName.getText().toString();
            String khhAdd = khhAddress.getText().toString();
            String type = yinHangType.getText().toString();

            if (config.contains("10")) {
                if (data.getTRB() != 1) {
                    if (TextUtils.isEmpty(imgUrlEight)) {
                        ViewUtils.showToast(getApplicationContext(), "请上传学员手持身份证和授权书照片");
                        return;
                    }
                    map.put("HoldingPhoto", imgUrlEight);
                }
            }

            if (config.contains("4")) {
                if (TextUtils.isEmpty(imgUrlNine)) {
                    ViewUtils.showToast(getApplicationContext(), "请上传授权书照片");
                    return;
                }
                map.put("PowerOfAttorney", imgUrlNine);
            }
            if (TextUtils.isEmpty(bankaccountname)) {
                ViewUtils.showToast(getApplicationContext(), "请输入账户姓名");
                return;
            }
            if (TextUtils.isEmpty(bankaccountnumber)) {
                ViewUtils.showToast(getApplicationContext(), "请输入银行卡卡号");
                return;
            }

            if (TextUtils.isEmpty(type)) {
                ViewUtils.showToast(getApplicationContext(), "请选择开户行");
                return;
            }
            if (TextUtils.isEmpty(khhAdd)) {
                ViewUtils.showToast(getApplicationContext(), "请选择开户地区");
                return;
            }
            if (TextUtils.isEmpty(zhiHang)) {
                ViewUtils.showToast(getApplicationContext(), "请输入支行名称");
                return;
            }

            String bankAndAddress = khhAdd + "," + type + "," + zhiHang;

            map.put("ClaimMode", 1);
            map.put("OpeningBank", bankAndAddress);

            map.put("AccountName", bankaccountname);
            map.put("AccountNumber", bankaccountnumber);

        } else {
            map.put("ClaimMode", 2);
        }

        if (lpType == 2) {
            map.put("ClaimType", 2);
            if (config.contains("6")) {
                if (TextUtils.isEmpty(imgUrlThree)) {
                    ViewUtils.showToast(getApplicationContext(), "请上传重新报名收据/发票照片照片");
                    return;
                }
                map.put("ReceiptOrInvoice", imgUrlThree);
            }
            if (config.contains("7")) {
                if (TextUtils.isEmpty(imgUrlFour)) {
                    ViewUtils.showToast(getApplicationContext(), "请上传重新报名培训合同照片");
                    return;
                }
                map.put("ContractPhoto", imgUrlFour);
            }
        } else {
            map.put("ClaimType", 1);
        }
        String sign = RequestUtils.getsign(map);
        map.put("sign", sign);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().Additional(map), new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String result) {
                LogUtils.e("resultgetStuOrderList" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optBoolean("Success")) {
                        ViewUtils.showToast(getApplicationContext(), jsonObject.optString("Msg"));
                        // Posts EvLipei on the default EventBus before finishing, so subscribers
                        // elsewhere learn the claim was edited.
                        EventBus.getDefault().post(new EvLipei());
                        finish();
                    } else {
                        ViewUtils.showToast(getApplicationContext(), jsonObject.optString("Msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("onError" + e.getMessage());
            }
        }));
    }


    /**
     * Second step of edit-mode loading. It fetches the policy by id and ID number, stores it in
     * data and calls judgeShow, which fills the form.
     */
    private void requestData2(int id, String cardId) {

        Map<String, Object> map2 = RequestUtils.getMap();
        map2.put("identificationNumber", cardId);
        map2.put("Id", id);
        String sing = RequestUtils.getsign(map2);
        // The sign and timestamp both come from map2, and the call gets them as separate arguments
        // together with id, cardId and the string koudai.
        String timestamp = map2.get("timestamp").toString();

        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetInsuranceFormDetails(id, cardId, sing, "koudai", timestamp), new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String result) {
                LogUtils.e("=========" + result.toString());
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optBoolean("Success")) {
                        String jsonData = jsonObject.optString("Data");
                        Gson gson = new Gson();
                        data = gson.fromJson(jsonData, MyInsuranceBean.class);
                        judgeShow();
                    } else {
                        ViewUtils.showToast(getApplicationContext(), jsonObject.optString("Msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {

                LogUtils.e("=========" + e.getMessage());
                // On error the progress bar gives way to the failure text, and the form is never
                // filled.
                ViewUtils.ViewGone(progressBar);
                lodingFail.setVisibility(View.VISIBLE);
                ViewUtils.showToast(getApplicationContext(), "加载失败");
            }
        }));
    }


    /**
     * First step of edit-mode loading. It fetches the claim by id, sets lpType from the claim's
     * ClaimType, then requests the policy with the claim's InsuranceFormId and ID number.
     */
    private void requestDataLisht(int id) {

        Map<String, Object> map2 = RequestUtils.getMap();
        map2.put("Id", id);
        String sing = RequestUtils.getsign(map2);
        // Here the signature travels inside the map, unlike requestData2, which passes the sign
        // and timestamp as separate arguments.
        map2.put("sign", sing);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetClaimFormDetails(map2), new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String result) {
                LogUtils.e("==========2" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optBoolean("Success")) {
                        String jsonData = jsonObject.optString("Data");
                        Gson gson = new Gson();
                        liPeiHistoryBean = gson.fromJson(jsonData, LiPeiHistoryBean.class);
                        // A ClaimType of 2 keeps lpType 2, and any other value becomes 1, before
                        // judgeShow and initView read it.
                        if (liPeiHistoryBean.getClaimType() == 2) {
                            lpType = 2;
                        } else {
                            lpType = 1;
                        }
                        requestData2(liPeiHistoryBean.getInsuranceFormId(), liPeiHistoryBean.getIDNumber());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // On failure the progress bar gives way to the failure text and a message is shown.
            // judgeShow never runs, so the pickers and dialogs built in initView stay null.
            @Override
            public void onError(Throwable e) {
                ViewUtils.ViewGone(progressBar);
                lodingFail.setVisibility(View.VISIBLE);
                ViewUtils.showToast(getApplicationContext(), "加载失败");
            }
        }));
    }

    /**
     * Checks the five bank fields in the same order as the submit methods, then asks the server to
     * build a PDF from them and passes the returned path to requestDownFile. progressdown stays up
     * across both requests and is closed by whichever step ends the chain.
     */
    private void CreatePDF() {
        String bankaccountname = yinHangKaName.getText().toString();
        String bankaccountnumber = yinHangKaNumber.getText().toString();
        String zhiHang = zhiHangName.getText().toString();
        String khhAdd = khhAddress.getText().toString();
        String type = yinHangType.getText().toString();
        if (TextUtils.isEmpty(bankaccountname)) {
            ViewUtils.showToast(getApplicationContext(), "请输入账户姓名");
            return;
        }
        if (TextUtils.isEmpty(bankaccountnumber)) {
            ViewUtils.showToast(getApplicationContext(), "请输入银行卡卡号");
            return;
        }

        if (TextUtils.isEmpty(type)) {
            ViewUtils.showToast(getApplicationContext(), "请选择开户行");
            return;
        }
        if (TextUtils.isEmpty(khhAdd)) {
            ViewUtils.showToast(getApplicationContext(), "请选择开户地区");
            return;
        }
        if (TextUtils.isEmpty(zhiHang)) {
            ViewUtils.showToast(getApplicationContext(), "请输入支行名称");
            return;
        }

        // Unlike OpeningBank at submit, this joins bank, region and branch with dashes in that
        // order, for example BankB-RegionA-BranchC.
        String bankAndAddress = type + "-" + khhAdd + "-" + zhiHang;


        progressdown.show();
        Map<String, Object> map2 = RequestUtils.getMap();
        map2.put("AccountName", bankaccountname);
        map2.put("AccountNumber", bankaccountnumber);
        map2.put("OpeningBank", bankAndAddress);
        String sing = RequestUtils.getsign(map2);
        map2.put("sign", sing);

        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().CreatePDF(map2), new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String result) {
                LogUtils.e("==========2" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // This reply is read with the lower-case keys success, filePath and msg.
                    if (jsonObject.optBoolean("success")) {
                        // The path is kept in pdfaddress and passed on; the download step closes
                        // the spinner.
                        pdfaddress = jsonObject.optString("filePath");
                        requestDownFile(pdfaddress);
                    } else {
                        if (progressdown.isShowing()) {
                            progressdown.dismiss();
                        }
                        ViewUtils.showToast(getApplicationContext(), jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("==========2");
                ViewUtils.showToast(getApplicationContext(), "下载失败");
                if (progressdown.isShowing()) {
                    progressdown.dismiss();
                }
            }
        }));
    }


    /**
     * Downloads the file at url into the folder ConstentUtils.DOWNLOWA_URL_PARANT, under the name
     * PublicWayUtils.getUrlName derives from url, then offers to share the saved file.
     */
    private void requestDownFile(final String url) {
        DownloadUtil.downloadFile2(RetrofitUtil.getInstance().downloadOfice(url), ConstentUtils.DOWNLOWA_URL_PARANT, PublicWayUtils.getUrlName(url), new DownloadProgressHandler() {
            // The int parameter named progress shadows the spinner field of the same name inside
            // this callback, and it is only logged.
            @Override
            public void onProgress(int progress, long total, long max) {
                LogUtils.e("ttttss" + progress);

            }

            @Override
            public void onCompleted(final File file) {
                LogUtils.e("ttttsstrue");
                if (progressdown.isShowing()) {
                    progressdown.dismiss();
                }
                String loadurl = ConstentUtils.DOWNLOWA_URL_PARANT + "/" + PublicWayUtils.getUrlName(url);
                // Shows the saved file's absolute path, with a button that shares the file through
                // ShareUtils.ShareFileToWeiXin.
                final ShowMsg dialog = new ShowMsg(SettlementOfClaimsActivity.this, R.style.MyDialog, "已下载至" + file.getAbsolutePath(), "分享到微信");
                dialog.setClickLesenter(new ShowMsg.BtDialogClickListener() {
                    @Override
                    public void bt1Click() {
                        ShareUtils.ShareFileToWeiXin(file.getAbsolutePath(), SettlementOfClaimsActivity.this);
                    }
                });
                dialog.show();
            }

            @Override
            public void onError(Throwable e) {

                // Closes the spinner and shows a failure toast; pdfaddress still holds the
                // generated path.
                if (progressdown.isShowing()) {
                    progressdown.dismiss();
                }
                ViewUtils.showToast(getApplicationContext(), "下载失败");
                LogUtils.e("ttttss" + e.getMessage());
            }
        });
    }
}
