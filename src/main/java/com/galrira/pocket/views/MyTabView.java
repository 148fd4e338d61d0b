/*
 * Shows a horizontal row of tabs that together span the screen width, each tab an icon above a
 * title. setData replaces the list and redraws every tab. While binding, the adapter gives the tab
 * at index biaozhi its selected icon and colour and shakes its icon. A tap stores the tapped index
 * in biaozhi, reports it to the listener if one is set, and redraws all tabs, so the old tab
 * reverts and the new one is highlighted. ItemBean holds each tab's title and its two image
 * resource ids.
 */
package com.galrira.pocket.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrira.pocket.R;
import com.galrira.pocket.utils.OnitemClickListener;
import com.galrira.pocket.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class MyTabView extends RelativeLayout {
    private RecyclerView recyclerView;
    private List<ItemBean> data = new ArrayList<>();
    private Context context;
    private TableRecyclerAdapter tableRecyclerAdapter;
    /**
     * Index of the highlighted tab, shared by binding and the click handler; it starts at 0, so
     * the first tab is highlighted before any tap.
     */
    private int biaozhi = 0;
    private int colorYes = R.color.main_color;
    private int coloerNo = R.color.text_light;
    private OnitemClickListener onitemClickListener;
    private int width;

    public MyTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyTabView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Read once at creation, so tab widths follow the screen width rather than this view's own
        // measured width.
        this.width  = ScreenUtils.getScreenWidth(context);


        LayoutInflater.from(context).inflate(R.layout.table_view, this, true);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        LinearLayoutManager layoutManagerf = new LinearLayoutManager(context);
        layoutManagerf.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManagerf);
        // The snap helper ends each scroll with the nearest tab centred instead of stopping
        // between tabs.
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        tableRecyclerAdapter = new TableRecyclerAdapter();
        recyclerView.setAdapter(tableRecyclerAdapter);

    }

    public void setOnitemClickListener(OnitemClickListener onitemClickListener) {
        this.onitemClickListener = onitemClickListener;
    }

    /**
     * The list is kept by reference, not copied, and biaozhi is not reset, so the same index stays
     * highlighted in the new list.
     */
    public void setData(List<ItemBean> data) {
        this.data = data;
        tableRecyclerAdapter.notifyDataSetChanged();
    }

    class TableRecyclerAdapter extends RecyclerView.Adapter<TableRecyclerAdapter.TabViewHolder> {

        @Override
        public TabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_table_view, parent, false);

            return new TabViewHolder(view);
        }

        @Override
        public void onBindViewHolder(TabViewHolder holder, final int position) {
            final ViewGroup.LayoutParams layoutParams = holder.parent.getLayoutParams();
            // Every tab gets an equal share: a 1080 px screen with 4 tabs gives 270 px each, and
            // integer division drops any remainder. This runs only when the list holds at least
            // one tab, because an empty list binds nothing.
            layoutParams.width=width/data.size();

            holder.parent.setLayoutParams(layoutParams);
            ItemBean itemBean = data.get(position);
            holder.title.setText(itemBean.getTitle());

            if (position == biaozhi) {
                holder.img.setImageResource(itemBean.getSelectedID());
                holder.title.setTextColor(ContextCompat.getColor(context, colorYes));
                //  img左右晃动动画
                ObjectAnimator animator = ObjectAnimator.ofFloat(holder.img, "translationX", holder.img.getTranslationX(), 50, holder.img.getTranslationX(), -50, holder.img.getTranslationX());
                // The 300 ms covers the whole swing: from the current offset 50 px right, back,
                // then 50 px left, and back again.
                animator.setDuration(300);
                animator.start();

            } else {
                holder.img.setImageResource(itemBean.getNoselectedID());
                holder.title.setTextColor(ContextCompat.getColor(context, coloerNo));
            }
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    biaozhi = position;

                    // The listener is optional, and the highlight moves whether or not one is set.
                    if (onitemClickListener != null) {
                        onitemClickListener.onItemClick(position);

                    }
                    // Redrawing every item clears the previous highlight and replays the shake on
                    // the newly selected tab.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class TabViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.img)
            ImageView img;
            @BindView(R.id.title)
            TextView title;
            @BindView(R.id.parent)
            LinearLayout parent;

            public TabViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


    /**
     * Holds the data for one tab: its title and the image resource ids shown when it is and is not
     * selected.
     */
    public static class ItemBean {
        private String title;
        private int selectedID;
        private int noselectedID;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getSelectedID() {
            return selectedID;
        }

        public void setSelectedID(int selectedID) {
            this.selectedID = selectedID;
        }

        public int getNoselectedID() {
            return noselectedID;
        }

        public void setNoselectedID(int noselectedID) {
            this.noselectedID = noselectedID;
        }
    }
}
