/*
 * Shows the student's assigned coach for one subject, together with a paged, pull-to-refresh list
 * of that coach's reviews. Creating the view binds the widgets and starts requestMyCoach. Only a
 * successful coach response fills the header, stores myCoachBean and triggers the first review
 * request. requestEvaluate then reads the shared page and pagesize fields, replacing the adapter's
 * list on page 1 and appending on later pages; swipe-to-refresh resets page to 1 and load-more
 * advances it. The call button and the review requests do nothing until myCoachBean is set.
 */
package com.galrira.pocket.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseFragment;
import com.galrira.pocket.bean.EvaluateEntity;
import com.galrira.pocket.bean.MyCoachBean;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.PublicWayUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.Secret;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.utils.ViewUtils;
import com.galrira.pocket.views.CustomLoadMoreView;
import com.galrira.pocket.views.MarqueeTextView;
import com.galrira.pocket.views.RatingBarView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyCoachFragment extends BaseFragment {

    private View view;

    @BindView(R.id.head)
    SimpleDraweeView head;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.rating_bar)
    RatingBarView ratingBar;
    @BindView(R.id.score)
    TextView score;
    @BindView(R.id.school_name)
    MarqueeTextView schoolName;
    @BindView(R.id.address)
    MarqueeTextView address;
    @BindView(R.id.call)
    TextView call;

    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.evrecyclerview)
    RecyclerView evrecyclerview;
    @BindView(R.id.nothing_info)
    TextView nothingInfo;
    @BindView(R.id.nothing)
    LinearLayout nothing;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.noting)
    LinearLayout noting;

    /**
     * Subject code sent with the coach request; it is 2 unless getInstances or the arguments
     * Bundle supply another value.
     */
    private int sub = 2;
    private MyCoachEvAdapter myCoachEvAdapter;
    /**
     * Backing list handed to the adapter when it is created; later pages reach the adapter through
     * setNewData and addData.
     */
    private List<EvaluateEntity> data = new ArrayList<>();

    /**
     * The 1-based page of reviews to fetch. Load-more increments it before requesting, and a
     * failed later page rolls it back, so after a failure it again names the last page that
     * loaded.
     */
    private int page = 1;
    private int pagesize = 5;
    /**
     * Null until the coach request succeeds with data. Its member id keys every review request and
     * its phone number feeds the call button.
     */
    private MyCoachBean myCoachBean;



    /**
     * The subject goes into the field and into the arguments Bundle, so a fragment re-created by
     * the system through its no-argument constructor reads it back in onCreateView.
     */
    public static MyCoachFragment getInstances(int sub) {
        MyCoachFragment myCoachFragment = new MyCoachFragment();
        myCoachFragment.sub = sub;
        Bundle args = new Bundle();
        args.putInt("sub", sub);
        myCoachFragment.setArguments(args);
        return myCoachFragment;
    }

    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This is read on every view creation; the field's current value is only the fallback when
        // the key is absent.
        if (getArguments() != null) {
            sub = getArguments().getInt("sub", sub);
        }
        // The inflated view is cached when the view is re-created, so binding, initView and the
        // first network request run once per fragment instance.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_my_coach, null);
            unbinder = ButterKnife.bind(this, view);
            initView();
        } else {

            // A cached view may still be attached to its previous container, and a View can have
            // only one parent, so it is detached before being returned.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        return view;
    }

    /**
     * Wires up the list and the refresh and load-more callbacks, then starts the coach request;
     * the review list stays empty until that request succeeds.
     */
    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        evrecyclerview.setLayoutManager(layoutManager);
        evrecyclerview.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        myCoachEvAdapter = new MyCoachEvAdapter(data);
        evrecyclerview.setAdapter(myCoachEvAdapter);
        ViewUtils.setRefresh(refresh);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1 so that the response replaces the list instead of
                // being appended to it.
                page = 1;
                requestEvaluate(0);
            }
        });
        myCoachEvAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page advances before the request is sent; the failure paths in
                // requestEvaluate undo this step.
                page += 1;
                requestEvaluate(0);
            }
        });
        requestMyCoach();
    }

    /**
     * Fetches the coach for sub. On Success the Data string is decrypted. An empty or literal
     * "null" result shows the noting panel and leaves myCoachBean null; any other result is
     * parsed, shown and followed by the first review page. A false Success shows Msg as a toast.
     */
    public void requestMyCoach() {
        String userKey = UserInfoUtils.getUserKey();
        Map<String, Object> map = RequestUtils.getMap();
        map.put("userKey", userKey);
        map.put("Subject", sub);
        // The signature covers the map, so each value put into it must match the argument passed
        // to the call below; the timestamp comes from RequestUtils.getMap.
        String sign = RequestUtils.getsign(map);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetStudentCoachInfo(userKey, sub, sign, "koudai", map.get("timestamp").toString()), new MyObserver(new ObserverOnListener<String>() {
            @Override
            public void onNext(String result) {
                LogUtils.e("resultgetStuOrderList" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optBoolean("Success")) {
                        String s = Secret.decrypt(jsonObject.optString("Data"));
                        if (TextUtils.isEmpty(s) || s.equals("null")) {
                            noting.setVisibility(View.VISIBLE);
                        } else {
                            noting.setVisibility(View.GONE);
                            Gson gson = new Gson();
                            myCoachBean = gson.fromJson(s, MyCoachBean.class);
                            setView(myCoachBean);
                            requestEvaluate(0);
                        }
                    } else {
                        ViewUtils.showToast(getActivity(), jsonObject.optString("Msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("onError" + e.getMessage());
            }
        }));
    }

    /**
     * Fills the header from the parsed coach. The star level drives both the rating bar and the
     * score text, which gets the 分 suffix.
     */
    public void setView(MyCoachBean myCoachBean) {
        head.setImageURI(myCoachBean.getIMAGE());
        name.setText(myCoachBean.getRealName());
        ratingBar.setStar(myCoachBean.getSTAR_LEVEL());
        score.setText(myCoachBean.getSTAR_LEVEL() + "分");
        schoolName.setText(myCoachBean.getOrgName());
    }

    @OnClick(R.id.call)
    public void onViewClicked() {
        // Before the coach request succeeds there is no phone number to dial.
        if(myCoachBean==null){
            return;
        }
        PublicWayUtils.call(getActivity(), myCoachBean.getPHONE());

    }
    /**
     * Requests one page of the coach's reviews; every call in this fragment passes commentType 0.
     * The callback reads the page field when the response arrives, not the value that was sent.
     */
    public void requestEvaluate(int commentType) {
        // no coach loaded yet (or none assigned): nothing to request
        if (myCoachBean == null) {
            refresh.setRefreshing(false);
            return;
        }
        String userKey = UserInfoUtils.getUserKey();
        Map<String, Object> map = RequestUtils.getMap();
        map.put("userKey", userKey);
        map.put("page", page);
        map.put("pagesize", pagesize);
        map.put("coachId",myCoachBean.getMemberId());
        map.put("commentType", commentType);
        String sign = RequestUtils.getsign(map);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetCoachAppointmentCommentListPage(userKey, page, pagesize, myCoachBean.getMemberId(), commentType, sign, "koudai", map.get("timestamp").toString()), new MyObserver(new ObserverOnListener<String>() {
            @Override
            public void onNext(String result) {
                LogUtils.e("==========" + result);
                // The spinner is stopped on every response, whether or not the page loaded.
                refresh.setRefreshing(false);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optBoolean("Success")) {
                        Gson gson = new Gson();
                        Type type = new TypeToken<List<EvaluateEntity>>() {
                        }.getType();
                        // Unlike the coach request, the review Data is parsed as plain JSON with
                        // no decryption step.
                        List<EvaluateEntity> list = gson.fromJson(jsonObject.optString("Data"), type);
                        LogUtils.e("==========" + list.size());
                        if (page == 1) {
                            myCoachEvAdapter.setNewData(list);
                        } else {
                            myCoachEvAdapter.addData(list);
                        }
                        // Worked example with pagesize 5: if page 1 returns 3 rows, the total of 3
                        // is below 5, so loading ends with the flagged call. If page 2 returns 2
                        // rows after 5, the total is 7 but the page is short, so loadMoreEnd() is
                        // called. A full page of 5 leaves loading open for the next page.
                        if (myCoachEvAdapter.getData().size() < pagesize) {
                            myCoachEvAdapter.loadMoreEnd(true);
                        } else {
                            if (list.size() < pagesize && page > 1) {
                                myCoachEvAdapter.loadMoreEnd();
                            } else {
                                myCoachEvAdapter.loadMoreComplete();
                            }
                        }
                        // The empty panel depends on the whole list, so it appears only when no
                        // page has produced any rows.
                        if (myCoachEvAdapter.getData().size() == 0) {
                            nothing.setVisibility(View.VISIBLE);
                        } else {
                            nothing.setVisibility(View.GONE);
                        }
                    } else {
                        ViewUtils.showToast(getActivity(), jsonObject.optString("Msg"));
                        // A failed later page rolls page back and marks load-more as failed, so
                        // the same page is requested again on retry; a failed page 1 changes
                        // nothing.
                        if (page > 1) {
                            page -= 1;
                            myCoachEvAdapter.loadMoreFail();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                refresh.setRefreshing(false);
                // Network errors take the same rollback as a false Success, but they show no
                // toast.
                if (page > 1) {
                    page -= 1;
                    myCoachEvAdapter.loadMoreFail();
                }
            }
        }));
    }

    class MyCoachEvAdapter extends BaseQuickAdapter<EvaluateEntity, MyCoachEvAdapter.MyCoachEvViewHolder> {

        public MyCoachEvAdapter(@Nullable List<EvaluateEntity> evaluateEntities) {
            super(R.layout.item_teacher_evaluate, evaluateEntities);
            setLoadMoreView(new CustomLoadMoreView());
        }

        @Override
        protected void convert(MyCoachEvViewHolder helper, EvaluateEntity item) {
            helper.headImg.setImageURI(item.getIMG_URL());
            helper.evItemName.setText(item.getCREATER_NAME());
            helper.evItemEvType.setText(item.getCOMMENT_TYPE_TEXT());
            helper.evItemContent.setText(item.getCOMMENT());
            helper.evItemTime.setText(item.getCREATE_DATE());
            // Comment type codes 1 to 3 pick the colour; any other value leaves the text colour as
            // it is.
            switch (item.getCOMMENT_TYPE()){
                case 1:
                    // "1:好评,2:中评,3:差评"
                    helper.evItemEvType.setTextColor(ContextCompat.getColor(getActivity(),R.color.ev_good));
                    break;
                case 2:
                    helper.evItemEvType.setTextColor(ContextCompat.getColor(getActivity(),R.color.ev_middle));
                    break;
                case 3:
                    helper.evItemEvType.setTextColor(ContextCompat.getColor(getActivity(),R.color.ev_bad));
                    break;
            }
        }

        /**
         * Row holder whose fields ButterKnife fills in the constructor, so convert can use them
         * directly.
         */
        class MyCoachEvViewHolder extends BaseViewHolder {
            @BindView(R.id.head_img)
            SimpleDraweeView headImg;
            @BindView(R.id.ev_item_name)
            TextView evItemName;
            @BindView(R.id.ev_item_time)
            TextView evItemTime;
            @BindView(R.id.ev_item_ev_type)
            TextView evItemEvType;
            @BindView(R.id.ev_item_content)
            TextView evItemContent;

            public MyCoachEvViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
