/*
 * Shows a mixed list in a RecyclerView: section headers, registered customer rows and policy order
 * rows all come from one list of BaesCustomBean items. getItemViewType maps each item's base type
 * to a row kind, and onCreateViewHolder inflates the matching layout. onBindViewHolder then casts
 * the item to the concrete bean for that kind and fills the row. The list is replaced wholesale
 * through setData, and every position-based call reads it directly.
 */
package com.galrira.pocket.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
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
import com.galrira.pocket.bean.BaesCustomBean;
import com.galrira.pocket.bean.BaoDanStatuBean;
import com.galrira.pocket.bean.CustomerBean;
import com.galrira.pocket.utils.GlideUtils;
import com.galrira.pocket.utils.LogUtils;

import java.util.List;

public class IssueSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Items with base type 0 must be CustomerBean and items with base type 1 must be
     * BaoDanStatuBean, because binding casts them to those classes.
     */
    private List<BaesCustomBean> data;
    /**
     * Held as an Activity. It is used to inflate rows, load images, resolve colors and start
     * InsrancePayActivity.
     */
    private Activity context;


    public IssueSearchAdapter(List<BaesCustomBean> data, Activity context) {
        this.data = data;
        this.context = context;
    }

    /**
     * Replaces the list reference and asks the RecyclerView to rebind all rows, since no per-item
     * change is reported.
     */
    public void setData(List<BaesCustomBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Base type 0 gives REGIST, 1 gives BAODAN, and every other value gives TITLE. For example, an
     * item with base type 2 or 3 is drawn as a header.
     */
    @Override
    public int getItemViewType(int position) {
        if (data.get(position).getBaseTYype() == 0) {
            return BASE_TYPE.REGIST.ordinal();
        } else if (data.get(position).getBaseTYype() == 1) {
            return BASE_TYPE.BAODAN.ordinal();
        } else {
            return BASE_TYPE.TITLE.ordinal();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any viewType other than the REGIST or BAODAN ordinal falls through to the header layout.
        if (viewType == BASE_TYPE.REGIST.ordinal()) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_iss_sc_re, parent, false);
            return new IssueRigistViewHolder(view);
        } else if (viewType == BASE_TYPE.BAODAN.ordinal()) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_iss_sc_st, parent, false);
            return new IssueStatuViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_issue_title, parent, false);
            return new TitleViewHolder(view);
        }

    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof IssueRigistViewHolder) {
            IssueRigistViewHolder issueViewHolder= (IssueRigistViewHolder) holder;
            // This cast throws ClassCastException if a base-type-0 item is not a CustomerBean.
            CustomerBean customerBean = (CustomerBean) data.get(position);

            GlideUtils.displayImageRound(context, issueViewHolder.headImg, customerBean.getIMAGE(),R.drawable.head_mr);
            // The real name is preferred. A null or empty one falls back to the user name.
            if (TextUtils.isEmpty(customerBean.getRealName())){
                issueViewHolder.name.setText(customerBean.getUSER_NAME());
            }else {
                issueViewHolder.name.setText(customerBean.getRealName());
            }
            // The mask keeps the first three characters and everything from the eighth on, so
            // 12345678901 becomes 123****8901. The phone must be non-null with at least seven
            // characters, or substring throws.
            String phone = customerBean.getPHONE();
            // mask the middle four digits of the phone number
            issueViewHolder.phone.setText(phone.substring(0,3)+"****"+phone.substring(7));

            issueViewHolder.time.setText("注册时间："+customerBean.getCreateTime_Text());
            issueViewHolder.idCard.setText(customerBean.getType_Text());
            // Type 1 gets the blue badge and every other type gets the gray one. Both branches set
            // background and color, so a recycled row always gets both reset.
            if (customerBean.getType() == 1) {
                issueViewHolder.idCard.setBackgroundResource(R.drawable.fillet_text_blue);
                issueViewHolder.idCard.setTextColor(ContextCompat.getColor(context,R.color.text_blue));
            } else {
                issueViewHolder.idCard.setBackgroundResource(R.drawable.fillet_text_gray);
                issueViewHolder.idCard.setTextColor(ContextCompat.getColor(context,R.color.text_gray_one));
            }
        }
        if (holder instanceof IssueStatuViewHolder){
            IssueStatuViewHolder issueStatuViewHolder= (IssueStatuViewHolder) holder;
            // This cast throws if a base-type-1 item is not a BaoDanStatuBean.
            BaoDanStatuBean bdSatuBean = (BaoDanStatuBean) data.get(position);
            GlideUtils.displayImageFillet(context,issueStatuViewHolder.img,bdSatuBean.getBannerUrl());
            issueStatuViewHolder.content.setText(bdSatuBean.getDescribe());
            issueStatuViewHolder.time.setText("下单时间："+bdSatuBean.getCreateTime_Text());
            if (TextUtils.isEmpty(bdSatuBean.getRealName())){
                issueStatuViewHolder.personName.setText(bdSatuBean.getUSER_NAME());
            }else {
                issueStatuViewHolder.personName.setText(bdSatuBean.getRealName());
            }
            // A new listener replaces the old one on each bind and captures this item's bean. A
            // click opens InsrancePayActivity with the insurance number as DATA_STR, the state as
            // DATA_INT and the constant 1 as DATA_BEAN.
            issueStatuViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context,InsrancePayActivity.class).putExtra("DATA_STR",bdSatuBean.getInsuranceNumber())
                            .putExtra("DATA_INT",bdSatuBean.getState())
                            .putExtra("DATA_BEAN",1));
                }
            });
            LogUtils.e("gggggggggggggssssssssss"+bdSatuBean.getState());
            // States 1 to 4 each set a triangle icon and a status label. Any other state sets
            // neither, so those views keep what they last showed.
            switch (bdSatuBean.getState()) {
                case 1:
                    issueStatuViewHolder.img_sanjiao.setImageResource(R.drawable.ic_orange_sj);
                    issueStatuViewHolder.state.setText("待付款");
                    break;
                case 2:
                    issueStatuViewHolder.img_sanjiao.setImageResource(R.drawable.ic_huang_gs);
                    issueStatuViewHolder.state.setText("出单中");
                    break;
                case 3:
                    issueStatuViewHolder.img_sanjiao.setImageResource(R.drawable.ic_green_sj);
                    issueStatuViewHolder.state.setText("保障中");
                    break;
                case 4:
                    issueStatuViewHolder.img_sanjiao.setImageResource(R.drawable.ic_gray_sj);
                    issueStatuViewHolder.state.setText("已取消");
                    break;
            }
        }
        // Headers read the base type again: 3 shows the first label, and any other value, such as
        // 2, shows the second.
        if (holder instanceof TitleViewHolder){
            BaesCustomBean bcBean = data.get(position);
            TitleViewHolder titleViewHolder= (TitleViewHolder) holder;
            if (bcBean.getBaseTYype() == 3) {
                titleViewHolder.title.setText("已注册");
            } else {
                titleViewHolder.title.setText("已出单");
            }
        }

    }


    @Override
    public int getItemCount() {
        // A null list makes this throw, so both the constructor and setData need a non-null list.
        return data.size();
    }

    /**
     * ButterKnife.bind in the constructor fills the annotated fields from itemView, so they are
     * set before onBindViewHolder reads them.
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
        @BindView(R.id.state)
        TextView state;
        @BindView(R.id.img_sanjiao)
        ImageView img_sanjiao;

        public IssueStatuViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * Registered customer row with avatar, name, type badge, masked phone and registration time.
     */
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

        public IssueRigistViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    class TitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;

        public TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * Only the ordinals are used, as view type ids, so the three constants just need to stay
     * distinct.
     */
    private enum BASE_TYPE{
        REGIST,//注册
        BAODAN,//出单
        TITLE,

    }

}
