/*
 * Shows the user's balance above two swipeable tabs, one for goods and one for tasks, each backed
 * by a fragment. The balance comes from a signed GetIntegralOperationInfo request. That request
 * runs on every onResume and whenever any EvBaseBean is posted on the EventBus, so the number
 * refreshes on return from another screen. The activity registers with EventBus in onCreate and
 * unregisters in onDestroy. The title-bar right text and the history view open the points-detail
 * and redemption-record screens.
 */
package com.galrira.pocket.activity_personal;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.galrira.pocket.R;
import com.galrira.pocket.adapter.MyFragmentPageAdapter;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.EvBaseBean;
import com.galrira.pocket.fragment.CarCurrencyGoodsFragment;
import com.galrira.pocket.fragment.CarCurrencyTaskFragment;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.TitleUtil;
import com.galrira.pocket.utils.UserInfoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class LearningCarCurrencyActivity extends BaseActivity {

    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.history)
    TextView history;
    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * The order of this list sets the tab order: index 0 is the goods fragment and index 1 the
     * task fragment, matching the two titles given to the tab layout.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private MyFragmentPageAdapter adapter;
public static final int CHANG_XCB=1022;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learning_car_currency);
        ButterKnife.bind(this);
        TitleUtil.setTitle(this, "学车币");
        rightText.setText("明细");
        rightText.setVisibility(View.VISIBLE);
        // Registration requires the @Subscribe method onEvent below. It is matched by the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        CarCurrencyGoodsFragment carCurrencyGoodsFragment = new CarCurrencyGoodsFragment();
        CarCurrencyTaskFragment carCurrencyTaskFragment = new CarCurrencyTaskFragment();
        fragments.add(carCurrencyGoodsFragment);
        fragments.add(carCurrencyTaskFragment);
        adapter = new MyFragmentPageAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        viewpager.setCurrentItem(0);
        // Must run after the pager's adapter is set. The title array needs one entry per page,
        // which is two here.
        slidingTabLayout.setViewPager(viewpager, new String[]{"兑换", "任务"});
    }

    /**
     * Any EvBaseBean triggers a refresh, whatever it contains. Delivery is on the main thread, so
     * requestState runs there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EvBaseBean evBaseBean) {
        requestState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this unregister, EventBus would keep a reference to the destroyed activity and
        // keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }


    @OnClick({R.id.right_text, R.id.history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_text:
                startActivity(new Intent(getApplicationContext(), PointsDetailsActivity.class));
                break;
            case R.id.history:
                startActivity(new Intent(getApplicationContext(), RedemptionRecordActivity.class));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here also covers the first display, because onResume follows onCreate. It
        // also covers returns from the detail and record screens.
        requestState();
    }

    public void requestState() {
        String userKey = UserInfoUtils.getUserKey();
        Map<String, Object> objectMap = RequestUtils.getMap();
        objectMap.put("Userkey", userKey);
        String sign = RequestUtils.getsign(objectMap);
        // As in the other requests, getMap must supply a timestamp entry or toString throws.
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetIntegralOperationInfo(userKey, sign, "koudai", objectMap.get("timestamp").toString()),
                new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String result) {
                LogUtils.e("=============" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Unlike the invitation requests, the balance is read straight from the reply,
                    // not from a decrypted Data field.
                    if (jsonObject.optBoolean("Success")) {

                        // optInt yields 0 when Integral is missing or not numeric. For example, a
                        // reply of {"Success":true} shows "0" rather than leaving the view blank.
                        number.setText("" + jsonObject.optInt("Integral"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures are only logged, and the previous balance stays on screen.
                LogUtils.e("onError" + e.getMessage());
            }
        }));
    }
}
