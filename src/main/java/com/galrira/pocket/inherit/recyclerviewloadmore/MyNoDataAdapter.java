/*
 * Puts one extra row after the rows of an inner adapter while its flag is set, and forwards
 * everything else to that inner adapter. Positions below the inner count map one to one to the
 * inner adapter. The position equal to that count becomes the extra row, which has its own view
 * type and a plain centered TextView. Any change the inner adapter reports is passed on as a full
 * refresh of this adapter.
 */
package com.galrira.pocket.inherit.recyclerviewloadmore;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrira.pocket.utils.ScreenUtils;

/**
 * Wraps a list adapter and, once setShowNoting(true) is called, adds a last row saying there is
 * no more data.
 */
public class MyNoDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must differ from every view type the inner adapter returns, or an inner row of that type
     * would be built as the extra row.
     */
    private static final int TYPE_NOTHING = -10001;

    private Context context;
    private RecyclerView.Adapter adapter;
    private boolean showNoting;

    public MyNoDataAdapter(Context context, RecyclerView.Adapter adapter) {
        this.context = context;
        this.adapter = adapter;
        // Changes the inner adapter reports are passed on to the list.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Sets the flag without notifying, so the extra row appears or disappears only when the list
     * next refreshes, for example after the inner adapter reports a change.
     */
    public void setShowNoting(boolean showNoting) {
        this.showNoting = showNoting;
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 inner rows and the flag on, positions 0 to 4 go to the inner adapter and position
        // 5 is the extra row.
        if (showNoting && position == adapter.getItemCount()) {
            return TYPE_NOTHING;
        }
        return adapter.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_NOTHING) {
            TextView textView = new TextView(context);
            // The row is 40 dp tall, converted to pixels for the current screen.
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(context, 40)));
            textView.setGravity(Gravity.CENTER);
            textView.setText("没有更多数据了");
            return new RecyclerView.ViewHolder(textView) {
            };
        }
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The extra row has nothing to bind. All other positions are the same in both adapters, so
        // they are passed on unchanged.
        if (getItemViewType(position) != TYPE_NOTHING) {
            adapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // Adds 1 only while the flag is set, matching the extra position that getItemViewType
        // checks.
        return adapter.getItemCount() + (showNoting ? 1 : 0);
    }
}
