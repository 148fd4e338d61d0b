/*
 * Shows welfare goods in a RecyclerView, each item with a rounded image, the product name and its
 * integral price followed by a fixed currency suffix. Tapping an item starts GoodsDetailActivity
 * with the product id under the extra "ID".
 */
package com.galrira.pocket.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrira.pocket.R;
import com.galrira.pocket.activity_car.GoodsDetailActivity;
import com.galrira.pocket.bean.WelfareGoodsBean;
import com.galrira.pocket.utils.GlideUtils;

import java.util.List;

/**
 * 学车币商品列表
 */

public class CurrencyGoodsAdapter extends RecyclerView.Adapter<CurrencyGoodsAdapter.CurrencyGoodsViewHolder> {
    private Context context;
    private List<WelfareGoodsBean> data;

    /**
     * Replaces the list reference; getItemCount and onBindViewHolder read whichever list is
     * current when they run.
     */
    public void updata(List<WelfareGoodsBean> data){
        this.data = data;
    }

    public CurrencyGoodsAdapter(Context context, List<WelfareGoodsBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public CurrencyGoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the item the RecyclerView's
        // layout params without adding it to the parent here.
        View view = LayoutInflater.from(context).inflate(R.layout.item_currencygoods, parent, false);
        return new CurrencyGoodsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CurrencyGoodsViewHolder holder, int position) {
        // bean is final so the click listener below captures this position's product; each bind
        // replaces the listener left on the reused itemView.
        final WelfareGoodsBean bean = data.get(position);
        GlideUtils.displayImageFillet(context, holder.img, bean.getImgUrl());
        holder.name.setText(bean.getProName());
        // For example, an integral of 200 is shown as "200学车币".
        holder.price.setText(bean.getIntegral() + "学车币");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, GoodsDetailActivity.class)
                        .putExtra("ID", bean.getId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class CurrencyGoodsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.price)
        TextView price;

        public CurrencyGoodsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
