/*
 * Shows coaches as RecyclerView rows with an image, the coach name and phone number. Data comes
 * from the constructor or update, and each bind reads the entity at its position. Row taps are
 * forwarded by position to an optional OnitemClickListener set by the caller.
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
import com.galrira.pocket.bean.OrderTeacherEntity;
import com.galrira.pocket.utils.GlideUtils;
import com.galrira.pocket.utils.OnitemClickListener;

import java.util.List;

public class OrderCarAdapter extends RecyclerView.Adapter<OrderCarAdapter.OrderCarViewHolder> {

    private Context context;

    private List<OrderTeacherEntity> data;

    /**
     * Optional. While it is null, row taps do nothing.
     */
    private OnitemClickListener onitemClickListener;

    public OrderCarAdapter(Context context, List<OrderTeacherEntity> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Replaces the list reference and triggers a full redraw. The list is not copied, so the
     * caller still shares it.
     */
    public void update(List<OrderTeacherEntity> data){
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnitemClickListener(OnitemClickListener onitemClickListener) {
        this.onitemClickListener = onitemClickListener;
    }

    @NonNull
    @Override
    public OrderCarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_car_new,parent,false);
        return new OrderCarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderCarViewHolder holder, final int position) {
        // Every row passes the same fixed image address to GlideUtils.displayImageRound. The
        // entity is not consulted for the picture.
        GlideUtils.displayImageRound(context, holder.img, "http://img3.imgtn.bdimg.com/it/u=178359767,2690148676&fm=26&gp=0.jpg");
        // The listener keeps the position from this bind. The listener is replaced on every
        // rebind, so it reflects the position from the last full bind of this row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onitemClickListener!=null){
                    onitemClickListener.onItemClick(position);
                }
            }
        });
        // data.get throws IndexOutOfBoundsException for a position beyond the list. That cannot
        // happen while getItemCount measures the same list.
        OrderTeacherEntity orderTeacherEntity = data.get(position);

        holder.name.setText(orderTeacherEntity.getCoachName());
        holder.tell.setText(orderTeacherEntity.getPhone());
    }

    @Override
    public int getItemCount() {
        // A null list, whether passed in the constructor or update, would throw here.
        return data.size();
    }

    class OrderCarViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.tell)
        TextView tell;

        public OrderCarViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
