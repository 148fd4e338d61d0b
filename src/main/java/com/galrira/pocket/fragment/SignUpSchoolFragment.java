/*
 * Shows a vertical list of driving schools in a fragment whose root view is inflated and bound
 * only once. The first onCreateView builds the view and sets up the list through initView. Later
 * calls detach the cached view from its old parent and return it again. Tapping a row starts
 * DriverSchoolDetailActivity with the tapped row position as the SCHOOL_ID extra.
 */
package com.galrira.pocket.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galrira.pocket.R;
import com.galrira.pocket.activity_signup.DriverSchoolDetailActivity;
import com.galrira.pocket.adapter.SignUpSchoolAdapter;
import com.galrira.pocket.base.BaseFragment;
import com.galrira.pocket.utils.OnitemClickListener;
import com.galrira.pocket.views.RecycleViewDivider;

/**
 * 报名 —— 驾校列表
 */
public class SignUpSchoolFragment extends BaseFragment {
    /**
     * Filled by SignUpSchoolFragment_ViewBinding when ButterKnife.bind runs on the first
     * onCreateView.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    Unbinder unbinder;
    /**
     * Cached root view. It is non-null after the first onCreateView, which makes later calls skip
     * inflating, binding and initView.
     */
    private View view;
    private SignUpSchoolAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_sign_up_school, container, false);
            unbinder = ButterKnife.bind(this, view);
            initView();
        } else {
            // The reused view may still be attached to the container it had before. Android
            // refuses to add a view that already has a parent, so it is removed here first.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        return view;
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(manager);
        recyclerview.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, 2, getResources().getColor(R.color.list_line)));
        // The adapter is created once per cached view, so the list keeps its adapter when the
        // fragment's view is recreated.
        adapter = new SignUpSchoolAdapter(getActivity());
        recyclerview.setAdapter(adapter);
        adapter.setOnitemClickListener(new OnitemClickListener() {
            @Override
            public void onItemClick(int position) {
                // 演示数据，没有驾校 id，按行号打开
                startActivity(new Intent(getActivity(), DriverSchoolDetailActivity.class).putExtra("SCHOOL_ID", position));
            }
        });
    }
}
