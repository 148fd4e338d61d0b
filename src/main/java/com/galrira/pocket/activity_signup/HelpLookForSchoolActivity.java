/*
 * Collects a request to find a driving school: name, phone, region, licence type and a remark,
 * then submits it through the HToSchool API. The region comes from a CityPickerView set up in
 * initVeiw. The licence type comes from SelectorStringListDialog, which reports an index back
 * through handler, and that index is looked up in strings. requestData checks that all five fields
 * are non-empty, signs the values and sends them. It shows the server's Msg and closes the screen
 * when Success is true. showTypeDialog offers a second, radio-button picker limited to C1 and C2.
 */
package com.galrira.pocket.activity_signup;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.PublicWayUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.ScreenUtils;
import com.galrira.pocket.utils.TitleUtil;
import com.galrira.pocket.utils.ViewUtils;
import com.galrira.pocket.views.SelectorStringListDialog;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HelpLookForSchoolActivity extends BaseActivity {
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.type_car)
    TextView typeCar;
    @BindView(R.id.remark)
    EditText remark;
    @BindView(R.id.consultation)
    Button consultation;
    /**
     * Created with the activity; onCreate calls init(this) before any showCityPicker call can
     * happen.
     */
    CityPickerView mPicker = new CityPickerView();
    /**
     * Licence options shown by the dialog; a list position received by handler indexes this list.
     */
    private List<String> strings = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_lookfor_school);
        mPicker.init(this);
        ButterKnife.bind(this);
        TitleUtil.setTitle(this, "帮我找驾校");
        // This insertion order defines the indexes: 0 C1, 1 C2, 2 B1, 3 B2.
        strings.add("C1");
        strings.add("C2");
        strings.add("B1");
        strings.add("B2");
        initVeiw();
    }

    private void initVeiw() {
        // Three wheels for province, city and district that start at 湖南省/长沙市, with every wheel
        // cyclic.
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择城市")
                .titleTextSize(15)
                .titleTextColor("#585858")
                .titleBackgroundColor("#E9E9E9")
                .confirTextColor("#585858")
                .confirmText("确定")
                .confirmTextSize(15)
                .cancelTextColor("#585858")
                .cancelText("取消")
                .cancelTextSize(15)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .showBackground(true)//显示半透明背景
                .visibleItemsCount(5)
                .province("湖南省")
                .city("长沙市")
                .provinceCyclic(true)
                .cityCyclic(true)
                .districtCyclic(true)
                .setCustomItemLayout(R.layout.item_city)
                .setCustomItemTextViewId(R.id.item_city_name_tv)
                .drawShadows(true)
                .setLineColor("#ff8525")
                .setLineHeigh(3)
                .setShowGAT(true)
                .build();
        mPicker.setConfig(cityConfig);
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // The joined "province-city-district" text is sent as Address, so its format
                // reaches the server unchanged.
                address.setText(province.getName() + "-" + city.getName() + "-" + district.getName());
            }

            // Cancelling keeps whatever region was shown before.
            @Override
            public void onCancel() {
            }
        });
    }


    @OnClick({R.id.address, R.id.consultation, R.id.type_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.address:
                // The keyboard is hidden first so it does not cover the picker.
                PublicWayUtils.hideSoftKeyboard(this);
                mPicker.showCityPicker();
                break;
            case R.id.type_car:
                // The dialog receives handler and sends the chosen position back through it.
                SelectorStringListDialog selectorStringListDialog = new SelectorStringListDialog(this,handler,R.style.MyDialog);
                selectorStringListDialog.setDate("驾考类型",strings);
                selectorStringListDialog.show();

                break;
            case R.id.consultation:
                requestData();
                break;
        }
    }
    // Receives the index of the licence type picked in SelectorStringListDialog
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // message.obj must be an Integer within strings; for example, obj 2 shows "B1".
            typeCar.setText(strings.get((int)message.obj));
        }
    };


    /**
     * Reuses the dialog_sex layout and relabels its two radio buttons as C1 and C2. The panel
     * width is three quarters of the screen, so 1080 px gives 810.
     */
    public void showTypeDialog() {
        PublicWayUtils.hideSoftKeyboard(this);
        int width = ScreenUtils.getScreenWidth(getApplicationContext());
        final Dialog dialog = new Dialog(this, R.style.MyDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_sex, null);
        dialog.setContentView(view);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.parant);
        ViewGroup.LayoutParams linearParams = linearLayout.getLayoutParams();
        linearParams.width = width * 3 / 4;
        linearLayout.setLayoutParams(linearParams);
        TextView type = (TextView) view.findViewById(R.id.type);
        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.rg);
        final RadioButton man = (RadioButton) view.findViewById(R.id.man);
        final RadioButton wuman = (RadioButton) view.findViewById(R.id.wuman);
        type.setText("驾照类型");
        man.setText("C1");
        wuman.setText("C2");
        // Both buttons start unchecked so that the first tap on either one fires the change
        // listener.
        man.setChecked(false);
        wuman.setChecked(false);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                // The dialog closes on the first choice, before the text is set.
                dialog.dismiss();
                switch (i) {
                    case R.id.man:
                        typeCar.setText(man.getText().toString());
                        break;
                    case R.id.wuman:
                        typeCar.setText(wuman.getText().toString());
                        break;
                }
            }
        });
        dialog.show();
    }

    /**
     * Fields are checked in form order; the first empty one gets its own toast and stops the
     * submit.
     */
    public void requestData() {
        String name1 = name.getText().toString();
        String phone1 = phone.getText().toString();
        String address1 = address.getText().toString();
        String type = typeCar.getText().toString();
        String remark1 = remark.getText().toString();
        if (TextUtils.isEmpty(name1)) {
            ViewUtils.showToast(getApplicationContext(), "请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(phone1)) {
            ViewUtils.showToast(getApplicationContext(), "请输入联系方式");
            return;
        }
        if (TextUtils.isEmpty(address1)) {
            ViewUtils.showToast(getApplicationContext(), "请选择意向地区");
            return;

        }
        if (TextUtils.isEmpty(type)) {
            ViewUtils.showToast(getApplicationContext(), "请选择学驾类型");
            return;

        }
        if (TextUtils.isEmpty(remark1)) {
            ViewUtils.showToast(getApplicationContext(), "请输入备注");
            return;

        }
        // The map holds the same five values passed to HToSchool so the sign covers them; the
        // timestamp is read back from the map.
        Map<String, Object> map = RequestUtils.getMap();
        map.put("Name", name1);
        map.put("Phone", phone1);
        map.put("Address", address1);
        map.put("LicenseType", type);
        map.put("Remark", remark1);
        String sign = RequestUtils.getsign(map);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().HToSchool(name1, phone1, address1, type, remark1, sign, "sampleapp", map.get("timestamp").toString()),
                new MyObserver<>(new ObserverOnListener<String>() {
                    // On a network error nothing is shown and the form stays filled in.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(String result) {
                        LogUtils.e("==========" + result);
                        // If the body is not valid JSON, jsonObject stays null and the method
                        // returns without a toast.
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(result);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (jsonObject == null) {
                            return;
                        }
                        // Msg is shown whether or not the request succeeded.
                        ViewUtils.showToast(getApplicationContext(), jsonObject.optString("Msg"));
                        // The screen closes only on Success; otherwise the user can correct the
                        // form and submit again.
                        if (jsonObject.optBoolean("Success")){
                            finish();
                        }
                    }
                }));
    }


}
