/*
 * Shows time slots as RecyclerView rows with a section label, start-end times, length in minutes,
 * subject and a booking button. The slot list comes from the constructor or updata, and each bind
 * reads one entity by position. The button's text and colours follow the slot status. Tapping a
 * bookable slot posts the entity to the caller's Handler, while the other statuses only show a
 * toast.
 */
package com.galrira.pocket.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrira.pocket.R;
import com.galrira.pocket.bean.CoachTimesEntity;
import com.galrira.pocket.utils.ScreenUtils;
import com.galrira.pocket.utils.ViewUtils;

import java.util.List;

public class MyRecyclerAdapter extends RecyclerView.Adapter<MyRecyclerAdapter.MyViewHolder> {

    private Context context;
    private List<CoachTimesEntity> coachTimesEntities;
    /**
     * Receives a Message holding the tapped entity when a status 0 slot's button is pressed. It
     * must be non-null by the time such a tap happens.
     */
    private Handler handler;

    public MyRecyclerAdapter(Context context, List<CoachTimesEntity> coachTimesEntities,Handler handler) {
        this.context = context;
        this.coachTimesEntities = coachTimesEntities;
        this.handler=handler;
    }

    @Override
    public MyRecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.itme_selector_times,parent,false);
        return new MyViewHolder(view);
    }

    /**
     * Swaps in the new list reference without copying it and redraws every row through
     * notifyDataSetChanged.
     */
    public void updata(List<CoachTimesEntity> coachTimesEntities){
        this.coachTimesEntities=coachTimesEntities;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MyRecyclerAdapter.MyViewHolder holder, int position) {

        // On every bind the row's width is forced to the full screen width, replacing whatever
        // width the inflated layout gave it.
        int s = ScreenUtils.getScreenWidth(context);

        ViewGroup.LayoutParams params = holder.itemParent.getLayoutParams();

        params.width=s;

        holder.itemParent.setLayoutParams(params);

        // Declared final so the click listener below can hold the same entity that this bind
        // displays.
        final CoachTimesEntity item = this.coachTimesEntities.get(position);

        holder.timeSection.setText(item.getNn());
        // The times show as start, a hyphen, then end. The length is getCleng followed by the
        // minutes suffix, so 60 shows as 60 then the suffix.
        holder.times.setText(item.getStart()+"-"+item.getEnd());
        holder.timeLong.setText(item.getCleng()+"分钟");
        holder.subText.setText(item.getSubject());

        // Captured at bind time. A tap acts on the status the row had when it was last bound, not
        // on any later change to the entity.
        final int status = item.getStatus();
        
        // Status 0 is bookable, 1 is already booked, and 2 is not bookable. Each case sets the
        // text, background and text colour together. Any other value matches no case and leaves
        // the button unchanged.
        switch (status){
            case 0:
                holder.orderBt.setText("预约");
                holder.orderBt.setBackgroundResource(R.drawable.shape_orange);
                holder.orderBt.setTextColor(ContextCompat.getColor(context,R.color.text_orange));
                break;
            case 1:
                holder.orderBt.setText("已约");
                holder.orderBt.setBackgroundResource(R.drawable.shape_my_order);
                holder.orderBt.setTextColor(ContextCompat.getColor(context,R.color.ev_good));
                break;
            case 2:
                holder.orderBt.setText("不可约");
                holder.orderBt.setBackgroundResource(R.drawable.shape_cannot_order);
                holder.orderBt.setTextColor(ContextCompat.getColor(context,R.color.hint));
                break;
        }

        holder.orderBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                switch (status){
                    case 0:
                        // Only obj is set, so what keeps its default 0. sendMessage queues the
                        // message, and the Handler processes it later on its own looper rather
                        // than inside this click.
                        Message message=new Message();
                        message.obj=item;
                        handler.sendMessage(message);
                        break;
                    case 1:
                        // Status 1 tells the user they have already booked this slot. Status 2
                        // says the slot cannot be booked. Neither status notifies the Handler.
                        ViewUtils.showToast(context,"您已约该时段");
                        break;
                    case 2:
                        ViewUtils.showToast(context,"当前时段不可约");
                        break;
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count comes from whichever list was set last. A null list would throw here.
        return this.coachTimesEntities.size();
    }

    /**
     * A non-static inner holder. Its fields stay package-visible so the binding class can assign
     * them directly when ButterKnife.bind runs in the constructor.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.item_parent)
        LinearLayout itemParent;
        @BindView(R.id.time_section)
        TextView timeSection;
        @BindView(R.id.times)
        TextView times;
        @BindView(R.id.time_long)
        TextView timeLong;
        @BindView(R.id.sub_text)
        TextView subText;
        @BindView(R.id.order_bt)
        TextView orderBt;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

}
