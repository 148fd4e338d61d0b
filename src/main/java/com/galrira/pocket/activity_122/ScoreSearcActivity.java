/*
 * Score lookup screen that sets its title text, shows a vertical list of five rows with
 * alternating background colors, and makes the go-back view finish the screen. Each holder binds
 * its own child views, which lets onBindViewHolder color each row's container by position. The
 * header text views other than the title are bound but not written to here.
 */
package com.galrira.pocket.activity_122;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.utils.RxView;

public class ScoreSearcActivity extends BaseActivity {

    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.position)
    TextView position;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.hone)
    TextView hone;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private SoreSearchAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_search);
        ButterKnife.bind(this);
        title.setText("成绩查询");
        initView();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        adapter = new SoreSearchAdapter();
        recyclerview.setAdapter(adapter);

        // Only goBack is passed, so the handler needs no check of the view id.
        RxView.setOnClickListeners(new RxView.Action1<View>() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, goBack);
    }

    class SoreSearchAdapter extends RecyclerView.Adapter<SoreSearchAdapter.SoreSearchViewHolder> {


        @NonNull
        @Override
        public SoreSearchViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflating with attachToRoot false lets the RecyclerView attach the row itself and
            // keeps the parent's layout params.
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_score_search, viewGroup, false);
            SoreSearchViewHolder browseViewHolder = new SoreSearchViewHolder(view);
            return browseViewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull SoreSearchAdapter.SoreSearchViewHolder browseViewHolder, int i) {
            // Even positions (0, 2, 4) get #f5f5f7 and odd positions (1, 3) get #ffffff. Both
            // branches set a color, so a recycled row never keeps the previous row's shade.
            if(i%2==0){
                browseViewHolder.parent.setBackgroundColor(Color.parseColor("#f5f5f7"));
            }else {
                browseViewHolder.parent.setBackgroundColor(Color.parseColor("#ffffff"));
            }
        }

        @Override
        public int getItemCount() {
            // Fixed count: the list always shows five rows.
            return 5;
        }

        class SoreSearchViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.sub)
            TextView sub;
            /**
             * Shares its name with the activity's date field but refers to the row's own view.
             */
            @BindView(R.id.date)
            TextView date;
            @BindView(R.id.score)
            TextView score;
            @BindView(R.id.parent)
            LinearLayout parent;

            public SoreSearchViewHolder(View itemView) {
                super(itemView);
                // Binds against the row view, so lookups stay inside this row. Without this call,
                // parent would stay null and onBindViewHolder would fail on it.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
