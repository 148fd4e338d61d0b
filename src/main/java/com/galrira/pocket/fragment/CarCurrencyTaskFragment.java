/*
 * Runs the daily sign-in and invite-friends tasks. When the view is first built, it asks the
 * server whether today's sign-in is done, and setSignIn keeps isSignIn and the sign_in label in
 * step with the answer. A tap on sign_in sends the sign-in request only while isSignIn is false.
 * On success it marks the task done and posts EvBaseBean(1) on the default EventBus. A tap on
 * invite opens InvitationFriendsActivity. Both requests sign the parameter map they send and read
 * the timestamp back from that same map for the call.
 */
package com.galrira.pocket.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.galrira.pocket.R;
import com.galrira.pocket.activity_personal.InvitationFriendsActivity;
import com.galrira.pocket.base.BaseFragment;
import com.galrira.pocket.bean.EvBaseBean;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.utils.ViewUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * 学车币 —— 任务：每日签到、邀请好友
 */
public class CarCurrencyTaskFragment extends BaseFragment {
    @BindView(R.id.sign_in)
    TextView signIn;
    @BindView(R.id.invite)
    TextView invite;
    Unbinder unbinder;
    private View view;
    /**
     * Mirrors the server's sign-in state and starts false, so a tap before requestState answers
     * still sends a sign-in request.
     */
    private boolean isSignIn = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached, so binding and the state request happen only once; on later
        // calls the cached view is detached from its old parent first, because a view can have
        // only one parent.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_car_currency_task, container, false);
            unbinder = ButterKnife.bind(this, view);
            requestState();
        } else {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        return view;
    }

    @OnClick({R.id.sign_in, R.id.invite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sign_in:
                // Once signed in, further taps send nothing, so a finished task cannot be
                // submitted twice from this page.
                if (!isSignIn) {
                    requestSignIn();
                }
                break;
            case R.id.invite:
                startActivity(new Intent(getActivity(), InvitationFriendsActivity.class));
                break;
        }
    }

    /**
     * 今天是否已签到
     */
    public void requestState() {
        String userKey = UserInfoUtils.getUserKey();
        // The sign is computed over the map after "Userkey" is added, so the call must carry the
        // same user key and the timestamp from this map; map.get("timestamp").toString() throws
        // NullPointerException if the map has no timestamp.
        Map<String, Object> map = RequestUtils.getMap();
        map.put("Userkey", userKey);
        String sign = RequestUtils.getsign(map);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetIntegralOperationInfo(userKey, sign, "koudai", map.get("timestamp").toString()),
                new MyObserver<String>(new ObserverOnListener<String>() {
                    @Override
                    public void onNext(String result) {
                        LogUtils.e("GetIntegralOperationInfo" + result);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // An unsuccessful response leaves isSignIn and the label unchanged;
                            // malformed JSON is only printed and has the same effect.
                            if (jsonObject.optBoolean("Success")) {
                                setSignIn(jsonObject.optBoolean("IsSignIn"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure is only logged, and the label keeps its "去签到" or
                        // earlier text.
                        LogUtils.e("onError" + e.getMessage());
                    }
                }));
    }

    /**
     * 签到领学车币（GainIntegral type 1），成功后通知页面刷新余额
     */
    public void requestSignIn() {
        String userKey = UserInfoUtils.getUserKey();
        Map<String, Object> map = RequestUtils.getMap();
        map.put("Userkey", userKey);
        // The type value 1 is both signed in the map and passed to GainIntegral, so the two must
        // change together or the sign will not match the sent parameters.
        map.put("type", 1);
        String sign = RequestUtils.getsign(map);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GainIntegral(userKey, 1, sign, "koudai", map.get("timestamp").toString()),
                new MyObserver<String>(new ObserverOnListener<String>() {
                    @Override
                    public void onNext(String result) {
                        LogUtils.e("GainIntegral" + result);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // The server's Msg is shown for failures as well as successes.
                            ViewUtils.showToast(getActivity(), jsonObject.optString("Msg"));
                            if (jsonObject.optBoolean("Success")) {
                                setSignIn(true);
                                // Posted only after a successful sign-in, so subscribers to
                                // EvBaseBean see one event per granted reward.
                                EventBus.getDefault().post(new EvBaseBean(1));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("onError" + e.getMessage());
                    }
                }));
    }

    /**
     * The parameter shadows the TextView field, hence this.signIn below; the state is stored even
     * when the views are unbound, and the label is updated only if the binding has not set the
     * field to null.
     */
    private void setSignIn(boolean signIn) {
        isSignIn = signIn;
        if (this.signIn != null) {
            this.signIn.setText(signIn ? "已签到" : "去签到");
        }
    }
}
