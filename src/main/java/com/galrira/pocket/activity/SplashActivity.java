/*
 * Splash screen that shows a server-supplied ad image while it counts down three seconds on the
 * skip label, then opens GuideActivity when the stored first-run value is 0 and MainActivity
 * otherwise. onCreate reads that value and fires the user-info, menu-icon and ad requests, which
 * complete asynchronously. It also sizes the ad image and the bottom layout from the screen width,
 * then asks for permissions. The countdown starts only after the permission step settles: either
 * all permissions are already held, all are granted, or some are denied. The shared timing flag
 * stops the countdown's automatic jump once the user taps skip or a linked ad.
 */
package com.galrira.pocket.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrira.pocket.MainActivity;
import com.galrira.pocket.PocketApplication;
import com.galrira.pocket.R;
import com.galrira.pocket.banner.BannerBean;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.ExamUtils;
import com.galrira.pocket.utils.GlideUtils;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.ScreenUtils;
import com.galrira.pocket.utils.Secret;
import com.galrira.pocket.utils.SystemParamShared;
import com.galrira.pocket.utils.UserInfoUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

public class SplashActivity extends Activity implements EasyPermissions.PermissionCallbacks {

    /**
     * Seconds left on the countdown. Each tick decrements it before display, so the label reads 2,
     * 1 and then 0, one second apart, and navigation happens on the third tick.
     */
    private int timeJs = 3;
    /**
     * Set to false by the click handler so that the end of the countdown does not start a second
     * activity after the user has already left.
     */
    private boolean timing = true  ;// 3秒后自动跳转
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.skip)
    TextView skip;
    private String[] allperms = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CALL_PHONE};

    private Thread thread;
    private int width;
    /**
     * Unboxed in every "== 0" comparison. Only the value 0 routes to GuideActivity.
     */
    private Integer firstcode;
    @BindView(R.id.fg)
    ImageView fg;
    @BindView(R.id.rl)
    RelativeLayout rl;
    /**
     * First entry of the ad list. It stays null until the ad request returns a non-empty list, and
     * image taps are ignored while it is null.
     */
    private BannerBean bannerBean;
    private int height;

    /**
     * Created in a field initializer on the main thread, so every tick runs there and may touch
     * views. Each message is one one-second tick of the countdown.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            timeJs--;

            skip.setText(timeJs + " | 跳过");
            // Re-posts itself while time remains. Only one chain of ticks should be started, or
            // the count drops faster than once per second.
            if (timeJs > 0) {
                handler.sendEmptyMessageDelayed(100, 1000);
            } else {
                if (timing) {
                    // The first-run value decides the destination: 0 goes to the guide, and
                    // anything else goes to the main screen.
                    if (firstcode==0){

                        startActivity(new Intent(getApplicationContext(),GuideActivity.class));
                        finish();

                    }else {
                        LogUtils.e("timetimetimes");
                        startActivity(new Intent(getApplicationContext(), MainActivity.class));
                        finish();
                    }

                }

            }

        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= 21) {//5.0
            getWindow().setNavigationBarColor(Color.WHITE);//虚拟按键颜色

        }

        width = ScreenUtils.getScreenWidth(getApplicationContext());
        LogUtils.e("==========height"+ScreenUtils.getScreenHeight(getApplicationContext()));
        // Read before any tap or tick can happen, because every navigation branch unboxes it.
        firstcode = SystemParamShared.getInt("KEY_IS_FIRST");
        requestUserInfo();
        requestIcon();

        requestGuangGaoFc();

        // Asks ExamUtils for question data only while the local question table holds fewer than
        // 100 rows.
        if (PocketApplication.getInstense().getDaoSession().getExamQuestionsBeanDao().loadAll().size()< 100) {
            ExamUtils.requestDateTwo(1, new ArrayList<>());
        }
        // Image height for a 1080x1920 aspect at the current width. For example, a width of 720
        // gives 720*1920/1080 = 1280. Multiplying before dividing keeps integer precision.
        int i= width * 1920 / 1080;

        ViewGroup.LayoutParams layoutParams = rl.getLayoutParams();
        layoutParams.width=width;
        // Bottom layout height scaled from 420 at a width of 1080. For example, a width of 720
        // gives 280.
        int j= width * 420 / 1080;
        layoutParams.height=j;
        rl.setLayoutParams(layoutParams);
        rl.setVisibility(View.GONE);
        height = ScreenUtils.getScreenHeight(getApplicationContext());
        LogUtils.e("heightheight"+height+"==="+ScreenUtils.getStatusHeight(getApplicationContext()));
        LogUtils.e("heightheight"+(double) (height/width));
        // The bottom layout is shown only when the screen is taller than the scaled image. A
        // 1080x2340 screen shows it (2340 > 1920), while a 1080x1920 screen hides it.
        if (height>i){
            rl.setVisibility(View.VISIBLE);
        }else {
            rl.setVisibility(View.GONE);
        }

        ViewGroup.LayoutParams layoutParams2 = img.getLayoutParams();
        layoutParams2.width=width;

        int h= width * 1920 / 1080;
        layoutParams2.height=h;
        img.setLayoutParams(layoutParams2);


        setStutas();



        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(2000);
                    if (timing) {
                        if (firstcode==0){

                            startActivity(new Intent(getApplicationContext(),GuideActivity.class));
                            finish();

                        }else {
                            LogUtils.e("start22222");
                            startActivity(new Intent(getApplicationContext(), MainActivity.class));
                            finish();
                        }

                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });



        getquanxian();
    }

    /**
     * On API 21 and later, makes the navigation bar translucent and the status bar transparent. On
     * API 19 and 20, it sets both translucent flags instead. Older versions are left unchanged.
     */
    public void setStutas() {

        if (Build.VERSION.SDK_INT >= 19) {
            if (Build.VERSION.SDK_INT >= 21) {

                //透明状态栏
                Window window = getWindow();
                WindowManager.LayoutParams winParams = window.getAttributes();
                winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
                window.setAttributes(winParams);
                getWindow().setStatusBarColor(Color.TRANSPARENT);

            }else {
                Window window = getWindow();
                WindowManager.LayoutParams winParams = window.getAttributes();
                int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
                winParams.flags |= bits;
                window.setAttributes(winParams);
            }
        }
    }

    /**
     * An image tap does anything only when an ad with a link has loaded. A skip tap always leaves
     * immediately, and both paths clear timing first.
     */
    @OnClick({R.id.img, R.id.skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img:
                LogUtils.e("click");
                if (bannerBean==null||TextUtils.isEmpty(bannerBean.getLinkUrl())) {
                    return;
                }
                timing=false;
                Intent intent1 = new Intent(getApplicationContext(), MainActivity.class);
                Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                intent.putExtra(WebViewActivity.TITLE, bannerBean.getExplain());
                intent.putExtra(WebViewActivity.URL, bannerBean.getLinkUrl());
                // In startActivities the last intent ends up on top. The web page shows first, and
                // Back from it returns to MainActivity.
                Intent[] intents = {intent1, intent};
                startActivities(intents);
                finish();
                break;
            case R.id.skip:
                if (firstcode==0){

                    timing = false;
                    startActivity(new Intent(getApplicationContext(),GuideActivity.class));
                    finish();

                }else {
                    timing = false;
                    LogUtils.e("start11111");
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                    finish();
                }

                break;
        }
    }

    /**
     * If every permission is already held, the countdown starts now. Otherwise the system dialog
     * opens, and its result reaches the callbacks below via onRequestPermissionsResult.
     */
    private void getquanxian() {
        if (EasyPermissions.hasPermissions(this, allperms)) {
            handler.sendEmptyMessageDelayed(100, 1000);
        } else {

            ActivityCompat.requestPermissions(this, allperms, 10009);

        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions sorts the results into granted and denied lists and calls
        // onPermissionsGranted and onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {



        LogUtils.e("权限权限"+perms.toString());
        // 部分拒绝时由 onPermissionsDenied 启动倒计时
        if(perms.size() == allperms.length){
                handler.sendEmptyMessageDelayed(100, 1000);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        LogUtils.e("权限权限失败"+perms.toString());
        // Any denial still starts the countdown, so the splash always moves on whatever the user
        // chooses.
        handler.sendEmptyMessageDelayed(100, 1000);
    }

    /**
     * Fetches the logged-in user's profile and caches the response's Data string under USER_INFO
     * when Success is true. It does nothing for a logged-out user, and failures leave the cached
     * value untouched.
     */
    private void requestUserInfo() {
        if (!UserInfoUtils.isLogin()) {
            return;
        }
        String userKey = UserInfoUtils.getUserKey();
        Map map = RequestUtils.getMap();
        map.put("userKey", userKey);
        String sign = RequestUtils.getsign(map);
        // Reads a "timestamp" entry that RequestUtils.getMap must supply. If that entry is
        // missing, the toString() call throws.
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().getUserInfo(userKey, sign, "koudai", map.get("timestamp").toString()), new MyObserver<>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String data) {
                LogUtils.e("==========" + data);
                JSONObject json = null;
                try {
                    json = new JSONObject(data);
                    if (true == json.optBoolean("Success")) {
                        SystemParamShared.setString("USER_INFO", json.optString("Data"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        }));
    }

    /**
     * Loads the ad list for Position 14 and the stored city code, falling back to "430100" when
     * none is stored. The first decrypted entry is shown in the image.
     */
    public void requestGuangGaoFc() {
        String cityCode = SystemParamShared.getString("CIDTY_CODE");
        cityCode = TextUtils.isEmpty(cityCode) ? "430100" : cityCode;
        Map<String, Object> map = RequestUtils.getMap();
        map.put("Position", 14);
        map.put("cityCode", cityCode);
        // The signature is computed before "sign" is added, so it covers every other parameter.
        map.put("sign", RequestUtils.getsign(map));
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().getGuangGaoLieBiao(map), new MyObserver<>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String data) {
                LogUtils.e("=========" + data.toString());
                JSONObject json = null;
                try {
                    json = new JSONObject(data);
                    if (true == json.optBoolean("Success")) {
                        // Data is decrypted with Secret before being parsed as a JSON list of
                        // BannerBean.
                        String json1 = Secret.decrypt(json.optString("Data"));
                        Type type = new TypeToken<List<BannerBean>>() {
                        }.getType();
                        List<BannerBean> fromJson = new Gson().fromJson(json1, type);
                        if (fromJson.size() != 0) {
                            bannerBean = fromJson.get(0);
                            GlideUtils.displayImage(getApplicationContext(), img, bannerBean.getImgUrl());
                        }


                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("=========" + e.getMessage());
            }
        }));
    }

    /**
     * Caches the menu icon data under IMG_NAV. On Success false or a network error, it stores an
     * empty string so that readers do not keep a stale value. A malformed response leaves the old
     * value in place.
     */
    private void requestIcon() {
        Map<String, Object> map = RequestUtils.getMap();
        map.put("sign", RequestUtils.getsign(map));
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetAndroidMenuIcon(map), new MyObserver<>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String data) {
                JSONObject json;
                LogUtils.e("==========2" + data);
                try {
                    json = new JSONObject(data);
                    if (true == json.optBoolean("Success")) {
                        SystemParamShared.setString("IMG_NAV", json.optString("Data"));
                    } else {
                        SystemParamShared.setString("IMG_NAV", "");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("==========2" + e.getMessage());
                SystemParamShared.setString("IMG_NAV", "");
            }
        }));

    }
    @Override
    protected void onDestroy() {
        // Drops pending ticks, so that a countdown that has not finished cannot start an activity
        // after this one is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Only the flag value 8 has an effect: it hides the navigation bar. Any other value does
     * nothing.
     */
    public void setNavigationBar(int navigationFlag) {
        final View decorView = getWindow().getDecorView();
        int option;
        if (8 == navigationFlag) {
            // 隐藏导航栏
            option = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(option);
        }
    }

}
