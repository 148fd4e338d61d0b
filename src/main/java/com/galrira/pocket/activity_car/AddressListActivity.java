/*
 * Shipping-address picker. onCreate sets up the list and requests the user's addresses, and
 * tapping a row returns that address in the DATA extra with result code 10002. The add button and
 * each row's edit button open IncreaseAddressActivity with request code 10001, and any result
 * coded 10002 triggers a reload. requestAddlist signs the request, passes the Data field through
 * Secret.decrypt, parses it into AddressInfoBean objects and refills the shared data list that the
 * inner adapter reads.
 */
package com.galrira.pocket.activity_car;

import android.content.Intent;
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
import butterknife.OnClick;

import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.AddressInfoBean;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.Secret;
import com.galrira.pocket.utils.TitleUtil;
import com.galrira.pocket.utils.UserInfoUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 收货地址列表：点一行把该地址（DATA）以结果码 10002 返回；可新增、编辑
 */
public class AddressListActivity extends BaseActivity {
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.nothing)
    LinearLayout nothing;

    /**
     * The only data source for both the adapter and the row click handler; only requestAddlist
     * changes it, by clearing and then refilling it.
     */
    private List<AddressInfoBean> data = new ArrayList<>();
    private AddressAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_list);
        ButterKnife.bind(this);
        TitleUtil.setTitle(this, "收货地址");
        rightText.setText("新增");
        adapter = new AddressAdapter();
        list.setAdapter(adapter);
        // The row position indexes straight into data, which stays aligned with the adapter
        // because both read the same list.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 选中的地址返回给兑换页
                setResult(10002, new Intent().putExtra("DATA", data.get(position)));
                finish();
            }
        });
        requestAddlist();
    }

    @OnClick(R.id.right_text)
    public void onViewClicked(View view) {
        //新增地址
        startActivityForResult(new Intent(getApplicationContext(), IncreaseAddressActivity.class), 10001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The parameter named data shadows the list field, so in this method data is the returned
        // Intent. The request code is not checked, so any child that returns 10002 causes a
        // reload.
        super.onActivityResult(requestCode, resultCode, data);
        // 新增、编辑、删除成功后都返回 10002，重新加载
        if (resultCode == 10002) {
            requestAddlist();
        }
    }

    /**
     * Builds parameters with RequestUtils.getMap, adds the user key and signs the map. It then
     * sends the key, the signature, a fixed string and the map's own timestamp, so the timestamp
     * sent is the one that was signed.
     */
    public void requestAddlist() {
        String userkey = UserInfoUtils.getUserKey();
        Map<String, Object> map = RequestUtils.getMap();
        map.put("Userkey", userkey);
        String sign = RequestUtils.getsign(map);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetaddreddPageList(userkey, sign, "koudai",
                map.get("timestamp").toString()), new MyObserver<>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String result) {
                LogUtils.e("resultGetaddreddPageList" + result);
                // Cleared before parsing, so a reply with Success false or JSON that cannot be
                // parsed leaves an empty list and shows the empty view.
                data.clear();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optBoolean("Success")) {
                        String decrypt = Secret.decrypt(jsonObject.optString("Data"));
                        List<AddressInfoBean> list = new Gson().fromJson(decrypt, new TypeToken<List<AddressInfoBean>>() {
                        }.getType());
                        // Gson returns null for a null or empty string, so this guard keeps addAll
                        // from failing.
                        if (list != null) {
                            data.addAll(list);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                adapter.notifyDataSetChanged();
                // e.g. zero addresses shows the empty view; three addresses hide it.
                nothing.setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(Throwable e) {
                // On failure the list and the empty view keep their previous state.
                LogUtils.e("onError" + e.getMessage());
            }
        }));
    }

    /**
     * Reuses row views through convertView. Every field is set again on each call, including the
     * default badge visibility, so a reused row shows no stale data.
     */
    class AddressAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(AddressListActivity.this).inflate(R.layout.item_address_list, parent, false);
            }
            final AddressInfoBean bean = data.get(position);
            ((TextView) convertView.findViewById(R.id.name)).setText(bean.getName());
            ((TextView) convertView.findViewById(R.id.phone)).setText(bean.getPhone());
            ((TextView) convertView.findViewById(R.id.address)).setText(bean.getPcaText() + bean.getAddress());
            convertView.findViewById(R.id.is_default).setVisibility(bean.isIsDefault() ? View.VISIBLE : View.GONE);
            // A new listener for each bind captures this row's bean, so editing sends the address
            // shown, with TYPE 1 and request code 10001.
            convertView.findViewById(R.id.edit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //编辑地址
                    startActivityForResult(new Intent(getApplicationContext(), IncreaseAddressActivity.class)
                            .putExtra(IncreaseAddressActivity.TYPE, 1)
                            .putExtra("DATA", bean), 10001);
                }
            });
            return convertView;
        }
    }
}
