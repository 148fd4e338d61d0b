/*
 * Intro screen for a mock exam. It reads the subject from the Intent, fills in the question count,
 * time limit, pass mark and rule text for subjects 1 and 4, and shows the logged-in user's avatar
 * and name. The start button launches ExamActivity with that subject and closes this screen.
 * ButterKnife.bind must run before the text updates, since those use the bound views.
 */
package com.galrira.pocket.activity_driving;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.utils.TitleUtil;
import com.galrira.pocket.utils.UserInfoUtils;

public class ExcessiveExamActivity extends BaseActivity {

    /**
     * Intent key for the subject number; defaults to 1 when absent.
     */
    public static final String SUBJIECT = "SUBJIECT";
    @BindView(R.id.head_img)
    SimpleDraweeView headImg;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.exam_type)
    TextView examType;
    @BindView(R.id.exam_num)
    TextView examNum;
    @BindView(R.id.exam_time)
    TextView examTime;
    @BindView(R.id.exam_hg)
    TextView examHg;
    @BindView(R.id.start_exam)
    Button startExam;
    @BindView(R.id.rule)
    TextView rule;
    private int sub = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_excessive);
        ButterKnife.bind(this);
        TitleUtil.setTitle(this,"模拟考试");
        sub = getIntent().getIntExtra(SUBJIECT,1);
        // Only subjects 1 and 4 set texts; any other value leaves the layout's defaults. Both
        // cases reach the same 90-point pass mark from 100 points: 100 questions at 1 point each,
        // or 50 questions at 2 points each.
        switch (sub)
        {
            case 1:
                examNum.setText("100题");
                examTime.setText("45分钟");
                examHg.setText("90分");
                rule.setText("温馨提示：模拟考试不能修改答案，每做错一题扣1分，合格标准为90分");
                break;
            case 4:
                examNum.setText("50题");
                examTime.setText("30分钟");
                examHg.setText("90分");
                rule.setText("温馨提示：模拟考试不能修改答案，每做错一题扣2分，合格标准为90分");
                break;
        }

        // Avatar and name are filled only for a logged-in user.
        if(UserInfoUtils.isLogin())
        {
            headImg.setImageURI(UserInfoUtils.getUserInfo().getImgUrl());
            name.setText(UserInfoUtils.getUserName());
        }
    }


    /**
     * ExcessiveExamActivity_ViewBinding attaches this method to the start_exam button. It passes
     * TYPE_QUESTION 6 and the subject, then finishes, so pressing back from the exam does not
     * return here.
     */
    @OnClick(2131297370)
    public void onViewClicked() {
        startActivity(new Intent(getApplicationContext(),ExamActivity.class).putExtra("TYPE_QUESTION",6).putExtra("SUBJECT",sub));
        finish();
    }
}
