/*
 * Lists the mock exam records stored on this device for one subject. The subject comes from the
 * host activity's "SUBJECT" extra, with 1 as the default. loadData runs on every onResume, so
 * records saved while the page was hidden appear when it returns. It reads a stored string of JSON
 * objects, wraps it in brackets to parse it as a list, and reverses the list. It then updates the
 * average label, the empty hint and the inner adapter, which reads data directly.
 */
package com.galrira.pocket.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseFragment;
import com.galrira.pocket.bean.MyAchievementEntity;
import com.galrira.pocket.utils.ExamUtils;
import com.galrira.pocket.utils.SystemParamShared;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 我的成绩：本机保存的模拟考试记录（ExamUtils.savaScoreArray），最新的在前
 */
public class RankMyScoreFragment extends BaseFragment {
    @BindView(R.id.average)
    TextView average;
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.nothing)
    LinearLayout nothing;
    Unbinder unbinder;
    private View view;
    private int sub;
    private List<MyAchievementEntity> data = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_rank_my_score, container, false);
            unbinder = ButterKnife.bind(this, view);
            // 科目从宿主页面的 "SUBJECT" 取，同 RankAllFragment
            sub = getActivity().getIntent().getIntExtra("SUBJECT", 1);
            list.setAdapter(new MyScoreAdapter());
        } else {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    private void loadData() {
        // Subject 1 selects SUB_ONE_SCORE_ARRAY; any other value selects SUB_FOUR_SCORE_ARRAY.
        String text = SystemParamShared.getString(sub == 1 ? ExamUtils.SUB_ONE_SCORE_ARRAY : ExamUtils.SUB_FOUR_SCORE_ARRAY);
        data.clear();
        if (!TextUtils.isEmpty(text)) {
            // The stored text holds objects separated by commas with no enclosing brackets, so "["
            // + text + "]" turns it into a JSON array; a malformed string throws from Gson, and
            // nothing here catches it.
            List<MyAchievementEntity> saved = new Gson().fromJson("[" + text + "]", new TypeToken<List<MyAchievementEntity>>() {
            }.getType());
            if (saved != null) {
                data.addAll(saved);
                // The records are stored oldest first, so reversing puts the latest at the top.
                Collections.reverse(data);
            }
        }
        // With no records the label shows 0 without calling getPingJunFen; otherwise the average
        // comes from ExamUtils for the subject, not from this list.
        average.setText("平均分：" + (data.size() == 0 ? 0 : ExamUtils.getPingJunFen(sub)) + "分");
        nothing.setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);
        ((BaseAdapter) list.getAdapter()).notifyDataSetChanged();
    }

    /**
     * 用时（秒）转成 mm:ss
     */
    private String doTimes(int ss) {
        // For example, 125 seconds gives 02:05, and 3600 gives 60:00, because minutes are never
        // carried into hours.
        return String.format("%02d:%02d", ss / 60, ss % 60);
    }

    /**
     * Reads the fragment's data list directly, so notifyDataSetChanged must follow every change
     * made by loadData.
     */
    class MyScoreAdapter extends BaseAdapter {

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
            // Recycled rows are reused; every text field is set again for each position, so no
            // text from a previous row remains.
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_my_score, parent, false);
            }
            MyAchievementEntity entity = data.get(position);
            ((TextView) convertView.findViewById(R.id.score)).setText(entity.getSCORE() + "分");
            ((TextView) convertView.findViewById(R.id.tiem)).setText("用时 " + doTimes(entity.getSs()));
            ((TextView) convertView.findViewById(R.id.time)).setText(entity.getSTAR_TIME());
            return convertView;
        }
    }
}
