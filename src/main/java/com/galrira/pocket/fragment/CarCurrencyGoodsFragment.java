/*
 * Shows a paged, load-more list of goods fetched from the server. onCreateView builds the view
 * once and runs init. init wires the recycler view, wraps the goods adapter in a MyNoDataAdapter
 * and requests page 1. Each load-more increments the shared page counter and calls
 * requestGoodsData. Its callback appends decrypted results to goodData, refreshes the adapters,
 * and turns off loading once the list size equals the server's total. On error the page counter is
 * stepped back.
 */
package com.galrira.pocket.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrira.pocket.R;
import com.galrira.pocket.adapter.CurrencyGoodsAdapter;
import com.galrira.pocket.base.BaseFragment;
import com.galrira.pocket.bean.WelfareGoodsBean;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.inherit.recyclerviewloadmore.MyNoDataAdapter;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.PublicWayUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.Secret;
import com.galrira.pocket.views.LoadMoreRecyclerview;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CarCurrencyGoodsFragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    LoadMoreRecyclerview recyclerview;
    private View view;
    Unbinder unbinder;
    private int page=1;
    private int pagesize=20;
    private int allcout;
    private List<WelfareGoodsBean> goodData=new ArrayList<>();
    private CurrencyGoodsAdapter currencyGoodsAdapter;
    private MyNoDataAdapter loadMoreAdapter;@Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
       // The inflated view is kept across calls, so binding and init run only once. Later calls
       // detach the view from its old parent, since a view that still has a parent cannot be added
       // again.
       if(view==null){
           view = inflater.inflate(R.layout.fragment_car_currency_goods, null);
           unbinder = ButterKnife.bind(this, view);
           init();
       }else {
           ViewGroup viewGroup = (ViewGroup) view.getParent();
           if (viewGroup != null) {
               viewGroup.removeView(view);
           }
       }

        return view;
    }

    private void init() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        recyclerview.setLinearLayout();
        currencyGoodsAdapter = new CurrencyGoodsAdapter(getActivity(),goodData);
        // The goods adapter is wrapped, and the recycler view holds the wrapper, so change
        // notifications go through loadMoreAdapter.
        loadMoreAdapter = new MyNoDataAdapter(getActivity(), currencyGoodsAdapter);
        recyclerview.setAdapter(loadMoreAdapter);
        recyclerview.setOnPullLoadMoreListener(new LoadMoreRecyclerview.PullLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page advances before the request; onError undoes this, so a failed page is
                // requested again on the next load-more.
                page++;
                requestGoodsData();
            }
        });
        requestGoodsData();
    }
    public void requestGoodsData(){
        Map<String, Object> map = RequestUtils.getMap();
        map.put("page", page);
        map.put("pagesize", pagesize);
        map.put("cityCode", PublicWayUtils.getCityCoder());
        // The sign is computed over the map before "sign" itself is put in, so it covers page,
        // pagesize, cityCode and whatever RequestUtils.getMap already supplied.
        String sign = RequestUtils.getsign(map);
        map.put("sign", sign);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetPageList(map), new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String result) {
                LogUtils.e("resultgetStuOrderList" + result);
                // Page 1 means a fresh load, so old items are dropped before the response is
                // checked.
                if (page==1){
                    goodData.clear();
                }
                recyclerview.setPullLoadMoreCompleted();
                JSONObject obj = null;
                try {
                    obj = new JSONObject(result);
                    boolean Success = obj.optBoolean("Success");
                    if (Success) {
                        allcout = obj.optInt("total");//总记录数
                        String Data = obj.optString("Data");
                        // The Data field is decrypted to a JSON array string, which Gson then
                        // turns into WelfareGoodsBean objects.
                        String Datas = Secret.decrypt(Data);
                        Gson gson=new Gson();
                        List<WelfareGoodsBean> datas = gson.fromJson(Datas, new TypeToken<List<WelfareGoodsBean>>(){}.getType());
                        for (WelfareGoodsBean item:datas){
                            goodData.add(item);
                        }
                        currencyGoodsAdapter.updata(goodData);
                        // Paging stops once the count equals the total. For example, with total 45
                        // and pagesize 20, pages 1, 2 and 3 give 20, 40 and 45 items; at 45
                        // further loading is disabled and the no-more footer is shown.
                        if (goodData.size()==allcout){
                            recyclerview.setPushRefreshEnable(false);
                            loadMoreAdapter.setShowNoting(true);
                        }
                        loadMoreAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("onError" + e.getMessage());
                recyclerview.setPullLoadMoreCompleted();
                // Page 1 is never decremented, so page stays at least 1.
                if (page > 1) {
                    page--;
                }
            }
        }));

    }
}
