/*
 * Robolectric tests of the message centre, the unread count on the driving-test tab, JPush
 * broadcasts, QR scan login and the first-run choice of licence type and city. They run against
 * AppDriver's in-process server, whose store tables (notices, users, scanLogins) are shared across
 * tests, so tearDown deletes the notices a test added. Which notices count as read lives in
 * SystemParamShared under the key UserInfoUtils.getUserKey() returns, as comma-separated ids, so
 * each login seeds that value. The helpers read rows, texts and started intents. scan runs the
 * whole request-for-result round trip between the main screen and CaptureActivity.
 */
package com.galrira.pocket;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galrira.pocket.activity.CitySelecteActivity;
import com.galrira.pocket.activity.FirstSelectorActivity;
import com.galrira.pocket.activity.WebViewActivity;
import com.galrira.pocket.activity_driving.CaptureActivity;
import com.galrira.pocket.activity_insurance.InsrancePayActivity;
import com.galrira.pocket.activity_insurance.SettlementOfClaimsActivity;
import com.galrira.pocket.activity_personal.LoginYanZhengMaActivity;
import com.galrira.pocket.activity_personal.MassegeCenterActivity;
import com.galrira.pocket.bean.CityCurrencyBean;
import com.galrira.pocket.fragment_main.DrivingLicenseFragment;
import com.galrira.pocket.utils.SystemParamShared;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.views.SureDialog;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Messages, push, scan login and onboarding: the message centre with notices read per user, the
 * unread badge of the driving-test tab, pushes arriving as broadcasts, logging in to the web
 * console with a QR code, and choosing licence type and city.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    /**
     * Phone of the seed student. It is used to log in and to look up the student's user Id.
     */
    private static final String PHONE = "13800000000";

    /**
     * Every test starts logged out, and tests that need a session log in themselves.
     */
    @Before
    public void setUp() {
        loggedOut();
    }

    /** The server running, permissions granted, no session and no toast left by an earlier test. */
    static void loggedOut() {
        // Blank USER_KEY and USER_INFO mean no session. The toast reset keeps AppDriver.toast()
        // and waitToast from seeing a toast left by an earlier test.
        AppDriver.server();
        AppDriver.grantPermissions();
        SystemParamShared.setString("USER_KEY", "");
        SystemParamShared.setString("USER_INFO", "");
        ShadowToast.reset();
    }

    /** The seed student, logged in with a new session; the notices already read on this device. */
    private static void login(String readIds) {
        // Opens a new session for the seed student, then sets the ids read on this device, for
        // example "1" for notice 1 only.
        AppDriver.login(PHONE);
        SystemParamShared.setString(UserInfoUtils.getUserKey(), readIds);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Counts the adapter's items rather than the laid-out children, so rows off screen are
     * included.
     */
    private static int rows(Activity a) {
        return ((RecyclerView) a.findViewById(R.id.recycler_view)).getAdapter().getItemCount();
    }

    /** Row i of the message list, scrolled into view. */
    private static View row(Activity a, int i) {
        // Scrolls first, because findViewHolderForAdapterPosition returns null for a row that is
        // not laid out.
        RecyclerView list = a.findViewById(R.id.recycler_view);
        list.scrollToPosition(i);
        AppDriver.run(100);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The main screen on its driving-test tab, with its page. */
    private static View drivingTab(Activity main) {
        // Tab 1 of the main screen holds DrivingLicenseFragment. Its root view carries the message
        // count and the scan icon.
        MainFlow.tab(main, 1);
        return MainFlow.page(main, DrivingLicenseFragment.class);
    }

    /**
     * Pops the next started intent and fails unless it targets cls. Each call consumes one intent.
     */
    private static Intent started(Class<?> cls) {
        Intent i = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return i;
    }

    /**
     * Notices added through addNotice use ids above 100. Removing them keeps the shared table as
     * seeded for the next test.
     */
    @After
    public void tearDown() {
        AppDriver.server().store().table("notices").removeIf(n -> n.get("id").getAsInt() > 100);
    }

    /**
     * Copies seed notice 1 under a new id, receiver and title, so the new notice is counted only
     * for that receiver.
     */
    private static JsonObject addNotice(int id, int receiver) {
        JsonObject n = AppDriver.server().store().find("notices", "id", "1").deepCopy();
        n.addProperty("id", id);
        n.addProperty("Receiver", receiver);
        n.addProperty("Title", "新通知" + id);
        AppDriver.server().store().table("notices").add(n);
        return n;
    }

    /**
     * Sends the broadcast JPush would. The JSON extra is attached only when given, and
     * NOTIFICATION_ID is always 7.
     */
    private static void push(String action, String extra) {
        Intent i = new Intent(action);
        if (extra != null) {
            i.putExtra("cn.jpush.android.EXTRA", extra);
        }
        i.putExtra("cn.jpush.android.NOTIFICATION_ID", 7);
        AppDriver.app().sendBroadcast(i);
        AppDriver.run(200);
    }

    /** Opens the scanner the tab's scan icon asks for and lets it read the text; the main screen gets its answer. */
    private static void scan(Activity main, View tab, String text) throws Exception {
        // The scan icon starts CaptureActivity for a result with request code 1001.
        tab.findViewById(R.id.scan_rl).performClick();
        AppDriver.run(200);
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(1001, request.requestCode);
        assertEquals(CaptureActivity.class.getName(), request.intent.getComponent().getClassName());
        // the beep a device plays on a read
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Setting the media info provider before the launch gives ShadowMediaPlayer media info for
        // any source, so preparing the sound does not fail.
        Activity capture = AppDriver.launch(CaptureActivity.class, request.intent);
        assertEquals("二维码扫码", text(capture, R.id.title));
        // the camera's frame decodes to the text: the scanner view hands it to what CaptureManager asked for
        BarcodeView view = ((DecoratedBarcodeView) capture.findViewById(R.id.dbv)).getBarcodeView();
        // BarcodeView keeps the callback it decodes into in a private field. Calling it with a QR
        // result delivers the text as a camera read would.
        Field f = BarcodeView.class.getDeclaredField("callback");
        f.setAccessible(true);
        ((BarcodeCallback) f.get(view)).barcodeResult(
                new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null));
        assertTrue(AppDriver.runUntil(capture::isFinishing));
        // Robolectric does not pass a result between activities by itself. receiveResult hands
        // capture's result code and intent to the main screen with request 1001.
        shadowOf(main).receiveResult(request.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        AppDriver.run(300);
    }

    /**
     * Returns the title of the latest dialog only while it is a showing SureDialog, and ""
     * otherwise. Waiting for a non-empty value therefore waits for the answer dialog.
     */
    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof SureDialog && d.isShowing() ? ((TextView) d.findViewById(R.id.title)).getText().toString() : "";
    }

    // ---- 1. the message centre ----

    @Test
    public void messageCentreListsActivitiesAndNoticesAndOpensWhatTheyName() {
        // Notice 1 counts as read, so two of the student's notices are new.
        login("1");
        Activity centre = AppDriver.launch(MassegeCenterActivity.class, new Intent());
        // The centre opens on its activity list, which holds two rows.
        assertTrue(AppDriver.runUntil(() -> rows(centre) == 2));
        assertEquals("暑期学车季", text(row(centre, 0), R.id.title));
        assertEquals("科目一冲刺讲座", text(row(centre, 1), R.id.title));
        // two of the student's notices are new
        assertEquals("2", text(centre, R.id.noti_count));

        row(centre, 0).findViewById(R.id.ll).performClick();
        Intent web = started(WebViewActivity.class);
        assertEquals("暑期学车季", web.getStringExtra("tilte"));
        assertTrue(web.getStringExtra("url").endsWith("files/ad.html"));

        // Switching to notices hides the count. The notices are then listed as payment, claim
        // progress and system.
        centre.findViewById(R.id.noti_ll).performClick();
        AppDriver.run(300);
        assertEquals(View.GONE, centre.findViewById(R.id.noti_count).getVisibility());
        assertEquals("保单待支付", text(row(centre, 0), R.id.title));
        assertEquals("理赔进度", text(row(centre, 1), R.id.title));
        assertEquals("系统通知", text(row(centre, 2), R.id.title));

        // A claim-progress notice opens the claim screen with ID 1 and DATA_INT 1. A payment
        // notice opens the pay screen with its policy number.
        row(centre, 1).performClick();
        Intent claim = started(SettlementOfClaimsActivity.class);
        assertEquals(1, claim.getIntExtra("ID", 0));
        assertEquals(1, claim.getIntExtra("DATA_INT", 0));
        row(centre, 0).performClick();
        assertEquals("BD202606040001", started(InsrancePayActivity.class).getStringExtra("DATA_STR"));
        // a system notice opens nothing
        row(centre, 2).performClick();
        assertNull(shadowOf(AppDriver.app()).getNextStartedActivity());
    }

    @Test
    public void readNoticesStayReadAndTheNoticesTabNeedsALogin() {
        // Logged out, the activity list still loads, but the notices tab sends the user to the SMS
        // login.
        Activity out = AppDriver.launch(MassegeCenterActivity.class, new Intent());
        assertTrue(AppDriver.runUntil(() -> rows(out) == 2));
        out.findViewById(R.id.noti_ll).performClick();
        started(LoginYanZhengMaActivity.class);

        login("1");
        Activity centre = AppDriver.launch(MassegeCenterActivity.class, new Intent());
        assertTrue(AppDriver.runUntil(() -> "2".equals(text(centre, R.id.noti_count))));
        // Opening the notices writes every shown id into the read list. The test splits it on
        // commas and expects ids 1, 2 and 3.
        centre.findViewById(R.id.noti_ll).performClick();
        AppDriver.run(300);
        List<String> read = java.util.Arrays.asList(SystemParamShared.getString(UserInfoUtils.getUserKey()).split(","));
        assertTrue(read.containsAll(java.util.Arrays.asList("1", "2", "3")));

        // opened again: nothing new, and the driving-test tab shows no count either
        Activity again = AppDriver.launch(MassegeCenterActivity.class, new Intent());
        // No waiting condition exists for a count that stays hidden, so the test runs for a fixed
        // time before checking.
        AppDriver.run(1000);
        assertEquals(View.GONE, again.findViewById(R.id.noti_count).getVisibility());
        // The tab's count reads the same stored ids, so it also stays hidden.
        View tab = drivingTab(AppDriver.launch(MainActivity.class, new Intent()));
        AppDriver.run(1000);
        assertEquals(View.GONE, tab.findViewById(R.id.msg_count).getVisibility());
    }

    // ---- 2. the unread count on the driving-test tab ----

    @Test
    public void drivingTestTabShowsTheUnreadCountAndTheLauncherBadge() {
        // The badge receiver must be registered before the main screen opens, or there would be no
        // launcher to take the count.
        launcherTakesBadges();
        login("1");
        View tab = drivingTab(AppDriver.launch(MainActivity.class, new Intent()));
        assertTrue(AppDriver.runUntil(() -> tab.findViewById(R.id.msg_count).getVisibility() == View.VISIBLE));
        // The tab and the launcher badge show the same count, 2, and the badge names this app's
        // package.
        assertEquals("2", text(tab, R.id.msg_count));
        Intent badge = lastBadge();
        assertEquals(2, badge.getIntExtra("badge_count", -1));
        assertEquals(AppDriver.app().getPackageName(), badge.getStringExtra("badge_count_package_name"));

        // the message icon opens the centre
        tab.findViewById(R.id.massage_rl).performClick();
        AppDriver.run(100);
        started(MassegeCenterActivity.class);
    }

    /** The home screen's launcher, which takes badge counts (ShortcutBadger's default broadcast). */
    private static void launcherTakesBadges() {
        // Registers a receiver for the BADGE_COUNT_UPDATE action, so the intent resolves in the
        // shadow package manager.
        android.content.pm.ResolveInfo launcher = new android.content.pm.ResolveInfo();
        launcher.activityInfo = new android.content.pm.ActivityInfo();
        launcher.activityInfo.packageName = "com.example.launcher";
        launcher.activityInfo.name = "BadgeReceiver";
        shadowOf(AppDriver.app().getPackageManager()).addResolveInfoForIntent(
                new Intent("android.intent.action.BADGE_COUNT_UPDATE"), launcher);
    }

    /**
     * Keeps the last badge broadcast, because the count may be sent more than once. Fails if none
     * was sent.
     */
    private static Intent lastBadge() {
        Intent last = null;
        for (Intent i : shadowOf(AppDriver.app()).getBroadcastIntents()) {
            if ("android.intent.action.BADGE_COUNT_UPDATE".equals(i.getAction())) {
                last = i;
            }
        }
        assertTrue(last != null);
        return last;
    }

    // ---- 3. pushes ----

    @Test
    public void aReceivedPushRefreshesTheCountAndAnOpenedOneRoutesByItsExtra() {
        login("");
        View tab = drivingTab(AppDriver.launch(MainActivity.class, new Intent()));
        AppDriver.run(1000);
        // the first list counts as read
        assertEquals(View.GONE, tab.findViewById(R.id.msg_count).getVisibility());

        // Of the two new notices, only the one for the student counts; the other goes to receiver
        // 9999. A received push then refreshes the count to "1".
        addNotice(101, AppDriver.server().store().find("users", "phone", PHONE).get("Id").getAsInt());
        addNotice(102, 9999);
        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", null);
        assertTrue(AppDriver.runUntil(() -> "1".equals(text(tab, R.id.msg_count))));

        // An extra carrying ClaimId opens the claim screen even when it also carries Number,
        // started with the new-task and clear-top flags. Number alone opens the pay screen, and an
        // empty extra opens the message centre.
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "{\"ClaimId\":5,\"Number\":\"A1\"}");
        Intent claim = started(SettlementOfClaimsActivity.class);
        assertEquals(5, claim.getIntExtra("ID", 0));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, claim.getFlags());
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "{\"Number\":\"BD202606040001\"}");
        assertEquals("BD202606040001", started(InsrancePayActivity.class).getStringExtra("DATA_STR"));
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "{}");
        started(MassegeCenterActivity.class);
    }

    // ---- 4. scan login ----

    @Test
    public void scanningTheConsolesCodeLogsItInAndShowsTheAnswer() throws Exception {
        login("");
        // This very object is added to the table, so after the scan its MemberId shows the
        // server's change: the student's Id 1.
        JsonObject code = new JsonObject();
        code.addProperty("Code", "869440777");
        code.addProperty("MemberId", 0);
        AppDriver.server().store().table("scanLogins").add(code);
        Activity main = AppDriver.launch(MainActivity.class, new Intent());
        View tab = drivingTab(main);

        scan(main, tab, "869440777");
        assertTrue(AppDriver.runUntil(() -> !dialogText().isEmpty()));
        assertEquals("登录成功，请在电脑上继续操作", dialogText());
        assertEquals(1, code.get("MemberId").getAsInt());

        // the same code again: the server refuses it and the dialog says so
        ShadowDialog.getLatestDialog().dismiss();
        scan(main, tab, "869440777");
        assertTrue(AppDriver.runUntil(() -> !dialogText().isEmpty()));
        // A code whose MemberId is already set is refused.
        assertEquals("二维码已失效，请刷新后重新扫描", dialogText());
    }

    @Test
    public void aScanLoggedOutToastsAndATextThatIsNoLoginCodeIsNotSent() throws Exception {
        Activity main = AppDriver.launch(MainActivity.class, new Intent());
        View tab = drivingTab(main);
        // The seed row for this code already exists. Logged out, the scan only toasts and leaves
        // MemberId at 0.
        scan(main, tab, "869440001");
        assertEquals("您还为登录", AppDriver.toast());
        assertEquals(0, AppDriver.server().store().find("scanLogins", "Code", "869440001").get("MemberId").getAsInt());

        login("");
        ShadowToast.reset();
        // A URL is not a login code, so it is never sent: no dialog, no toast, and the row is
        // unchanged.
        scan(main, tab, "https://example.com/869440001");
        AppDriver.run(1000);
        assertEquals("", dialogText());
        assertEquals("", AppDriver.toast());
        assertEquals(0, AppDriver.server().store().find("scanLogins", "Code", "869440001").get("MemberId").getAsInt());
    }

    // ---- 5. onboarding ----

    @Test
    public void onboardingChoosesTheLicenceTypeAndCityThenOpensTheMainScreen() {
        FirstSelectorActivity first = AppDriver.launch(FirstSelectorActivity.class, new Intent());
        first.findViewById(R.id.car_2_ll).performClick();
        // The run of about a second lets the choice take effect before the label is read.
        AppDriver.run(1100);
        assertEquals("当前类型：货车", text(first, R.id.need_tp));

        first.findViewById(R.id.address_ll).performClick();
        AppDriver.run(1100);
        // The city row starts CitySelecteActivity for a result under its REQUEST_CODE.
        ShadowActivity.IntentForResult request = shadowOf(first).getNextStartedActivityForResult();
        assertEquals(CitySelecteActivity.REQUEST_CODE, request.requestCode);
        Activity cities = AppDriver.launch(CitySelecteActivity.class, request.intent);
        RecyclerView list = cities.findViewById(R.id.recycler);
        // Tapping the second city finishes the selector at once, with the chosen CityCurrencyBean
        // in DATA. receiveResult then hands it to the first screen.
        list.getChildAt(1).performClick();
        assertTrue(cities.isFinishing());
        shadowOf(first).receiveResult(request.intent, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        CityCurrencyBean city = (CityCurrencyBean) shadowOf(cities).getResultIntent().getSerializableExtra("DATA");
        assertEquals(city.getName(), text(first, R.id.city_name));

        // Next opens the main screen and finishes the selector screen.
        first.findViewById(R.id.next).performClick();
        AppDriver.run(300);
        started(MainActivity.class);
        assertTrue(first.isFinishing());
    }
}
