// Stand-in for the lljjcoder city picker's CityPickerView (liji.library.dev:citypickerview, not served for the support libraries):
// a bottom dialog with a title bar (cancel, title, confirm) over side-by-side province, city and
// district lists from the app's assets; picking a province or city refills the lists to its right,
// and confirm reports the picked three.
package com.lljjcoder.style.citypickerview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citylist.utils.CityListLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The province, city and district levels are plain ListViews where a row is picked by tapping,
 * while the library's picker shows rotating wheels picked by scrolling; so here the visible-items
 * setting only sets the height of the lists, at 40dp per item.
 */
public class CityPickerView {

    private Context mContext;
    private CityConfig mConfig = new CityConfig.Builder().build();
    private OnCityItemClickListener mListener;

    private List<ProvinceBean> mProvinces = new ArrayList<>();
    private int mProvinceIndex;
    private int mCityIndex;
    private int mDistrictIndex;
    private NameAdapter mProvinceAdapter;
    private NameAdapter mCityAdapter;
    private NameAdapter mDistrictAdapter;

    /**
     * Keeps the context the dialog is shown in (an Activity) and loads the city data.
     */
    public void init(Context context) {
        mContext = context;
        CityListLoader.getInstance().loadCityData(context);
    }

    public void setConfig(CityConfig config) {
        mConfig = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        mListener = listener;
    }

    public void showCityPicker() {
        if (mContext == null) {
            throw new IllegalStateException("CityPickerView.init(Context) was not called");
        }
        mProvinces = new ArrayList<>();
        for (ProvinceBean province : CityListLoader.getInstance().getProvinceList()) {
            if (mConfig.isShowGAT() || !isGAT(province.getId())) {
                mProvinces.add(province);
            }
        }
        mProvinceIndex = Math.max(0, indexOfProvince(mConfig.getDefaultProvinceName()));
        mCityIndex = Math.max(0, indexOfCity(mConfig.getDefaultCityName()));
        mDistrictIndex = Math.max(0, indexOfDistrict(mConfig.getDefaultDistrict()));

        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout titleBar = new LinearLayout(mContext);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(Color.parseColor(mConfig.getTitleBackgroundColor()));
        TextView cancel = barText(mConfig.getCancelText(), mConfig.getCancelTextColor(), mConfig.getCancelTextSize());
        TextView title = barText(mConfig.getTitle(), mConfig.getTitleTextColor(), mConfig.getTitleTextSize());
        title.setGravity(Gravity.CENTER);
        TextView confirm = barText(mConfig.getConfirmText(), mConfig.getConfirmTextColor(), mConfig.getConfirmTextSize());
        titleBar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp2px(44)));
        titleBar.addView(title, new LinearLayout.LayoutParams(0, dp2px(44), 1f));
        titleBar.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp2px(44)));
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout lists = new LinearLayout(mContext);
        lists.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(lists, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                dp2px(40) * Math.max(1, mConfig.getVisibleItems())));

        CityConfig.WheelType type = mConfig.getWheelType();
        mProvinceAdapter = new NameAdapter();
        addList(lists, mProvinceAdapter, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mProvinceIndex = position;
                mCityIndex = 0;
                mDistrictIndex = 0;
                refresh();
            }
        });
        mCityAdapter = null;
        mDistrictAdapter = null;
        if (type != CityConfig.WheelType.PRO) {
            mCityAdapter = new NameAdapter();
            addList(lists, mCityAdapter, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    mCityIndex = position;
                    mDistrictIndex = 0;
                    refresh();
                }
            });
        }
        if (type == CityConfig.WheelType.PRO_CITY_DIS) {
            mDistrictAdapter = new NameAdapter();
            addList(lists, mDistrictAdapter, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    mDistrictIndex = position;
                    refresh();
                }
            });
        }
        refresh();

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (mListener != null) {
                    mListener.onSelected(selectedProvince(), selectedCity(), selectedDistrict());
                }
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (mListener != null) {
                    mListener.onCancel();
                }
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (!mConfig.isShowBackground()) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
        dialog.show();
    }

    private void refresh() {
        List<String> names = new ArrayList<>();
        for (ProvinceBean province : mProvinces) {
            names.add(province.getName());
        }
        mProvinceAdapter.set(names, mProvinceIndex);
        if (mCityAdapter != null) {
            names = new ArrayList<>();
            for (CityBean city : cities()) {
                names.add(city.getName());
            }
            mCityAdapter.set(names, mCityIndex);
        }
        if (mDistrictAdapter != null) {
            names = new ArrayList<>();
            for (DistrictBean district : districts()) {
                names.add(district.getName());
            }
            mDistrictAdapter.set(names, mDistrictIndex);
        }
    }

    private List<CityBean> cities() {
        return mProvinceIndex < mProvinces.size()
                ? mProvinces.get(mProvinceIndex).getCityList() : new ArrayList<CityBean>();
    }

    private List<DistrictBean> districts() {
        List<CityBean> cities = cities();
        return mCityIndex < cities.size()
                ? cities.get(mCityIndex).getDistrictList() : new ArrayList<DistrictBean>();
    }

    // A level with nothing to pick (no data, or not shown) is reported as a bean with an empty name.
    private ProvinceBean selectedProvince() {
        return mProvinceIndex < mProvinces.size() ? mProvinces.get(mProvinceIndex) : new ProvinceBean("", "");
    }

    private CityBean selectedCity() {
        List<CityBean> cities = cities();
        return mCityAdapter != null && mCityIndex < cities.size() ? cities.get(mCityIndex) : new CityBean("", "");
    }

    private DistrictBean selectedDistrict() {
        List<DistrictBean> districts = districts();
        return mDistrictAdapter != null && mDistrictIndex < districts.size()
                ? districts.get(mDistrictIndex) : new DistrictBean("", "");
    }

    private int indexOfProvince(String name) {
        for (int i = 0; i < mProvinces.size(); i++) {
            if (mProvinces.get(i).getName().equals(name)) {
                return i;
            }
        }
        return -1;
    }

    private int indexOfCity(String name) {
        List<CityBean> cities = cities();
        for (int i = 0; i < cities.size(); i++) {
            if (cities.get(i).getName().equals(name)) {
                return i;
            }
        }
        return -1;
    }

    private int indexOfDistrict(String name) {
        List<DistrictBean> districts = districts();
        for (int i = 0; i < districts.size(); i++) {
            if (districts.get(i).getName().equals(name)) {
                return i;
            }
        }
        return -1;
    }

    // Taiwan (71), Hong Kong (81) and Macao (82) by the first two digits of the code.
    private static boolean isGAT(String code) {
        return code != null && (code.startsWith("71") || code.startsWith("81") || code.startsWith("82"));
    }

    private void addList(LinearLayout lists, NameAdapter adapter, AdapterView.OnItemClickListener listener) {
        ListView list = new ListView(mContext);
        list.setDivider(new ColorDrawable(Color.parseColor(mConfig.getLineColor())));
        list.setDividerHeight(mConfig.getLineHeigh());
        list.setAdapter(adapter);
        list.setOnItemClickListener(listener);
        adapter.list = list;
        lists.addView(list, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
    }

    private TextView barText(String text, String color, int sizeSp) {
        TextView view = new TextView(mContext);
        view.setText(text);
        view.setTextColor(Color.parseColor(color));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setPadding(dp2px(16), 0, dp2px(16), 0);
        return view;
    }

    private int dp2px(float dp) {
        return (int) (dp * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * One list's names; the selected one is shown dark and bold. Rows use the configured item
     * layout when there is one.
     */
    private class NameAdapter extends BaseAdapter {

        private List<String> names = new ArrayList<>();
        private int selected;
        private ListView list;

        void set(List<String> names, int selected) {
            this.names = names;
            this.selected = selected;
            notifyDataSetChanged();
            if (list != null && selected < names.size()) {
                list.setSelection(Math.max(0, selected - 1));
            }
        }

        @Override
        public int getCount() {
            return names.size();
        }

        @Override
        public Object getItem(int position) {
            return names.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView;
            if (row == null) {
                row = createRow(parent);
            }
            TextView text = row instanceof TextView ? (TextView) row
                    : (TextView) row.findViewById(mConfig.getCustomItemTextViewId());
            text.setText(names.get(position));
            boolean isSelected = position == selected;
            text.setTextColor(isSelected ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            text.setTypeface(null, isSelected ? Typeface.BOLD : Typeface.NORMAL);
            return row;
        }

        private View createRow(ViewGroup parent) {
            if (mConfig.getCustomItemLayout() != 0 && mConfig.getCustomItemTextViewId() != 0) {
                View row = LayoutInflater.from(mContext).inflate(mConfig.getCustomItemLayout(), parent, false);
                if (row instanceof TextView || row.findViewById(mConfig.getCustomItemTextViewId()) instanceof TextView) {
                    return row;
                }
            }
            TextView row = new TextView(mContext);
            row.setGravity(Gravity.CENTER);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            row.setMinHeight(dp2px(40));
            return row;
        }
    }
}
