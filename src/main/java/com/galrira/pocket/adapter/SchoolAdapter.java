/*
 * Shows driving schools in a RecyclerView with three row kinds: normal school rows, ad rows for
 * beans whose isAd is true, and a trailing footer row that appears once the list holds 10 or more
 * items. getItemViewType picks the kind, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills the row by checking the holder's class. The footer's look follows the
 * state set through setState, which takes effect the next time the footer is bound. New pages must
 * be appended to the shared list before RangeInserted is called.
 */
package com.galrira.pocket.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrira.pocket.R;
import com.galrira.pocket.R;
import com.galrira.pocket.bean.SchoolBean;
import com.galrira.pocket.utils.GlideUtils;
import com.galrira.pocket.utils.ScreenUtils;
import com.galrira.pocket.views.FootViewHolder;
import com.galrira.pocket.views.RatingBarView;

import java.util.List;

public class SchoolAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    //item、广告和脚布局的type
    final static int TYPE_ITEM = 0;
    final static int TYPE_FOOTER = 1;
    final static int TYPE_AD = 2;
    private Context context;
    private List<SchoolBean> data;
    /**
     * Optional; clicks are ignored while it is null.
     */
    private OnItemClickListener mOnItemClickListener;
    /**
     * Footer state: 1 shows the loading view and 2 the no-more view. 0 or any other value leaves
     * both views as the layout inflated them or as a recycled footer left them.
     */
    private int state = 0;

    //更新数据，并调用adapter的notifyDataSetChanged
    public void update(List<SchoolBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    //添加数据，并调用adapter的notifyItemRangeInserted更新添加的
    public void RangeInserted(List<SchoolBean> itemBeans) {
        // The list must already contain the new items, because the inserted range starts at
        // data.size() minus their count; e.g. 10 old items plus 5 new gives positions 10 to 14.
        // With no new items, the row at data.size()-1, the last data row, is refreshed instead.
        int pos = data.size() - 1;
        if (itemBeans.size() > 0) {
            notifyItemRangeInserted(data.size() - itemBeans.size(), itemBeans.size());
        } else {
            //没有新数据时刷新最后一个项修改提示信息
            notifyItemChanged(pos);
        }

    }

    public SchoolAdapter(Context context, List<SchoolBean> data) {
        this.context = context;
        this.data = data;
    }


    //返回数据的个数
    @Override
    public int getItemCount() {
        //实现让监听器监听到最底部的一个项让其自动加载更多
        return data.size() >= 10 ? data.size() + 1 : data.size();
    }

    //获取每个项对应的viewType，也就是判断哪一项是否是最底部的，使其显示不同的布局
    //让监听器监听到
    @Override
    public int getItemViewType(int position) {
        // The row count is data.size()+1 when there are at least 10 items, and the extra row is
        // the footer; e.g. 12 items give 13 rows, with position 12 as the footer. The footer test
        // comes first so that this position is never looked up in data, where it would be out of
        // range.
        if (data.size() >= 10 && position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        }
        if (data.get(position).isAd()) {
            return TYPE_AD;
        }

        return TYPE_ITEM;
    }

    //生成对应项的ViewHolder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any viewType other than item or ad, which here means TYPE_FOOTER, gets the footer
        // layout.
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_school, parent, false);
            return new SchoolViewHolder(view);
        } else if (viewType == TYPE_AD) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_ad_school, parent, false);
            return new AdSCViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.foot_recycview, parent, false);
            RecyclerView.ViewHolder holder = new FootViewHolder(view);
            return holder;
        }

    }

    //显示数据
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The row kind is decided from the holder's class rather than from getItemViewType.
        if (holder instanceof SchoolViewHolder) {
            SchoolViewHolder schoolViewHolder = (SchoolViewHolder) holder;
            final SchoolBean bean = data.get(position);
            schoolViewHolder.name.setText(bean.getStName());
            schoolViewHolder.address.setText(bean.getAddress());
            // getMoney is cast to int, which drops any fraction; e.g. 3999.9 shows as ¥3999.
            schoolViewHolder.price.setText("¥" + (int) bean.getMoney());
            schoolViewHolder.ratingBar.setStar(bean.getScore());
            // The logo loads at 100 by 70 dp converted to pixels, the same size used for ad rows.
            GlideUtils.displayImageFillet(context, schoolViewHolder.img, bean.getLogoImg(), ScreenUtils.dip2px(context, 100), ScreenUtils.dip2px(context, 70));
            //添加点击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(position);
                    }
                }
            });
        }

        if (holder instanceof AdSCViewHolder) {
            AdSCViewHolder adSCViewHolder = (AdSCViewHolder) holder;
            final SchoolBean bean = data.get(position);
            GlideUtils.displayImageFillet(context, adSCViewHolder.img, bean.getLogoImg(), ScreenUtils.dip2px(context, 100), ScreenUtils.dip2px(context, 70));
            adSCViewHolder.title.setText(bean.getAdDesc());
            //添加点击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(position);
                    }
                }
            });

        }

        if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            switch (state) {
                case 1:
                    //显示正在加载页
                    footViewHolder.loadMoreLl.setVisibility(View.VISIBLE);
                    //隐藏“没有更多”页
                    footViewHolder.noMoreLl.setVisibility(View.GONE);
                    break;
                case 2:
                    //隐藏“正在加载”页
                    footViewHolder.loadMoreLl.setVisibility(View.GONE);
                    //显示没有更多页
                    footViewHolder.noMoreLl.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    //设置脚布局的状态标识
    public void setState(int state) {
        // Call this before notifying the footer row; the new state applies only when the footer is
        // next bound.
        this.state = state;
    }

    class SchoolViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.rating_bar)
        RatingBarView ratingBar;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.address)
        TextView address;

        public SchoolViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class AdSCViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.title)
        TextView title;

        public AdSCViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //提供set方法方便在Activity和Fragment中设置监听器
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    //创建自己的监听器接口
    public interface OnItemClickListener {
        /**
         * Receives the adapter position captured when the row was bound.
         */
        void onItemClick(int position);
    }
}
