/*
 * Shows the user's car bookings as a paged list with pull-to-refresh. Pulling down, or returning
 * from the detail screen with result 101, resets `page` to 1 and reloads; pulling up raises `page`
 * and requests the next page of `pagesize` 10. `requestMyOrderHistory` is the only loader: it
 * signs the request, and its callback clears the shared `data` list on page 1, appends the parsed
 * entries and shows or hides the empty view. The adapter renders `data` directly. Each row's
 * button opens either the cancel-by-calling dialog or the detail screen, depending on the booking
 * state.
 */
package com.galrira.pocket.activity_driving;

import android.content.Intent;
import android.os.Bundle;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.StuOrderListEntity;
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
import com.galrira.pocket.views.SelectorDialog;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的约车界面
 */

public class MyOrderCarActivity extends BaseActivity {
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.ptr_fresh)
    PtrClassicFrameLayout ptrFresh;
    @BindView(R.id.nothing)
    LinearLayout nothing;
    private MyOrderCarAdapter adapter;
    /**
     * Shared by the loader and the adapter, which reads it directly. Each clear or append here is
     * followed by `notifyDataSetChanged`.
     */
    private List<StuOrderListEntity> data = new ArrayList<>();
    /**
     * One-based page sent to the server. A refresh sets it to 1, load-more raises it, and a failed
     * request lowers it again. Example: at page 2 a load-more sets 3; an error brings it back to
     * 2, so the next pull asks for page 3 again.
     */
    private int page = 1;
    private int pagesize = 10;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_car);
        TitleUtil.setTitle(this, "我的约车");
        // Binding looks up views in the window content, so it must come after `setContentView`.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        adapter = new MyOrderCarAdapter();
        ViewUtils.setHeadView(ptrFresh, this);
        list.setAdapter(adapter);
        // The first load runs with page 1 before the pull handler is attached.
        requestMyOrderHistory();
        ptrFresh.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Raised before the request so the loader sends the new page number; `onError`
                // lowers it if the request fails.
                page++;
                requestMyOrderHistory();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                requestMyOrderHistory();
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getApplicationContext(), StuOrderDetailActivity.class);
                // The booking ID goes out as extra "ID". Request code 100 lets `onActivityResult`
                // recognise the return from this screen.
                intent.putExtra("ID", data.get(position).getID());
                startActivityForResult(intent, 100);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a return from the screen opened by a row tap, with result 101, reloads from page 1.
        // The row button opens the detail screen without a request code, so returning from there
        // does not refresh.
        if (requestCode == 100 && resultCode == 101) {
            page = 1;
            requestMyOrderHistory();
        }
    }

    /**
     * 获取约车的历史记录
     */
    public void requestMyOrderHistory() {
        // The same values are put into the map and also passed as separate arguments. The map is
        // what `getsign` signs, so every value must be added before `getsign` is called.
        String userKey = UserInfoUtils.getUserKey();
        Map<String, Object> map = RequestUtils.getMap();
        map.put("userKey", userKey);
        map.put("page", page);
        map.put("pagesize", pagesize);
        map.put("state", 0);
        String sign = RequestUtils.getsign(map);
        // The timestamp is read back from the map built by `RequestUtils.getMap`, which must
        // already hold a "timestamp" entry; it is sent alongside the sign.
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().getStuOrderList(userKey, page, pagesize, 0, sign, "koudai", map.get("timestamp").toString()), new MyObserver<>(
                new ObserverOnListener<String>() {
                    @Override
                    public void onNext(String result) {
                        LogUtils.e("result" + "getStuOrderList" + result);
                        // Ends the pull animation whatever the response holds.
                        ptrFresh.refreshComplete();
                        // A first page replaces the list; any later page appends to it. The clear
                        // happens before parsing, so a page-1 response with `Success` false still
                        // leaves the list empty.
                        if (page == 1) {
                            data.clear();
                            adapter.notifyDataSetChanged();
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.optBoolean("Success")) {

                                Gson gson = new Gson();
                                Type type = new TypeToken<List<StuOrderListEntity>>() {
                                }.getType();
                                // This local list shadows the field, which is why the loop and the
                                // size check name `MyOrderCarActivity.this.data`.
                                List<StuOrderListEntity> data = gson.fromJson(jsonObject.optString("Data"), type);
                                for (StuOrderListEntity item : data) {
                                    MyOrderCarActivity.this.data.add(item);
                                }
                                adapter.notifyDataSetChanged();
                                // The empty view follows the whole accumulated list, not the page
                                // just received, so an empty later page keeps it hidden.
                                if (MyOrderCarActivity.this.data.size() > 0) {
                                    nothing.setVisibility(View.GONE);
                                }else {
                                    nothing.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // On an unsuccessful response the server's `Msg` is shown, and the
                                // list stays as it was left above.
                                ViewUtils.showToast(getApplicationContext(), jsonObject.optString("Msg"));
                            }

                        } catch (JSONException e) {
                            // A body that is not valid JSON is only printed.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error is logged and the pull animation ends. A failed load-more
                        // steps page back; the list and the empty view are not touched.
                        LogUtils.e("onError" + e.getMessage());
                        ptrFresh.refreshComplete();
                        if (page > 1) {
                            page--;
                        }
                    }
                }));
    }

    /**
     * 显示联系教练取消约车弹窗
     */
    public void showLinkCoachdiss(final StuOrderListEntity entity) {
        // The dialog's second button dials the booking's phone number; its first button has no
        // action here.
        SelectorDialog selectorDialog = new SelectorDialog(this, R.style.MyDialog);
        selectorDialog.setStrInfo("取消约车", "是否联系教练取消约车？", "否", "联系教练");
        selectorDialog.setClickLesenter(new SelectorDialog.BtDialogClickListener() {
            @Override
            public void bt1Click() {

            }

            @Override
            public void bt2Click() {
                // Uses the `PHONE` value of the entity the dialog was opened for.
                PublicWayUtils.call(MyOrderCarActivity.this, entity.getPHONE());
            }

        });
        selectorDialog.show();
    }

    /**
     * Adapter over the activity's `data` list; item ids are simply positions.
     */
    class MyOrderCarAdapter extends BaseAdapter {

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
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A recycled row carries its `ViewHolder` in its tag, so views are looked up only when
            // a row is first inflated.
            if (convertView == null) {
                convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_my_order_car, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // The row may be a recycled one that showed another booking, so its fields are written
            // again on each call.
            final StuOrderListEntity item = data.get(position);
            viewHolder.headImg.setImageURI(item.getIMG_URL());
            viewHolder.name.setText(item.getCOACH_NAME());
            // Example: a `STAR_LEVEL` of 4.5 shows as "4.5分".
            viewHolder.score.setText(item.getSTAR_LEVEL() + "分");
            viewHolder.tell.setText(item.getPHONE());
            viewHolder.address.setText(item.getORGANIZATION_NAME());
            // The date is followed by four spaces and the weekday that `PublicWayUtils.getWeek`
            // gives for that date.
            viewHolder.dada.setText(item.getAPPOINT_DATE() + "    " + PublicWayUtils.getWeek(item.getAPPOINT_DATE()));
            viewHolder.subject.setText(item.getSUBJECT());
            viewHolder.dayQj.setText(item.getNN());
            viewHolder.times.setText(item.getTIME_START() + "-" + item.getTIME_END());
            // Example: an `APPOINT_LENG` of 60 shows as "60分钟".
            viewHolder.timeLong.setText(item.getAPPOINT_LENG() + "分钟");
            viewHolder.status.setText(item.getAPPOINT_STATE_TEXT());
            // State 3 colours the status with `ev_bad`; every other state uses `ev_good`.
            if (item.getAPPOINT_STATE() == 3) {
                viewHolder.status.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.ev_bad));
            } else {
                viewHolder.status.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.ev_good));
            }
            // States 1, 3 and 5 share the details label, 2 offers cancelling, and 4 offers rating.
            switch (item.getAPPOINT_STATE()) {
                case 1:
                    viewHolder.button.setText("查看详情");
                    break;
                case 2:
                    viewHolder.button.setText("取消约车");
                    break;
                case 3:
                    viewHolder.button.setText("查看详情");
                    break;
                case 4:
                    viewHolder.button.setText("我要评价");
                    break;
                case 5:
                    viewHolder.button.setText("查看详情");
                    break;
            }

            // The listener is replaced on every bind so it captures this position's item, not the
            // booking the recycled row showed before.
            viewHolder.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only state 2 opens the cancel dialog. Every other state, including 4, opens
                    // the detail screen for the booking.
                    if (item.getAPPOINT_STATE() == 2) {
                        showLinkCoachdiss(item);
                    } else {
                        Intent intent = new Intent(getApplicationContext(), StuOrderDetailActivity.class);
                        intent.putExtra("ID", item.getID());
                        startActivity(intent);
                    }

                }
            });
            return convertView;
        }

        /**
         * Its view fields are filled by `ButterKnife.bind` in the constructor, from the row passed
         * in.
         */
        class ViewHolder {
            @BindView(R.id.head_img)
            SimpleDraweeView headImg;
            @BindView(R.id.name)
            TextView name;
            @BindView(R.id.score)
            TextView score;
            @BindView(R.id.tell)
            TextView tell;
            @BindView(R.id.address)
            TextView address;
            @BindView(R.id.ll_address)
            LinearLayout llAddress;
            @BindView(R.id.dada)
            TextView dada;
            @BindView(R.id.day_qj)
            TextView dayQj;
            @BindView(R.id.times)
            TextView times;
            @BindView(R.id.subject)
            TextView subject;
            @BindView(R.id.time_long)
            TextView timeLong;
            @BindView(R.id.status)
            TextView status;
            @BindView(R.id.button)
            TextView button;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
