/*
 * Supplies list rows built from maps. Each map gives a drawable id under "img" and a title under
 * "title", which getView places into item_basics_skill. getItem returns the whole map. Rows are
 * recycled through a ViewHolder kept in each view's tag, so the findViewById lookups run once per
 * inflated row.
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

import java.util.List;
import java.util.Map;

/**
 * 基础学习列表：每行一张图（"img"）和标题（"title"）
 */
public class SkillAdapter extends BaseAdapter {
    /**
     * Every map must hold an Integer under "img" and a String under "title", because getView casts
     * both values without checking them.
     */
    private List<Map<String, Object>> data;
    private Context context;

    public SkillAdapter(List<Map<String, Object>> data, Context context) {
        this.data = data;
        this.context = context;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_basics_skill, parent, false);
            holder = new ViewHolder();
            holder.img = convertView.findViewById(R.id.img);
            holder.title = convertView.findViewById(R.id.title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Map<String, Object> map = data.get(position);
        // A missing "img" key gives null, and unboxing null throws NullPointerException. A value
        // of any other type throws ClassCastException.
        holder.img.setImageResource((Integer) map.get("img"));
        // The cast succeeds for null, so a missing title does not throw at this point.
        holder.title.setText((String) map.get("title"));
        return convertView;
    }

    class ViewHolder {
        ImageView img;
        TextView title;
    }
}
