/*
 * Shows one order-status list of BaoDanStatuBean records fetched with GetChuDanList and filtered
 * by statu, with pull-to-refresh and load-more. getInstances stores statu in the arguments, and
 * onCreateView reads it back before the first inflate so the request made in initView uses it. A
 * refresh resets page to 1 and a load-more advances it. Each successful response clears the list
 * on page 1, appends the new rows, and compares the server total with the list size to set
 * canLoadMor. The app bar listener keeps canFresh true only while the bar is fully expanded.
 */
package com.galrira.pocket.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrira.pocket.R;
import com.galrira.pocket.adapter.IssueStatuAdapter;
import com.galrira.pocket.base.BaseFragment;
import com.galrira.pocket.bean.BaoDanStatuBean;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.inherit.PtrDefaultHandlerLoad;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.utils.ViewUtils;
import com.galrira.pocket.views.PtrMyFragmeLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @describe 待出单、出单中、出单成功、已完成
 */

public class IssueStatuFragment extends BaseFragment {

    private View                    view;
    Unbinder                        unbinder;
    @BindView(R.id.recycler)
    RecyclerView                    recycler;
    private IssueStatuAdapter       issueStatuAdapter;
    private AppBarLayout            appbar;
    @BindView(R.id.ptr_fresh)
    PtrMyFragmeLayout               ptrFresh;
    private boolean                 canFresh         = true;
    private int                     page             = 1;
    private boolean                 canLoadMor       = true;
    private int                     pagesize         = 20;
    /**
     * Sent as BxState; the default 1 applies only when neither getInstances nor the arguments
     * supply a value.
     */
    private int                     statu            = 1; //订单状态

    /**
     * The adapter is built with this same list instance, and setData is called with it after each
     * page.
     */
    private List<BaoDanStatuBean> data             = new ArrayList<>();
    @BindView(R.id.nothing)
    LinearLayout                    nothing;


    /**
     * k becomes statu, which is sent as BxState. A fragment recreated by the system restores statu
     * from its arguments but has no app bar for initView.
     */
    public static IssueStatuFragment getInstances(int k,AppBarLayout appbar){
        IssueStatuFragment f = new IssueStatuFragment();
        f.statu = k;
        Bundle args = new Bundle();
        args.putInt("statu", k);
        f.setArguments(args);
        f.appbar = appbar;
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            // The argument value wins over the field, and the field is the fallback when the key
            // is absent. This runs once, before initView sends the first request.
            if (getArguments() != null) {
                statu = getArguments().getInt("statu", statu);
            }
            view = inflater.inflate(R.layout.fragment_issuestatu, container, false);
            unbinder = ButterKnife.bind(this, view);
            initView();
        } else {
            // A reused view may still be attached to the previous container and must be detached
            // before it is returned again.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        return view;
    }

    private void initView() {
        issueStatuAdapter = new IssueStatuAdapter(getActivity(),data);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(issueStatuAdapter);

        ptrFresh.setPtrHandler(new PtrDefaultHandlerLoad() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                //加载更多
                page += 1;
                reqestDatalist();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refusing here keeps the pull gesture from starting while the app bar is
                // collapsed.
                if (canFresh) {
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View header) {
                // Stops load-more once the previous response showed that every server row is
                // already loaded.
                return canLoadMor;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                //重新刷新
                page = 1;
                reqestDatalist();

            }
        });
        if (appbar != null) appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                if (offset == 0) {
                    //展开状态
                    canFresh = true;
                } else {
                    canFresh = false;
                }
            }
        });
        // First request, using page 1 and the statu read in onCreateView.
        reqestDatalist();
    }

    private void reqestDatalist() {
        Map<String,Object> map = RequestUtils.getMap();
        map.put("userKey",UserInfoUtils.getUserKey());
        map.put("BxState",statu);
        map.put("page",page);
        map.put("pagesize",pagesize);
        // sign is computed from the map as filled so far, so any new parameter must be put in
        // above this line.
        map.put("sign",RequestUtils.getsign(map));
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetChuDanList(map),new MyObserver<>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String s) {
                LogUtils.e("ddddddddddds"+s);
                // The indicator is stopped before parsing, so it ends even if the body fails to
                // parse.
                ptrFresh.refreshComplete();
                try {
                    JSONObject j = new JSONObject(s);
                    if(j.optBoolean("Success")){
                        // Only page 1 replaces the list; later pages are appended to it.
                        if(page == 1){
                            data.clear();
                        }
                        Gson gson = new Gson();
                        Type listType = new TypeToken<List<BaoDanStatuBean>>() {}.getType();
                        List<BaoDanStatuBean> datalist = gson.fromJson(j.optString("Data"), listType);
                        for(BaoDanStatuBean bean:datalist){
                            data.add(bean);
                        }
                        issueStatuAdapter.setData(data);
                        if(data.size() == 0){
                            nothing.setVisibility(View.VISIBLE);
                        }else{
                            nothing.setVisibility(View.GONE);
                        }
                        // Example: total 25 with 20 rows after page 1 gives true, so one more
                        // load-more fetches page 2. After that, 25 is not greater than 25 and
                        // load-more stops.
                        if(j.optInt("total")>data.size()){
                            canLoadMor = true;
                        }else{
                            canLoadMor = false;
                        }
                    }else {
                        // The server's Msg is shown as a toast, and the list is left as it was.
                        ViewUtils.showToast(getActivity(),j.optString("Msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("err");
                ptrFresh.refreshComplete();
                // A transport error steps page back so the next load-more asks for the same page
                // again; page 1 stays 1.
                if (page > 1) {
                    page -= 1;
                }
            }

        }));
    }

}
