/*
 * Drives the practice-car, deposit, reservation, theory-contest, credit-card and 122 screens under
 * Robolectric against the fake server that AppDriver holds. Each test launches an activity, clicks
 * views, lets AppDriver run pending work, and then checks on-screen texts, started intents or the
 * store rows the app wrote. Started intents are taken one at a time through next(), so a test must
 * read them in the order the app started them. Seeded rows and the contest config live in the
 * shared store, so tests count rows before acting or remove what they added.
 */
package com.galrira.pocket;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galrira.pocket.activity.LiLunXianJinShaiActivity;
import com.galrira.pocket.activity.WebViewActivity;
import com.galrira.pocket.activity_122.OTTOrderInfoActivity;
import com.galrira.pocket.activity_122.OneTwoTwoLoginActivity;
import com.galrira.pocket.activity_122.ScoreSearcActivity;
import com.galrira.pocket.activity_122.SelectorExamTimeActivity;
import com.galrira.pocket.activity_122.SelectorExaminationActivity;
import com.galrira.pocket.activity_Credit_Card.CreditCardActivity;
import com.galrira.pocket.activity_activitys.ActivitysRankActivity;
import com.galrira.pocket.activity_car.CarDetailActivity;
import com.galrira.pocket.activity_car.CarOrderActivity;
import com.galrira.pocket.activity_car.CarOrderDedatilActivity;
import com.galrira.pocket.activity_car.PracticeCarActivity;
import com.galrira.pocket.activity_driving.ExcessiveExamActivity;
import com.galrira.pocket.fragment_main.TrafficServiceFragment;
import com.galrira.pocket.gaode.MapActivity;
import com.galrira.pocket.utils.DayUtils;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Practice cars and their deposit, my reservations, the theory cash contest and its ranking,
 * credit card offers and the 122 service screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CarTest {

    @Before
    public void setUp() {
        // Called for its side effect alone, so the fake server is in place before any screen
        // starts loading.
        AppDriver.server();
        AppDriver.grantPermissions();
        // Clears recorded toasts so a toast from an earlier test cannot satisfy a later
        // AppDriver.waitToast check.
        ShadowToast.reset();
    }

    private static void login() {
        // Every login in this class uses this one number; the seeded rows below use MemberId 1 and
        // expect to belong to this member.
        AppDriver.login("13800000000");
    }

    private static void tap(Activity a, int id) {
        // The 100 ms run after the click gives the click's handlers and any started activity time
        // to settle before the caller asserts.
        a.findViewById(id).performClick();
        AppDriver.run(100);
    }

    private static Intent next() {
        // Each call removes the intent it returns, and it returns null once none is left, which
        // theContestIsRefusedOutsideItsWindow relies on.
        return shadowOf(AppDriver.app()).getNextStartedActivity();
    }

    /** The titles of the cars the list shows. */
    private static List<String> shown(Activity cars) {
        // Only the rows the RecyclerView has laid out are read, and the 300 ms run lets a pending
        // load bind first.
        RecyclerView list = cars.findViewById(R.id.recyclerview);
        AppDriver.run(300);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.content);
            if (t != null) {
                // Titles are joined with '|' and split again; split drops the trailing empty
                // piece, so "A|B|" gives [A, B]. An empty list still gives [""], a list of size 1.
                titles.append(t.getText()).append('|');
            }
        }
        return Arrays.asList(titles.toString().split("\\|"));
    }

    private static List<JsonObject> deposits() {
        // The live table list is returned, so tests can both count rows and add to it.
        return AppDriver.server().store().table("carDeposits");
    }

    @Test
    public void theCarListFiltersSoldCarsAndOpensACarsDetail() {
        Activity cars = AppDriver.launch(PracticeCarActivity.class, new Intent());
        // Three cars are expected in the unfiltered list; runUntil polls shown() until that holds.
        assertTrue(AppDriver.runUntil(() -> shown(cars).size() == 3));
        assertTrue(AppDriver.texts(cars).containsAll(Arrays.asList("钜惠练手车", "我的预定", "2.68万")));
        // The sold filter narrows the three cars to the one title below; the all filter then
        // brings back the three.
        tap(cars, R.id.is_sold);
        assertTrue(AppDriver.runUntil(() -> shown(cars).equals(Arrays.asList("本田飞度 2015款 手动"))));
        tap(cars, R.id.all);
        assertTrue(AppDriver.runUntil(() -> shown(cars).size() == 3));
        RecyclerView list = cars.findViewById(R.id.recyclerview);
        // The first row is opened by clicking its view; the detail screen must receive that car's
        // ID, 1.
        list.getChildAt(0).performClick();
        AppDriver.run(100);
        Activity detail = AppDriver.follow();
        assertEquals(1, detail.getIntent().getIntExtra("ID", 0));
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(detail).containsAll(Arrays.asList(
                "大众捷达 2016款 手动", "2.68", "长沙市岳麓区麓谷大道", "行驶8万公里，原版漆", "手动挡", "定金可退"))));
        // Tapping the address starts the map screen with the address text under ADD_NAME, and the
        // map screen then shows that text when launched with the same intent.
        tap(detail, R.id.address);
        Intent map = next();
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("长沙市岳麓区麓谷大道", map.getStringExtra("ADD_NAME"));
        assertTrue(AppDriver.texts(AppDriver.launch(MapActivity.class, map)).contains("长沙市岳麓区麓谷大道"));
    }

    @Test
    public void aRefreshThatFailsStopsItsIndicator() {
        Activity cars = AppDriver.launch(PracticeCarActivity.class, new Intent());
        assertTrue(AppDriver.runUntil(() -> shown(cars).size() == 3));
        SwipeRefreshLayout refresh = cars.findViewById(R.id.refresh);
        // The refresh runs while AppDriver is offline, so the reload it starts fails.
        AppDriver.offline(() -> {
            refresh.setRefreshing(true);
            // setRefreshing(true) does not notify the listener, so the test reads the private
            // mListener field and calls onRefresh itself, as a swipe would.
            ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
            AppDriver.run(300);
        });
        // After the failed load the indicator must be off and the three cars already shown must
        // still be there.
        assertFalse(refresh.isRefreshing());
        assertEquals(3, shown(cars).size());
    }

    @Test
    public void thePriceFilterKeepsTheCarsInTheChosenRange() {
        Activity cars = AppDriver.launch(PracticeCarActivity.class, new Intent());
        assertTrue(AppDriver.runUntil(() -> shown(cars).size() == 3));
        tap(cars, R.id.price);
        PopupWindow pop = shadowOf(AppDriver.app()).getLatestPopupWindow();
        ListView ranges = pop.getContentView().findViewById(R.id.list);
        // The id argument is the position itself; position 2 is the range the toolbar label then
        // shows and that leaves one car.
        ranges.performItemClick(ranges.getChildAt(2), 2, 2);
        AppDriver.run(100);
        // Choosing a range must close the popup and write the range into the price view.
        assertFalse(pop.isShowing());
        assertEquals("3-5万", ((TextView) cars.findViewById(R.id.price)).getText().toString());
        assertTrue(AppDriver.runUntil(() -> shown(cars).equals(Arrays.asList("本田飞度 2015款 手动"))));
        tap(cars, R.id.price);
        // The second pick reuses the ListView found after the first tap, so the test expects the
        // same popup content to be shown again; position 1 leaves only the other car.
        ranges.performItemClick(ranges.getChildAt(1), 1, 1);
        AppDriver.run(100);
        assertTrue(AppDriver.runUntil(() -> shown(cars).equals(Arrays.asList("大众捷达 2016款 手动"))));
    }

    @Test
    public void aDepositPaidWithAlipayOrWeChatStaysUnpaid() {
        Activity detail = AppDriver.launch(CarDetailActivity.class, new Intent().putExtra("ID", 2));
        // Not logged in yet: the deposit button shows a dialog whose confirm button starts the
        // login screen instead of paying.
        tap(detail, R.id.do_ev);
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        assertEquals("com.galrira.pocket.activity_personal.LoginYanZhengMaActivity", next().getComponent().getClassName());
        login();
        // Rows are counted before paying, so only the rows this test adds are checked and earlier
        // rows do not matter.
        int before = deposits().size();
        tap(detail, R.id.do_ev);
        Dialog pay = ShadowDialog.getLatestDialog();
        // The first payment choice ends in the cancel toast and closes the dialog.
        pay.findViewById(R.id.zfb).performClick();
        assertTrue(AppDriver.waitToast("支付取消"));
        assertFalse(pay.isShowing());
        tap(detail, R.id.do_ev);
        ShadowDialog.getLatestDialog().findViewById(R.id.wx).performClick();
        // Each of the two payment attempts leaves a deposit row, so the table grows by exactly 2.
        assertTrue(AppDriver.runUntil(() -> deposits().size() == before + 2));
        for (JsonObject d : deposits().subList(before, before + 2)) {
            assertEquals(2, d.get("SecondCarId").getAsInt());
            // Both rows point to car 2 and keep payment_status 1, the status the order list shows
            // as unpaid below; no row may show as paid.
            assertEquals(1, d.get("payment_status").getAsInt());
        }
        Activity orders = AppDriver.launch(CarOrderActivity.class, new Intent());
        ListView list = orders.findViewById(R.id.list);
        assertTrue(AppDriver.runUntil(() -> list.getChildCount() >= 2));
        assertTrue(AppDriver.texts(orders).containsAll(Arrays.asList("丰田卡罗拉 2018款 自动", "待支付", "¥6.80万")));
        assertFalse(AppDriver.texts(orders).contains("已支付"));
    }

    @Test
    public void myReservationsOpenFromTheCarListWhenLoggedIn() {
        login();
        JsonObject order = new JsonObject();
        // The order number is a fixed prefix plus the table size + 1, so it differs from any
        // number the table already gives in this sequence.
        order.addProperty("order_no", "20240301100000" + (deposits().size() + 1));
        order.addProperty("MemberId", 1);
        order.addProperty("CarTitle", "大众捷达 2016款 手动");
        // TPrice is stored in yuan; 26800 / 10000 = 2.68, which the list shows with the 万 unit
        // checked below.
        order.addProperty("TPrice", 26800);
        order.addProperty("payment_status", 1);
        deposits().add(order);
        Activity cars = AppDriver.launch(PracticeCarActivity.class, new Intent());
        // The right-hand toolbar text on the car list is the way into the reservations screen.
        cars.findViewById(R.id.right_text).performClick();
        AppDriver.run(100);
        Activity orders = AppDriver.follow();
        assertTrue(orders instanceof CarOrderActivity);
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(orders).contains(order.get("order_no").getAsString())));
        assertTrue(AppDriver.texts(orders).containsAll(Arrays.asList("我的预定", "大众捷达 2016款 手动", "¥2.68万", "定金：¥199")));
        // The order detail screen is only checked to start and have a content view; no extras are
        // passed.
        assertNotNull(AppDriver.launch(CarOrderDedatilActivity.class, new Intent()).findViewById(android.R.id.content));
    }

    /** Sets the contest to today (GMT+8, as the screen reads the time) with the window given. */
    private static int contestToday(boolean open) {
        // Sets the JVM's default time zone so that DayUtils and the contest screen read the same
        // day of the week.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
        int today = DayUtils.getWeekOfDate2(new Date());
        JsonObject contest = AppDriver.server().store().config().getAsJsonObject("contest");
        // Open puts the contest on today; closed uses today % 7 + 1, the next day wrapping 7 to 1
        // (3 gives 4, 7 gives 1), which never equals today for a day from 1 to 7.
        contest.addProperty("Week", open ? today : today % 7 + 1);
        contest.addProperty("StartTime", "00:00");
        contest.addProperty("EndTime", "23:59");
        // Returns the week day written, which contestSteps uses to check the time label and the
        // ranking intent.
        return contest.get("Week").getAsInt();
    }

    @Test
    public void theContestOpensInItsWindowWithRulesAndRanking() {
        login();
        int week = contestToday(true);
        JsonObject score = new JsonObject();
        score.addProperty("MEMBER_ID", 1);
        score.addProperty("SUBJECT", 1);
        score.addProperty("SCORE", 100);
        score.addProperty("seconds", 300);
        // One score for member 1 gives the ranking a first place to show; finally removes it so
        // later tests see the table as before.
        AppDriver.server().store().table("theoryScores").add(score);
        try {
            contestSteps(week);
        } finally {
            AppDriver.server().store().table("theoryScores").remove(score);
        }
    }

    private static void contestSteps(int week) {
        Activity contest = AppDriver.launch(LiLunXianJinShaiActivity.class, new Intent());
        // The sou2 view becomes visible when the contest is open; the closed test waits on sou
        // instead.
        assertTrue(AppDriver.runUntil(() -> contest.findViewById(R.id.sou2).getVisibility() == View.VISIBLE));
        assertTrue(AppDriver.texts(contest).contains("全民理论赛"));
        // Index 0 is a placeholder, so days[week] maps Week 1 to 7 straight to its label.
        String[] days = {"", "一", "二", "三", "四", "五", "六", "七"};
        assertEquals("每周" + days[week] + "00:00-23:59开赛", ((TextView) contest.findViewById(R.id.time)).getText().toString());
        tap(contest, R.id.cjbs_ll);
        assertTrue(AppDriver.runUntil(() -> {
            // next() consumes an intent on every poll, so each poll checks a new intent until the
            // exam screen with subject 1 turns up.
            Intent exam = next();
            return exam != null && exam.getComponent().getClassName().equals(ExcessiveExamActivity.class.getName())
                    && exam.getIntExtra("SUBJIECT", 0) == 1;
        }));
        tap(contest, R.id.hdgz);
        Dialog rules = ShadowDialog.getLatestDialog();
        assertTrue(rules.isShowing());
        // The rules dialog closes through its own diss button.
        rules.findViewById(R.id.diss).performClick();
        assertFalse(rules.isShowing());
        tap(contest, R.id.phb);
        Activity rank = AppDriver.follow();
        // The ranking screen receives the contest's week day under DATA_INT and lists the seeded
        // score's place.
        assertEquals(week, rank.getIntent().getIntExtra("DATA_INT", 0));
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(rank).containsAll(Arrays.asList("排行榜", "1名"))));
    }

    @Test
    public void theContestIsRefusedOutsideItsWindow() {
        login();
        contestToday(false);
        Activity contest = AppDriver.launch(LiLunXianJinShaiActivity.class, new Intent());
        assertTrue(AppDriver.runUntil(() -> contest.findViewById(R.id.sou).getVisibility() == View.VISIBLE));
        tap(contest, R.id.cjbs_ll);
        // Outside the window the join button only shows the not-started toast and starts no
        // activity.
        assertTrue(AppDriver.waitToast("还未到开赛时间"));
        assertEquals(null, next());
        tap(contest, R.id.rsxl);
        // The rsxl button still opens the exam screen while the contest is closed.
        assertEquals(ExcessiveExamActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void creditCardOffersOpenTheirPages() {
        Activity cards = AppDriver.launch(CreditCardActivity.class, new Intent());
        // The ui_cover view going GONE marks the end of loading, and only then are the bank and
        // card lists read.
        assertTrue(AppDriver.runUntil(() -> cards.findViewById(R.id.ui_cover).getVisibility() == View.GONE));
        assertTrue(AppDriver.runUntil(() -> AppDriver.texts(cards).containsAll(Arrays.asList("信用卡", "招商银行", "建设银行", "学车信用卡", "车主白金卡"))));
        RecyclerView banks = cards.findViewById(R.id.banke);
        // The second bank row opens the web page for bank=2; the first card type below opens
        // card=3.
        banks.getChildAt(1).performClick();
        AppDriver.run(100);
        Intent page = next();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("files/ad.html?bank=2"));
        RecyclerView types = cards.findViewById(R.id.card_type);
        types.getChildAt(0).performClick();
        AppDriver.run(100);
        assertTrue(next().getStringExtra("url").endsWith("files/ad.html?card=3"));
        tap(cards, R.id.right_text);
        page = next();
        // The progress-query page is started with its title under the extra key "tilte", spelled
        // as the screen reads it.
        assertEquals("进度查询", page.getStringExtra("tilte"));
        assertTrue(page.getStringExtra("url").endsWith("files/ad.html?card=schedule"));
    }

    @Test
    public void trafficServicesLeadToTheExamBookingAndScoreScreens() {
        // The fragment needs a host, so a bare FragmentActivity is set up and the fragment is
        // committed at once with commitNow.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TrafficServiceFragment()).commitNow();
        // The two arrays run in parallel: clicking items[i] must start opens[i].
        Class<?>[] opens = {OneTwoTwoLoginActivity.class, ScoreSearcActivity.class, CreditCardActivity.class};
        int[] items = {R.id.ott_login, R.id.score_search, R.id.credit_card};
        for (int i = 0; i < items.length; i++) {
            host.findViewById(items[i]).performClick();
            AppDriver.run(100);
            assertEquals(opens[i].getName(), next().getComponent().getClassName());
        }
        assertTrue(AppDriver.texts(AppDriver.launch(ScoreSearcActivity.class, new Intent())).contains("成绩查询"));
        Activity login = AppDriver.launch(OneTwoTwoLoginActivity.class, new Intent());
        tap(login, R.id.login_bt);
        Activity choose = AppDriver.follow();
        assertTrue(choose instanceof SelectorExaminationActivity);
        assertTrue(AppDriver.texts(choose).contains("考试预约"));
        // Each next button is tapped only after 1100 ms have run, the same gap ClaimTest.tap
        // leaves before its taps.
        AppDriver.run(1100);
        tap(choose, R.id.next);
        Activity time = AppDriver.follow();
        assertTrue(time instanceof SelectorExamTimeActivity);
        AppDriver.run(1100);
        tap(time, R.id.next);
        Activity order = AppDriver.follow();
        assertTrue(order instanceof OTTOrderInfoActivity);
        // The order info screen reached through the 122 booking flow lists two items.
        assertEquals(2, ((RecyclerView) order.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }
}
