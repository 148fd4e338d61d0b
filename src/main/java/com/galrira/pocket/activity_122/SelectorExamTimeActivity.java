/*
 * Builds a screen that shows a two-page ViewPager above a fixed-length list, with a next button
 * that opens OTTOrderInfoActivity. onCreate sets the layout, binds the annotated fields with
 * ButterKnife, sets the title through TitleUtil, and only then calls initView, because initView
 * uses the bound views. One RxView listener is registered on four views and branches on the
 * clicked view's id. The list rows come from SeExamTimeAdapter, which binds no data.
 */
package com.galrira.pocket.activity_122;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrira.pocket.R;
import com.galrira.pocket.adapter.MyFragmentPageAdapter;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.fragment.SelectTimeFragment;
import com.galrira.pocket.utils.RxView;
import com.galrira.pocket.utils.TitleUtil;
import com.galrira.pocket.views.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class SelectorExamTimeActivity extends BaseActivity {

    @BindView(R.id.kc)
    TextView kc;
    @BindView(R.id.kc_ll)
    LinearLayout kcLl;
    @BindView(R.id.viewpage)
    ViewPager viewpage;
    @BindView(R.id.arrow_left)
    ImageView arrowLeft;
    @BindView(R.id.arrow_right)
    ImageView arrowRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.can_order)
    TextView canOrder;
    @BindView(R.id.next)
    TextView next;
    /**
     * Filled only in initView with the two SelectTimeFragment pages and then passed to
     * MyFragmentPageAdapter; calling initView again would append two more entries.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private SelectTimeFragment fragment1;
    private SelectTimeFragment fragment2;
    /**
     * Holds only the list adapter; the pager's adapter is a local variable in initView.
     */
    private SeExamTimeAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selector_exam_time);
        ButterKnife.bind(this);
        TitleUtil.setTitle(this, "考试预约");
        initView();
    }

    private void initView() {
        // Each field gets the result of its own getInstances call, and both are added to the page
        // list in that order.
        fragment1 = SelectTimeFragment.getInstances();
        fragment2 = SelectTimeFragment.getInstances();
        fragments.add(fragment1);
        fragments.add(fragment2);
        // This local variable shadows the adapter field, so the field never refers to the pager
        // adapter.
        MyFragmentPageAdapter adapter = new MyFragmentPageAdapter(getSupportFragmentManager(),fragments);
        viewpage.setAdapter(adapter);

        // The switch has a case only for next, so taps on arrowLeft, arrowRight and kcLl reach the
        // listener but change nothing.
        RxView.setOnClickListeners(new RxView.Action1<View>() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.next:
                        startActivity(new Intent(getApplicationContext(),OTTOrderInfoActivity.class));
                        break;
                }
            }
        },arrowLeft,arrowRight,kcLl,next);

        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
           manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(manager);
        // The divider is drawn in the list_line color, and the layout manager above makes the list
        // scroll vertically.
        recyclerview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 2, getResources().getColor(R.color.list_line)));
        this.adapter = new SeExamTimeAdapter();
        recyclerview.setAdapter(this.adapter);

    }

    /**
     * Inner, not static, so onCreateViewHolder can call the activity's getApplicationContext. It
     * inflates item_se_exam_time for each holder, leaves onBindViewHolder empty and reports a
     * count of 4, so the list always shows four rows exactly as the layout draws them.
     */
    public class SeExamTimeAdapter extends RecyclerView.Adapter<SeExamTimeAdapter.SeExamTimeViewHolder> {
        @NonNull
        @Override
        public SeExamTimeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Passing the parent with attachToRoot false gives the row layout params from the
            // RecyclerView while leaving attachment to the RecyclerView itself.
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_se_exam_time, viewGroup, false);
            return new SeExamTimeViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull SeExamTimeViewHolder seExamTimeViewHolder, int i) {

        }

        @Override
        public int getItemCount() {
            return 4;
        }

        /**
         * Keeps no view references, because nothing is bound to the rows.
         */
        class SeExamTimeViewHolder extends RecyclerView.ViewHolder {
            public SeExamTimeViewHolder(View itemView) {
                super(itemView);

            }


        }
    }
}
