package com.galrira.pocket;

import android.app.Activity;
import android.content.Intent;

import com.galrira.pocket.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app from the manifest's launcher: the splash runs out, the guide (first run), then the main
 * screen and its four tabs. Each screen is saved under target/screens/ and its texts printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppStart {

    @Test
    public void start() {
        AppDriver.server();
        AppDriver.grantPermissions();
        Activity splash = AppDriver.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        AppDriver.run(1500);
        show(splash, "1-splash");
        AppDriver.run(3000);
        Activity guide = AppDriver.follow();
        show(guide, "2-guide");
        MainFlow.guidePage(guide, 1);
        show(guide, "3-guide-page-2");
        Activity main = MainFlow.leaveGuide(guide);
        String[] names = {"4-tab-sign-up", "5-tab-driving-licence", "6-tab-welfare", "7-tab-user-centre"};
        for (int i = 0; i < names.length; i++) {
            MainFlow.tab(main, i);
            show(main, names[i]);
        }
    }

    private static void show(Activity activity, String name) {
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ") -> "
                + AppDriver.screen(activity, name));
        for (String text : AppDriver.texts(activity)) {
            System.out.println("   " + text);
        }
    }
}
