/*
 * Lets the user search students and assign one to a reserved time slot that the starting Intent
 * supplies. onCreate reads the slot and date extras, sets up the list and loads it with an empty
 * keyword; the right-text button reloads it with the typed keyword. Tapping a row stores its index
 * in selected, redraws the checkboxes and opens a dialog. Each of the dialog's two radio choices
 * sends the student's member id, subject 2 or 3, the date and the slot's start, end and nn to the
 * server. A successful submit sets result code 1002 for the caller.
 */
package com.galrira.pocket.activity_driving;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.ReserveBean;
import com.galrira.pocket.bean.SearchStuEntity;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.PublicWayUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.ScreenUtils;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.utils.ViewUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectorStuActivity extends BaseActivity {
    /**
     * Slot read from the DATA extra. Its start, end and nn values go into every submit request, so
     * callers are expected to pass it.
     */
    private ReserveBean.YuLiuTimesBean item;
    @butterknife.BindView(R.id.go_back)
    RelativeLayout goBack;
    @butterknife.BindView(R.id.search_stu)
    EditText searchStu;
    @butterknife.BindView(R.id.right_text)
    TextView rightText;
    @butterknife.BindView(R.id.list)
    ListView list;
    @butterknife.BindView(R.id.nothing)
    LinearLayout nothing;
    private ReserveListAdapter adapter;
    /**
     * Taken from the DATE extra and sent unchanged as the submit request's date.
     */
    private String date = "";
    /**
     * Replaced as a whole by each successful search. The adapter reads this field directly, so
     * reassigning it and calling notifyDataSetChanged is enough to refresh the list.
     */
    private List<SearchStuEntity> data = new ArrayList<>();
    /**
     * Row index into data, -1 until a row is tapped and again after each new result list. The
     * adapter uses it for the checkbox and the dialog uses it to pick the student.
     */
    private int selected = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selector_str);
        ButterKnife.bind(this);
        item = (ReserveBean.YuLiuTimesBean) getIntent().getSerializableExtra(DATA);
        date = getIntent().getStringExtra(DATE);
        initView();
    }

    private void initView() {
        adapter = new ReserveListAdapter();
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selected = position;
                // getView compares each position with selected, so this redraw leaves only the
                // tapped row's box checked.
                adapter.notifyDataSetChanged();
                showSubjiectDialog();
            }
        });
        // The empty keyword loads the initial list. The search button rejects empty input, so this
        // is the only call that sends "".
        requestData("");
    }

    @OnClick({R.id.go_back, R.id.right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                PublicWayUtils.hideInput(this);
                finish();
                break;
            case R.id.right_text:
                String keyword = searchStu.getText().toString();
                // Only null or zero-length text is rejected; a keyword of spaces still goes to the
                // server.
                if (TextUtils.isEmpty(keyword)) {
                    ViewUtils.showToast(getApplicationContext(), "请输入您要搜索的信息");
                    return;
                }
                closeKeyboard();
                requestData(keyword);
                break;
        }
    }

    /**
     * userKey and seachKey are added to the map before getsign runs. The timestamp sent with the
     * call is read back from that same map, so RequestUtils.getMap is expected to supply a
     * timestamp entry.
     */
    public void requestData(String keyword) {
        String userKey = UserInfoUtils.getUserKey();
        Map<String, Object> map = RequestUtils.getMap();
        map.put("userKey", userKey);
        map.put("seachKey", keyword);
        String sign = RequestUtils.getsign(map);
        MyObserver<String> observer = new MyObserver<>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.optBoolean("Success")) {
                        String dataJson = object.optString("Data");
                        Gson gson = new Gson();
                        Type type = new TypeToken<List<SearchStuEntity>>() {
                        }.getType();
                        data = gson.fromJson(dataJson, type);
                        // The old index may point past the end of the new list or at a different
                        // student, so the selection is cleared with each new result.
                        selected = -1;
                        adapter.notifyDataSetChanged();
                    } else {
                        // On failure the list keeps its previous contents and the server's Msg is
                        // shown.
                        ViewUtils.showToast(getApplicationContext(), object.optString("Msg"));
                    }
                } catch (JSONException e) {
                    // Unparseable responses are only logged; the list and selection stay as they
                    // were.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("onError" + e.getMessage());
            }
        });
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance()
                .GetYuLiuStudentList(userKey, keyword, sign, "koudai", map.get("timestamp").toString()), observer);
    }

    public void showSubjiectDialog() {
        int dateWidth = ScreenUtils.getScreenWidth(getApplicationContext());
        final Dialog dialog = new Dialog(this, R.style.MyDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.diaog_selector_sub, null);
        dialog.setContentView(view);
        LinearLayout parant = (LinearLayout) view.findViewById(R.id.parant);
        ViewGroup.LayoutParams layoutParams = parant.getLayoutParams();
        // The dialog content is three quarters of the screen width; a 1080 px wide screen gives
        // 810 px.
        layoutParams.width = dateWidth * 3 / 4;
        parant.setLayoutParams(layoutParams);
        RadioGroup sub = (RadioGroup) view.findViewById(R.id.rg);
        RadioButton subTwo = (RadioButton) view.findViewById(R.id.sub_two);
        RadioButton subThree = (RadioButton) view.findViewById(R.id.sub_three);
        // The dialog is dismissed on the first check change, before its request is sent.
        sub.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                dialog.dismiss();
                switch (i) {
                    case R.id.sub_two:
                        // selected was set by the row tap that opened this dialog, so it indexes
                        // the student shown as checked.
                        requestSubmit(data.get(selected).getMEMBER_ID(), 2);
                        break;
                    case R.id.sub_three:
                        requestSubmit(data.get(selected).getMEMBER_ID(), 3);
                        break;
                }
            }
        });
        dialog.show();
    }

    /**
     * subject is 2 or 3, as chosen in the dialog. The signed map and the API call carry the same
     * values.
     */
    public void requestSubmit(int stuId, int subject) {
        String userKey = UserInfoUtils.getUserKey();
        Map<String, Object> map = RequestUtils.getMap();
        map.put("userKey", userKey);
        map.put("stuId", stuId);
        map.put("date", date);
        map.put("subject", subject);
        map.put("start", item.getStarTime());
        map.put("end", item.getEndTime());
        map.put("nn", item.getNn());
        String sign = RequestUtils.getsign(map);
        MyObserver<String> observer = new MyObserver<>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.optBoolean("Success")) {
                        ViewUtils.showToast(getApplicationContext(), object.optString("Msg"));
                        Intent intent = new Intent();
                        // The result carries an empty Intent, and the activity does not finish
                        // itself. The caller gets code 1002 when this screen closes.
                        setResult(1002, intent);
                    } else {
                        ViewUtils.showToast(getApplicationContext(), object.optString("Msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("onError" + e.getMessage());
            }
        });
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance()
                .APP_CoachYuLiu(userKey, stuId, date, subject, item.getStarTime(), item.getEndTime(), item.getNn(), sign, "koudai", map.get("timestamp").toString()), observer);
    }

    private void closeKeyboard() {
        // peekDecorView returns null when the window has no decor yet; the check avoids calling
        // getWindowToken on null.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Reads the outer data and selected fields directly. getItem and getItemId return null and 0;
     * the click listener works from position instead.
     */
    class ReserveListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            ViewHolder holder;
            // Reused rows keep their ViewHolder in the view tag, so findViewById runs only when a
            // row is first inflated.
            if (view == null) {
                view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_selector_str, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            SearchStuEntity entity = data.get(position);
            holder.name.setText(entity.getNAME());
            // A SEX value of 1 shows the male label. Every other value shows the female label.
            if (entity.getSEX() == 1) {
                holder.sex.setText("男");
            } else {
                holder.sex.setText("女");
            }
            holder.tell.setText(entity.getPhone());
            // The box is set on every bind, both checked and unchecked, because a recycled row
            // keeps whatever state it showed before.
            if (selected == position) {
                holder.box.setChecked(true);
            } else {
                holder.box.setChecked(false);
            }
            return view;
        }

        class ViewHolder {
            @BindView(R.id.name)
            TextView name;
            @BindView(R.id.tell)
            TextView tell;
            @BindView(R.id.sex)
            TextView sex;
            @BindView(R.id.box)
            CheckBox box;

            ViewHolder(View view) {
                // Fills the four fields through the generated ViewHolder binding.
                ButterKnife.bind(this,view);
            }
        }
    }

    /**
     * Intent extra keys that a starting activity uses for the slot and the date string.
     */
    public static final String DATA = "DATA";
    public static final String DATE = "DATE";
}
