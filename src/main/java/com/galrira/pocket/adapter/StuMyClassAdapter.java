/*
 * Shows a student's class records in a RecyclerView, one item_stu_myclass row per MyClassEntity.
 * onBindViewHolder copies subject, date, mileage, class-hour money, start and end time, and study
 * minutes into the row, and appends a fixed unit suffix to the numeric values. updata swaps in a
 * new list and redraws every row.
 */
package com.galrira.pocket.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrira.pocket.R;
import com.galrira.pocket.bean.MyClassEntity;

import java.util.List;

public class StuMyClassAdapter extends RecyclerView.Adapter<StuMyClassAdapter.StuViewHolder> {
    /**
     * Must be non-null before the first layout, because getItemCount calls size on it.
     */
    private List<MyClassEntity> data;
    private Context context;

    public StuMyClassAdapter(Context context, List<MyClassEntity> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Keeps the caller's list itself, so later edits to that list appear only after another notify
     * call; notifyDataSetChanged rebinds every visible row.
     */
    public void updata(List<MyClassEntity> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public StuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_stu_myclass, parent, false);
        return new StuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StuViewHolder holder, int position) {
        MyClassEntity item=    data.get(position);
        holder.subject.setText(item.getSubjectText());
        holder.date.setText(item.getDateText());
        holder.mileage.setText(item.getMileage()+"公里");
        holder.price.setText(item.getClassHourMoney()+"元");
        // Start and end texts are joined with a hyphen, so 8:00 and 9:00 become 8:00-9:00.
        holder.times.setText(item.getStarTimeText()+"-" + item.getEndTimeText());
        holder.timeLengh.setText(item.getStudyMinute2()+"分钟");
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class StuViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.subject)
        TextView subject;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.mileage)
        TextView mileage;
        @BindView(R.id.times)
        TextView times;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.time_lengh)
        TextView timeLengh;

        public StuViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
