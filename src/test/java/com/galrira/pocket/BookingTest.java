package com.galrira.pocket;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.galrira.pocket.activity_driving.MyOrderCarActivity;
import com.galrira.pocket.activity_driving.OrderCarNewActivity;
import com.galrira.pocket.activity_driving.OrderCarSelectTimeActivity;
import com.galrira.pocket.activity_driving.SearchTeacherActivity;
import com.galrira.pocket.activity_driving.StuOrderDetailActivity;
import com.galrira.pocket.activity_driving.StudentOrderCarActivity;
import com.galrira.pocket.bean.OrderTeacherEntity;
import com.galrira.pocket.fragment.SelectorTimesFragment;
import com.galrira.pocket.fragment.SubTwoFragment;
import com.galrira.pocket.fragment_main.DrivingLicenseFragment;
import com.galrira.pocket.utils.PublicWayUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Booking practice as a student: coach list and search, a coach's slots, booking, my bookings in
 * three tabs (cancel, call, rate), the booking history with its detail, and the older coach search.
 * Coach 王建国 (21) teaches subject 2 at 08:00, 10:00 and 14:00; each test books its own day. A
 * tall screen keeps every row of the lists laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class BookingTest {

    static final String STUDENT = "13800000000";
    static final String OTHER_STUDENT = "13800000023";
    static final String COACH = "13800000021";

    @Before
    public void setUp() {
        start();
    }

    /** The server running, the app's permissions granted, no toast yet. */
    static void start() {
        AppDriver.server();
        AppDriver.grantPermissions();
        ShadowToast.reset();
    }

    @Test
    public void bookSlotWithCoach() {
        AppDriver.login(STUDENT);
        Activity list = fromSubTwo(R.id.order_layout);
        assertTrue(list instanceof OrderCarNewActivity);
        RecyclerView coaches = list.findViewById(R.id.recyclerview);
        assertTrue(AppDriver.runUntil(() -> texts(coaches).contains("王建国") && texts(coaches).contains("赵刚")));
        ((EditText) list.findViewById(R.id.search_edit)).setText("王");
        list.findViewById(R.id.search_bt).performClick();
        assertTrue(AppDriver.runUntil(() -> !texts(coaches).contains("赵刚")));
        click(coaches, "王建国");
        Activity times = AppDriver.follow();
        assertTrue(times instanceof OrderCarSelectTimeActivity);
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(times).contains(COACH)));

        confirm(times, 1, "上午  08:00-09:00");
        assertTrue(AppDriver.waitToast("预约成功"));
        assertTrue(AppDriver.runUntil(() -> status(times, 1, "上午  08:00-09:00") == R.drawable.click_ss_time_is));
        JsonObject a = booking(day(1), "08:00");
        assertEquals(1, a.get("STUDENT_ID").getAsInt());
        assertEquals(1, a.get("APPOINT_STATE").getAsInt());
    }

    /** A slot one student booked shows taken to another, and booking it anyway is refused. */
    @Test
    public void bookedSlotTakenToOthers() {
        AppDriver.login(STUDENT);
        book(2, "上午  10:00-11:00");
        AppDriver.login(OTHER_STUDENT);
        Activity times = slots();
        assertEquals(R.drawable.click_ss_time_cont, status(times, 2, "上午  10:00-11:00"));
        assertEquals(R.drawable.click_ss_time_can, status(times, 2, "下午  14:00-15:00"));
        confirm(times, 2, "上午  10:00-11:00");
        assertTrue(AppDriver.waitToast("该时段已被预约"));
        assertEquals(1, booking(day(2), "10:00").get("STUDENT_ID").getAsInt());
    }

    /** Only a student books: the app stops a coach at the door, and the server refuses him too. */
    @Test
    public void coachAccountRefusedBooking() {
        AppDriver.login(COACH);
        Activity main = AppDriver.launch(MainActivity.class, new Intent());
        MainFlow.tab(main, 1);
        subTwo(main).findViewById(R.id.order_layout).performClick();
        AppDriver.run(300);
        assertEquals("非学员账户不能约车", AppDriver.toast());
        assertNull(shadowOf(AppDriver.app()).getNextStartedActivity());

        Activity times = slots();
        confirm(times, 3, "下午  14:00-15:00");
        assertTrue(AppDriver.waitToast("非学员账户不能约车"));
        assertNull(booking(day(3), "14:00"));
    }

    /** 待训 lists a new booking; cancelling it moves it to 未训 (seen on reopening) and frees the slot. */
    @Test
    public void cancelBookingFreesSlot() {
        AppDriver.login(STUDENT);
        book(4, "上午  08:00-09:00");
        Activity records = fromSubTwo(R.id.order_history_layout);
        assertTrue(records instanceof StudentOrderCarActivity);
        RecyclerView toTrain = tabList(records, 0);
        String when = "( " + day(4) + " )";
        assertTrue(AppDriver.runUntil(() -> texts(toTrain).contains(when)));
        View row = row(toTrain, when);
        assertEquals("点击取消", ((TextView) row.findViewById(R.id.do_thing)).getText().toString());
        row.findViewById(R.id.click_layout).performClick();
        sure();
        assertTrue(AppDriver.waitToast("取消成功"));
        assertTrue(AppDriver.runUntil(() -> !texts(toTrain).contains(when)));
        Activity again = AppDriver.launch(StudentOrderCarActivity.class, new Intent());
        RecyclerView missed = tabList(again, 2);
        assertTrue(AppDriver.runUntil(() -> texts(missed).contains(when)));

        AppDriver.login(OTHER_STUDENT);
        assertEquals(R.drawable.click_ss_time_can, status(slots(), 4, "上午  08:00-09:00"));
    }

    /** 已训 shows the past lesson to rate; the rating is stored, and the coach can be called. */
    @Test
    public void rateTrainingAndCallCoach() {
        AppDriver.login(STUDENT);
        Activity records = fromSubTwo(R.id.order_history_layout);
        RecyclerView trained = tabList(records, 1);
        assertTrue(AppDriver.runUntil(() -> texts(trained).contains("( 2026-11-02 )")));
        View row = row(trained, "( 2026-11-02 )");
        assertEquals("点击评论", ((TextView) row.findViewById(R.id.do_thing)).getText().toString());

        row.findViewById(R.id.tell).performClick();
        Intent call = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + COACH, call.getDataString());

        row.findViewById(R.id.click_layout).performClick();
        AppDriver.run(300);
        Dialog pop = ShadowDialog.getLatestDialog();
        pop.findViewById(R.id.middle).performClick();
        ((EditText) pop.findViewById(R.id.edit)).setText("倒车入库讲得清楚");
        pop.findViewById(R.id.publish).performClick();
        assertTrue(AppDriver.waitToast("评价成功"));
        JsonObject a = AppDriver.server().store().find("appointments", "Id", "1");
        assertEquals(2, a.get("COMMENT_TYPE").getAsInt());
        assertEquals("倒车入库讲得清楚", a.get("COMMENT").getAsString());
        assertTrue(AppDriver.runUntil(() -> !texts(trained).contains("点击评论")));
    }

    /** The booking history opens a booking's detail, whose cancel closes it and frees the slot. */
    @Test
    public void historyDetailCancel() {
        AppDriver.login(STUDENT);
        book(5, "下午  14:00-15:00");
        Activity history = AppDriver.launch(MyOrderCarActivity.class, new Intent());
        ListView list = history.findViewById(R.id.list);
        String when = day(5) + "    " + PublicWayUtils.getWeek(day(5));
        assertTrue(AppDriver.runUntil(() -> item(list, when, "14:00-15:00", "待审核") >= 0));
        int i = item(list, when, "14:00-15:00", "待审核");
        list.performItemClick(list.getAdapter().getView(i, null, list), i, 0);
        Activity detail = AppDriver.follow();
        assertTrue(detail instanceof StuOrderDetailActivity);
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(detail).contains("王建国")));
        assertTrue(AppDriver.texts(detail).contains("科目二（60分钟）"));
        detail.findViewById(R.id.stu_diss_ll).performClick();
        assertTrue(AppDriver.waitToast("取消成功"));
        assertTrue(detail.isFinishing());
        assertEquals(3, booking(day(5), "14:00").get("APPOINT_STATE").getAsInt());
    }

    /** The older coach search: results by name, the search kept in the history, the coach handed back. */
    @Test
    public void searchTeacherWithHistory() {
        AppDriver.login(STUDENT);
        Activity search = AppDriver.launch(SearchTeacherActivity.class, new Intent().putExtra(SearchTeacherActivity.SUBJECT, 2));
        ((EditText) search.findViewById(R.id.search_teacher)).setText("赵");
        search.findViewById(R.id.search_bt).performClick();
        ListView result = search.findViewById(R.id.list);
        assertTrue(AppDriver.runUntil(() -> texts(result).contains("赵刚")));
        View item = row(result, "赵刚");
        result.performItemClick(item, result.indexOfChild(item), 0);
        assertEquals(122, shadowOf(search).getResultCode());
        assertEquals(22, shadowOf(search).getResultIntent().getIntExtra(SearchTeacherActivity.CID, 0));

        Activity again = AppDriver.launch(SearchTeacherActivity.class, new Intent());
        assertTrue(AppDriver.texts(again).contains("赵"));
    }

    /** The older day view of a coach's slots, as a booking screen hosts it, counts them to its host. */
    @Test
    public void coachDayTimes() {
        AppDriver.login(STUDENT);
        OrderTeacherEntity coach = new Gson().fromJson("{\"CoachId\":22,\"CoachName\":\"赵刚\"}", OrderTeacherEntity.class);
        List<Object> counts = new ArrayList<>();
        Handler host = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                counts.add(msg.obj);
            }
        };
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        screen.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, SelectorTimesFragment.getInstances(day(1), coach, 3, host)).commitNow();
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(screen).contains("15:00-16:00")));
        assertTrue(AppDriver.texts(screen).containsAll(Arrays.asList("下午", "60分钟", "科目三")));
        assertTrue(counts.contains(1));
    }

    // ---- steps ----

    /** The main screen's driving tab, subject 2 page, one of its links tapped; the screen it opens. */
    static Activity fromSubTwo(int link) {
        Activity main = AppDriver.launch(MainActivity.class, new Intent());
        MainFlow.tab(main, 1);
        subTwo(main).findViewById(link).performClick();
        AppDriver.run(300);
        return AppDriver.follow();
    }

    private static View subTwo(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof DrivingLicenseFragment) {
                for (Fragment page : f.getChildFragmentManager().getFragments()) {
                    if (page instanceof SubTwoFragment) {
                        return page.getView();
                    }
                }
            }
        }
        throw new AssertionError("no subject 2 page");
    }

    /** Coach 王建国's subject 2 slots, opened as the coach list opens them. */
    static Activity slots() {
        Activity times = AppDriver.launch(OrderCarSelectTimeActivity.class,
                new Intent().putExtra("DATA_INT", 21).putExtra("DATA_STR", 2));
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(times).contains(COACH)));
        return times;
    }

    /** Books the slot of the day (0 today) through the slot screen, as the logged-in user. */
    static void book(int day, String slot) {
        ShadowToast.reset();
        confirm(slots(), day, slot);
        assertTrue(AppDriver.waitToast("预约成功"));
        ShadowToast.reset();
    }

    /** Taps the slot of the day and confirms the dialog. */
    static void confirm(Activity times, int day, String slot) {
        GridView grid = grid(times, day);
        int i = texts(grid).indexOf(slot);
        assertTrue(slot, i >= 0);
        grid.performItemClick(grid.getChildAt(i), i, 0);
        AppDriver.run(200);
        sure();
    }

    /** The background the slot shows: free, mine or taken. */
    static int status(Activity times, int day, String slot) {
        GridView grid = grid(times, day);
        View cell = row(grid, slot).findViewById(R.id.times);
        return shadowOf(cell.getBackground()).getCreatedFromResId();
    }

    private static GridView grid(Activity times, int day) {
        RecyclerView days = times.findViewById(R.id.recyclerview);
        String date = day(day);
        days.scrollToPosition(day);
        AppDriver.run(100);
        assertTrue(AppDriver.runUntil(() -> texts(days).contains(date)));
        return row(days, date).findViewById(R.id.grid);
    }

    /** Taps the sure button of the dialog shown last. */
    static void sure() {
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        AppDriver.run(200);
    }

    /** The list of the tab's page (0 待训, 1 已训, 2 未训) of a records screen. */
    static RecyclerView tabList(Activity records, int tab) {
        return page(records.findViewById(R.id.viewpager), tab).findViewById(R.id.recycler);
    }

    /** Turns the pager to the page and gives the view of its fragment. */
    static View page(ViewPager pager, int i) {
        pager.setCurrentItem(i, false);
        AppDriver.run(300);
        return ((Fragment) pager.getAdapter().instantiateItem(pager, i)).getView();
    }

    static JsonObject booking(String date, String start) {
        for (JsonObject a : AppDriver.server().store().table("appointments")) {
            if (a.get("COACH_ID").getAsInt() == 21 && a.get("DATE").getAsString().equals(date)
                    && a.get("TIME_START").getAsString().equals(start) && a.get("APPOINT_STATE").getAsInt() != 3) {
                return a;
            }
        }
        for (JsonObject a : AppDriver.server().store().table("appointments")) {
            if (a.get("COACH_ID").getAsInt() == 21 && a.get("DATE").getAsString().equals(date)
                    && a.get("TIME_START").getAsString().equals(start)) {
                return a;
            }
        }
        return null;
    }

    /** The day so many days from today, as the slot screen names it. */
    static String day(int plus) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, plus);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    // ---- what the user sees ----

    /** Texts of a list's rows, all of them laid out. */
    static List<String> texts(ViewGroup list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            collect(list.getChildAt(i), out);
        }
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The row of a list that shows the text. */
    static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> t = new ArrayList<>();
            collect(list.getChildAt(i), t);
            if (t.contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /** The position of the list's item whose row shows all the texts, or -1. */
    static int item(ListView list, String... shown) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            List<String> t = new ArrayList<>();
            collect(list.getAdapter().getView(i, null, list), t);
            if (t.containsAll(Arrays.asList(shown))) {
                return i;
            }
        }
        return -1;
    }

    static void click(ViewGroup list, String text) {
        row(list, text).performClick();
        AppDriver.run(200);
    }

}
