package com.galrira.pocket;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.flyco.tablayout.CommonTabLayout;

/** The user's steps through the guide and the main screen's tabs. */
public final class MainFlow {

    private MainFlow() {
    }

    public static void guidePage(Activity guide, int page) {
        ViewPager pager = guide.findViewById(R.id.page);
        pager.setCurrentItem(page, false);
        AppDriver.run(300);
    }

    /** Taps the last guide page, which opens the main screen. */
    public static Activity leaveGuide(Activity guide) {
        View last = ((FragmentActivity) guide).getSupportFragmentManager().getFragments().get(1).getView();
        last.findViewById(R.id.img).performClick();
        AppDriver.run(300);
        return AppDriver.follow();
    }

    /** The view of the main screen's tab page of the given class. */
    public static View page(Activity main, Class<?> cls) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + cls.getSimpleName());
    }

    /** Taps tab i of the main screen's tab bar. */
    public static void tab(Activity main, int i) {
        CommonTabLayout tabs = main.findViewById(R.id.tablayout);
        ((View) tabs.getTitleView(i).getParent()).performClick();
        AppDriver.run(500);
    }
}
