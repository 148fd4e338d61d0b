/*
 * Shows the user's insurance policies in a pull-to-refresh list, fetched page by page from the
 * server with the user's ID number and decrypted from the response's Data field. Pull-down resets
 * page to 1 and pull-up increments it. requestMyInsrance then either replaces the shared data list
 * (page 1) or appends to it, and updates the adapter and the empty view from that list. Tapping a
 * row opens policy details. The adapter's claim button first checks for an ID card front image and
 * otherwise opens a claim-type dialog. An EventBus subscription registered in onCreate re-reads
 * the ID number and reloads from page 1.
 */
package com.galrira.pocket.activity_insurance;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrira.pocket.R;
import com.galrira.pocket.activity_personal.ChangeIdCardActivity;
import com.galrira.pocket.adapter.MyInsuranceAdapter;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.EvUpdataBean;
import com.galrira.pocket.bean.MyInsuranceBean;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.OnitemClickListener;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.Secret;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.utils.ViewUtils;
import com.galrira.pocket.views.DialogTwoButton;
import com.galrira.pocket.views.InsuranceLiPeiTypeDialog;
import com.galrira.pocket.views.PtrMyFragmeLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的保险
 */
public class MyInsuranceActivity extends BaseActivity {

    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.nothing_info)
    TextView nothingInfo;
    @BindView(R.id.ptr_fresh)
    PtrMyFragmeLayout ptrFresh;
    @BindView(R.id.nothing)
    LinearLayout nothing;
    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.search)
    TextView search;

    /**
     * Built in initView over the same data list this class mutates, and handed that list again
     * through setData after each response.
     */
    private MyInsuranceAdapter adapter;
    /**
     * One-based page number sent as page: onRefreshBegin and onEvent reset it to 1,
     * onLoadMoreBegin increments it, and onError rolls back an increment.
     */
    private int page = 1;
    private int pagesize = 1000;
    /**
     * User's ID number, sent as identificationNumber; while it is empty no request is made and
     * both pull gestures only end the indicator.
     */
    private String idCard = "";
    /**
     * Rows shown by the list; a page-1 response clears it and later pages append to it, and both
     * click handlers read it by position.
     */
    private List<MyInsuranceBean> data = new ArrayList<>();
    /**
     * Prompt shown when a claim is requested without an ID card front image; its confirm button
     * opens ChangeIdCardActivity.
     */
    private DialogTwoButton twoButton;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_insurance);
        // Registration lets onEvent receive EvUpdataBean posts; it is paired with the unregister
        // in onDestroy, without which the bus would keep a reference to the finished activity.
        EventBus.getDefault().register(this);
        // Binding has to run before rightText and the other bound views are touched below.
        ButterKnife.bind(this);
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("赔付记录");
        rightText.setTextColor(ContextCompat.getColor(this, R.color.main_color));
        // Read once here; after this only onEvent refreshes it, so a changed ID number reaches
        // this screen through that event.
        idCard = UserInfoUtils.getUserInfo().getIdCard();
        //认证弹窗
        twoButton = new DialogTwoButton(MyInsuranceActivity.this, R.style.MyDialog);
        twoButton.setStrInfo("为保障赔付正常有效，必须完善实名认证信息", "取消", "去完善");
        twoButton.setClickLesenter(new DialogTwoButton.BtDialogClickListener() {
            @Override
            public void sureClick() {
                startActivity(new Intent(getApplicationContext(), ChangeIdCardActivity.class));
            }

            @Override
            public void dissClick() {

            }
        });
        initView();
    }

    private void initView() {
        adapter = new MyInsuranceAdapter(MyInsuranceActivity.this, data);
        list.setAdapter(adapter);
        // Without an ID number no initial load is made, and the empty view keeps whatever
        // visibility the layout gives it.
        if (!TextUtils.isEmpty(idCard)) {
            requestMyInsrance();
        }

        ptrFresh.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                if (TextUtils.isEmpty(idCard)) {
                    ptrFresh.refreshComplete();
                    return;
                } else {
                    // Requests the next page; if that fails, onError steps page back, so a failed
                    // page 2 returns to 1 and the next pull asks for 2 again.
                    page++;
                    requestMyInsrance();

                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (TextUtils.isEmpty(idCard)) {
                    ptrFresh.refreshComplete();
                    return;
                } else {
                    // Resetting to 1 makes the response clear data first, so a refresh replaces
                    // the list instead of appending duplicates.
                    page = 1;
                    requestMyInsrance();

                }

            }
        });

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The details screen receives the policy number as DATA_STR and its state as
                // DATA_INT, both taken from data at the clicked position.
                startActivity(new Intent(getApplicationContext(), InsrancePayActivity.class).putExtra("DATA_STR", data.get(position).getInsuranceNumber()).putExtra("DATA_INT", data.get(position).getState()));
            }
        });
        //点击申请理赔时
        adapter.setSenqingLipei(new OnitemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Claims need an ID card front image in the stored user info; when it is empty,
                // the verification prompt is shown instead.
                if (TextUtils.isEmpty(UserInfoUtils.getUserInfo().getIDCardFront())) {

                    //弹出未实名认证弹窗
                    twoButton.show();
                } else {
                    final MyInsuranceBean myData = data.get(position);
                    // The dialog offers this policy's claim items and reports the chosen type
                    // through wxclick.
                    final InsuranceLiPeiTypeDialog dialog = new InsuranceLiPeiTypeDialog(MyInsuranceActivity.this, R.style.MyDialogBottom, myData.getClaimsProject());
                    dialog.setOnBtDialogTypeClickListener(new InsuranceLiPeiTypeDialog.BtDialogTypeClickListener() {
                        @Override
                        public void wxclick(int wxtype) {
                            // Type 3 shows a dialog with the policy's claim phone number; any
                            // other type opens the claim form with the whole policy bean and the
                            // chosen type.
                            if (wxtype == 3) {
                                //拨打报案电话
                                ViewUtils.getBaoxianDialog(MyInsuranceActivity.this, myData.getClaimCall()).show();
                            } else {
                                startActivity(new Intent(getApplicationContext(), SettlementOfClaimsActivity.class).putExtra("DATA", myData).putExtra("TYPE", wxtype));
                            }
                        }
                    });
                    dialog.show();
                }

            }
        });

    }

    private void requestMyInsrance() {
        Map<String, Object> map = RequestUtils.getMap();
        map.put("page", page);
        map.put("pagesize", pagesize);
        map.put("identificationNumber", idCard);
        // sign is computed from the map as it stands at this call, so every parameter has to be
        // put before it to be included.
        map.put("sign", RequestUtils.getsign(map));

        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().getMyInsurancePageList(map), new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String listBeanBaseBean) {

                LogUtils.e("=========" + listBeanBaseBean.toString());
                // A page-1 response replaces the list, while later pages append; for example, page
                // 2 adds its rows after those from page 1.
                if (page == 1) {
                    data.clear();
                }
                // Ends whichever pull indicator is active before parsing, so it stops even when
                // the JSON cannot be read.
                ptrFresh.refreshComplete();
                try {
                    JSONObject jsonObject = new JSONObject(listBeanBaseBean);
                    String data1 = jsonObject.optString("Data");
                    // Data holds an encrypted string; decrypting it yields the JSON array that
                    // Gson maps to MyInsuranceBean objects.
                    String jiemi = Secret.decrypt(data1);
                    Type type = new TypeToken<List<MyInsuranceBean>>() {
                    }.getType();
                    List<MyInsuranceBean> mydata = new Gson().fromJson(jiemi, type);
                    for (MyInsuranceBean d : mydata) {
                        data.add(d);
                    }
                    adapter.setData(data);
                    // The empty view depends on the whole accumulated list, not only on this
                    // page's rows.
                    if (data.size() == 0) {
                        nothing.setVisibility(View.VISIBLE);
                    } else {
                        nothing.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("=========" + e.getMessage());
                ptrFresh.refreshComplete();
                // Only a failed load-more is undone; page never drops below 1.
                if (page > 1) {
                    page--;
                }
            }
        }));
    }

    //完善信息刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EvUpdataBean evbean) {
        // Only a sureUp value of 1 triggers a reload.
        if (evbean.getSureUp() == 1) {
            ptrFresh.isRefreshing();
            // Re-read because it may have been empty when onCreate ran, which would have blocked
            // every earlier request.
            idCard = UserInfoUtils.getUserInfo().getIdCard();
            page = 1;
            requestMyInsrance();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Back finishes the screen, the right text opens the claim history screen, and search opens
     * MyInsuranceSearchActivity.
     */
    @OnClick({R.id.go_back, R.id.right_text, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.right_text:
                startActivity(new Intent(getApplicationContext(), LiPeiHistoryActivity.class));
                break;
            case R.id.search:
                startActivity(new Intent(getApplicationContext(), MyInsuranceSearchActivity.class));
                break;
        }
    }
}
