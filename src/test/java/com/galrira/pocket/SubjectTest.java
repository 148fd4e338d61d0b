/*
 * Robolectric tests of the driving-test tab's four subject pages and the screens they open: exam
 * modes, chapters, sign lessons, tips, basic topics, course videos, bookings, scores, rankings and
 * sharing. Most tests open the main screen on tab 1, turn its inner pager to a subject with
 * subject(), then tap views with tap() and check the Intent that was started and its extras. Lists
 * are compared with rowTexts against rows from the server's shared store. Tests that add rows or
 * change the city setting restore them or set it again in setUp, because the store and
 * SystemParamShared outlive a single test.
 */
package com.galrira.pocket;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.VideoView;

import com.galrira.pocket.activity.WebViewActivity;
import com.galrira.pocket.activity_car.PracticeCarActivity;
import com.galrira.pocket.activity_driving.BasicsLearnActivity;
import com.galrira.pocket.activity_driving.ChapterActivity;
import com.galrira.pocket.activity_driving.ExamActivity;
import com.galrira.pocket.activity_driving.ExamBasicsActivity;
import com.galrira.pocket.activity_driving.ExamSkillActivity;
import com.galrira.pocket.activity_driving.ExcessiveExamActivity;
import com.galrira.pocket.activity_driving.IconDetailActivity;
import com.galrira.pocket.activity_driving.IconTypeActivity;
import com.galrira.pocket.activity_driving.IconsShorthandActivity;
import com.galrira.pocket.activity_driving.OrderCarNewActivity;
import com.galrira.pocket.activity_driving.ScoreRankActivity;
import com.galrira.pocket.activity_driving.SpecialTypeActivity;
import com.galrira.pocket.activity_driving.StudentOrderCarActivity;
import com.galrira.pocket.activity_driving.VideoPayActivity;
import com.galrira.pocket.activity_driving.YuYingBoBaoActivity;
import com.galrira.pocket.activity_insurance.InsuranceTypeActivity;
import com.galrira.pocket.fragment.SubFourFragment;
import com.galrira.pocket.fragment.SubOneFragment;
import com.galrira.pocket.fragment.SubThreeFragment;
import com.galrira.pocket.fragment.SubTwoFragment;
import com.galrira.pocket.fragment_main.DrivingLicenseFragment;
import com.galrira.pocket.tablayout.TabLayout;
import com.galrira.pocket.utils.ExamUtils;
import com.galrira.pocket.utils.SystemParamShared;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SubjectTest {

    @Before
    public void setUp() {
        AppDriver.server();
        AppDriver.grantPermissions();
        // Every test starts in city code 430100, whose tips include a city-only ad; the paging
        // test later switches to 110100 for the rest of that test.
        SystemParamShared.setString("CIDTY_CODE", "430100");
    }

    // ---- helpers ----

    /** The main screen on its driving-test tab. */
    private static Activity drivingTab() {
        Activity main = AppDriver.launch(MainActivity.class, new Intent());
        MainFlow.tab(main, 1);
        return main;
    }

    /** Taps the subject's tab (0 科一 … 3 科四) and returns the page's view. */
    private static View subject(Activity main, int i, Class<? extends Fragment> cls) {
        // The tab layout's first child holds the tab views in index order, so child i is subject
        // i.
        ViewGroup strip = (ViewGroup) ((ViewGroup) MainFlow.page(main, DrivingLicenseFragment.class)
                .findViewById(R.id.tab_layout)).getChildAt(0);
        strip.getChildAt(i).performClick();
        // the pager turns as the screen's frames are drawn
        View decor = main.getWindow().getDecorView();
        // Ten frames 100 ms apart let the pager's scroll finish; without drawing, the pager would
        // not settle on the new page.
        for (int f = 0; f < 10; f++) {
            decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
            AppDriver.run(100);
        }
        // The subject pages are child fragments of DrivingLicenseFragment, so the search walks the
        // main screen's fragments and then that one's children, returning the first page of the
        // requested class.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof DrivingLicenseFragment) {
                for (Fragment sub : f.getChildFragmentManager().getFragments()) {
                    if (cls.isInstance(sub)) {
                        return sub.getView();
                    }
                }
            }
        }
        throw new AssertionError("no page " + cls.getSimpleName());
    }

    /** Taps the view and returns the Intent of the screen it opens (null for none). */
    private static Intent tap(View page, int id) {
        // The 100 ms run lets a click's posted work start its screen; the result is null when
        // nothing was started.
        page.findViewById(id).performClick();
        AppDriver.run(100);
        return shadowOf(AppDriver.app()).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> cls, Intent intent) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static List<String> rowTexts(ViewGroup list, int id) {
        // Reads the TextView with the given id from each child the list has laid out, so only rows
        // currently attached are collected.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(text(list.getChildAt(i), id));
        }
        return out;
    }

    private static void loginStudent() {
        AppDriver.login("13800000000");
    }

    // ---- 1. subject 1 and 4 pages ----

    @Test
    public void theSubjectOneAndFourPagesOpenTheirScreens() {
        Activity main = drivingTab();
        View one = subject(main, 0, SubOneFragment.class);
        RecyclerView banner = one.findViewById(R.id.banner).findViewById(R.id.recycler);
        assertTrue(AppDriver.runUntil(() -> banner.getChildCount() > 0));
        banner.getChildAt(0).performClick();
        Intent ad = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertOpens(WebViewActivity.class, ad);
        assertTrue(ad.getStringExtra(WebViewActivity.URL).endsWith("ad.html?id=3"));

        // The four exam entries map in order to TYPE_QUESTION 1, 2, 5 and 7, each with SUBJECT 1.
        int[] ids = {R.id.practice_sx, R.id.practice_sj, R.id.practice_difficulty, R.id.practice_wrong};
        int[] types = {1, 2, 5, 7};
        for (int i = 0; i < ids.length; i++) {
            Intent exam = tap(one, ids[i]);
            assertOpens(ExamActivity.class, exam);
            assertEquals(types[i], exam.getIntExtra("TYPE_QUESTION", 0));
            assertEquals(1, exam.getIntExtra("SUBJECT", 0));
        }
        assertEquals(1, tap(one, R.id.practice_rechager).getIntExtra("SUBJECT", 0));
        assertOpens(SpecialTypeActivity.class, tap(one, R.id.practice_special));
        // The simulation screen takes its subject under the key SUBJIECT, and the skill screen
        // under sub, so each check uses that screen's own key.
        assertEquals(1, tap(one, R.id.practice_simulation).getIntExtra("SUBJIECT", 0));
        assertOpens(IconsShorthandActivity.class, tap(one, R.id.practice_icon));
        assertEquals(1, tap(one, R.id.practice_skill).getIntExtra("sub", 0));
        assertEquals(1, tap(one, R.id.practice_yc).getIntExtra("SUBJECT", 0));
        assertOpens(InsuranceTypeActivity.class, tap(one, R.id.jkwy_ll));
        assertOpens(PracticeCarActivity.class, tap(one, R.id.lsc));
        // Entries with no screen yet start nothing: 约考 shows the not-yet-open toast and the rank
        // entry also returns null.
        assertNull(tap(one, R.id.practice_yk));
        assertEquals("暂未开放，敬请期待", AppDriver.toast());
        assertNull(tap(one, R.id.rank));

        View four = subject(main, 3, SubFourFragment.class);
        // the pager has turned to 科四, whose title is now the large one
        ViewGroup strip = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(0);
        ViewPager pages = main.findViewById(R.id.page_home);
        // A scroll of exactly three page widths means the pager has come to rest on page 3.
        assertEquals(3 * pages.getWidth(), pages.getScrollX());
        // The selected tab's title is scaled to 1.2 and the others stay at 1.0, so 科四 is large and
        // 科一 back to normal.
        assertEquals(1.2f, ((TabLayout.TabView) strip.getChildAt(3)).getTextView().getScaleX(), 0.01f);
        assertEquals(1.0f, ((TabLayout.TabView) strip.getChildAt(0)).getTextView().getScaleX(), 0.01f);
        Intent exam = tap(four, R.id.practice_sx);
        assertOpens(ExamActivity.class, exam);
        assertEquals(4, exam.getIntExtra("SUBJECT", 0));
        Intent chapters = tap(four, R.id.practice_rechager);
        assertOpens(ChapterActivity.class, chapters);
        assertEquals(4, chapters.getIntExtra("SUBJECT", 0));
        assertOpens(ExcessiveExamActivity.class, tap(four, R.id.practice_simulation));
        assertEquals(4, tap(four, R.id.practice_yc).getIntExtra("SUBJECT", 0));
        assertEquals(4, tap(four, R.id.practice_skill).getIntExtra("sub", 0));
        // 福利 switches the main screen to the welfare tab
        assertNull(tap(four, R.id.welfare));
        assertEquals(2, ((ViewPager) main.findViewById(R.id.view_page)).getCurrentItem());
    }

    // ---- 2. subject 2 and 3 pages, 3. course video ----

    @Test
    public void theSubjectTwoAndThreePagesShowTheServersVideosAndTheTipGrid() {
        Activity main = drivingTab();
        View two = subject(main, 1, SubTwoFragment.class);
        RecyclerView videos = two.findViewById(R.id.recyclerView);
        // The video list fills asynchronously from the server, so the test waits for its three
        // rows before reading titles.
        assertTrue(AppDriver.runUntil(() -> videos.getChildCount() == 3));
        assertEquals(Arrays.asList("侧方停车", "倒车入库", "坡道定点停车与起步"), rowTexts(videos, R.id.title));
        GridView grid = two.findViewById(R.id.analysis_grid);
        // Subject 2's tip grid has 9 items, item 2 being 方向盘; subject 3's grid has 16.
        assertEquals(9, grid.getAdapter().getCount());
        assertEquals("方向盘", grid.getAdapter().getItem(2));
        assertEquals(2, tap(two, R.id.necessary_layout).getIntExtra("sub", 0));
        Intent basics = tap(two, R.id.skill_layout);
        assertOpens(ExamBasicsActivity.class, basics);
        assertEquals(2, basics.getIntExtra("sub", 0));
        assertOpens(PracticeCarActivity.class, tap(two, R.id.car_more));
        // booking needs a login
        assertNull(tap(two, R.id.order_layout));
        assertEquals("请先登录账号", AppDriver.toast());
        loginStudent();
        Intent book = tap(two, R.id.order_layout);
        assertOpens(OrderCarNewActivity.class, book);
        assertEquals(2, book.getIntExtra("DATA_INT", 0));
        assertOpens(StudentOrderCarActivity.class, tap(two, R.id.order_history_layout));

        View three = subject(main, 2, SubThreeFragment.class);
        RecyclerView videos3 = three.findViewById(R.id.recyclerView);
        assertTrue(AppDriver.runUntil(() -> videos3.getChildCount() == 2));
        assertEquals(Arrays.asList("变更车道", "上车准备与起步"), rowTexts(videos3, R.id.title));
        assertEquals(16, ((GridView) three.findViewById(R.id.analysis_grid)).getAdapter().getCount());
        assertEquals(3, tap(three, R.id.necessary_layout).getIntExtra("sub", 0));
        assertEquals(3, tap(three, R.id.order_layout).getIntExtra("DATA_INT", 0));
        assertOpens(YuYingBoBaoActivity.class, tap(three, R.id.practice_yk));
    }

    @Test
    public void aTappedCourseVideoPlaysItsUrl() {
        Activity main = drivingTab();
        RecyclerView videos = subject(main, 1, SubTwoFragment.class).findViewById(R.id.recyclerView);
        assertTrue(AppDriver.runUntil(() -> videos.getChildCount() == 3));
        // The second row plays a URL ending in files/video-2-1.mp4, and the shadow VideoView
        // reports that URI and a playing state.
        videos.getChildAt(1).performClick();
        AppDriver.run(100);
        Activity video = AppDriver.follow();
        assertTrue(video instanceof VideoPayActivity);
        String url = video.getIntent().getStringExtra(VideoPayActivity.URL);
        assertTrue(url.endsWith("files/video-2-1.mp4"));
        VideoView view = video.findViewById(R.id.video);
        assertEquals(url, shadowOf(view).getVideoURIString());
        assertTrue(view.isPlaying());
    }

    // ---- 4. exam tips ----

    /** Drags the refresh frame down (a pull) or up (load more), as a finger would. */
    private static void drag(View frame, boolean up) {
        // Every event shares one down time t; moves come 10 ms apart in ten equal steps, e.g. with
        // up true the fifth is at 700 + (50 - 700) * 5 / 10 = 375, and the lift is at 120 ms.
        long t = SystemClock.uptimeMillis();
        float x = frame.getWidth() / 2f;
        float from = up ? 700 : 50;
        float to = up ? 50 : 700;
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            frame.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, to, 0));
        // One second of simulated time lets the refresh or load triggered by the gesture complete.
        AppDriver.run(1000);
    }

    private static Activity tips(int sub) {
        return AppDriver.launch(ExamSkillActivity.class, new Intent().putExtra("sub", sub));
    }

    @Test
    public void theTipsAndTheirAdOpenTheirPages() {
        Activity tips = tips(1);
        RecyclerView list = tips.findViewById(R.id.recyclerview);
        // The first page holds 10 rows; the test waits for the adapter, not the laid-out children.
        assertTrue(AppDriver.runUntil(() -> list.getAdapter().getItemCount() == 10));
        assertEquals("考试技巧", text(tips.getWindow().getDecorView(), R.id.title));
        // the city's ad is the newest row
        assertEquals("长沙考场预约指南", text(list.getChildAt(0), R.id.title));
        list.getChildAt(0).performClick();
        Intent ad = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertOpens(WebViewActivity.class, ad);
        assertEquals("广告详情", ad.getStringExtra("tilte"));
        assertTrue(ad.getStringExtra("url").endsWith("ad.html?id=9"));
        // The 1.1 s wait keeps the second tap apart from the first; row 1 is then the first
        // ordinary tip, whose URL ends ad.html?tip=11.
        AppDriver.run(1100);
        list.getChildAt(1).performClick();
        Intent tip = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals("模拟考试的时间安排", tip.getStringExtra("tilte"));
        assertTrue(tip.getStringExtra("url").endsWith("ad.html?tip=11"));
    }

    @Test
    public void tipsComeAPageAtATimeAndARefreshStartsOver() {
        Activity tips = tips(1);
        RecyclerView list = tips.findViewById(R.id.recyclerview);
        View frame = tips.findViewById(R.id.ptr_fresh);
        assertTrue(AppDriver.runUntil(() -> list.getAdapter().getItemCount() == 10));
        // Load-more is reached by scrolling to the last row and dragging up; the second page adds
        // 2 rows, 10 then 12.
        list.scrollToPosition(9);
        AppDriver.run(300);
        drag(frame, true);
        assertTrue(AppDriver.runUntil(() -> list.getAdapter().getItemCount() == 12));
        // past the last page nothing more comes
        list.scrollToPosition(11);
        AppDriver.run(300);
        // A further drag at row 11 leaves the count at 12, so the list has no third page.
        drag(frame, true);
        AppDriver.run(1000);
        assertEquals(12, list.getAdapter().getItemCount());
        list.scrollToPosition(0);
        AppDriver.run(300);
        // Pulling down from the top reloads from the first page, which brings the count back to
        // 10.
        drag(frame, false);
        assertTrue(AppDriver.runUntil(() -> list.getAdapter().getItemCount() == 10));
        // another city has the tips for every city but not Changsha's ad
        SystemParamShared.setString("CIDTY_CODE", "110100");
        // In 110100 the list still has 10 rows but starts with a tip, not the ad; subject 2's tips
        // number only 2.
        Activity elsewhere = tips(1);
        RecyclerView other = elsewhere.findViewById(R.id.recyclerview);
        assertTrue(AppDriver.runUntil(() -> other.getAdapter().getItemCount() == 10));
        assertEquals("模拟考试的时间安排", text(other.getChildAt(0), R.id.title));
        assertEquals(2, tips(2).<RecyclerView>findViewById(R.id.recyclerview).getAdapter().getItemCount());
    }

    // ---- 5. basic learning ----

    @Test
    public void aBasicTopicOpensItsLesson() {
        Activity basics = AppDriver.launch(ExamBasicsActivity.class, new Intent().putExtra("sub", 2));
        ListView list = basics.findViewById(R.id.skill_list);
        assertEquals(9, list.getAdapter().getCount());
        // Position 2 is passed as both position and id; the lesson receives TYPE 3, which is that
        // position plus one, and shows 方向盘.
        list.performItemClick(list.getChildAt(2), 2, 2);
        Activity lesson = AppDriver.follow();
        assertTrue(lesson instanceof BasicsLearnActivity);
        assertEquals(3, lesson.getIntent().getIntExtra("TYPE", 0));
        assertEquals("方向盘", text(lesson.getWindow().getDecorView(), R.id.title));
        assertTrue(text(lesson.getWindow().getDecorView(), R.id.content).startsWith("双手握在方向盘"));
        // Subject 3 lists 5 basic topics against subject 2's 9.
        Activity three = AppDriver.launch(ExamBasicsActivity.class, new Intent().putExtra("sub", 3));
        assertEquals(5, three.<ListView>findViewById(R.id.skill_list).getAdapter().getCount());
    }

    // ---- 6. traffic signs ----

    @Test
    public void trafficSignsGoFromTypesToTheirSignsToOneSign() {
        Activity types = AppDriver.launch(IconsShorthandActivity.class, new Intent());
        ListView list = types.findViewById(R.id.list);
        assertTrue(AppDriver.runUntil(() -> list.getChildCount() == 3));
        assertEquals(Arrays.asList("禁令标志", "警告标志", "指示标志"), rowTexts(list, R.id.content));
        // Each sign type shows its count, 3张 for 禁令标志, which matches the 3 cells in that type's
        // grid.
        assertEquals("3张", text(list.getChildAt(0), R.id.count));
        list.performItemClick(list.getChildAt(0), 0, 0);
        Activity signs = AppDriver.follow();
        assertTrue(signs instanceof IconTypeActivity);
        assertEquals("禁令标志", text(signs.getWindow().getDecorView(), R.id.title));
        RecyclerView grid = signs.findViewById(R.id.recyclerview);
        assertEquals(3, grid.getChildCount());
        grid.getChildAt(1).performClick();
        AppDriver.run(100);
        Activity sign = AppDriver.follow();
        assertTrue(sign instanceof IconDetailActivity);
        // Tapping cell 1 opens that sign with the counter 2/3, one-based against the type's total.
        assertEquals("2/3", text(sign.getWindow().getDecorView(), R.id.number));
        assertTrue(AppDriver.texts(sign).contains("禁止掉头"));
    }

    // ---- 7. my scores and rankings ----

    private static ScoreRankActivity scores(int subject) {
        return AppDriver.launch(ScoreRankActivity.class, new Intent().putExtra("SUBJECT", subject));
    }

    /** The ranking list of the window's tab (0 全部, 1 今天, 2 本周, 3 本月), once it has rows or says none. */
    private static ListView window(Activity screen, int tab) {
        // The tab layout's first child holds the window tabs in order; 300 ms lets the pager turn
        // to the tapped one.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.slidingTabLayout)).getChildAt(0);
        tabs.getChildAt(tab).performClick();
        AppDriver.run(300);
        View shown = page(screen.findViewById(R.id.view_page), tab);
        ListView list = shown.findViewById(R.id.list);
        // Waits until the list has rows or the nothing view is shown, so an empty window ends the
        // wait too.
        assertTrue(AppDriver.runUntil(() -> list.getChildCount() > 0 || shown.findViewById(R.id.nothing).isShown()));
        return list;
    }

    /** The view of the pager's page i. */
    private static View page(ViewPager pages, int i) {
        // Reads the fragment's view through the adapter's getItem, so it depends on getItem
        // returning the fragment the pager already holds.
        return ((FragmentPagerAdapter) pages.getAdapter()).getItem(i).getView();
    }

    private static JsonObject score(String end, int score, int seconds) {
        JsonObject row = new JsonObject();
        // Adds a subject-1 score for member 1 to the store's theoryScores table, with a fresh id
        // and the same start and end time; the caller removes it.
        row.addProperty("Id", AppDriver.server().store().nextId("theoryScores"));
        row.addProperty("MEMBER_ID", 1);
        row.addProperty("SUBJECT", 1);
        row.addProperty("STAR_TIME", end);
        row.addProperty("END_TIME", end);
        row.addProperty("SCORE", score);
        row.addProperty("seconds", seconds);
        AppDriver.server().store().table("theoryScores").add(row);
        return row;
    }

    @Test
    public void theRankingListsEachMembersBestByScoreThenTimeInItsWindow() {
        // Both rows carry the current time so they fall in today's window; member 1 then has 90
        // and 97, and only the best, 97, is ranked.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        List<JsonObject> added = Arrays.asList(score(now, 90, 600), score(now, 97, 1000));
        try {
            ScoreRankActivity screen = scores(1);
            screen.findViewById(R.id.rb_rank).performClick();
            AppDriver.run(300);
            assertEquals(1, screen.<ViewPager>findViewById(R.id.page_score).getCurrentItem());
            assertFalse(screen.<RadioButton>findViewById(R.id.rb_score).isChecked());
            ListView all = window(screen, 0);
            assertEquals(Arrays.asList("驾考达人", "小李学车", "路路通", "王小明"), rowTexts(all, R.id.name));
            // Rows are ordered by score, with ties ordered by time, and each member appears once;
            // the 97-point row took 1000 s, shown 16分40秒 since 1000 = 16 × 60 + 40.
            assertEquals(Arrays.asList("98分", "97分", "95分", "95分"), rowTexts(all, R.id.score));
            assertEquals("15分00秒", text(all.getChildAt(2), R.id.tiem));
            assertTrue(all.getChildAt(0).findViewById(R.id.rank_img).isShown());
            assertFalse(all.getChildAt(3).findViewById(R.id.rank_img).isShown());
            ListView today = window(screen, 1);
            // Today's window holds only the two rows just added, collapsed to member 1's best.
            assertEquals(Arrays.asList("小李学车"), rowTexts(today, R.id.name));
            assertEquals("16分40秒", text(today.getChildAt(0), R.id.tiem));
        } finally {
            // Removing the added rows keeps the shared store as other tests expect.
            AppDriver.server().store().table("theoryScores").removeAll(added);
        }
    }

    @Test
    public void myScoresAreTheLocalMockExamsNewestFirstWithTheirAverage() {
        // Scores are saved locally through ExamUtils, not the server; ss is the time taken in
        // seconds.
        ExamUtils.savaScoreArray("{\"STAR_TIME\":\"2024-05-01 09:00:00\",\"SCORE\":92,\"ss\":1500}", 1);
        ExamUtils.savaScoreArray("{\"STAR_TIME\":\"2024-05-02 09:00:00\",\"SCORE\":85,\"ss\":1650}", 1);
        ScoreRankActivity screen = scores(1);
        View mine = page(screen.findViewById(R.id.page_score), 0);
        // The average of 92 and 85 is 88.5, shown as 88分.
        assertEquals("平均分：88分", text(mine, R.id.average));
        ListView list = mine.findViewById(R.id.list);
        assertEquals(Arrays.asList("85分", "92分"), rowTexts(list, R.id.score));
        // Newest first puts the May 2 exam, 85 points, on top; its 1650 s reads 27:30 since 1650 =
        // 27 × 60 + 30.
        assertEquals("用时 27:30", text(list.getChildAt(0), R.id.tiem));
        assertFalse(mine.findViewById(R.id.nothing).isShown());
    }

    @Test
    public void anEmptyScoreHistorySaysSo() {
        View mine = page(scores(4).findViewById(R.id.page_score), 0);
        // With no saved subject-4 exams the average reads 0 and the nothing view is shown.
        assertEquals("平均分：0分", text(mine, R.id.average));
        assertTrue(mine.findViewById(R.id.nothing).isShown());
        assertEquals(0, mine.<ListView>findViewById(R.id.list).getChildCount());
    }

    // ---- 8. share the app ----

    @Test
    public void sharingTheAppGoesToWeChatOrQq() {
        Activity main = drivingTab();
        View three = subject(main, 2, SubThreeFragment.class);
        // without WeChat on the phone its SDK sends nothing and the page stays
        assertNull(tap(three, R.id.share_wx));
        assertNull(tap(three, R.id.share_pyq));
        assertFalse(main.isFinishing());
        // QQ's answer comes back to the page: here the user cancels
        assertNull(tap(three, R.id.share_qq));
        // Tapping QQ starts no activity; the cancel answer shows the 取消分享 toast.
        assertEquals("取消分享", AppDriver.toast());
    }
}
