/*
 * Shows the theory score ranking for one subject and one date range. getInstances stores both
 * values in fields and in the arguments bundle, and onCreateView reads them back from the
 * arguments. It then binds the ListView to a ScoreRankAdapter over the shared data list and calls
 * requestRank once. requestRank signs subject and seacthDate, decrypts the Data field of a
 * successful response with Secret.decrypt, parses it with Gson into RankEntity objects, and
 * refreshes the list and the empty-state view.
 */
package com.galrira.pocket.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galrira.pocket.R;
import com.galrira.pocket.adapter.ScoreRankAdapter;
import com.galrira.pocket.base.BaseFragment;
import com.galrira.pocket.bean.RankEntity;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.Secret;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 成绩排行：一个时间段（1 全部，2 今天，3 本周，4 本月）的理论考试排行榜
 */
public class RankDateFragment extends BaseFragment {
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.nothing)
    LinearLayout nothing;
    Unbinder unbinder;
    private View view;
    /**
     * Subject number, sent under the key "subject".
     */
    private int sub;
    /**
     * Date-range code, sent under the key "seacthDate".
     */
    private int dateType;
    private ScoreRankAdapter adapter;
    private List<RankEntity> data = new ArrayList<>();

    public static RankDateFragment getInstances(int sub, int dateType) {
        RankDateFragment instance = new RankDateFragment();
        instance.sub = sub;
        instance.dateType = dateType;
        // The arguments bundle survives re-creation of the fragment by the system, which goes
        // through the no-argument constructor and loses the fields set above.
        Bundle args = new Bundle();
        args.putInt("sub", sub);
        args.putInt("dateType", dateType);
        instance.setArguments(args);
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            if (getArguments() != null) {
                // The current field values serve as defaults when a key is missing from the
                // arguments.
                sub = getArguments().getInt("sub", sub);
                dateType = getArguments().getInt("dateType", dateType);
            }
            view = inflater.inflate(R.layout.fragment_rank_date, container, false);
            unbinder = ButterKnife.bind(this, view);
            // The adapter is given the same list instance that requestRank clears and refills.
            adapter = new ScoreRankAdapter(getActivity(), data);
            list.setAdapter(adapter);
            requestRank();
        } else {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        return view;
    }

    public void requestRank() {
        Map<String, Object> map = RequestUtils.getMap();
        map.put("subject", sub);
        map.put("seacthDate", dateType);
        String sign = RequestUtils.getsign(map);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetTheoryScoreList(sub, dateType, sign, "koudai", map.get("timestamp").toString()),
                new MyObserver<String>(new ObserverOnListener<String>() {
                    @Override
                    public void onNext(String result) {
                        LogUtils.e("GetTheoryScoreList" + result);
                        // Cleared before parsing, so an unsuccessful or malformed response shows
                        // an empty list rather than old rows.
                        data.clear();
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.optBoolean("Success")) {
                                String decrypt = Secret.decrypt(jsonObject.optString("Data"));
                                List<RankEntity> rank = new Gson().fromJson(decrypt, new TypeToken<List<RankEntity>>() {
                                }.getType());
                                // Gson returns null for empty input, which leaves the list empty.
                                if (rank != null) {
                                    data.addAll(rank);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Runs after a JSONException too, so the list and empty hint always match
                        // the cleared or refilled data.
                        adapter.updata(data);
                        nothing.setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("onError" + e.getMessage());
                        // data is not cleared on error, so rows from an earlier successful call
                        // stay visible and keep the hint hidden.
                        nothing.setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);
                    }
                }));
    }
}
