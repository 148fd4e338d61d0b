/*
 * Order info screen that sets a header title, then lays out a vertical list with a divider. The
 * list's adapter inflates a fixed row layout for exactly two positions, and each row shows that
 * inflated layout as it is. The type and state text views are bound but not written to here.
 */
package com.galrira.pocket.activity_122;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.utils.TitleUtil;
import com.galrira.pocket.views.RecycleViewDivider;

public class OTTOrderInfoActivity extends BaseActivity {

    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private OTTOrderInfoAdapter adapter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ott_order_info);
        ButterKnife.bind(this);
        TitleUtil.setTitle(this, "考试预约");
        initView();
    }

    private void initView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        // Adds a RecycleViewDivider built with the HORIZONTAL constant, a size argument of 2 and
        // the list_line color.
        RecycleViewDivider divider = new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 2, getResources().getColor(R.color.list_line));
        recyclerview.addItemDecoration(divider);
        adapter = new OTTOrderInfoAdapter();
        recyclerview.setAdapter(adapter);
    }

    class OTTOrderInfoAdapter extends RecyclerView.Adapter<OTTOrderInfoAdapter.OTTOrderInfoViewHolder>{


        @NonNull
        @Override
        public OTTOrderInfoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflates against the parent without attaching, so the RecyclerView adds the row
            // itself while the parent's layout params still apply.
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_ott_order_info, viewGroup, false);
            OTTOrderInfoViewHolder browseViewHolder = new OTTOrderInfoViewHolder(view);
            return browseViewHolder;
        }

        /**
         * No per-position binding takes place, so every row shows the inflated layout unchanged.
         */
        @Override
        public void onBindViewHolder(@NonNull OTTOrderInfoViewHolder browseViewHolder, int i) {

        }

        @Override
        public int getItemCount() {
            // Fixed count: the list always shows two rows, at positions 0 and 1.
            return 2;
        }

        /**
         * The holder keeps only the row view and exposes no child views.
         */
        class OTTOrderInfoViewHolder extends RecyclerView.ViewHolder{

            public OTTOrderInfoViewHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
