/*
 * Shows a paged list of class-hour charge records for the signed-in user, with pull-to-refresh and
 * pull-up to load more. Each request sends the current page number and page size. The reply's Data
 * array is parsed into entities and appended to a shared list, which the inner adapter reads
 * directly. Refresh resets the page to 1 so the reply replaces the list, load-more bumps the page
 * so the reply is appended, and a failed load-more steps the page back. Tapping a row opens a
 * detail screen with that record passed as an intent extra.
 */
package com.galrira.pocket.activity_driving;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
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
import com.galrira.pocket.bean.ClassXiaoFeiEntity;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.TitleUtil;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.utils.ViewUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StuClassDetailActivity extends BaseActivity {

    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.ptr_fresh)
    PtrClassicFrameLayout ptrFresh;
    @BindView(R.id.nothing)
    LinearLayout nothing;
    /**
     * A 1-based page index sent with each request. Refresh sets it to 1 and load-more increments
     * it before the request goes out, so during a request it already names the page being fetched.
     */
    private int page = 1;
    private int pagesize = 10;
    /**
     * Holds every page loaded so far, in request order. Both the adapter and the row click
     * listener index into it, so ListView positions match indices here.
     */
    private List<ClassXiaoFeiEntity> data = new ArrayList<>();
    private XiaoFeiAdapter adapter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stu_class_detail);
        ButterKnife.bind(this);
        TitleUtil.setTitle(this, "课时消费明细");


        initView();
    }

    private void initView() {
        ViewUtils.setHeadView(ptrFresh, this);
        adapter = new XiaoFeiAdapter();
        list.setAdapter(adapter);
        // Both pull directions set the page before calling requestDataList, because the request
        // reads the page at call time.
        ptrFresh.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                page++;
                requestDataList();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                requestDataList();

            }
        });
        // The initial load of page 1 starts after the handler is installed.
        requestDataList();
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(getApplicationContext(), XiaoFeiDetailActivity.class)
                .putExtra("DATA", (Serializable) data.get(position)));
            }
        });
    }


    /**
     * Builds the parameter map, signs it, and starts the call. The reply handler both adjusts the
     * shared list and undoes a failed load-more.
     */
    private void requestDataList() {
        final String userKey = UserInfoUtils.getUserKey();
        Map<String, Object> getmap = RequestUtils.getMap();
        getmap.put("userKey", userKey);
        getmap.put("page", page);
        getmap.put("pagesize", pagesize);
        String sign = RequestUtils.getsign(getmap);
        // The timestamp is read from the same map that was signed, so the value sent with the call
        // is the one present when the sign was computed.
        String timestamp = getmap.get("timestamp").toString();
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetMemberClassHourCostPage(userKey, page, pagesize, sign, "koudai", timestamp), new MyObserver<>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String data1) {
                LogUtils.e("==========" + data1);
                // Stops the pull indicator as soon as any reply arrives, whether or not it reports
                // success.
                ptrFresh.refreshComplete();
                // A page-1 reply replaces the list, and clearing first keeps refreshed rows from
                // doubling up. For example, after pages 1 and 2 (20 rows), a refresh empties the
                // list and the new page 1 adds up to 10.
                if (page == 1) {
                    data.clear();
                    adapter.notifyDataSetChanged();
                }
                try {
                    JSONObject jsonObject = new JSONObject(data1);
                    // When the Success flag is false or missing, the server's Msg is shown as a
                    // toast and nothing is appended.
                    if (jsonObject.optBoolean("Success")) {
                        Gson gson = new Gson();
                        Type type = new TypeToken<List<ClassXiaoFeiEntity>>() {
                        }.getType();
                        // optString returns the Data value as JSON text, which Gson parses into a
                        // list. The anonymous TypeToken subclass keeps the generic element type at
                        // runtime.
                        List<ClassXiaoFeiEntity> datatemp = gson.fromJson(jsonObject.optString("Data"), type);
                        for (ClassXiaoFeiEntity addres : datatemp) {
                            data.add(addres);
                        }
                        // The empty placeholder depends on the combined list after this page is
                        // appended. For example, page 1 returning zero rows shows it, while an
                        // empty page 3 after 20 rows keeps it hidden.
                        if(data.size() == 0){
                            nothing.setVisibility(View.VISIBLE);
                        }else {
                            nothing.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        ViewUtils.showToast(getApplicationContext(), jsonObject.optString("Msg"));
                    }
                } catch (JSONException e) {
                    // A malformed reply is only logged; the indicator has already been stopped
                    // above.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure only load-more is undone. If page 3 fails, the page drops back to 2,
                // so the next pull-up asks for 3 again. Page 1 stays at 1.
                ptrFresh.refreshComplete();
                if (page > 1) {
                    page--;
                }
            }
        }));
    }

    /**
     * Reads the activity's data list directly and keeps no copy, so each change to data needs
     * notifyDataSetChanged to reach the ListView.
     */
    class XiaoFeiAdapter extends BaseAdapter {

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
            ViewHolder viewHolder = null;
            // A row is inflated only when no recycled view is offered, and its holder is stored in
            // the tag. Recycled rows reuse that holder, so the view lookup runs once per row view.
            if (convertView == null) {
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_xiaofei_detail,
                        null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            ClassXiaoFeiEntity item = data.get(position);
            viewHolder.type.setText(item.getINOUT_TEXT());
            viewHolder.time.setText(item.getCREATE_TIME());
            // INOUT equal to 0 is shown with a plus sign and the good colour; any other value gets
            // a minus sign and the bad colour. Both branches set the colour because a recycled row
            // may still carry the other one.
            if(item.getINOUT() == 0){
                viewHolder.price.setText("+"+item.getMONEY());
                viewHolder.price.setTextColor(ContextCompat.getColor(getApplicationContext(),R.color.ev_good));
            }else {
                viewHolder.price.setText("-"+item.getMONEY());
                viewHolder.price.setTextColor(ContextCompat.getColor(getApplicationContext(),R.color.ev_bad));
            }

            return convertView;
        }

        class ViewHolder {
            @BindView(R.id.type)
            TextView type;
            @BindView(R.id.time)
            TextView time;
            @BindView(R.id.price)
            TextView price;

            /**
             * Fills the three text fields by id from the row view passed in.
             */
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }


}
