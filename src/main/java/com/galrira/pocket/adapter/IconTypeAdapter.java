/*
 * Shows a list of icon entries, each an image loaded from a URL with a name, and reports taps by
 * position. onCreateViewHolder inflates the item layout, and its holder binds the views through
 * ButterKnife. onBindViewHolder sizes the image from the screen width and fills the row from the
 * list passed to the constructor. That list is held by reference, so the caller's later changes
 * show only after the adapter is notified.
 */
package com.galrira.pocket.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrira.pocket.R;
import com.galrira.pocket.bean.IconShorthandEntity;
import com.galrira.pocket.utils.ScreenUtils;

import java.util.List;

public class IconTypeAdapter extends RecyclerView.Adapter<IconTypeAdapter.IconTypeViewHolder> {
    private Context context;
    private List<IconShorthandEntity.RowsBean> data;

    /**
     * Passing null removes the listener, and taps are then ignored because the click handler
     * checks for null.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int postion);
    }

    public IconTypeAdapter(Context context, List<IconShorthandEntity.RowsBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public IconTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_icon_type, parent, false);
        IconTypeViewHolder holder = new IconTypeViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(IconTypeViewHolder holder, final int position) {
        // The image width is a quarter of the screen width, rounded down by integer division: a
        // 1080 px wide screen gives 270 px, and the height is that width plus
        // ScreenUtils.dip2px(context, 25).
        int width = ScreenUtils.getScreenWidth(context);
        width = width / 4;
        // The holder's existing layout params object is changed in place, and setLayoutParams
        // makes the new size take effect.
        ViewGroup.LayoutParams layoutParams = holder.img.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width + ScreenUtils.dip2px(context, 25);
        holder.img.setLayoutParams(layoutParams);
        IconShorthandEntity.RowsBean bean = data.get(position);
        holder.img.setImageURI(bean.getTImgUrl());
        holder.text.setText(bean.getTName());
        // The listener is set again on each bind, replacing the one from the holder's previous
        // position, and reports the position the row was bound at.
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
        // data must not be null; the count follows the list's current size.
        return data.size();
    }

    class IconTypeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        SimpleDraweeView img;
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.linearlayout)
        LinearLayout linearlayout;

        public IconTypeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
