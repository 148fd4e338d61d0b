/*
 * Supplies pages for an image carousel shown in a RecyclerView. Each page is an ImageView created
 * in code at the configured height, and its image is loaded through GlideUtils from the item's
 * URL. The scale type and the click listener are set through setters and take effect when a page
 * is next bound. updata replaces the list and the height together and then rebinds all pages.
 */
package com.galrira.pocket.banner;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galrira.pocket.utils.GlideUtils;
import com.galrira.pocket.utils.OnitemClickListener;

import java.util.List;

/**
 * 轮播图适配器
 * With more than one item the list is endless: the count is Integer.MAX_VALUE and position p
 * shows item p % size. Clicks report the item index, not the adapter position.
 */
public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerViewHolder> {

    private Context context;
    private List<BannerBean> data;
    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;
    /**
     * Stays at MATCH_PARENT until updata supplies a pixel height.
     */
    private int height = ViewGroup.LayoutParams.MATCH_PARENT;
    private OnitemClickListener onitemClickListener;

    public BannerAdapter(Context context, List<BannerBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Pages already on screen keep their old scale type until they are rebound, for example after
     * updata.
     */
    public void setImageStyle(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setOnitemClickListener(OnitemClickListener onitemClickListener) {
        this.onitemClickListener = onitemClickListener;
    }

    /**
     * 更新数据, height in px for every item
     */
    public void updata(List<BannerBean> data, int height) {
        this.data = data;
        this.height = height;
        // A full refresh is needed because the height applies to every page, not only to the pages
        // whose data changed.
        notifyDataSetChanged();
    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        // The height is read when the holder is created. onBindViewHolder sets it again, so
        // holders created before updata still receive the new height.
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(BannerViewHolder holder, int position) {
        // Example: with 3 items, position 7 gives 7 % 3 = 1, so the second image is shown. An
        // empty list never reaches this modulo, because getItemCount then returns 0 and no page is
        // bound.
        final int index = position % data.size();
        ImageView imageView = (ImageView) holder.itemView;
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.height = height;
        imageView.setLayoutParams(layoutParams);
        imageView.setScaleType(scaleType);
        GlideUtils.displayImage(context, imageView, data.get(index).getImgUrl());
        // The listener is replaced on every bind, so a recycled view reports the index it
        // currently shows, not the one from its earlier use.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until a listener is set, clicks do nothing.
                if (onitemClickListener != null) {
                    onitemClickListener.onItemClick(index);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A single item gives a count of 1, so that page does not loop.
        if (data.size() > 1) {
            return Integer.MAX_VALUE;
        }
        return data.size();
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {

        BannerViewHolder(View itemView) {
            super(itemView);
        }
    }
}
