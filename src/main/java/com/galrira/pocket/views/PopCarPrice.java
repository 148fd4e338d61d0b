/*
 * Popup list of used-car price ranges that reports the chosen range to a Handler. Tapping a row
 * builds a map from the three parallel arrays at that position, sends it as a message with what 1
 * and dismisses the popup.
 */
package com.galrira.pocket.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.galrira.pocket.R;

import java.util.HashMap;

/**
 * 二手车价格筛选下拉框。选中后发消息，obj 为 {"ONE": 最低价, "TWO": 最高价, "INFO": 文字}，单位元，0 表示不限。
 */
public class PopCarPrice extends PopupWindow {

    /**
     * INFOS, MIN and MAX are indexed by the same list position, so they must stay the same length
     * and order.
     */
    private static final String[] INFOS = {"不限", "3万以下", "3-5万", "5-10万", "10万以上"};
    private static final int[] MIN = {0, 0, 30000, 50000, 100000};
    /**
     * A 0 in MIN or MAX means no bound on that side: the last row has a minimum of 100000 and no
     * maximum, and the first row has neither bound.
     */
    private static final int[] MAX = {0, 30000, 50000, 100000, 0};

    public PopCarPrice(Context context, final Handler handler) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_car_price, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        ListView list = view.findViewById(R.id.list);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, INFOS));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                HashMap<String, Object> map = new HashMap<>();
                // Example: tapping the third row (position 2) puts ONE=30000, TWO=50000 and INFO
                // "3-5万", with the prices as boxed Integers.
                map.put("ONE", MIN[position]);
                map.put("TWO", MAX[position]);
                map.put("INFO", INFOS[position]);
                Message message = Message.obtain();
                // The receiving handler tells this message apart by what being 1.
                message.what = 1;
                message.obj = map;
                handler.sendMessage(message);
                dismiss();
            }
        });
    }
}
