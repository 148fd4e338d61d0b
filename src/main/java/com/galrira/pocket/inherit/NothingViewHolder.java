package com.galrira.pocket.inherit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galrira.pocket.R;

/**
 * The "empty list" row (layout nothing_list); the adapter sets the text.
 */
public class NothingViewHolder extends RecyclerView.ViewHolder {

    public TextView nothingInfo;

    public NothingViewHolder(View itemView) {
        super(itemView);
        nothingInfo = itemView.findViewById(R.id.nothing_info);
    }
}
