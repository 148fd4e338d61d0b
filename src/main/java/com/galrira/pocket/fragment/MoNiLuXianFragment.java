/*
 * Shows a pageable list of routes from one of two server lists, chosen by type, and offers actions
 * for each row through a pop-up menu and a delete confirmation. getInstances stores type, and
 * onCreateView inflates the layout once, binds views, registers for events and calls initView.
 * initView wires the dialogs, adapter and pull handlers, then makes the first request. requestData
 * sends a signed parameter map built from page and type; its callback replaces data on page 1 or
 * appends to it on later pages, then redraws the adapter. Tapping a row's nomre view stores that
 * row's bean in clicluXianOneBaen, which the dialog callbacks then act on. Delete reloads the list
 * directly, while collect reloads it through an EventBus event.
 */
package com.galrira.pocket.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrira.pocket.R;
import com.galrira.pocket.activity_driving.LineDetailActivity;
import com.galrira.pocket.activity_driving.MoNiDoActivity;
import com.galrira.pocket.activity_driving.PreviewLineActivity;
import com.galrira.pocket.base.BaseFragment;
import com.galrira.pocket.bean.EvBaseBean;
import com.galrira.pocket.bean.LuXianOneBaen;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.utils.ViewUtils;
import com.galrira.pocket.views.DialogTwoButton;
import com.galrira.pocket.views.LuXianMoreDialog;
import com.galrira.pocket.views.PtrMyFragmeLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MoNiLuXianFragment extends BaseFragment {
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.ptr_fresh)
    PtrMyFragmeLayout ptrFresh;
    private View view;
    private List<LuXianOneBaen> data = new ArrayList<>();
    /**
     * 1-based page sent to the server. Pull-up adds one, while pull-down, reload events and a
     * successful delete reset it to 1. A failed load steps it back by one.
     */
    private int page = 1;
    private int pagesize = 100;
    private MNLXAdapter mnlxAdapter;
    Unbinder unbinder;
    private LuXianMoreDialog luXianMoreDialog;
    /**
     * Bean of the row whose nomre view was last tapped. It is set before luXianMoreDialog is
     * shown, and both dialogs' callbacks read it.
     */
    private LuXianOneBaen clicluXianOneBaen;
    private DialogTwoButton dialogTwoButton;
    /**
     * 1 selects the per-user list, which sends userKey and offers preview and delete. Any other
     * value selects the public list, whose option 3 calls requestAddMy.
     */
    private int type;

    /**
     * type is set on the field and kept in the arguments, which onCreateView reads back before
     * initView runs.
     */
    public static MoNiLuXianFragment getInstances(int type) {
        MoNiLuXianFragment mnlxFragment = new MoNiLuXianFragment();
        mnlxFragment.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        mnlxFragment.setArguments(args);
        return mnlxFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept across calls, so binding, EventBus registration and the first
        // load happen only on the first call.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_mo_ni_luxian, null);
            unbinder = ButterKnife.bind(this, view);
            EventBus.getDefault().register(this);
            if (getArguments() != null) {
                // Arguments survive when the fragment is re-created, but the field does not; the
                // field's current value is the fallback when the key is absent.
                type = getArguments().getInt("type", type);
            }
            initView();
        } else {
            // A reused view can still be attached to its previous container, and Android throws
            // when a view that has a parent is added again, so it is detached first.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This matches the single registration made on first inflation, so each instance
        // unregisters exactly once.
        EventBus.getDefault().unregister(this);
    }

    private void initView() {

        dialogTwoButton = new DialogTwoButton(getActivity(), R.style.MyDialog2);
        dialogTwoButton.setStrInfo("确认删除该路线", "取消", "确认");
        dialogTwoButton.setClickLesenter(new DialogTwoButton.BtDialogClickListener() {
            @Override
            public void sureClick() {
                // This dialog is shown only from option 4 of luXianMoreDialog, so
                // clicluXianOneBaen already holds the chosen row.
                requestSubmit(clicluXianOneBaen.getId() + "");

            }

            @Override
            public void dissClick() {

            }
        });

        if (type == 1) {
            // Type 1 builds the menu dialog with 1, and any other type builds it with 2.
            luXianMoreDialog = new LuXianMoreDialog(getActivity(), 1, R.style.MyDialog);

        } else {
            luXianMoreDialog = new LuXianMoreDialog(getActivity(), 2, R.style.MyDialog);
        }
        luXianMoreDialog.setTextOnclickListener(new LuXianMoreDialog.TextOnclickListener() {
            @Override
            public void textClick(int type) {
                // The parameter shadows the fragment's type field, so the branches below read the
                // field as MoNiLuXianFragment.this.type.
                switch (type) {
                    case 1:
                        startActivity(new Intent(getActivity(), LineDetailActivity.class).putExtra("DATA_BEAN", clicluXianOneBaen));
                        break;
                    case 2:
                        startActivity(new Intent(getActivity(), MoNiDoActivity.class).putExtra("DATA_BEAN", clicluXianOneBaen));
                        break;
                    case 3:
                        if (MoNiLuXianFragment.this.type == 1) {
                            startActivity(new Intent(getActivity(), PreviewLineActivity.class).putExtra("DATA_BEAN", clicluXianOneBaen));

                        } else {
                            requestAddMy(clicluXianOneBaen.getId() + "");
                        }
                        break;
                    // Option 4 opens the delete confirmation only for type 1; for other types it
                    // does nothing.
                    case 4:
                        if (MoNiLuXianFragment.this.type == 1) {
                            dialogTwoButton.show();
                        }
                        break;
                }
            }
        });
        mnlxAdapter = new MNLXAdapter();
        list.setAdapter(mnlxAdapter);
        ptrFresh.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // The page is advanced before the request. If the request fails, onError undoes
                // the step, so page 3 falls back to 2.
                page++;
                requestData();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                requestData();
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(getActivity(), LineDetailActivity.class).putExtra("DATA_BEAN", (Serializable) data.get(position)));

            }
        });
        requestData();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EvBaseBean event) {

        // requestAddMy posts 100, so only a fragment of type 1 (100 * 1) reloads from page 1; a
        // type 2 fragment would need an event value of 200.
        if (event.getChangeUi() == 100 * type) {
            page = 1;
            requestData();
        }

    }


    public void requestData() {
        final Map<String, Object> map = RequestUtils.getMap();
        // Only the per-user list sends userKey; the public list request omits it.
        if (type == 1) {
            map.put("userKey", UserInfoUtils.getUserKey());
        }
        map.put("page", page);
        map.put("pagesize", pagesize);
        // The sign is computed over the map as it stands at this point, so it has to be added
        // after every other parameter.
        map.put("sign", RequestUtils.getsign(map));

        ApiMethods.ApiSubscribe(type == 1 ? RetrofitUtil.getInstance().GetPraList(map) : RetrofitUtil.getInstance().GetPubList(map), new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String s) {
                LogUtils.e("==========2" + s);
                // On page 1 the old rows are cleared before parsing, so the list empties even if
                // the reply is unsuccessful or cannot be parsed.
                if (page == 1) {
                    data.clear();
                    mnlxAdapter.notifyDataSetChanged();
                }
                // The indicator is stopped before parsing, so it stops whatever the reply holds.
                ptrFresh.refreshComplete();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // Rows are added only when the Success flag is true. Data is parsed as a JSON
                    // array of route beans and appended after any rows already in data.
                    if (jsonObject.optBoolean("Success")) {
                        Gson gson = new Gson();
                        Type type = new TypeToken<List<LuXianOneBaen>>() {
                        }.getType();
                        List<LuXianOneBaen> luXianOneBaenList = gson.fromJson(jsonObject.optString("Data"), type);
                        for (LuXianOneBaen subscribeOneBean : luXianOneBaenList) {
                            data.add(subscribeOneBean);
                        }
                        mnlxAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable e) {
                ptrFresh.refreshComplete();
                // This undoes the increment from onLoadMoreBegin, so the next pull-up asks for the
                // same page again; page 1 is never lowered.
                if (page > 1) {
                    page--;
                }


            }
        }));


    }


    /**
     * 删除我的路线
     */
    private void requestSubmit(String but_id) {
        final Map<String, Object> map = RequestUtils.getMap();
        LogUtils.e("tttttttttttt" + but_id);

        map.put("userKey", UserInfoUtils.getUserKey());
        map.put("Id", but_id);
        map.put("sign", RequestUtils.getsign(map));
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().AddMaplineDel(map), new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String s) {
                LogUtils.e("==========2" + s);

                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // On success, the server message is shown as a toast and the list reloads from
                    // page 1.
                    if (jsonObject.optBoolean("success")) {

                        ViewUtils.showToast(getActivity(), jsonObject.optString("msg"));
                        page=1;
                        requestData();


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
     * 收藏该路线
     */
    private void requestAddMy(String but_id) {
        final Map<String, Object> map = RequestUtils.getMap();
        LogUtils.e("tttttttttttt" + but_id);

        map.put("userKey", UserInfoUtils.getUserKey());
        map.put("Id", but_id);
        map.put("sign", RequestUtils.getsign(map));
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().AddMaplineCollection(map), new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String s) {
                LogUtils.e("==========2" + s);

                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.optBoolean("success")) {

                        ViewUtils.showToast(getActivity(), jsonObject.optString("msg"));
                        // Any registered instance of this fragment whose type is 1 reloads its
                        // first page when it receives this event.
                        EventBus.getDefault().post(new EvBaseBean(100));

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


    class MNLXAdapter extends BaseAdapter {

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
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A row is inflated and its holder stored as the view tag only when no recycled view
            // is passed in; otherwise the holder is read back from the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_mnlx, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                //有直接获得ViewHolder
                holder = (ViewHolder) convertView.getTag();
            }

            final LuXianOneBaen luXianOneBaen = data.get(position);
            holder.title.setText(luXianOneBaen.getTitle());
            // The distance is divided by 1000 and rounded to two places. Locale.US keeps a dot as
            // the decimal separator, so parseDouble can read the string. For 1500 the string is
            // 1.50, and the value shown is 1.5.
            double aDouble = Double.parseDouble(String.format(Locale.US, "%.2f", luXianOneBaen.getDistance() / 1000.0));
            holder.content.setText("距离：" + aDouble + "       指令：" + luXianOneBaen.getOrderNum() + "个");

            // A new listener is set on every bind, so a recycled row points at the bean it now
            // shows, not the one it showed before.
            holder.nomre.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clicluXianOneBaen = luXianOneBaen;
                    luXianMoreDialog.show();
                }
            });
            return convertView;
        }

        /**
         * Holds the row's three text views, which ButterKnife binds when the holder is created for
         * a newly inflated row.
         */
        class ViewHolder {
            @BindView(R.id.title)
            TextView title;
            @BindView(R.id.content)
            TextView content;
            @BindView(R.id.nomre)
            TextView nomre;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

}
