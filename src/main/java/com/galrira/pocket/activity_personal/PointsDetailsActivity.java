/*
 * Shows the user's points history as a paged list with pull-to-refresh and load-more. onCreate
 * binds the views and sets the title, then wires the adapter and refresh handler and fetches page
 * 1. Each pull either resets page to 1 or advances it, then calls requestDetail. requestDetail
 * sends a signed request. On success it decrypts and parses the JSON list, appends it to the
 * shared data list that the adapter reads, and shows or hides the empty view. The page counter is
 * shared between the handler and the callbacks, and a failed load-more steps it back.
 */
package com.galrira.pocket.activity_personal;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.galrira.pocket.bean.PointsDetailBean;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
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
 * 积分明细
 */

public class PointsDetailsActivity extends BaseActivity {
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.ptr_fresh)
    PtrClassicFrameLayout ptrFresh;
    @BindView(R.id.nothing)
    LinearLayout nothing;
    /**
     * Next page to request, starting at 1. Refresh resets it and load-more increments it before
     * the request is sent.
     */
    private int page = 1;  //分页
    private int pagesize = 20;
    /**
     * Backing list that the adapter reads directly. It is cleared only when a page-1 response
     * arrives, and otherwise grows with each page.
     */
    private List<PointsDetailBean> data = new ArrayList<>();
    private PointsDetailAdaoter detailAdaoter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points_detail);
        // Binding must happen before initView, which uses list and ptrFresh.
        ButterKnife.bind(this);
        TitleUtil.setTitle(this, "\u660e\u7ec6");
        initView();
        // Initial load of page 1, since page starts at 1.
        requestDetail();
    }

    private void initView() {
        detailAdaoter = new PointsDetailAdaoter();
        list.setAdapter(detailAdaoter);
        //头部
        ViewUtils.setHeadView(ptrFresh, this);
        // PtrDefaultHandler2 handles both directions: pulling down reloads from page 1, and
        // pulling up fetches the next page.
        ptrFresh.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                page++;
                requestDetail();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                requestDetail();
            }
        });
    }

    /**
     * 网络请求
     */
    public void requestDetail() {

        String userkey = UserInfoUtils.getUserKey();
        Map<String, Object> map = RequestUtils.getMap();
        map.put("Userkey", userkey);
        map.put("page", page);
        map.put("pagesize", pagesize);
        // The signature is computed over the map after Userkey, page and pagesize are added, so it
        // covers all three. The timestamp passed in the call below is read from the same map.
        String sign = RequestUtils.getsign(map);
        MyObserver<String> topicObservable = new MyObserver<>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String result) {
                LogUtils.e("resultgetStuOrderList" + result);
                // Clearing only on page 1 makes a refresh replace the list while later pages
                // append. The clear happens even if the response then fails to parse or reports
                // failure.
                if (page == 1) {
                    data.clear();
                    detailAdaoter.notifyDataSetChanged();
                }
                // Ends the refresh or load-more animation whatever the response contains.
                ptrFresh.refreshComplete();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // A missing or false Success flag leaves the list as it is (emptied if page 1)
                    // and does not touch the empty view.
                    if (jsonObject.optBoolean("Success")) {
                        // Data is an encrypted string; after decryption it is parsed as a JSON
                        // array of beans.
                        String data1 = Secret.decrypt(jsonObject.optString("Data"));
                        Gson gson = new Gson();
                        List<PointsDetailBean> detailBeen = gson.fromJson(data1,
                                new TypeToken<List<PointsDetailBean>>() {
                                }.getType());
                        for (PointsDetailBean b : detailBeen) {
                            data.add(b);
                        }
                        detailAdaoter.notifyDataSetChanged();
                        // The empty view reflects the whole accumulated list, not this page. For
                        // example, page 3 returning nothing after 40 rows keeps it hidden.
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
                // Undoes the load-more increment so the next pull retries the same page. For
                // example, a failure on page 3 sets page back to 2, and the next load-more asks
                // for 3 again. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                ptrFresh.refreshComplete();
            }
        });
        // The request carries userkey, page, pagesize, sign, a fixed string and the timestamp from
        // the map. Its result arrives through topicObservable.
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetIntegralList(userkey, page, pagesize, sign, "koudai", map.get("timestamp").toString()), topicObservable);
    }

    /**
     * 适配器
     */
    class PointsDetailAdaoter extends BaseAdapter {

        @Override
        public int getCount() {
            // Row count follows data directly, so any change to data must be followed by
            // notifyDataSetChanged.
            return data.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // A new row is inflated and its holder stored as the tag only when no recycled view is
            // given. Recycled rows reuse their tagged holder.
            if (view == null) {
                view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_points_detail, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            PointsDetailBean bean = data.get(i);
            //类型
            holder.titleType.setText(bean.getGetWayText());
            //时间
            holder.time.setText(bean.getCreateTimeText());
            //积分
            holder.score.setText(bean.getIntegral() + "");
            return view;
        }

        /**
         * Row holder whose three text fields are filled by the binding class when it is
         * constructed.
         */
        class ViewHolder {
            @BindView(R.id.title_type)
            TextView titleType;
            @BindView(R.id.time)
            TextView time;
            @BindView(R.id.score)
            TextView score;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
