/*
 * Shows a notice list in a vertical RecyclerView inside a pull-to-refresh layout. Both pull
 * gestures, refresh and load-more, only post a task that ends the indicator after 2000 ms. Neither
 * requests data or touches the adapter, which is built from the application context alone.
 */
package com.galrira.pocket.activity_ecommended_rewards;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrira.pocket.R;
import com.galrira.pocket.adapter.NoticeTJAdapter;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.utils.TitleUtil;
import com.galrira.pocket.views.PtrMyFragmeLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class NoticeTJActivity extends BaseActivity {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.ptr_fresh)
    PtrMyFragmeLayout ptrFresh;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_tj);
        ButterKnife.bind(this);
        TitleUtil.setTitle(this, "通知");
        initView();
    }

    private void initView() {
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setItemAnimator(new DefaultItemAnimator());
        recycler.setLayoutManager(llm);
        // The adapter is referenced only by the RecyclerView; the activity keeps no field for it.
        NoticeTJAdapter adapter = new NoticeTJAdapter(getApplicationContext());
        recycler.setAdapter(adapter);
        // PtrDefaultHandler2 supplies the default checks for when refresh and load-more may start,
        // so only the two begin callbacks are overridden.
        ptrFresh.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // postDelayed runs the task on the UI thread after 2000 ms, so refreshComplete is
                // called from the thread that owns the view.
                ptrFresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ptrFresh.refreshComplete();
                    }
                }, 2000);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                ptrFresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ptrFresh.refreshComplete();
                    }
                }, 2000);
            }
        });
    }
}
