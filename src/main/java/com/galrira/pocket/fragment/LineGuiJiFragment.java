/*
 * Shows the points of one route in a list and lets the user edit them. The points are fetched from
 * the server by route id. Each row offers three actions: replacing the point's tag, title and
 * content through DialogLkTiHuan, overwriting its coordinates with the latest location fix, or
 * deleting it. Every fetch or edit is broadcast over EventBus as an EvLinePoint with tp 1, and
 * incoming EvLinePoint events with tp 2 replace the list. The row buttons, the dialogs and the
 * location callback share state through pointBeans, clickPosition and nowlatLng. A row click must
 * store its position before a dialog confirm reads it.
 */
package com.galrira.pocket.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseFragment;
import com.galrira.pocket.bean.EvLinePoint;
import com.galrira.pocket.bean.LineDataBean;
import com.galrira.pocket.bean.LuXianOneBaen;
import com.galrira.pocket.bean.LuXianPointBean;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.MapUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.ViewUtils;
import com.galrira.pocket.views.DialogLkTiHuan;
import com.galrira.pocket.views.DialogTwoButton;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class LineGuiJiFragment extends BaseFragment {

    /**
     * Cached root view, so a repeated onCreateView reuses the first inflation instead of
     * rebuilding the adapter, dialogs and subscriptions.
     */
    private View view;
    @BindView(R.id.list)
    ListView list;
    Unbinder unbinder;
    private LineGuijiAdapter adapter;
    private LuXianOneBaen luXianOneBaen;
    /**
     * Starts empty so getCount returns 0 until the server answers. The server response and tp 2
     * events swap in a new list, while the dialogs edit or remove its elements in place.
     */
    private List<LineDataBean> pointBeans = new ArrayList<>();
    private DialogLkTiHuan dialogLkTiHuan;
    private DialogTwoButton dialogTwoButtonjz, dialogTwoButtondelete;
    /**
     * Index of the row whose button was tapped last; each dialog's confirm acts on this index.
     */
    private int clickPosition;
    /**
     * Stays null until the first successful location fix; the jiaoZhun confirm shows a toast and
     * does nothing while it is null.
     */
    private LatLng nowlatLng;

    /**
     * This sets the route before the fragment is attached. initView reads its id from the
     * arguments, which the system keeps when it recreates the fragment.
     */
    public static LineGuiJiFragment getInstances(LuXianOneBaen luXianOneBaen) {
        LineGuiJiFragment sf = new LineGuiJiFragment();
        sf.luXianOneBaen = luXianOneBaen;
        Bundle args = new Bundle();
        args.putString("lineId", luXianOneBaen.getId() + "");
        sf.setArguments(args);
        return sf;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates, binds, registers on EventBus and runs initView. A second
        // register of the same subscriber would be rejected by EventBus.
        if (view == null) {
            // Inflated without a parent so the same view can be attached to whichever container
            // asks for it later.
            view = inflater.inflate(R.layout.fragmen_line_guiji, null);
            unbinder = ButterKnife.bind(this, view);
            EventBus.getDefault().register(this);
            initView();
        } else {
                    /*缓存的rootView需要判断是否已经被加过parent，
                    如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。*/
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        return view;
    }

    private void initView() {
        // The three dialogs are built once here and shared by every row; which row they act on
        // comes from clickPosition.
        dialogLkTiHuan = new DialogLkTiHuan(getActivity(), R.style.MyDialog2);
        dialogLkTiHuan.setOnItemClickListner(new DialogLkTiHuan.OnItemClickListner() {
            @Override
            public void click(LuXianPointBean luXianPointBean) {
                // Reached after a change button set clickPosition. The new tag selects the row
                // icon in getView, so after the notify the row shows the chosen point's icon and
                // title.
                LineDataBean dataBean = pointBeans.get(clickPosition);
                dataBean.setTag(luXianPointBean.getId());
                dataBean.setTitle(luXianPointBean.getTitle());
                dataBean.setContent(luXianPointBean.getInfo());
                adapter.notifyDataSetChanged();
                sendMessage();
            }
        });
        dialogTwoButtonjz = new DialogTwoButton(getActivity(), R.style.MyDialog2);
        dialogTwoButtonjz.setStrInfo("是否使用当前位置替代", "取消", "确认");
        dialogTwoButtondelete = new DialogTwoButton(getActivity(), R.style.MyDialog2);
        dialogTwoButtondelete.setStrInfo("是否删除该指令", "取消", "删除");
        dialogTwoButtonjz.setClickLesenter(new DialogTwoButton.BtDialogClickListener() {
            @Override
            public void sureClick() {
                if (nowlatLng == null) {
                    ViewUtils.showToast(getActivity(), "当前位置未定位");
                    return;
                }
                // Overwrites the chosen point's coordinates with the most recent fix, then redraws
                // and broadcasts the list.
                LineDataBean dataBean = pointBeans.get(clickPosition);
                dataBean.setLatitude(nowlatLng.latitude);
                dataBean.setLongitude(nowlatLng.longitude);
                adapter.notifyDataSetChanged();
                sendMessage();
            }

            @Override
            public void dissClick() {

            }
        });
        dialogTwoButtondelete.setClickLesenter(new DialogTwoButton.BtDialogClickListener() {
            @Override
            public void sureClick() {
                // Removal by index shifts the later rows up. Because the number column is position
                // + 1, deleting row 2 of 5 renumbers the old rows 3 to 5 as 2 to 4.
                pointBeans.remove(clickPosition);
                adapter.notifyDataSetChanged();
                sendMessage();
            }

            @Override
            public void dissClick() {

            }
        });
        // The adapter must exist before requestpoint, because the response handler calls
        // notifyDataSetChanged on it.
        adapter = new LineGuijiAdapter();
        list.setAdapter(adapter);
        // Requires arguments set by getInstances; a fragment created another way has no "lineId"
        // to read.
        requestpoint(getArguments().getString("lineId"));
        MapUtils.GaoDeLocation(getActivity(), new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Only fixes with error code 0 replace nowlatLng, so a failed fix keeps the
                // previous position.
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        LogUtils.e("定位数据");
                        nowlatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    }
                }
            }
        });
    }

    public void requestpoint(String lineId) {
        Map<String, Object> map = RequestUtils.getMap();
        map.put("lineId", lineId);
        // The sign is computed over the map after lineId is added, so every parameter is put in
        // before this line.
        map.put("sign", RequestUtils.getsign(map));
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetPageListpoint(map), new MyObserver<>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String data) {
                LogUtils.e("==========2" + data);
                try {
                    JSONObject object = new JSONObject(data);
                    // Only a response with Success true replaces the list. A false flag,
                    // unparsable JSON or a request error leaves the current rows as they were.
                    if (object.optBoolean("Success")) {
                        Gson gson = new Gson();
                        Type listType = new TypeToken<List<LineDataBean>>() {
                        }.getType();
                        pointBeans = gson.fromJson(object.optString("Data"), listType);
                        // Other subscribers get the loaded points with tp 1 as soon as they
                        // arrive.
                        sendMessage();
                        adapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        }));
    }

    /**
     * Delivered on the main thread, so the adapter is touched only there. The fragment also
     * receives its own tp 1 posts, and the tp check keeps it from treating them as new data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EvLinePoint evLinePoint) {
        if (evLinePoint.getTp() == 2) {
            pointBeans = evLinePoint.getData();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        // The subscription lasts until the fragment itself is destroyed, not just its view,
        // because registration happens once per cached view.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Posts the current pointBeans with tp 1; onEvent here ignores that tp, so a post does not
     * loop back into this list.
     */
    private void sendMessage() {
        EvLinePoint evLinePoint = new EvLinePoint();
        evLinePoint.setData(pointBeans);
        evLinePoint.setTp(1);
        EventBus.getDefault().post(evLinePoint);
    }

    class LineGuijiAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The row count follows the live list, so replacing or shrinking pointBeans takes
            // effect on the next notify.
            return pointBeans.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            // The holder is kept in the row view's tag so recycled rows skip inflation and
            // binding.
            ViewHolder holder;
            if (view == null) {
                view = LayoutInflater.from(getActivity()).inflate(R.layout.item_lineguiji, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            LineDataBean pointBean = pointBeans.get(position);
            holder.title.setText(pointBean.getTitle());
            // Numbers are 1-based: position 0 shows "1".
            holder.num.setText(position + 1 + "");
            // Tags 1 to 14 pick lx_1 to lx_14. Any other tag leaves the image unchanged, which on
            // a recycled row is the previous row's icon.
            switch (pointBean.getTag()) {
                case 1:
                    holder.img.setImageResource(R.drawable.lx_1);
                    break;
                case 2:
                    holder.img.setImageResource(R.drawable.lx_2);
                    break;
                case 3:
                    holder.img.setImageResource(R.drawable.lx_3);
                    break;
                case 4:
                    holder.img.setImageResource(R.drawable.lx_4);
                    break;
                case 5:
                    holder.img.setImageResource(R.drawable.lx_5);
                    break;
                case 6:
                    holder.img.setImageResource(R.drawable.lx_6);
                    break;
                case 7:
                    holder.img.setImageResource(R.drawable.lx_7);
                    break;
                case 8:
                    holder.img.setImageResource(R.drawable.lx_8);
                    break;
                case 9:
                    holder.img.setImageResource(R.drawable.lx_9);
                    break;
                case 10:
                    holder.img.setImageResource(R.drawable.lx_10);
                    break;
                case 11:
                    holder.img.setImageResource(R.drawable.lx_11);
                    break;
                case 12:
                    holder.img.setImageResource(R.drawable.lx_12);
                    break;
                case 13:
                    holder.img.setImageResource(R.drawable.lx_13);
                    break;
                case 14:
                    holder.img.setImageResource(R.drawable.lx_14);
                    break;
            }
            // Listeners are set again on every getView, so a recycled row records its current
            // position rather than the one it was first built for.
            holder.change.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickPosition = position;
                    dialogLkTiHuan.show();
                }
            });
            holder.jiaoZhun.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickPosition = position;
                    dialogTwoButtonjz.show();
                }
            });
            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickPosition = position;
                    dialogTwoButtondelete.show();
                }
            });
            return view;
        }

        /**
         * Holds one row's views; the ViewHolder_ViewBinding class fills and clears these fields.
         */
        class ViewHolder {
            @BindView(R.id.num)
            TextView num;
            @BindView(R.id.img)
            ImageView img;
            @BindView(R.id.title)
            TextView title;
            @BindView(R.id.change)
            LinearLayout change;
            @BindView(R.id.jiao_zhun)
            LinearLayout jiaoZhun;
            @BindView(R.id.delete)
            LinearLayout delete;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
