package com.galrira.pocket;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.galrira.pocket.activity.GuideActivity;
import com.galrira.pocket.activity.SplashActivity;
import com.galrira.pocket.utils.SystemParamShared;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstRunGoesThroughTheGuideToTheFourTabs() {
        AppDriver.server();
        AppDriver.grantPermissions();
        AppDriver.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        AppDriver.run(4000);
        Activity guide = AppDriver.follow();
        assertTrue(guide instanceof GuideActivity);
        assertEquals(1, (int) SystemParamShared.getInt("KEY_IS_FIRST"));
        MainFlow.guidePage(guide, 1);
        Activity main = MainFlow.leaveGuide(guide);
        assertTrue(main instanceof MainActivity);
        assertTrue(guide.isFinishing());
        ViewPager pages = main.findViewById(R.id.view_page);
        for (int i = 3; i >= 0; i--) {
            MainFlow.tab(main, i);
            assertEquals(i, pages.getCurrentItem());
        }
    }
}
