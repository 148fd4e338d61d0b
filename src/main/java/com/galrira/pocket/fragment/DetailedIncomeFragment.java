/*
 * Shows a paged list of money records fetched 20 at a time. Type 1 is treated as income and any
 * other value as expenses. Pull-to-refresh requests page 1 and replaces the list. Load-more
 * requests the next page and appends it. A failed or errored page is rolled back so the same page
 * is asked for again. Every page goes into one accumulating list that is then handed whole to the
 * adapter.
 */
package com.galrira.pocket.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrira.pocket.R;
import com.galrira.pocket.adapter.DetailedIncomeAdapter;
import com.galrira.pocket.base.BaseFragment;
import com.galrira.pocket.bean.DetailIncomeBean;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.utils.ViewUtils;
import com.galrira.pocket.views.PtrMyFragmeLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DetailedIncomeFragment extends BaseFragment {
    /**
     * Sent as IaE. A value of 1 also selects the income wording for the empty placeholder.
     */
    private int type = 1;
    private int page = 1;
    private int pagesize = 20;
    private View view;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.ptr_fresh)
    PtrMyFragmeLayout ptrFresh;
    @BindView(R.id.nothing)
    LinearLayout nothing;
    @BindView(R.id.nothing_info)
    TextView nothing_info;
    Unbinder unbinder;
    /**
     * Holds every record loaded since the last refresh. For example, after two full pages it holds
     * 40 records.
     */
    private List<DetailIncomeBean> data = new ArrayList<>();
    private DetailedIncomeAdapter adapter;
    /**
     * type is stored both in the field and in the arguments, so an instance recreated by the
     * system reads it back.
     */
    public static DetailedIncomeFragment getInstances(int type) {
        DetailedIncomeFragment detailedIncomeFragment = new DetailedIncomeFragment();
        detailedIncomeFragment.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        detailedIncomeFragment.setArguments(args);
        return detailedIncomeFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_issuestatu, container, false);
            unbinder = ButterKnife.bind(this, view);
            // The arguments are read only on the first inflate, just before initView uses type.
            if (getArguments() != null) {
                type = getArguments().getInt("type", type);
            }
            initView();
        } else {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        return view;
    }

    private void initView() {
        if (type==1){
            nothing_info.setText("您还没有收入记录哦！");
        }else {
            nothing_info.setText("您还没有支出记录哦！");
        }
        adapter=new DetailedIncomeAdapter(getActivity(),type,data);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setAdapter(adapter);

        // Load-more advances page before requesting and refresh resets it to 1. requestData undoes
        // the advance when the page fails.
        ptrFresh.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                page++;
                requestData();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                requestData();
            }
        });
        // The initial load uses page 1.
        requestData();
    }

    /**
     * Builds the signed request. The sign is computed before it is put in the map.
     */
    public void requestData() {
        Map<String, Object> map = RequestUtils.getMap();
        map.put("userKey", UserInfoUtils.getUserKey());
        map.put("IaE", type);
        map.put("page", page);
        map.put("pagesize", pagesize);
        String sign = RequestUtils.getsign(map);
        map.put("sign", sign);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetIaE(map), new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String s) {
                LogUtils.e("ddddddddddds"+s);
                // The spinner stops on every reply, whatever its Success flag.
                ptrFresh.refreshComplete();
                try {
                    JSONObject jsonObject=new JSONObject(s);
                    if (jsonObject.optBoolean("Success")){
                        // Only a successful page-1 reply discards old rows. A failed refresh keeps
                        // what is shown.
                        if (page == 1) {
                            data.clear();
                        }
                        Gson gson = new Gson();
                        Type type3 = new TypeToken<List<DetailIncomeBean>>(){}.getType();
                        String str = jsonObject.optString("Data");
                        List<DetailIncomeBean> list = gson.fromJson(str, type3);
                        // The page is appended, then the adapter is given the whole accumulated
                        // list.
                        for (DetailIncomeBean bean:list){
                            data.add(bean);
                        }
                        adapter.setData(data);
                        // The placeholder is judged on the accumulated list, so an empty later
                        // page does not show it when earlier rows exist.
                        if (data.size()==0){
                            nothing.setVisibility(View.VISIBLE);
                        }else {
                            nothing.setVisibility(View.GONE);
                        }
                    }else {
                        ViewUtils.showToast(getActivity(),jsonObject.optString("Msg"));
                        // Rolls back the load-more increment. For example, if page 3 fails, page
                        // returns to 2 and the next load-more requests 3 again. Page 1 is never
                        // decremented.
                        if (page > 1) {
                            page--;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("err");
                // Same rollback on a network error. The rows are left unchanged.
                ptrFresh.refreshComplete();
                if (page > 1) {
                    page--;
                }
            }
        }));
    }

}
