/*
 * Lists notice rows whose content text expands or collapses when the header area is tapped. The
 * open or closed state of each row is kept in a map keyed by adapter position, so recycled holders
 * show the right state when rebound. The row count is fixed, and no text is filled in during
 * binding.
 */
package com.galrira.pocket.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrira.pocket.R;

public class NoticeTJAdapter extends RecyclerView.Adapter<NoticeTJAdapter.NoticeTJViewHolder>{

    private Context context;

    /**
     * Maps adapter position to expanded. Positions never tapped are absent, and get returns false
     * for them, so rows start collapsed.
     */
    private SparseBooleanArray expanded = new SparseBooleanArray();

    public NoticeTJAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public NoticeTJViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_notice_tj,parent,false);

        return new NoticeTJViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final NoticeTJViewHolder holder, int position) {

        // Must be restored on every bind because a recycled holder still carries the visibility
        // left by the row it showed before.
        holder.content.setVisibility(expanded.get(position) ? View.VISIBLE : View.GONE);

        holder.zhanjiLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle reads the view's current visibility and records the new state under
                // getAdapterPosition at click time, not under the position captured at bind time.
                if(holder.content.getVisibility()==View.VISIBLE){
                    holder.content.setVisibility(View.GONE);
                    expanded.put(holder.getAdapterPosition(), false);
                }else{
                    holder.content.setVisibility(View.VISIBLE);
                    expanded.put(holder.getAdapterPosition(), true);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Always reports ten rows, whatever data exists. Positions 0 to 9 are the only keys the
        // map will see.
        return 10;
    }

    class NoticeTJViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.zhanji_ll)
        LinearLayout zhanjiLl;
        @BindView(R.id.content)
        TextView content;

        public NoticeTJViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

}
