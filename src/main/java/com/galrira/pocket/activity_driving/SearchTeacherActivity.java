/*
 * Lets the user search coaches by name, keeps a recent-search history, and returns the chosen
 * coach's id to the caller. The keyboard search action, the search button and a tap on a history
 * cell all end in requestTecher, which first prepends the name to the underscore-joined history in
 * shared settings and then posts a signed request. Its response replaces orderTeacherEntities, the
 * list that SearchAdapter and the result click handler both read by index. The history grid is
 * filled once, from that stored string, so names saved by a search appear the next time the screen
 * is created.
 */
package com.galrira.pocket.activity_driving;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.OrderTeacherEntity;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.ApiService;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.PublicWayUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.SystemParamShared;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.utils.ViewUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchTeacherActivity extends BaseActivity {

    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.search_teacher)
    EditText searchTeacher;
    @BindView(R.id.search_bt)
    RelativeLayout searchBt;
    @BindView(R.id.grid)
    GridView grid;
    @BindView(R.id.history_ll)
    LinearLayout historyLl;
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.ptr_fresh)
    PtrClassicFrameLayout ptrFresh;
    /**
     * Subject sent with every search; taken from the SUBJECT extra, or 2 when the extra is absent.
     */
    private int sub;
    /**
     * Intent extra keys: SUBJECT is read on start, and CID carries the picked coach's id back in
     * the result.
     */
    public static final String SUBJECT = "SUB";
    public static final String CID = "CID";


    /**
     * Current search results; replaced as a whole on each successful response rather than appended
     * to, and indexed directly by the list adapter and the item click handler.
     */
    private List<OrderTeacherEntity> orderTeacherEntities = new ArrayList<>();
    private List<String> historyData = new ArrayList<>();

    private SearchAdapter adapter;//搜索结果adapter
    private HistoryAdapter historyAdapter;//历史adapter

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_teacher);
        ButterKnife.bind(this);
        sub = getIntent().getIntExtra(SUBJECT, 2);
        initView();
    }

    private void initView() {
        // Attaches the pull-to-refresh header, which is driven only from code: autoRefresh when a
        // request starts, refreshComplete in both callbacks.
        ViewUtils.setHeadView(ptrFresh, this);//下拉加载
        historyAdapter = new HistoryAdapter(historyData);
        grid.setAdapter(historyAdapter);//历史gridview

        adapter = new SearchAdapter();
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes orderTeacherEntities directly because SearchAdapter.getItem
                // returns null; the coach id goes back under CID with result code 122.
                int cid = orderTeacherEntities.get(i).getCoachId();
                Intent data = new Intent();
                data.putExtra(CID, cid);
                setResult(122, data);
                finish();
            }
        });

        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A history tap searches again straight away with the stored name; the edit box
                // text is left unchanged.
                String name = (String) historyAdapter.getItem(i);
                requestTecher(name);
            }
        });
        doHistory();
        searchTeacher.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled and consumed with true; other
                // actions return false so default editor handling still applies.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    String searchName = searchTeacher.getText().toString();
                    // An empty box shows a prompt toast instead of sending a request with a blank
                    // name.
                    if (TextUtils.isEmpty(searchName)) {
                        ViewUtils.showToast(getApplicationContext(), "请输入教练姓名");
                    } else {
                        requestTecher(searchName);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.go_back, R.id.search_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                PublicWayUtils.hideInput(this);
                finish();

                break;
            case R.id.search_bt:
                String name = searchTeacher.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ViewUtils.showToast(getApplicationContext(), "请输入教练姓名");
                } else {
                    requestTecher(name);
                }
                break;
        }
    }

    /**
     * Splits the stored history on underscores into historyData, newest first, and hides the
     * history area when nothing is stored. A stored value of Li_Wang adds Li then Wang; a value
     * without an underscore is added whole. Names are appended, so this expects to run once on an
     * empty list.
     */
    public void doHistory() {
        String history = SystemParamShared.getString("SEARCH_COACH_HISOTY");
        if (TextUtils.isEmpty(history)) {
            historyLl.setVisibility(View.GONE);
        } else {
            if (history.contains("_")) {
                String str[] = history.split("_");
                for (int i = 0; i < str.length; i++) {
                    historyData.add(str[i]);
                }
            } else {
                historyData.add(history);
            }
        }
        historyAdapter.updata(historyData);
    }

    /**
     * Records the name in history, then asks the server for coaches matching it in the current
     * subject. The rewrite puts the new name first and drops any earlier copy, so with
     * Wang_Li_Zhao stored, a search for Li stores Li_Wang_Zhao. Results arrive asynchronously in
     * onNext.
     */
    public void requestTecher(final String name) {
        String history = SystemParamShared.getString("SEARCH_COACH_HISOTY");
        if (TextUtils.isEmpty(history)) {
            SystemParamShared.setString("SEARCH_COACH_HISOTY", name);
        } else {
            StringBuilder joined = new StringBuilder(name);
            for (String old : history.split("_")) {
                if (!old.equals(name)) {
                    joined.append("_").append(old);
                }
            }
            SystemParamShared.setString("SEARCH_COACH_HISOTY", joined.toString());
        }

        // Shows the refresh indicator for the whole request; both callbacks below close it.
        ptrFresh.autoRefresh();
        String userKey = UserInfoUtils.getUserKey();
        // The base map must already hold a timestamp entry, read when the call is built; the
        // signature covers the whole map after userKey, subject and name are added, so the values
        // sent are the ones signed.
        Map<String, Object> data = RequestUtils.getMap();
        data.put("userKey", userKey);
        data.put("subject", sub);
        data.put("name", name);
        String sign = RequestUtils.getsign(data);

        ApiService apiService = RetrofitUtil.getInstance();
        ApiMethods.ApiSubscribe(apiService.GetCoachListByName(userKey, sub, name, sign, "koudai", data.get("timestamp").toString()),
                new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String response) {
                ptrFresh.refreshComplete();
                try {
                    JSONObject json = new JSONObject(response);
                    // On success, Data holds the coach array as a JSON string; otherwise Msg holds
                    // the text shown to the user.
                    if (json.optBoolean("Success")) {
                        Gson gson = new Gson();
                        Type type = new TypeToken<List<OrderTeacherEntity>>() {
                        }.getType();
                        // The field is replaced rather than refilled; SearchAdapter reads the
                        // field on every call, so notifying it is enough to show the new rows.
                        orderTeacherEntities = gson.fromJson(json.optString("Data"), type);
                        adapter.notifyDataSetChanged();
                        // An empty result brings the history area back so another name can be
                        // picked; any match hides it.
                        if (orderTeacherEntities.size() == 0) {
                            historyLl.setVisibility(View.VISIBLE);
                        } else {
                            historyLl.setVisibility(View.GONE);
                        }
                    } else {
                        ViewUtils.showToast(getApplicationContext(), json.optString("Msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                ptrFresh.refreshComplete();
                ViewUtils.showToast(getApplicationContext(), "网络请求失败");
            }
        }));

    }

    /**
     * Grid adapter over history names; it shows at most the first nine, which are the most recent
     * because requestTecher stores the newest name first.
     */
    class HistoryAdapter extends BaseAdapter {
        private List<String> dataHistory;

        public HistoryAdapter(List<String> data) {
            this.dataHistory = data;
        }

        public void updata(List<String> data) {
            this.dataHistory = data;
        }

        @Override
        public int getCount() {
            // Caps the cell count at nine: twelve stored names still give a count of 9.
            return dataHistory.size() > 9 ? 9 : dataHistory.size();
        }

        @Override
        public Object getItem(int i) {
            return dataHistory.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // A new cell is inflated and its holder stored in the tag only when no recycled view
            // is offered; otherwise the holder comes back from the tag.
            if (view == null) {
                view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_seach_coach_history, null);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            viewHolder.itemHistory.setText(dataHistory.get(i));
            return view;
        }

        class ViewHolder {
            @BindView(R.id.item_history)
            TextView itemHistory;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * List adapter that reads the outer orderTeacherEntities on every call, so it follows each
     * replacement of the list.
     */
    class SearchAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return orderTeacherEntities.size();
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
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;

            if (view == null) {
                view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_search_coach, null);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            OrderTeacherEntity entity = orderTeacherEntities.get(i);
            viewHolder.headImg.setImageURI(entity.getIMAGE());
            viewHolder.name.setText(entity.getCoachName());
            viewHolder.tell.setText(entity.getPhone());
            viewHolder.evScore.setText(entity.getSTAR_LEVEL() + "分");
            viewHolder.schoolName.setText(entity.getAddress());

            return view;
        }


        class ViewHolder {
            @BindView(R.id.head_img)
            SimpleDraweeView headImg;
            @BindView(R.id.name)
            TextView name;
            @BindView(R.id.ev_score)
            TextView evScore;
            @BindView(R.id.tell)
            TextView tell;
            @BindView(R.id.school_name)
            TextView schoolName;
            @BindView(R.id.coach_ll)
            LinearLayout coachLl;


            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }


}
