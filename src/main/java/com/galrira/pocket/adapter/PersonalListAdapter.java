/*
 * Shows a menu-like list of entries, each with an icon resource and a title, in a RecyclerView.
 * The list comes from the constructor or updata and is read by position on every bind. Positions 0
 * and 2 use a different divider from the rest. Taps on a row's container go by position to an
 * optional OnitemClickListener.
 */
package com.galrira.pocket.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrira.pocket.R;
import com.galrira.pocket.bean.LoaItemBean;
import com.galrira.pocket.utils.OnitemClickListener;

import java.util.List;

public class PersonalListAdapter extends RecyclerView.Adapter<PersonalListAdapter.PSListViewHolder>{

    private Context context;
    private List<LoaItemBean> data;

    private OnitemClickListener onitemClickListener;

    public PersonalListAdapter(Context context, List<LoaItemBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Replaces the list reference, not a copy, and redraws every row.
     */
    public void updata(List<LoaItemBean> data){
        this.data=data;
        notifyDataSetChanged();
    }

    public void setOnitemClickListener(OnitemClickListener onitemClickListener) {
        this.onitemClickListener = onitemClickListener;
    }

    @Override
    public PSListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_ps_list,parent,false);
        return new PSListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PSListViewHolder holder, final int position) {

        LoaItemBean bean = data.get(position);

        // getImgId is used as a drawable resource id, so it must name an existing resource or
        // setImageResource will fail to find it.
        holder.img.setImageResource(bean.getImgId());
        holder.title.setText(bean.getTitle());

        // Positions 0 and 2 show line1 and hide line. All other positions do the reverse. Both
        // views are set in each branch so a recycled holder does not keep the previous row's
        // dividers.
        if(position==0||position==2){
            holder.line.setVisibility(View.GONE);
            holder.line1.setVisibility(View.VISIBLE);
        }else{
            holder.line.setVisibility(View.VISIBLE);
            holder.line1.setVisibility(View.GONE);
        }

        // Only the ll container reacts to taps, not the whole itemView. The position is the one
        // captured at bind time.
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onitemClickListener!=null){
                    onitemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Logs the list size each time RecyclerView asks for the count.
        Log.e("TAG","ssssssssssssssssss"+data.size());
        return data.size();
    }

    class PSListViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.line)
        TextView line;
        @BindView(R.id.line1)
        TextView line1;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.ll)
        LinearLayout ll;

        public PSListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
