/*
 * Builds an exam selection screen with a collapsible panel, a fixed-length list and buttons to go
 * back or go on to SelectorExamTimeActivity. onCreate sets the layout, binds fields with
 * ButterKnife and writes the title directly into the bound title view before initView runs. One
 * RxView listener handles four views: arrow rotates itself and toggles the UMExpandLayout, next
 * opens the time screen, go_back finishes the activity. The list shows ten rows from
 * SelectorExaminaAdapter, which binds no data.
 */
package com.galrira.pocket.activity_122;

import android.animation.ObjectAnimator;
import android.content.Intent;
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
import com.galrira.pocket.views.RecycleViewDivider;
import com.galrira.pocket.views.UMExpandLayout;

public class SelectorExaminationActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.go_back)
    RelativeLayout goBack;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.sub)
    TextView sub;
    @BindView(R.id.exam_name)
    TextView examName;
    @BindView(R.id.qiehuan)
    LinearLayout qiehuan;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.yuanyin)
    TextView yuanyin;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.center_ll)
    LinearLayout centerLl;
    @BindView(R.id.arrow)
    RelativeLayout arrow;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.shaixuan)
    LinearLayout shaixuan;
    @BindView(R.id.umexpan)
    UMExpandLayout umexpan;
    @BindView(R.id.next)
    TextView next;
    /**
     * Set once in initView and only ever holds the SelectorExaminaAdapter.
     */
    private SelectorExaminaAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selector_examination);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind, since title is null until then.
        title.setText("考试预约");
        initView();

    }

    private void initView() {
        // qiehuan is registered too, but the switch has no case for its id, so its taps do
        // nothing.
        RxView.setOnClickListeners(new RxView.Action1<View>() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.arrow:
                       // The direction is chosen from the state before toggleExpand runs.
                       // Expanded: the arrow turns from 0 to 180 degrees over 200 ms and the panel
                       // collapses. Collapsed: it turns from 180 back to 0 and the panel expands.
                       // Both animations give an explicit start angle, so a tap during a running
                       // animation makes the arrow jump to that angle first.
                       if (umexpan.getisExpand()){
                           ObjectAnimator animator = ObjectAnimator.ofFloat(arrow, "rotation",
                                   new float[]{0.0F, 180.0F});
                           animator.setDuration(200L);
                           animator.start();
                       }else {
                           ObjectAnimator animator = ObjectAnimator.ofFloat(arrow, "rotation",
                                   new float[]{180.0F, 0.0F});
                           animator.setDuration(200L);
                           animator.start();
                       }
                       // Called after the animation starts; moving it above the branch would flip
                       // the rotation direction.
                       umexpan.toggleExpand();
                        break;
                    case R.id.next:
                        startActivity(new Intent(getApplicationContext(),SelectorExamTimeActivity.class));
                        break;
                    case R.id.go_back:
                        finish();
                        break;
                }
            }
        },qiehuan,arrow,next,goBack);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(manager);
        // Same divider as on the time screen, but with size argument 1 instead of 2.
        recyclerview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.list_line)));
        adapter = new SelectorExaminaAdapter();
        recyclerview.setAdapter(adapter);

    }

    /**
     * Inflates item_selector_examina per holder and leaves binding empty. getItemCount is fixed at
     * 10, so the list always shows ten identical rows whatever the screen's other views show.
     */
    class SelectorExaminaAdapter extends RecyclerView.Adapter<SelectorExaminaAdapter.SelectorExaminaViewHolder> {
        @NonNull
        @Override
        public SelectorExaminaViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_selector_examina, viewGroup, false);
            return new SelectorExaminaViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull SelectorExaminaViewHolder selectorExaminaViewHolder, int i) {

        }

        @Override
        public int getItemCount() {
            return 10;
        }

        class SelectorExaminaViewHolder extends RecyclerView.ViewHolder {
            public SelectorExaminaViewHolder(View itemView) {
                super(itemView);

            }
        }
    }
}
