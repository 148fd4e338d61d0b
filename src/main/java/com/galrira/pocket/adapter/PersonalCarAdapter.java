/*
 * Lists practice cars with an image, title and a price shown in units of ten thousand. The list is
 * supplied through the constructor or updata and read by position on each bind. Row taps are
 * passed by position to an optional OnitemClickListener.
 */
package com.galrira.pocket.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrira.pocket.R;
import com.galrira.pocket.bean.PracticeCarBean;
import com.galrira.pocket.utils.GlideUtils;
import com.galrira.pocket.utils.OnitemClickListener;
import com.galrira.pocket.utils.PublicWayUtils;

import java.util.ArrayList;
import java.util.List;

public class PersonalCarAdapter extends RecyclerView.Adapter<PersonalCarAdapter.PsCarViewHolder>{

    private Context context;
    /**
     * This empty list is replaced at once by the constructor argument, so a null argument still
     * leaves data null.
     */
    private List<PracticeCarBean> data = new ArrayList<>();

    private OnitemClickListener onitemClickListener;

    public PersonalCarAdapter(Context context, List<PracticeCarBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Holds the new list by reference and redraws all rows through notifyDataSetChanged.
     */
    public void updata(List<PracticeCarBean> data){
        this.data=data;
        notifyDataSetChanged();
    }

    public void setOnitemClickListener(OnitemClickListener onitemClickListener) {
        this.onitemClickListener = onitemClickListener;
    }

    @Override
    public PsCarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ps_car,parent,false);
        return new PsCarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PsCarViewHolder holder, final int position) {

        PracticeCarBean bean = data.get(position);

        // Loads the bean's own image URL through GlideUtils into the row's ImageView.
        GlideUtils.displayImage(context,holder.img,bean.getImgUrl());
        holder.name.setText(bean.getCarTitle());
        // Dividing by 10000.0 makes the result a double, so remainders survive before formatting
        // with the pattern "0.00". For example, a price of 125000 becomes 12.5, which is then
        // formatted and given the ten-thousand suffix.
        holder.price.setText(PublicWayUtils.BaoLiuXiaoShu(bean.getPrice()/10000.0,"0.00")+"万");

        // The listener captures the bind-time position and does nothing when no listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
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
        // The count follows the current list. A null list would throw here.
        return data.size();
    }

    class PsCarViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.price)
        TextView price;

        public PsCarViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
