/*
 * Shows a list of ten placeholder rows through HotSchoolAdapter and plays a video in at most one
 * row at a time. A row click calls play, which first stops any current video, then adds a new
 * VideoView to that row's playerContainer and hides its prepareView. stop reverses both steps. The
 * fragment registers with EventBus when its view is first built, and stops playback on EvStopVideo
 * or in onDestroy. player and playing are always set and cleared together.
 */
package com.galrira.pocket.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galrira.pocket.R;
import com.galrira.pocket.adapter.HotSchoolAdapter;
import com.galrira.pocket.base.BaseFragment;
import com.galrira.pocket.bean.EvStopVideo;
import com.galrira.pocket.utils.OnitemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 报名 —— 热门驾校（头部广告加视频列表）
 */
public class SignUpHotSchoolFragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    Unbinder unbinder;
    private View view;
    private HotSchoolAdapter adapter;
    private List<String> data = new ArrayList<>();
    /**
     * 列表里只有一个播放器：点到哪一行就放进那一行的 playerContainer，离开报名页（EvStopVideo）时停下并拿走
     */
    private VideoView player;
    private HotSchoolAdapter.HotScContentViewHolder playing;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_sign_up_hot_school, container, false);
            // Registered only on the first inflate, matching the single unregister in onDestroy;
            // EventBus throws if the same subscriber registers twice.
            EventBus.getDefault().register(this);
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
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(manager);
        // Rows hold only the index strings "0" to "9".
        for (int i = 0; i < 10; i++) {
            data.add(i + "");
        }
        adapter = new HotSchoolAdapter(getActivity(), data);
        recyclerview.setAdapter(adapter);
        adapter.setClickListener(new OnitemClickListener() {
            @Override
            public void onItemClick(int position) {
                play(position);
            }
        });
    }

    private void play(int position) {
        // Stopping first means at most one VideoView exists across all rows.
        stop();
        // Returns null when the row is not currently laid out, and the instanceof check also
        // rejects any other holder type; in both cases nothing plays and the earlier video has
        // already been stopped.
        RecyclerView.ViewHolder holder = recyclerview.findViewHolderForAdapterPosition(position);
        if (!(holder instanceof HotSchoolAdapter.HotScContentViewHolder)) {
            return;
        }
        playing = (HotSchoolAdapter.HotScContentViewHolder) holder;
        player = new VideoView(getActivity());
        playing.playerContainer.addView(player, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        playing.prepareView.setVisibility(View.GONE);
        player.start();
    }

    private void stop() {
        // A non-null player implies a non-null playing, because play sets both together.
        if (player != null) {
            player.stopPlayback();
            // The row gets its prepareView back and loses the player, so a reused holder shows no
            // stale video.
            playing.playerContainer.removeView(player);
            playing.prepareView.setVisibility(View.VISIBLE);
            player = null;
            playing = null;
        }
    }

    //离开报名页时停止播放
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EvStopVideo evStopVideo) {
        stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Playback is stopped before unregistering, so no EvStopVideo arrives after the fragment
        // is gone.
        stop();
        EventBus.getDefault().unregister(this);
    }
}
