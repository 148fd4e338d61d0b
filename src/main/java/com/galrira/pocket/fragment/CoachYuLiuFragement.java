/*
 * Shows the items for one date passed at creation, with a placeholder when there are none. The
 * list reference and date live only in fields, so a recreated instance starts with a null list and
 * shows it empty. The view and adapter are built once per instance; later lists go through updata
 * to the same adapter along with the stored date.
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
import com.galrira.pocket.adapter.YuLiuAdapter;
import com.galrira.pocket.base.BaseBean;
import com.galrira.pocket.base.BaseFragment;
import com.galrira.pocket.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class CoachYuLiuFragement extends BaseFragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.nothing)
    LinearLayout nothing;
    private View view;
    private int width;
    /**
     * Holds the caller's list reference as given, or null until initView replaces it.
     */
    private List<BaseBean> data;
    private YuLiuAdapter adapter;
    Unbinder unbinder;
    private String date;
    /**
     * The list reference and date are kept in fields, not arguments. A null list, as after the
     * system recreates the fragment, is shown empty.
     */
    public static CoachYuLiuFragement getInstances(List<BaseBean> list,String date) {
        CoachYuLiuFragement coachYuLiuFragement = new CoachYuLiuFragement();
        coachYuLiuFragement.data = list;
        coachYuLiuFragement.date= date;
        return coachYuLiuFragement;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated and bound only on the first call. Later calls detach the cached view from its
        // old parent so it can be added again.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_item_reserve, null);
            width = ScreenUtils.getScreenWidth(getActivity());
            unbinder = ButterKnife.bind(this, view);
            initView();
        } else {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        return view;
    }

    private void initView(){
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.addItemDecoration(new DividerItemDecoration(getActivity(),DividerItemDecoration.VERTICAL));
        // A null list becomes an empty one, so the adapter and the size check always get a list.
        if (data == null) {
            data = new ArrayList<>();
        }
        adapter = new YuLiuAdapter(getActivity(),data,date);
        recyclerview.setAdapter(adapter);
        // The placeholder is chosen once, from the list present when the view is built.
        if (data.size()==0){
            nothing.setVisibility(View.VISIBLE);
        }else {
            nothing.setVisibility(View.GONE);
        }

    }

    public void updata(List<BaseBean> list) {
        // Sends the new list and the stored date to the adapter. adapter is only set in initView,
        // so this must not be called before the view is first created.
        adapter.update(list,date);

    }
}
