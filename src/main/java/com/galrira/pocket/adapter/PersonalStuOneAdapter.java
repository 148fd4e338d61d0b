/*
 * Shows a list of LoaItemBean rows, each with a drawable icon and a title, in a RecyclerView. Rows
 * are inflated from item_ps_one, and PsOneViewHolder binds their views through ButterKnife.
 * onBindViewHolder then fills each row from the bean at that position. A tap is passed as the row
 * position to an optional OnitemClickListener.
 */
package com.galrira.pocket.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrira.pocket.R;
import com.galrira.pocket.R;
import com.galrira.pocket.bean.LoaItemBean;
import com.galrira.pocket.utils.OnitemClickListener;

import java.util.List;

public class PersonalStuOneAdapter extends RecyclerView.Adapter<PersonalStuOneAdapter.PsOneViewHolder> {
    private Context context;
    private List<LoaItemBean> data;
    private OnitemClickListener onitemClickListener;

    /**
     * Swaps in a new list reference and redraws every row; the list is not copied, so later
     * changes to it appear on the next bind.
     */
    public void updata(List<LoaItemBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnitemClickListener(OnitemClickListener onitemClickListener) {
        this.onitemClickListener = onitemClickListener;
    }

    public PersonalStuOneAdapter(Context context, List<LoaItemBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public PsOneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_ps_one, parent, false);
        PsOneViewHolder holder = new PsOneViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(PsOneViewHolder holder, final int position) {
        // getImgId is used as a drawable resource id, not as a URL.
        LoaItemBean bean = data.get(position);
        holder.img.setImageResource(bean.getImgId());
        holder.title.setText(bean.getTitle());

        // A new click listener replaces the old one on every bind. The listener field is read only
        // when a click happens, so a listener registered after binding still gets clicks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onitemClickListener != null) {
                    onitemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class PsOneViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.parant)
        LinearLayout parant;

        public PsOneViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
