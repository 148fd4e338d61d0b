/*
 * Lists registered customers from a caller-supplied list. Each row shows an avatar, a display
 * name, a masked phone number, a registration time and a type badge whose colours depend on the
 * customer's type. setData swaps the list and redraws all rows, and onBindViewHolder does all the
 * per-row formatting.
 */
package com.galrira.pocket.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrira.pocket.R;
import com.galrira.pocket.bean.CustomerBean;
import com.galrira.pocket.utils.GlideUtils;

import java.util.List;

public class IssueRigistAdapter extends RecyclerView.Adapter<IssueRigistAdapter.IssueRigistViewHolder> {

    private Context context;
    private List<CustomerBean> data;

    public IssueRigistAdapter(Context context, List<CustomerBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Keeps the given list by reference and calls notifyDataSetChanged, so every visible row is
     * rebound. Passing null would make getItemCount fail.
     */
    public void setData(List<CustomerBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public IssueRigistViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_issue_rigist, parent, false);
        IssueRigistViewHolder viewHolder = new IssueRigistViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull IssueRigistViewHolder holder, int position) {
        CustomerBean customerBean = data.get(position);
        // The head image is loaded through GlideUtils from the bean's IMAGE value, with the
        // head_mr drawable also passed in.
        GlideUtils.displayImageRound(context, holder.headImg, customerBean.getIMAGE(), R.drawable.head_mr);
        // The real name is preferred. TextUtils.isEmpty treats null and "" alike, so a customer
        // with neither falls back to the user name.
        if (TextUtils.isEmpty(customerBean.getRealName())) {
            holder.name.setText(customerBean.getUSER_NAME());
        } else {
            holder.name.setText(customerBean.getRealName());
        }
        // Mask the middle digits of the phone number
        String phoneNum = customerBean.getPHONE();
        // The phone number must be non-null and at least 7 characters long, or substring throws.
        // For example, "13812345678" is shown as "138****5678".
        String phone = phoneNum.substring(0, 3) + "****" + phoneNum.substring(7);
        holder.phone.setText(phone);
        // Shows the bean's already formatted registration time after a fixed label.
        holder.time.setText("注册时间：" + customerBean.getCreateTime_Text());
        holder.idCard.setText(customerBean.getType_Text());
        // Type 1 gets the blue badge background and text colour, and every other type value gets
        // the gray pair. Both branches set background and colour; otherwise a recycled holder
        // would keep the previous row's styling.
        if (customerBean.getType() == 1) {
            holder.idCard.setBackgroundResource(R.drawable.fillet_text_blue);
            holder.idCard.setTextColor(ContextCompat.getColor(context, R.color.text_blue));
        } else {
            holder.idCard.setBackgroundResource(R.drawable.fillet_text_gray);
            holder.idCard.setTextColor(ContextCompat.getColor(context, R.color.text_gray_one));
        }
    }

    @Override
    public int getItemCount() {
        // The row count equals the current list size, so the list must be non-null.
        return data.size();
    }

    class IssueRigistViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.head_img)
        ImageView headImg;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.id_card)
        TextView idCard;
        @BindView(R.id.phone)
        TextView phone;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.page_exma_analysis_ll)
        CardView pageExmaAnalysisLl;

        public IssueRigistViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
