/*
 * Robolectric tests that drive the coach's booking screens, and a student's class-hour and coach
 * screens, against the app's test server. Each test logs in as a phone number through
 * AppDriver.login and usually books a slot first with the BookingTest helpers. It then taps
 * through the real activities and checks what the screens show together with the records the
 * server stored. The private helpers at the end find a booking's row in a list by its day and time
 * text, read the action that row offers, and run the audit dialog. Tests share only the state that
 * BookingTest.start resets before each one.
 */
package com.galrira.pocket;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galrira.pocket.activity_driving.CoachOrderAllActivity;
import com.galrira.pocket.activity_driving.CoachOrderManageActivity;
import com.galrira.pocket.activity_driving.CoachOrderReserveActivity;
import com.galrira.pocket.activity_driving.SelectorStuActivity;
import com.galrira.pocket.activity_driving.StuClassDetailActivity;
import com.galrira.pocket.activity_driving.StuMyClassActivity;
import com.galrira.pocket.activity_driving.StuOrderDetailActivity;
import com.galrira.pocket.activity_driving.XiaoFeiDetailActivity;
import com.galrira.pocket.activity_personal.MyCoachActivity;
import com.galrira.pocket.activity_personal.MyStudentActivity;
import com.galrira.pocket.bean.ReserveBean;
import com.galrira.pocket.fragment.YuLiuFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.galrira.pocket.BookingTest.COACH;
import static com.galrira.pocket.BookingTest.OTHER_STUDENT;
import static com.galrira.pocket.BookingTest.STUDENT;
import static com.galrira.pocket.BookingTest.booking;
import static com.galrira.pocket.BookingTest.day;
import static com.galrira.pocket.AppDriver.login;
import static com.galrira.pocket.BookingTest.row;
import static com.galrira.pocket.BookingTest.status;
import static com.galrira.pocket.BookingTest.texts;
import static com.galrira.pocket.AppDriver.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The coach side of booking practice (audit, no-shows, cancel and call, reservations, all bookings,
 * my students) and a student's class hours and coaches. Coach 王建国 (21) teaches 李明 (the seed
 * student) and 张伟; the tests book day 6 of his subject 2 slots and reserve day 1 at 14:00.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class CoachTest {

    @Before
    public void setUp() {
        // Resets the shared server, login and booking state before every test, so no test sees
        // bookings or toasts left over from another.
        BookingTest.start();
    }

    /** The coach passes a new booking, which its student then sees passed. */
    @Test
    public void approveBookingShownToStudent() {
        login(STUDENT);
        BookingTest.book(6, "上午  08:00-09:00");
        login(COACH);
        // Opens the coach's order management from the subject 2 screen by the history entry,
        // instead of launching it directly, so the navigation is checked too.
        Activity manage = BookingTest.fromSubTwo(R.id.order_history_layout);
        assertTrue(manage instanceof CoachOrderManageActivity);
        // Tab 0 of the management pager holds the bookings that still wait for training, including
        // ones not yet audited.
        RecyclerView toTrain = BookingTest.tabList(manage, 0);
        // Rows show the day wrapped as "( day )", so the search text must match that exact form,
        // spaces included.
        String when = "( " + day(6) + " )";
        audit(toTrain, when, "08:00-09:00", R.id.sure, "请提前十分钟到");
        // After a pass the row's action changes from the audit label to "点击取消"; polling is needed
        // because the list reloads from the server asynchronously.
        assertTrue(AppDriver.runUntil(() -> "点击取消".equals(action(toTrain, when, "08:00-09:00"))));

        login(STUDENT);
        // The booking's server id is read from the store by day and start time, because the
        // student's detail screen is opened by the "ID" extra.
        int id = booking(day(6), "08:00").get("Id").getAsInt();
        Activity detail = AppDriver.launch(StuOrderDetailActivity.class, new Intent().putExtra("ID", id));
        // The detail texts are joined into one string because the audit result is only part of a
        // longer text view.
        assertTrue(AppDriver.runUntil(() -> String.join(" ", AppDriver.texts(detail)).contains("（审核通过）")));
        assertTrue(AppDriver.texts(detail).contains("请提前十分钟到"));
    }

    /** A reject goes through without a remark, as the app sends it; it frees the slot. */
    @Test
    public void rejectWithoutRemark() {
        login(STUDENT);
        BookingTest.book(6, "上午  10:00-11:00");
        login(COACH);
        RecyclerView toTrain = BookingTest.tabList(AppDriver.launch(CoachOrderManageActivity.class, new Intent()), 0);
        String when = "( " + day(6) + " )";
        // An empty remark is passed on purpose: the reject must succeed even when the remark field
        // is left blank.
        audit(toTrain, when, "10:00-11:00", R.id.diss, "");
        JsonObject a = booking(day(6), "10:00");
        // The stored record must carry these exact state codes and an empty REMARK, as the app
        // sent them.
        assertEquals(0, a.get("AUDIT_STATE").getAsInt());
        assertEquals(3, a.get("APPOINT_STATE").getAsInt());
        assertEquals("", a.get("REMARK").getAsString());

        login(OTHER_STUDENT);
        // The second student sees the rejected slot with the "can book" drawable again, which
        // proves the reject released it.
        assertEquals(R.drawable.click_ss_time_can, status(BookingTest.slots(), 6, "上午  10:00-11:00"));
    }

    /** An ended booking never trained: the coach records the student at fault. */
    @Test
    public void handleNoShow() {
        login(COACH);
        RecyclerView toTrain = BookingTest.tabList(AppDriver.launch(CoachOrderManageActivity.class, new Intent()), 0);
        // Relies on a seeded booking of that day whose slot has ended without training; for it the
        // row offers the handling action rather than audit or cancel.
        assertTrue(AppDriver.runUntil(() -> "点击处理".equals(action(toTrain, "( 2026-11-05 )", "16:00-17:00"))));
        row(toTrain, "( 2026-11-05 )").findViewById(R.id.click_layout).performClick();
        AppDriver.run(300);
        // The handling dialog is looked up as the latest shown dialog, which is why the 300 ms run
        // above is needed before it.
        Dialog handle = ShadowDialog.getLatestDialog();
        // R.id.you is tapped before the remark is filled and the dialog confirmed; the stored
        // record checked below has Duty true.
        handle.findViewById(R.id.you).performClick();
        ((EditText) handle.findViewById(R.id.edit)).setText("学员未请假");
        handle.findViewById(R.id.sure).performClick();
        assertTrue(waitToast("处理成功"));
        // A handled booking leaves the to-train tab, so the row for that day must disappear after
        // the list reloads.
        assertTrue(AppDriver.runUntil(() -> !texts(toTrain).contains("( 2026-11-05 )")));
        // The seeded no-show booking is record Id "3"; handling it rewrites its StateText and sets
        // Duty.
        JsonObject a = AppDriver.server().store().find("appointments", "Id", "3");
        assertEquals("学员未到训", a.get("StateText").getAsString());
        assertTrue(a.get("Duty").getAsBoolean());
    }

    /** The coach calls the student of a passed booking, then cancels it. */
    @Test
    public void callStudentAndCancel() {
        login(STUDENT);
        BookingTest.book(6, "下午  14:00-15:00");
        login(COACH);
        RecyclerView toTrain = BookingTest.tabList(AppDriver.launch(CoachOrderManageActivity.class, new Intent()), 0);
        String when = "( " + day(6) + " )";
        audit(toTrain, when, "14:00-15:00", R.id.sure, "");
        assertTrue(AppDriver.runUntil(() -> "点击取消".equals(action(toTrain, when, "14:00-15:00"))));
        // The row is fetched once and reused for both the call and the cancel taps.
        View row = rowOf(toTrain, when, "14:00-15:00");
        row.findViewById(R.id.tell).performClick();
        // STUDENT serves both as the login and as the phone number, so the started dial intent
        // must be "tel:" followed by it.
        Intent call = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals("tel:" + STUDENT, call.getDataString());

        row.findViewById(R.id.click_layout).performClick();
        AppDriver.run(200);
        // The cancel asks for confirmation, which BookingTest.sure accepts after the 200 ms run
        // has shown the prompt.
        BookingTest.sure();
        assertTrue(waitToast("取消成功"));
        // The booking's id is looked up through idOf, which matches the coach's own slot by date
        // and start time.
        assertEquals("教练取消", AppDriver.server().store().find("appointments", "Id",
                String.valueOf(idOf(day(6), "14:00"))).get("StateText").getAsString());
    }

    /** The coach reserves a slot for his student; it counts in his list and is taken for others. */
    @Test
    public void reserveSlotForStudent() {
        login(COACH);
        Activity reserve = AppDriver.launch(CoachOrderReserveActivity.class, new Intent());
        ViewPager pager = reserve.findViewById(R.id.view_page);
        assertTrue(AppDriver.runUntil(() -> pager.getAdapter() != null));
        // Page 1 of the reservation pager is the day this test reserves on, the same day index 1
        // that the student checks at the end.
        RecyclerView times = BookingTest.page(pager, 1).findViewById(R.id.recyclerview);
        assertTrue(AppDriver.runUntil(() -> texts(times).contains("14:00-15:00")));
        // The reserve button of the 14:00 row opens the student picker for that slot.
        row(times, "14:00-15:00").findViewById(R.id.order_bt).performClick();
        Activity pick = AppDriver.follow();
        assertTrue(pick instanceof SelectorStuActivity);
        ListView students = pick.findViewById(R.id.list);
        assertTrue(AppDriver.runUntil(() -> texts(students).contains("李明") && texts(students).contains("张伟")));
        ((EditText) pick.findViewById(R.id.search_stu)).setText("张");
        pick.findViewById(R.id.right_text).performClick();
        assertTrue(AppDriver.runUntil(() -> !texts(students).contains("李明")));
        View zhang = row(students, "张伟");
        // The item position passed is the row's index among the list's attached children, which
        // equals its adapter position while the list is not scrolled.
        students.performItemClick(zhang, students.indexOfChild(zhang), 0);
        AppDriver.run(200);
        // The confirm step is the latest dialog's sub_two view; a success toast follows.
        ShadowDialog.getLatestDialog().findViewById(R.id.sub_two).performClick();
        assertTrue(waitToast("预留成功"));
        // The picker sets CoachOrderReserveActivity.RESULTCODE as its result, which the reserve
        // screen waits for.
        assertEquals(CoachOrderReserveActivity.RESULTCODE, shadowOf(pick).getResultCode());

        // Robolectric does not carry a finished activity's result back by itself, so the result is
        // delivered to the reserve screen by hand; this makes it refresh the slot count.
        shadowOf(reserve).receiveResult(new Intent(reserve, SelectorStuActivity.class), CoachOrderReserveActivity.RESULTCODE, new Intent());
        assertTrue(AppDriver.runUntil(() -> texts(times).contains("预约1人")));
        // Tapping the row's img expands it to list the students reserved in that slot.
        row(times, "14:00-15:00").findViewById(R.id.img).performClick();
        assertTrue(AppDriver.runUntil(() -> texts(times).contains("张伟")));

        login(STUDENT);
        // For the student the reserved slot shows the taken drawable click_ss_time_cont, not the
        // bookable one.
        assertEquals(R.drawable.click_ss_time_cont, status(BookingTest.slots(), 1, "下午  14:00-15:00"));
    }

    /** The older day view of the coach's reservations lists the students reserved in a slot. */
    @Test
    public void olderReserveDayView() {
        login(COACH);
        // A slot bean is built from JSON through Gson so that the fragment gets exactly one
        // 16:00-17:00 slot with a count of 1, without any server call for the slot list.
        ReserveBean.YuLiuTimesBean slot = new Gson().fromJson(
                "{\"StarTime\":\"16:00\",\"EndTime\":\"17:00\",\"nn\":\"下午\",\"YuLiuCount\":1}", ReserveBean.YuLiuTimesBean.class);
        // A plain FragmentActivity hosts the fragment; commitNow attaches it synchronously so
        // getView is not null on the next line.
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        YuLiuFragment day = YuLiuFragment.getInstances(new ArrayList<>(Arrays.asList(slot)), "2026-11-20");
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, day).commitNow();
        RecyclerView times = day.getView().findViewById(R.id.recyclerview);
        assertTrue(AppDriver.runUntil(() -> texts(times).contains("预约1人")));
        row(times, "16:00-17:00").findViewById(R.id.img).performClick();
        // The expanded slot must list the reserved student together with the subject of the
        // reservation.
        assertTrue(AppDriver.runUntil(() -> texts(times).contains("李明") && texts(times).contains("科目三")));
    }

    /** All the coach's bookings, the latest first; a tap opens the booking's detail with its student. */
    @Test
    public void allBookingsOpenDetail() {
        login(COACH);
        Activity all = AppDriver.launch(CoachOrderAllActivity.class, new Intent());
        ListView list = all.findViewById(R.id.list);
        assertTrue(AppDriver.runUntil(() -> list.getAdapter().getCount() > 0));
        // The row is built straight from the adapter with no recycled view, so the check does not
        // depend on the list's layout pass.
        View first = list.getAdapter().getView(0, null, list);
        String phone = ((TextView) first.findViewById(R.id.tell)).getText().toString();
        String latest = "";
        // Finds the coach's latest booking date in the store: dates are zero-padded yyyy-MM-dd
        // strings, so compareTo orders them by time, and the empty start value is smaller than any
        // date.
        for (JsonObject a : AppDriver.server().store().table("appointments")) {
            // Only bookings of coach 21 take part; each later date replaces the current maximum.
            latest = a.get("COACH_ID").getAsInt() == 21 && a.get("DATE").getAsString().compareTo(latest) > 0 ? a.get("DATE").getAsString() : latest;
        }
        assertEquals(latest, ((TextView) first.findViewById(R.id.date)).getText().toString());
        list.performItemClick(first, 0, 0);
        Activity detail = AppDriver.follow();
        assertTrue(detail instanceof StuOrderDetailActivity);
        // The detail must show the same student phone that the list row showed.
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(detail).contains(phone)));
    }

    /** The coach's students, each with a call button. */
    @Test
    public void myStudentsWithCall() {
        login(COACH);
        Activity mine = AppDriver.launch(MyStudentActivity.class, new Intent());
        RecyclerView list = mine.findViewById(R.id.recycler);
        assertTrue(AppDriver.runUntil(() -> texts(list).contains("李明") && texts(list).contains("张伟")));
        row(list, "张伟").findViewById(R.id.go_img).performClick();
        assertEquals("tel:" + OTHER_STUDENT, shadowOf(AppDriver.app()).getNextStartedActivity().getDataString());
    }

    /** The student's lessons with their sums, the class-hour ledger (latest first) and an entry's detail. */
    @Test
    public void classHoursAndCosts() {
        login(STUDENT);
        Activity mine = AppDriver.launch(StuMyClassActivity.class, new Intent());
        // Waiting for the distance sum shows that the lesson summary has loaded before the other
        // texts are checked.
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(mine).contains("12.5公里")));
        assertTrue(AppDriver.texts(mine).contains("2026-11-02"));
        assertTrue(AppDriver.texts(mine).contains(
                AppDriver.server().store().find("users", "phone", STUDENT).getAsJsonObject("UserAccount").get("CLASSHOUR_BALANCE").getAsString()));
        mine.findViewById(R.id.my_class_ll).performClick();
        Activity costs = AppDriver.follow();
        assertTrue(costs instanceof StuClassDetailActivity);
        ListView list = costs.findViewById(R.id.list);
        assertTrue(AppDriver.runUntil(() -> list.getAdapter().getCount() > 0));
        // The first stored cost record of member 1 is taken as the one that the latest-first
        // ledger puts at the top.
        JsonObject latest = AppDriver.server().store().find("classHourCosts", "MEMBER_ID", "1");
        View first = list.getAdapter().getView(0, null, list);
        assertEquals(latest.get("INOUT_TEXT").getAsString(), ((TextView) first.findViewById(R.id.type)).getText().toString());
        list.performItemClick(first, 0, 0);
        Activity detail = AppDriver.follow();
        assertTrue(detail instanceof XiaoFeiDetailActivity);
        assertTrue(AppDriver.texts(detail).contains(latest.get("REMARK").getAsString()));
    }

    /** The student's subject 2 and 3 coaches, with the reviews of the coach and a call button. */
    @Test
    public void myCoachesAndReviews() {
        login(STUDENT);
        Activity coaches = AppDriver.launch(MyCoachActivity.class, new Intent());
        ViewPager pager = coaches.findViewById(R.id.viewpager);
        // Page 0 of the coach pager is the subject 2 coach and page 1 the subject 3 coach.
        View two = BookingTest.page(pager, 0);
        assertTrue(AppDriver.runUntil(() -> "王建国".equals(((TextView) two.findViewById(R.id.name)).getText().toString())));
        RecyclerView reviews = two.findViewById(R.id.evrecyclerview);
        assertTrue(AppDriver.runUntil(() -> texts(reviews).contains("教练讲解很细致")));
        // The review list also shows the rating label next to the review text.
        assertTrue(texts(reviews).contains("好评"));
        two.findViewById(R.id.call).performClick();
        assertEquals("tel:" + COACH, shadowOf(AppDriver.app()).getNextStartedActivity().getDataString());

        View three = BookingTest.page(pager, 1);
        assertTrue(AppDriver.runUntil(() -> "赵刚".equals(((TextView) three.findViewById(R.id.name)).getText().toString())));
    }

    // ---- steps ----

    /** The action the coach's row of the booking offers, or "" when none shows. */
    private static String action(RecyclerView list, String when, String time) {
        // A missing row gives null, which never equals a label, so polling callers keep waiting
        // until the row appears.
        View r = rowOf(list, when, time);
        if (r == null) {
            return null;
        }
        View click = r.findViewById(R.id.click_layout);
        // The action label counts only while click_layout is visible; a row without an action
        // yields "".
        return click.getVisibility() == View.VISIBLE ? ((TextView) r.findViewById(R.id.do_thing)).getText().toString() : "";
    }

    /** The row of the booking of that day and time, or null. */
    private static View rowOf(RecyclerView list, String when, String time) {
        // Only rows attached to the RecyclerView are searched, so a booking scrolled out of view
        // is not found; the tall h1600dp screen keeps more rows laid out.
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup r = (ViewGroup) list.getChildAt(i);
            // A row must contain both the day and the time text, because one day can hold several
            // bookings.
            if (texts(r).contains(when) && texts(r).contains(time)) {
                return r;
            }
        }
        return null;
    }

    /** Opens the audit of the booking and taps pass (sure) or reject (diss) with the remark. */
    private static void audit(RecyclerView list, String when, String time, int button, String remark) {
        // Waits until the row offers the audit action, which also proves the booking is still
        // unaudited.
        assertTrue(AppDriver.runUntil(() -> "点击审核".equals(action(list, when, time))));
        rowOf(list, when, time).findViewById(R.id.click_layout).performClick();
        // The audit dialog is shown after the tap, so the app must run before the latest dialog
        // can be read.
        AppDriver.run(300);
        Dialog pop = ShadowDialog.getLatestDialog();
        ((EditText) pop.findViewById(R.id.edit)).setText(remark);
        pop.findViewById(button).performClick();
        assertTrue(waitToast("审核成功"));
        // Clears the recorded toasts, so that the "审核成功" toast does not satisfy a later waitToast
        // in the same test.
        ShadowToast.reset();
    }

    /**
     * Returns the id of the coach-21 booking with the given date and start time, taking the first
     * match in store order; returns 0 when nothing matches.
     */
    private static int idOf(String date, String start) {
        for (JsonObject a : AppDriver.server().store().table("appointments")) {
            if (a.get("DATE").getAsString().equals(date) && a.get("TIME_START").getAsString().equals(start)
                    && a.get("COACH_ID").getAsInt() == 21) {
                return a.get("Id").getAsInt();
            }
        }
        return 0;
    }
}
