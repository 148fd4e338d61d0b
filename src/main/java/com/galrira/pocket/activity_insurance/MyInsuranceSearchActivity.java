/*
 * Searches the user's insurance policies by keyword, reloading the list on every change in the
 * search box and when the search button is pressed. Each request sends the keyword as key,
 * together with an ID number read fresh from UserInfoUtils. A sequence counter lets only the
 * latest request's response fill the shared data list. Results are decrypted from the Data field
 * and shown through the same adapter, row click and claim flow as the main policy list.
 */
package com.galrira.pocket.activity_insurance;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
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
import com.galrira.pocket.bean.MyInsuranceBean;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.OnitemClickListener;
import com.galrira.pocket.utils.PublicWayUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.Secret;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.utils.ViewUtils;
import com.galrira.pocket.views.DialogTwoButton;
import com.galrira.pocket.views.InsuranceLiPeiTypeDialog;
import com.galrira.pocket.views.PtrMyFragmeLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的保险  搜索
 */

public class MyInsuranceSearchActivity extends BaseActivity {
    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.nothing)
    LinearLayout nothing;
    @BindView(R.id.ptr_fresh)
    PtrMyFragmeLayout ptrFresh;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.search_bt)
    TextView searchBt;
    @BindView(R.id.nothing_info)
    TextView nothingInfo;

    private MyInsuranceAdapter adapter;
    /**
     * Stays at 1 in this class, so pagesize limits how many matches one search can show.
     */
    private int page = 1;
    private int pagesize = 1000;
    /**
     * Overwritten from UserInfoUtils at the start of each request.
     */
    private String idCard = "";
    /**
     * Rows shown; each accepted response clears and refills it, and both click handlers index it
     * by position.
     */
    private List<MyInsuranceBean> data=new ArrayList<>();
    /**
     * Prompt shown when a claim is requested without an ID card front image; its confirm button
     * opens ChangeIdCardActivity.
     */
    private DialogTwoButton twoButton;
    /**
     * Incremented for every request sent. A response is used only if its captured number still
     * equals this; for example, typing a then b sends 1 and 2, and a late reply to 1 is dropped.
     */
    private int requestSeq = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_insurance_search);
        ButterKnife.bind(this);
        //认证弹窗
        twoButton = new DialogTwoButton(MyInsuranceSearchActivity.this, R.style.MyDialog);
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
        adapter = new MyInsuranceAdapter(MyInsuranceSearchActivity.this, data);
        list.setAdapter(adapter);

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Sends a request on every edit, including deletions down to an empty string,
                // which goes out as an empty key.
                String str = s.toString();
                requestMyInsrance(str);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The details screen receives the policy number as DATA_STR and its state as
                // DATA_INT from the clicked row.
                startActivity(new Intent(getApplicationContext(), InsrancePayActivity.class).putExtra("DATA_STR",data.get(position).getInsuranceNumber()).putExtra("DATA_INT",data.get(position).getState()));
            }
        });
        //点击申请理赔时
        adapter.setSenqingLipei(new OnitemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Claims need an ID card front image in the stored user info; when it is empty,
                // the verification prompt is shown instead.
                if (TextUtils.isEmpty(UserInfoUtils.getUserInfo().getIDCardFront())){

                    //弹出未实名认证弹窗
                    twoButton.show();
                }else {
                    final MyInsuranceBean myData=data.get(position);
                    final InsuranceLiPeiTypeDialog dialog=new InsuranceLiPeiTypeDialog(MyInsuranceSearchActivity.this,R.style.MyDialogBottom,myData.getClaimsProject());
                    dialog.setOnBtDialogTypeClickListener(new InsuranceLiPeiTypeDialog.BtDialogTypeClickListener() {
                        @Override
                        public void wxclick(int wxtype) {
                            // Type 3 shows a dialog with the policy's claim phone number; any
                            // other type opens the claim form with the whole policy bean and the
                            // chosen type.
                            if (wxtype==3){
                                //拨打报案电话
                                ViewUtils.getBaoxianDialog(MyInsuranceSearchActivity.this,myData.getClaimCall()).show();
                            }else {
                                startActivity(new Intent(getApplicationContext(), SettlementOfClaimsActivity.class).putExtra("DATA",myData).putExtra("TYPE",wxtype));
                            }
                        }
                    });
                    dialog.show();
                }

            }
        });
    }

    @OnClick({R.id.go_back, R.id.search_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                // Hides the soft keyboard before closing the screen.
                PublicWayUtils.hideInput(MyInsuranceSearchActivity.this);
                finish();
                break;
            case R.id.search_bt:
                String email = search.getText().toString();
                // Only the button checks for empty text; the text watcher sends requests whatever
                // the content.
                if (TextUtils.isEmpty(email)){
                    ViewUtils.showToast(getApplicationContext(), "请输入搜索内容");
                    return;
                }
                requestMyInsrance(email);

                break;
        }
    }
    private void requestMyInsrance(String str) {

        // Captures this request's number before sending; the callback compares it with the
        // counter's value when the response arrives.
        final int seq = ++requestSeq;
        // Re-read for every request, so a changed ID number is used from the next keystroke on.
        idCard= UserInfoUtils.getIdCard();
        Map<String, Object> map = RequestUtils.getMap();
        map.put("page", page);
        map.put("pagesize", pagesize);
        map.put("key", str);
        map.put("identificationNumber", idCard);
        // sign is computed from the map as it stands at this call, so every parameter has to be
        // put before it to be included.
        map.put("sign", RequestUtils.getsign(map));
        LogUtils.e("------------"+idCard);

        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().getMyInsurancePageList(map), new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String listBeanBaseBean) {

                // A stale response is skipped entirely, including its list update and indicator
                // reset.
                if (seq != requestSeq) {
                    return;
                }
                LogUtils.e("=========" + listBeanBaseBean.toString());
                // page is never changed in this class, so every response to the latest request
                // clears the list before adding the new rows.
                if (page == 1) {
                    data.clear();
                }
                ptrFresh.refreshComplete();
                try {
                    JSONObject object = new JSONObject(listBeanBaseBean);
                    // A false Success shows the server's Msg as a toast and skips parsing Data.
                    if (!object.optBoolean("Success")){
                        ViewUtils.showToast(getApplicationContext(), object.optString("Msg"));
                        return;
                    }
                    String data1 = object.optString("Data");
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
                    // The empty view shows whenever the latest accepted search returned no rows.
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
                // A failure is only logged, and the list keeps its previous content.
                LogUtils.e("=========" + e.getMessage());
            }
        }));
    }


}
