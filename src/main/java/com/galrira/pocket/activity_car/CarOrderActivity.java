/*
 * Shows the signed-in user's car reservations as a list. onCreate binds the views and attaches an
 * empty adapter, then requestCarOrder fetches one signed page, decrypts its Data field and parses
 * it into CarOrderListBean objects. The callback replaces the shared data list, which the adapter
 * reads on every getCount and getView. It then refreshes the list and toggles the empty-state
 * layout.
 */
package com.galrira.pocket.activity_car;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.CarOrderListBean;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.GlideUtils;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.PublicWayUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.Secret;
import com.galrira.pocket.utils.TitleUtil;
import com.galrira.pocket.utils.UserInfoUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CarOrderActivity extends BaseActivity {

    @BindView(R.id.list)
    ListView list;
    private CarOrderListAdapter adapter;
    /**
     * Page 1 with a size of 1000 asks for up to 1000 orders in one request; neither value changes
     * anywhere in this class.
     */
    private int page=1;
    private int pagesize=1000;
    @BindView(R.id.nothing)
    LinearLayout nothing;

    /**
     * Shared between the network callback, which replaces it, and the adapter, which reads it; it
     * starts empty so getCount returns 0 before any response.
     */
    private List<CarOrderListBean> data=new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carorder);
        ButterKnife.bind(this);
        TitleUtil.setTitle(this,"我的预定");
        initView();
        // Runs after initView so that adapter is already set when the callback calls
        // notifyDataSetChanged.
        requestCarOrder();
    }

    private void initView() {
        adapter=new CarOrderListAdapter();
        list.setAdapter(adapter);

    }

    public void requestCarOrder() {
        String userkey = UserInfoUtils.getUserKey();
        Map<String, Object> map = RequestUtils.getMap();
        map.put("Userkey", userkey);
        map.put("page", page);
        map.put("pagesize", pagesize);
        // The sign covers the same map values that are passed to the call below, including the
        // timestamp that RequestUtils.getMap put into the map.
        String sigin=RequestUtils.getsign(map);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetPageListCarorder(userkey,page,pagesize,
                sigin,  "koudai", map.get("timestamp").toString()), new MyObserver<>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String data) {
                LogUtils.e("=========" + data.toString());
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String datas = jsonObject.optString("Data");
                    String decrypt = Secret. decrypt(datas);
                    Type type = new TypeToken<List<CarOrderListBean>>() {}.getType();
                    List<CarOrderListBean> jsonList = new Gson().fromJson(decrypt, type);
                    // Assigning a new list is enough, because the adapter reads
                    // CarOrderActivity.this.data on every call.
                    CarOrderActivity.this.data = jsonList;
                    adapter.notifyDataSetChanged();
                    // An empty result shows the nothing layout; any rows hide it again.
                    if (CarOrderActivity.this.data.size()==0) {
                        nothing.setVisibility(View.VISIBLE);
                    }else {
                        nothing.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged, and the list keeps what it showed before.
                LogUtils.e("=========" + e.getMessage());
            }
        }));
    }


    class CarOrderListAdapter extends BaseAdapter{

        @Override
        public int getCount() {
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
            ViewHolder holder=null;
            // A row is inflated only when the ListView offers no recycled view. The holder is
            // stored in the view's tag so recycled rows skip the lookups.
            if (view==null) {
                view= LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_car_order_list,null);
                holder=new ViewHolder(view);
                view.setTag(holder);
            }else {
                holder=(ViewHolder)view.getTag();
            }
            CarOrderListBean carOrderListBean = data.get(i);
            holder.nonumber.setText(carOrderListBean.getOrder_no());
            // Only payment status 1 and 2 have a label here.
            switch (carOrderListBean.getPayment_status()) {
                case 1:
                    holder.state.setText("待支付");
                    break;
                case 2:
                    holder.state.setText("已支付");
                    break;
            }
            GlideUtils.displayImage(getApplicationContext(),holder.img,carOrderListBean.getImgUrl());
            holder.title.setText(carOrderListBean.getCarTitle());
            // The price is divided by 10000.0 before BaoLiuXiaoShu formats it with pattern 0.00.
            // For example, 125000 becomes 12.5, which is then wrapped in a currency sign and a
            // unit suffix.
            holder.price.setText("¥"+ PublicWayUtils.BaoLiuXiaoShu(carOrderListBean.getTPrice()/10000.0,"0.00")+"万");
            // The deposit text is fixed and does not come from the bean.
            holder.dingjin.setText("定金：¥199");
            return view;
        }

        /**
         * Holds one row's views, filled by ButterKnife through the ViewHolder_ViewBinding class
         * when the holder is constructed.
         */
        class ViewHolder {
            @BindView(R.id.nonumber)
            TextView nonumber;
            @BindView(R.id.state)
            TextView state;
            @BindView(R.id.img)
            ImageView img;
            @BindView(R.id.title)
            TextView title;
            @BindView(R.id.price)
            TextView price;
            @BindView(R.id.dingjin)
            TextView dingjin;
            ViewHolder(View view){
                ButterKnife.bind(this,view);
            }
        }
    }
}
