/*
 * Shows a fixed list of common questions, each with its answer, on the help screen. onCreate sets
 * the layout, binds the list and the empty-state view, sets the title and then calls initView.
 * initView turns each question and answer pair into a map keyed "q" and "a" and gives the maps to
 * a two-line SimpleAdapter. The empty-state view is shown only when there are no entries.
 */
package com.galrira.pocket.activity_personal;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.utils.TitleUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 帮助中心：常见问题和解答
 */
public class HelpeCenterActivity extends BaseActivity {
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.nothing)
    LinearLayout nothing;

    /**
     * Each inner array is {question, answer}. initView reads only indexes 0 and 1, so any extra
     * element would be ignored.
     */
    private static final String[][] QUESTIONS = {
            {"如何报名驾校？", "在“报名”页选择驾校和班型，填写姓名和电话提交即可，驾校会尽快联系您。"},
            {"如何预约练车？", "在“学车”页选择科目，进入预约练车，选择教练和时间段后提交预约。"},
            {"模拟考试的成绩保存在哪里？", "模拟考试成绩保存在本机，可在“成绩排行”的“成绩”页查看。"},
            {"学车币怎么获得？", "每日签到、邀请好友都可以获得学车币，学车币可在兑换页兑换商品。"},
            {"忘记密码怎么办？", "在登录页点击“忘记密码”，通过手机验证码重新设置密码。"}
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_center);
        // Binding must come after setContentView, because list and nothing are looked up in that
        // layout and initView below uses both of them.
        ButterKnife.bind(this);
        TitleUtil.setTitle(this, "帮助中心");
        initView();
    }

    private void initView() {
        List<Map<String, String>> data = new ArrayList<>();
        for (String[] question : QUESTIONS) {
            Map<String, String> map = new HashMap<>();
            // The keys "q" and "a" must match the from-array given to the SimpleAdapter, which
            // places "q" in text1 and "a" in text2.
            map.put("q", question[0]);
            map.put("a", question[1]);
            data.add(map);
        }
        list.setAdapter(new SimpleAdapter(this, data, android.R.layout.simple_list_item_2,
                new String[]{"q", "a"}, new int[]{android.R.id.text1, android.R.id.text2}));
        // With the five entries in QUESTIONS, data.size() is 5, so nothing is set to GONE. It
        // becomes visible only if the array is emptied.
        nothing.setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);
    }
}
