/*
 * Shows the bookable time slots of one coach on one date. On its first view creation the fragment
 * requests the slot list for the coach, date and subject it was built with, stores the parsed list
 * and refreshes a grid adapter that renders one row per slot. After each successful load, and on
 * every resume, it posts the current slot count to the handler supplied by its creator, as a
 * Message whose obj is an Integer. The adapter reads the same list field, so replacing the list
 * and then calling notifyDataSetChanged is what updates the grid.
 */
package com.galrira.pocket.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseFragment;
import com.galrira.pocket.bean.CoachTimesEntity;
import com.galrira.pocket.bean.OrderTeacherEntity;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.utils.ViewUtils;
import com.galrira.pocket.views.ScrollGridView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectorTimesFragment extends BaseFragment {


    public static final String ARG_SCROLL_Y = "ARG_SCROLL_Y";
    private View view;
    private SelectorTimeAdapter adapter;
    private String date;
    private int sub = 2;//科目
    private OrderTeacherEntity teacherEntity;
    private Handler handler;

    /**
     * Values are written straight into fields rather than into a Bundle, so callers set them only
     * through this factory. The handler passed in receives messages from both onResume and the
     * response callback.
     */
    public static SelectorTimesFragment getInstances(String date, OrderTeacherEntity teacherEntity, int sub,Handler handler) {
        SelectorTimesFragment fragment = new SelectorTimesFragment();
        fragment.date = date;
        fragment.teacherEntity = teacherEntity;
        fragment.sub = sub;
        fragment.handler = handler;
        return fragment;
    }

    @BindView(R.id.time_list)
    ScrollGridView timeList;
    Unbinder unbinder;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept when the view is created again. A reused view is first
        // detached from its old parent, because a view can have only one parent. Binding and the
        // request therefore run only on the first creation.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_selector_time, null);
            unbinder = ButterKnife.bind(this, view);
            initView();
        } else {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        return view;
    }

    private void initView() {
        adapter = new SelectorTimeAdapter();
        timeList.setAdapter(adapter);
        requestTeacherTimes(teacherEntity.getCoachId(),date);
    }
    private List<CoachTimesEntity> coachTimesEntities =new ArrayList<>();
    /**
     * The signature is built over the same map that holds userKey, coachId, date and subject. The
     * map from RequestUtils.getMap must also carry a timestamp entry, since its value is read back
     * and sent with the sign.
     */
    public void requestTeacherTimes(int id ,String date){
        String userKey = UserInfoUtils.getUserKey();
        Map map = RequestUtils.getMap();
        map.put("userKey", userKey);
        map.put("coachId", id);
        map.put("date", date);
        map.put("subject", sub);
        String sign = RequestUtils.getsign(map);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().getTeacherTimes(userKey, id,date, sub, sign,"koudai", map.get("timestamp").toString()),
                new MyObserver<>(new ObserverOnListener<String>() {
                    @Override
                    public void onNext(String s) {
                        LogUtils.e("==========" + s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // Only a response with Success true replaces the list; otherwise the
                            // server's Msg text is shown as a toast and the previous list stays in
                            // place.
                            if (jsonObject.optBoolean("Success")) {
                                Gson gson = new Gson();
                                Type type = new TypeToken<List<CoachTimesEntity>>() {
                                }.getType();
                                // Data holds a JSON array string that is parsed into a fresh list
                                // replacing the old one, which is why the adapter is notified
                                // right after.
                                coachTimesEntities = gson.fromJson(jsonObject.optString("Data"), type);
                                adapter.notifyDataSetChanged();
                                Message msg = new Message();
                                // obj carries the slot count boxed as an Integer; for example, 6
                                // slots give obj 6.
                                msg.obj =coachTimesEntities.size();
                                handler.sendMessage(msg);
                            } else {
                                ViewUtils.showToast(getActivity(),jsonObject.optString("Msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    // A failed request changes nothing: the list keeps its earlier contents and no
                    // count is sent.
                    @Override
                    public void onError(Throwable e) {

                    }
                }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-sends the count each time the fragment resumes so that the handler's owner sees it
        // again. Before the first response the count is 0, from the initial empty list.
        Message msg = new Message();
        msg.obj =coachTimesEntities.size();
        handler.sendMessage(msg);
    }

    //时间段列表的适配器
    class SelectorTimeAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return coachTimesEntities.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled. A new row is inflated and given a holder as its tag only when
            // convertView is null; otherwise the holder stored on the reused row is taken back.
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.itme_selector_times, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            CoachTimesEntity timesEntity = coachTimesEntities.get(position);
            holder.timeSection.setText(timesEntity.getNn());
            // Shows the slot as start and end joined by a hyphen, and the length followed by the
            // word for minutes; for example, 45 becomes 45分钟.
            holder.times.setText(timesEntity.getStart() + "-" + timesEntity.getEnd());
            holder.timeLong.setText(timesEntity.getCleng() + "分钟");
            holder.subText.setText(timesEntity.getSubject());
            // The click listener is set again on each call because a recycled row may still carry
            // the listener of an earlier position. A click only shows a toast with the booking
            // label.
            holder.orderBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewUtils.showToast(getActivity(),"预约");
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

            /**
             * Binding happens once per inflated row, since the holder is then kept in the row's
             * tag.
             */
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }

        }
    }
}
