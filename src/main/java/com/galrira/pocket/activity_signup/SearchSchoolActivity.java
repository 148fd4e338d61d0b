/*
 * Searches driving schools in one city by keyword, lists the hits and opens a school's detail
 * screen when a row is tapped. The city code arrives through the intent. The search button and the
 * keyboard's search action both call requestSchoolData. That method signs the parameters, calls
 * the server and refills the shared data list the adapter was built on. An empty result shows the
 * "nothing" placeholder.
 */
package com.galrira.pocket.activity_signup;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrira.pocket.R;
import com.galrira.pocket.adapter.SchoolAdapter;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.SchoolBean;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.PublicWayUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.ViewUtils;
import com.galrira.pocket.views.RecycleViewDivider;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchSchoolActivity extends BaseActivity {


    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.search_bt)
    TextView searchBt;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.nothing)
    LinearLayout nothing;

    /**
     * Intent extra key for the city code sent with every search; if the extra is absent, cityCode
     * stays null and is still sent.
     */
    public static final String CITY_CODE = "CITY_CODE";
    private String cityCode;
    /**
     * Always the first page of up to 100 schools; nothing in this class changes these values, so
     * later pages are never requested.
     */
    private int page = 1, pagesize = 100;

    /**
     * Handed to the adapter at construction, then cleared and refilled in place, so the item click
     * below reads the same list the rows show.
     */
    private List<SchoolBean> data = new ArrayList<>();

    private SchoolAdapter schoolAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_school);
        ButterKnife.bind(this);
        cityCode = getIntent().getStringExtra(CITY_CODE);
        initView();
    }

    private void initView() {
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        //设置布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(manager);
        //设置分割线
        recyclerview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 2,
                getResources().getColor(R.color.list_line)));

        schoolAdapter = new SchoolAdapter(this, data);

        recyclerview.setAdapter(schoolAdapter);

        schoolAdapter.setOnItemClickListener(new SchoolAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Passes the tapped school's id to the detail screen under "SCHOOL_ID".
                startActivity(new Intent(getApplicationContext(), DriverSchoolDetailActivity.class).putExtra("SCHOOL_ID", data.get(position).getId()));
            }
        });

        // 点击键盘的搜索调起搜索
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the keyboard's search key; other actions fall through to
                // the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    requestSchoolData();
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.go_back, R.id.search_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                // Hides the keyboard before leaving so it does not stay up over the previous
                // screen.
                PublicWayUtils.hideInput(this);
                finish();
                break;
            case R.id.search_bt:
                requestSchoolData();
                break;
        }
    }

    private void requestSchoolData() {
        String keyword = search.getText().toString();
        // An empty keyword shows a toast and sends nothing.
        if (TextUtils.isEmpty(keyword)) {
            ViewUtils.showToast(getApplicationContext(), "请输入您要搜索的信息");
            return;
        }
        Map<String, Object> map = RequestUtils.getMap();
        map.put("cityCode", cityCode);
        map.put("keyword", keyword);
        map.put("page", page);
        map.put("pagesize", pagesize);
        // The sign is built from the map, which must also hold a "timestamp" entry, read back
        // below.
        String sign = RequestUtils.getsign(map);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetSchoolDetilPage(cityCode, keyword, page, pagesize
                , sign, "koudai", map.get("timestamp").toString()), new MyObserver<>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String result) {
                LogUtils.e("result" + "getStuOrderList" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    boolean success = jsonObject.optBoolean("Success");
                    if (success) {
                        Gson gson = new Gson();
                        Type type = new TypeToken<List<SchoolBean>>() {
                        }.getType();
                        // Data holds the school array as a JSON string, parsed into SchoolBean
                        // objects through the TypeToken's generic list type.
                        List<SchoolBean> schoolBeans = gson.fromJson(jsonObject.optString("Data"), type);
                        // Cleared only here, where the adapter is refreshed right after.
                        data.clear();
                        for (SchoolBean schoolBean : schoolBeans) {
                            data.add(schoolBean);
                        }
                        // The adapter is refreshed only when Success is true; otherwise the shown
                        // schools stay.
                        schoolAdapter.update(data);
                        // Shows the placeholder for zero hits and hides it otherwise, for example
                        // after an earlier empty search.
                        if (data.size()==0){
                            nothing.setVisibility(View.VISIBLE);
                        }else {
                            nothing.setVisibility(View.GONE);
                        }
                    }
                } catch (JSONException e) {
                    // A reply that cannot be parsed is only printed; the list and placeholder stay
                    // as they were.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged; the user sees no message and the previous list stays.
                LogUtils.e("onError" + e.getMessage());
            }
        }));
    }
}
