/*
 * Shows the user's points-exchange records in a RecyclerView with pull-to-refresh and load-more,
 * and opens an order detail screen when a row is tapped. onCreate binds the views and sets the
 * title. intiView then sets up the list, divider, adapter and refresh handler, and requests page
 * 1. requestData sends a signed paged request. On success it decrypts the Data field, parses a
 * list of records, appends them to the activity's data list and hands that list to the adapter.
 * The adapter holds the same list instance, and the page counter is shared with the refresh
 * handler and rolled back on a failed load-more.
 */
package com.galrira.pocket.activity_personal;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrira.pocket.R;
import com.galrira.pocket.activity_car.GoodsOrderDetailActivity;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.GoodsHistoryBean;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.GlideUtils;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.Secret;
import com.galrira.pocket.utils.TitleUtil;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.utils.ViewUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 兑换记录
 */

public class RedemptionRecordActivity extends BaseActivity {
    @BindView(R.id.recycylerview)
    RecyclerView recycylerview;
    @BindView(R.id.ptr_fresh)
    PtrClassicFrameLayout ptrFresh;
    @BindView(R.id.nothing)
    LinearLayout nothing;
    private RedemptionRecordAdapter adapter;
    private int page = 1;  //分页
    private int pagesize = 20;
    /**
     * The adapter is given this same list instance, so whatever is added here is what the adapter
     * shows after a notify.
     */
    private List<GoodsHistoryBean> data = new ArrayList<>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redemption_record);
        ButterKnife.bind(this);
        TitleUtil.setTitle(this, "\u5151\u6362\u8bb0\u5f55");
        intiView();
    }

    private void intiView() {
        //初始化
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // Draws a divider between the rows of the vertical list.
        recycylerview.addItemDecoration(new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL));
        recycylerview.setLayoutManager(manager);
        adapter = new RedemptionRecordAdapter(data);
        recycylerview.setAdapter(adapter);
        //刷新控件
        ViewUtils.setHeadView(ptrFresh,RedemptionRecordActivity.this);
        // Pulling down restarts at page 1; pulling up advances the page before requesting.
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
        // Initial load of page 1. It runs after the adapter exists because the callback calls
        // adapter.updata.
        requestData();
    }


    /**
     * 网络请求
     */
    private void requestData() {
        String userkey = UserInfoUtils.getUserKey();
        Map<String, Object> map = RequestUtils.getMap();
        map.put("Userkey", userkey);
        map.put("page", page);
        map.put("pagesize", pagesize);
        // The signature covers the Userkey, page and pagesize added above. The timestamp passed in
        // the call below is read from the same map.
        String sign = RequestUtils.getsign(map);
        MyObserver<String> topicObservable = new MyObserver<>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String result) {
                LogUtils.e("resultgetStuOrderList" + result);
                ptrFresh.refreshComplete();
                // A page-1 response replaces the list. The clear happens before the body is
                // checked, so a failed or unparsable first page leaves the list empty.
                if (page == 1) {
                    data.clear();
                    adapter.notifyDataSetChanged();
                }
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // When Success is false or absent, nothing is added and the empty view keeps
                    // its previous state.
                    if (jsonObject.optBoolean("Success")) {
                        String data1 = Secret.decrypt(jsonObject.optString("Data"));
                        Gson gson = new Gson();
                        List<GoodsHistoryBean> detailBeen = gson.fromJson(data1,
                                new TypeToken<List<GoodsHistoryBean>>() {
                                }.getType());
                        for (GoodsHistoryBean b : detailBeen) {
                            data.add(b);
                        }
                        // Passes the same list the adapter already holds, so the reference stays
                        // the same and a full redraw is triggered.
                        adapter.updata(data);
                        // The empty view depends on the accumulated list. For example, a load-more
                        // returning zero rows after 20 keeps it hidden.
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

            @Override
            public void onError(Throwable e) {
                LogUtils.e("onError" + e.getMessage());
                ptrFresh.refreshComplete();
                // Reverts the load-more increment so the same page is requested again. For
                // example, a failure on page 2 resets page to 1, and the next pull-up asks for 2
                // again.
                if (page > 1) {
                    page--;
                }

            }
        });
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().MemberGetIntegralExchangeRecord(userkey, page, pagesize, sign, "koudai", map.get("timestamp").toString()), topicObservable);
    }


    /**
     * 适配器
     */
    class RedemptionRecordAdapter extends RecyclerView.Adapter<RedemptionRecordAdapter.RedemptionRecorViewHolder> {
        private List<GoodsHistoryBean> mdata;

        public RedemptionRecordAdapter(List<GoodsHistoryBean> mdata) {
            this.mdata = mdata;
        }

        /**
         * Replaces the held list and refreshes every row. When the activity's own list is passed
         * in, the reference does not change.
         */
        public void updata(List<GoodsHistoryBean> mdata) {
            this.mdata = mdata;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RedemptionRecorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflating with the parent but attachToRoot false gives the row layout params from
            // the RecyclerView without adding it to the parent here.
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_redemption_record, parent, false);
            return new RedemptionRecorViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RedemptionRecorViewHolder holder, int position) {
            // historyBean is final so that the click listener below can capture the record for
            // this position.
            final GoodsHistoryBean historyBean = mdata.get(position);
            GlideUtils.displayImageFillet(getApplicationContext(), holder.img, historyBean.getImgUrl());
            holder.name.setText(historyBean.getProName());

            // State codes 1 to 4 each pick a status icon. Any other value sets nothing, so a
            // recycled holder keeps the icon from its previous row.
            switch (historyBean.getState()) {
                case 1:
                    holder.state.setImageResource(R.drawable.is_nofahuo_ic);
                    break;
                case 2:
                    holder.state.setImageResource(R.drawable.is_fahuo_ic);
                    break;
                case 3:
                    holder.state.setImageResource(R.drawable.is_finish_ic);
                    break;
                case 4:
                    holder.state.setImageResource(R.drawable.is_diss_ic);
                    break;
            }
            // A new listener is set on every bind, so a recycled row opens the record it now
            // shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The record is passed under the DATA key, so the bean must be Serializable or
                    // Parcelable for putExtra to accept it.
                    startActivity(new Intent(getApplicationContext(), GoodsOrderDetailActivity.class).putExtra("DATA", historyBean));
                }
            });

        }

        @Override
        public int getItemCount() {
            // Count is read from the held list, which is the activity's data list.
            return mdata.size();
        }


        /**
         * Row holder whose img, name and state fields are filled by the binding class when it is
         * constructed.
         */
        class RedemptionRecorViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.img)
            ImageView img;
            @BindView(R.id.name)
            TextView name;
            @BindView(R.id.state)
            ImageView state;

            public RedemptionRecorViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }
}
