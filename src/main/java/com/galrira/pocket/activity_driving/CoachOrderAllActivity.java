/*
 * Shows a coach's bookings as a paged, pull-to-refresh list. It requests 10 rows per page from the
 * server and appends each page to one shared list that the inner adapter reads directly. Pulling
 * down resets to page 1, and that response clears the list; pulling up advances the page counter,
 * and a failed request steps it back. After every successful page, panDuanIsDateFirst recomputes
 * which rows start a new appointment date, so getView shows the date label only on those rows.
 * Tapping a row opens that booking's detail screen, and a 101 result from it triggers a reload.
 */
package com.galrira.pocket.activity_driving;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.CoachOrderManageEntity;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.utils.TitleUtil;
import com.galrira.pocket.utils.ViewUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CoachOrderAllActivity extends BaseActivity {

       @BindView(R.id.list)
       ListView list;
       @BindView(R.id.ptr_fresh)
       PtrClassicFrameLayout ptrFresh;
       @BindView(R.id.nothing)
       LinearLayout nothing;
       private CoachOrderManageAdapter adapter;
       /**
        * Backing list for the adapter. It grows page by page and is cleared only when a page-1
        * response arrives, so ListView positions index straight into it.
        */
       private List<CoachOrderManageEntity> data = new ArrayList<>();
       /**
        * One-based page number sent with each request. The refresh and load-more callbacks change
        * it before requestData runs.
        */
       private int page = 1;
       private int pagesize = 10;
       /**
        * Indices into data of the first row for each distinct appointment date. panDuanIsDateFirst
        * rebuilds it after each successful load, and getView consults it to decide whether to show
        * the date label.
        */
       private List<Integer> showPosition = new ArrayList<>();
       /**
        * Any message delivered to this handler starts an animated pull-down refresh, which goes
        * through onRefreshBegin and so reloads page 1.
        */
       private Handler handler = new Handler() {
              @Override
              public void handleMessage(Message msg) {
                     super.handleMessage(msg);
                     ptrFresh.autoRefresh(true);
              }
       };

       @Override
       protected void onCreate(@Nullable Bundle savedInstanceState) {
              super.onCreate(savedInstanceState);
              setContentView(R.layout.activity_coach_order_all);
              // Views must be bound before initView, because initView sets the adapter on list and
              // the handler on ptrFresh.
              ButterKnife.bind(this);
              TitleUtil.setTitle(this, "全部约车");
              initView();
       }

       private void initView() {
              adapter = new CoachOrderManageAdapter();
              list.setAdapter(adapter);

              ViewUtils.setHeadView(ptrFresh, this);
              // PtrDefaultHandler2 reports both directions: a header pull lands in onRefreshBegin
              // and a footer pull lands in onLoadMoreBegin.
              ptrFresh.setPtrHandler(new PtrDefaultHandler2() {
                     @Override
                     public void onLoadMoreBegin(PtrFrameLayout frame) {
                            // The counter advances before the request so requestData sends the
                            // next page. onError undoes this on failure, so the next pull asks for
                            // the same page. For example, on page 2 a pull asks for page 3; if
                            // that fails, page goes back to 2.
                            page++;
                            requestData();
                     }

                     @Override
                     public void onRefreshBegin(PtrFrameLayout frame) {
                            // Resetting to 1 makes the response handler clear the old rows before
                            // it adds the new ones.
                            page = 1;
                            requestData();
                     }
              });
              // Initial load of page 1, without the refresh animation.
              requestData();
              list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                     @Override
                     public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                            // position indexes data directly because the list has no header views.
                            // The ID extra names the booking to open, and 100 is the request code
                            // that onActivityResult checks.
                            startActivityForResult(new Intent(getApplicationContext(), StuOrderDetailActivity.class).putExtra("ID", data.get(position).getID()), 100);

                     }
              });
       }

       @Override
       protected void onActivityResult(int requestCode, int resultCode, Intent data) {
              super.onActivityResult(requestCode, resultCode, data);
              // Only a 101 result from the screen opened with request code 100 reloads.
              // autoRefresh goes through onRefreshBegin, so the list restarts from page 1.
              if (requestCode == 100 && resultCode == 101) {
                     ptrFresh.autoRefresh();
              }
       }

       /**
        * 获取教练的全部约车，一页 pagesize 条
        */
       public void requestData() {
              // The request parameters go into the map before the signature is computed, so the
              // sign covers userKey, page, pagesize and state. State 0 is sent both in the map and
              // as a direct argument to the call.
              String userKey = UserInfoUtils.getUserKey();
              Map<String, Object> map = RequestUtils.getMap();
              map.put("userKey", userKey);
              map.put("page", page);
              map.put("pagesize", pagesize);
              map.put("state", 0);
              String sign = RequestUtils.getsign(map);
              // The call reads a timestamp entry from the same map, so it depends on
              // RequestUtils.getMap having put one there. The reply arrives in MyObserver, and
              // both its onNext and onError end the pull indicator.
              ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().coachStuOrderlistAll(userKey, page, pagesize, 0, sign, "koudai", map.get("timestamp").toString()), new MyObserver<>(new ObserverOnListener<String>() {
                     @Override
                     public void onNext(String result) {
                            // The indicator is stopped first so it ends even when the body turns
                            // out to be unparsable or unsuccessful.
                            ptrFresh.refreshComplete();
                            // A page-1 response replaces the list. The emptied list is shown at
                            // once, before parsing, so an unsuccessful page-1 reply leaves the
                            // list empty.
                            if (page == 1) {
                                   data.clear();
                                   adapter.notifyDataSetChanged();
                            }
                            try {
                                   JSONObject jsonObject = new JSONObject(result);
                                   // Success must be true for Data to be parsed as a list of
                                   // bookings. Otherwise the server's Msg text is shown as a toast
                                   // and nothing else changes.
                                   if (jsonObject.optBoolean("Success")) {
                                          List<CoachOrderManageEntity> list = new Gson().fromJson(jsonObject.optString("Data"), new TypeToken<List<CoachOrderManageEntity>>() {
                                          }.getType());
                                          data.addAll(list);
                                          // Date markers are recomputed over the whole list, not
                                          // just the new page, because a new page may continue the
                                          // date of the last row already shown.
                                          panDuanIsDateFirst();
                                          adapter.notifyDataSetChanged();
                                          // The empty-state view appears only when the combined
                                          // list has no rows after a successful response.
                                          nothing.setVisibility(data.size() > 0 ? View.GONE : View.VISIBLE);
                                   } else {
                                          ViewUtils.showToast(getApplicationContext(), jsonObject.optString("Msg"));
                                   }
                            } catch (JSONException e) {
                                   // A malformed body is printed and otherwise ignored, and the
                                   // page counter is not rolled back on this path.
                                   e.printStackTrace();
                            }
                     }

                     @Override
                     public void onError(Throwable e) {
                            ptrFresh.refreshComplete();
                            // Only load-more attempts are undone; page stays at 1 after a failed
                            // refresh.
                            if (page > 1) {
                                   page--;
                            }
                     }
              }));
       }

       public void showEExamine(CoachOrderManageEntity item) {

       }


       /**
        * The adapter reads the activity's data and showPosition directly, so any change to either
        * must be followed by notifyDataSetChanged.
        */
       class CoachOrderManageAdapter extends BaseAdapter {

              @Override
              public int getCount() {
                     return data.size();
              }

              @Override
              public Object getItem(int position) {
                     return data.get(position);
              }

              @Override
              public long getItemId(int position) {
                     // The row position doubles as its id.
                     return position;
              }

              @Override
              public View getView(int position, View view, ViewGroup parent) {
                     ViewHolder vh;
                     // Row views are recycled. A new row is inflated and bound once, and its
                     // holder is stored as the tag so reuse skips the id lookups.
                     if (view == null) {
                            view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_coach_order_manage, null);
                            vh = new ViewHolder(view);
                            view.setTag(vh);
                     } else {
                            vh = (ViewHolder) view.getTag();
                     }
                     final CoachOrderManageEntity item = data.get(position);
                     vh.headImg.setImageURI(item.getIMG_URL());
                     // Start and end times are joined with a dash; for example, 08:00 and 10:00
                     // give 08:00-10:00.
                     vh.times.setText(item.getTIME_START() + "-" + item.getTIME_END());
                     vh.subText.setText(item.getSUBJECT());

                     vh.name.setText(item.getNAME());
                     vh.tell.setText(item.getPHONE());
                     vh.date.setText(item.getAPPOINT_DATE());
                     vh.stateText.setText(item.getAPPOINT_STATE_TEXT());
                     // AUDIT_STATE picks the label, background and text color: 0, 1 and -1 each
                     // have their own look. Any other value leaves status as the recycled row last
                     // showed it.
                     switch (item.getAUDIT_STATE()) {
                            case 0:
                                   vh.status.setText("不通过");
                                   vh.status.setBackgroundResource(R.drawable.shape_cannot_order);
                                   vh.status.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.hint));
                                   break;
                            case 1:
                                   vh.status.setText("通过");
                                   vh.status.setBackgroundResource(R.drawable.shape_my_order);
                                   vh.status.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.ev_good));
                                   break;

                            case -1:
                                   vh.status.setText("审核");
                                   vh.status.setBackgroundResource(R.drawable.shape_orange);
                                   vh.status.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text_orange));
                                   break;
                     }

                     // A new listener is set on every bind so it captures this row's item, not the
                     // item the recycled view showed before. Only state -1 hands off to
                     // showEExamine; the other two states just show a toast.
                     vh.status.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                   switch (item.getAUDIT_STATE()) {
                                          case 0:
                                                 ViewUtils.showToast(getApplicationContext(), "已审核不通过");
                                                 break;
                                          case 1:
                                                 ViewUtils.showToast(getApplicationContext(), "已审核通过");
                                                 break;

                                          case -1:
                                                 showEExamine(item);
                                                 break;
                                   }
                            }
                     });
                     // The date label is shown only for positions listed in showPosition, meaning
                     // the first row of each date. Both branches set visibility because the view
                     // may be recycled.
                     boolean isShow = false;
                     for (int pos : showPosition) {
                            if (pos == position) {
                                   isShow = true;
                                   break;
                            }
                     }
                     if (isShow) {
                            vh.date.setVisibility(View.VISIBLE);
                     } else {
                            vh.date.setVisibility(View.GONE);
                     }
                     return view;
              }

              /**
               * Holds the eight child views of one row; the constructor binds them by id through
               * ButterKnife.
               */
              class ViewHolder {
                     @BindView(R.id.head_img)
                     SimpleDraweeView headImg;
                     @BindView(R.id.times)
                     TextView times;
                     @BindView(R.id.sub_text)
                     TextView subText;
                     @BindView(R.id.name)
                     TextView name;
                     @BindView(R.id.tell)
                     TextView tell;
                     @BindView(R.id.status)
                     TextView status;
                     @BindView(R.id.date)
                     TextView date;
                     @BindView(R.id.state_text)
                     TextView stateText;

                     ViewHolder(View view) {
                            ButterKnife.bind(this, view);
                     }
              }
       }

       //判断不同的时间
       public void panDuanIsDateFirst() {
              // Dates already seen, kept in first-appearance order. Each row scans all dates seen
              // so far.
              List<String> dates = new ArrayList<>();
              // showPosition is rebuilt from scratch, so it matches the current contents of data.
              showPosition.clear();
              for (int i = 0; i < data.size(); i++) {
                     CoachOrderManageEntity item = data.get(i);
                     boolean isHave = false;
                     for (int p = 0; p < dates.size(); p++) {
                            if (dates.get(p).equals(item.getAPPOINT_DATE())) {
                                   isHave = true;
                                   break;
                            }
                     }
                     // Example: dates A, A, B, A at positions 0 to 3 give showPosition 0 and 2.
                     // The A at position 3 is not marked even though it follows B, because only
                     // the first occurrence of each date counts.
                     if (!isHave) {
                            dates.add(item.getAPPOINT_DATE());
                            showPosition.add(i);
                     }
              }

       }
}
