/*
 * Renders a city picker: adapter position 0 is a grid of hot cities, and every later position
 * shows one city from the data list, shifted by one. A city row gets a letter header when its
 * letter differs from the previous city's, and otherwise a divider line. Each row is tagged with
 * one of the view constants and carries its letter as content description, which code holding the
 * view can read. Hot-city taps are posted to the handler as a Message, and list-row taps go to
 * OnItemClickListener with the index into data.
 */
package com.galrira.pocket.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrira.pocket.R;
import com.galrira.pocket.bean.CityCurrencyBean;
import com.galrira.pocket.views.ScrollGridView;

import java.util.ArrayList;
import java.util.List;

public class CitySelectorAdapter extends RecyclerView.Adapter<CitySelectorAdapter.CitySelectorViewHolder> {

    /**
     * Tags placed on itemView: 0 for the hot-city row, 1 for the first city row, 2 for a row that
     * starts a new letter group, and 3 for a row inside a group.
     */
    public static final int CITY_HOT_VIEW = 0;
    public static final int FIRST_STICKY_VIEW = 1;
    public static final int HAS_STICKY_VIEW = 2;
    public static final int NONE_STICKY_VIEW = 3;

    private List<CityCurrencyBean> data;
    private Context context;
    private Handler handler;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Matched by substring against city names each time row 0 binds. The order here sets the order
     * of the grid.
     */
    private List<String> hotCity;//热门城市

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public CitySelectorAdapter(Context context, List<CityCurrencyBean> data, Handler handler) {
        hotCity = new ArrayList<>();
        this.context = context;
        this.data = data;
        this.handler = handler;
        hotCity.add("北京");
        hotCity.add("上海");
        hotCity.add("深圳");
        hotCity.add("广州");
        hotCity.add("长沙");
        hotCity.add("重庆");
        hotCity.add("天津");
        hotCity.add("杭州");
        hotCity.add("南京");
    }

    @Override
    public CitySelectorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout because getItemViewType is not overridden.
        // onBindViewHolder therefore toggles which parts are visible for the hot row and for city
        // rows.
        View view = LayoutInflater.from(context).inflate(R.layout.item_city_selected, parent, false);
        return new CitySelectorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CitySelectorViewHolder holder, int position) {
        // The hot row hides the city parts and shows the grid container. It then returns early, so
        // none of the city-row code below runs for it.
        if (position == 0) {
            holder.line.setVisibility(View.GONE);
            holder.letter.setVisibility(View.GONE);
            holder.cityName.setVisibility(View.GONE);
            holder.hodLl.setVisibility(View.VISIBLE);
            // Clearing the content description and click listener stops a recycled city row from
            // carrying its old letter or tap action.
            holder.itemView.setTag(CITY_HOT_VIEW);
            holder.itemView.setContentDescription("");
            holder.itemView.setOnClickListener(null);
            List<CityCurrencyBean> hotData = new ArrayList<>();
            // The outer loop over hot names keeps the grid in hotCity order. A bean is added once
            // per hot name its name contains. Example: a bean named "北京市" matches "北京" and lands
            // in the first cell.
            for (String city : hotCity) {
                for (CityCurrencyBean cityCurrencyBean : data) {
                    if (cityCurrencyBean.getName().contains(city)) {
                        hotData.add(cityCurrencyBean);
                    }
                }
            }
            // A new GridAdapter and listener are built on each bind of row 0, so the grid reflects
            // the current contents of data.
            GridAdapter adapter = new GridAdapter(hotData);
            holder.hodCityGrid.setAdapter(adapter);
            holder.hodCityGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The grid position indexes hotData directly; GridAdapter.getItem is not used.
                    CityCurrencyBean city = hotData.get(position);
                    Message message = new Message();
                    // Only obj is set, so the handler receives the chosen CityCurrencyBean with
                    // the default what value.
                    message.obj = city;
                    handler.sendMessage(message);
                }
            });
            return;
        }
        // Adapter position 1 maps to data index 0, because the hot row takes position 0.
        int newPosition = position - 1;
        CityCurrencyBean city = data.get(newPosition);
        holder.hodLl.setVisibility(View.GONE);
        holder.cityName.setVisibility(View.VISIBLE);
        holder.cityName.setText(city.getName());
        // The first city always shows its letter, since it has no previous city to compare with.
        if (position == 1) {
            holder.line.setVisibility(View.GONE);
            holder.letter.setVisibility(View.VISIBLE);
            holder.letter.setText(city.getLeter());
            holder.itemView.setTag(FIRST_STICKY_VIEW);
        } else {
            // Example: if data[2] has letter "A" and data[3] has "B", position 4 shows header "B"
            // with tag HAS_STICKY_VIEW. If both are "B", it shows only the divider and is tagged
            // NONE_STICKY_VIEW. The data must be grouped by letter for each letter to get a single
            // header.
            CityCurrencyBean cityBefore = data.get(newPosition - 1);
            // getLeter must not return null for the earlier city.
            if (cityBefore.getLeter().equals(city.getLeter())) {
                holder.letter.setVisibility(View.GONE);
                holder.line.setVisibility(View.VISIBLE);
                holder.itemView.setTag(NONE_STICKY_VIEW);
            } else {
                holder.line.setVisibility(View.GONE);
                holder.letter.setVisibility(View.VISIBLE);
                holder.letter.setText(city.getLeter());
                holder.itemView.setTag(HAS_STICKY_VIEW);
            }
        }

        holder.itemView.setContentDescription(city.getLeter());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // position - 1 equals newPosition, so the listener receives an index into
                    // data, not an adapter position.
                    mOnItemClickListener.onItemClick(position - 1);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The extra row is the hot-city grid, so an empty data list still produces one row.
        return data.size() + 1;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    class CitySelectorViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hod_city_grid)
        ScrollGridView hodCityGrid;
        @BindView(R.id.hod_ll)
        LinearLayout hodLl;
        @BindView(R.id.letter)
        TextView letter;
        @BindView(R.id.city_name)
        TextView cityName;
        @BindView(R.id.line)
        TextView line;

        public CitySelectorViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * A BaseAdapter for the hot-city grid. It is an inner class so it can inflate cells with the
     * outer adapter's context.
     */
    class GridAdapter extends BaseAdapter {
        private List<CityCurrencyBean> mdata;

        public GridAdapter(List<CityCurrencyBean> mdata) {
            this.mdata = mdata;
        }

        @Override
        public int getCount() {
            return mdata.size();
        }

        @Override
        public Object getItem(int position) {
            // getItem and getItemId return fixed values. The click listener in onBindViewHolder
            // reads hotData itself instead.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A new cell and holder are made only when no recycled view is passed in. A recycled
            // view already carries its holder in its tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_hot_city, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            CityCurrencyBean city = mdata.get(position);
            viewHolder.hot_city.setText(city.getName());

            return convertView;
        }

        class ViewHolder {
            @BindView(R.id.hot_city)
            TextView hot_city;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
