/*
 * Shows one driving school's rating summary and a paged list of student reviews, which can be
 * filtered by review label. onCreate reads a SchoolDetailBean from the intent, fills the summary
 * views and loads page 1 through requestData. The fields page and labletype are shared by every
 * reload path. Label selection, pull-to-refresh and a successful return from the publish screen
 * reset page to 1, while load-more increments it. The response handler clears the list only when
 * page is 1, so a reset replaces the reviews and a later page appends to them.
 */
package com.galrira.pocket.activity_signup;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.donkingliang.labels.LabelsView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrira.pocket.R;
import com.galrira.pocket.adapter.DriverSchoolEVAdapter;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.EvSchoolBean;
import com.galrira.pocket.bean.EvUpdataBean;
import com.galrira.pocket.bean.SchoolDetailBean;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.TitleUtil;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.utils.ViewUtils;
import com.galrira.pocket.views.RatingBarView;
import com.galrira.pocket.views.RecycleViewDivider;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class EvaluateSchoolActivity extends BaseActivity {
    /**
     * Intent extra key whose value must be a Serializable SchoolDetailBean, because onCreate casts
     * it and immediately reads its id.
     */
    public static final String DATA = "DATA";
    @BindView(R.id.labels)
    LabelsView labels;
    @BindView(R.id.recycler_ev)
    RecyclerView recyclerEv;
    @BindView(R.id.do_ev)
    TextView doEv;
    @BindView(R.id.ptr_fresh)
    PtrClassicFrameLayout ptrfresh;
    @BindView(R.id.score)
    TextView score;
    @BindView(R.id.star_fw)
    RatingBarView starFw;
    @BindView(R.id.fw_score)
    TextView fwScore;
    @BindView(R.id.star_hj)
    RatingBarView starHj;
    @BindView(R.id.hj_score)
    TextView hjScore;
    @BindView(R.id.star_sd)
    RatingBarView starSd;
    @BindView(R.id.sd_score)
    TextView sdScore;
    @BindView(R.id.nothing)
    LinearLayout nothing;
    private DriverSchoolEVAdapter driverSchoolEVAdapter;
    /**
     * 1-based page number sent with each request; 1 means replace the list, anything higher means
     * append.
     */
    private int page = 1;
    private int pagesize = 10;
    /**
     * Backing list handed to the adapter and refilled in place; page-1 responses clear it and
     * later pages add to it.
     */
    private List<EvSchoolBean> data = new ArrayList<>();
    private SchoolDetailBean schoolDetailBean;
    private int scid;
    /**
     * Position of the selected label, sent as commentType; the label order built in initView makes
     * 0 all, 1 good, 2 medium and 3 bad reviews.
     */
    private int labletype = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluatschool);
        ButterKnife.bind(this);
        TitleUtil.setTitle(this, "学员评价");
        schoolDetailBean = (SchoolDetailBean) getIntent().getSerializableExtra(DATA);
        // scid is used both as a request parameter and as a path argument of every list request.
        scid = schoolDetailBean.getId();
        initView();
        requestData(labletype);
    }


    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        recyclerEv.setHasFixedSize(true);
        recyclerEv.setNestedScrollingEnabled(false);
        recyclerEv.setItemAnimator(new DefaultItemAnimator());
        recyclerEv.setLayoutManager(linearLayoutManager);
        recyclerEv.addItemDecoration(new RecycleViewDivider(
                EvaluateSchoolActivity.this, LinearLayoutManager.HORIZONTAL, 2,
                getResources().getColor(R.color.list_line)));
        driverSchoolEVAdapter = new DriverSchoolEVAdapter(this, data);
        recyclerEv.setAdapter(driverSchoolEVAdapter);


        // Summary views are filled once from the intent bean and are not refreshed by later list
        // requests.
        score.setText(schoolDetailBean.getScore() + "");
        starFw.setStar(schoolDetailBean.getJxfwScore());
        starHj.setStar(schoolDetailBean.getHjScore());
        starSd.setStar(schoolDetailBean.getXcSdScore());
        fwScore.setText(schoolDetailBean.getJxfwScore() + "分");
        hjScore.setText(schoolDetailBean.getHjScore() + "分");
        sdScore.setText(schoolDetailBean.getXcSdScore() + "分");
        List<String> texts = new ArrayList<>();
        // The order of these four labels fixes the position-to-commentType mapping used by the
        // selection listener.
        texts.add("全部 " + schoolDetailBean.getEVA_COT());
        texts.add("好评 " + schoolDetailBean.getEVA_PRA());
        texts.add("中评 " + schoolDetailBean.getEVA_MED());
        texts.add("差评 " + schoolDetailBean.getEVA_NEG());
        labels.setLabels(texts);
        labels.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                // Only selection events reload, and deselection is ignored. Resetting page to 1
                // makes the response clear the old filter's reviews. For example, if the user is
                // on page 3 of "全部" and picks "中评", the request goes out with commentType 2 and
                // page 1.
                if (isSelect) {
                    labletype = position;
                    page = 1;
                    requestData(labletype);
                }

            }
        });
        ViewUtils.setHeadView(ptrfresh, this);
        ptrfresh.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // page is advanced before the request, and onError steps it back so a failed page
                // is requested again.
                page++;
                requestData(labletype);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                requestData(labletype);
            }
        });
    }

    @OnClick(R.id.do_ev)
    public void onViewClicked() {
        // Publishing is offered only to logged-in users; others just get a toast.
        if (UserInfoUtils.isLogin()) {
            startActivityForResult(new Intent(getApplicationContext(), PublishEvaluateActivity.class)
                    .putExtra("SCHOOL", schoolDetailBean), 121);
        } else {
            ViewUtils.showToast(getApplicationContext(), "请先登录");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 121 matches the request code passed in onViewClicked; only result code 122 triggers the
        // reload. The EventBus post tells subscribers that the review data changed.
        if (requestCode == 121 && resultCode == 122) {
            page = 1;
            requestData(labletype);
            EventBus.getDefault().post(new EvUpdataBean());
        }

    }

    /**
     * Puts the same values into the map that go into the API call, so the sign from
     * RequestUtils.getsign covers them. The timestamp is read back from the map, so getMap or
     * getsign must have put it there.
     */
    private void requestData(int type) {
        Map<String, Object> map = RequestUtils.getMap();
        map.put("BmSchoolDetilId", scid);
        map.put("commentType", type);
        map.put("page", page);
        map.put("pagesize", pagesize);
        String sign = RequestUtils.getsign(map);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetSchoolCommentList(scid, type, page, pagesize, sign, "sampleapp", map.get("timestamp").toString()),
                new MyObserver<>(new ObserverOnListener<String>() {
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("onError" + e.getMessage());
                        // A failed later page is requested again on the next load-more.
                        if (page > 1) {
                            page--;
                        }
                        // Stops the refresh or load-more indicator whether the request fails or
                        // succeeds.
                        ptrfresh.refreshComplete();
                    }

                    @Override
                    public void onNext(String result) {
                        LogUtils.e("result" + "getStuOrderList" + result);
                        ptrfresh.refreshComplete();
                        // Clearing happens before parsing, so page 1 always starts from an empty
                        // list.
                        if (page == 1) {
                            data.clear();
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // Reviews are read only when Success is true; Data is parsed as a JSON
                            // array of EvSchoolBean.
                            if (jsonObject.optBoolean("Success")) {
                                Gson gson = new Gson();
                                Type listType = new TypeToken<List<EvSchoolBean>>() {
                                }.getType();
                                List<EvSchoolBean> beans = gson.fromJson(jsonObject.optString("Data"), listType);
                                for (EvSchoolBean bean : beans) {
                                    data.add(bean);
                                }
                                driverSchoolEVAdapter.update(data);
                                // The empty-state view reflects the whole accumulated list, for
                                // example a filter that has no reviews.
                                if (data.size() == 0) {
                                    nothing.setVisibility(View.VISIBLE);
                                } else {
                                    nothing.setVisibility(View.GONE);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }));
    }
}
