/*
 * Shows a saved route, passed in as the serialized DATA_BEAN extra, on two swipeable pages, track
 * and map, kept in step with two radio buttons. Title and lighting mode are edited in
 * ChangeTitleLightActivty and come back through onActivityResult. Point lists arrive as
 * EvLinePoint events on the main thread. Every edit writes into the shared luXianOneBaen and can
 * set modified. Save serializes the whole bean and posts it through requestSubmit, which on
 * success broadcasts EvBaseBean(100) and closes the screen.
 */
package com.galrira.pocket.activity_driving;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.galrira.pocket.R;
import com.galrira.pocket.adapter.MyFragmentPageAdapter;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.EvBaseBean;
import com.galrira.pocket.bean.EvLinePoint;
import com.galrira.pocket.bean.LineDataBean;
import com.galrira.pocket.bean.LuXianOneBaen;
import com.galrira.pocket.fragment.LineGuiJiFragment;
import com.galrira.pocket.fragment.LineMapFragment;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.utils.ViewUtils;
import com.galrira.pocket.views.ViewPagerCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class PreviewLineActivity extends BaseActivity {


    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.rb_line)
    RadioButton rbLine;
    @BindView(R.id.rb_map)
    RadioButton rbMap;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.light)
    TextView light;
    @BindView(R.id.page)
    ViewPagerCompat page;


    /**
     * Order fixes the page indices: 0 is the track fragment and 1 the map fragment, matching the
     * radio checks in initView.
     */
    private List<Fragment> fragments = new ArrayList<>();


    /**
     * Route being shown and edited; it is handed to both fragments at creation, and every edit and
     * the save request go through it.
     */
    private LuXianOneBaen luXianOneBaen;
    private LatLng nowlatLng;
    private List<LineDataBean> pointBeans = new ArrayList<>();
    /**
     * Gates the save button. It is set by a title or lighting change, or by any point event after
     * the first.
     */
    private boolean modified;
    private boolean pointsLoaded; // the track page's first tp 1 is the load

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_line);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        luXianOneBaen = (LuXianOneBaen) getIntent().getSerializableExtra("DATA_BEAN");
        initView();
        name.setText(luXianOneBaen.getTitle());
        // Lighting mode 1 shows the random-broadcast label, 2 the manual one, and every other
        // value shows "not needed".
        if (luXianOneBaen.getLightinhMode() == 1) {
            light.setText("随机播报");
        } else if (luXianOneBaen.getLightinhMode() == 2) {
            light.setText("手动选择");
        } else {
            light.setText("不需要");
        }

    }

    /**
     * Only tp 1 and 2 are handled. The incoming list replaces both pointBeans and the route's
     * coordinate list. The first handled event only sets pointsLoaded, so it never counts as an
     * edit; from the second on, modified becomes true. Example: events tp 1 then tp 2 leave
     * modified true, while a lone tp 1 leaves it false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EvLinePoint evLinePoin){
        LogUtils.e("ddddsssssssssssssss"+evLinePoin.getTp());
        if (evLinePoin.getTp() == 1 || evLinePoin.getTp() == 2){
            LogUtils.e("ddddsssssssssssssssdd");
            pointBeans = evLinePoin.getData();
            luXianOneBaen.setCoordinatelist(pointBeans);
            if (pointsLoaded) {
                modified = true;
            }
            pointsLoaded = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Links the pager and the radio group both ways: checking a button moves the page, and
     * selecting a page checks the matching button.
     */
    private void initView() {

        LineGuiJiFragment lineGuiJiFragment = LineGuiJiFragment.getInstances(luXianOneBaen);
        LineMapFragment lineMapFragment = LineMapFragment.getInstances(luXianOneBaen);
        fragments.add(lineGuiJiFragment);
        fragments.add(lineMapFragment);
        MyFragmentPageAdapter myFragmentPageAdapter = new MyFragmentPageAdapter(getSupportFragmentManager(), fragments);
        page.setAdapter(myFragmentPageAdapter);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_line) {
                    // The current-item guard means a check fired from onPageSelected, with the
                    // pager already on that page, makes no second setCurrentItem call.
                    if (page.getCurrentItem() != 0) {
                        page.setCurrentItem(0);
                    }
                }
                if (checkedId == R.id.rb_map) {
                    if (page.getCurrentItem() != 1) {
                        page.setCurrentItem(1);
                    }
                }
            }
        });
        page.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    rbLine.setChecked(true);
                }
                if (position == 1) {
                    rbMap.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    /**
     * Both editors share ChangeTitleLightActivty. DATA_INT 1 with request 120 edits lighting, and
     * DATA_INT 0 with request 121 edits the name; onActivityResult tells them apart by these
     * codes.
     */
    @OnClick({R.id.go_back, R.id.light, R.id.name, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.light:
                startActivityForResult(new Intent(getApplicationContext(), ChangeTitleLightActivty.class).putExtra("DATA_INT", 1), 120);

                break;
            case R.id.name:
                startActivityForResult(new Intent(getApplicationContext(), ChangeTitleLightActivty.class).putExtra("DATA_INT", 0), 121);
                break;

            case R.id.save:
                // With no change the server is never called and a toast says nothing was modified.
                if (!modified) {
                    ViewUtils.showToast(getApplicationContext(), "未修改任何信息");
                    return;
                }
                Gson gson = new Gson();
                String data = gson.toJson(luXianOneBaen);
                requestSubmit(data);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 121 && resultCode == 122) {
            name.setText(data.getStringExtra("DATA_STR"));
            // The title is read back from the view, so the bean holds exactly the text on display.
            luXianOneBaen.setTitle(name.getText().toString());
            modified = true;
        }
        if (requestCode == 120 && resultCode == 122) {
            // The editor's 1, 2, 3 are stored one lower: 1 becomes mode 0, 2 mode 1, and 3 mode 2.
            // A missing extra defaults to 1, so mode 0. Any other value still sets modified but
            // changes nothing else.
            int lt = data.getIntExtra("DATA_INT", 1);
            modified = true;
            if (lt == 1) {
                light.setText("不需要");
                luXianOneBaen.setLightinhMode(0);
            }
            if (lt == 2) {
                light.setText("随机播报");
                luXianOneBaen.setLightinhMode(1);
            }
            if (lt == 3) {
                light.setText("手动选择");
                luXianOneBaen.setLightinhMode(2);
            }
        }
    }


    /**
     * Posts the edited route to AddMaplineEdit. The sign is computed before jsonStr and sign are
     * put, so only the base map and userKey are signed; reordering these puts changes the signed
     * input. Only a response whose success flag is true toasts the message, posts EvBaseBean(100)
     * and finishes, and any other response leaves the screen open.
     */
    private void requestSubmit(String jsonStr) {
        Map<String, Object> stringObjectMap = RequestUtils.getMap();
        stringObjectMap.put("userKey", UserInfoUtils.getUserKey());
        String sign = RequestUtils.getsign(stringObjectMap);
        stringObjectMap.put("jsonStr", jsonStr);
        stringObjectMap.put("sign", sign);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().AddMaplineEdit(stringObjectMap), new MyObserver<>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String response) {
                LogUtils.e("==========2" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optBoolean("success")) {
                        ViewUtils.showToast(getApplicationContext(), jsonObject.optString("msg"));
                        EventBus.getDefault().post(new EvBaseBean(100));
                        finish();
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
}
