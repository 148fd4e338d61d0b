/*
 * Shows a fixed menu of three entries, each opening its own activity: 12123 login, score search
 * and credit card. The root view is inflated and bound once, and later onCreateView calls reuse
 * it. ButterKnife's generated binding routes taps on the three views to onViewClicked, which picks
 * the activity by view id.
 */
package com.galrira.pocket.fragment_main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.galrira.pocket.R;
import com.galrira.pocket.activity_122.OneTwoTwoLoginActivity;
import com.galrira.pocket.activity_122.ScoreSearcActivity;
import com.galrira.pocket.activity_Credit_Card.CreditCardActivity;
import com.galrira.pocket.base.BaseFragment;

/**
 * 交通服务：12123 考试预约、成绩查询、信用卡
 */
public class TrafficServiceFragment extends BaseFragment {
    Unbinder unbinder;
    /**
     * Cached root view, kept so later onCreateView calls return it instead of inflating a new one.
     */
    private View view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_traffic_service, container, false);
            unbinder = ButterKnife.bind(this, view);
        } else {
            // Detaching the reused view from its earlier parent lets the framework attach it again
            // without an already-has-a-parent error.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        return view;
    }

    /**
     * Only these three ids are wired to this method, so each tap matches exactly one case below
     * and starts one activity.
     */
    @OnClick({R.id.ott_login, R.id.score_search, R.id.credit_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ott_login:
                startActivity(new Intent(getActivity(), OneTwoTwoLoginActivity.class));
                break;
            case R.id.score_search:
                startActivity(new Intent(getActivity(), ScoreSearcActivity.class));
                break;
            case R.id.credit_card:
                startActivity(new Intent(getActivity(), CreditCardActivity.class));
                break;
        }
    }
}
