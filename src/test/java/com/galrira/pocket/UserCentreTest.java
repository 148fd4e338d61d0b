/*
 * Drives the user-centre tab and the screens it opens through Robolectric, against the in-process
 * server from AppDriver.server(). Tests seed that server's store tables before a screen loads and
 * read them back after a tap. Each test starts as a guest, and login then builds a fresh student
 * and writes the session values the app reads at start. centre launches MainActivity on the fourth
 * tab, and tap plus the AppDriver run helpers let clicks and network replies settle. started
 * checks launches through the application shadow's queue of started intents, and host mounts the
 * other centre fragments in a bare FragmentActivity.
 */
package com.galrira.pocket;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.galrira.pocket.activity_ecommended_rewards.EcommendActivity;
import com.galrira.pocket.activity_driving.ExamActivity;
import com.galrira.pocket.activity_insurance.MyInsuranceActivity;
import com.galrira.pocket.activity_personal.AboutUsActivity;
import com.galrira.pocket.activity_personal.AccountManagementActivity;
import com.galrira.pocket.activity_personal.ChangeIdCardActivity;
import com.galrira.pocket.activity_personal.ChangePassActivity;
import com.galrira.pocket.activity_personal.FeedbackActivity;
import com.galrira.pocket.activity_personal.HelpeCenterActivity;
import com.galrira.pocket.activity_personal.InvitationFriendsActivity;
import com.galrira.pocket.activity_personal.LearningCarCurrencyActivity;
import com.galrira.pocket.activity_personal.LoginYanZhengMaActivity;
import com.galrira.pocket.activity_personal.MassegeCenterActivity;
import com.galrira.pocket.activity_personal.MyDriverLicense;
import com.galrira.pocket.activity_personal.MyJiDongCheActivity;
import com.galrira.pocket.activity_personal.PersonInfoActivity;
import com.galrira.pocket.activity_personal.SettingActivity;
import com.galrira.pocket.db_bean.ExamQuestionsBean;
import com.galrira.pocket.fragment_main.FragmentPerson;
import com.galrira.pocket.fragment_main.PersonalFragment;
import com.galrira.pocket.fragment_main.PersonalStuFragment;
import com.galrira.pocket.greenDao.ExamQuestionsBeanDao;
import com.galrira.pocket.utils.SystemParamShared;
import com.galrira.pocket.utils.UserInfoUtils;
import com.google.gson.JsonObject;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The user centre: the dashboard of the fourth tab, the daily sign-in, the rows that open the
 * other jobs, feedback with pictures, about us and the help centre, and the other user centres.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCentreTest {

    /**
     * Counts the students login has made and only grows, so no two calls share a phone: the third
     * call formats 3 into "13720000003".
     */
    private static int phones;

    @Before
    public void setUp() {
        // Resets to a guest through MessageTest before every test, so a login left by an earlier
        // test never carries over; tests that need a user call login themselves.
        MessageTest.loggedOut();
    }

    /** A new student like the seed one, logged in; the saved user as the splash saves it. */
    private static JsonObject login(boolean recommend, String idCard) {
        // Incremented before formatting, so the first student of the run gets 13720000001.
        phones++;
        String phone = String.format("1372%07d", phones);
        // Copies the seed user with Id 1 so the new row carries its fields, its account and
        // balance included, while the seed row itself stays unchanged.
        JsonObject u = AppDriver.server().store().find("users", "Id", "1").deepCopy();
        u.addProperty("Id", AppDriver.server().store().nextId("users"));
        u.addProperty("phone", phone);
        u.addProperty("UserName", "学员" + phones);
        u.addProperty("IsOpenTj", recommend);
        u.addProperty("idCard", idCard);
        // The returned object is this row inside the store's table, not a copy, so balance(u)
        // later reads whatever the server wrote into it; the sign-in test relies on that.
        AppDriver.server().store().table("users").add(u);
        // USER_KEY holds what the server's login returns for this phone.
        SystemParamShared.setString("USER_KEY", AppDriver.server().login(phone));
        // The saved profile is a second copy: dropping Password and adding Days changes only what
        // the app reads locally, never the server row.
        JsonObject saved = u.deepCopy();
        saved.remove("Password");
        // The dashboard test reads this value back in the "在口袋的第12" text.
        saved.addProperty("Days", "12");
        SystemParamShared.setString("USER_INFO", saved.toString());
        // Also stores "1" under the key UserInfoUtils.getUserKey returns, next to the two values
        // above.
        SystemParamShared.setString(UserInfoUtils.getUserKey(), "1");
        return u;
    }

    /**
     * Reads UserAccount.Integral from the given object, so it sees the server's later changes when
     * given the live store row.
     */
    private static int balance(JsonObject user) {
        return user.getAsJsonObject("UserAccount").get("Integral").getAsInt();
    }

    /** The main screen on its user centre tab; its page. */
    private static View centre() {
        Activity main = AppDriver.launch(MainActivity.class, new Intent());
        // Index 3 is the fourth tab.
        MainFlow.tab(main, 3);
        View page = MainFlow.page(main, FragmentPerson.class);
        // Gives the main looper 500 ms so the fragment's first requests can answer before the
        // caller reads the page.
        AppDriver.run(500);
        return page;
    }

    private static String text(View v, int id) {
        // Casts the found view, so the id must name a TextView or a subclass of it.
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Taps the view (ButterKnife lets one click through, then the next after the main looper runs). */
    private static void tap(View page, int id) {
        page.findViewById(id).performClick();
        AppDriver.run(100);
    }

    private static Intent started(Class<?> cls) {
        // getNextStartedActivity removes the intent it returns, so consecutive calls check
        // consecutive launches in tap order; with none left it returns null and getComponent
        // throws.
        Intent i = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return i;
    }

    private static ExamQuestionsBeanDao dao() {
        // Reaches the greenDAO table through the running application's session, so rows written
        // here are the ones the app itself queries.
        return PocketApplication.getInstense().getDaoSession().getExamQuestionsBeanDao();
    }

    private static void wrongQuestions(String subject, int n) {
        for (int i = 0; i < n; i++) {
            ExamQuestionsBean q = new ExamQuestionsBean();
            q.setSUBJECT(subject);
            q.setQUESTION("错题" + i);
            // Every row gets EXTEND2 set to 1 and a numbered QUESTION; only SUBJECT differs
            // between calls.
            q.setEXTEND2(1);
            dao().insert(q);
        }
    }

    // ---- 1. the dashboard ----

    @Test
    public void dashboardShowsTheUserBalanceUnreadCountAndTheoryStatistics() {
        // Clears the table first so the wrong-question counts are exactly the 3 and 1 inserted
        // below.
        dao().deleteAll();
        wrongQuestions("1", 3);
        wrongQuestions("4", 1);
        // The statistics come from SystemParamShared counters, not the server: subject one has 10
        // done, 7 right, 4 exams, 3 passes and two scores.
        SystemParamShared.setInt("SUB_ONE_ALL_DO", 10);
        SystemParamShared.setInt("SUB_ONE_ALL_DO_RIGHT", 7);
        SystemParamShared.setInt("SUB_ONE_EXAM_TIMES", 4);
        SystemParamShared.setInt("SUB_ONE_PASS", 3);
        SystemParamShared.setString("SUB_ONE_SCORE_ARRAY", "{\"SCORE\":90},{\"SCORE\":95}");
        SystemParamShared.setInt("SUB_FOUR_ALL_DO", 4);
        SystemParamShared.setInt("SUB_FOUR_ALL_DO_RIGHT", 1);
        SystemParamShared.setInt("SUB_FOUR_EXAM_TIMES", 0);
        // Subject four gets an empty score array and zero exams, the edge case checked after
        // switching.
        SystemParamShared.setString("SUB_FOUR_SCORE_ARRAY", "");
        JsonObject user = login(false, "");
        // a notice the server sent the student, not read yet
        JsonObject notice = AppDriver.server().store().find("notices", "id", "1").deepCopy();
        // Offsets the copied notice's id by the user's id so it differs from the seed notice it
        // was copied from; Receiver addresses it to the new student.
        notice.addProperty("id", 1000 + user.get("Id").getAsInt());
        notice.add("Receiver", user.get("Id"));
        AppDriver.server().store().table("notices").add(notice);

        View page = centre();
        assertEquals(user.get("UserName").getAsString(), text(page, R.id.top_name));
        assertEquals("在口袋的第12", text(page, R.id.in_kd_text));
        // The balance and the unread count arrive by network reply, hence runUntil instead of a
        // direct assert.
        assertTrue(AppDriver.runUntil(() -> text(page, R.id.xcb).equals("" + balance(user))));
        assertTrue(AppDriver.runUntil(() -> "1".equals(text(page, R.id.msg_count))));
        // login(false, ...) set IsOpenTj to false, so the recommend row stays hidden.
        assertEquals(View.GONE, page.findViewById(R.id.tjjl_ll).getVisibility());

        assertEquals("科目一", text(page, R.id.sub_text));
        assertEquals("10", text(page, R.id.ljdts));
        // 7 right out of 10 done gives 70%, and 3 passes out of 4 exams gives 75%.
        assertEquals("70%", text(page, R.id.zql_text));
        assertEquals("75%", text(page, R.id.kstgl_text));
        assertEquals("4", text(page, R.id.ljks_text));
        // The 3 here and the 1 after switching match the wrong-question rows inserted for each
        // subject.
        assertEquals("3", text(page, R.id.ks_times_text));
        // The stored scores 90 and 95 have a mean of 92.5, and the screen is expected to show 92.
        assertEquals("92", text(page, R.id.ping_jun_fen_text));

        // Switching rereads the subject-four counters: 1 right out of 4 done gives 25%, and with
        // zero exams both the pass rate and the average come out as 0.
        tap(page, R.id.qie_huan_text);
        assertEquals("科目四", text(page, R.id.sub_text));
        assertEquals("4", text(page, R.id.ljdts));
        assertEquals("25%", text(page, R.id.zql_text));
        assertEquals("0%", text(page, R.id.kstgl_text));
        assertEquals("1", text(page, R.id.ks_times_text));
        assertEquals("0", text(page, R.id.ping_jun_fen_text));
    }

    @Test
    public void theRecommendRowShowsOnlyWhenTheUserHasItOn() {
        // The same kind of student, but with IsOpenTj true; the row shows, and tapping it opens
        // EcommendActivity.
        login(true, "");
        View page = centre();
        assertEquals(View.VISIBLE, page.findViewById(R.id.tjjl_ll).getVisibility());
        tap(page, R.id.tjjl_ll);
        started(EcommendActivity.class);
    }

    // ---- 2. daily sign-in ----

    @Test
    public void dailySignInAddsCarCurrencyAndASecondTheSameDayIsRefused() {
        JsonObject user = login(false, "");
        // Read from the store row before the screen loads, so later figures compare against the
        // server's starting value.
        int before = balance(user);
        View page = centre();
        assertTrue(AppDriver.runUntil(() -> text(page, R.id.xcb).equals("" + before)));

        tap(page, R.id.qd_ll);
        // The reward is 10: a balance of 35 becomes 45, both on screen and in the store row.
        assertTrue(AppDriver.runUntil(() -> text(page, R.id.xcb).equals("" + (before + 10))));
        assertEquals("签到成功，获得10学车币", AppDriver.toast());
        assertEquals(before + 10, balance(user));
        // The sign-in icon is checked by the drawable resource it was created from.
        assertEquals(R.drawable.qd_ic_yes, shadowOf(((ImageView) page.findViewById(R.id.qd_img)).getDrawable()).getCreatedFromResId());

        tap(page, R.id.qd_ll);
        assertTrue(AppDriver.runUntil(() -> "今日已签到".equals(AppDriver.toast())));
        // Gives any late reply time to land, so the unchanged text below shows that the refused
        // second sign-in added nothing.
        AppDriver.run(500);
        assertEquals("" + (before + 10), text(page, R.id.xcb));
        assertEquals(before + 10, balance(user));
    }

    // ---- 3. the rows ----

    @Test
    public void theRowsOpenTheirJobs() {
        login(false, "");
        View page = centre();
        tap(page, R.id.wrong);
        Intent wrong = started(ExamActivity.class);
        // The wrong-question row launches ExamActivity with TYPE_QUESTION 7 and SUBJECT 1.
        assertEquals(7, wrong.getIntExtra("TYPE_QUESTION", 0));
        assertEquals(1, wrong.getIntExtra("SUBJECT", 0));
        // no ID card yet: my insurance asks for it first
        tap(page, R.id.my_bz_ll);
        started(ChangeIdCardActivity.class);
        // Each tap is followed by started, which consumes one intent, so every row's launch is
        // checked on its own.
        tap(page, R.id.head);
        started(PersonInfoActivity.class);
        tap(page, R.id.my_set);
        started(SettingActivity.class);
        tap(page, R.id.xcb_ll);
        started(LearningCarCurrencyActivity.class);
        tap(page, R.id.yao_qing_ll);
        started(InvitationFriendsActivity.class);
        tap(page, R.id.message_ll);
        started(MassegeCenterActivity.class);
        tap(page, R.id.wen_ti_ll);
        started(FeedbackActivity.class);
        tap(page, R.id.my_qb_ll);
        // The wallet row starts nothing and only shows a toast.
        assertEquals("暂未开放，敬请期待", AppDriver.toast());

        // A second student, this one with an ID card, on a freshly launched centre; now the same
        // insurance row opens MyInsuranceActivity.
        login(false, "430102199001011234");
        View bound = centre();
        tap(bound, R.id.my_bz_ll);
        started(MyInsuranceActivity.class);
    }

    @Test
    public void loggedOutTheRowsOpenTheLogin() {
        // No login in this test, so the page shows its guest state.
        View page = centre();
        assertEquals("登录/注册", text(page, R.id.top_name));
        assertEquals("- -", text(page, R.id.xcb));
        // Every listed row, sign-in included, must send the guest to the code-login screen.
        for (int id : new int[]{R.id.head_no_text, R.id.my_bz_ll, R.id.my_set, R.id.xcb_ll, R.id.qd_ll,
                R.id.yao_qing_ll, R.id.message_ll, R.id.wen_ti_ll}) {
            tap(page, id);
            started(LoginYanZhengMaActivity.class);
        }
    }

    // ---- 4. feedback ----

    private static Activity feedback() {
        View page = centre();
        tap(page, R.id.wen_ti_ll);
        // Follows the launch from the feedback row into the live activity.
        Activity a = AppDriver.follow();
        // The three type labels load asynchronously; waiting for them keeps later getChildAt calls
        // off an empty group.
        assertTrue(AppDriver.runUntil(() -> ((android.view.ViewGroup) a.findViewById(R.id.labels)).getChildCount() == 3));
        return a;
    }

    @Test
    public void feedbackSendsTypeTextAndPictures() throws IOException {
        login(false, "");
        Activity a = feedback();
        ((android.view.ViewGroup) a.findViewById(R.id.labels)).getChildAt(1).performClick();
        ((EditText) a.findViewById(R.id.content)).setText("模拟考试交卷后没有显示错题");
        // The counter shows the typed length over 500, and the text above is 13 characters long.
        assertEquals("13/500", ((TextView) a.findViewById(R.id.count)).getText().toString());
        ((EditText) a.findViewById(R.id.edit_call)).setText("13800000000");

        // the add cell opens the picker; the user picks a picture, which is uploaded
        RecyclerView imgs = a.findViewById(R.id.img_recycle);
        // The first cell of the picture list holds the add button.
        imgs.getChildAt(0).findViewById(R.id.add_img).performClick();
        ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
        // The picker is started for a result with request code 188, and the result is delivered
        // back against that same request intent.
        assertEquals(188, request.requestCode);
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, AccountTest.picked(Color.RED));
        // One second of looper time lets the upload reply land, after which the list holds 2
        // cells.
        AppDriver.run(1000);
        assertEquals(2, imgs.getAdapter().getItemCount());

        // The feedback table's size before submitting is the index the new row lands at.
        int before = AppDriver.server().store().table("feedbacks").size();
        a.findViewById(R.id.submit).performClick();
        assertTrue(AppDriver.runUntil(a::isFinishing));
        assertEquals("提交成功，感谢您的反馈", AppDriver.toast());
        JsonObject stored = AppDriver.server().store().table("feedbacks").get(before);
        // The label at index 1, tapped above, is stored as the type text.
        assertEquals("优化建议", stored.get("Type").getAsString());
        assertEquals("模拟考试交卷后没有显示错题", stored.get("FedContent").getAsString());
        assertEquals("13800000000", stored.get("Phone").getAsString());
        assertEquals(1, stored.getAsJsonArray("xcImgUrls").size());
        // The single stored URL must fetch a non-empty body, so the picture really reached the
        // server.
        assertTrue(AccountTest.fetch(stored.getAsJsonArray("xcImgUrls").get(0).getAsString()) > 0);
    }

    @Test
    public void feedbackWithAnEmptyTextIsRefused() {
        login(false, "");
        Activity a = feedback();
        int before = AppDriver.server().store().table("feedbacks").size();
        // Submitting with no text must show a toast, keep the activity open and add no row.
        a.findViewById(R.id.submit).performClick();
        AppDriver.run(500);
        assertEquals("请输入问题描叙", AppDriver.toast());
        assertTrue(!a.isFinishing());
        assertEquals(before, AppDriver.server().store().table("feedbacks").size());
    }

    // ---- 5. about us and help ----

    @Test
    public void aboutUsAndTheHelpCentreShowTheirContent() {
        View page = centre();
        // About us and help are opened in turn from the same page; follow returns the activity
        // each tap started.
        tap(page, R.id.about_as_ll);
        Activity about = AppDriver.follow();
        assertTrue(about instanceof AboutUsActivity);
        assertTrue(AppDriver.texts(about).contains("关于我们"));
        assertTrue(((TextView) about.findViewById(R.id.version)).getText().toString().startsWith("当前版本："));

        tap(page, R.id.help_center_ll);
        Activity help = AppDriver.follow();
        assertTrue(help instanceof HelpeCenterActivity);
        ListView list = help.findViewById(R.id.list);
        // The help list has five entries, and the empty view stays hidden.
        assertEquals(5, list.getAdapter().getCount());
        assertTrue(AppDriver.texts(help).contains("如何报名驾校？"));
        assertEquals(View.GONE, help.findViewById(R.id.nothing).getVisibility());
    }

    // ---- 6. the other user centres ----

    private static View host(Fragment fragment) {
        // A bare FragmentActivity built through Robolectric hosts the fragment, so these centres
        // are tested apart from MainActivity.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so getView is already set when this
        // method returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        AppDriver.run(500);
        return fragment.getView();
    }

    @Test
    public void theStudentCentreShowsTheBalanceAndOpensLicenceAndVehicle() {
        JsonObject user = login(false, "");
        View page = host(new PersonalStuFragment());
        assertEquals(user.get("UserName").getAsString(), text(page, R.id.name));
        // The expected balance is read from the new store row.
        assertTrue(AppDriver.runUntil(() -> text(page, R.id.xcb).equals("" + balance(user))));
        RecyclerView rows = page.findViewById(R.id.recycyview_list);
        // Row 0 opens the licence screen and row 1 the vehicle screen.
        rows.getChildAt(0).findViewById(R.id.ll).performClick();
        Activity licence = AppDriver.follow();
        assertTrue(licence instanceof MyDriverLicense);
        assertTrue(AppDriver.texts(licence).contains("我的驾驶证"));
        rows.getChildAt(1).findViewById(R.id.ll).performClick();
        Activity vehicle = AppDriver.follow();
        assertTrue(vehicle instanceof MyJiDongCheActivity);
        assertTrue(AppDriver.texts(vehicle).contains("我的机动车"));
    }

    @Test
    public void theCoachCentreOpensFeedbackAndSettingsFromItsRows() {
        // Logs in as the coach account from BookingTest; the same fragment then shows the coach
        // rows, where positions 5 and 6 open feedback and settings.
        AppDriver.login(BookingTest.COACH);
        View page = host(new PersonalStuFragment());
        RecyclerView rows = page.findViewById(R.id.recycyview_list);
        rows.getChildAt(5).findViewById(R.id.ll).performClick();
        assertTrue(AppDriver.follow() instanceof FeedbackActivity);
        rows.getChildAt(6).findViewById(R.id.ll).performClick();
        assertTrue(AppDriver.follow() instanceof SettingActivity);
    }

    @Test
    public void thePersonalCentreShowsTheStudentRowsAndOpensAccountManagement() {
        login(false, "");
        View page = host(new PersonalFragment());
        // For a student the class row shows and the class-management row stays hidden.
        assertEquals(View.VISIBLE, page.findViewById(R.id.my_class_rl).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.class_manage_rl).getVisibility());
        tap(page, R.id.account_management_rl);
        Activity account = AppDriver.follow();
        assertTrue(account instanceof AccountManagementActivity);
        // The password change is checked only by the intent it starts.
        account.findViewById(R.id.change_pass).performClick();
        AppDriver.run(100);
        started(ChangePassActivity.class);
    }
}
