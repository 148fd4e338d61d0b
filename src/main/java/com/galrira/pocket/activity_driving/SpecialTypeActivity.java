/*
 * Lists the question categories for one subject in a grid and opens the exam screen for the tapped
 * category. The subject number arrives in the launch intent and drives the title, the request
 * parameters and the extras passed on. requestChapter() fetches the categories asynchronously. Its
 * callback replaces the data list and refreshes the adapter, which always reads the current list
 * through the outer field.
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
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.SpecialEntity;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.TitleUtil;
import com.galrira.pocket.utils.ViewUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SpecialTypeActivity extends BaseActivity {
    @BindView(R.id.grid)
    GridView grid;

    private List<SpecialEntity> data = new ArrayList<>();
    private ChapterAdapter adapter;
    /**
     * Defaults to 1, and onCreate overwrites it with the SUBJECT intent extra.
     */
    private int sub = 1;
    public static final String SUBJECT = "SUBJECT";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special);
        ButterKnife.bind(this);
        ButterKnife.bind(this);
        sub = getIntent().getIntExtra(SUBJECT, 1);
        // Only the value 1 selects the first title. Any other subject number, such as 4 or 0, gets
        // the second title.
        if (sub == 1) {
            TitleUtil.setTitle(this, "科一专项");
        } else {
            TitleUtil.setTitle(this, "科四专项");
        }
        initView();
    }

    private void initView() {
        adapter = new ChapterAdapter();
        grid.setAdapter(adapter);
        // Runs after setAdapter, so the adapter exists when the response callback calls
        // notifyDataSetChanged(). Until the response arrives, the list is empty and the grid shows
        // no cells.
        requestChapter();
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getApplicationContext(), ExamActivity.class);
                // Passes question mode 4, the current subject and the tapped category's id. The
                // position indexes the same list the adapter draws from.
                intent.putExtra("TYPE_QUESTION", 4)
                        .putExtra("SUBJECT", sub)
                        .putExtra("TYPEID", data.get(position).getId());

                startActivity(intent);
            }
        });
    }

    private void requestChapter() {
        // The signature is computed after SubjectType is added, so the signed map includes it. The
        // timestamp sent with the request is read back from this same map, so
        // RequestUtils.getMap() must supply a timestamp entry or toString() throws.
        Map<String, Object> map = RequestUtils.getMap();
        map.put("SubjectType", sub);
        String sign = RequestUtils.getsign(map);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetSpecialType(sub, sign, "YOUR_API_KEY", map.get("timestamp").toString()),
                new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String result) {
                LogUtils.e("==========" + result);
                try {
                    JSONObject object = new JSONObject(result);
                    // Reaches the Gson parse only when the Success flag is true. Otherwise, or if
                    // the flag is absent, the server's Msg text is shown as a toast and the old
                    // list stays.
                    if (object.optBoolean("Success")) {
                        Type type = new TypeToken<List<SpecialEntity>>() {
                        }.getType();
                        Gson gson = new Gson();
                        // Replaces the list object rather than filling it. This works because
                        // getCount() and getView() read the outer data field on every call, not a
                        // reference they captured earlier.
                        data = (List<SpecialEntity>) gson.fromJson(object.optString("Data"), type);
                        adapter.notifyDataSetChanged();
                    } else {
                        ViewUtils.showToast(getApplicationContext(), object.optString("Msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ViewUtils.showToast(getApplicationContext(), "数据解析失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                ViewUtils.showToast(getApplicationContext(), "网络请求失败，请稍后重试");
            }
        }));
    }

    class ChapterAdapter extends BaseAdapter {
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

        /**
         * Recycles convertView the same way as a standard holder pattern. The new cell is inflated
         * against parent without being attached, so its layout params come from the grid.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_special, parent, false);
                holder = new ViewHolder(view);
                convertView = view;
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            SpecialEntity entity = data.get(position);
            holder.specialContent.setText(entity.getTypeName());
            // The count is concatenated with an empty string so that setText receives text and not
            // an int, which setText would read as a resource id.
            holder.specialCount.setText("" + entity.getCount());
            // Shows a 1-based number: position 0 displays 1.
            holder.specialNum.setText((position + 1) + "");
            // 序号背景按五种颜色循环
            switch (position % 5) {
                case 0:
                    holder.specialNum.setBackgroundResource(R.drawable.shape_round_fist);
                    break;
                case 1:
                    holder.specialNum.setBackgroundResource(R.drawable.shape_round_two);
                    break;
                case 2:
                    holder.specialNum.setBackgroundResource(R.drawable.shape_round_three);
                    break;
                case 3:
                    holder.specialNum.setBackgroundResource(R.drawable.shape_round_four);
                    break;
                case 4:
                    holder.specialNum.setBackgroundResource(R.drawable.shape_round_five);
                    break;
            }
            return convertView;
        }

        class ViewHolder {
            @BindView(R.id.special_num)
            TextView specialNum;
            @BindView(R.id.special_content)
            TextView specialContent;
            @BindView(R.id.special_count)
            TextView specialCount;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
