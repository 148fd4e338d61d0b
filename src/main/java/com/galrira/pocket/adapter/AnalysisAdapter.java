/*
 * Supplies a grid of cells, each with a drawable and a title. The constructor chooses one of two
 * item sets from count and builds two parallel lists. A count of exactly 16 takes the
 * LuXianPointBean items plus one night-driving item, and any other count takes nine fixed items.
 * The shown count is then capped at the number of items built, so getView never indexes past the
 * lists. Rows are inflated from item_bobao once and then recycled through a ViewHolder.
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

import java.util.ArrayList;
import java.util.List;

/**
 * 技巧分析宫格。16 项是科目三（15 个路考项目加夜间行驶），其他是科目二的项目。
 */
public class AnalysisAdapter extends BaseAdapter {
    private Context context;
    /**
     * The number of cells reported to the grid. After the constructor it is at most titles.size().
     */
    private int count;
    /**
     * Parallel to titles: the drawable at index i belongs with the title at index i, so both lists
     * must always be appended together.
     */
    private List<Integer> imgs = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public AnalysisAdapter(Context context, int count) {
        this.context = context;
        // Only the exact value 16 selects this set. For example, 15 or 17 both fall through to the
        // nine fixed items.
        if (count == 16) {
            for (LuXianPointBean bean : LuXianPointBean.getData()) {
                imgs.add(bean.getImgid());
                titles.add(bean.getTitle());
            }
            imgs.add(R.drawable.lx_17);
            titles.add("夜间行驶");
        } else {
            int[] two = {R.drawable.skill_two1, R.drawable.skill_two2, R.drawable.skill_two3,
                    R.drawable.skill_two4, R.drawable.skill_two5, R.drawable.skill_two6,
                    R.drawable.skill_two7, R.drawable.skill_two8, R.drawable.skill_two9};
            String[] twoTitles = {"安全带", "点火开关", "方向盘", "离合器", "加速踏板",
                    "制动踏板", "驻车制动", "座椅调整", "后视镜"};
            for (int i = 0; i < two.length; i++) {
                imgs.add(two[i]);
                titles.add(twoTitles[i]);
            }
        }
        // Examples: with count 16 and LuXianPointBean.getData() returning 15 beans, titles holds
        // 16 entries and count stays 16. With count 20 the else branch builds 9 entries, so count
        // becomes min(20, 9) = 9. A count of 0 or below gives an empty grid.
        this.count = Math.min(count, titles.size());
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int position) {
        // Returns the title string, not the drawable id, so callers of getItem receive text.
        return titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means the row is new. A recycled row already carries its ViewHolder
        // as its tag, which saves repeating the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bobao, parent, false);
            holder = new ViewHolder();
            holder.img = convertView.findViewById(R.id.img);
            holder.name = convertView.findViewById(R.id.name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.img.setImageResource(imgs.get(position));
        holder.name.setText(titles.get(position));
        return convertView;
    }

    class ViewHolder {
        ImageView img;
        TextView name;
    }
}
