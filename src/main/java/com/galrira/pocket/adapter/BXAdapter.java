/*
 * Shows a fixed four rows of the item_bx layout. getItemCount always returns 4 and
 * onBindViewHolder writes nothing, so every row shows the layout as inflated, with no data source
 * behind it.
 */
package com.galrira.pocket.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrira.pocket.R;

public class BXAdapter extends RecyclerView.Adapter<BXAdapter.BXViewHolder> {
    private Context context;

    public BXAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public BXViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bx, viewGroup, false);
        return new BXViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BXViewHolder bxViewHolder, int i) {

    }

    @Override
    public int getItemCount() {
        return 4;
    }

    /**
     * The holder keeps no view references; it only wraps the inflated row.
     */
    class BXViewHolder extends RecyclerView.ViewHolder {

        public BXViewHolder(View convertView) {
            super(convertView);
        }
    }
}
