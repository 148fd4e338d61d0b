/*
 * Bottom dialog for choosing a province, city and district from three cascading lists, filled from
 * JSON files in assets. initData parses all three levels once and fills the province names.
 * Choosing a province rebuilds the city list from entries whose parent code matches, which in turn
 * rebuilds the district list, and every change refreshes the preview text. The three index fields
 * and the filtered lists are the shared state read by getAddress, which feeds both the preview and
 * the confirm callback.
 */
package com.galrira.pocket.views;

import android.app.Dialog;
import android.content.Context;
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
import com.galrira.pocket.bean.CityCurrencyBean;
import com.galrira.pocket.utils.PublicWayUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市区选择（底部弹框），数据来自 assets 的 Provinces.json、Cities.json、District.json。
 * 点确定回调 "省市区" 拼好的文字。
 */
public class PopCitySelector extends Dialog {

    /**
     * Full parsed data for each level; a list is replaced only when parsing returns non-null, and
     * otherwise stays empty.
     */
    private List<CityCurrencyBean> shengAll = new ArrayList<>();
    private List<CityCurrencyBean> shiAll = new ArrayList<>();
    private List<CityCurrencyBean> quAll = new ArrayList<>();
    /**
     * Cities and districts under the current province and city, kept in the same order as the name
     * lists shown by the adapters, so one list position indexes both.
     */
    private List<CityCurrencyBean> shiData = new ArrayList<>();
    private List<CityCurrencyBean> quData = new ArrayList<>();
    /**
     * The adapters are built on these lists, so the code clears or fills them in place and then
     * calls notifyDataSetChanged rather than replacing them.
     */
    private List<String> shengNames = new ArrayList<>();
    private List<String> shiNames = new ArrayList<>();
    private List<String> quNames = new ArrayList<>();
    private ArrayAdapter<String> shengAdapter;
    private ArrayAdapter<String> shiAdapter;
    private ArrayAdapter<String> quAdapter;
    /**
     * Current selection for each level. It may point past the end of an empty list, so getAddress
     * and the change methods check the bounds before reading.
     */
    private int shengIndex = 0;
    private int shiIndex = 0;
    private int quIndex = 0;
    private TextView selected;
    private OnClickSureListener onClickSureListener;

    public interface OnClickSureListener {
        void click(String address);
    }

    public void setOnClickSureListener(OnClickSureListener onClickSureListener) {
        this.onClickSureListener = onClickSureListener;
    }

    public PopCitySelector(Context context, int themeResId) {
        super(context, themeResId);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_city_selector, null);
        setContentView(view);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        selected = view.findViewById(R.id.selected);
        ListView shen = view.findViewById(R.id.shen);
        ListView shi = view.findViewById(R.id.shi);
        ListView qu = view.findViewById(R.id.qu);
        shengAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, shengNames);
        shiAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, shiNames);
        quAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, quNames);
        shen.setAdapter(shengAdapter);
        shi.setAdapter(shiAdapter);
        qu.setAdapter(quAdapter);

        shen.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a province resets the city and district to their first entries through
                // changeSheng.
                shengIndex = position;
                changeSheng();
            }
        });
        shi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                shiIndex = position;
                changeShi();
            }
        });
        qu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                quIndex = position;
                showSelected();
            }
        });
        view.findViewById(R.id.diss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onClickSureListener != null) {
                    onClickSureListener.click(getAddress());
                }
            }
        });
        // Must run after the adapters exist, because it notifies them and fills the lists they
        // display.
        initData(context);
    }

    private void initData(Context context) {
        Gson gson = new Gson();
        List<CityCurrencyBean> list = gson.fromJson(PublicWayUtils.getJson(context, "Provinces.json"), new TypeToken<List<CityCurrencyBean>>() {
        }.getType());
        if (list != null) shengAll = list;
        list = gson.fromJson(PublicWayUtils.getJson(context, "Cities.json"), new TypeToken<List<CityCurrencyBean>>() {
        }.getType());
        if (list != null) shiAll = list;
        list = gson.fromJson(PublicWayUtils.getJson(context, "District.json"), new TypeToken<List<CityCurrencyBean>>() {
        }.getType());
        if (list != null) quAll = list;
        // Province names follow shengAll order, so a clicked position is directly the index into
        // shengAll.
        for (CityCurrencyBean bean : shengAll) {
            shengNames.add(bean.getName());
        }
        shengAdapter.notifyDataSetChanged();
        // Fills the city and district lists for the first province, so the dialog opens with a
        // full default address.
        changeSheng();
    }

    //选了省，刷新市和区
    private void changeSheng() {
        shiData.clear();
        shiNames.clear();
        // Guards against an empty province list, such as when Provinces.json fails to parse; the
        // city list then stays empty.
        if (shengIndex < shengAll.size()) {
            String code = shengAll.get(shengIndex).getCode();
            for (CityCurrencyBean bean : shiAll) {
                // A city belongs to the province when its parent code equals the province code; a
                // null province code matches nothing.
                if (code != null && code.equals(bean.getParent_code())) {
                    shiData.add(bean);
                    shiNames.add(bean.getName());
                }
            }
        }
        shiAdapter.notifyDataSetChanged();
        // Reset before changeShi so that it reads the first city of the new province rather than
        // an old position.
        shiIndex = 0;
        changeShi();
    }

    //选了市，刷新区
    private void changeShi() {
        quData.clear();
        quNames.clear();
        if (shiIndex < shiData.size()) {
            String code = shiData.get(shiIndex).getCode();
            for (CityCurrencyBean bean : quAll) {
                if (code != null && code.equals(bean.getParent_code())) {
                    quData.add(bean);
                    quNames.add(bean.getName());
                }
            }
        }
        quAdapter.notifyDataSetChanged();
        // Reset so that getAddress reads the first district of the new city.
        quIndex = 0;
        showSelected();
    }

    private void showSelected() {
        selected.setText(getAddress());
    }

    /**
     * Concatenates the names with no separators and skips any level whose index is out of range:
     * when the chosen city has no districts, the result is the province plus the city only.
     */
    private String getAddress() {
        StringBuilder sb = new StringBuilder();
        if (shengIndex < shengAll.size()) sb.append(shengAll.get(shengIndex).getName());
        if (shiIndex < shiData.size()) sb.append(shiData.get(shiIndex).getName());
        if (quIndex < quData.size()) sb.append(quData.get(quIndex).getName());
        return sb.toString();
    }
}
