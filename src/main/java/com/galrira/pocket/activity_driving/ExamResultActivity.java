/*
 * Shows an exam result: the score, the elapsed time as minutes and seconds, and a pass or fail
 * label with a tier title and picture picked by score band. Subject, score and time arrive as
 * intent extras. The subject is kept so the buttons can reopen ExamActivity with a question-type
 * code, open ScoreRankActivity, or open InsuranceTypeActivity.
 */
package com.galrira.pocket.activity_driving;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrira.pocket.R;
import com.galrira.pocket.activity_insurance.InsuranceTypeActivity;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.utils.TitleUtil;

public class ExamResultActivity extends BaseActivity {
	//考试成绩

	@BindView(R.id.result_xr)
	TextView resultXr;
	@BindView(R.id.score)
	TextView score;
	@BindView(R.id.result_text)
	TextView resultText;
	@BindView(R.id.time)
	TextView time;
	@BindView(R.id.imge)
	ImageView imge;
	@BindView(R.id.bgbp_bt)
	Button bgbpBt;
	@BindView(R.id.look_wrong)
	RelativeLayout lookWrong;
	@BindView(R.id.re_exam)
	RelativeLayout reExam;
	@BindView(R.id.history)
	RelativeLayout history;
	@BindView(R.id.rank)
	RelativeLayout rank;

	public static final String SCORE = "SCORE";

	/**
	 * Overwritten from the SUBJECT extra in onCreate, defaulting to 1, and passed on by the
	 * navigation buttons.
	 */
	private int sub = 1;
	public static final String SUBJECT = "SUBJECT";
	public static final String DOTIME = "DOTIME";
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_exam_result);
		ButterKnife.bind(this);
		TitleUtil.setTitle(this,"考试成绩");
		sub = getIntent().getIntExtra(SUBJECT,1);
		initView();
	}

	private void initView() {
		// A missing extra yields 0, which shows a failing score and a zero time.
		int doTime = getIntent().getIntExtra(DOTIME,0);
		int s = getIntent().getIntExtra(SCORE,0);


		score.setText(s+"");
		time.setText(doTimes(doTime));

		// Bands: below 90 fails, while 90 to 94, 95 to 99, and 100 or more each pick their own
		// title and image. For example, 97 passes with the middle tier.
		if (s<90){
			resultText.setText("不合格");
			resultXr.setText("马路杀手");
			imge.setImageResource(R.drawable.exam_bad_img);
		}else {
			resultText.setText("合格");
			if (s>=90 && s<95){
				resultXr.setText("优质考生");
				imge.setImageResource(R.drawable.result_good_img);
			}else if (s>=95 && s<100){
				resultXr.setText("驾考学霸");
				imge.setImageResource(R.drawable.result_very_img);
			}else {
				resultXr.setText("车神现身");
				imge.setImageResource(R.drawable.result_best_img);
			}
		}
	}

	/**
	 * Splits a count of seconds into whole minutes and a remainder and pads each to two digits.
	 * For example, 125 gives 2 and 5, written as 02 and 05 around the unit characters. Minutes of
	 * 100 or more keep all their digits.
	 */
	public String doTimes(int times){
		int s = times%60;
		int f = times/60;

		String sc = s+"";
		String fc = f+"";

		if (s<10){
			sc = "0" + sc;
		}

		if (f<10){
			fc = "0" + fc;
		}

		return fc + "分" + sc + "秒";
	}

	@OnClick({R.id.bgbp_bt,R.id.look_wrong,R.id.re_exam,R.id.history,R.id.rank})
	public void onViewClicked(View view) {
		switch (view.getId()){
			case R.id.bgbp_bt:
				startActivity(new Intent(getApplicationContext(),InsuranceTypeActivity.class));
				break;
			case R.id.look_wrong:
				// Both ExamActivity launches carry the current subject and differ only in
				// TYPE_QUESTION: 8 here and 6 for re-exam.
				startActivity(new Intent(getApplicationContext(),ExamActivity.class)
						.putExtra("TYPE_QUESTION",8).putExtra("SUBJECT",sub));
				break;
			case R.id.re_exam:
				startActivity(new Intent(getApplicationContext(),ExamActivity.class)
						.putExtra("TYPE_QUESTION",6).putExtra("SUBJECT",sub));
				break;
			case R.id.history:
				startActivity(new Intent(getApplicationContext(),ScoreRankActivity.class)
						.putExtra("SUBJECT",sub));
				break;
			case R.id.rank:
				break;
		}
	}
}
