/*
 * Lists DetailIncomeBean records in a RecyclerView, each showing its type text, creation time and
 * money amount. A single tp, fixed at construction, sets the sign and colour of every amount in
 * the list rather than of each record. setData swaps the list and redraws all items.
 */
package com.galrira.pocket.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrira.pocket.R;
import com.galrira.pocket.bean.DetailIncomeBean;

import java.util.List;

public class DetailedIncomeAdapter extends RecyclerView.Adapter<DetailedIncomeAdapter.DetailedIncomeViewHolder> {
    private Context context;
    private List<DetailIncomeBean> data;
    /**
     * Set only in the constructor: 1 gives "+" amounts in one colour, and any other value gives
     * "-" amounts in another.
     */
    private int tp;
    public DetailedIncomeAdapter(Context context,int tp, List<DetailIncomeBean> data) {
        this.context = context;
        this.data = data;
        this.tp = tp;
    }

    /**
     * The list must be non-null, since getItemCount calls size on it.
     */
    public void setData(List<DetailIncomeBean> data){
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DetailedIncomeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_detailed_income, parent, false);
        return new DetailedIncomeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DetailedIncomeViewHolder holder, int position) {
        DetailIncomeBean bean = data.get(position);
        holder.jiangLi.setText(bean.getType_Text());
        // For example, money 50 shows "+50" when tp is 1 and "-50" when tp is 0 or 2; both
        // branches set the colour, so a recycled holder never keeps the other branch's colour.
        if (tp==1){
            holder.money.setText("+"+bean.getMoney());
            holder.money.setTextColor(ContextCompat.getColor(context,R.color.exam_wrong));
        }else {
            holder.money.setText("-"+bean.getMoney());
            holder.money.setTextColor(ContextCompat.getColor(context,R.color.text_main));
        }
        holder.time.setText(bean.getCreateTime_Text());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class DetailedIncomeViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.jiang_li)
        TextView jiangLi;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.money)
        TextView money;

        public DetailedIncomeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
