/*
 * Robolectric tests of the theory question bank and the practice and mock-exam screens built on
 * ExamActivity. setUp has the fake server hand over the bank of 150 questions, 100 for subject "1"
 * and 50 for subject "4", and the tests read it back through the greenDAO session. Each test opens
 * ExamActivity with a TYPE_QUESTION mode and a SUBJECT. It then finds the visible question page
 * and answers by reading the letters in that page's answer view. Results are checked in the page
 * counters, in the SystemParamShared counters, in the wrong-question mark stored in EXTEND2 and in
 * the server's theoryScores table. The timed exam is driven to its end by setting its private
 * residueTime field through reflection.
 */
package com.galrira.pocket;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galrira.pocket.activity.SplashActivity;
import com.galrira.pocket.activity_driving.ChapterActivity;
import com.galrira.pocket.activity_driving.ExamActivity;
import com.galrira.pocket.activity_driving.ExamResultActivity;
import com.galrira.pocket.activity_driving.ExcessiveExamActivity;
import com.galrira.pocket.activity_driving.ScoreRankActivity;
import com.galrira.pocket.activity_driving.SpecialTypeActivity;
import com.galrira.pocket.activity_insurance.InsuranceTypeActivity;
import com.galrira.pocket.db_bean.ExamQuestionsBean;
import com.galrira.pocket.greenDao.ExamQuestionsBeanDao;
import com.galrira.pocket.utils.ExamUtils;
import com.galrira.pocket.utils.SystemParamShared;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExamTest {

    /** The question bank as the splash fetches it from the server. */
    @Before
    public void setUp() {
        // The server is brought up and permissions are granted before the bank is requested, since
        // the fetch goes through that server.
        AppDriver.server();
        AppDriver.grantPermissions();
        ExamUtils.requestDateTwo(1, new ArrayList<>());
        // The bank loads asynchronously; 150 is the total of the 100 subject "1" and 50 subject
        // "4" rows checked later.
        assertTrue(AppDriver.runUntil(() -> dao().count() == 150));
    }

    private static ExamQuestionsBeanDao dao() {
        return PocketApplication.getInstense().getDaoSession().getExamQuestionsBeanDao();
    }

    private static List<ExamQuestionsBean> rows(String subject) {
        // Clearing the session drops greenDAO's cached entities, so the query returns rows as
        // stored now, for example EXTEND2 after the app changed it.
        PocketApplication.getInstense().getDaoSession().clear();
        // Ordering by Id gives the bank's stored order, which the shuffle and resume tests compare
        // against.
        return dao().queryBuilder().where(ExamQuestionsBeanDao.Properties.SUBJECT.eq(subject))
                .orderAsc(ExamQuestionsBeanDao.Properties.Id).list();
    }

    private static Activity exam(int type, int subject) {
        return AppDriver.launch(ExamActivity.class, new Intent().putExtra("TYPE_QUESTION", type).putExtra("SUBJECT", subject));
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The question page the user sees. */
    private static View page(Activity exam) {
        // The ViewPager's fragment adapter marks only the current page as user-visible, so the
        // first fragment with that hint is the page on screen.
        for (Fragment page : ((FragmentActivity) exam).getSupportFragmentManager().getFragments()) {
            if (page.getUserVisibleHint()) {
                return page.getView();
            }
        }
        throw new AssertionError("no page shown");
    }

    /** Taps the options of the page's right answer (then 确定 for several), or one wrong option. */
    private static void answer(Activity exam, boolean right) {
        View page = page(exam);
        String letters = ((TextView) page.findViewById(R.id.answer)).getText().toString();
        RecyclerView options = page.findViewById(R.id.recycler);
        if (right) {
            // Each letter maps to an option index by its distance from 'A': for "AC", options 0
            // and 2 are tapped.
            for (char c : letters.toCharArray()) {
                options.getChildAt(c - 'A').performClick();
            }
            // A multi-answer question needs sure_bt to commit; a single answer commits on the tap.
            if (letters.length() > 1) {
                page.findViewById(R.id.sure_bt).performClick();
            }
        } else {
            // The wrong pick is option 1 when the answer starts with A, otherwise option 0.
            options.getChildAt(letters.charAt(0) == 'A' ? 1 : 0).performClick();
        }
        // Gives the app 600 ms to score the answer and move on before the next step reads the
        // screen.
        AppDriver.run(600);
    }

    /** Runs the app (the exam's countdown ticks in real seconds) until the screen closes. */
    private static boolean finishes(Activity screen) {
        // Allows at most 100 runs of 500 ms, that is 50 s of app time, for the screen to finish.
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
            AppDriver.run(500);
        }
        return screen.isFinishing();
    }

    private static void login() {
        AppDriver.login("13800000000");
    }

    @Test
    public void theSplashReplacesASmallBankWithTheServersQuestions() {
        // The bank is cut down to one old subject 1 question, so the splash has to fetch the full
        // bank and replace it.
        dao().deleteAll();
        ExamQuestionsBean old = new ExamQuestionsBean();
        old.setSUBJECT("1");
        old.setQUESTION("旧题");
        dao().insert(old);
        SystemParamShared.setInt("KEY_IS_FIRST", 1);
        AppDriver.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        assertTrue(AppDriver.runUntil(() -> dao().count() == 150));
        // After replacement the counts are exactly 100 and 50, and the old question is gone rather
        // than kept beside the new ones.
        assertEquals(100, rows("1").size());
        assertEquals(50, rows("4").size());
        assertEquals(0, dao().queryBuilder().where(ExamQuestionsBeanDao.Properties.QUESTION.eq("旧题")).count());
        AppDriver.run(4000);
    }

    @Test
    public void orderPractiseResumesWhereTheUserLeftOff() {
        // A stored count of 3 makes order practise open at the fourth question: the counter reads
        // "4/50" and the title ends with the question at index 3.
        SystemParamShared.setInt("SUB_FOUR_DO_COUNT", 3);
        ShadowChoreographer.setPaused(true);
        ActivityController<ExamActivity> screen = Robolectric.buildActivity(ExamActivity.class,
                new Intent().putExtra("TYPE_QUESTION", 1).putExtra("SUBJECT", 4)).setup();
        Activity exam = screen.get();
        AppDriver.run(300);
        assertEquals("4/50", text(exam, R.id.all_count));
        assertTrue(((TextView) page(exam).findViewById(R.id.title)).getText().toString()
                .endsWith(rows("4").get(3).getQUESTION()));
        ((ViewPager) exam.findViewById(R.id.page)).setCurrentItem(4);
        AppDriver.run(300);
        assertEquals("5/50", text(exam, R.id.all_count));
        exam.findViewById(R.id.go_back).performClick();
        assertTrue(exam.isFinishing());
        // The full pause, stop and destroy run comes before the stored count is checked.
        screen.pause().stop().destroy();
        assertEquals(4, (int) SystemParamShared.getInt("SUB_FOUR_DO_COUNT"));
    }

    @Test
    public void randomPractiseShufflesTheBankAndCountsRightAndWrongAnswers() {
        Activity exam = exam(2, 1);
        assertEquals("1/100", text(exam, R.id.all_count));
        ViewPager pager = exam.findViewById(R.id.page);
        List<ExamQuestionsBean> bank = rows("1");
        boolean shuffled = false;
        // The first three pages are compared with the bank's id order; any mismatch shows the
        // order was shuffled. The titles are matched with endsWith because they carry a prefix
        // before the question text.
        for (int i = 0; i < 3; i++) {
            pager.setCurrentItem(i);
            AppDriver.run(300);
            shuffled |= !((TextView) page(exam).findViewById(R.id.title)).getText().toString()
                    .endsWith(bank.get(i).getQUESTION());
        }
        assertTrue(shuffled);
        // This answers the page left showing by the loop, index 2, correctly; the wrong answer
        // then goes on page 0.
        answer(exam, true);
        pager.setCurrentItem(0);
        AppDriver.run(300);
        String wrong = ((TextView) page(exam).findViewById(R.id.title)).getText().toString();
        answer(exam, false);
        assertEquals("1", text(exam, R.id.right_count));
        assertEquals("1", text(exam, R.id.wrong_count));
        // One right and one wrong answer give 2 answered and 1 right in the subject 1 totals.
        assertEquals(2, (int) SystemParamShared.getInt("SUB_ONE_ALL_DO"));
        assertEquals(1, (int) SystemParamShared.getInt("SUB_ONE_ALL_DO_RIGHT"));
        // A wrong answer sets EXTEND2 to 1, and exactly one question, the one answered wrongly,
        // carries it.
        List<ExamQuestionsBean> marked = dao().queryBuilder().where(ExamQuestionsBeanDao.Properties.EXTEND2.eq(1)).list();
        assertEquals(1, marked.size());
        assertTrue(wrong.endsWith(marked.get(0).getQUESTION()));
    }

    @Test
    public void reciteModeShowsTheAnswerAndTakesNoAnswers() {
        Activity exam = exam(1, 1);
        View analysis = page(exam).findViewById(R.id.page_exma_analysis_ll);
        assertFalse(analysis.isShown());
        // rb_map shows the analysis area and rb_line hides it again.
        exam.findViewById(R.id.rb_map).performClick();
        AppDriver.run(100);
        assertTrue(analysis.isShown());
        RecyclerView options = page(exam).findViewById(R.id.recycler);
        char right = text(page(exam), R.id.answer).charAt(0);
        // In this mode the right option is marked "√" straight away.
        assertEquals("√", ((TextView) options.getChildAt(right - 'A').findViewById(R.id.tag)).getText().toString());
        options.getChildAt(0).performClick();
        AppDriver.run(600);
        // Tapping an option in this mode is not counted: the answered total stays 0.
        assertEquals(0, (int) SystemParamShared.getInt("SUB_ONE_ALL_DO"));
        exam.findViewById(R.id.rb_line).performClick();
        AppDriver.run(100);
        assertFalse(analysis.isShown());
    }

    @Test
    public void chapterPractiseOpensTheChaptersQuestions() {
        Activity chapters = AppDriver.launch(ChapterActivity.class, new Intent().putExtra("SUBJECT", 1));
        ListView list = chapters.findViewById(R.id.list);
        assertTrue(AppDriver.runUntil(() -> list.getChildCount() == 3));
        assertTrue(AppDriver.texts(chapters).contains("道路交通信号"));
        String count = text(list.getChildAt(1), R.id.num);
        // The second chapter row is opened, and the question count it shows must match the exam's
        // "1/count".
        list.performItemClick(list.getChildAt(1), 1, 1);
        Activity exam = AppDriver.follow();
        assertEquals("1/" + count, text(exam, R.id.all_count));
        String title = text(page(exam), R.id.title);
        for (ExamQuestionsBean q : rows("1")) {
            // Every subject 1 question whose text the title ends with must belong to chapter 2,
            // the chapter of that row.
            assertTrue(!title.endsWith(q.getQUESTION()) || q.getCHAPTER_ID() == 2);
        }
    }

    @Test
    public void specialPractiseOpensTheTypesQuestions() {
        Activity types = AppDriver.launch(SpecialTypeActivity.class, new Intent().putExtra("SUBJECT", 4));
        GridView grid = types.findViewById(R.id.grid);
        assertTrue(AppDriver.runUntil(() -> grid.getChildCount() == 3));
        String count = text(grid.getChildAt(0), R.id.special_count);
        // The first type is opened, and its shown count must equal the exam's total.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Activity exam = AppDriver.follow();
        assertEquals("1/" + count, text(exam, R.id.all_count));
    }

    @Test
    public void difficultPractiseHasTheHardQuestionsOnly() {
        int hard = 0;
        for (ExamQuestionsBean q : rows("4")) {
            // A question counts as hard at DIFFICULTY 3 or above; mode 5 must show exactly that
            // many.
            hard += q.getDIFFICULTY() >= 3 ? 1 : 0;
        }
        assertTrue(hard > 0);
        assertEquals("1/" + hard, text(exam(5, 4), R.id.all_count));
    }

    @Test
    public void aWrongQuestionIsListedUntilDeleted() {
        ExamQuestionsBean q = rows("1").get(2);
        ExamQuestionsBean q2 = rows("1").get(5);
        // Questions at index 2 and 5 are marked wrong, so mode 7 lists two questions, index 2
        // first.
        q.setEXTEND2(1);
        q2.setEXTEND2(1);
        dao().update(q);
        dao().update(q2);
        Activity exam = exam(7, 1);
        assertEquals("1/2", text(exam, R.id.all_count));
        assertTrue(text(page(exam), R.id.title).endsWith(q.getQUESTION()));
        // right_text deletes the current wrong question: "1/2" becomes "1/1", and after the second
        // delete the empty label shows.
        exam.findViewById(R.id.right_text).performClick();
        AppDriver.run(100);
        assertEquals("1/1", text(exam, R.id.all_count));
        assertTrue(text(page(exam), R.id.title).endsWith(q2.getQUESTION()));
        exam.findViewById(R.id.right_text).performClick();
        AppDriver.run(100);
        assertTrue(AppDriver.texts(exam).contains("暂无数据"));
        // The delete is stored: EXTEND2 is back to 0, and a fresh mode 7 screen is empty.
        assertEquals(0, rows("1").get(2).getEXTEND2());
        assertTrue(AppDriver.texts(exam(7, 1)).contains("暂无数据"));
    }

    @Test
    public void aMockExamOf45RightAnswersPassesAndIsUploaded() throws Exception {
        login();
        // The rules screen reads its subject from the "SUBJIECT" extra, spelled as the activity
        // expects.
        Activity rules = AppDriver.launch(ExcessiveExamActivity.class, new Intent().putExtra("SUBJIECT", 4));
        assertTrue(AppDriver.texts(rules).containsAll(Arrays.asList("50题", "30分钟", "90分", "小李学车")));
        rules.findViewById(R.id.start_exam).performClick();
        AppDriver.run(100);
        Activity exam = AppDriver.follow();
        assertEquals("倒计时 30:00", text(exam, R.id.title));
        // Each call answers whichever page is showing, so 45 calls give 45 right answers.
        for (int i = 0; i < 45; i++) {
            answer(exam, true);
        }
        exam.findViewById(R.id.all_count).performClick();
        AppDriver.run(100);
        PopupWindow card = shadowOf(AppDriver.app()).getLatestPopupWindow();
        // The answer card in the latest popup window shows 45 right; cell 49 jumps to the last
        // question.
        assertEquals("45", text(card.getContentView(), R.id.right_count));
        GridView cells = card.getContentView().findViewById(R.id.pop_grid);
        cells.performItemClick(null, 49, 49);
        AppDriver.run(100);
        assertEquals("50/50", text(exam, R.id.all_count));
        exam.findViewById(R.id.submit).performClick();
        AppDriver.run(100);
        // dialog_bt1 confirms the submit.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_bt1).performClick();
        assertTrue(finishes(exam));
        List<JsonObject> scores = AppDriver.server().store().table("theoryScores");
        JsonObject score = scores.get(scores.size() - 1);
        // 45 right answers score 90, 2 points each, which passes and sets SUB_FOUR_PASS to 1.
        assertEquals(90, score.get("SCORE").getAsInt());
        assertEquals(1, score.get("MEMBER_ID").getAsInt());
        assertEquals(1, (int) SystemParamShared.getInt("SUB_FOUR_PASS"));
        assertTrue(AppDriver.texts(AppDriver.follow()).containsAll(Arrays.asList("90", "合格")));
        // Closed after the submit, the exam's countdown runs out no more: no second result.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(exam);
        Field left = ExamActivity.class.getDeclaredField("residueTime");
        left.setAccessible(true);
        // With 2 s left and 20 s of app time run, the destroyed exam must not submit again:
        // nothing new is started, the last score stays the same and the exam count stays 1.
        left.setInt(exam, 2);
        AppDriver.run(20000);
        assertNull(shadowOf(AppDriver.app()).getNextStartedActivity());
        assertEquals(score, scores.get(scores.size() - 1));
        assertEquals(1, (int) SystemParamShared.getInt("SUB_FOUR_EXAM_TIMES"));
    }

    @Test
    public void theExamEndsWhenTimeRunsOut() throws Exception {
        Activity exam = exam(6, 4);
        Field left = ExamActivity.class.getDeclaredField("residueTime");
        left.setAccessible(true);
        // Only 2 s are left, so the countdown ends the exam within the finishes loop.
        left.setInt(exam, 2);
        assertTrue(finishes(exam));
        assertEquals("倒计时 00:00", text(exam, R.id.title));
        assertEquals(1, (int) SystemParamShared.getInt("SUB_FOUR_EXAM_TIMES"));
        Activity result = AppDriver.follow();
        // A timed-out exam reports the full 30 minutes, 1800 s, as DOTIME, and a score of 0 fails.
        assertEquals(30 * 60, result.getIntent().getIntExtra("DOTIME", 0));
        assertTrue(AppDriver.texts(result).containsAll(Arrays.asList("0", "不合格")));
    }

    @Test
    public void randomPractiseTurnedOnItsSideGoesOnTakingAnswers() {
        ActivityController<ExamActivity> controller = Robolectric.buildActivity(ExamActivity.class,
                new Intent().putExtra("TYPE_QUESTION", 2).putExtra("SUBJECT", 4)).setup();
        AppDriver.run(300);
        // recreate rebuilds the activity as a rotation would, and the new instance must still
        // count answers.
        Activity exam = controller.recreate().get();
        AppDriver.run(300);
        answer(exam, true);
        assertEquals("1", text(exam, R.id.right_count));
    }

    @Test
    public void leavingTheExamAfterAnAnswerWithSubmitNowSubmitsIt() {
        Activity exam = exam(6, 4);
        answer(exam, true);
        exam.findViewById(R.id.go_back).performClick();
        AppDriver.run(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_bt1).performClick();
        assertTrue(finishes(exam));
        assertEquals(1, (int) SystemParamShared.getInt("SUB_FOUR_EXAM_TIMES"));
        // Leaving after one right answer and confirming submits a score of 2.
        assertEquals(2, AppDriver.follow().getIntent().getIntExtra("SCORE", 0));
    }

    @Test
    public void theResultLeadsToTheMistakesRetakeHistoryAndRefundProduct() {
        List<ExamQuestionsBean> bank = rows("4");
        // THIS_EXAM_WRONG holds a comma-separated list of question ids; here the questions at
        // index 5 and 9.
        SystemParamShared.setString("THIS_EXAM_WRONG", bank.get(5).getQUESTION_ID() + "," + bank.get(9).getQUESTION_ID());
        Activity result = AppDriver.launch(ExamResultActivity.class,
                new Intent().putExtra("DOTIME", 600).putExtra("SCORE", 88).putExtra("SUBJECT", 4));
        // 88 is below the pass mark, and 600 s shows as "10分00秒".
        assertTrue(AppDriver.texts(result).containsAll(Arrays.asList("88", "不合格", "10分00秒")));
        result.findViewById(R.id.look_wrong).performClick();
        AppDriver.run(100);
        Activity mistakes = AppDriver.follow();
        assertEquals("1/2", text(mistakes, R.id.all_count));
        assertTrue(text(page(mistakes), R.id.title).endsWith(bank.get(5).getQUESTION()));
        int[] buttons = {R.id.re_exam, R.id.history, R.id.bgbp_bt};
        Class<?>[] opens = {ExamActivity.class, ScoreRankActivity.class, InsuranceTypeActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            result.findViewById(buttons[i]).performClick();
            AppDriver.run(100);
            Intent next = shadowOf(AppDriver.app()).getNextStartedActivity();
            assertEquals(opens[i].getName(), next.getComponent().getClassName());
            // Retake and history pass SUBJECT 4; the third button sends no SUBJECT extra, so the
            // default 0 is read.
            assertEquals(i == 2 ? 0 : 4, next.getIntExtra("SUBJECT", 0));
        }
    }
}
