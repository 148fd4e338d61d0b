/*
 * Shows a coach's appointments for one status and lets the coach act on each row through a dialog.
 * The list is fetched in one request of up to 1000 rows. The status value filters the request and
 * also picks the dialog a row tap opens. Status 1 opens an evaluation popup. Other statuses open a
 * handling dialog for ended rows, an approval popup for rows with appointment state 1, or
 * otherwise a confirm dialog that cancels the booking. The list reloads when any message reaches
 * the shared handler passed to the dialogs, when an EventBus event carries change code 1, and
 * after a successful cancel. The view and adapter are built once per instance and reused when the
 * view is recreated.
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
import com.galrira.pocket.adapter.CoachOdAdapter;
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
import com.galrira.pocket.views.DialogWeiXunChuLi;
import com.galrira.pocket.views.PopExamine;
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

public class CoachOrderCarFragment extends BaseFragment {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.nothing)
    LinearLayout nothing;
    private View view;
    /**
     * Backing list handed to the adapter. Replies clear it and append through the adapter instead
     * of replacing the reference.
     */
    private List<OrderHistoryBean> data = new ArrayList<>();
    private CoachOdAdapter stuOrderCarAdapter;
    /**
     * Nothing in this class advances page, so with pagesize 1000 each request fetches the whole
     * list and each reload replaces every row.
     */
    private int page = 1;
    private int pagesize = 1000;
    /**
     * Sent as the server's status filter, and the switch between the evaluation popup (1) and the
     * other dialogs.
     */
    private int state = 1;
    /**
     * Read back from the arguments and set as the root view's tag.
     */
    private int tag;
    Unbinder unbinder;
    /**
     * Change code that makes onEvent reload the list.
     */
    public static final int CHAGNGE_UI = 1;
    /**
     * Built with the no-argument constructor, so it runs messages on the looper of the thread that
     * creates the fragment. Any message reloads the list, whatever its contents; this is how the
     * dialogs given this handler ask for a refresh after they act.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage( Message msg) {
            super.handleMessage(msg);
            requestMyOrderHistory();
        }
    };

    /**
     * State and tag go into fields and into the arguments, so an instance the system recreates
     * through the empty constructor reads them back from the arguments.
     */
    public static CoachOrderCarFragment getInstances(int state,int tag) {
        CoachOrderCarFragment coachOrderCarFragment = new CoachOrderCarFragment();
        Bundle args = new Bundle();
        args.putInt("state", state);
        args.putInt("tag", tag);
        coachOrderCarFragment.setArguments(args);
        coachOrderCarFragment.state = state;
        coachOrderCarFragment.tag= tag;
        return coachOrderCarFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Argument values win over the fields, so an instance recreated through the empty
        // constructor gets state and tag back. A missing key keeps the current field value.
        if (getArguments() != null) {
            state = getArguments().getInt("state", state);
            tag = getArguments().getInt("tag", tag);
        }
        // The view is inflated, bound and wired only on the first call, so initView and its
        // EventBus registration run once per instance.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_stuordercar, null);
            view.setTag(tag);
            unbinder = ButterKnife.bind(this, view);
            initView();
        } else {
            // A view can have only one parent. Detaching it from the previous container lets the
            // system add it again without an IllegalStateException.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        return view;
    }

    private void initView() {
        // Registering here is safe to repeat-proof because initView runs only with the first
        // inflate. onDestroy removes the registration.
        EventBus.getDefault().register(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, 2, getResources().getColor(R.color.list_line)));
        stuOrderCarAdapter = new CoachOdAdapter(data,getActivity());
        recycler.setAdapter(stuOrderCarAdapter);
        stuOrderCarAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Only taps on the row's click area act. The row is read from the adapter's
                // current data at the tapped position.
                if (view.getId()== R.id.click_layout){
                    LogUtils.e("hhhuuuuuuuuuuuuu");
                    final OrderHistoryBean orderHistoryBean= (OrderHistoryBean)adapter.getData().get(position);
                    if (state==1){//去评价
                        PopStuEvaluate popStuEvaluate=new PopStuEvaluate(getActivity(), orderHistoryBean.getID(), handler, R.style.MyDialog);
                        popStuEvaluate.show();
                    }else {
                        // For statuses other than 1, an ended row always gets the handling dialog,
                        // whatever its appointment state. Only rows that have not ended reach the
                        // approval or cancel branch.
                        if (orderHistoryBean.isIsEnd()){
                            DialogWeiXunChuLi dialogWeiXunChuLi=new DialogWeiXunChuLi(getActivity(), orderHistoryBean, handler, R.style.MyDialog);
                            dialogWeiXunChuLi.show();
                        }else {
                            if (orderHistoryBean.getAPPOINT_STATE()==1){//审批
                                PopExamine popExamine=new PopExamine(getActivity(), orderHistoryBean, handler, R.style.MyDialog);
                                popExamine.show();
                            }else {//取消学员预约
                                DialogTwoButton dialogTwoButton=new DialogTwoButton(getActivity(), R.style.MyDialog);
                                // The appointment date is split on hyphens, and parts 1 and 2
                                // become the month and day text. If there are fewer than three
                                // parts, the index throws, the catch leaves month empty, and the
                                // message shows only the day suffix and the times.
                                String[] strings=orderHistoryBean.getAppointDate().split("-");
                                String month="";
                                try {


                                     month = strings[1]+"月"+strings[2];
                                }catch (Exception e){}
                                // setStrInfo receives HTML font markup. The date and the start-end
                                // time range get their own colour between the surrounding text.
                                // The last two arguments are the button labels.
                                dialogTwoButton.setStrInfo("<font color='#333333'>是否取消 </font>"+"<font color='#FF0000'>"+month+"日"+orderHistoryBean.getTIME_START()
                                        +"-"+orderHistoryBean.getTIME_END()+"</font>"+"<font color='#333333'> 的约车 </font>","取消","确定");
                                dialogTwoButton.setClickLesenter(new DialogTwoButton.BtDialogClickListener() {
                                    @Override
                                    public void sureClick() {
                                        // Confirming cancels by the row's ID. requestdiss reloads
                                        // the list on success.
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
                }

            }
        });
        // The first load runs after the adapter is attached, so the reply always has an adapter to
        // fill.
        requestMyOrderHistory();

        ViewUtils.setRefresh(refresh);
        // Pull-to-refresh repeats the same full request. The page value is not touched.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestMyOrderHistory();
            }
        });

    }

    public void requestMyOrderHistory() {
        // The sign is computed over the map before it is added, so the sign never covers itself.
        // state is sent as status.
        String userkey = UserInfoUtils.getUserKey();

        Map<String, Object> map = RequestUtils.getMap();
        map.put("userKey", userkey);
        map.put("page", page);
        map.put("pagesize", pagesize);
        map.put("status", state);
        String sign = RequestUtils.getsign(map);
        map.put("sign", sign);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetAppointment(map), new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String s) {
                LogUtils.e("resultgetStuOrderList" + s);
                // The spinner stops on every reply, including ones whose Success flag is false.
                refresh.setRefreshing(false);
                // Rows are cleared and the adapter notified before parsing. A reply with Success
                // false or unparseable JSON therefore leaves the list empty.
                if (page == 1) {
                    data.clear();
                    stuOrderCarAdapter.notifyDataSetChanged();
                }
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.optBoolean("Success")) {
                        Gson gson = new Gson();
                        Type type1 = new TypeToken<List<OrderHistoryBean>>() {
                        }.getType();
                        String str = jsonObject.optString("Data");
                        List<OrderHistoryBean> list = gson.fromJson(str, type1);
                        // addData appends the parsed rows to the adapter's list and refreshes it.
                        stuOrderCarAdapter.addData(list);
                        // The placeholder follows the size of this reply's list.
                        if (list.size() == 0) {
                            nothing.setVisibility(View.VISIBLE);
                        }else {
                            nothing.setVisibility(View.GONE);
                        }
                    } else {
                        // On failure only the server's Msg is shown; the rows were already cleared
                        // above.
                        ViewUtils.showToast(getActivity(), jsonObject.optString("Msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("onError" + e.getMessage());
                // An error only stops the spinner. Existing rows stay, since clearing happens only
                // in onNext.
                refresh.setRefreshing(false);
            }
        }));
    }

    /**
     * Delivered on the main thread. Only CHAGNGE_UI resets page and reloads; other change codes
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EvBaseBean event) {
        if (event.getChangeUi() == CHAGNGE_UI) {
            page =1;
            requestMyOrderHistory();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the single registration made in initView.
        EventBus.getDefault().unregister(this);
    }
    /**
     * @param orderid 预约id
     */
    private void requestChuLi(int orderid) {
        // Posts a signed cancel request for the given appointment. On Success it shows the server
        // message and reloads; otherwise it only shows the message.
        String userkey = UserInfoUtils.getUserKey();

        Map<String, Object> map = RequestUtils.getMap();
        map.put("userKey", userkey);
        map.put("Id", orderid);
        map.put("Duty", orderid);
        map.put("remark", orderid);
        String sign = RequestUtils.getsign(map);
        map.put("sign", sign);

        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().CancelAppointment(map), new MyObserver<String>(new ObserverOnListener<String>() {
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

    /**
     * @param id 预约id
     */
    private void requestdiss(int id) {
        // Posts to the same cancel endpoint with just the user key and Id, signed the same way as
        // the list request.
        String userkey = UserInfoUtils.getUserKey();

        Map<String, Object> map = RequestUtils.getMap();
        map.put("userKey", userkey);
        map.put("Id", id);
        String sign = RequestUtils.getsign(map);
        map.put("sign", sign);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().CancelAppointment(map), new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String s) {

                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.optBoolean("Success")) {
                        ViewUtils.showToast(getActivity(), jsonObject.optString("Msg"));
                        // Reloads so the list reflects the cancelled booking.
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
                // Errors are only logged. No toast appears and the list is unchanged.
                LogUtils.e("onError" + e.getMessage());
            }
        }));
    }
}
