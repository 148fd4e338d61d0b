/*
 * Takes a name and a public flag for a route passed in the intent and posts the route to the
 * server. onCreate reads the lighting mode and the route, then sums the straight-line length of
 * its point list once into distence. Submit fills in the bean's title, point count, lighting mode,
 * public flag and rounded distance before serializing it with Gson. A response with success true
 * broadcasts EvBaseBean(100) and closes the screen.
 */
package com.galrira.pocket.activity_driving;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.google.gson.Gson;
import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.EvBaseBean;
import com.galrira.pocket.bean.LineDataBean;
import com.galrira.pocket.bean.LuXianOneBaen;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.utils.ViewUtils;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class SaveLineActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.box)
    CheckBox box;
    @BindView(R.id.submit)
    RelativeLayout submit;

    private LuXianOneBaen luXianOneBaen;
    /**
     * Lighting mode from DATA_INT, defaulting to 0; it is copied into the bean unchanged on
     * submit.
     */
    private int lt;
    /**
     * Route points, used for the distance sum and as the point count sent on submit.
     */
    private List<LineDataBean> data;
    /**
     * Stays 0 for a route with fewer than two points.
     */
    private float distence = 0f;
    private DistanceSearch distanceSearch;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_line);
        ButterKnife.bind(this);
        title.setText("路线保存");
        lt = getIntent().getIntExtra("DATA_INT", 0);
        luXianOneBaen = (LuXianOneBaen) getIntent().getSerializableExtra("DATA_BEAN");
        distanceSearch = new DistanceSearch(this);
        // This listener only logs each result's distance and never feeds distence.
        distanceSearch.setDistanceSearchListener(new DistanceSearch.OnDistanceSearchListener() {
            @Override
            public void onDistanceSearched(DistanceResult distanceResult, int i) {
                List<DistanceItem> distanceResults = distanceResult.getDistanceResults();
                for (DistanceItem item : distanceResults) {
                  LogUtils.e("jjjjjjjjjjjjjjjj"+item.getDistance());
                }

            }
        });
        data = luXianOneBaen.getCoordinatelist();
        // Sum the straight-line distance between consecutive points
        for (int i = 0; i < data.size() - 1; i++) {
            if (i == data.size() - 1) {
                break;
            }
            LineDataBean lineDataBean = data.get(i);
            LatLng start = new LatLng(lineDataBean.getLatitude(), lineDataBean.getLongitude());
            LineDataBean lineDataBean1 = data.get(i + 1);
            LatLng end = new LatLng(lineDataBean1.getLatitude(), lineDataBean1.getLongitude());
            float len = AMapUtils.calculateLineDistance(start, end);
            distence += len;
        }
        LogUtils.e("距离距离"+distence);
    }


    @OnClick({R.id.go_back, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.submit:
                String nameText = name.getText().toString();
                // TextUtils.isEmpty is true only for empty text, so a name of only spaces passes
                // this check.
                if (TextUtils.isEmpty(nameText)) {
                    ViewUtils.showToast(getApplicationContext(), "请为您的路线取个名字吧");
                    return;
                }
                luXianOneBaen.setTitle(nameText);
                // Uses the point-list field; the local String named data further down hides it
                // only from its own declaration on.
                luXianOneBaen.setOrderNum(data.size());
                luXianOneBaen.setLightinhMode(lt);
                luXianOneBaen.setPublic(box.isChecked());
                // Rounds to two decimals through text. Locale.US forces a dot separator so
                // parseDouble can read the result in any device locale. Example: 1234.5678 gives
                // "1234.57", then 1234.57.
                String format = String.format(Locale.US, "%.2f", distence);
                double v = Double.parseDouble(format);
                LogUtils.e("distence"+v);
                luXianOneBaen.setDistance(v);
                Gson gson = new Gson();
                String data = gson.toJson(luXianOneBaen);
                LogUtils.e("gongong"+data);
                requestSubmit(data);

                break;
        }
    }

    /**
     * Same request shape as the edit screen's, but sent to AddMapline. The sign covers only the
     * base map and userKey, since jsonStr and sign are added after it is computed. Only success
     * true toasts, posts EvBaseBean(100) and finishes.
     */
    private void requestSubmit(String jsonStr) {
        Map<String, Object> stringObjectMap = RequestUtils.getMap();
        stringObjectMap.put("userKey", UserInfoUtils.getUserKey());
        String sign = RequestUtils.getsign(stringObjectMap);
        stringObjectMap.put("jsonStr", jsonStr);
        stringObjectMap.put("sign", sign);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().AddMapline(stringObjectMap), new MyObserver<>(new ObserverOnListener<String>() {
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
