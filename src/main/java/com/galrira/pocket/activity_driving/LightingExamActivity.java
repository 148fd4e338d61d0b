/*
 * Plays the light-test voice instructions for the user's chosen exam site. onCreate maps the
 * stored site setting to a LightingBean type and a site label, loads the instructions, and lists
 * each one with its type text. Tapping a row speaks that instruction, and the start button speaks
 * all of them in list order. The shared speech engine from PocketApplication is checked for null
 * before each use and stopped when the activity is destroyed.
 */
package com.galrira.pocket.activity_driving;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.tts.client.SpeechSynthesizer;
import com.galrira.pocket.PocketApplication;
import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.LightingBean;
import com.galrira.pocket.utils.SystemParamShared;
import com.galrira.pocket.utils.TitleUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 灯光模拟考试：按当前考场播报灯光考试指令，点一条单独播报；YuYingBoBaoActivity 以 MoNiLightingActivity 打开
 */
public class LightingExamActivity extends BaseActivity {
    @BindView(R.id.kao_chang)
    TextView kaoChang;
    @BindView(R.id.start)
    TextView start;
    @BindView(R.id.list)
    ListView list;

    private List<LightingBean> data;
    private SpeechSynthesizer speech;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mo_ni_lighting);
        ButterKnife.bind(this);
        TitleUtil.setTitle(this, "灯光模拟");
        speech = PocketApplication.getSpeech();
        // MY_KAO_CHANG：0 青竹湖，1 麓谷，2 张公岭；LightingBean 用 1 青竹湖，2 张公岭，其他麓谷
        int value = SystemParamShared.getInt("MY_KAO_CHANG");
        // Any stored value other than 0 or 1 falls through to the last branch.
        int type;
        if (value == 0) {
            type = 1;
            kaoChang.setText("长沙市青竹湖考场");
        } else if (value == 1) {
            type = 0;
            kaoChang.setText("长沙市长沙支队麓谷考场");
        } else {
            type = 2;
            kaoChang.setText("长沙市长沙支队张公岭考场");
        }
        data = LightingBean.getData(getApplicationContext(), type);
        // Each row map uses the keys content and type, which the SimpleAdapter shows in text1 and
        // text2. rows keeps data's order, so a click position indexes data directly.
        List<Map<String, String>> rows = new ArrayList<>();
        for (LightingBean bean : data) {
            Map<String, String> map = new HashMap<>();
            map.put("content", bean.getContent());
            map.put("type", bean.getTypeStr());
            rows.add(map);
        }
        list.setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
                new String[]{"content", "type"}, new int[]{android.R.id.text1, android.R.id.text2}));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (speech != null) {
                    // Stopping first cuts off whatever is playing, so only the tapped instruction
                    // is heard.
                    speech.stop();
                    speech.speak(data.get(position).getContent());
                }
            }
        });
    }

    /**
     * 按顺序播报全部指令
     */
    @OnClick(R.id.start)
    public void onViewClicked(View view) {
        if (speech == null) {
            return;
        }
        // Current playback is cleared, then speak is called once per instruction in data order.
        speech.stop();
        for (LightingBean bean : data) {
            speech.speak(bean.getContent());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the shared engine so speech does not go on after this screen closes.
        if (speech != null) {
            speech.stop();
        }
    }
}
