/*
 * Runs one session of driving-theory questions, either one of several practice modes or a timed
 * mock exam, chosen by intent extras. Questions come from ExamUtils, and each becomes an
 * ExamItemsNewFragment in a pager. Fragments report answers back through the shared handler, which
 * updates the on-screen counts and the persistent statistics. In exam mode a worker thread posts a
 * tick to the same handler every second to drive the countdown. Submitting, whether by button, by
 * back key or when time runs out, first asks the server for its current time, then scores, stores
 * the result locally, opens the result screen and uploads the score for a logged-in user.
 */
package com.galrira.pocket.activity_driving;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galrira.pocket.R;
import com.galrira.pocket.adapter.ExamPageAdapter;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.EvExamType;
import com.galrira.pocket.bean.EvchangTag;
import com.galrira.pocket.bean.MyAchievementEntity;
import com.galrira.pocket.db_bean.ExamQuestionsBean;
import com.galrira.pocket.fragment.ExamItemsNewFragment;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.ExamUtils;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.PublicWayUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.SystemParamShared;
import com.galrira.pocket.utils.TitleUtil;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.utils.ViewUtils;
import com.galrira.pocket.views.PopExamSelector;
import com.galrira.pocket.views.SelectorDialog;
import com.galrira.pocket.views.SuperViewPager;
import com.youth.banner.transformer.StackTransformer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ExamActivity extends BaseActivity {
    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.rb_map)
    RadioButton rbMap;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.rb_line)
    RadioButton rbLine;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.page)
    SuperViewPager page;
    @BindView(R.id.all_count)
    TextView allCount;
    @BindView(R.id.right_count)
    TextView rightCount;
    @BindView(R.id.wrong_count)
    TextView wrongCount;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.nothing)
    LinearLayout nothing;
    /**
     * Intent extra key for the subject. A value of 1 selects subject one, and every other value is
     * handled as the other subject everywhere in this class.
     */
    public static final String SUBJECT = "SUBJECT";
    private int sub = 1;//科目
    private int type = 2;//类型
    private int typeiD = 0;//分类
    public static final String TYPE_QUESTION = "TYPE_QUESTION";
    public static final String TYPEID = "TYPEID";
    /**
     * Static answer-display mode, readable without a reference to this screen and kept across
     * instances. It is 1 for the rb_line tab and 2 otherwise.
     */
    public static int dotype = 1;
    /**
     * data and fragments stay index-aligned: the fragment at index i shows data.get(i), and a
     * deletion removes the same index from both lists.
     */
    private List<ExamQuestionsBean> data = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private int rightNum = 0;//正确数量
    private int wrongNum = 0;//错误数量
    /**
     * Loop condition of the countdown thread. It is cleared when time reaches zero, on submit and
     * in onDestroy.
     */
    private boolean isJiShi = true;//是否记时
    /**
     * Seconds left in the exam. initView sets 2700 for subject one and 1800 otherwise, and
     * submitResult derives the time used and the start time from it.
     */
    private int residueTime = 45 * 60;//剩余时间
    private ExamPageAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam);
        ButterKnife.bind(this);
        // Reset here because the static value would otherwise carry over from an earlier instance.
        dotype = 1;
        rg.setVisibility(View.VISIBLE);
        initView();
        // Switching tabs posts EvExamType so subscribers can re-read dotype. rb_line gives 1, and
        // any other checked id gives 2.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_line) {
                    dotype = 1;
                } else {
                    dotype = 2;
                }
                EventBus.getDefault().post(new EvExamType());
            }
        });
    }

    private String BeginTime;

    private void initView() {
        // Provisional start time only; submitResult overwrites BeginTime with a value derived from
        // the server end time before it is uploaded.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());
        String str = sdf.format(curDate);
        BeginTime = str;

        // When extras are missing, the defaults are type 1 (sequential practice), subject 1 and
        // category 0.
        type = getIntent().getIntExtra(TYPE_QUESTION, 1);
        sub = getIntent().getIntExtra(SUBJECT, 1);
        typeiD = getIntent().getIntExtra(TYPEID, 0);
        page.setPageTransformer(true, new StackTransformer());
        // Only the exam (type 6) shows the title text, which carries the countdown, in place of
        // the mode radio group.
        if (type == 6) {
            rg.setVisibility(View.GONE);
            title.setVisibility(View.VISIBLE);
        } else {
            rg.setVisibility(View.VISIBLE);
            title.setVisibility(View.GONE);
        }
        switch (type) {
            case 1://顺序练习
                TitleUtil.setTitle(this, "顺序练习");
                break;
            case 2://随机练习
                TitleUtil.setTitle(this, "随机练习");
                break;
            case 3://章节练习
                TitleUtil.setTitle(this, "章节练习");
                break;
            case 4://专项练习
                TitleUtil.setTitle(this, "专项练习");
                break;
            case 5://重点难题
                TitleUtil.setTitle(this, "重点难题");
                break;
            case 6://考试相关操作
                if (sub == 1) {
                    title.setText("倒计时 45:00");
                    residueTime = 45 * 60;
                } else {
                    title.setText("倒计时 30:00");
                    residueTime = 30 * 60;
                }
                submit.setVisibility(View.VISIBLE);
                title.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.main_color));
                // The countdown thread starts only in exam mode, so other modes never receive tick
                // messages. initView runs once per instance, so the thread is started at most
                // once.
                thread.start();
                break;
            case 7://我的错题
                title.setText("我的错题");
                rightText.setText("删除");
                rightText.setVisibility(View.VISIBLE);
                break;
            case 8:
                title.setText("考试错题");
                break;
        }
        rightCount.setText(rightNum + "");
        wrongCount.setText(wrongNum + "");

        // The question list depends on subject, mode and category. An empty list shows the nothing
        // view and leaves the pager without pages.
        data = ExamUtils.getExamDataNew(sub, type, typeiD);

        if (data.size() == 0) {
            nothing.setVisibility(View.VISIBLE);
        } else {
            nothing.setVisibility(View.GONE);
        }

        for (int i = 0; i < data.size(); i++) {
            // Each fragment gets its question, its index and the handler, which is the path for
            // its what==1 answer messages.
            ExamItemsNewFragment fragmen = ExamItemsNewFragment.getInstances(data.get(i), i, handler);
            fragments.add(fragmen);
        }
        adapter = new ExamPageAdapter(getSupportFragmentManager(), fragments);
        page.setAdapter(adapter);

        // Sequential practice resumes at the page that onDestroy saved for this subject; every
        // other mode starts at the first page.
        if (type == 1) {
            int doNum = 0;
            if (sub == 1)
                doNum = SystemParamShared.getInt("SUB_ONE_DO_COUNT");
            else {
                doNum = SystemParamShared.getInt("SUB_FOUR_DO_COUNT");
            }
            page.setCurrentItem(doNum);
        } else {
            page.setCurrentItem(0);
        }

        // The counter reads the 1-based page over the total. Page index 4 of 100 questions reads
        // "5/100", and an empty list reads "1/0".
        allCount.setText((page.getCurrentItem() + 1) + "/" + data.size());
        page.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                allCount.setText((position + 1) + "/" + data.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The button is shown only in mode 7. It clears the EXTEND2 flag that savaWrong sets to 1,
        // persists the question, then drops it and its fragment at the same index.
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fragments.size() == 0) return;
                int pos = page.getCurrentItem();
                ExamQuestionsBean bean = data.get(pos);
                bean.setEXTEND2(0);
                ExamUtils.updateExamQuestionsBeant(bean);
                data.remove(pos);
                fragments.remove(pos);
                // Renumbers the remaining fragments from 1. After deleting the second of four
                // questions, the old third and fourth become 2 and 3.
                for (int i = 1; i <= fragments.size(); i++) {
                    ExamItemsNewFragment exa = (ExamItemsNewFragment) fragments.get(i - 1);
                    exa.setTitle(i);
                }
                EventBus.getDefault().post(new EvchangTag());
                page.removeAllViews();
                page.clearAnimation();

                // A fresh adapter makes the pager rebuild its pages from the shortened list. If
                // the deleted page was the last one, setCurrentItem(pos) lands on the new last
                // page because ViewPager clamps the index.
                ExamPageAdapter adapter = new ExamPageAdapter(getSupportFragmentManager(), fragments);
                page.setAdapter(adapter);
                if (fragments.size() > 0) {
                    page.setCurrentItem(pos);
                    allCount.setText((page.getCurrentItem() + 1) + "/" + data.size());
                } else {
                    nothing.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick({R.id.go_back, R.id.all_count, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                // In the exam, once something has been answered, leaving needs confirmation. bt1
                // submits the exam as the submit button does.
                if (type != 6) {
                    finish();
                } else {
                    if (wrongNum + rightNum == 0) {
                        finish();
                    } else {
                        SelectorDialog dd = new SelectorDialog(ExamActivity.this, R.style.MyDialog);
                        dd.setStrInfo("温馨提示", "您已经做了" + (wrongNum + rightNum) + "道题，是否退出考试", "现在交卷", "继续答题");
                        dd.setClickLesenter(new SelectorDialog.BtDialogClickListener() {
                            @Override
                            public void bt1Click() {
                                requestTime();
                            }

                            @Override
                            public void bt2Click() {

                            }
                        });
                        dd.show();
                    }
                }
                break;
            case R.id.all_count:
                // This loop only logs the questions that have a result; the picker then gets the
                // whole list.
                for (int i = 0; i < data.size(); i++) {
                    ExamQuestionsBean s = data.get(i);
                    if (s.getmResult() != 0) {
                        LogUtils.e("ttttttttttttt" + s.getmResult());
                    }
                }
                // The picker is handed the same handler, whose what==3 case moves the pager to the
                // Integer index carried in obj.
                PopExamSelector pes = new PopExamSelector(ExamActivity.this, handler, data);
                pes.showAtLocation(LayoutInflater.from(getApplicationContext()).inflate(R.layout.activity_exam, null), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.submit:
                // With nothing answered, a toast appears and nothing is submitted. Otherwise a
                // dialog asks first, and its first button fetches the server time and submits.
                if (wrongNum + rightNum == 0) {
                    ViewUtils.showToast(getApplicationContext(), "您还未做题");
                } else {
                    SelectorDialog dd = new SelectorDialog(ExamActivity.this, R.style.MyDialog);
                    dd.setStrInfo("温馨提示", "您已经做了" + (wrongNum + rightNum) + "道题，是否退出考试", "现在交卷", "继续答题");
                    dd.setClickLesenter(new SelectorDialog.BtDialogClickListener() {
                        @Override
                        public void bt1Click() {
                            requestTime();
                        }

                        @Override
                        public void bt2Click() {

                        }
                    });
                    dd.show();
                }
                break;
        }
    }

    /**
     * The question of a page, for a page that the system rebuilt with this screen.
     */
    public ExamQuestionsBean getQuestion(int position) {
        return data.get(position);
    }

    public Handler getHandler() {
        return handler;
    }

    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * builds the activity, and all cases run there. Case 1 expects a Boolean in obj and case 3 an
     * Integer; any other type fails the cast.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    boolean res = (boolean) msg.obj;
                    disposeDoOne(res);
                    break;
                case 2:
                    timeOperation();
                    break;
                case 3:
                    int item = (int) msg.obj;
                    page.setCurrentItem(item);
                    break;
            }
        }
    };

    /**
     * Sleeps first and posts afterwards. If isJiShi is cleared while the thread is asleep, one
     * more tick is still posted before the loop condition is checked again.
     */
    Thread thread = new Thread(new Runnable() {
        @Override
        public void run() {
            while (isJiShi) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Message message = new Message();
                message.what = 2;
                handler.sendMessage(message);
            }
        }
    });

    /**
     * Decrements one second per tick and renders minutes:seconds. For example, 2699 gives 2699%60
     * = 59 in mi and 2699/60 = 44 in ss, which displays "44:59".
     */
    private void timeOperation() {
        residueTime--;
        // Only a tick arriving after zero lands here: it clamps the value back to 0 and submits
        // the exam through the server-time request.
        if (residueTime < 0) {
            residueTime = 0;
            requestTime();
            return;
        } else {
            int mi = residueTime % 60;
            int ss = residueTime / 60;
            String sStr = mi + "";
            String hStr = ss + "";
            if (mi < 10)
                sStr = "0" + mi;
            if (ss < 10)
                hStr = "0" + ss;
            title.setText("倒计时 " + hStr + ":" + sStr);
            // Reaching zero stops the loop. The tick the thread may still post after its sleep
            // then takes residueTime below zero, which triggers the submission above.
            if (residueTime == 0) {
                isJiShi = false;
            }
        }
    }


    /**
     * Counts every answer into the lifetime totals for the subject. The answer is attributed to
     * the page currently shown, so it assumes the answering fragment is the visible one.
     */
    private void disposeDoOne(boolean res) {
        LogUtils.e("rrrrrrrrrrrr");
        if (sub == 1) {
            SystemParamShared.setInt("SUB_ONE_ALL_DO", SystemParamShared.getInt("SUB_ONE_ALL_DO") + 1);
            if (res) {
                SystemParamShared.setInt("SUB_ONE_ALL_DO_RIGHT", SystemParamShared.getInt("SUB_ONE_ALL_DO_RIGHT") + 1);
            }
        } else {
            SystemParamShared.setInt("SUB_FOUR_ALL_DO", SystemParamShared.getInt("SUB_FOUR_ALL_DO") + 1);
            if (res) {
                SystemParamShared.setInt("SUB_FOUR_ALL_DO_RIGHT", SystemParamShared.getInt("SUB_FOUR_ALL_DO_RIGHT") + 1);
            }
        }
        int pos = page.getCurrentItem();
        ExamQuestionsBean bean = data.get(pos);
        if (res) {
            rightNum++;
            bean.setmResult(1);
            bean.setDoRight(true);
        } else {
            wrongNum++;
            savaWrong(bean);
            bean.setmResult(2);
            bean.setDoRight(false);
        }
        rightCount.setText(rightNum + "");
        wrongCount.setText(wrongNum + "");
        // In exam mode the pager advances to the next question after 500 ms, and stays put on the
        // last question.
        if (type == 6)
            page.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int next = page.getCurrentItem() + 1;
                    if (next < data.size())
                        page.setCurrentItem(next);
                }
            }, 500);
    }

    /**
     * Flags the question with EXTEND2 = 1 and persists it. The mode-7 delete button sets the flag
     * back to 0.
     */
    public void savaWrong(ExamQuestionsBean bean) {
        bean.setEXTEND2(1);
        ExamUtils.updateExamQuestionsBeant(bean);
    }

    /**
     * Scores the session, updates the per-subject pass count, attempt count and best score, and
     * saves an achievement record. It then opens ExamResultActivity; for a logged-in user it
     * uploads the score, and otherwise it closes this screen.
     */
    public void submitResult(String time) {
        //保存错题
        int UsedTime = 0;
        int score = 0;
        String Subjexct = "";
        if (sub == 1) {
            //保存成绩
            UsedTime = 45 * 60 - residueTime;//花费的秒数
            score = rightNum;
            Subjexct = "科目一";
            if (score >= 90)
                SystemParamShared.setInt("SUB_ONE_PASS", SystemParamShared.getInt("SUB_ONE_PASS") + 1);
            SystemParamShared.setInt("SUB_ONE_EXAM_TIMES", SystemParamShared.getInt("SUB_ONE_EXAM_TIMES") + 1);
            if (score > SystemParamShared.getInt("SUB_ONE_BEST_SCORE")) {
                SystemParamShared.setInt("SUB_ONE_BEST_SCORE", score);
            }
        } else {
            //保存成绩
            UsedTime = 30 * 60 - residueTime;//花费的秒数
            // The other subject doubles the number correct, while subject one uses it directly.
            // For example, 46 correct scores 92, which reaches the pass mark of 90.
            score = 2 * rightNum;
            Subjexct = "科目四";
            if (score >= 90)
                SystemParamShared.setInt("SUB_FOUR_PASS", SystemParamShared.getInt("SUB_FOUR_PASS") + 1);
            SystemParamShared.setInt("SUB_FOUR_EXAM_TIMES", SystemParamShared.getInt("SUB_FOUR_EXAM_TIMES") + 1);
            if (score > SystemParamShared.getInt("SUB_FOUR_BEST_SCORE")) {
                SystemParamShared.setInt("SUB_FOUR_BEST_SCORE", score);
            }
        }
        //本次考试错题
        List<String> thisErrs = new ArrayList<>();
        // Collects every question whose doRight flag is not set, which includes each one answered
        // wrongly.
        for (ExamQuestionsBean bean : data) {
            if (!bean.isDoRight()) {
                thisErrs.add(bean.getQUESTION_ID() + "");
            }
        }

        MyAchievementEntity entity = new MyAchievementEntity();
        String format = "";
        // A 19-character time is taken to carry seconds; anything else is parsed without them.
        if (time.length() == 19) {
            format = "yyyy-MM-dd HH:mm:ss";
        } else {
            format = "yyyy-MM-dd HH:mm";
        }

        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // start time of the exam, derived from the server end time and the remaining seconds
        long tt = 0;
        try {
            tt = sdf.parse(time).getTime();
            if (sub == 1) {
                tt = (tt - 45 * 60 * 1000) + (residueTime * 1000);
            } else {
                tt = (tt - 30 * 60 * 1000) + (residueTime * 1000);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(tt);
        BeginTime = sdf1.format(curDate);


        entity.setSTAR_TIME(BeginTime);
        entity.setEND_TIME(time);
        entity.setSCORE(score);
        entity.setSs(UsedTime);
        entity.setSUBJECT_TEXT(Subjexct);
        ExamUtils.savaScoreArray(new Gson().toJson(entity), sub);
        SystemParamShared.setString("THIS_EXAM_WRONG", PublicWayUtils.ListToString(thisErrs));
        Intent intent = new Intent(getApplicationContext(), ExamResultActivity.class);
        intent.putExtra("DOTIME", UsedTime);
        intent.putExtra("SCORE", score);
        intent.putExtra("SUBJECT", sub);
        // Stops the countdown before leaving. The result screen opens before any upload, and a
        // logged-in user's screen closes only when the upload reports success.
        isJiShi = false;
        startActivity(intent);
        if (UserInfoUtils.isLogin()) {
            requestSubmit(score, time);
        } else {
            finish();
        }
    }

    /**
     * Uploads the score with a signature computed over a map holding userKey, subject, times and
     * score, plus what RequestUtils.getMap adds, including the timestamp that is also passed on
     * its own. Success shows Msg and closes the screen; a false Success shows Msg and stays; a
     * network error shows a fixed failure toast.
     */
    private void requestSubmit(int score, String time) {
        LogUtils.e("tttsssss" + BeginTime + "---" + time);
        Map<String, Object> map;
        String userKey = UserInfoUtils.getUserKey();
        map = RequestUtils.getMap();
        map.put("userKey", userKey);
        map.put("SUBJECT", sub);
        map.put("STAR_TIME", BeginTime);
        map.put("END_TIME", time);
        map.put("SCORE", score);
        String sign = RequestUtils.getsign(map);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().AddTheoryScore(userKey, sub, BeginTime, time, score,
                sign, "koudai", map.get("timestamp").toString()), new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String str) {
                LogUtils.e("==========" + str);
                try {
                    JSONObject jo = new JSONObject(str);
                    boolean success = jo.optBoolean("Success");
                    if (success) {
                        ViewUtils.showToast(getApplicationContext(), jo.optString("Msg"));
                        finish();
                    } else {
                        ViewUtils.showToast(getApplicationContext(), jo.optString("Msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("err" + e.getMessage());
                ViewUtils.showToast(getApplicationContext(), "成绩上传失败");
            }
        }));
    }


    /**
     * The countdown stops with the screen. Only sequential practice remembers its position, keyed
     * by subject one or the other subject.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        isJiShi = false;
        if (type == 1) {
            int pos = page.getCurrentItem();
            if (sub == 1)
                SystemParamShared.setInt("SUB_ONE_DO_COUNT", pos);
            else
                SystemParamShared.setInt("SUB_FOUR_DO_COUNT", pos);
        }
    }

    /**
     * Fetches the server time, whose Dt value becomes END_TIME in submitResult. Only a response
     * with Success true submits. A false Success shows Msg, and a network error is only logged, so
     * in both cases the exam stays open.
     */
    private void requestTime() {
        Map<String, Object> map = RequestUtils.getMap();
        String sign = RequestUtils.getsign(map);
        map.put("sign", sign);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetSystemDate(map), new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String str) {
                LogUtils.e("ddddddddddds" + str);
                try {
                    JSONObject jo = new JSONObject(str);
                    boolean success = jo.optBoolean("Success");
                    if (success) {
                        String Dt = jo.optString("Dt");
                        submitResult(Dt);
                    } else {
                        ViewUtils.showToast(getApplicationContext(), jo.optString("Msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("err" + e.getMessage());
            }
        }));
    }
}
