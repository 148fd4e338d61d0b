/*
 * Shows a row of text tabs in a RecyclerView, one tab per string. Each bind gives only position 0
 * the main colour and a visible indicator line; every other row gets the light colour and a hidden
 * line. The highlight therefore follows list position, not clicks. Clicks are forwarded with the
 * bound position to the listener set through SetOnitemClickListener.
 */
package com.galrira.pocket.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrira.pocket.R;
import com.galrira.pocket.utils.OnitemClickListener;

import java.util.List;

public class TableAdapter extends RecyclerView.Adapter<TableAdapter.TabViewHolder> {
    private Context context;
    private List<String> data;
    private OnitemClickListener onitemClickListener;

    public TableAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
    }

    public void SetOnitemClickListener(OnitemClickListener onitemClickListener) {
        this.onitemClickListener = onitemClickListener;
    }

    @Override
    public TabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_table, parent, false);
        return new TabViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TabViewHolder holder, final int position) {
        holder.text.setText(data.get(position));
        // Both branches set the colour and the visibility, because a recycled holder keeps the
        // previous row's state.
        if (position == 0) {

            holder.text.setTextColor(ContextCompat.getColor(context, R.color.main_color));
            holder.line.setVisibility(View.VISIBLE);
        } else {
            holder.text.setTextColor(ContextCompat.getColor(context,R.color.text_light));
            holder.line.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was last bound.
                onitemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class TabViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.line)
        View line;


        public TabViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
