/*
 * Lists PoiItem results, showing each item's title and snippet in an item_address_poi row, and
 * reports row taps by position. The click listener is optional and can be set before or after rows
 * bind, because each tap reads the field when it happens. setData swaps the list reference and
 * redraws every row.
 */
package com.galrira.pocket.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.PoiItem;
import com.galrira.pocket.R;
import com.galrira.pocket.utils.OnitemClickListener;

import java.util.ArrayList;

public class AddressPOIAdapter extends RecyclerView.Adapter<AddressPOIAdapter.AddressPOIViewHolder> {
    private ArrayList<PoiItem> data;
    private Context context;
    private OnitemClickListener onitemClickListener;

    public void setOnitemClickListener(OnitemClickListener onitemClickListener){
        this.onitemClickListener = onitemClickListener;
    }

    public AddressPOIAdapter(ArrayList<PoiItem> data, Context context) {
        this.data = data;
        this.context = context;
    }

    public void setData(ArrayList<PoiItem> data) {
        this.data = data;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AddressPOIViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_address_poi, viewGroup, false);
        return new AddressPOIViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AddressPOIViewHolder addressPOIViewHolder, final int i) {
        PoiItem item = data.get(i);
        addressPOIViewHolder.title.setText(item.getTitle());
        addressPOIViewHolder.address.setText(item.getSnippet());

        // The listener captures the position passed to this bind, so a tap reports the index the
        // row had when it was last bound. Each rebind replaces the old listener with a new one.
        addressPOIViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made while no listener is set do nothing.
                if (onitemClickListener!=null){
                    onitemClickListener.onItemClick(i);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class AddressPOIViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.address)
        TextView address;

        public AddressPOIViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }
}
