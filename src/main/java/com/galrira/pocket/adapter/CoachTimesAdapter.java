/*
 * Feeds an AdapterView with one row per CoachTimesEntity: section, a start-end range, duration,
 * subject, and a booking button styled by the slot's status. Rows are recycled through a
 * ViewHolder kept in the row view's tag. Tapping the button on a status-0 slot passes the entity
 * to the caller's Handler as Message.obj, while statuses 1 and 2 only show a toast. updata
 * replaces the whole list and refreshes the rows.
 */
package com.galrira.pocket.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrira.pocket.R;
import com.galrira.pocket.bean.CoachTimesEntity;
import com.galrira.pocket.utils.ViewUtils;

import java.util.List;

public class CoachTimesAdapter extends BaseAdapter {
    private List<CoachTimesEntity> coachTimesEntities;
    private Context context;
    private Handler handler;

    public CoachTimesAdapter(List<CoachTimesEntity> coachTimesEntities, Context context, Handler handler) {
        this.coachTimesEntities = coachTimesEntities;
        this.context = context;
        this.handler = handler;
    }

    /**
     * Swaps in the new list reference and asks attached views to redraw; the list must be
     * non-null, since getCount calls size on it.
     */
    public void updata(List<CoachTimesEntity> coachTimesEntities) {
        this.coachTimesEntities = coachTimesEntities;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // An empty list yields no rows; a null list throws here.
        return coachTimesEntities.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids move with the items whenever the list is replaced.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means there is no recycled row; tagging the new holder lets later
        // calls reuse the same view lookups through getTag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.itme_selector_times, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final CoachTimesEntity coachTimesEntity = coachTimesEntities.get(position);
        viewHolder.timeSection.setText(coachTimesEntity.getNn());
        // For example, start "08:00" and end "09:00" are shown as "08:00-09:00".
        viewHolder.times.setText(coachTimesEntity.getStart() + "-" + coachTimesEntity.getEnd());
        // The duration is followed by a fixed suffix, e.g. a length of 45 shows as "45分钟".
        viewHolder.timeLong.setText(coachTimesEntity.getCleng() + "分钟");
        viewHolder.subText.setText(coachTimesEntity.getSubject());
        final int status = coachTimesEntity.getStatus();
        // A status other than 0, 1 or 2 matches no case, so a recycled row keeps the button text
        // and colours of the slot it showed before.
        switch (status) {
            case 0:
                viewHolder.orderBt.setText("预约");
                viewHolder.orderBt.setBackgroundResource(R.drawable.shape_orange);
                viewHolder.orderBt.setTextColor(ContextCompat.getColor(context, R.color.text_orange));
                break;
            case 1:
                viewHolder.orderBt.setText("已约");
                viewHolder.orderBt.setBackgroundResource(R.drawable.shape_my_order);
                viewHolder.orderBt.setTextColor(ContextCompat.getColor(context, R.color.ev_good));
                break;
            case 2:
                viewHolder.orderBt.setText("不可约");
                viewHolder.orderBt.setBackgroundResource(R.drawable.shape_cannot_order);
                viewHolder.orderBt.setTextColor(ContextCompat.getColor(context, R.color.hint));
                break;
        }

        // A new listener is set on every bind, replacing the previous position's one; status and
        // coachTimesEntity are captured as finals, so a click acts on the slot bound at that
        // moment.
        viewHolder.orderBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (status) {
                    case 0:
                        // Only obj is filled; what and the arg fields keep their default 0.
                        Message message = new Message();
                        message.obj = coachTimesEntity;
                        handler.sendMessage(message);
                        break;
                    case 1:
                        ViewUtils.showToast(context, "您已约该时段");
                        break;
                    case 2:
                        ViewUtils.showToast(context, "当前时段不可约");
                        break;
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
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

        ViewHolder(View v) {
            // ButterKnife.bind locates the matching ViewBinding class and fills the five annotated
            // fields from the row view.
            ButterKnife.bind(this, v);
        }
    }
}
