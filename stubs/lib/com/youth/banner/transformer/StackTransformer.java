// Stand-in for youth banner's StackTransformer (com.youth.banner:banner, not served for the support libraries):
// pages to the right slide under the current one, so the pages look stacked.
package com.youth.banner.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

public class StackTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(position < 0 ? 0f : -page.getWidth() * position);
    }
}
