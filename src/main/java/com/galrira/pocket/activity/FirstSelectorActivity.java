/*
 * Sets up a first selection screen with a banner sized to the screen width, four type cards of
 * which exactly one is highlighted, a city row and a next button. A single click listener
 * dispatches on view id. A card highlights itself through settypeChange and rewrites needTp, the
 * city row starts CitySelecteActivity for a result, and next opens MainActivity and closes this
 * screen. onActivityResult shows the name of the returned CityCurrencyBean in cityName.
 */
package com.galrira.pocket.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrira.pocket.MainActivity;
import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.CityCurrencyBean;
import com.galrira.pocket.utils.RxView;
import com.galrira.pocket.utils.ScreenUtils;

public class FirstSelectorActivity extends BaseActivity {
    /**
     * All bound views are null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.title_bg)
    LinearLayout titleBg;
    @BindView(R.id.car_text_1)
    TextView carText1;
    @BindView(R.id.car_text_1_tp)
    TextView carText1Tp;
    @BindView(R.id.car_1_ll)
    LinearLayout car1Ll;
    @BindView(R.id.car_2_text)
    TextView car2Text;
    @BindView(R.id.car_2_text_tp)
    TextView car2TextTp;
    @BindView(R.id.car_2_ll)
    LinearLayout car2Ll;
    @BindView(R.id.car_3_text)
    TextView car3Text;
    @BindView(R.id.car_3_text_tp)
    TextView car3TextTp;
    @BindView(R.id.car_3_ll)
    LinearLayout car3Ll;
    @BindView(R.id.car_4_text)
    TextView car4Text;
    @BindView(R.id.car_4_text_tp)
    TextView car4TextTp;
    @BindView(R.id.car_4_ll)
    LinearLayout car4Ll;
    @BindView(R.id.city_name)
    TextView cityName;
    @BindView(R.id.address_ll)
    LinearLayout addressLl;
    @BindView(R.id.need_tp)
    TextView needTp;
    @BindView(R.id.bao_ming_fale)
    RadioButton baoMingFale;
    @BindView(R.id.bao_ming_true)
    RadioButton baoMingTrue;
    @BindView(R.id.updata_text)
    TextView updataText;
    @BindView(R.id.updata_text_ll)
    LinearLayout updataTextLl;
    @BindView(R.id.box_man)
    RadioButton boxMan;
    @BindView(R.id.box_wuman)
    RadioButton boxWuman;
    @BindView(R.id.next)
    Button next;
    /**
     * Screen width in pixels, read from ScreenUtils in initView.
     */
    private int width;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_selector);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        width = ScreenUtils.getScreenWidth(getApplicationContext());
        // The banner keeps a 720:215 width-to-height ratio at full width; a 1080 px screen gives
        // 1080 * 215 / 720 = 322 px, since integer division drops the .5.
        ViewGroup.LayoutParams lp = titleBg.getLayoutParams();
        lp.width = width;
        lp.height = width * 215 / 720;
        titleBg.setLayoutParams(lp);

        // Card 0 is highlighted before any click, so the screen opens with one type already
        // selected.
        settypeChange(0);
        // One listener serves the six views listed after it; an id not in the switch does nothing.
        RxView.setOnClickListeners(new RxView.Action1<View>() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.car_1_ll:
                        settypeChange(0);
                        // Each card case pairs its settypeChange index with a needTp label that
                        // names that type.
                        needTp.setText("当前类型：小车");
                        break;
                    case R.id.car_2_ll:
                        settypeChange(1);
                        needTp.setText("当前类型：货车");
                        break;
                    case R.id.car_3_ll:
                        settypeChange(2);
                        needTp.setText("当前类型：客车");
                        break;
                    case R.id.car_4_ll:
                        settypeChange(3);
                        needTp.setText("当前类型：摩托车");
                        break;

                    case R.id.address_ll:
                        // The chosen city comes back through onActivityResult, which matches on
                        // REQUEST_CODE.
                        startActivityForResult(new Intent(getApplicationContext(), CitySelecteActivity.class), CitySelecteActivity.REQUEST_CODE);
                        break;
                    case R.id.next:
                        // finish removes this screen, so going back from MainActivity does not
                        // return to it.
                        startActivity(new Intent(getApplicationContext(), MainActivity.class));
                        finish();
                        break;
                }
            }
        }, car1Ll, car2Ll, car3Ll, car4Ll, addressLl, next);
    }


    /**
     * Highlights the card for type 0 to 3 and greys the other three, so exactly one card looks
     * selected; any other value leaves every card unchanged.
     */
    private void settypeChange(int type) {
        switch (type) {
            case 0:
                setTpDetailyes(car1Ll, carText1, carText1Tp);
                setTpDetailNo(car2Ll, car2Text, car2TextTp);
                setTpDetailNo(car3Ll, car3Text, car3TextTp);
                setTpDetailNo(car4Ll, car4Text, car4TextTp);
                break;
            case 1:
                setTpDetailNo(car1Ll, carText1, carText1Tp);
                setTpDetailyes(car2Ll, car2Text, car2TextTp);
                setTpDetailNo(car3Ll, car3Text, car3TextTp);
                setTpDetailNo(car4Ll, car4Text, car4TextTp);
                break;
            case 2:
                setTpDetailNo(car1Ll, carText1, carText1Tp);
                setTpDetailNo(car2Ll, car2Text, car2TextTp);
                setTpDetailyes(car3Ll, car3Text, car3TextTp);
                setTpDetailNo(car4Ll, car4Text, car4TextTp);
                break;
            case 3:
                setTpDetailNo(car1Ll, carText1, carText1Tp);
                setTpDetailNo(car2Ll, car2Text, car2TextTp);
                setTpDetailNo(car3Ll, car3Text, car3TextTp);
                setTpDetailyes(car4Ll, car4Text, car4TextTp);
                break;
        }
    }

    //设置布局成无效
    public void setTpDetailNo(LinearLayout linearLayout, TextView textView, TextView detail) {
        // Unselected look: a fixed background colour and one shared text colour on both the name
        // and the detail text.
        linearLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        textView.setTextColor(Color.parseColor("#ff8f8c8c"));
        detail.setTextColor(Color.parseColor("#ff8f8c8c"));
    }

    //设置布局成有效的
    public void setTpDetailyes(LinearLayout linearLayout, TextView textView, TextView detail) {
        // Selected look: the shape_radio_bg background and one shared text colour. setTpDetailNo
        // undoes both, which is why settypeChange always applies the pair together.
        linearLayout.setBackgroundResource(R.drawable.shape_radio_bg);
        textView.setTextColor(Color.parseColor("#ff409DFD"));
        detail.setTextColor(Color.parseColor("#ff409DFD"));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match. Backing out of the city list gives RESULT_CANCELED, which skips
        // this block, so data is read only when the list set a result.
        if (requestCode == CitySelecteActivity.REQUEST_CODE && resultCode == CitySelecteActivity.RESULT_CODE) {
            // The extra holds the CityCurrencyBean that CitySelecteActivity put under DATA; only
            // its name is shown, and the bean is not kept.
            CityCurrencyBean serializableExtra = (CityCurrencyBean) data.getSerializableExtra(CitySelecteActivity.DATA);
            cityName.setText(serializableExtra.getName());
        }
    }

}
