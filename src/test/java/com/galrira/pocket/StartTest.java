/*
 * Robolectric tests of the app's launch path: the splash and its countdown, the first-run guide,
 * the refused-permission path, the splash ad, the main screen's four tabs, its back-key handling,
 * the screen-watching service it starts and the update dialog. AppDriver launches screens and
 * advances simulated time, and shadowOf(app) yields the activities and services each step started.
 * Expected values come from the server's store, which every test shares. Tests that change that
 * store put the value back in a finally block.
 */
package com.galrira.pocket;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.galrira.pocket.activity.GuideActivity;
import com.galrira.pocket.activity.SplashActivity;
import com.galrira.pocket.activity.WebViewActivity;
import com.galrira.pocket.bean.EvBusMainActivityBean;
import com.galrira.pocket.broadcast.JobService;
import com.galrira.pocket.broadcast.SwitchScreenRecervice;
import com.galrira.pocket.fragment_main.SignUpMyFragment;
import com.galrira.pocket.utils.SystemParamShared;
import com.galrira.pocket.views.DialogUpdata;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * The server is created before any screen starts, and permissions are granted so the splash
     * runs its countdown instead of asking; the refusal test overrides the grant for four
     * permissions.
     */
    @Before
    public void setUp() {
        AppDriver.server();
        AppDriver.grantPermissions();
    }

    /**
     * Scans the store's banners table and returns the LinkUrl of the first row whose Position
     * matches, failing the test if none does; the tests use position 1 for the sign-up tab's
     * banner and 14 for the splash ad.
     */
    private static String linkOf(int position) {
        for (JsonObject banner : AppDriver.server().store().table("banners")) {
            if (banner.get("Position").getAsInt() == position) {
                return banner.get("LinkUrl").getAsString();
            }
        }
        throw new AssertionError("no banner at " + position);
    }

    @Test
    public void firstRunGoesThroughTheGuideToTheFourTabs() {
        AppDriver.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        // Four seconds of simulated time let the splash's countdown run out; follow then returns
        // the activity it started, which on a first run is the guide, and KEY_IS_FIRST reads 1
        // afterwards.
        AppDriver.run(4000);
        Activity guide = AppDriver.follow();
        assertTrue(guide instanceof GuideActivity);
        assertEquals(1, (int) SystemParamShared.getInt("KEY_IS_FIRST"));
        // the splash found the local question bank small and fetched the server's
        assertTrue(AppDriver.runUntil(() ->
                PocketApplication.getInstense().getDaoSession().getExamQuestionsBeanDao().count() == 150));
        MainFlow.guidePage(guide, 1);
        Activity main = MainFlow.leaveGuide(guide);
        assertTrue(main instanceof MainActivity);
        assertTrue(guide.isFinishing());
        ViewPager pages = main.findViewById(R.id.view_page);
        // Going from 3 down to 0 means every tap, the last included, must move the pager off the
        // page it was showing, so each assertion checks a real change.
        for (int i = 3; i >= 0; i--) {
            MainFlow.tab(main, i);
            assertEquals(i, pages.getCurrentItem());
        }
        // the sign-up tab's banner is the server's: a tap opens its link
        RecyclerView banner = MainFlow.page(main, SignUpMyFragment.class).findViewById(R.id.banner)
                .findViewById(R.id.recycler);
        assertTrue(AppDriver.runUntil(() -> banner.getChildCount() > 0));
        banner.getChildAt(0).performClick();
        // Banner taps are not driven through AppDriver.follow; the started intent is read back
        // instead, and its URL extra must equal the store's position-1 link.
        Intent web = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(linkOf(1), web.getStringExtra(WebViewActivity.URL));
    }

    @Test
    public void tappingTheSplashAdOpensItsLinkOverTheMainScreen() {
        // Marking the first run as done sends the splash to the main screen instead of the guide.
        SystemParamShared.setInt("KEY_IS_FIRST", 1);
        SplashActivity splash = AppDriver.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        ImageView ad = splash.findViewById(R.id.img);
        assertTrue(AppDriver.runUntil(() -> ad.getDrawable() != null));
        ad.performClick();
        // Started intents come back in the order they were started: the ad's web page first, then
        // the main screen the splash opened before finishing.
        Intent web = shadowOf(AppDriver.app()).getNextStartedActivity();
        Intent main = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertEquals(linkOf(14), web.getStringExtra(WebViewActivity.URL));
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Running past the countdown checks that the ad tap cancelled it and no second main screen
        // is started.
        AppDriver.run(4000);
        // the countdown no longer opens anything
        assertEquals(null, shadowOf(AppDriver.app()).getNextStartedActivity());
    }

    @Test
    public void refusedPermissionsStillLeadOnToTheGuide() {
        String[] perms = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.CALL_PHONE};
        // Denying all four permissions makes the splash ask through REQUEST_PERMISSIONS instead of
        // counting down.
        shadowOf(AppDriver.app()).denyPermissions(perms);
        SplashActivity splash = AppDriver.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        AppDriver.run(4000);
        // no countdown: Android asks the user, who refuses
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(AppDriver.app()).getNextStartedActivity().getAction());
        assertEquals(null, shadowOf(AppDriver.app()).getNextStartedActivity());
        // Hands the refusal back as -1, PERMISSION_DENIED, for each of the four; the splash then
        // counts down anyway and opens the guide.
        splash.onRequestPermissionsResult(10009, perms, new int[]{-1, -1, -1, -1});
        AppDriver.run(4000);
        assertEquals(GuideActivity.class.getName(),
                shadowOf(AppDriver.app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backOnTheSplashLeavesAndTheCountdownOpensNothing() {
        SystemParamShared.setInt("KEY_IS_FIRST", 1);
        // Built through a controller, not AppDriver.launch, so the test can pause, stop and
        // destroy the splash itself after back.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        AppDriver.run(300);
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        AppDriver.run(4000);
        assertEquals(null, shadowOf(AppDriver.app()).getNextStartedActivity());
    }

    @Test
    public void skipOpensTheMainScreenAfterTheFirstRun() {
        SystemParamShared.setInt("KEY_IS_FIRST", 1);
        SplashActivity splash = AppDriver.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        splash.findViewById(R.id.skip).performClick();
        AppDriver.run(100);
        assertEquals(MainActivity.class.getName(),
                shadowOf(AppDriver.app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backMustBePressedTwiceAndTheWelfareEventSwitchesTabs() {
        MainActivity main = AppDriver.launch(MainActivity.class, new Intent());
        EventBus.getDefault().post(new EvBusMainActivityBean(1));
        // Event value 1 selects pager item 2.
        assertEquals(2, ((ViewPager) main.findViewById(R.id.view_page)).getCurrentItem());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());
        // Two seconds between presses are enough for the second to count as a new first press;
        // only the third, right after it, finishes the screen.
        AppDriver.run(2000);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
        // the server's version is the app's: no update offered
        assertFalse(ShadowDialog.getLatestDialog() instanceof DialogUpdata);
    }

    @Test
    public void theMainScreenStartsTheServiceThatWatchesTheScreen() {
        AppDriver.launch(MainActivity.class, new Intent());
        Intent started = shadowOf(AppDriver.app()).getNextStartedService();
        assertEquals(JobService.class.getName(), started.getComponent().getClassName());
        // Creating the service with the intent it was started with is what registers the receiver
        // checked below.
        Robolectric.buildService(JobService.class, started).create();
        boolean watching = false;
        for (ShadowApplication.Wrapper w : shadowOf(AppDriver.app()).getRegisteredReceivers()) {
            // Accumulates over every registered receiver, so one SwitchScreenRecervice listening
            // for ACTION_SCREEN_OFF is enough.
            watching |= w.getBroadcastReceiver() instanceof SwitchScreenRecervice
                    && w.getIntentFilter().hasAction(Intent.ACTION_SCREEN_OFF);
        }
        assertTrue(watching);
    }

    @Test
    public void aNewerVersionOnTheServerOffersTheUpdate() {
        // Changes the shared store's config in place; the finally block puts VersionCode back to 1
        // so later tests, such as the two-back-presses one, find no update.
        JsonObject version = AppDriver.server().store().config().getAsJsonObject("appVersion");
        version.addProperty("VersionCode", 2);
        try {
            AppDriver.launch(MainActivity.class, new Intent());
            assertTrue(AppDriver.runUntil(() -> ShadowDialog.getLatestDialog() instanceof DialogUpdata));
        } finally {
            version.addProperty("VersionCode", 1);
        }
    }
}
