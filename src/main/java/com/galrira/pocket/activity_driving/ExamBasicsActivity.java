/*
 * Shows a list of basic learning topics for one subject and opens BasicsLearnActivity for the
 * topic that is tapped. onCreate binds views and reads the subject number from the intent.
 * initView then pairs an image array with a title array into row maps for SkillAdapter, and
 * installs a click handler that passes on the subject, a 1-based topic number and the title.
 */
package com.galrira.pocket.activity_driving;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrira.pocket.R;
import com.galrira.pocket.adapter.SkillAdapter;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.utils.TitleUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExamBasicsActivity extends BaseActivity {
	//基础学习

	@BindView(R.id.skill_list)
	ListView skillList;

	private Integer[] imageIds;
	private String[] titles;

	/**
	 * Holds one map per row, keyed by IMG and TITLE, and only initView fills it.
	 */
	private List<Map<String,Object>> mapList = new ArrayList<>();

	public static final String TITLE = "title";
	public static final String IMG = "img";
	public static final String SUB = "sub";
	private int sub;
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_basecs);
		ButterKnife.bind(this);

		TitleUtil.setTitle(this,"基础学习");
		// Defaults to 1 when the SUB extra is missing.
		sub = getIntent().getIntExtra(SUB,1);
		initView();
	}

	private void initView() {
		// Only 2 selects the nine-item set; 1 and every other value get the five-item set.
		if (sub == 2){
			imageIds = new Integer[]{
					R.drawable.skill_two1,R.drawable.skill_two2,R.drawable.skill_two3,
					R.drawable.skill_two4,R.drawable.skill_two5,R.drawable.skill_two6,
					R.drawable.skill_two7,R.drawable.skill_two8,R.drawable.skill_two9};

			titles = new String[]{"安全带","点火开关","方向盘","离合器","加速踏板",
					"制动踏板","驻车制动","座椅调整","后视镜"};
		}else {
			imageIds = new Integer[]{
					R.drawable.skill_three1,R.drawable.skill_three2,R.drawable.skill_three3,
					R.drawable.skill_three4,R.drawable.skill_three5};

			titles = new String[]{"驾考法规","车距判断","挡位操作","灯光","直行"};
		}

		// The loop runs to imageIds.length and reads titles with the same index, so both arrays
		// must have the same length and matching order.
		for (int i = 0;i<imageIds.length;i++){
			Map<String,Object> map = new HashMap<>();
			map.put(IMG,imageIds[i]);
			map.put(TITLE,titles[i]);
			mapList.add(map);
		}

		SkillAdapter skillAdapter = new SkillAdapter(mapList,getApplicationContext());
		skillList.setAdapter(skillAdapter);
		skillList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Position is 0-based, so the first row is sent as TYPE 1 and tapping the third
				// row sends 3. The title comes from the same index.
				startActivity(new Intent(getApplicationContext(),BasicsLearnActivity.class)
				.putExtra("SUBJECT",sub)
				.putExtra("TYPE",position+1)
				.putExtra("TITLE",titles[position]));
			}
		});
	}
}
