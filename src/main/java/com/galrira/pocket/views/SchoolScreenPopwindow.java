/*
 * Popup that shows, in a grid, the districts whose parent code matches a given code, with an extra
 * first cell for no area limit and one cell highlighted as selected. The constructor sizes the
 * window from the screen and binds the grid and the two buttons. It then loads all districts from
 * District.json once into AllData. mdata holds the filtered subset that the adapter reads; tapping
 * a cell changes selected, ChagneCity refilters mdata and resets selected, and each refreshes the
 * grid.
 */
package com.galrira.pocket.views;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrira.pocket.R;
import com.galrira.pocket.bean.CityCurrencyBean;
import com.galrira.pocket.utils.PublicWayUtils;
import com.galrira.pocket.utils.ScreenUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 筛选-搜索
 */
public class SchoolScreenPopwindow extends PopupWindow {

    private View mMenuView;
    private Context context;
    @BindView(R.id.grid)
    ScrollGridView grid;
    @BindView(R.id.diss)
    RelativeLayout diss;
    @BindView(R.id.sure)
    RelativeLayout sure;
    private GridAdapter gridAdapter;
    /**
     * Districts for the current parent code, in file order; the adapter shows them from position 1
     * onward.
     */
    private List<CityCurrencyBean> mdata = new ArrayList<>();
    /**
     * Every district parsed from District.json, kept so ChagneCity can refilter without reading
     * the file again.
     */
    private List<CityCurrencyBean> AllData;
    /**
     * Adapter position of the highlighted cell, so 0 means the no-area-limit cell rather than the
     * first district.
     */
    private int selected = 0;//记录当前选中的
    private String Code;
    private int width;
    private final int height;

    public SchoolScreenPopwindow(Context context,String code) {
        this.context = context;
        this.Code = code;
        width = ScreenUtils.getScreenWidth(context);
        height = ScreenUtils.getScreenHeight(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pop_school_screen, null);
        // Must come before initView, which reads grid.
        ButterKnife.bind(this, mMenuView);
        setAnimationStyle(R.style.AnimPop);
        this.setContentView(mMenuView);
        // Width is 11/15 of the screen: on a 1080 px wide screen, 1080*11 = 11880, and 11880/15 =
        // 792 px.
        this.setWidth(width*11/15 );
        // Height is the screen height less the status bar and 91 dp (60 + 28 + 3) converted to
        // pixels.
        this.setHeight(height- ScreenUtils.getStatusHeight(context)- ScreenUtils.dip2px(context,60+28+3));
        this.setFocusable(true);
        // Together with focusable and the background drawable set next, this lets a tap outside
        // the popup dismiss it.
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(ContextCompat.getDrawable(context,R.color.transparent));

        initView();
    }

    private void initView() {
        String json = PublicWayUtils.getJson(context, "District.json");
        Type type = new TypeToken<List<CityCurrencyBean>>() {
        }.getType();
        AllData = new Gson().fromJson(json, type);
        for (CityCurrencyBean bean:AllData){
            // Matches by exact string equality on the parent code.
            if (bean.getParent_code().equals(Code)) mdata.add(bean);
        }
        gridAdapter = new GridAdapter();
        grid.setAdapter(gridAdapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only moves the highlight; nothing outside the popup is told of the choice here.
                selected = position;
                gridAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Refilters AllData for another parent code and moves the highlight back to the no-area-limit
     * cell; it relies on AllData and gridAdapter, which the constructor sets.
     */
    public void ChagneCity(String parentCode){
        mdata.clear();
        selected = 0;
        for (CityCurrencyBean bean:AllData){
            if (bean.getParent_code().equals(parentCode)) mdata.add(bean);
        }
        gridAdapter.notifyDataSetChanged();
    }

    class GridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // One extra cell ahead of the districts, so an empty mdata still shows the
            // no-area-limit cell.
            return mdata.size() + 1;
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
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A recycled row brings its holder in the tag, so only new rows are inflated and
            // bound.
            if (convertView == null){
                convertView = LayoutInflater.from(context).inflate(R.layout.item_district,null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Style is set on every call, because a recycled row may carry the other state.
            if (selected == position) {
                holder.hot_city.setBackgroundResource(R.drawable.shape_line_main);
                holder.hot_city.setTextColor(ContextCompat.getColor(context,R.color.main_color));
            } else {
                holder.hot_city.setBackgroundResource(R.drawable.shape_line_gray);
                holder.hot_city.setTextColor(ContextCompat.getColor(context,R.color.text_exam_light));
            }
            if (position == 0){
                holder.hot_city.setText("不限地区");
            }else{
                // Shifted by one because position 0 is the no-area-limit cell: position 3 shows
                // mdata.get(2).
                CityCurrencyBean bean = mdata.get(position - 1);
                holder.hot_city.setText(bean.getName());
            }
            return convertView;
        }

        class ViewHolder {
            @BindView(R.id.hot_city)
            TextView hot_city;
            ViewHolder(View view) {
                ButterKnife.bind(this,view);
            }
        }
    }

    /**
     * Receives clicks from both the diss and sure buttons through the listeners attached by the
     * binding class.
     */
    @OnClick({R.id.diss, R.id.sure})
    public void onViewClicked(View view) {
        view.getId();
    }
}
