/*
 * Supplies a grid with one cell per LuXianPointBean, showing the bean's image and title. getItem
 * returns the bean itself, so a click handler can read any of its fields. The list is taken from
 * LuXianPointBean.getData() once in the constructor, and getCount follows that list's size. Rows
 * are recycled through a ViewHolder cached in each view's tag.
 */
package com.galrira.pocket.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrira.pocket.R;
import com.galrira.pocket.bean.LuXianPointBean;

import java.util.List;

/**
 * 路线指令宫格（15 个项目），getItem 返回 LuXianPointBean
 */
public class CaiJiLuXianAdapter extends BaseAdapter {
    private Context context;
    private List<LuXianPointBean> data;

    public CaiJiLuXianAdapter(Context context) {
        this.context = context;
        // The list is fetched only here, so the grid keeps showing this same list object for the
        // adapter's whole life.
        this.data = LuXianPointBean.getData();
    }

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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with parent but attachToRoot false applies the parent's layout parameters,
            // while leaving the grid to add the view itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bobao, parent, false);
            holder = new ViewHolder();
            holder.img = convertView.findViewById(R.id.img);
            holder.name = convertView.findViewById(R.id.name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The position indexes the same list as getCount, so it is always within range for
        // positions that the grid requests.
        LuXianPointBean bean = data.get(position);
        holder.img.setImageResource(bean.getImgid());
        holder.name.setText(bean.getTitle());
        return convertView;
    }

    class ViewHolder {
        ImageView img;
        TextView name;
    }
}
