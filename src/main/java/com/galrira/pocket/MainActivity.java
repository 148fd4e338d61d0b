/*
 * Main screen of the app: a four-tab bar kept in step with a pager that does not swipe, each tab
 * showing one fragment. Selecting a tab moves the pager and calls setimg to restyle every tab's
 * icon and text colour, using overrides from iconData when it is present. EventBus is registered
 * in onCreate and unregistered in onDestroy, so a posted EvBusMainActivityBean can switch tabs
 * from elsewhere. The back key exits only on a second press within 1.5 s. A code-scan result is
 * sent to the server and the reply's message is shown in a dialog.
 */
package com.galrira.pocket;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.galrira.pocket.adapter.MyFragmentPageAdapter;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.EvBusMainActivityBean;
import com.galrira.pocket.bean.EvStopVideo;
import com.galrira.pocket.bean.NavIcon;
import com.galrira.pocket.bean.TabEntity;
import com.galrira.pocket.broadcast.JobService;
import com.galrira.pocket.fragment_main.DrivingLicenseFragment;
import com.galrira.pocket.fragment_main.FragmentPerson;
import com.galrira.pocket.fragment_main.FragmentSignUp;
import com.galrira.pocket.fragment_main.NavSignUpFragment;
import com.galrira.pocket.fragment_main.PersonalStuFragment;
import com.galrira.pocket.fragment_main.SignUpMyFragment;
import com.galrira.pocket.fragment_main.TrafficServiceFragment;
import com.galrira.pocket.fragment_main.WelfareFragment;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.DownloadUtils;
import com.galrira.pocket.utils.GlideUtils;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.SystemParamShared;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.utils.ViewUtils;
import com.galrira.pocket.views.NoScrollViewPager;
import com.galrira.pocket.views.SureDialog;
import com.lljjcoder.style.citylist.utils.CityListLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity {

    @BindView(R.id.tablayout)
    CommonTabLayout tablayout;
    @BindView(R.id.view_page)
    NoScrollViewPager viewPage;
    /**
     * The order of entries gives the pager positions, and those must match the tab indexes built
     * from mTitles.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private MyFragmentPageAdapter mPageAdapter;
    /**
     * The title count sets how many tabs setpage builds, and index i pairs each title with icon i
     * in both drawable arrays.
     */
    private String[] mTitles = {"报名", "考驾照", "福利社", "用户中心"};
    /**
     * When non-null, entry i overrides tab i's icon path and text colour in setimg; when null, the
     * local drawables and fixed colours are used.
     */
    private List<NavIcon> iconData;

    /**
     * Local unselected drawables, used when no override path exists and also passed to GlideUtils
     * as a fallback for a remote path.
     */
    private int[] mIconUnselectIds = {
            R.drawable.table_one_1, R.drawable.table_two_1,
            R.drawable.table_three_2, R.drawable.table_four_1};
    private int[] mIconSelectIds = {
            R.drawable.table_one_2, R.drawable.table_two_2,
            R.drawable.table_three_1, R.drawable.table_four_2};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<CustomTabEntity>();
    /**
     * True during the 1.5 s window after a first back press; exit() reads it to decide whether to
     * finish.
     */
    private boolean isExit = false;
    /**
     * Any message clears isExit, and exit() schedules one 1500 ms after setting it, which closes
     * the double-press window.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        LogUtils.e("timetimetime1");
        CityListLoader.getInstance().loadCityData(this);
        // Must follow setContentView, because the binding looks the tab layout and pager up in the
        // inflated view tree.
        ButterKnife.bind(this); //绑定控件
        LogUtils.e("timetimetime2");
        // Loaded before setimg(0) below, which reads it.
        iconData = NavIcon.getIconData();
        LogUtils.e("timetimetime3");
        // From here onEvent can receive posts; registration is paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        startService();
        new DownloadUtils(this).checkmainUpdate();
        LogUtils.e("timetimetime4");
        // Tab data must be set before setimg runs, because setimg asks the tab layout for each
        // tab's icon and title views.
        setpage();
        LogUtils.e("timetimetime5");
        // Styles tab 0 as selected to match the pager's starting item 0.
        setimg(0);
        LogUtils.e("timetimetime6");

    }

    /**
     * For each tab, the one at pos gets the selected icon and colour and the rest get the
     * unselected ones. An override path that is present wins, with the local drawable as fallback;
     * an empty path falls back to the local drawable and the fixed colour, #00a0ea when selected
     * or #959595 when not. For example, with pos 2 and iconData null, tab 2 turns blue and tabs 0,
     * 1 and 3 turn grey. An override colour must be a string Color.parseColor accepts, or parsing
     * throws.
     */
    public void setimg(int pos) {

        // Runs for all four tabs, so a non-null iconData needs at least four entries.
        for (int i = 0; i < mIconUnselectIds.length; i++) {
            ImageView icon = tablayout.getIconView(i);
            TextView textview = tablayout.getTitleView(i);
            if (i == pos) {
                if (iconData != null) {
                    NavIcon navicon = iconData.get(i);
                    String selecticonpath = navicon.getSelecticonpath();
                    if (TextUtils.isEmpty(selecticonpath)) {
                        textview.setTextColor(Color.parseColor("#00a0ea"));
                        GlideUtils.displayImageNav(getApplicationContext(), icon, mIconSelectIds[i], mIconSelectIds[i]);
                    } else {
                        textview.setTextColor(Color.parseColor(navicon.getSelectFontcolor()));
                        GlideUtils.displayImageNav(getApplicationContext(), icon, selecticonpath, mIconSelectIds[i]);
                    }
                } else {
                    textview.setTextColor(Color.parseColor("#00a0ea"));
                    GlideUtils.displayImageNav(getApplicationContext(), icon, mIconSelectIds[i], mIconSelectIds[i]);
                }
            } else {
                if (iconData != null) {
                    NavIcon navicon = iconData.get(i);
                    String iconpath = navicon.getIconpath();
                    if (TextUtils.isEmpty(iconpath)) {
                        textview.setTextColor(Color.parseColor("#959595"));
                        GlideUtils.displayImageNav(getApplicationContext(), icon, mIconUnselectIds[i], mIconUnselectIds[i]);
                    } else {
                        LogUtils.e("collll"+navicon.getFontcolor());
                        textview.setTextColor(Color.parseColor(navicon.getFontcolor()));
                        GlideUtils.displayImageNav(getApplicationContext(), icon, iconpath, mIconUnselectIds[i]);
                    }
                } else {
                    textview.setTextColor(Color.parseColor("#959595"));
                    GlideUtils.displayImageNav(getApplicationContext(), icon, mIconUnselectIds[i], mIconUnselectIds[i]);
                }
            }
        }
    }

    /**
     * Each activity creation calls startService again; for a service that is already running,
     * Android delivers another start command rather than making a second instance.
     */
    public void startService() {
        startService(new Intent(this, JobService.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not only when the activity is created.
        SystemParamShared.init(this);
    }

    private void test() {
        String spstr = "110101199001011234,10000";
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().getstudentInfo(spstr), new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String result) {
                LogUtils.e("dddddddddddttttttttttt" + result);
            }

            @Override
            public void onError(Throwable throwable) {
                LogUtils.e("dddddddddddttttttttttt" + throwable.getMessage());
            }
        }));
    }

    private void setpage() {
        Fragment signmyfragment = new SignUpMyFragment();
        Fragment DrivingLicensefragment = new DrivingLicenseFragment();
        Fragment TrafficService = new TrafficServiceFragment();
        Fragment benefitfragment = new WelfareFragment();
        Fragment userfragment = new FragmentPerson();
        Fragment personal_stufragment = new PersonalStuFragment();
        Fragment signupfragment = new FragmentSignUp();
        Fragment navsignupfragment = new NavSignUpFragment();

        // The pager positions run 0 sign-up, 1 driving licence, 2 welfare, 3 user centre, lining
        // up with mTitles.
        fragments.add(signmyfragment);
        fragments.add(DrivingLicensefragment);
        fragments.add(benefitfragment);
        fragments.add(userfragment);

        mPageAdapter = new MyFragmentPageAdapter(getSupportFragmentManager(), fragments);
        viewPage.setAdapter(mPageAdapter);
        viewPage.setCurrentItem(0);

        // Each TabEntity joins title i with selected drawable i and unselected drawable i.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        tablayout.setTabData(mTabEntities);
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                LogUtils.e("pagepage"+position);
                // Moving to any tab other than 0 posts EvStopVideo for its subscribers; selecting
                // tab 0 posts nothing.
                if (position != 0) {
                    EventBus.getDefault().post(new EvStopVideo());
                }
                viewPage.setCurrentItem(position);
                // All four tabs are redrawn so the newly chosen one shows its selected look and
                // the old one reverts.
                setimg(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    //监听返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key and returning true keeps the default behaviour from finishing the
        // activity at once.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A first press sets the flag, shows the toast and schedules its reset; a press while the flag
     * is set finishes. For example, presses at 0 ms and 1000 ms exit, but presses at 0 ms and 2000
     * ms count as two first presses.
     */
    private void exit() {
        if (!isExit) {
            isExit = true;
            ViewUtils.showToast(this, "再按一次后退键退出程序");
            mHandler.sendEmptyMessageDelayed(0, 1500);
        } else {
            finish();
        }
    }


    /**
     * Delivered on the main thread, so touching views is allowed. Type 1 moves both the pager and
     * the tab bar to position 2, and any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EvBusMainActivityBean bean) {
        if (bean.getType() == 1) {
            viewPage.setCurrentItem(2);
            tablayout.setCurrentTab(2);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from request code 1001 are parsed by IntentIntegrator to get the scanned text.
        if (requestCode == 1001) {//扫码返回
            IntentResult result = IntentIntegrator
                    .parseActivityResult(resultCode, data);
            // Qr内容
            String scanString = result.getContents();
            if (UserInfoUtils.isLogin()) {
                // Only non-empty content beginning with this fixed prefix is sent on; anything
                // else is dropped without feedback.
                if (!TextUtils.isEmpty(scanString) && scanString.startsWith("86944")) {
                    //code 扫描
                    requestzd(scanString);
                }
            } else {
                ViewUtils.showToast(getApplicationContext(), "您还为登录");
            }
        }
    }

    /**
     * Adds the user key and the scanned value as "v" to the common request map. The signature is
     * computed over the map before "sign" is put in, so the signature does not cover itself.
     */
    private void requestzd(String str) {
        String userkey = UserInfoUtils.getUserKey();
        Map<String, Object> map = RequestUtils.getMap();
        map.put("userKey", userkey);
        map.put("v", str);
        String sign = RequestUtils.getsign(map);
        map.put("sign", sign);

        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().ScanLogin(map), new MyObserver<String>(new ObserverOnListener<String>() {

            @Override
            public void onNext(String result) {
                LogUtils.e("result" + "getStuOrderList" + result);
                try {
                    JSONObject object = new JSONObject(result);
                    SureDialog sureDialog = new SureDialog(MainActivity.this, R.style.MyDialog);
                    // optString yields an empty string when "Msg" is absent, so the dialog still
                    // opens; a reply that is not JSON is only printed.
                    sureDialog.setStrInfo(object.optString("Msg"), "确定");
                    sureDialog.show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Network or server failures are only logged; the user sees nothing.
                LogUtils.e("onError" + throwable.getMessage());
            }
        }));
    }
}
