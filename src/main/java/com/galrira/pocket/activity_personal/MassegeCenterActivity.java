/*
 * Shows a message screen with two lists that share one RecyclerView: activities fetched without a
 * user key, and notices that need a login. showType (1 or 2) decides which adapter is attached.
 * Each list is fetched on create and on pull-to-refresh into its own backing list (mgData or
 * NoData), and that list only reaches its adapter and the empty view when it is the one on screen.
 * Seen notice ids are stored as one string under the user key and read back through
 * PublicWayUtils.getDuIds. The unread count in notiCount is the number of fetched notices whose id
 * is not in that stored set, and opening the notice tab marks every loaded notice as read and
 * clears the launcher badge. EventBus events refresh notices after a login change or update the
 * badge, with registration in onCreate paired with unregistration in onDestroy.
 */
package com.galrira.pocket.activity_personal;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrira.pocket.R;
import com.galrira.pocket.activity.WebViewActivity;
import com.galrira.pocket.activity_insurance.InsrancePayActivity;
import com.galrira.pocket.activity_insurance.SettlementOfClaimsActivity;
import com.galrira.pocket.adapter.MsAcAdapter;
import com.galrira.pocket.adapter.MsNoticeAdapter;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.EvBusLoginChange;
import com.galrira.pocket.bean.EvMsCount;
import com.galrira.pocket.db_bean.NoticeBean;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.OnitemClickListener;
import com.galrira.pocket.utils.PublicWayUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.ScreenUtils;
import com.galrira.pocket.utils.SystemParamShared;
import com.galrira.pocket.utils.TitleUtil;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.views.MyRefreshFoot;
import com.galrira.pocket.views.MyRefreshHead;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MassegeCenterActivity extends BaseActivity {

    @BindView(R.id.ac_count)
    TextView acCount;
    @BindView(R.id.ac_ll)
    LinearLayout acLl;
    @BindView(R.id.noti_count)
    TextView notiCount;
    @BindView(R.id.noti_ll)
    LinearLayout notiLl;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ptr_fresh)
    PtrClassicFrameLayout ptrFresh;

    @BindView(R.id.nothing_info)
    TextView nothingInfo;
    @BindView(R.id.nothing)
    LinearLayout nothing;


    /**
     * Both adapters are created once in initView and swapped on the RecyclerView by onViewClicked;
     * each one is fed from its own backing list below.
     */
    private MsAcAdapter msAcAdapter;
    private MsNoticeAdapter msNoticeAdapter;

    @BindView(R.id.ui_cover)
    LinearLayout uiCover;


    private int noReadMs=0;
    /**
     * Count of fetched notices whose id is missing from the stored read set; it is recomputed on
     * each notice response and reset to zero when the notice tab is opened.
     */
    private int noReadNo=0;


    /**
     * Each list is cleared and refilled in place on a successful response, and the item click
     * listeners index these same lists by adapter position.
     */
    private List<NoticeBean> mgData=new ArrayList<>();
    private List<NoticeBean>  NoData=new ArrayList<>();

    /**
     * Starts at 1, which matches the activity adapter attached first in initView.
     */
    private int showType=1; //1 活动 2 通知
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_massege_center);
        ButterKnife.bind(this);
        TitleUtil.setTitle(this,"消息中心");
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * While the notice tab is open, a count event refreshes the notices instead of showing a
     * number. Otherwise a positive count is shown on notiCount and applied to the launcher icon
     * badge, and zero or less hides notiCount and removes the badge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EvMsCount evMsCount){
        if(showType==2){
            ptrFresh.autoRefresh(true);
            requestDataNotice();
            return;
        }
        if(evMsCount.getCount()>0){
            notiCount.setVisibility(View.VISIBLE);
            notiCount.setText(evMsCount.getCount()+"");
            ShortcutBadger.applyCount(getApplicationContext(),evMsCount.getCount());
        }else {
            notiCount.setVisibility(View.GONE);
            ShortcutBadger.removeCount(getApplicationContext());
        }
    }
    /**
     * Only state 1 with a logged-in user refetches notices; any other state leaves both lists as
     * they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EvBusLoginChange evBusLoginChange){
        if(evBusLoginChange.getState()==1){
            if(UserInfoUtils.isLogin()){
               requestDataNotice();
            }

        }
    }


    /**
     * Sizes the empty-state view to the full screen width and to the screen height minus 160 dp,
     * then wires pull-to-refresh, creates both adapters, attaches the activity adapter and starts
     * the first requests.
     */
    private void initView() {
        ViewGroup.LayoutParams layoutParams = nothing.getLayoutParams();
        layoutParams.width= ScreenUtils.getScreenWidth(getApplicationContext());
        layoutParams.height=ScreenUtils.getScreenHeight(getApplicationContext())- ScreenUtils.dip2px(getApplicationContext(),160);
        nothing.setLayoutParams(layoutParams);



        MyRefreshHead refreshHead=new MyRefreshHead(this);
        MyRefreshFoot refreshFoot=new MyRefreshFoot(this);
        refreshHead.setPadding(0, PtrLocalDisplay.dp2px(20), 0, 0);
        ptrFresh.setHeaderView(refreshHead);
        ptrFresh.setFooterView(refreshFoot);
        ptrFresh.addPtrUIHandler(refreshHead);
        ptrFresh.addPtrUIHandler(refreshFoot);
        // Pull-down refresh reloads only the list currently shown, chosen by showType. Pull-up
        // load-more fetches nothing and just closes the footer after 2000 ms.
        ptrFresh.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                ptrFresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ptrFresh.refreshComplete();
                    }
                }, 2000);
            }
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if(showType==1){
                    requestDataMs();
                }else {
                    requestDataNotice();
                }
            }
        });
        // Stays hidden until a response or a tab switch finds the shown list empty.
        nothing.setVisibility(View.GONE);
        msAcAdapter = new MsAcAdapter(getApplicationContext(), mgData);
        msNoticeAdapter=new MsNoticeAdapter(this,NoData);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(msAcAdapter);
        // Activities are requested whatever the login state; notices only when logged in, because
        // that request carries the user key.
        requestDataMs();
        if(UserInfoUtils.isLogin()){
            requestDataNotice();
        }

        // Only mode-3 notices react to a tap. A nonzero claim id opens the claims screen with that
        // id and DATA_INT 1; a zero claim id passes the jump URL to the payment screen. Notices of
        // any other mode do nothing.
        msNoticeAdapter.setOnitemClickListener(new OnitemClickListener() {
            @Override
            public void onItemClick(int pos) {
                NoticeBean noticeBean=NoData.get(pos);
                if(noticeBean.getMode()==3){
                    LogUtils.e("wwwwwwwwww"+noticeBean.getJumpUrl());
                    if(noticeBean.getClaimId()!=0){
                        startActivity(new Intent(getApplicationContext(), SettlementOfClaimsActivity.class).putExtra("ID",noticeBean.getClaimId()).putExtra("DATA_INT",1));
                    }else {
                        startActivity(new Intent(getApplicationContext(), InsrancePayActivity.class).putExtra("DATA_STR",noticeBean.getJumpUrl()));
                    }

                }
            }
        });
        // Activity items open the web view with their title and URL; items whose URL is null or
        // empty are ignored.
        msAcAdapter.setOnitemClickListener(new OnitemClickListener() {
            @Override
            public void onItemClick(int pos) {
                NoticeBean noticeBean=mgData.get(pos);
                if(TextUtils.isEmpty(noticeBean.getJumpUrl())){
                    return;
                }
                startActivity(new Intent(getApplicationContext(), WebViewActivity.class).putExtra("tilte",noticeBean.getTitle()).putExtra("url",noticeBean.getJumpUrl()));

            }
        });
    }

    /**
     * A click on the tab already shown returns early, so the adapter is not reattached and the
     * stored read state is not rewritten.
     */
    @OnClick({R.id.ac_ll, R.id.noti_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_ll:
                if(showType==1){
                    return;
                }
                showType=1;
                recyclerView.setAdapter(msAcAdapter);
                msAcAdapter.UpData(mgData);

                if(mgData.size()==0){
                    nothing.setVisibility(View.VISIBLE);
                }else {
                    nothing.setVisibility(View.GONE);
                }
                break;
            case R.id.noti_ll:
                // A logged-out tap opens the login screen and leaves showType unchanged, so the
                // activity list stays on screen.
                if(!UserInfoUtils.isLogin()){
                    startActivity(new Intent(getApplicationContext(),LoginYanZhengMaActivity.class));
                    return;
                }
                if(showType==2){
                    return;
                }

                showType=2;
                // Opening the notice tab counts everything loaded as read: the counter and
                // launcher badge are cleared here, and updateread then hides notiCount and stores
                // the ids.
                noReadNo=0;
                ShortcutBadger.removeCount(getApplicationContext());

                recyclerView.setAdapter(msNoticeAdapter);
                msNoticeAdapter.UpData(NoData);

                if(NoData.size()==0){
                    nothing.setVisibility(View.VISIBLE);
                }else {
                    nothing.setVisibility(View.GONE);
                }
                updateread();
                break;
        }
    }


    /**
     * Merges the id of every notice in NoData into the stored read set, skipping ids already
     * present, and writes the set back under the user key. For example, stored ids 1 and 2 with
     * loaded ids 2 and 3 give 1, 2, 3. Notices fetched later stay unread until this runs again.
     */
    public void updateread(){
        notiCount.setVisibility(View.GONE);

        List<String> ids= PublicWayUtils.getDuIds();

        for(NoticeBean nb:NoData){
            int id=nb.getId();
            if(!ids.contains(""+id)) {
                ids.add(""+id);
            }
        }
        SystemParamShared.setString(UserInfoUtils.getUserKey(),PublicWayUtils.ListToString(ids));

    }


    private void requestDataMs() {

        // The sign is computed after every other entry is in the map, so it covers all of them.
        Map<String,Object> map= RequestUtils.getMap();

        map.put("sign",RequestUtils.getsign(map));
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetActList(map), new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String t) {
                LogUtils.e("=========="+t);
                // The refresh header and the loading cover are closed on every response, even when
                // Success is false or the JSON fails to parse.
                ptrFresh.refreshComplete();
                uiCover.setVisibility(View.GONE);
                try {
                    JSONObject jsonObject=new JSONObject(t);
                    if(jsonObject.optBoolean("Success")){

                        // The list is cleared only after Success is true, so a failed reply keeps
                        // the previous items.
                        mgData.clear();

                        String data=jsonObject.optString("Data");

                        Gson gson=new Gson();
                        List<NoticeBean> gsonbeans=gson.fromJson(data, new TypeToken<List<NoticeBean>>(){}.getType());
                        for(NoticeBean nb:gsonbeans){

                            mgData.add(nb);
                        }
                        // While the notice tab is shown, mgData is refilled but the adapter and
                        // empty view are left for the next switch back to this tab.
                        if(showType==1){
                            msAcAdapter.UpData(mgData);
                            if(mgData.size()==0){
                                nothing.setVisibility(View.VISIBLE);
                            }else {
                                nothing.setVisibility(View.GONE);
                            }
                        }

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable e) {
                ptrFresh.refreshComplete();

            }
        }));
    }

    private void requestDataNotice() {

        Map<String,Object> map= RequestUtils.getMap();

        // Userkey goes in before signing, so the signature includes it.
        map.put("Userkey",UserInfoUtils.getUserKey());
        map.put("sign",RequestUtils.getsign(map));
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetNotList(map), new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String t) {
                LogUtils.e("==========2"+t);
                ptrFresh.refreshComplete();
                uiCover.setVisibility(View.GONE);
                try {
                    JSONObject jsonObject=new JSONObject(t);
                    if(jsonObject.optBoolean("Success")){

                        NoData.clear();

                        String data=jsonObject.optString("Data");
                        Gson gson=new Gson();
                        List<NoticeBean> gsonbeans=gson.fromJson(data, new TypeToken<List<NoticeBean>>(){}.getType());

                        List<String> idsStr=PublicWayUtils.getDuIds();

                        // An empty stored set is treated as a first load: every fetched id is
                        // saved as read, and no unread count is shown.
                        if(idsStr.size()==0){

                            List<String> temp=new ArrayList<>();

                            for(NoticeBean noticeBean:gsonbeans){
                                NoData.add(noticeBean);
                                temp.add(noticeBean.getId()+"");
                            }
                            SystemParamShared.setString(UserInfoUtils.getUserKey(),PublicWayUtils.ListToString(temp));

                            if(showType==2){
                                msNoticeAdapter.UpData(NoData);
                                // With the notice tab open, the newly loaded ids are also merged
                                // into the read set and notiCount is hidden.
                                updateread();
                                if(NoData.size()==0){
                                    nothing.setVisibility(View.VISIBLE);
                                }else {
                                    nothing.setVisibility(View.GONE);
                                }
                            }

                        }else {

                            // Otherwise each fetched notice whose id is not stored adds one. For
                            // example, stored ids 1 and 2 with fetched ids 1, 2, 3 and 4 give 2.
                            // The count is set on notiCount even while the notice tab is open, and
                            // the read set is not changed here.
                            noReadNo=0;
                            for(NoticeBean noticeBean:gsonbeans){
                                if(!idsStr.contains(noticeBean.getId()+"")){
                                    noReadNo++;
                                }
                                NoData.add(noticeBean);
                            }

                            if(noReadNo>=1){
                                notiCount.setVisibility(View.VISIBLE);
                                notiCount.setText(noReadNo+"");
                            }else {
                                notiCount.setVisibility(View.GONE);
                            }



                            if(showType==2){
                                msNoticeAdapter.UpData(NoData);
                            }

                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable e) {
                ptrFresh.refreshComplete();

            }
        }));
    }
}
