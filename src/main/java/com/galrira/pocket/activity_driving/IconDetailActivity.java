/*
 * Pages horizontally through a list of icon entries passed as a Serializable Intent extra, one
 * item per screen. It starts at the index given by NUMBER and shows a "current/total" counter.
 * onCreate casts the extra to the list and titles the screen from the first entry's type. initView
 * builds the snapping RecyclerView and keeps the counter in step while scrolling. The list must
 * hold at least one entry, since data.get(0) is read every time.
 */
package com.galrira.pocket.activity_driving;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrira.pocket.R;
import com.galrira.pocket.adapter.IconDetailAdapter;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.IconShorthandEntity;
import com.galrira.pocket.utils.TitleUtil;

import java.util.List;

public class IconDetailActivity extends BaseActivity {
    public static final String DATA = "DATA";
    public static final String NUMBER = "NUMBER";
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.number)
    TextView number;
    private List<IconShorthandEntity.RowsBean> data;
    /**
     * Zero-based start index; shown to the user as num + 1.
     */
    private int num = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_icon_detail);
        ButterKnife.bind(this);
        data = (List<IconShorthandEntity.RowsBean>) getIntent().getSerializableExtra(DATA);
        TitleUtil.setTitle(this, data.get(0).getTType());
        num = getIntent().getIntExtra(NUMBER, 0);
        initView();
    }

    private void initView() {
        // Evaluated left to right, num + 1 is added as ints before string concatenation. Example:
        // num 0 with 12 entries shows "1/12".
        number.setText(num + 1 + "/" + data.size());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview.setLayoutManager(layoutManager);
        // PagerSnapHelper settles each fling on a single item, so the horizontal list behaves like
        // a pager.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recyclerview);
        IconDetailAdapter iconDetailAdapter = new IconDetailAdapter(this, data);
        recyclerview.setAdapter(iconDetailAdapter);

        // Jumps to the starting entry without animation.
        recyclerview.scrollToPosition(num);
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Uses the first visible item, counted from 1, and the adapter's item count, so
                // once scrolling settles on an item the text matches the format set in initView.
                String num = linearLayoutManager.findFirstVisibleItemPosition() + 1 + "/" + linearLayoutManager.getItemCount();
                number.setText(num);
            }
        });
    }

}
