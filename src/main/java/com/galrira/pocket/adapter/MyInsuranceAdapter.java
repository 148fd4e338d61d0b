/*
 * Shows a user's insurance policies in a classic ListView-style BaseAdapter, one row per
 * MyInsuranceBean. Each row shows name, description, banner image, end date and a person name. The
 * policy state picks the corner icon, the state label and which one action button is visible. Taps
 * on the claim button go to an optional listener set through setSenqingLipei. The pay and look
 * buttons start InsrancePayActivity or FileShowActivity straight from the Activity held here,
 * passing values from the bean as extras.
 */
package com.galrira.pocket.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrira.pocket.R;
import com.galrira.pocket.activity.FileShowActivity;
import com.galrira.pocket.activity_insurance.InsrancePayActivity;
import com.galrira.pocket.bean.MyInsuranceBean;
import com.galrira.pocket.utils.GlideUtils;
import com.galrira.pocket.utils.OnitemClickListener;

import java.util.List;

public class MyInsuranceAdapter extends BaseAdapter {

    /**
     * An Activity rather than a plain Context, because the button handlers call startActivity on
     * it directly.
     */
    private Activity context;
    private List<MyInsuranceBean> data;
    /**
     * Optional handler for the claim button; it receives the row position and is skipped while
     * null.
     */
    private OnitemClickListener senqingLipei;

    public MyInsuranceAdapter(Activity context, List<MyInsuranceBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setSenqingLipei(OnitemClickListener senqingLipei) {
        this.senqingLipei = senqingLipei;
    }

    public void setData(List<MyInsuranceBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The list is read on each count and bind, so it must not be null before the adapter is
        // attached.
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // The first use of a row inflates the layout and stores its holder as the view's tag.
        // Later uses of that recycled view fetch the holder back from the tag, so the tag must
        // never be replaced elsewhere.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_insrance, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final MyInsuranceBean insuranceBaen = data.get(position);


        holder.name.setText(insuranceBaen.getBxName());

        holder.content.setText(insuranceBaen.getDescribe());

        // Each branch sets the icon, the label and all three buttons, so that a recycled row keeps
        // nothing from its earlier state. State 1 shows only pay, state 3 only the claim button,
        // and states 2, 4 and any unknown value show none.
        switch (insuranceBaen.getState()) {
            //待付款
            case 1:
                holder.img_sanjiao.setImageResource(R.drawable.ic_orange_sj);
                holder.state.setText("待付款");
                holder.pay.setVisibility(View.VISIBLE);
                holder.sqLp.setVisibility(View.GONE);
                holder.look.setVisibility(View.GONE);
                break;
            //出单中
            case 2:
                holder.img_sanjiao.setImageResource(R.drawable.ic_huang_gs);
                holder.state.setText("出单中");
                holder.pay.setVisibility(View.GONE);
                holder.sqLp.setVisibility(View.GONE);
                holder.look.setVisibility(View.GONE);
                break;
            //保障中
            case 3:
                holder.img_sanjiao.setImageResource(R.drawable.ic_green_sj);
                holder.state.setText("保障中");
                holder.pay.setVisibility(View.GONE);
                holder.sqLp.setVisibility(View.VISIBLE);
                holder.look.setVisibility(View.GONE);
                break;
            //已取消
            case 4:
                holder.img_sanjiao.setImageResource(R.drawable.ic_gray_sj);
                holder.state.setText("已取消");
                holder.pay.setVisibility(View.GONE);
                holder.sqLp.setVisibility(View.GONE);
                holder.look.setVisibility(View.GONE);
                break;

            default:
                // An unknown state clears the icon and label rather than leaving those of the
                // row's earlier use.
                holder.img_sanjiao.setImageDrawable(null);
                holder.state.setText("");
                holder.pay.setVisibility(View.GONE);
                holder.sqLp.setVisibility(View.GONE);
                holder.look.setVisibility(View.GONE);
                break;
        }

        GlideUtils.displayImageFillet(context, holder.img, insuranceBaen.getBannerUrl());

        // Listeners are set again on every getView call, so they use this call's position and bean
        // and not those of the row's earlier use.
        holder.sqLp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (senqingLipei != null) senqingLipei.onItemClick(position);
            }
        });

        holder.pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DATA_BEAN is always sent as 1 from this adapter, while DATA_STR and DATA_INT
                // carry the policy number and current state.
                context.startActivity(new Intent(context, InsrancePayActivity.class)
                        .putExtra("DATA_STR", insuranceBaen.getInsuranceNumber())
                        .putExtra("DATA_INT", insuranceBaen.getState())
                        .putExtra("DATA_BEAN", 1));
            }
        });

        holder.look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, FileShowActivity.class)
                        .putExtra("DATA_STR", insuranceBaen.getAnnex()));
            }
        });

        // The end time must have at least ten characters, or substring throws; only characters 0
        // to 9 follow the label.
        holder.end_times.setText("截至日期："+insuranceBaen.getEndTime().substring(0,10));

        //判断是投保人还是被保人
        if (insuranceBaen.getTRB() == 1) {
            holder.person_name.setText(insuranceBaen.getName());
        } else {
            // Any TRB value other than 1 shows the T_Name field instead of Name.
            holder.person_name.setText(insuranceBaen.getT_Name());
        }

        return convertView;
    }

    /**
     * Plain holder kept in the row view's tag; it does not extend RecyclerView.ViewHolder, because
     * this adapter recycles views through convertView.
     */
    class ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.look)
        TextView look;
        @BindView(R.id.sq_lp)
        TextView sqLp;
        @BindView(R.id.pay)
        TextView pay;
        @BindView(R.id.state)
        TextView state;
        @BindView(R.id.img_sanjiao)
        ImageView img_sanjiao;
        @BindView(R.id.person_name)
        TextView person_name;
        @BindView(R.id.end_times)
        TextView end_times;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
