/*
 * Lets the user add a new shipping address or edit or delete an existing one. The int extra TYPE
 * picks the mode: 1 means edit, and any other value means add. In edit mode the form, the id and
 * the sheng, shi and qu names come from an AddressInfoBean passed in the intent. The picker writes
 * the chosen names into diqu and into the same three fields, and those fields also set where the
 * picker wheels start the next time it opens. Submit and delete each build a signed parameter map
 * and call the backend, and both end the screen with result code 10002 when the reply reports
 * Success.
 */
package com.galrira.pocket.activity_car;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.AddressInfoBean;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.PublicWayUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.TitleUtil;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.utils.ViewUtils;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新增收货地址
 */

public class IncreaseAddressActivity extends BaseActivity {


    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.diqu)
    TextView diqu;
    @BindView(R.id.jiedao)
    EditText jiedao;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.box)
    CheckBox box;
    @BindView(R.id.right_text)
    TextView rightText;

    //省份，城市，区县选择器
    CityPickerView mPicker=new CityPickerView();

    /**
     * Intent extra key. A value of 1 opens edit mode, and anything else, including the default 0
     * when the extra is absent, opens add mode.
     */
    public static final String TYPE="TYPE";
    private int type;
    /**
     * Stays 0 in add mode and takes the bean's id in edit mode. It is sent as Id by both the save
     * and the delete request.
     */
    private int id=0;
    /**
     * In add mode the diqu text starts empty, so submit is blocked until a picker selection
     * overwrites these names. Until then they only set where the picker wheels start.
     */
    private String sheng = "湖南省";
    private String shi = "长沙市";
    private String qu = "雨花区";
    /**
     * Recomputed from the checkbox on every submit, so its starting value never reaches a request.
     */
    private boolean IsDefault=false;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_increase_address);
        //省市区选择器
        mPicker.init(this);
        ButterKnife.bind(this);
        TitleUtil.setTitle(this,"新增收获地址");
        // Must be read before intiView, which branches on it.
        type=getIntent().getIntExtra(TYPE,0);
        // Set in both modes. The visibility set in intiView decides whether the delete action can
        // be reached.
        rightText.setText("删除");

        intiView();
    }

    private void intiView() {
        if(type==1){
            rightText.setVisibility(View.VISIBLE);
            submit.setText("保存");
            // Edit mode expects a serialized AddressInfoBean under the DATA extra.
            AddressInfoBean infoBean = (AddressInfoBean) getIntent().getSerializableExtra("DATA");
            editName.setText(infoBean.getName());
            editPhone.setText(infoBean.getPhone());
            diqu.setText(infoBean.getPcaText());
            jiedao.setText(infoBean.getAddress());
            box.setChecked(infoBean.isIsDefault());
            // Copying the stored names means a save without a new pick still sends the region that
            // diqu displays.
            sheng=infoBean.getProvince();
            shi=infoBean.getCity();
            qu=infoBean.getArea();
            id=infoBean.getId();
        }else {
            submit.setText("添加");
            rightText.setVisibility(View.GONE);
        }
        //监听选择地区返回
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // The names are joined without separators, e.g. 湖南省 + 长沙市 + 雨花区 gives 湖南省长沙市雨花区.
                diqu.setText(province.getName()+city.getName()+district.getName());
                sheng=province.getName();
                shi=city.getName();
                qu=district.getName();
            }

            @Override
            public void onCancel() {

            }
        });

    }


    //底部弹框
    public void initCitySelecor(){

        // The config is rebuilt each time the picker opens, so the wheels start at the current
        // sheng, shi and qu rather than at the values from the first opening.
        CityConfig cityConfig=new CityConfig.Builder()
                .title("选择城市").titleTextSize(15)
                .titleTextColor("#585858")
                .titleBackgroundColor("#E9E9E9")
                .confirTextColor("#585858")
                .confirmText("确定")
                .confirmTextSize(15)
                .cancelTextColor("#585858")
                .cancelText("取消")
                .cancelTextSize(15)


                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)//显示省市区
                .showBackground(true)//是否显示半透明背景
                .visibleItemsCount(5)//显示item的数量
                .province(sheng)
                .city(shi)
                .district(qu)
                .provinceCyclic(false)//省滚轮是否循环滚动
                .cityCyclic(false)//市滚轮是否循环滚动
                .districtCyclic(false)//区滚轮是否循环滚动
                .setCustomItemLayout(R.layout.item_city)//自定义item的布局
                .setCustomItemTextViewId(R.id.item_city_name_tv)

                .drawShadows(true)//绘制阴影
                .setLineColor("#ff8525")//中间分割线颜色
                .setLineHeigh(3)//中间分割线大小
                .setShowGAT(true)//是否显示港澳台数据

                .build();

         // The config must be applied before showCityPicker so the styling and start position take
         // effect.
         mPicker.setConfig(cityConfig);
        //显示
         mPicker.showCityPicker();
    }



    @OnClick({R.id.diqu, R.id.right_text, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.diqu:
                PublicWayUtils.hideSoftKeyboard(this);
                //选择地区
                initCitySelecor();
                break;

            case R.id.submit:
                requestAddlist();
                break;

            case R.id.right_text:
                // Only reachable in edit mode, because add mode hides right_text, so id is the
                // loaded address's id here.
                reqeustDelete();
                break;

        }
    }

    /**
     * 收货地址操作
     */
    public void requestAddlist() {
        String Userkey = UserInfoUtils.getUserKey();
        String Name = editName.getText().toString();
        String Phone = editPhone.getText().toString();
        String Diqu = diqu.getText().toString();
        String Jiedao = jiedao.getText().toString();
        if(box.isChecked()){
            IsDefault=true;
        }else {
            IsDefault=false;
        }

        // Fields are checked in form order. The first empty one shows a toast and returns before
        // any request is sent. Text is not trimmed, so input made only of spaces passes.
        if(TextUtils.isEmpty(Name)){
            ViewUtils.showToast(getApplicationContext(),"请输入收件人姓名");
            return;
        }
        if(TextUtils.isEmpty(Phone)){
            ViewUtils.showToast(getApplicationContext(),"请输入收件人电话");
            return;
        }
        if(TextUtils.isEmpty(Diqu)){
            ViewUtils.showToast(getApplicationContext(),"请输选择收获地区");
            return;
        }
        if(TextUtils.isEmpty(Jiedao)){
            ViewUtils.showToast(getApplicationContext(),"请输入详细收获地址");
            return;
        }
        // Every parameter sent to ReceivingAddressEdit is also put into this map, because the
        // signature is computed from the map. A new parameter has to be added in both places.
        Map map = RequestUtils.getMap();
        map.put("Userkey",Userkey);
        map.put("Id",id);
        map.put("Name",Name);
        map.put("Phone",Phone);
        map.put("Province",sheng);
        map.put("City",shi);
        map.put("Area",qu);
        map.put("Address",Jiedao);
        map.put("IsDefault",IsDefault);
        String Sign = RequestUtils.getsign(map);
        // The timestamp is read back from the same map, so the value that was signed is the value
        // that is sent.
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().ReceivingAddressEdit(Userkey, id, Name, Phone, sheng, shi, qu, Jiedao,IsDefault, Sign, "koudai",map.get("timestamp").toString()), new MyObserver<>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String result) {
                LogUtils.e("resultgetStuOrderList" + result);
                try {
                    JSONObject object=new JSONObject(result);
                    // The server's Msg is shown whether or not the request succeeded.
                    ViewUtils.showToast(getApplicationContext(),object.optString("Msg"));
                    if(object.optBoolean("Success")){
                        // Result code 10002 tells the caller the address list changed.
                        setResult(10002);
                        finish();
                    }
                } catch (JSONException e) {
                    // A reply that is not valid JSON is only logged, and the screen stays open.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable T) {
                // Network failures are only logged. The user gets no toast, and the form stays as
                // it was.
                LogUtils.e("onError" + T.getMessage());
            }
        }));
    }


    /**
     * 删除收货地址
     */
    public void reqeustDelete() {
        String Userkey = UserInfoUtils.getUserKey();
        // The delete signature covers only Userkey and Id, plus whatever getMap supplies, such as
        // the timestamp read below.
        Map map = RequestUtils.getMap();
        map.put("Userkey",Userkey);
        map.put("Id",id);
        String Sign = RequestUtils.getsign(map);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().ReceivingAddressDel(Userkey,id, Sign, "koudai",map.get("timestamp").toString()), new MyObserver<>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String result) {
                LogUtils.e("resultgetStuOrderList" + result);
                try {
                    JSONObject object=new JSONObject(result);
                    ViewUtils.showToast(getApplicationContext(),object.optString("Msg"));
                    if(object.optBoolean("Success")){
                        setResult(10002);
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable T) {
                LogUtils.e("onError" + T.getMessage());
            }
        }));
    }

}
