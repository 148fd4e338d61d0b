/*
 * Shows a grid of seven dates starting today, each formatted as month and day, through a plain
 * ArrayAdapter; no selection handling is set here. The view is inflated and bound once, and the
 * cached view is reused afterwards.
 */
package com.galrira.pocket.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 考试预约 —— 选择日期的一页：从今天起 7 天
 */
public class SelectTimeFragment extends BaseFragment {
    @BindView(R.id.grid)
    GridView grid;
    Unbinder unbinder;
    private View view;

    public static SelectTimeFragment getInstances() {
        return new SelectTimeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_select_time, container, false);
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

    private void initView() {
        List<String> days = new ArrayList<>();
        // The MM-dd pattern gives a two-digit month and a two-digit day joined by a hyphen.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        // Calendar.add carries over month and year ends, so a range starting on a month's last day
        // continues with day 01 of the next month.
        for (int i = 0; i < 7; i++) {
            days.add(format.format(calendar.getTime()));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        // simple_list_item_1 draws each date string in its single TextView.
        grid.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, days));
    }
}
