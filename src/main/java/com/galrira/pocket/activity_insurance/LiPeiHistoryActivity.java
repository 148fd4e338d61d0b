/*
 * Lists the user's insurance claims, fetched by ID card number through a signed page request whose
 * payload is encrypted, and shows them through the inner BaseAdapter. onCreate binds the views,
 * sets the title, registers with EventBus and calls initView. initView attaches the adapter, loads
 * page 1 and sets up pull-to-refresh and row taps. requestData fills the shared data list, which
 * LiPeiAdapter renders and row taps read by position. page increases on load-more, resets to 1 on
 * refresh or an EvLipei event, and steps back after a failure.
 */
package com.galrira.pocket.activity_insurance;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.EvLipei;
import com.galrira.pocket.bean.LiPeiHistoryBean;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.Secret;
import com.galrira.pocket.utils.TitleUtil;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.views.PtrMyFragmeLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class LiPeiHistoryActivity extends BaseActivity {
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.ptr_fresh)
    PtrMyFragmeLayout ptrFresh;
    /**
     * page is the 1-based page number, and pagesize asks for up to 1000 claims per page.
     */
    private int page = 1;
    private int pagesize = 1000;
    private List<LiPeiHistoryBean> data = new ArrayList<>();
    @BindView(R.id.nothing)
    LinearLayout nothing;
    private LiPeiAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lipei_history);
        ButterKnife.bind(this);
        TitleUtil.setTitle(this, "赔付记录");
        // This registration is paired with the unregister call in onDestroy; without it, onEvent
        // would never receive EvLipei.
        EventBus.getDefault().register(this);
        initView();


    }

    private void initView() {
        adapter = new LiPeiAdapter();
        list.setAdapter(adapter);
        ptrFresh.isRefreshing();
        // The first load starts here with page 1.
        requestData();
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

        // A tap opens the claim screen with the row's id under "ID" and DATA_INT set to 1. The
        // position indexes data directly, so data must match what the adapter is showing.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(getApplicationContext(), SettlementOfClaimsActivity.class)
                        .putExtra("ID", data.get(position).getId())
                        .putExtra("DATA_INT", 1));
            }
        });
    }

    private void requestData() {
        // The stored ID card number selects whose claims come back, and it is included in the
        // signed map.
        String idcard = UserInfoUtils.getIdCard();
        Map<String, Object> map = RequestUtils.getMap();
        map.put("page", page);
        map.put("pagesize", pagesize);
        map.put("IDNumber", idcard);
        // The sign covers page, pagesize, IDNumber and the map's own timestamp, and that timestamp
        // is also sent alongside the request.
        String sign = RequestUtils.getsign(map);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().ClaimFormGetPageList(page, pagesize, idcard,
                sign, "koudai", map.get("timestamp").toString()),
                new MyObserver<String>(new ObserverOnListener<String>() {
                    @Override
                    public void onNext(String s) {
                        LogUtils.e("=========" + s.toString());
                        // Page 1 replaces the list, and later pages are appended to it.
                        if (page == 1)
                            data.clear();
                        ptrFresh.refreshComplete();
                        try {
                            JSONObject object = new JSONObject(s);
                            // Data holds an encrypted string that decrypts to a JSON array of
                            // LiPeiHistoryBean.
                            String data_en = object.optString("Data");
                            String data_decode = Secret.decrypt(data_en);
                            Gson gson = new Gson();
                            java.lang.reflect.Type lis2 = new TypeToken<List<LiPeiHistoryBean>>() {
                            }.getType();
                            List<LiPeiHistoryBean> list2 = gson.fromJson(data_decode, lis2);
                            for (LiPeiHistoryBean item : list2) {
                                data.add(item);
                            }
                            // The empty view depends on the whole list after merging, so an empty
                            // later page does not show it while earlier rows remain.
                            if (data.size() == 0) {
                                nothing.setVisibility(View.VISIBLE);
                            } else {
                                nothing.setVisibility(View.GONE);
                            }
                            adapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            // On a JSON parse error the list is redrawn as it stands, empty if
                            // page 1 was cleared, and the empty view keeps its previous
                            // visibility.
                            e.printStackTrace();
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("=========" + e.getMessage());
                        ptrFresh.refreshComplete();
                        // A failed load-more steps page back so that the next pull asks for the
                        // same page again.
                        if (page > 1) {
                            page--;
                        }
                    }
                })
        );

    }


    /**
     * LiPeiAdapter reads the activity's data list directly, so getCount and getView show whatever
     * requestData last placed there. Calling notifyDataSetChanged after each change keeps the
     * ListView in step with the list.
     */
    class LiPeiAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LiPeiAdapter.ViewHolder holder = null;
            // Row views are reused: a new one is inflated only when none is passed in, and its
            // holder travels in the view's tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_lipei_history, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (LiPeiAdapter.ViewHolder) convertView.getTag();
            }
            LiPeiHistoryBean bean = data.get(position);
            // When TRB is 1 the row shows Name; any other value shows T_Name.
            if (bean.getTRB() == 1) {
                holder.name.setText(bean.getName());
            } else {
                holder.name.setText(bean.getT_Name());
            }

            // ClaimSubject 1, 2 or 3 selects the subject label. The ClaimType 2 check runs after
            // this and replaces that label with the retake label.
            if (bean.getClaimSubject() == 1) {
                holder.sub.setText("科目一");
            }
            if (bean.getClaimSubject() == 2) {
                holder.sub.setText("科目二");
            }
            if (bean.getClaimSubject() == 3) {
                holder.sub.setText("科目三");
            }

            if (bean.getClaimType() == 2) {
                holder.sub.setText("重学");
            }

            // A zero claim amount is shown as a masked amount rather than as 0.
            if (bean.getClaimMoney() == 0) {
                holder.money.setText("***元");
            } else {
                holder.money.setText(bean.getClaimMoney() + "元");
            }

            // ClaimStatus sets both the label and its colour. Status 1 (needs more information)
            // and status 2 (awaiting review) are orange, 3 (accepted) is green, 4 (completed) is
            // dark grey, and -1 (rejected) is red.
            if (bean.getClaimStatus() == 1) {
                holder.state.setText("待补充");
                holder.state.setTextColor(Color.parseColor("#f17d0e"));
            }
            if (bean.getClaimStatus() == 2) {
                holder.state.setText("待审核");
                holder.state.setTextColor(Color.parseColor("#f17d0e"));
            }
            if (bean.getClaimStatus() == 3) {
                holder.state.setText("已受理");
                holder.state.setTextColor(Color.parseColor("#23c708"));
            }
            if (bean.getClaimStatus() == 4) {
                holder.state.setText("已完成");
                holder.state.setTextColor(Color.parseColor("#333333"));
            }
            if (bean.getClaimStatus() == -1) {
                holder.state.setText("被驳回");
                holder.state.setTextColor(Color.parseColor("#f03210"));
            }

            // Both times are cut to their first ten characters, so CreateTime and FailDate must
            // each be at least ten characters long.
            holder.timeShenQing.setText("申请时间：" + bean.getCreateTime().substring(0, 10));
            holder.timeChuXian.setText("出险日期：" + bean.getFailDate().substring(0, 10));
            return convertView;
        }

        class ViewHolder {
            @BindView(R.id.name)
            TextView name;
            @BindView(R.id.sub)
            TextView sub;
            @BindView(R.id.money)
            TextView money;
            @BindView(R.id.state)
            TextView state;
            @BindView(R.id.time_chu_xian)
            TextView timeChuXian;
            @BindView(R.id.time_shen_qing)
            TextView timeShenQing;

            /**
             * The six fields are filled from the row view here.
             */
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Runs on the main thread: an EvLipei event reloads from page 1, which replaces the whole
     * list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EvLipei evlipei) {
        ptrFresh.isRefreshing();
        page=1;
        requestData();
    }

    @Override
    protected void onDestroy() {
        // Unregistering here stops the destroyed activity from receiving further events.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
