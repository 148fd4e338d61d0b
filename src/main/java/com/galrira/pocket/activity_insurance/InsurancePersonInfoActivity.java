/*
 * Collects buyer details, and optionally student details, for the insurance product passed in the
 * DATA extra, then submits them and opens the payment screen with the returned order number.
 * onCreate binds the views and reads the product before initView builds the pickers and prefills
 * the buyer from stored user info; setJieshiView then adds the agreement link. The picker
 * callbacks write the shared fields clicktype, tbr_cardType, bbr_cardType and bbr_type, and
 * requestAddInsurance reads them when building the request. Submission starts in onViewClicked,
 * and only while the agreement box is checked.
 */
package com.galrira.pocket.activity_insurance;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrira.pocket.R;
import com.galrira.pocket.activity.WebViewTextActivity;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.InsuranceTypeBean;
import com.galrira.pocket.bean.UserInfo;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.DayUtils;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.TitleUtil;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.utils.ViewUtils;
import com.galrira.pocket.views.DialogBottomShowList;
import com.galrira.pocket.views.PopCitySelector;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.util.LogUtil;

/**
 * 保障功能添加信息页面
 */
public class InsurancePersonInfoActivity extends BaseActivity {

    /**
     * Intent extra key for a serializable InsuranceTypeBean; onCreate casts it and calls getId at
     * once, so callers must always supply it.
     */
    public static final String DATA = "DATA";
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    @BindView(R.id.name_tbr)
    EditText nameTbr;
    @BindView(R.id.card_tbr_type)
    TextView cardTbrType;
    @BindView(R.id.card_tbr_num)
    EditText cardTbrNum;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.bbr_type)
    TextView bbrType;
    @BindView(R.id.bbr_ll)
    LinearLayout bbrLl;
    @BindView(R.id.bbr_name)
    EditText bbrName;
    @BindView(R.id.bbr_name_ll)
    LinearLayout bbrNameLl;
    @BindView(R.id.bbr_card_type)
    TextView bbrCardType;
    @BindView(R.id.bbr_card_num)
    EditText bbrCardNum;
    @BindView(R.id.bbr_card_ll)
    LinearLayout bbrCardLl;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.address_ll)
    LinearLayout addressLl;
    @BindView(R.id.shou_yi_ren)
    TextView shouYiRen;
    @BindView(R.id.day_time)
    TextView dayTime;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.jieshi)
    TextView jieshi;
    @BindView(R.id.box)
    CheckBox box;
    @BindView(R.id.switch_button)
    SwitchButton switchButton;
    @BindView(R.id.allow_lp_ll)
    LinearLayout allowLpLl;
    @BindView(R.id.submit_ll)
    LinearLayout submitLl;
    @BindView(R.id.sx_rq)
    TextView sxRq;

    private PopCitySelector dialogCity;
    private DialogBottomShowList insuranceTypeDialog;
    /**
     * Picks which field the shared card-type dialog fills: 1 for the buyer, 2 for the student.
     * onViewClicked sets it just before showing that dialog.
     */
    private int clicktype = 1;
    private DialogBottomShowList bankTyepDialog;
    /**
     * 1 when the buyer is the student (first relationship option), otherwise 2; sent as TRB, and
     * it decides whether student fields are validated and sent.
     */
    private int bbr_type = 1;
    /**
     * Card types are stored as the dialog position plus one, so the default 1 matches the first
     * list entry.
     */
    private int tbr_cardType = 1;
    private int bbr_cardType = 1;

    private String code;
    private InsuranceTypeBean data;

    private int insuranceId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_personinfo);
        ButterKnife.bind(this);
        TitleUtil.setTitle(this, "填写保障信息");
        // The cast result is dereferenced on the next line, so a missing DATA extra fails here.
        data = (InsuranceTypeBean) getIntent().getSerializableExtra(DATA);
        insuranceId = data.getId();
        // initView reads data.getWorkingday, so it must come after data is assigned.
        initView();
        price.setText(data.getMoney() + "元");
        // The agreement span reads data only when tapped, so the link always opens the agreement
        // of the product loaded above.
        setJieshiView();
    }


    private DialogBottomShowList dialogBottomShowList;

    private void initView() {

        // List order matters: an entry's index plus one is the ID type code sent to the server,
        // and initView maps a stored code back with code minus one.
        dialogBottomShowList = new DialogBottomShowList(this, R.style.MyDialogBottom);
        List<String> list = new ArrayList<>();
        list.add("身份证");
        list.add("护照");
        list.add("军人证");
        list.add("港澳通行证 ");
        list.add("港澳回乡证或台胞证");
        list.add("外国人永久居留身份证 ");
        list.add("港澳台居民居住证");
        dialogBottomShowList.setDate("选择证件类型", list);
        insuranceTypeDialog = new DialogBottomShowList(this, R.style.MyDialogBottom);
        insuranceTypeDialog.setDate("请选择购买人与学员关系", new String[]{"本人", "其他"});
        dialogCity = new PopCitySelector(this, R.style.MyDialogBottom);
        dialogCity.setOnClickSureListener(new PopCitySelector.OnClickSureListener() {
            @Override
            public void click(String pro) {
                address.setText(pro);
            }
        });

        // One dialog serves both card-type fields; clicktype, set when the dialog opened, chooses
        // the target.
        dialogBottomShowList.setOnItemClickListrenner(new DialogBottomShowList.OnItemClickListrenner() {
            @Override
            public void onClick(int position, String text) {
                if (clicktype == 1) {
                    // Example: tapping the second entry gives position 1, so tbr_cardType becomes
                    // 2.
                    tbr_cardType = position + 1;
                    cardTbrType.setText(text);
                } else {
                    bbr_cardType = position + 1;
                    bbrCardType.setText(text);
                }
            }
        });
        insuranceTypeDialog.setOnItemClickListrenner(new DialogBottomShowList.OnItemClickListrenner() {
            @Override
            public void onClick(int position, String text) {
                // Position 0 (the buyer is the student) hides the student name, card and allowLpLl
                // rows; any other choice shows them for input.
                if (position == 0) {
                    bbr_type = 1;
                    bbrNameLl.setVisibility(View.GONE);
                    bbrCardLl.setVisibility(View.GONE);
                    allowLpLl.setVisibility(View.GONE);
                } else {
                    bbr_type = 2;
                    bbrNameLl.setVisibility(View.VISIBLE);
                    bbrCardLl.setVisibility(View.VISIBLE);
                    allowLpLl.setVisibility(View.VISIBLE);
                }
                bbrType.setText(text);
            }
        });
        // Only the button look follows the box; the real gate is the isChecked test in
        // onViewClicked.
        box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    submitLl.setBackgroundResource(R.drawable.shape_main_bt_no_yj);
                } else {
                    submitLl.setBackgroundResource(R.drawable.shape_bt_gray);
                }
            }
        });
        UserInfo userInfo = UserInfoUtils.getUserInfo();
        // Prefill runs only when a stored ID card exists; the stored IDType must lie in 1 to 7 to
        // index the list, otherwise list.get throws.
        if (!TextUtils.isEmpty(UserInfoUtils.getIdCard())) {
            cardTbrNum.setText(userInfo.getIdCard());
            tbr_cardType = userInfo.getIDType();
            LogUtil.e("===========aa" + userInfo.getIDType());
            cardTbrType.setText(list.get(userInfo.getIDType() - 1));
            nameTbr.setText(userInfo.getRealName());
            phone.setText(userInfo.getPhone());

        }

        dayTime.setText(DayUtils.getData(1));

        // Shows the product's working-day count in the effective-date note.
        sxRq.setText("生效日期为" + data.getWorkingday() + "个工作日后，具体以保障详情页显示为准");
    }

    private void setJieshiView() {
        SpannableStringBuilder con = new SpannableStringBuilder();
        con.append("        我已认真阅读《平台用户协议》所有内容，了解并接受包括有关责任条款及免除责任条款等约定。");
        // After eight leading spaces, offsets 14 to 22 cover 《平台用户协议》 including both brackets, so
        // editing the prefix text shifts the link.
        con.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                LogUtils.e("tttttttttttss" + data.getUserAgreement());
                startActivity(new Intent(getApplicationContext(), WebViewTextActivity.class)
                        .putExtra("DATA_STR", "平台用户协议")
                        .putExtra("DATA_BEAN", data.getUserAgreement()));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(getApplicationContext(), R.color.main_color));
                ds.setUnderlineText(false);   //去掉下划线
            }
        }, 14, 22, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Without LinkMovementMethod the TextView passes no taps to the ClickableSpan.
        jieshi.setMovementMethod(LinkMovementMethod.getInstance());
        jieshi.setText(con);
    }


    /**
     * The two card-type cases share one dialog and differ only in the clicktype value set first.
     */
    @OnClick({R.id.address_ll, R.id.bbr_card_type, R.id.bbr_type, R.id.submit, R.id.card_tbr_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.address_ll:
                dialogCity.show();
                break;
            case R.id.card_tbr_type:
                clicktype = 1;
                dialogBottomShowList.show();
                break;
            case R.id.bbr_card_type:
                clicktype = 2;
                dialogBottomShowList.show();
                break;
            case R.id.bbr_type:
                insuranceTypeDialog.show();
                break;
            case R.id.submit:
                // The request is not sent until the agreement box is ticked.
                if (!box.isChecked()) {
                    ViewUtils.showToast(getApplicationContext(), "请阅读必读项");
                    return;
                }
                requestAddInsurance();
                break;
        }
    }

    /**
     * Checks run in order and stop at the first empty field with a toast. Student name and number
     * are required only when bbr_type is 2, and email is optional.
     */
    public void requestAddInsurance() {
        String nametbr = nameTbr.getText().toString();
        String tbrNum = cardTbrNum.getText().toString();
        String phonetbr = phone.getText().toString();
        String bbrNameStr = bbrName.getText().toString();
        String bbrNum = bbrCardNum.getText().toString();
        String emailstr = email.getText().toString();
        if (TextUtils.isEmpty(nametbr)) {
            ViewUtils.showToast(getApplicationContext(), "请输入购买人姓名");
            return;
        }
        if (TextUtils.isEmpty(tbrNum)) {
            ViewUtils.showToast(getApplicationContext(), "请输入购买人身份证");
            return;
        }
        if (TextUtils.isEmpty(phonetbr)) {
            ViewUtils.showToast(getApplicationContext(), "请输入购买人电话号码");
            return;
        }
        if (TextUtils.isEmpty(bbrNameStr) && bbr_type == 2) {
            ViewUtils.showToast(getApplicationContext(), "请输入学员姓名");
            return;
        }
        if (TextUtils.isEmpty(bbrNum) && bbr_type == 2) {
            ViewUtils.showToast(getApplicationContext(), "请输入学员身份证");
            return;
        }

        String userKey = UserInfoUtils.getUserKey();
        Map<String, Object> map = RequestUtils.getMap();
        map.put("Userkey", userKey);
        map.put("InsuranceCategoryId", insuranceId);
        map.put("Name", nametbr);
        map.put("IDType", tbr_cardType);
        map.put("IDNumber", tbrNum);
        map.put("Phone", phonetbr);
        map.put("TRB", bbr_type);
        // Email is left out of the map when blank instead of being sent empty.
        if (!TextUtils.isEmpty(emailstr)) {
            map.put("Email", emailstr);
        }
        // Student name, number, type and the IsAPP switch are sent only when the student is
        // someone else; for the buyer alone the map has TRB 1 and no T_ keys.
        if (bbr_type == 2) {
            map.put("T_Name", bbrNameStr);
            map.put("T_IDNumber", bbrNum);
            map.put("T_IDType", bbr_cardType);
            if (switchButton.isChecked()) {
                map.put("IsAPP", true);
            } else {
                map.put("IsAPP", false);
            }
        }
        // The signature is computed from the map as filled so far, so it is added after every
        // other entry.
        map.put("sign", RequestUtils.getsign(map));
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().AddInsurance(map), new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String result) {
                LogUtils.e("resultgetStuOrderList" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // On Success the payment screen receives OrderNumber and DATA_INT 1, and
                    // finish removes this form from the back stack. Otherwise the server's Msg is
                    // shown and the form stays.
                    if (jsonObject.optBoolean("Success")) {
                        ViewUtils.showToast(getApplicationContext(), jsonObject.optString("Msg"));
                        startActivity(new Intent(getApplicationContext(), InsrancePayActivity.class)
                                .putExtra("DATA_STR", jsonObject.optString("OrderNumber"))
                                .putExtra("DATA_INT", 1));
                        finish();
                    } else {
                        ViewUtils.showToast(getApplicationContext(), jsonObject.optString("Msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ViewUtils.showToast(getApplicationContext(), "提交失败，请稍后重试");
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("onError" + e.getMessage());
                ViewUtils.showToast(getApplicationContext(), "提交失败，请稍后重试");
            }
        }));
    }

}
