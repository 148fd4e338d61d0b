/*
 * Shows five rows of the item_school_detail_address layout with no data behind them. getItemCount
 * always returns 5 and onBindViewHolder leaves the views as they are, so each row keeps the text
 * and image the layout defines.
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

public class CDAdapter extends RecyclerView.Adapter<CDAdapter.CDViewHolder> {
    private Context context;

    public CDAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public CDViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_school_detail_address, viewGroup, false);
        return new CDViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CDViewHolder cdViewHolder, int i) {

    }

    @Override
    public int getItemCount() {
        return 5;
    }

    /**
     * The holder still binds all five views when it is built, so a missing id in the layout fails
     * here even though nothing writes to these fields.
     */
    class CDViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.add_img)
        ImageView addImg;
        @BindView(R.id.add_name)
        TextView addName;
        @BindView(R.id.add_address)
        TextView addAddress;
        @BindView(R.id.add_distance)
        TextView addDistance;
        @BindView(R.id.add_sub)
        TextView addSub;

        public CDViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this,convertView);
        }
    }
}
