/*
 * Lists video entries in a RecyclerView using item_sub_video rows. Each bind sizes the cover image
 * from the screen width, loads the entry's image with Glide and sets its title. Row clicks go to
 * an optional OnItemClickListener as the bound position. updata replaces the list and refreshes
 * all rows.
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

import com.bumptech.glide.Glide;
import com.galrira.pocket.R;
import com.galrira.pocket.bean.VideoEntity;
import com.galrira.pocket.utils.ScreenUtils;

import java.util.List;

public class SubVideoAdapter extends RecyclerView.Adapter<SubVideoAdapter.SubVideoViewHolder> {
    private List<VideoEntity> data;
    private Context context;
    /**
     * Recomputed from ScreenUtils on every bind, so a change in screen width is picked up on the
     * next bind.
     */
    private int width;

    public SubVideoAdapter(Context context, List<VideoEntity> data) {
        this.context = context;
        this.data = data;
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void updata(List<VideoEntity> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public SubVideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sub_video, parent, false);
        return new SubVideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SubVideoViewHolder holder, final int position) {
        width = ScreenUtils.getScreenWidth(context);
        ViewGroup.LayoutParams layoutParams = holder.img.getLayoutParams();
        // The image is (screen - 16dp) / 2 wide and (screen - 16dp) / 3 tall, using integer
        // division, which gives a 3:2 box. On a 1080px screen where dip2px turns 16 into 48px,
        // that is 1032 / 2 = 516 by 1032 / 3 = 344.
        layoutParams.width = (width - ScreenUtils.dip2px(context, 16f)) / 2;
        layoutParams.height = (width - ScreenUtils.dip2px(context, 16f)) / 3;
        holder.img.setLayoutParams(layoutParams);

        VideoEntity item = data.get(position);

        // thumbnail(0.3f) makes Glide show a version at 30 percent of the size first, then the
        // full image.
        Glide.with(context).load(item.getImg()).thumbnail(0.3f).into(holder.img);
        holder.title.setText(item.getTitle());
        // With no listener set, row clicks are ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Receives the position the row had when it was last bound.
     */
    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    class SubVideoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.count)
        TextView count;

        public SubVideoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
