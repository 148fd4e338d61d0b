/*
 * Runs the first check-in screen, where the user picks a region on a three-wheel picker and then
 * submits to open CheckInTwoActivity. The strings shengStr, shiStr and quStr are shared state.
 * They seed the picker's starting selection through initCitySelecor. A successful location fix
 * overwrites them, and so does each confirmed pick. onCreate binds the picker to this activity,
 * configures it once with the preset names, and configures it again if the location callback
 * reports error code 0.
 */
package com.galrira.pocket.activity_signup;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.utils.MapUtils;
import com.galrira.pocket.utils.RxView;
import com.galrira.pocket.utils.TitleUtil;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;

public class CheckInActivity extends BaseActivity {
    @BindView(R.id.sheng)
    TextView sheng;
    @BindView(R.id.sheng_ll)
    LinearLayout shengLl;
    @BindView(R.id.shi)
    TextView shi;
    @BindView(R.id.shi_ll)
    LinearLayout shiLl;
    @BindView(R.id.qu)
    TextView qu;
    @BindView(R.id.qu_ll)
    LinearLayout quLl;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.phone_ll)
    LinearLayout phoneLl;
    @BindView(R.id.submit)
    TextView submit;

    /**
     * A single picker instance serves all three region rows, so every row opens the same wheel
     * showing all three levels together.
     */
    private CityPickerView mPicker = new CityPickerView();
    /**
     * These preset names are the picker's initial selection until a location fix or a user choice
     * replaces them. initCitySelecor reads them each time it builds a config.
     */
    private String shengStr = "湖南省";
    private String shiStr = "长沙市";
    private String quStr = "雨花区";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkin);
        // Binding has to come after setContentView, because the annotated fields are looked up in
        // the layout inflated on the line above.
        ButterKnife.bind(this);
        TitleUtil.setTitle(this,"申请入住");
        // The picker is bound to this activity before initCitySelecor hands it its first config.
        mPicker.init(this);
        initCitySelecor();
        MapUtils.GaoDeLocation(this, new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // Only a fix with error code 0 is used. Any other code leaves the three strings,
                // and so the picker's start position, unchanged.
                if (location.getErrorCode() == 0) {
                    //地址
                    shengStr = location.getProvince();
                    shiStr = location.getCity();
                    quStr = location.getDistrict();
                    // The config is rebuilt here so the wheel next opens on the located region.
                    // The three TextViews change only in onSelected.
                    initCitySelecor();
                }
            }
        });
        initView();
    }

    private void initView() {
        // One listener serves the five views passed at the end, and the switch on view id chooses
        // the action. All three region rows open the same picker, the phone row does nothing, and
        // submit starts the next step without finishing this screen, so Back returns here.
        RxView.setOnClickListeners(new RxView.Action1<View>() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.sheng_ll:
                        mPicker.showCityPicker();
                        break;
                    case R.id.shi_ll:
                        mPicker.showCityPicker();
                        break;
                    case R.id.qu_ll:
                        mPicker.showCityPicker();
                        break;
                    case R.id.phone_ll:
                        break;
                    case R.id.submit:
                        startActivity(new Intent(getApplicationContext(),CheckInTwoActivity.class));
                        break;
                }
            }
        },shengLl,shiLl,quLl,phoneLl,submit);

        // The picker reports all three levels in one callback, so the stored strings and the three
        // labels are always replaced together. Cancelling keeps the previous values.
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {

            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                shengStr = province.getName();
                shiStr = city.getName();
                quStr = district.getName();
                sheng.setText(shengStr);
                shi.setText(shiStr);
                qu.setText(quStr);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Builds a fresh config on each call from the current three strings. Calling it again after
     * they change is what moves the wheel's starting position, while the styling values stay
     * fixed.
     */
    public void initCitySelecor() {
//设置属性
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
                .showBackground(true)
                .visibleItemsCount(5)
                .province(shengStr)
                .city(shiStr)
                .district(quStr)
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .setCustomItemLayout(R.layout.item_city)
                .setCustomItemTextViewId(R.id.item_city_name_tv)
                .drawShadows(true)
                .setLineColor("#ff8525")
                .setLineHeigh(3)
                .setShowGAT(true)
                .build();
        // The new config replaces whatever was set before, so the last call before showCityPicker
        // decides the starting selection.
        mPicker.setConfig(cityConfig);
    }
}
