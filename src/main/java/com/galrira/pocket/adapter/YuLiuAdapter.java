/*
 * Shows the reserve time slots of one date as a flat list, in which a slot row (BEAN_TYPE 1) may
 * be followed by its student rows (BEAN_TYPE 2). Tapping a slot's arrow does one of two things: it
 * fetches that slot's students from the server and inserts them right after the slot, or it
 * removes the student rows below it. Either way it edits the same List the caller passed in. The
 * order button opens the student selector for the slot and the date, with request code 1001 going
 * back to the hosting activity.
 */
package com.galrira.pocket.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrira.pocket.R;
import com.galrira.pocket.activity_driving.SelectorStuActivity;
import com.galrira.pocket.base.BaseBean;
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
 * 时间和学员的
 */
public class YuLiuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows in display order. Students must sit directly after their slot, because expand and
     * collapse look only at position + 1. This is the caller's list, not a copy, so insertions and
     * removals show up there too.
     */
    private List<BaseBean> data;
    private Activity context;
    private String date = "";


    public YuLiuAdapter(Activity context, List<BaseBean> data, String date) {
        this.context = context;
        this.data = data;
        this.date = date;
    }

    /**
     * Swaps in a new list and date and redraws every row; the new list decides which slots appear
     * expanded.
     */
    public void update(List<BaseBean> data, String date) {
        this.data = data;
        this.date = date;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // BEAN_TYPE 1 maps to TYPE_TIMES (ordinal 0) and 2 maps to TYPE_STUDENT (ordinal 1); any
        // other value falls back to 0, the slot layout.
        if (data.get(position).BEAN_TYPE == 1) {
            return BASE_TYPE.TYPE_TIMES.ordinal();
        } else if (data.get(position).BEAN_TYPE == 2) {
            return BASE_TYPE.TYPE_STUDENT.ordinal();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        // getItemViewType yields only 0 or 1, so one of these two branches returns a holder.
        if (viewType == BASE_TYPE.TYPE_TIMES.ordinal()) {
            viewHolder = new ReserveViewHolder(LayoutInflater.from(context).inflate(R.layout.item_coach_order_reserve, parent, false));
            return viewHolder;
        }
        if (viewType == BASE_TYPE.TYPE_STUDENT.ordinal()) {
            viewHolder = new StudentViewHolder(LayoutInflater.from(context).inflate(R.layout.item_reserve_list, parent, false));
            return viewHolder;
        }

        return viewHolder;

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderl, int position) {

        if (holderl instanceof ReserveViewHolder) {
            // The cast relies on every BEAN_TYPE 1 row being a YuLiuTimesBean.
            final ReserveBean.YuLiuTimesBean item = (ReserveBean.YuLiuTimesBean) data.get(position);
            ReserveViewHolder holder = (ReserveViewHolder) holderl;
            holder.timeSection.setText(item.getNn());
            holder.times.setText(item.getStarTime() + "-" + item.getEndTime());
            holder.orderBt.setText("预约" + item.getYuLiuCount() + "人");
            // The nested grid is always hidden; students are shown as their own rows instead.
            holder.list.setVisibility(View.GONE);
            // The arrow shows expanded when the next row is a student and collapsed when it is
            // another slot or when there is no next row.
            holder.img.setImageResource(R.drawable.reserve_zk_no);
            if (data.size() > position + 1) {
                if (data.get(position + 1).BEAN_TYPE == 1) {
                    holder.img.setImageResource(R.drawable.reserve_zk_no);
                } else {
                    holder.img.setImageResource(R.drawable.reserve_zk_yes);
                }
            }
            holder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A slot with no reserved students never expands.
                    if (item.getYuLiuCount() == 0) {
                        ViewUtils.showToast(context, "还未预留学员");
                        return;
                    }
                    LogUtils.e("=====as" + position);
                    // With a slot or nothing after this row, the slot is closed and a request
                    // opens it; with a student after it, the slot is open and the loop closes it.
                    // Example: for rows [slot A, student, student, slot B], a tap on A at 0
                    // removes index 1 twice, leaving [slot A, slot B].
                    if (data.size() > position + 1) {
                        if (data.get(position + 1).BEAN_TYPE == 1) {//时间下面
                            requestData(item, position);
                        } else {//学员下面
                            // Each removal at position + 1 pulls the following row up, so
                            // removing until the next row is not a student drops exactly the
                            // students under this slot.
                            while (data.size() > position + 1 && data.get(position + 1).BEAN_TYPE == 2) {
                                LogUtils.e("=====as" + (position + 1));
                                data.remove(position + 1);
                                notifyItemRemoved(position + 1);
                            }
                            // Listeners capture position at bind time, so rows from the tapped
                            // slot to the end are rebound to pick up their shifted positions.
                            if (!(position == data.size())) {
                                notifyItemRangeChanged(position, data.size() - position);
                            }
                        }
                    } else {
                        requestData(item, position);
                    }
                }
            });

            holder.orderBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The slot bean and the date go to the selector, and its result comes back
                    // through the activity's onActivityResult with request code 1001.
                    Intent intent = new Intent(context, SelectorStuActivity.class);
                    intent.putExtra("DATA", item);
                    intent.putExtra("DATE", date);
                    context.startActivityForResult(intent, 1001);
                }
            });

        }


        if (holderl instanceof StudentViewHolder) {
            // The cast relies on every BEAN_TYPE 2 row being a StuReserveEntity.
            StuReserveEntity model = (StuReserveEntity) data.get(position);
            StudentViewHolder holder = (StudentViewHolder) holderl;
            holder.name.setText(model.getStuName());
            holder.tell.setText(model.getPhone());
            holder.card.setText(model.getSubjectText());
        }
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    private enum BASE_TYPE {
        TYPE_TIMES, TYPE_STUDENT
    }

    /**
     * Loads the students of one slot for the current date and inserts them after the slot. The
     * position is the one bound when the arrow was tapped, and the response arrives later.
     */
    public void requestData(ReserveBean.YuLiuTimesBean item, final int position) {
        String  userKey = UserInfoUtils.getUserKey();
        final String starTime = item.getStarTime();
        final String endTime = item.getEndTime();
        Map<String, Object> map = RequestUtils.getMap();
        map.put("userKey", userKey);
        map.put("date", date);
        map.put("start", starTime);
        map.put("end", endTime);
        // The signature is computed after all four keys are in the map, so it covers userKey,
        // date, start and end together with whatever RequestUtils.getMap put there.
        String sgin = RequestUtils.getsign(map);
        // The timestamp is read back from the same map, so RequestUtils.getMap must supply a
        // timestamp entry, or toString throws a NullPointerException.
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetYuLiuTimeStudentList(userKey, date, starTime, endTime, sgin, "koudai", map.get("timestamp").toString()), new MyObserver<>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String s) {

                try {
                    JSONObject object = new JSONObject(s);
                    if (object.optBoolean("Success")) {
                        // Students already shown under this slot are not inserted again.
                        if (data.size() > position + 1 && data.get(position + 1).BEAN_TYPE == 2) {
                            return;
                        }
                        String dataJson = object.optString("Data");
                        Gson gson = new Gson();
                        List<StuReserveEntity> dataTime = gson.fromJson(dataJson, new TypeToken<List<StuReserveEntity>>() {
                        }.getType());
                        // Each student is tagged BEAN_TYPE 2 and inserted in server order. With
                        // the slot at 3 and two students, they land at 4 and 5, and the range 4..5
                        // is reported as inserted. An empty Data list inserts nothing.
                        for (int i = 0; i < dataTime.size(); i++) {
                            StuReserveEntity jsonObject = dataTime.get(i);
                            jsonObject.setBEAN_TYPE(2);
                            data.add(position + i + 1, jsonObject);
                        }
                        notifyItemRangeInserted(position + 1, dataTime.size());
                        // Rows from the slot to the end are rebound so that their click listeners
                        // capture the positions after the insertion.
                        if (!(position == data.size())) {
                            notifyItemRangeChanged(position, data.size() - position);
                        }
                    } else {
                        // When Success is false, the server's Msg text is shown and the list stays
                        // as it was.
                        ViewUtils.showToast(context, object.optString("Msg"));
                    }
                } catch (JSONException e) {
                    // A body that is not a JSON object only prints a stack trace; no rows change.
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable e) {
                // Request failures are only logged; the user sees no message and the slot stays
                // closed.
                LogUtils.e("onError" + e.getMessage());
            }
        }));
    }


    /**
     * Holder for a slot row; ButterKnife.bind fills these fields through
     * YuLiuAdapter$ReserveViewHolder_ViewBinding.
     */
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
     * Holder for a student row; its fields are filled through
     * YuLiuAdapter$StudentViewHolder_ViewBinding.
     */
    class StudentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.tell)
        TextView tell;
        @BindView(R.id.card)
        TextView card;

        public StudentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
