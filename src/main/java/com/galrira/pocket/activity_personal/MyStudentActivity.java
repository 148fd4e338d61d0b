/*
 * Lists the signed-in coach's students in a RecyclerView with pull-to-refresh. onCreate binds the
 * views and then calls initView, which sets up the list and makes the first request. Swiping down
 * repeats that same request. requestMyStudent sends a signed request; on success it decrypts the
 * Data field, parses it into CoachStudentBean objects and replaces the adapter's list. It then
 * shows the nothing view when the list is empty. MyStudentAdapter fills each row's image, name and
 * phone and dials that phone when the arrow image is tapped.
 */
package com.galrira.pocket.activity_personal;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.CoachStudentBean;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.GlideUtils;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.PublicWayUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.Secret;
import com.galrira.pocket.utils.TitleUtil;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.utils.ViewUtils;
import com.galrira.pocket.views.CustomLoadMoreView;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyStudentActivity extends BaseActivity {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.nothing)
    LinearLayout nothing;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    /**
     * Created once in initView and reused by every request, which replaces its data rather than
     * creating a new adapter.
     */
    private MyStudentAdapter myStuAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mystudent);
        // Must follow setContentView, since binding searches the layout just set and throws if
        // recycler, nothing or refresh is missing.
        ButterKnife.bind(this);
        TitleUtil.setTitle(this,"我的学员");

        initView();
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        myStuAdapter = new MyStudentAdapter();
        recycler.setAdapter(myStuAdapter);
        // The first load starts as soon as the adapter is attached, so a response can only ever
        // reach an adapter that already exists.
        requestMyStudent();
        ViewUtils.setRefresh(refresh);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestMyStudent();
            }
        });

    }

    /**
     * Called on screen start and on each pull-to-refresh, and every call replaces the whole list
     * instead of appending to it.
     */
    public void requestMyStudent() {
        String key = UserInfoUtils.getUserKey();
        // Relies on getMap having put a timestamp entry, since that entry is read back below with
        // toString and a missing one would throw.
        Map<String, Object> map = RequestUtils.getMap();
        map.put("userKey", key);
        // The sign covers the whole map including userKey and timestamp, and the same key and
        // timestamp values are sent alongside it.
        String sign = RequestUtils.getsign(map);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetMemberByCoachId(key, sign, "koudai", map.get("timestamp").toString()),
                new MyObserver<>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String result) {
                LogUtils.e("resultgetStuOrderList" + result);
                // Stopped in both onNext and onError, so the refresh spinner ends whether the call
                // succeeds, fails in the app or fails in transport.
                refresh.setRefreshing(false);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    boolean success = jsonObject.optBoolean("Success");
                    if (success) {
                        // the student list arrives encrypted in "Data"
                        String data = jsonObject.optString("Data");
                        String decrypt = Secret.decrypt(data);
                        Gson gson = new Gson();
                        // The TypeToken keeps the generic type, so Gson builds a list of
                        // CoachStudentBean objects rather than plain maps.
                        List<CoachStudentBean> coachStudentBeans = gson.fromJson(decrypt, new TypeToken<List<CoachStudentBean>>() {
                        }.getType());
                        myStuAdapter.setNewData(coachStudentBeans);
                        // The nothing view is shown only for an empty list; on the failure branch
                        // both the list and the nothing view keep their previous state.
                        if (coachStudentBeans.size() == 0) {
                            nothing.setVisibility(View.VISIBLE);
                        } else {
                            nothing.setVisibility(View.GONE);
                        }
                    } else {
                        String msg = jsonObject.optString("Msg");
                        ViewUtils.showToast(getApplicationContext(), msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("onError" + e.getMessage());
                refresh.setRefreshing(false);
            }
        }));
    }

    /**
     * Rows use the item_my_stu layout and are held in MyStuViewHolder, whose views the holder
     * binds when it is created.
     */
    class MyStudentAdapter extends BaseQuickAdapter<CoachStudentBean, MyStudentAdapter.MyStuViewHolder> {


        public MyStudentAdapter() {
            super(R.layout.item_my_stu);
            setLoadMoreView(new CustomLoadMoreView());
        }

        @Override
        protected void convert(MyStuViewHolder helper, final CoachStudentBean item) {
            // Each call rewrites the image, name and phone, so a recycled row never shows data
            // from its previous student.
            GlideUtils.displayImageRound(getApplicationContext(), helper.img, item.getIMAGE());
            helper.name.setText(item.getNAME());
            helper.tell.setText(item.getPHONE());

            // A new listener is set on every bind, and it captures this item, so a recycled row
            // dials the phone of the student it now shows.
            helper.goImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the activity rather than the application context to call, along with
                    // the student's phone string as it came from the server.
                    PublicWayUtils.call(MyStudentActivity.this,item.getPHONE());
                }
            });

        }

        class MyStuViewHolder extends BaseViewHolder {
            @BindView(R.id.img)
            ImageView img;
            @BindView(R.id.name)
            TextView name;
            @BindView(R.id.tell)
            TextView tell;
            @BindView(R.id.sign_times)
            TextView signTimes;
            @BindView(R.id.sub)
            TextView sub;
            @BindView(R.id.class_time)
            TextView classTime;
            @BindView(R.id.licheng)
            TextView licheng;
            @BindView(R.id.detail_info)
            LinearLayout detailInfo;
            @BindView(R.id.go_img)
            ImageView goImg;

            public MyStuViewHolder(View view) {
                super(view);
                // Binds against the row view given to the holder, so each holder finds only its
                // own row's children.
                ButterKnife.bind(this, view);
            }
        }
    }
}
