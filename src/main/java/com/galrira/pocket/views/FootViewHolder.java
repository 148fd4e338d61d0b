package com.galrira.pocket.views;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 列表底部：正在加载 / 没有更多，两行加在 foot_recycview 的根布局里
 */
public class FootViewHolder extends RecyclerView.ViewHolder {
    public View loadMoreLl;
    public View noMoreLl;

    public FootViewHolder(View itemView) {
        super(itemView);
        loadMoreLl = addRow(itemView, "正在加载...");
        noMoreLl = addRow(itemView, "没有更多了");
        noMoreLl.setVisibility(View.GONE);
    }

    private View addRow(View itemView, String text) {
        TextView row = new TextView(itemView.getContext());
        row.setGravity(Gravity.CENTER);
        int pad = (int) (itemView.getResources().getDisplayMetrics().density * 10);
        row.setPadding(0, pad, 0, pad);
        row.setText(text);
        if (itemView instanceof ViewGroup) {
            ((ViewGroup) itemView).addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return row;
    }
}
