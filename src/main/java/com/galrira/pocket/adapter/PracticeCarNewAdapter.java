/*
 * Renders PracticeCarBean cars through BaseQuickAdapter, which calls convert for each item with
 * its BaseViewHolder. The constructor installs a CustomLoadMoreView as the load-more footer. Each
 * row gets the same image sizing as PracticeCarAdapter, a title, a price in units of 10,000 and,
 * for items in state 2, an is_chushou overlay.
 */
package com.galrira.pocket.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrira.pocket.R;
import com.galrira.pocket.R;
import com.galrira.pocket.bean.PracticeCarBean;
import com.galrira.pocket.utils.GlideUtils;
import com.galrira.pocket.utils.PublicWayUtils;
import com.galrira.pocket.utils.ScreenUtils;
import com.galrira.pocket.views.CustomLoadMoreView;

import java.util.List;

public class PracticeCarNewAdapter extends BaseQuickAdapter<PracticeCarBean, BaseViewHolder> {
    private Context context;

    public PracticeCarNewAdapter(int layoutResId, @Nullable List<PracticeCarBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        setLoadMoreView(new CustomLoadMoreView());
    }

    @Override
    protected void convert(BaseViewHolder helper, PracticeCarBean item) {
        ImageView imgstate = helper.getView(R.id.imgstate);
        ImageView img = helper.getView(R.id.img);
        TextView content = helper.getView(R.id.content);
        TextView price = helper.getView(R.id.price);
        ViewGroup.LayoutParams layoutParams = img.getLayoutParams();
        layoutParams.width = (ScreenUtils.getScreenWidth(context) - 10 - ScreenUtils.dip2px(context, 40)) / 2;
        layoutParams.height = layoutParams.width * 2 / 3;
        img.setLayoutParams(layoutParams);
        // The overlay shares the image's LayoutParams object, so both take the computed width and
        // height.
        imgstate.setLayoutParams((layoutParams));
        // The else branch hides the overlay explicitly because rows are recycled and may still
        // show it from an earlier item.
        if(item.getState()==2){
            imgstate.setVisibility(View.VISIBLE);
            imgstate.setImageResource(R.drawable.is_chushou);
        }else{
            imgstate.setVisibility(View.GONE);
        }
        Glide.with(context).load(item.getImgUrl()).into(img);
        GlideUtils.displayImage(context, img, item.getImgUrl());
        content.setText(item.getCarTitle());
        // Same price formatting as PracticeCarAdapter: price divided by 10000, then 万 appended.
        price.setText(PublicWayUtils.BaoLiuXiaoShu((double) item.getPrice() / 10000, "0.00") + "万");
    }
}
