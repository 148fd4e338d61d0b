/*
 * Shows the signed-in user's car appointments in a pull-to-refresh list. The list is fetched from
 * GetAppointment, with "status" set from state. initView sets up the list once, makes the first
 * request and installs the row-click and swipe handlers. requestMyOrderHistory is the one load
 * path: it runs after a swipe, a handler message, an EventBus event with changeUi 1, or a
 * successful cancel. Tapping a row opens an evaluation popup when state is 1; otherwise it asks
 * for confirmation and cancels through requestdiss. The fragment registers with EventBus when its
 * view is first built and unregisters in onDestroy.
 */
package com.galrira.pocket.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrira.pocket.R;
import com.galrira.pocket.adapter.StuOrderCarAdapter;
import com.galrira.pocket.base.BaseFragment;
import com.galrira.pocket.bean.EvBaseBean;
import com.galrira.pocket.bean.OrderHistoryBean;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.utils.ViewUtils;
import com.galrira.pocket.views.DialogTwoButton;
import com.galrira.pocket.views.PopStuEvaluate;
import com.galrira.pocket.views.RecycleViewDivider;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class StuOrderCarFragment extends BaseFragment {


    private View view;
    /**
     * Rows backing the adapter; they are cleared at the start of each page-1 response, and the new
     * rows are appended through the adapter.
     */
    private List<OrderHistoryBean> data = new ArrayList<>();
    /**
     * Assigned only here and in onEvent, both times to 1, so every response clears data and the
     * list holds a single request of page 1 with pagesize 1000.
     */
    private int page = 1;
    private int pagesize = 1000;
    private StuOrderCarAdapter stuOrderCarAdapter;
    /**
     * Only `getInstances` sets this, also in the arguments. Without arguments it stays 1. It is sent as "status"
     * and also picks the row click behavior.
     */
    private int state = 1;

    /**
     * Reloads the list on any message, whatever its what or arguments; it is handed to
     * PopStuEvaluate, so a message sent through it from there refreshes this list.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //刷新页面
            requestMyOrderHistory();
        }
    };

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    Unbinder unbinder;
    @BindView(R.id.nothing)
    LinearLayout nothing;

    public StuOrderCarFragment() {
    }

    /**
     * Stores state in the field and in the arguments Bundle; when the system recreates the
     * fragment through the empty constructor only the arguments survive, which is why onCreateView
     * reads them back.
     */
    public static StuOrderCarFragment getInstances(int state) {
        StuOrderCarFragment fragment = new StuOrderCarFragment();
        fragment.state = state;
        Bundle args = new Bundle();
        args.putInt("state", state);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Restores state from the arguments, falling back to the current field value when the
        // "state" key is absent.
        if (getArguments() != null) {
            state = getArguments().getInt("state", state);
        }
        // The inflated view is kept in a field, so a later onCreateView reuses it and skips
        // binding, initView, EventBus registration and the first request. The else branch first
        // detaches the view from its old parent, because a View that already has a parent cannot
        // be added to another.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_stuordercar, null);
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
        // Runs only on the first inflate, so the fragment is registered once; EventBus rejects a
        // second registration of the same subscriber, and onDestroy undoes this one.
        EventBus.getDefault().register(this);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        recycler.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, 2, getResources().getColor(R.color
                .list_line)));
        stuOrderCarAdapter = new StuOrderCarAdapter(data, getActivity());
        recycler.setAdapter(stuOrderCarAdapter);

        stuOrderCarAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Only taps on a row's click_layout child are handled; the row's bean is read from
                // the adapter's current data at the tapped position.
                if (view.getId() == R.id.click_layout) {
                    LogUtils.e("hhhuuuuuuuuuuuuu");
                    final OrderHistoryBean orderHistoryBean = (OrderHistoryBean) adapter.getData().get(position);
                    // state 1 opens the evaluation popup for this appointment ID; any other state
                    // offers to cancel the appointment.
                    if (state == 1) {
                        new PopStuEvaluate(getActivity(), orderHistoryBean.getID(), handler, R.style.MyDialog).show();

                    } else {
                        //取消或确定
                        DialogTwoButton dialogTwoButton = new DialogTwoButton(getActivity(), R.style.MyDialog);
                        // The appoint date is split on "-", and its second and third parts become
                        // "B月C" for a value "A-B-C". With fewer than three parts the index throws,
                        // the empty catch leaves gg as "", and the prompt still shows the time
                        // range.
                        String[] tt = orderHistoryBean.getAppointDate().split("-");
                        String gg = "";
                        try {
                            gg = tt[1] + "月" + tt[2];
                        } catch (Exception ex) {
                        }
                        // The prompt is font-tagged markup: grey "cancel?" text, then the date and
                        // TIME_START-TIME_END in red, then grey "booking" text.
                        dialogTwoButton.setStrInfo("<font color='#333333'>是否取消 </font>" + "<font color='#FF0000'>" + gg + "日" + orderHistoryBean.getTIME_START() + "-" + orderHistoryBean.getTIME_END() + "</font>" +
                                "<font color='#333333'> 的约车 </font>", "取消", "确定");
                        // Only the confirm callback acts, cancelling by the row's ID; dissClick
                        // does nothing.
                        dialogTwoButton.setClickLesenter(new DialogTwoButton.BtDialogClickListener() {
                            @Override
                            public void sureClick() {
                                //取消约车
                                requestdiss(orderHistoryBean.getID());
                            }

                            @Override
                            public void dissClick() {
                            }
                        });
                        dialogTwoButton.show();

                    }
                }
            }
        });
        // The first load starts as soon as the list and its click handler are set up.
        requestMyOrderHistory();

        ViewUtils.setRefresh(refresh);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestMyOrderHistory();
            }
        });
    }

    /////////////////////////////////获取驾驶人我预约的车辆///////////////////////////////////
    public void requestMyOrderHistory() {
        // Builds the request from RequestUtils.getMap plus userKey, page, pagesize and status.
        // sign is put last so getsign receives the other entries; the GetAppointment call is then
        // subscribed through ApiMethods.
        String userKey = UserInfoUtils.getUserKey();
        Map<String, Object> map = RequestUtils.getMap();
        map.put("userKey", userKey);
        map.put("page", page);
        map.put("pagesize", pagesize);
        map.put("status", state);
        map.put("sign", RequestUtils.getsign(map));
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetAppointment(map), new MyObserver<>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String s) {
                LogUtils.e("resultgetStuOrderList" + s);
                // The spinner is stopped before parsing, so it stops for every response, including
                // ones with Success false.
                refresh.setRefreshing(false);
                // data is emptied before the body is parsed, so a body that is not JSON, or that
                // carries Success false, also leaves data without the old rows.
                if (page == 1) {
                    data.clear();
                }
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.optBoolean("Success")) {
                        Gson gson = new Gson();
                        // The anonymous TypeToken subclass keeps the generic
                        // List<OrderHistoryBean> type, which Gson needs to build OrderHistoryBean
                        // objects instead of maps.
                        Type type = new TypeToken<List<OrderHistoryBean>>() {
                        }.getType();
                        List<OrderHistoryBean> bean = gson.fromJson(jsonObject.optString("Data"), type);

                        stuOrderCarAdapter.addData(bean);
                        // The empty view is shown when this response yields no rows and hidden
                        // otherwise; on Success false or a parse error its visibility stays as it
                        // was.
                        if (bean.size() == 0) {
                            nothing.setVisibility(View.VISIBLE);
                        } else {
                            nothing.setVisibility(View.GONE);

                        }
                    } else {
                        // On Success false the server's Msg is shown as a toast and no rows are
                        // added.
                        ViewUtils.showToast(getActivity(), jsonObject.optString("Msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("onError" + e.getMessage());
                // A network or stream failure only logs and stops the spinner; data and the empty
                // view stay as they were.
                refresh.setRefreshing(false);
            }
        }));
    }

    /////////////////////////////////EvBus总线///////////////////////////////////

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EvBaseBean msg) {
        // Any posted EvBaseBean with changeUi 1 resets page to 1 and reloads; other values are
        // ignored. ThreadMode.MAIN delivers it on the UI thread, so the request and the view
        // updates in its callbacks start from there.
        if (msg.getChangeUi() == 1) {
            page = 1;
            requestMyOrderHistory();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }


    private void requestdiss(int s) {
        // Signs userKey and the appointment Id the same way the list request does. On Success the
        // Msg toast is followed by a reload of the list; on failure only the toast appears, and
        // network errors are only logged.
        String userKey = UserInfoUtils.getUserKey();
        Map<String, Object> map = RequestUtils.getMap();
        map.put("userKey", userKey);
        map.put("Id", s);
        map.put("sign", RequestUtils.getsign(map));
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().CancelAppointment(map), new MyObserver<>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.optBoolean("Success")) {
                        ViewUtils.showToast(getActivity(), jsonObject.optString("Msg"));
                        requestMyOrderHistory();
                    } else {
                        ViewUtils.showToast(getActivity(), jsonObject.optString("Msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("onError" + e.getMessage());
            }
        }));
    }


}
