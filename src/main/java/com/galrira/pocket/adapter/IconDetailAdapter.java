/*
 * Shows a list of icon entries, each row a square image with a name and an explanation below it,
 * all taken from IconShorthandEntity.RowsBean items at the same index. The image size is set from
 * the screen width on every bind.
 */
package com.galrira.pocket.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrira.pocket.R;
import com.galrira.pocket.bean.IconShorthandEntity;
import com.galrira.pocket.utils.ScreenUtils;

import java.util.List;

public class IconDetailAdapter extends RecyclerView.Adapter<IconDetailAdapter.IconDetailViewHolder> {
    private Context context;
    private List<IconShorthandEntity.RowsBean> data;

    public IconDetailAdapter(Context context, List<IconShorthandEntity.RowsBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public IconDetailViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_icon_detail, parent, false);
        return new IconDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final IconDetailViewHolder holder, final int position) {

        IconShorthandEntity.RowsBean bean = data.get(position);
        int screenWidth = ScreenUtils.getScreenWidth(context);
        // The layout params object is changed in place and then set again so the view applies the
        // new size.
        ViewGroup.LayoutParams layoutParams = holder.img.getLayoutParams();
        // Width and height are both three fifths of the screen width, so the image is square; a
        // 1080-pixel screen gives 1080 * 3 / 5 = 648 pixels.
        layoutParams.height = layoutParams.width = screenWidth * 3 / 5;
        holder.img.setLayoutParams(layoutParams);
        holder.img.setImageURI(bean.getTImgUrl());
        holder.title.setText(bean.getTName());
        holder.explain.setText(bean.getTExplain());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holder whose image, title and explanation fields ButterKnife fills in the constructor.
     */
    class IconDetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        SimpleDraweeView img;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.explain)
        TextView explain;

        public IconDetailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
