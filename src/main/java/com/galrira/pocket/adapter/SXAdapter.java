/*
 * Supplies a fixed set of filter chips to a RecyclerView. The constructor fills a list of strings
 * chosen by type, and each row shows one string in an item_selector TextView. Position 0 is always
 * drawn highlighted with white text and the other rows with a gray outline, since the adapter
 * keeps no selection state and handles no taps.
 */
package com.galrira.pocket.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrira.pocket.R;
import com.galrira.pocket.R;

import java.util.ArrayList;
import java.util.List;

public class SXAdapter extends RecyclerView.Adapter<SXAdapter.SXViewHoldor> {
    private Context context;
    private List<String> data;

    /**
     * Type 1 lists license classes, type 2 school categories and type 3 districts, each starting
     * with 不限. Any other type leaves the list empty, so getItemCount returns 0.
     */
    public SXAdapter(Context context, int type) {
        data = new ArrayList<>();
        this.context = context;
        if (type== 1){
            data.add("不限");
            data.add("C1小车手动挡");
            data.add("C2小车自动挡");
        }

        if (type == 2){
            data.add("不限");
            data.add("认证驾校");
            data.add("口碑驾校");
            data.add("热度驾校");
        }
        if (type == 3){
            data.add("不限");
            data.add("雨花区");
            data.add("芙蓉区");
            data.add("开福区");
            data.add("岳麓区");
            data.add("天心区");
            data.add("望城区");
            data.add("浏阳县");
            data.add("宁乡县");
        }
    }

    @NonNull
    @Override
    public SXViewHoldor onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_selector, parent, false);
        return new SXViewHoldor(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SXViewHoldor holdor, int position) {
        // Both branches set the background and text color because rows are recycled and may carry
        // the other style; e.g. a row reused from position 0 would otherwise stay highlighted.
        if (position == 0){
            holdor.text.setBackgroundResource(R.drawable.buttom_round_main);
            holdor.text.setTextColor(ContextCompat.getColor(context,R.color.white));
        }else {
            holdor.text.setBackgroundResource(R.drawable.two_raduis_gray_line);
            holdor.text.setTextColor(ContextCompat.getColor(context,R.color.text_new));
        }
        holdor.text.setText(data.get(position));

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class SXViewHoldor extends RecyclerView.ViewHolder {
        @BindView(R.id.text)
        TextView text;

        public SXViewHoldor(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
