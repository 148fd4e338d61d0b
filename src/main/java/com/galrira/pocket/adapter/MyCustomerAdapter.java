/*
 * Drives one RecyclerView whose list mixes three kinds of entry: a header with customer and order
 * counters, customer rows, and an empty-list placeholder. getItemViewType maps each entry's base
 * type to an enum ordinal. onCreateViewHolder inflates the matching layout for that ordinal, and
 * onBindViewHolder tells the rows apart by holder class, casting the entry to the bean type the
 * row needs. setData replaces the whole list and redraws it.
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
import com.galrira.pocket.bean.BaesCustomBean;
import com.galrira.pocket.bean.CustomerBean;
import com.galrira.pocket.bean.MyCusTongJiBean;
import com.galrira.pocket.inherit.NothingViewHolder;
import com.galrira.pocket.utils.GlideUtils;

import java.util.List;

public class MyCustomerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Each entry's base type fixes its bean class: type 0 must be a MyCusTongJiBean and type 1 a
     * CustomerBean, because onBindViewHolder casts on that basis and throws ClassCastException
     * otherwise.
     */
    private List<BaesCustomBean> data;


    public void setData(List<BaesCustomBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }


    public MyCustomerAdapter(Context context, List<BaesCustomBean> data) {
        this.context = context;
        this.data = data;

    }

    /**
     * 根据列表位置判断数据展示类型
     */
    @Override
    public int getItemViewType(int position) {

        // Example: base type 0 gives ordinal 0 (header layout), 1 gives ordinal 1 (customer row),
        // and 2 or any other value gives ordinal 2 (placeholder).
        if (data.get(position).getBaseTYype() == 0) {
            return BASE_TYPE.CLASS_VIEW.ordinal();
        } else if (data.get(position).getBaseTYype() == 1) {
            return BASE_TYPE.ADDRESS_VIEW.ordinal();
        }

        return BASE_TYPE.NOTHING.ordinal();

    }

    /**
     * The ordinals are the view type numbers shared by getItemViewType and onCreateViewHolder.
     * Both sides read them from this enum, so reordering the constants changes the numbers but
     * keeps the two in step.
     */
    private enum BASE_TYPE {
        CLASS_VIEW, ADDRESS_VIEW, NOTHING;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == BASE_TYPE.CLASS_VIEW.ordinal()) {
            View mView = LayoutInflater.from(context).inflate(R.layout.item_mycustoner_head, parent, false);
            return new CustomerHeaderViewHolder(mView);
        } else if (viewType == BASE_TYPE.ADDRESS_VIEW.ordinal()) {
            View mView = LayoutInflater.from(context).inflate(R.layout.item_issue_rigist, parent, false);
            return new IssueRigistViewHolder(mView);
        } else {
            View inflate = LayoutInflater.from(context).inflate(R.layout.nothing_list, parent, false);
            return new NothingViewHolder(inflate);
        }


    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The three checks are separate ifs rather than else-if, but a holder is an instance of
        // only one of these classes, so just one block runs.
        if (holder instanceof CustomerHeaderViewHolder) {
            CustomerHeaderViewHolder headerViewHolder = (CustomerHeaderViewHolder) holder;
            MyCusTongJiBean myCusTongJiBean = (MyCusTongJiBean) data.get(position);
            headerViewHolder.stuCount.setText(myCusTongJiBean.getNumberUsers() + "");
            // The yesterday counters get a leading plus sign, so a value of 5 shows as "+5", while
            // the totals show the bare number.
            headerViewHolder.stuAddCount.setText("+" + myCusTongJiBean.getYesterDayUsers());
            headerViewHolder.orderCount.setText(myCusTongJiBean.getMonthIssue() + "");
            headerViewHolder.orderAddCount.setText("+" + myCusTongJiBean.getYesterDayIssue() + "");
        }

        if (holder instanceof IssueRigistViewHolder) {

            CustomerBean bean = (CustomerBean) data.get(position);

            IssueRigistViewHolder cusViewHolder = (IssueRigistViewHolder) holder;

            GlideUtils.displayImageRound(context, cusViewHolder.headImg, bean.getIMAGE(), R.drawable.head_mr);

            // TextUtils.isEmpty is true for both null and "", so either case falls back to the
            // user name.
            if (TextUtils.isEmpty(bean.getRealName())) {
                cusViewHolder.name.setText(bean.getUSER_NAME());
            } else {
                cusViewHolder.name.setText(bean.getRealName());
            }

            // The phone must have at least seven characters, or substring throws, and a null phone
            // throws NullPointerException; for example "12345678901" is shown as "123****8901".
            String phone = bean.getPHONE();
            // mask the digits at positions 3..6
            String replace = phone.substring(0, 3) + "****" + phone.substring(7);
            cusViewHolder.phone.setText(replace);
            cusViewHolder.time.setText("注册时间：" + bean.getCreateTime_Text());

            cusViewHolder.idCard.setText(bean.getType_Text());
            // Type 1 gets the blue badge and every other type the gray one. Both branches set
            // background and colour, because a recycled holder still carries the styling of its
            // earlier row.
            if (bean.getType() == 1) {
                cusViewHolder.idCard.setBackgroundResource(R.drawable.fillet_text_blue);
                cusViewHolder.idCard.setTextColor(ContextCompat.getColor(context, R.color.text_blue));
            } else {
                cusViewHolder.idCard.setBackgroundResource(R.drawable.fillet_text_gray);
                cusViewHolder.idCard.setTextColor(ContextCompat.getColor(context, R.color.text_gray_one));
            }
        }

        if (holder instanceof NothingViewHolder) {
            NothingViewHolder hdn = (NothingViewHolder) holder;
            hdn.nothingInfo.setText("亲！您还没有客户哟~");
        }


    }

    @Override
    public int getItemCount() {
        // The count covers every entry, the header and placeholder included, since each one is a
        // row of its own.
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

        public IssueRigistViewHolder(View mView) {
            super(mView);
            ButterKnife.bind(this, mView);
        }
    }

    class CustomerHeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.stu_count)
        TextView stuCount;
        @BindView(R.id.stu_add_count)
        TextView stuAddCount;
        @BindView(R.id.order_count)
        TextView orderCount;
        @BindView(R.id.order_add_count)
        TextView orderAddCount;

        public CustomerHeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
