/*
 * Lists insurance products from a caller-supplied list. Each row shows a banner image loaded
 * through GlideUtils, a name, a description, a price and a guarantee length, and has two separate
 * tap callbacks. onBindViewHolder fills a row from data and wires the submit button to
 * onitemClickListener2 and the whole row to onitemClickListener. updatData swaps the list and
 * redraws every row.
 */
package com.galrira.pocket.adapter;

import android.content.Context;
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
import com.galrira.pocket.bean.InsuranceTypeBean;
import com.galrira.pocket.utils.GlideUtils;
import com.galrira.pocket.utils.OnitemClickListener;

import java.util.List;

public class InsuranceTypeAdapter extends RecyclerView.Adapter<InsuranceTypeAdapter.InsuranceTypeViewHolder> {
    private Context context;
    private List<InsuranceTypeBean> data;
    private OnitemClickListener onitemClickListener;
    private OnitemClickListener onitemClickListener2;

    public InsuranceTypeAdapter(Context context, List<InsuranceTypeBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Replaces the list reference rather than copying it. notifyDataSetChanged rebinds all visible
     * rows because no finer change is reported, and data must not be null because getItemCount
     * reads its size.
     */
    public void updatData(List<InsuranceTypeBean> data){
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Handles taps anywhere on a row outside the submit button, which has its own listener.
     */
    public void setOnitemClickListener(OnitemClickListener onitemClickListener) {
        this.onitemClickListener = onitemClickListener;
    }

    /**
     * Listener for the submit button of each item.
     *
     * @param onitemClickListener
     */
    public void setOnitemClickListener2(OnitemClickListener onitemClickListener) {
        this.onitemClickListener2 = onitemClickListener;
    }

    @NonNull
    @Override
    public InsuranceTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_insurance_type, parent, false);
        InsuranceTypeViewHolder typeViewHolder = new InsuranceTypeViewHolder(inflate);
        return typeViewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull InsuranceTypeViewHolder holder, final int position) {

        InsuranceTypeBean typeBean = data.get(position);
        GlideUtils.displayImageFillet(context, holder.img, typeBean.getBannerUrl());
        holder.title.setText(typeBean.getName());
        holder.content.setText(typeBean.getDescribe());
        // Both values are plain concatenation: a money value of 199 shows as "¥199", and a
        // guarantee month of 12 shows as "12个月".
        holder.price.setText("¥" + typeBean.getMoney());
        holder.time.setText(typeBean.getGuaranteeMonth() + "个月");
        // The submit button's own click listener takes its tap, so pressing it reaches
        // onitemClickListener2 only and not the row listener set below.
        holder.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onitemClickListener2!=null) {
                    onitemClickListener2.onItemClick(position);
                }
            }
        });
        // Both listeners are replaced at each bind and report the position the row had when it was
        // bound. A missing listener makes the tap do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onitemClickListener!=null) {
                    onitemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class InsuranceTypeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.submit)
        TextView submit;

        public InsuranceTypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
