/*
 * Supplies pager pages for a list of coaches. Each page is a centered TextView, built in code,
 * that shows the coach's name. The TextView serves both as the page view and as the key returned
 * to the pager. That is why isViewFromObject compares the two by identity and destroyItem removes
 * the same object.
 */
package com.galrira.pocket.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrira.pocket.bean.OrderTeacherEntity;

import java.util.List;

/**
 * 教练画廊（ClipViewPager 用），每页显示一个教练的名字
 */
public class GalleryAdapter extends PagerAdapter {
    private Context context;
    private List<OrderTeacherEntity> data;

    public GalleryAdapter(Context context, List<OrderTeacherEntity> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This identity check holds only because instantiateItem returns the very view it added to
        // the container.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setText(data.get(position).getCoachName());
        // The view must be added to the container before it is returned, or the page is kept but
        // never drawn.
        container.addView(textView);
        return textView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
