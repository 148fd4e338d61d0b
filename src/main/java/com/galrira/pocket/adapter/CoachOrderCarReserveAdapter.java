/*
 * Shows a coach's time slots for one date as RecyclerView rows. Each row has a button that opens
 * SelectorStuActivity for that slot, and an arrow that expands an inline grid of the slot's
 * students. Expanding calls requestData, which signs the date and slot bounds, fetches the student
 * list and fills the grid with a ReserveListAdapter. The slot list and date are shared by all rows
 * and replaced together through update. The grid's tag records which slot a request belongs to, so
 * late replies for a reused row are dropped.
 */
package com.galrira.pocket.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrira.pocket.R;
import com.galrira.pocket.activity_driving.SelectorStuActivity;
import com.galrira.pocket.bean.ReserveBean;
import com.galrira.pocket.bean.StuReserveEntity;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.utils.ViewUtils;
import com.galrira.pocket.views.ScrollGridView;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>描述：教练接单约车Adapter</p>
 */

public class CoachOrderCarReserveAdapter extends RecyclerView.Adapter<CoachOrderCarReserveAdapter.ReserveViewHolder> {
    /**
     * getItemCount reads this list's size, so it must be non-null from construction on.
     */
    private List<ReserveBean.YuLiuTimesBean> YuLiuTimes;
    /**
     * Read when a row's button or arrow is clicked, not when the row is bound, so after update
     * even rows bound earlier send the new date.
     */
    private String date = "";
    private Activity context;

    public CoachOrderCarReserveAdapter(Activity context, List<ReserveBean.YuLiuTimesBean> YuLiuTimes, String date) {
        this.context = context;
        this.YuLiuTimes = YuLiuTimes;
        this.date = date;
    }

    /**
     * notifyDataSetChanged rebinds every row, and onBindViewHolder collapses each one, so grids
     * expanded before the update close.
     */
    public void update(List<ReserveBean.YuLiuTimesBean> YuLiuTimes, String date) {
        this.YuLiuTimes = YuLiuTimes;
        this.date = date;
        notifyDataSetChanged();
    }

    @Override
    public ReserveViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_coach_order_reserve, parent, false);
        return new ReserveViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ReserveViewHolder holder, int position) {
        // position indexes YuLiuTimes directly, so the list must not change size without update or
        // a notify call.
        final ReserveBean.YuLiuTimesBean yuLiuTimesBean = YuLiuTimes.get(position);
        holder.timeSection.setText(yuLiuTimesBean.getNn());
        holder.times.setText(yuLiuTimesBean.getStarTime() + "-" + yuLiuTimesBean.getEndTime());
        holder.orderBt.setText("预约" + yuLiuTimesBean.getYuLiuCount() + "人");
        // Every bind starts collapsed and clears the grid's tag. Otherwise a holder recycled from
        // an expanded row would keep the old slot's students visible and would still accept that
        // slot's pending reply.
        holder.list.setVisibility(View.GONE);
        holder.list.setTag(R.id.list, null);
        holder.img.setImageResource(R.drawable.reserve_zk_no);
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A slot with a count of 0 only shows a toast; it never expands and never sends a
                // request.
                if (yuLiuTimesBean.getYuLiuCount() == 0) {
                    ViewUtils.showToast(context, "还未预留学员");
                    return;
                }
                int vis = holder.list.getVisibility();
                LogUtils.e("=========" + vis);
                // Toggles on the grid's current visibility. Opening fetches afresh every time,
                // while closing only hides the grid and leaves its adapter in place.
                if (vis == View.GONE) {
                    holder.list.setVisibility(View.VISIBLE);
                    holder.img.setImageResource(R.drawable.reserve_zk_yes);
                    requestData(yuLiuTimesBean, holder.list);
                } else {
                    holder.list.setVisibility(View.GONE);
                    holder.img.setImageResource(R.drawable.reserve_zk_no);
                }
            }
        });
        holder.orderBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, SelectorStuActivity.class);
                // putExtra accepts the bean only as a Serializable or Parcelable extra; the result
                // comes back to context under request code 1001.
                intent.putExtra("DATA", yuLiuTimesBean);
                intent.putExtra("DATE", date);
                context.startActivityForResult(intent, 1001);
            }
        });
    }

    @Override
    public int getItemCount() {
        return YuLiuTimes.size();
    }

    class ReserveViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.time_section)
        TextView timeSection;
        @BindView(R.id.times)
        TextView times;
        @BindView(R.id.order_bt)
        TextView orderBt;
        @BindView(R.id.item_parent)
        LinearLayout itemParent;
        @BindView(R.id.list)
        ScrollGridView list;

        public ReserveViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The tag is set before the request goes out, so onNext can compare against it.
     * map.get("timestamp") relies on RequestUtils.getMap having put a timestamp in; without one,
     * toString throws.
     */
    public void requestData(final ReserveBean.YuLiuTimesBean bean, final ScrollGridView list) {
        list.setTag(R.id.list, bean);
        String userKey = UserInfoUtils.getUserKey();
        String start = bean.getStarTime();
        String end = bean.getEndTime();
        Map<String, Object> map = RequestUtils.getMap();
        map.put("userKey", userKey);
        map.put("date", date);
        map.put("start", start);
        map.put("end", end);
        // The signature covers these four keys plus whatever getMap started with. The values
        // passed to GetYuLiuTimeStudentList must therefore be the same ones that were put in the
        // map.
        String sign = RequestUtils.getsign(map);

        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetYuLiuTimeStudentList(userKey,
                date, start, end, sign, "koudai", map.get("timestamp").toString()),
                new MyObserver<>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String data) {
                // This is an identity check. If the holder was rebound to another slot, the tag is
                // no longer this bean and the stale reply is ignored. Reopening the same slot sets
                // the same bean again, so both replies pass and the later one wins.
                if (list.getTag(R.id.list) != bean) {
                    return;
                }
                try {
                    JSONObject object = new JSONObject(data);
                    // When Success is false, the server's Msg is shown as a toast. A reply that is
                    // not valid JSON is only printed, and the grid keeps whatever adapter it had.
                    if (object.optBoolean("Success")) {
                        String dat = object.optString("Data");
                        List<StuReserveEntity> stuReserveEntity = new Gson().fromJson(dat
                                , new TypeToken<List<StuReserveEntity>>() {
                                }.getType());
                        // A fresh adapter is created for each reply, so every expand replaces the
                        // grid's contents instead of appending to them.
                        ReserveListAdapter adapter = new ReserveListAdapter(stuReserveEntity);
                        list.setAdapter(adapter);

                    } else {
                        ViewUtils.showToast(context, object.optString("Msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures are only logged; the grid stays visible with whatever adapter it
                // already had.
                LogUtils.e("onError" + e.getMessage());
            }
        }));
    }

    /**
     * Lists the students of one expanded slot. getItem returns null and getItemId returns 0, so
     * only getCount and getView carry data.
     */
    class ReserveListAdapter extends BaseAdapter {
        private List<StuReserveEntity> stuReserveEntities;

        public ReserveListAdapter(List<StuReserveEntity> stuReserveEntities) {
            this.stuReserveEntities = stuReserveEntities;
        }

        @Override
        public int getCount() {
            return stuReserveEntities.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // A new row is inflated and given its ViewHolder as tag only when no convert view is
            // offered; otherwise the tag is read back. Inflating with a null root drops the root's
            // layout_* attributes.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.item_reserve_list, null);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            } else
                viewHolder = (ViewHolder) view.getTag();
            StuReserveEntity reserveEntity = stuReserveEntities.get(i);
            viewHolder.name.setText(reserveEntity.getStuName());
            viewHolder.tell.setText(reserveEntity.getPhone());
            viewHolder.card.setText(reserveEntity.getSubjectText());
            return view;
        }

        class ViewHolder {
            @BindView(R.id.name)
            TextView name;
            @BindView(R.id.tell)
            TextView tell;
            @BindView(R.id.card)
            TextView card;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
