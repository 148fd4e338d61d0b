/*
 * Shows a paged, pull-to-refresh list of exam tips for the subject passed in the launching Intent,
 * and opens a tapped entry in WebViewActivity. onCreate binds the views and reads the subject.
 * initView then sets up the RecyclerView, adapter, click listener and refresh handler, and fires
 * the first requestData. The shared page counter is reset by a pull-down, advanced by a pull-up
 * and read by requestData's response handler, which uses it to decide whether to replace or append
 * to the list the adapter was built on. Three further request methods call other endpoints and
 * overwrite the list from their responses.
 */
package com.galrira.pocket.activity_driving;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrira.pocket.R;
import com.galrira.pocket.activity.WebViewActivity;
import com.galrira.pocket.adapter.ExamSkillAdapter;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.ExamSkillEntity;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.OnitemClickListener;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.SystemParamShared;
import com.galrira.pocket.utils.TitleUtil;
import com.galrira.pocket.utils.ViewUtils;
import com.galrira.pocket.views.PtrMyFragmeLayout;
import com.galrira.pocket.views.RecycleViewDivider;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 考试技巧
 */
public class ExamSkillActivity extends BaseActivity {


    /**
     * Intent extra keys; onCreate reads only SUB, as an int.
     */
    public static final String TITLE = "title";
    public static final String SUB = "sub";
    public static final String IMG = "img";
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ptr_fresh)
    PtrMyFragmeLayout ptrFresh;
    /**
     * Backing list handed to the adapter in initView; requestData clears and appends into this
     * same instance and passes it back through setData.
     */
    private List<ExamSkillEntity> data = new ArrayList<>();
    private ExamSkillAdapter adapter;
    /**
     * Subject number sent as the "subject" request parameter; defaults to 2 when the Intent
     * carries no SUB extra.
     */
    private int sub;
    /**
     * One-based page index for requestData: reset to 1 on pull-down, incremented on pull-up and
     * stepped back in onError.
     */
    private int page = 1;
    /**
     * Rows per page, sent as "pagesize".
     */
    private int pagesize = 10;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_skill);
        ButterKnife.bind(this);
        TitleUtil.setTitle(this, "考试技巧");
        sub = getIntent().getIntExtra(SUB, 2);
        initView();
    }

    private void initView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 2, getResources().getColor(R.color.list_line)));
        recyclerview.setLayoutManager(layoutManager);
        adapter = new ExamSkillAdapter(data, this);
        recyclerview.setAdapter(adapter);
        // First load runs with page still 1, so its response replaces rather than appends.
        requestData();

        adapter.setListener(new OnitemClickListener() {
            @Override
            public void onItemClick(int position) {

                // The position indexes the same list the adapter was given, so it maps straight to
                // the tapped entry.
                ExamSkillEntity examSkillEntity = data.get(position);

                // Ad rows open only when they carry a non-empty ad URL, under a fixed title;
                // ordinary rows always open with their own title and URL.
                if (examSkillEntity.isAd()) {
                    if (!TextUtils.isEmpty(examSkillEntity.getAdUrl())) {
                        startActivity(new Intent(getApplicationContext(), WebViewActivity.class).putExtra("tilte", "广告详情").putExtra("url", examSkillEntity.getAdUrl()));
                    }
                } else {
                    startActivity(new Intent(getApplicationContext(), WebViewActivity.class).putExtra("tilte", examSkillEntity.getTitle()).putExtra("url", examSkillEntity.getUrl()));
                }
            }
        });

        ptrFresh.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-down restarts at page 1 so the response clears the list before adding rows.
                page = 1;
                requestData();
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Pull-up asks for the next page; the response appends to the existing rows.
                page++;
                requestData();
            }
        });
    }

    /**
     * Builds the parameter map (subject, city code from shared settings, page, pagesize), signs it
     * and only then adds the result as "sign", so the signature covers the other entries but not
     * itself, and fetches one page.
     */
    private void requestData() {
        Map<String, Object> map = RequestUtils.getMap();
        map.put("subject", sub);
        map.put("cityCode", SystemParamShared.getString("CIDTY_CODE"));
        map.put("page", page);
        map.put("pagesize", pagesize);
        String sign = RequestUtils.getsign(map);
        map.put("sign", sign);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetExaminationSkill(map), new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String s) {
                LogUtils.e("==========" + s);
                // The indicator is stopped before parsing, so it also stops when the body is not
                // valid JSON or Success is false.
                ptrFresh.refreshComplete();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.optBoolean("Success")) {
                        // Only the first page replaces the list; later pages are appended.
                        // Example: page 1 returning 10 rows, then page 2 returning 10 rows, leaves
                        // 20 rows.
                        if (page == 1) {
                            data.clear();
                        }
                        Type type = new TypeToken<List<ExamSkillEntity>>() {
                        }.getType();
                        List<ExamSkillEntity> list = new Gson().fromJson(jsonObject.optString("Data"), type);
                        for (ExamSkillEntity examSkillEntity : list) {
                            data.add(examSkillEntity);
                        }
                        // Passes the same list back so the adapter redraws with the new rows.
                        adapter.setData(data);
                    } else {
                        // When Success is false or absent, the server's Msg is shown as a toast
                        // and the list stays as it was.
                        ViewUtils.showToast(getApplicationContext(), jsonObject.optString("Msg"));
                    }
                } catch (JSONException e) {
                    // A body that is not valid JSON is only printed; the list and the page number
                    // are left unchanged.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A network error stops the indicator and steps a load-more page number back. The
                // list is left as it was.
                ptrFresh.refreshComplete();
                if (page > 1) {
                    page--;
                }
            }
        }));
    }

    /**
     * Fetches tips from a second endpoint, passing the signature, the literal "koudai" and the
     * timestamp that RequestUtils.getMap put in the map; no page or subject is sent.
     */
    private void requestSkill2() {
        Map<String, Object> map = RequestUtils.getMap();
        String sign = RequestUtils.getsign(map);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetExaminationSkill2(sign, "koudai", map.get("timestamp").toString()), new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String s) {
                LogUtils.e("==========" + s);
                // The list is emptied before parsing, so a failed or unparseable response leaves
                // it empty.
                data.clear();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.optBoolean("Success")) {
                        Type type = new TypeToken<List<ExamSkillEntity>>() {
                        }.getType();
                        Gson gson = new Gson();
                        data = gson.fromJson(jsonObject.optString("Data"), type);
                        adapter.notifyDataSetChanged();
                    } else {
                        ViewUtils.showToast(getApplicationContext(), jsonObject.optString("Msg"));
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
     * Same flow as requestSkill2, against a third endpoint.
     */
    private void requestSkill3() {
        Map<String, Object> map = RequestUtils.getMap();
        String sign = RequestUtils.getsign(map);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetExaminationSkill3(sign, "koudai", map.get("timestamp").toString()), new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String s) {
                LogUtils.e("==========" + s);
                data.clear();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.optBoolean("Success")) {
                        Type type = new TypeToken<List<ExamSkillEntity>>() {
                        }.getType();
                        Gson gson = new Gson();
                        data = gson.fromJson(jsonObject.optString("Data"), type);
                        adapter.notifyDataSetChanged();
                    } else {
                        ViewUtils.showToast(getApplicationContext(), jsonObject.optString("Msg"));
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
     * 科目1，4的技巧
     */
    private void requestSkillonefour() {
        Map<String, Object> map = RequestUtils.getMap();
        // The subject is put in the map so that the signature covers it, and it is also passed to
        // the endpoint as its own argument.
        map.put("subject", sub);
        String sign = RequestUtils.getsign(map);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetExaminationSkill14(sub, sign, "koudai", map.get("timestamp").toString()), new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String s) {
                LogUtils.e("==========" + s);
                data.clear();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.optBoolean("Success")) {
                        Type type = new TypeToken<List<ExamSkillEntity>>() {
                        }.getType();
                        Gson gson = new Gson();
                        data = gson.fromJson(jsonObject.optString("Data"), type);
                        adapter.notifyDataSetChanged();
                    } else {
                        ViewUtils.showToast(getApplicationContext(), jsonObject.optString("Msg"));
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
