/*
 * Shows the coach's reserved time slots as one tab per date, all fetched in a single request. On
 * first load, each returned date becomes a CoachYuLiuFragement holding that date's slots, and each
 * tab title is built from the date string. When a child screen returns RESULTCODE, the same
 * request runs again, but only the fragment under the current tab receives new slots. Each
 * response replaces the data field, and the refresh path relies on the server returning dates in
 * the order the tabs were built.
 */
package com.galrira.pocket.activity_driving;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrira.pocket.R;
import com.galrira.pocket.adapter.MyFragmentPageAdapter;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.base.BaseBean;
import com.galrira.pocket.bean.ReserveBean;
import com.galrira.pocket.fragment.CoachYuLiuFragement;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.PublicWayUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.TitleUtil;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.utils.ViewUtils;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CoachOrderReserveActivity extends BaseActivity {

       @BindView(R.id.slidingTabLayout)
       SlidingTabLayout slidingTabLayout;
       @BindView(R.id.view_page)
       ViewPager viewPage;
       @BindView(R.id.nothing)
       LinearLayout nothing;
       /**
        * Replaced wholesale by each successful response, never appended to. Its positions match
        * the tab indexes.
        */
       private List<ReserveBean> data = new ArrayList<>();
       /**
        * Filled on first load. The refresh path reads it by tab index and never adds to it.
        */
       private List<Fragment> fragments = new ArrayList<>();
       /**
        * onActivityResult refreshes the current tab only when this request code arrives together
        * with RESULTCODE.
        */
       public static final int REQUESTCODE = 1001;
       public static final int RESULTCODE = 1002;

       @Override
       protected void onCreate(@Nullable Bundle savedInstanceState) {
              super.onCreate(savedInstanceState);
              setContentView(R.layout.activity_coach_order_reserve);
              ButterKnife.bind(this);
              TitleUtil.setTitle(this,"我的预留");
              initView();
       }

       /**
        * order = 1：页面加载时获取数据并创建全部标签页；
        * order = 2：修改课时后获取数据，只刷新当前页面。
        * */
       private void initView() {
              requestData(1);
       }

       @Override
       protected void onActivityResult(int requestCode, int resultCode, Intent data) {
              super.onActivityResult(requestCode, resultCode, data);
              // Both codes must match, so other results leave the tabs alone. Order 2 keeps the
              // existing pager and fragments.
              if (requestCode == REQUESTCODE && resultCode == RESULTCODE) {
                     requestData(2);
              }
       }

       public void requestData(int order) {
              String userKey = UserInfoUtils.getUserKey();
              // Only userKey is added before signing, so the signature covers it plus whatever
              // getMap starts with. The timestamp passed to the call is read from this same map.
              Map args = RequestUtils.getMap();
              args.put("userKey", userKey);
              String sign = RequestUtils.getsign(args);
              ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetCoachYuLiuList(userKey, sign, "koudai", args.get("timestamp").toString()), new MyObserver<>(new ObserverOnListener<String>() {
                     @Override
                     public void onNext(String data) {
                            LogUtils.e("===========" + data);
                            try {
                                   final JSONObject jsonObject = new JSONObject(data);
                                   if (jsonObject.optBoolean("Success")) {
                                          String Data = jsonObject.optString("Data");
                                          Gson gson = new Gson();
                                          Type type = new TypeToken<List<ReserveBean>>() {}.getType();
                                          // The parsed list replaces the previous one, so on
                                          // refresh the index used below refers to the new list.
                                          CoachOrderReserveActivity.this.data = gson.fromJson(Data, type);
                                          // With no dates, the empty view is shown and nothing
                                          // else happens; on refresh this leaves the existing tabs
                                          // as they were.
                                          if (CoachOrderReserveActivity.this.data.size() == 0) {
                                                 nothing.setVisibility(View.VISIBLE);
                                                 return;
                                          } else {
                                                 nothing.setVisibility(View.GONE);
                                          }
                                          LogUtils.e("size" + CoachOrderReserveActivity.this.data.size());
                                          String[] titles;
                                          if (order == 1) {
                                                 // One title per date, filled in the same loop that
                                                 // creates the fragments, so index i of both arrays
                                                 // refers to the same date.
                                                 titles = new String[CoachOrderReserveActivity.this.data.size()];
                                                 for (int i = 0; i < CoachOrderReserveActivity.this.data.size(); i++) {
                                                        List<BaseBean> lists = new ArrayList<>();
                                                        for (int in = 0; in < CoachOrderReserveActivity.this.data.get(i).getYuLiuTimes().size(); in++) {
                                                               ReserveBean.YuLiuTimesBean timesBean = CoachOrderReserveActivity.this.data.get(i).getYuLiuTimes().get(in);
                                                               // Each slot is tagged with BEAN_TYPE 1 before it is
                                                               // handed over as a BaseBean. The refresh path does
                                                               // the same, so the fragment receives identically
                                                               // tagged slots either way.
                                                               timesBean.setBEAN_TYPE(1);
                                                               lists.add(timesBean);
                                                        }
                                                        // The fragment receives its date's slots and its
                                                        // RDate string.
                                                        CoachYuLiuFragement fragment = CoachYuLiuFragement.getInstances(lists, CoachOrderReserveActivity.this.data.get(i).getRDate());
                                                        fragments.add(fragment);
                                                        // RDate must be in yyyy-MM-dd form. A parse failure
                                                        // throws out of the loop to the catch below before
                                                        // the adapter is set, so no tabs appear.
                                                        titles[i] = PublicWayUtils.getDate(new SimpleDateFormat("yyyy-MM-dd").parse(CoachOrderReserveActivity.this.data.get(i).getRDate()), i, "EMM月dd日");
                                                 }
                                                 // The adapter and tab strip are set only after every
                                                 // fragment and title exists, so the strip's title
                                                 // count equals the page count.
                                                 MyFragmentPageAdapter adapter = new MyFragmentPageAdapter(getSupportFragmentManager(), fragments);
                                                 viewPage.setAdapter(adapter);
                                                 slidingTabLayout.setViewPager(viewPage, titles);


                                          } else {
                                                 // The selected tab index picks both the date in the
                                                 // new list and the fragment to update; for example,
                                                 // with tab 2 selected, item 2's slots go to fragment
                                                 // 2. If the new list has no item at that index, get
                                                 // throws and the catch below handles it.
                                                 int index = slidingTabLayout.getCurrentTab();
                                                 LogUtils.e("========size" + index);
                                                 List<BaseBean> lists = new ArrayList<>();
                                                 for (int in = 0; in < CoachOrderReserveActivity.this.data.get(index).getYuLiuTimes().size(); in++) {
                                                        ReserveBean.YuLiuTimesBean timesBean = CoachOrderReserveActivity.this.data.get(index).getYuLiuTimes().get(in);
                                                        timesBean.setBEAN_TYPE(1);
                                                        lists.add(timesBean);
                                                 }
                                                 ((CoachYuLiuFragement) fragments.get(index)).updata(lists);

                                          }
                                   } else {
                                          // An unsuccessful response only shows the server's Msg
                                          // text; tabs and data stay unchanged.
                                          ViewUtils.showToast(getApplicationContext(), jsonObject.optString("Msg"));
                                   }
                            } catch (Exception e) {
                                   // Catching Exception covers JSON, date-parse and index errors
                                   // alike, and each one is only printed.
                                   e.printStackTrace();
                            }

                     }

                     @Override
                     public void onError(Throwable e) {
                            // Network errors are only logged; the screen keeps whatever it showed
                            // before.
                            LogUtils.e("onError" + e.getMessage());


                     }
              }));
       }

}
