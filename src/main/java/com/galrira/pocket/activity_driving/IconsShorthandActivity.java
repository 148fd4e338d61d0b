/*
 * Shows a list of traffic-sign groups fetched from the server and opens IconTypeActivity with a
 * group's rows when one is tapped. onCreate binds views, sets the title and calls initView.
 * initView attaches the adapter before requesting data, so the list starts empty and refreshes
 * once the response arrives. The response callback replaces the shared data field and notifies the
 * adapter. The adapter and the click listener both read that same field when they run, so they see
 * the latest list.
 */
package com.galrira.pocket.activity_driving;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.IconShorthandEntity;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.TitleUtil;
import com.galrira.pocket.utils.ViewUtils;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class IconsShorthandActivity extends BaseActivity {
    @BindView(R.id.list)
    ListView list;
    /**
     * Starts empty, so getCount returns 0 until the request succeeds. requestIcon replaces this
     * list rather than filling it.
     */
    private List<IconShorthandEntity> data = new ArrayList<>();
    private IconShorthAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lcons_shorthand);
        ButterKnife.bind(this);
        TitleUtil.setTitle(this, "图标速记");
        initView();
    }

    private void initView() {
        adapter = new IconShorthAdapter();
        list.setAdapter(adapter);
        requestIcon();
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes data directly because the adapter shows one row per entry in
                // the same order. The rows travel as an Intent extra, so the cast needs the list
                // Gson built to be Serializable.
                List<IconShorthandEntity.RowsBean> rows = data.get(position).getRows();
                startActivity(new Intent(getApplicationContext(), IconTypeActivity.class).putExtra("DATA", (Serializable) rows));
            }
        });
    }

    private void requestIcon() {
        Map<String, Object> map = RequestUtils.getMap();
        String sign = RequestUtils.getsign(map);
        // The signature is computed from the common request map, and the timestamp sent with it is
        // read from that same map.
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetTrafficSignList(sign, "koudai", map.get("timestamp").toString()), new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String responseBody) {
                LogUtils.e("==========" + responseBody);
                try {
                    JSONObject jsonObject = new JSONObject(responseBody);
                    // Parsing happens only when Success is true; otherwise the server's Msg text
                    // is shown as a toast. A malformed body is caught as JSONException and only
                    // logged, which leaves the previous list in place.
                    if (jsonObject.optBoolean("Success")) {
                        Type listTyp1 = new TypeToken<List<IconShorthandEntity>>() {
                        }.getType();
                        Gson gson1 = new Gson();
                        // Data holds a JSON array string, and the TypeToken keeps the
                        // List<IconShorthandEntity> element type so Gson builds entities.
                        // Assigning a new list and then notifying is enough, because the adapter
                        // reads the field on every call.
                        data = gson1.fromJson(jsonObject.optString("Data"), listTyp1);
                        adapter.notifyDataSetChanged();
                    } else {
                        ViewUtils.showToast(getApplicationContext(), jsonObject.optString("Msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        }));
    }

    class IconShorthAdapter extends BaseAdapter {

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
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_icon_shorthhan, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            IconShorthandEntity entity = data.get(position);
            // The thumbnail comes from the first row, so every entity needs at least one row or
            // get(0) throws.
            holder.img.setImageURI(entity.getRows().get(0).getTImgUrl());
            holder.content.setText(entity.getTType());
            // A unit suffix is appended to the count, so a count of 12 shows as 12张.
            holder.count.setText(entity.getCount() + "张");
            return convertView;
        }

        class ViewHolder {
            @BindView(R.id.img)
            SimpleDraweeView img;
            @BindView(R.id.content)
            TextView content;
            @BindView(R.id.count)
            TextView count;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
