/*
 * Shows the chapter list for one subject and opens a chapter's questions on tap. The subject comes
 * from the SUBJECT extra and sets both the title and the request. initView attaches the adapter
 * and sends a signed chapter request; on success the handler replaces data and refreshes the list.
 * The adapter reads the activity's data field on every call, so assigning a new list is enough for
 * new rows to appear. Tapping row i starts ExamActivity with question type 3, the subject and that
 * row's chapter id.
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.ChapterEntity;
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

public class ChapterActivity extends BaseActivity {
    /**
     * This is the extra key for the subject. The same literal key is also passed on to
     * ExamActivity.
     */
    public final static String SUBJECT = "SUBJECT";
    @BindView(R.id.list)
    ListView list;
    /**
     * Defaults to 1 when the extra is absent. Only 1 gets the first title, and any other value
     * gets the second but is still sent to the server as it is.
     */
    private int sub = 1;
    private ChapterAdapter adapter;
    /**
     * Starts empty, so the list shows no rows until a successful response replaces the whole list.
     */
    private List<ChapterEntity> data = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapter);
        ButterKnife.bind(this);

        sub = getIntent().getIntExtra(SUBJECT, 1);
        if (sub == 1) {
            TitleUtil.setTitle(this, "科一章节");
        } else {
            TitleUtil.setTitle(this, "科四章节");
        }
        initView();

    }

    private void initView() {
        adapter = new ChapterAdapter();
        list.setAdapter(adapter);
        requestChapter();
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes data directly, the same way getItem does.
                Intent inthch = new Intent(ChapterActivity.this.getApplicationContext(), ExamActivity.class);
                inthch.putExtra("TYPE_QUESTION", 3)
                        .putExtra("SUBJECT", sub).putExtra("TYPEID", data.get(i).getChapterId());
                startActivity(inthch);

            }
        });
    }

    private void requestChapter() {
        // The map has to contain a timestamp entry, because the API call below reads it back with
        // toString().
        Map<String, Object> map = RequestUtils.getMap();
        map.put("SubjectType", sub);
        // The sign is computed after SubjectType is added, so it covers that parameter. Anything
        // put into the map after this point would not be signed.
        String sign = RequestUtils.getsign(map);
        MyObserver<String> observer = new MyObserver<>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String response) {
                LogUtils.e("==========" + response);
                try {
                    JSONObject jb = new JSONObject(response);
                    // optBoolean yields false when Success is missing, so such a reply takes the
                    // failure branch and shows Msg, which is empty if Msg is absent too.
                    boolean succ = jb.optBoolean("Success");
                    if (succ) {
                        Type listtype = new TypeToken<List<ChapterEntity>>() {
                        }.getType();
                        Gson gson = new Gson();
                        // optString returns the JSON text of Data, which Gson then parses as a
                        // list of ChapterEntity.
                        data = gson.fromJson(jb.optString("Data"), listtype);
                        adapter.notifyDataSetChanged();
                    } else {
                        ViewUtils.showToast(getApplicationContext(), jb.optString("Msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                ViewUtils.showToast(getApplicationContext(), "章节加载失败，请稍后重试");
            }
        });
        // The timestamp sent is the one that was signed, taken from the same map, and the subject
        // is passed again as its own argument.
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetChapterList(sub,
                sign,
                "koudai",
                map.get("timestamp").toString()), observer);
    }

    class ChapterAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int i) {
            return data.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row id is simply the position.
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            ViewHolder holder;
            // A recycled row already carries its holder as a tag, so lookups happen only once per
            // inflated row.
            if (convertView == null) {
                // Passing the parent with false applies the parent's layout params without
                // attaching the row, because the ListView attaches it.
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_chapter, viewGroup, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            ChapterEntity entity = data.get(i);
            holder.content.setText(entity.getChapterName());
            // Appending "" turns the count into text. Without it, setText(int) would treat the
            // number as a string resource id.
            holder.num.setText(entity.getCount() + "");
            holder.xh.setText((i + 1) + "");
            // Five badge backgrounds repeat by position, and one is set on every bind so a
            // recycled row loses its old colour. For example, index 7 shows "8" and 7 % 5 = 2
            // selects shape_round_three.
            switch (i % 5) {
                case 0:
                    holder.xh.setBackgroundResource(R.drawable.shape_round_fist);
                    break;
                case 1:
                    holder.xh.setBackgroundResource(R.drawable.shape_round_two);
                    break;
                case 2:
                    holder.xh.setBackgroundResource(R.drawable.shape_round_three);
                    break;
                case 3:
                    holder.xh.setBackgroundResource(R.drawable.shape_round_four);
                    break;
                case 4:
                    holder.xh.setBackgroundResource(R.drawable.shape_round_five);
                    break;
            }
            return convertView;
        }

        class ViewHolder {
            @BindView(R.id.xh)
            TextView xh;
            @BindView(R.id.content)
            TextView content;
            @BindView(R.id.num)
            TextView num;

            /**
             * Binds xh, content and num from the views inside this row.
             */
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
