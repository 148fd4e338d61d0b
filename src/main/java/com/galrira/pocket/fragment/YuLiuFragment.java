/*
 * Lists the reserve time slots for one date in a vertical RecyclerView through
 * CoachOrderCarReserveAdapter, and shows the nothing layout when the list is empty. The list and
 * date come from getInstances. The view is inflated, bound and set up on the first onCreateView
 * only; later calls return the same view. updata then gives the adapter a new list for the same
 * date and recomputes the empty state.
 */
package com.galrira.pocket.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galrira.pocket.R;
import com.galrira.pocket.adapter.CoachOrderCarReserveAdapter;
import com.galrira.pocket.base.BaseFragment;
import com.galrira.pocket.bean.ReserveBean;
import com.galrira.pocket.utils.ScreenUtils;

import java.util.List;

public class YuLiuFragment extends BaseFragment
{

    private List<ReserveBean.YuLiuTimesBean> YuLiuTimes;
    private View view;
    Unbinder unbinder;
    private int width;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.nothing)
    LinearLayout nothing;
    private CoachOrderCarReserveAdapter adapter;
    private String date;

    /**
     * Stores the list and date on the instance; the same list reference is later passed to the
     * adapter.
     */
    public static YuLiuFragment getInstances(List<ReserveBean.YuLiuTimesBean> YuLiuTimes, String date)
    {
        YuLiuFragment fragment = new YuLiuFragment();
        fragment.YuLiuTimes = YuLiuTimes;
        fragment.date = date;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Cached view: it is inflated once, and on later calls it is removed from its previous
        // parent so it can be attached again.
        if (view == null)
        {
            view = inflater.inflate(R.layout.fragment_item_reserve, null);
            width = ScreenUtils.getScreenWidth(getActivity());// 获取屏幕的宽度
            // Binding comes before initView, because initView uses recyclerview and nothing.
            unbinder = ButterKnife.bind(this, view);
            initView();
        } else
        {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
            {
                parent.removeView(view);
            }
        }

        return view;
    }

    private void initView()
    {
        recyclerview.setItemAnimator(new DefaultItemAnimator());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        recyclerview.addItemDecoration(dividerItemDecoration);
        // YuLiuTimes must be non-null here: its size() is read below without a null check, unlike
        // the mlist check in updata.
        adapter = new CoachOrderCarReserveAdapter(getActivity(), YuLiuTimes,date);
        recyclerview.setAdapter(adapter);
        // Empty-state visibility is set here and again in updata.
        if (YuLiuTimes.size() == 0)
        {
            nothing.setVisibility(View.VISIBLE);
        } else
        {
            nothing.setVisibility(View.GONE);
        }
    }


    /**
     * Call only after onCreateView has run, since adapter and nothing are set then. The stored
     * date is passed unchanged, and the YuLiuTimes field is not replaced.
     */
    public void updata(List<ReserveBean.YuLiuTimesBean> mlist)
    {
        // The adapter is updated before the null check, so a null mlist still reaches
        // adapter.update; a null or empty list then shows the nothing layout.
        adapter.update(mlist,date);
        if (mlist == null || mlist.size() == 0)
        {
            nothing.setVisibility(View.VISIBLE);
        } else
        {
            nothing.setVisibility(View.GONE);
        }
    }
}
