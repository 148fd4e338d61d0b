/*
 * Shows, at the bottom of the screen and at full width, the unused coupons returned for the saved
 * user key, and reports the choice to the Handler passed in. The coupon request starts at the end
 * of onCreate, and its answer fills two parallel lists that back the ListView. A tap on a row or
 * on the no-use view calls dismiss first and only then messages the handler.
 */
package com.galrira.pocket.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galrira.pocket.R;
import com.galrira.pocket.bean.YHQBean;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.Secret;
import com.galrira.pocket.utils.UserInfoUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 优惠券选择。选中一张发 what=121（obj 为 YHQBean），不使用优惠券发 what=120。
 */
public class YhqDialog extends Dialog {

    private Context context;
    private Handler handler;
    /**
     * data and names stay index-aligned: names.get(i) is the label shown for data.get(i), and both
     * are cleared and refilled together on each response, which is why a row position can index
     * data directly.
     */
    private List<YHQBean> data = new ArrayList<>();
    private List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView nothing;

    public YhqDialog(Context context, Handler handler, int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.handler = handler;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_yhq, null);
        setContentView(view);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        ListView list = view.findViewById(R.id.list);
        nothing = view.findViewById(R.id.nothing_info);
        // The adapter wraps the names list itself, so the response handler only edits names and
        // then calls notifyDataSetChanged.
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dismiss();
                Message message = Message.obtain();
                message.what = 121;
                message.obj = data.get(position);
                handler.sendMessage(message);
            }
        });
        view.findViewById(R.id.no_use).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                handler.sendEmptyMessage(120);
            }
        });
        // The request is made last because its callback touches adapter and nothing, which exist
        // only after the lines above have run.
        requestCoupon();
    }

    /**
     * 我的优惠券，只列出未使用的
     */
    private void requestCoupon() {
        String userKey = UserInfoUtils.getUserKey();
        Map<String, Object> map = RequestUtils.getMap();
        map.put("Userkey", userKey);
        // getsign receives the map once it holds Userkey but not yet sign, so the signature is
        // computed before sign itself is added.
        String sign = RequestUtils.getsign(map);
        map.put("sign", sign);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetCoupon(map), new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String result) {
                LogUtils.e("resultGetCoupon" + result);
                // Both lists are cleared before parsing, so a response that is unsuccessful or is
                // not valid JSON ends with an empty list and the empty-state text shown.
                data.clear();
                names.clear();
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.optBoolean("Success")) {
                        // The Data field is decrypted first, and only the decrypted text is parsed
                        // by Gson as a list of YHQBean.
                        String decrypt = Secret.decrypt(object.optString("Data"));
                        List<YHQBean> list = new Gson().fromJson(decrypt, new TypeToken<List<YHQBean>>() {
                        }.getType());
                        if (list != null) {
                            for (YHQBean bean : list) {
                                // Used coupons are dropped; a kept coupon with name A and money 10
                                // is labelled "A  ¥10".
                                if (!bean.isIsUse()) {
                                    data.add(bean);
                                    names.add(bean.getName() + "  ¥" + bean.getMoney());
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                adapter.notifyDataSetChanged();
                nothing.setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(Throwable e) {
                // On error the lists and views are left as they were; only a log line is written.
                LogUtils.e("onError" + e.getMessage());
            }
        }));
    }
}
