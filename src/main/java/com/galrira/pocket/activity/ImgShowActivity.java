/*
 * Full-screen image viewer. A ViewPager shows one ImageView per URL from the DATA_LIST extra,
 * starts at the COUNT_TIMES index, and a counter shows the position plus one over the total. The
 * inner adapter builds each page on demand, loads it through GlideUtils and removes it when the
 * pager discards it. Tapping any image closes the screen. The URL list is shared by the activity
 * and the adapter and is not changed after onCreate.
 */
package com.galrira.pocket.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.utils.GlideUtils;

import java.util.ArrayList;

/**
 * 查看大图：左右滑动浏览，点击图片关闭
 * DATA_LIST 图片地址列表，COUNT_TIMES 从第几张开始
 */
public class ImgShowActivity extends BaseActivity {
    @BindView(R.id.page)
    ViewPager page;
    @BindView(R.id.count)
    TextView count;
    private ArrayList<String> urls;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_img_show);
        ButterKnife.bind(this);
        urls = getIntent().getStringArrayListExtra("DATA_LIST");
        // A missing extra becomes an empty list, so the adapter reports zero pages and the counter
        // shows an empty string.
        if (urls == null) {
            urls = new ArrayList<>();
        }
        int start = getIntent().getIntExtra("COUNT_TIMES", 0);
        page.setAdapter(new ImgAdapter());
        page.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCount(position);
            }
        });
        // A start index outside the list is ignored and the pager stays on page 0.
        if (start >= 0 && start < urls.size()) {
            page.setCurrentItem(start);
        }
        // Fills the counter once for the starting page, including page 0 where no selection change
        // occurs; e.g. start 2 with 5 URLs shows 3/5.
        showCount(page.getCurrentItem());
    }

    private void showCount(int position) {
        count.setText(urls.size() == 0 ? "" : (position + 1) + "/" + urls.size());
    }

    class ImgAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page is keyed by its own ImageView, which instantiateItem returns and
            // destroyItem removes.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView img = new ImageView(ImgShowActivity.this);
            img.setScaleType(ImageView.ScaleType.FIT_CENTER);
            GlideUtils.displayImage(ImgShowActivity.this, img, urls.get(position));
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            container.addView(img, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return img;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
