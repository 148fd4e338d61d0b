package com.galrira.pocket;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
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
import org.robolectric.shadows.ShadowToast;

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
        ViewGroup strip = (ViewGroup) ((ViewGroup) MainFlow.page(main, DrivingLicenseFragment.class)
                .findViewById(R.id.tab_layout)).getChildAt(0);
        strip.getChildAt(i).performClick();
        AppDriver.run(500);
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

    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? "" : ((TextView) t.getView().findViewById(R.id.message)).getText().toString();
    }

    private static List<String> rowTexts(ViewGroup list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(text(list.getChildAt(i), id));
        }
        return out;
    }

    private static void loginStudent() {
        SystemParamShared.setString("USER_KEY", AppDriver.server().login("13800000000"));
        JsonObject user = AppDriver.server().store().find("users", "phone", "13800000000").deepCopy();
        user.remove("Password");
        SystemParamShared.setString("USER_INFO", user.toString());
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
        assertEquals(1, tap(one, R.id.practice_simulation).getIntExtra("SUBJIECT", 0));
        assertOpens(IconsShorthandActivity.class, tap(one, R.id.practice_icon));
        assertEquals(1, tap(one, R.id.practice_skill).getIntExtra("sub", 0));
        assertEquals(1, tap(one, R.id.practice_yc).getIntExtra("SUBJECT", 0));
        assertOpens(InsuranceTypeActivity.class, tap(one, R.id.jkwy_ll));
        assertOpens(PracticeCarActivity.class, tap(one, R.id.lsc));
        assertNull(tap(one, R.id.practice_yk));
        assertEquals("暂未开放，敬请期待", toast());
        assertNull(tap(one, R.id.rank));

        View four = subject(main, 3, SubFourFragment.class);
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
        assertTrue(AppDriver.runUntil(() -> videos.getChildCount() == 3));
        assertEquals(Arrays.asList("侧方停车", "倒车入库", "坡道定点停车与起步"), rowTexts(videos, R.id.title));
        GridView grid = two.findViewById(R.id.analysis_grid);
        assertEquals(9, grid.getAdapter().getCount());
        assertEquals("方向盘", grid.getAdapter().getItem(2));
        assertEquals(2, tap(two, R.id.necessary_layout).getIntExtra("sub", 0));
        Intent basics = tap(two, R.id.skill_layout);
        assertOpens(ExamBasicsActivity.class, basics);
        assertEquals(2, basics.getIntExtra("sub", 0));
        assertOpens(PracticeCarActivity.class, tap(two, R.id.car_more));
        // booking needs a login
        assertNull(tap(two, R.id.order_layout));
        assertEquals("请先登录账号", toast());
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
}
