/*
 * RecyclerView adapter that lists days, each with its own GridView of time slots. Binding a day
 * sets its title and gives the grid a fresh GlidAdapter over that day's PaiBan list. If the list
 * is empty, a message shows instead. Tapping the header toggles the card that holds the grid.
 * Tapping a grid cell passes the day string and the tapped PaiBanBean to the listener set through
 * setListener, if one is set.
 */
package com.galrira.pocket.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrira.pocket.R;
import com.galrira.pocket.bean.CoachTimeBean;
import com.galrira.pocket.views.ScrollGridView;

import java.util.List;

public class SelectTimeAdapter extends RecyclerView.Adapter<SelectTimeAdapter.SelectTimeViewHolder> {
    private Context context;
    /**
     * Must be non-null: getItemCount and onBindViewHolder use it without a check.
     */
    private List<CoachTimeBean.DaysBean> data;
    /**
     * May stay null. Clicks are then ignored, because the grid handler checks it at click time.
     */
    private SelectTimeAdapter.TimeOnitemClickListener listener;

    public void setListener(TimeOnitemClickListener listener) {
        this.listener = listener;
    }

    public SelectTimeAdapter(Context context, List<CoachTimeBean.DaysBean> data) {
        this.context = context;
        this.data = data;

    }

    /**
     * Swaps the list reference and rebinds every visible row; the old list is not changed.
     */
    public void setData(List<CoachTimeBean.DaysBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SelectTimeAdapter.SelectTimeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_st_time, parent, false);
        return new SelectTimeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final SelectTimeAdapter.SelectTimeViewHolder holder, final int position) {
        // Captured as final so the grid click handler below reports the day this holder was bound
        // to, not a later one.
        final CoachTimeBean.DaysBean item = data.get(position);
        holder.time.setText(item.getDayStr());
        // A new grid adapter is built on every bind, so a recycled row never shows the previous
        // day's slots.
        GlidAdapter glidAdapter = new GlidAdapter(item.getPaiBan());
        holder.grid.setAdapter(glidAdapter);
        // Both branches are needed: a recycled row would otherwise keep the message state of the
        // day it showed before.
        if(item.getPaiBan().size()==0){
            holder.textView.setVisibility(View.VISIBLE);
        }else {
            holder.textView.setVisibility(View.GONE);
        }
        // Expanded or collapsed state lives only on the card's visibility and is never reset in
        // onBindViewHolder, so a recycled row keeps whatever state its previous day had.
        holder.time_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.cardView.getVisibility() == View.VISIBLE) {
                    holder.cardView.setVisibility(View.GONE);
                } else {
                    holder.cardView.setVisibility(View.VISIBLE);
                }

            }
        });

        holder.grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if(listener!=null){
                    // The grid position i indexes straight into the same PaiBan list the grid
                    // adapter renders, so the two stay aligned.
                    listener.onItemClick(item.getDayStr(),item.getPaiBan().get(i));
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // One row per day in data; an empty list shows no rows.
        return data.size();
    }

    class SelectTimeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.arrow)
        ImageView arrow;
        @BindView(R.id.grid)
        ScrollGridView grid;
        @BindView(R.id.time_ll)
        LinearLayout time_ll;
        @BindView(R.id.cardview)
        CardView cardView;
        @BindView(R.id.cant_mms)
        TextView textView;

        public SelectTimeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    /**
     * Inner (non-static) so getView can use the outer adapter's context for inflation; it holds
     * the PaiBan list it was built with.
     */
    class GlidAdapter extends BaseAdapter {
        private List<CoachTimeBean.DaysBean.PaiBanBean> itemData;

        public GlidAdapter(List<CoachTimeBean.DaysBean.PaiBanBean> itemData) {
            this.itemData = itemData;
        }

        @Override
        public int getCount() {
            return itemData.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            if (view == null) {
                // Inflated with a null parent, and the holder is stored in the tag so reused cells
                // skip the id lookups.
                view = LayoutInflater.from(context).inflate(R.layout.item_ss_time_grid, null, false);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }

            CoachTimeBean.DaysBean.PaiBanBean bean = itemData.get(i);
            // Status 0 and 1 each get their own background, and any other status value falls
            // through to the third drawable.
            if (bean.getStatus() == 0) {
                viewHolder.times.setBackgroundResource(R.drawable.click_ss_time_can);

            } else if (bean.getStatus() == 1) {
                viewHolder.times.setBackgroundResource(R.drawable.click_ss_time_is);
            } else {
                viewHolder.times.setBackgroundResource(R.drawable.click_ss_time_cont);
            }
            // Builds nn, two spaces, then start-end. For nn "1", start "08:00" and end "09:00" the
            // cell reads "1  08:00-09:00".
            viewHolder.times.setText(bean.getNn()+"  "+bean.getStart()+"-"+bean.getEnd());

            return view;
        }

        class ViewHolder {
            @BindView(R.id.times)
            TextView times;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Callback for a tapped slot: it receives the day's display string and the PaiBanBean at the
     * tapped grid position.
     */
    public interface TimeOnitemClickListener {
        void onItemClick(String time,CoachTimeBean.DaysBean.PaiBanBean bean);
    }
}
