/*
 * Lists policy orders, one BaoDanStatuBean per row, in a RecyclerView with a single row layout.
 * onBindViewHolder copies the bean's image, product name, description, order time and person name
 * into the holder. It also wires a click that opens InsrancePayActivity for that order, and
 * setData swaps the whole list.
 */
package com.galrira.pocket.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrira.pocket.R;
import com.galrira.pocket.activity_insurance.InsrancePayActivity;
import com.galrira.pocket.bean.BaoDanStatuBean;
import com.galrira.pocket.utils.GlideUtils;

import java.util.List;

public class IssueStatuAdapter extends RecyclerView.Adapter<IssueStatuAdapter.IssueStatuViewHolder> {
    private List<BaoDanStatuBean> data;
    private Context context;


    public IssueStatuAdapter(Context context, List<BaoDanStatuBean> data) {
        this.context = context;
        // The list is kept by reference. getItemCount and binding read it directly, so it must be
        // non-null.
        this.data = data;
    }

    public void setData(List<BaoDanStatuBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public IssueStatuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_issue_statu, parent, false);
        return new IssueStatuViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull IssueStatuViewHolder holder, int position) {
        BaoDanStatuBean bdBean = data.get(position);
        GlideUtils.displayImageFillet(context,holder.img,bdBean.getBannerUrl());
        holder.goodsName.setText(bdBean.getProName());
        holder.content.setText(bdBean.getDescribe());
        holder.time.setText("下单时间："+bdBean.getCreateTime_Text());
        // Falls back to the user name when the real name is null or empty.
        if (TextUtils.isEmpty(bdBean.getRealName())){
            holder.personName.setText(bdBean.getUSER_NAME());
        }else {
            holder.personName.setText(bdBean.getRealName());

        }


        // Each bind sets a fresh listener capturing this row's bean, so a recycled row opens its
        // current order. The extras are the insurance number, the state and the constant 1.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context,InsrancePayActivity.class).putExtra("DATA_STR",bdBean.getInsuranceNumber())
                .putExtra("DATA_INT",bdBean.getState())
                .putExtra("DATA_BEAN",1));
            }
        });


    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor, before any bind call reads them.
     */
    class IssueStatuViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.goods_name)
        TextView goodsName;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.person_name)
        TextView personName;
        @BindView(R.id.look)
        LinearLayout look;

        public IssueStatuViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
