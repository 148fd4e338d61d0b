/*
 * Shows a vertical RecyclerView inside a PtrMyFragmeLayout, using the activity_order_st_time
 * layout. Only the layout manager is set here, with no adapter or refresh handler. The view is
 * inflated and bound once, then reused on later onCreateView calls.
 */
package com.galrira.pocket.fragment;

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
import com.galrira.pocket.base.BaseFragment;
import com.galrira.pocket.views.PtrMyFragmeLayout;

/**
 * 预约练车选时间（Fragment 形式，布局同 OrderCarSelectTimeActivity）
 */
public class OrderCarStTimeFragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ptr_fresh)
    PtrMyFragmeLayout ptrFresh;
    Unbinder unbinder;
    private View view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // After the first inflate the cached view is returned again, detached from any previous
        // parent, so the bindings and layout manager are set only once.
        if (view == null) {
            view = inflater.inflate(R.layout.activity_order_st_time, container, false);
            unbinder = ButterKnife.bind(this, view);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            // A RecyclerView lays out no items until a layout manager is set, so this must come
            // before any adapter is attached.
            recyclerview.setLayoutManager(manager);
        } else {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        return view;
    }
}
