/*
 * Shows the personal-center screen: a root view inflated once, bound with ButterKnife, registered
 * on EventBus and then filled from UserInfoUtils according to the login state. Login-change and
 * message-count events, and each onResume, refresh the header, the message badge, the sign-in icon
 * and the coin balance. The icon and the balance come from a signed network request in
 * requestState. Theory-exam statistics are read from SystemParamShared for the subject held in
 * msub, which the switch text toggles between 1 and 4. Clicks open other activities, and several
 * entries first send users who are not logged in to the login screen.
 */
package com.galrira.pocket.fragment_main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrira.pocket.R;
import com.galrira.pocket.activity_driving.ExamActivity;
import com.galrira.pocket.activity_ecommended_rewards.EcommendActivity;
import com.galrira.pocket.activity_insurance.MyInsuranceActivity;
import com.galrira.pocket.activity_personal.AboutUsActivity;
import com.galrira.pocket.activity_personal.ChangeIdCardActivity;
import com.galrira.pocket.activity_personal.FeedbackActivity;
import com.galrira.pocket.activity_personal.HelpeCenterActivity;
import com.galrira.pocket.activity_personal.InvitationFriendsActivity;
import com.galrira.pocket.activity_personal.LearningCarCurrencyActivity;
import com.galrira.pocket.activity_personal.LoginYanZhengMaActivity;
import com.galrira.pocket.activity_personal.MassegeCenterActivity;
import com.galrira.pocket.activity_personal.PersonInfoActivity;
import com.galrira.pocket.activity_personal.SettingActivity;
import com.galrira.pocket.bean.EvBusLoginChange;
import com.galrira.pocket.bean.EvMsCount;
import com.galrira.pocket.bean.UserInfo;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.ExamUtils;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.ScreenUtils;
import com.galrira.pocket.utils.SystemParamShared;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.utils.ViewUtils;
import com.galrira.pocket.views.AlTextView;
import com.galrira.pocket.views.NestedObservableScroview;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentPerson extends Fragment {

    /**
     * Cached root view, kept across onCreateView calls so that inflating, binding and EventBus
     * registration happen only in the first call for this fragment instance.
     */
    private View view;
    Unbinder unbinder;
    /**
     * Request code passed when the settings, personal info and coin activities are started for a
     * result.
     */
    public static final int REQUEST_CODE = 1201;
    public static final int RESULT_LOGIN_CODE = 1202;
    public static final int RESULT_LOGIN_OUT_CODE = 1203;
    public static final int RESULT_CHANGE_CODE = 1204;



    private UserInfo userInfo;

    /**
     * Login flag cached from UserInfoUtils. It is set in initView and again on login-change state
     * 1, and onResume and each login-gated click read it.
     */
    private boolean islogin;
    @BindView(R.id.head)
    SimpleDraweeView head;
    @BindView(R.id.head_no_text)
    TextView headNoText;
    @BindView(R.id.top_name)
    TextView topName;
    @BindView(R.id.in_kd_text)
    TextView inKdText;
    @BindView(R.id.do_count)
    LinearLayout doCount;
    @BindView(R.id.head_bg)
    ImageView headBg;
    @BindView(R.id.info_ll)
    LinearLayout infoLl;
    @BindView(R.id.coach_name)
    TextView coachName;
    @BindView(R.id.my_coach)
    LinearLayout myCoach;
    @BindView(R.id.my_school)
    TextView mySchool;
    @BindView(R.id.zql_text)
    TextView zqlText;
    @BindView(R.id.kstgl_text)
    TextView kstglText;
    @BindView(R.id.ljdts)
    TextView ljdts;
    @BindView(R.id.ljks_text)
    TextView ljksText;

    @BindView(R.id.yylc_ll)
    LinearLayout yylcLl;

    private int loginType;
    @BindView(R.id.cardview)
    RelativeLayout cardview;
    @BindView(R.id.ping_jun_fen_text)
    TextView pingJunFenText;

    @BindView(R.id.ks_ap_ll)
    LinearLayout ksApLl;
    @BindView(R.id.ks_times_text)
    TextView ksTimesText;
    @BindView(R.id.xcb)
    TextView xcb;
    @BindView(R.id.xcb_ll)
    LinearLayout xcbLl;
    @BindView(R.id.tjjl_ll)
    LinearLayout tjjlLl;
    @BindView(R.id.wen_ti_ll)
    LinearLayout wenTiLl;
    @BindView(R.id.my_bz_ll)
    LinearLayout myBzLl;
    @BindView(R.id.help_center_ll)
    LinearLayout helpCenterLl;
    @BindView(R.id.about_as_ll)
    LinearLayout aboutAsLl;
    @BindView(R.id.my_set)
    AlTextView mySet;
    @BindView(R.id.yao_qing_ll)
    LinearLayout yaoQingLl;
    @BindView(R.id.my_news_rl)
    RelativeLayout myNewsRl;
    @BindView(R.id.msg_count)
    TextView msgCount;
    @BindView(R.id.message_ll)
    LinearLayout messageLl;
    @BindView(R.id.my_news)
    ImageView myNews;
    @BindView(R.id.yylc_text)
    TextView yylcText;
    @BindView(R.id.qie_huan_text)
    TextView qieHuanText;
    @BindView(R.id.qd_text)
    TextView qdText;
    @BindView(R.id.qd_img)
    ImageView qdImg;
    @BindView(R.id.qd_ll)
    LinearLayout qdLl;
    @BindView(R.id.my_qb_ll)
    LinearLayout myQbLl;
    @BindView(R.id.sub_text)
    TextView subText;
    @BindView(R.id.scroview)
    NestedObservableScroview scroview;
    private int bannerHeight;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The first call builds everything. Later calls, such as when the fragment comes back from
        // the back stack, reuse the cached view.
        if (null == view) {
            view = inflater.inflate(R.layout.fragment_person_new, container, false);
            unbinder = ButterKnife.bind(this, view);
            // EventBus throws if the same subscriber registers twice, so registration stays inside
            // the first-creation branch and pairs with the unregister in onDestroy.
            EventBus.getDefault().register(this);
            initView();
        } else {
            // The cached view may still be attached to the container from the previous creation.
            // Android refuses to add a view that already has a parent, so it is detached before
            // being returned.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (null != parent) {
                parent.removeView(view);
            }
        }
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EvBusLoginChange change) {
        // State 1 re-reads the login flag and redraws the header. State 2 only re-requests the
        // sign-in status and coins. State 3 redraws the header with the cached flag. Any other
        // state is ignored.
        switch (change.getState()) {
            case 1:
                islogin = UserInfoUtils.isLogin();
                initDataView();
                break;
            case 2:
                requestState();
                break;
            case 3:
                initDataView();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EvMsCount evMsCount) {
        // A positive count shows the badge with the number, and zero or a negative count hides it.
        if (evMsCount.getCount() > 0) {
            msgCount.setVisibility(View.VISIBLE);
            msgCount.setText(evMsCount.getCount() + "");
        } else {
            msgCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When logged in, it fetches the sign-in status and coins, triggers the notice request and
        // shows the day count. When logged out, it hides the badge and day count and resets the
        // sign-in icon.
        if (islogin) {
            requestState();
            RequestUtils.requestDataNotice();
            inKdText.setText("在口袋的第"+UserInfoUtils.getUserInfo().getDays());
            inKdText.setVisibility(View.VISIBLE);
        } else {
            msgCount.setVisibility(View.GONE);
            inKdText.setVisibility(View.GONE);
            qdImg.setImageResource(R.drawable.qd_ic_no);
        }
        // Runs on every resume whatever the login state, so statistics changed by exams taken
        // elsewhere appear when the user returns, for whichever subject msub holds.
        setLiLunInfo(msub);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Redraws only the header-related views. In the logged-in branch the coin text is left as it
     * is, because only the requestState response fills it. The logged-out branch resets it to
     * dashes.
     */
    private void initDataView() {
        if (islogin) {
            headNoText.setVisibility(View.GONE);
            head.setVisibility(View.VISIBLE);
            userInfo = UserInfoUtils.getUserInfo();
            topName.setText(userInfo.getUserName());
            // The avatar is loaded by Fresco from the URL stored in the user info.
            head.setImageURI(userInfo.getImgUrl());
            loginType = UserInfoUtils.getUserType();

            // The recommend-rewards entry is shown only when the stored user has this flag set.
            if(userInfo.isIsOpenTj()){
                tjjlLl.setVisibility(View.VISIBLE);
            }else {
                tjjlLl.setVisibility(View.GONE);
            }


        } else {
            headNoText.setVisibility(View.VISIBLE);
            head.setVisibility(View.GONE);
            topName.setText("登录/注册");
            xcb.setText("- -");
            tjjlLl.setVisibility(View.GONE);
        }
    }

    private void initView() {
        islogin = UserInfoUtils.isLogin();
        initDataView();
        // 100 dp converted to pixels once. This is the scroll distance over which the top card
        // fades in.
        final float scroheight = (float) ScreenUtils.dip2px(getActivity(), 100.0F);
        scroview.setScrollViewListener(new NestedObservableScroview.ScrollViewListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldx, int oldy) {
                Log.e("TAG", "======A" + y);
                // At the very top the card is invisible and the settings text is white. Any scroll
                // switches the text to the main color.
                if (y == 0) {
                    cardview.setAlpha(0f);
                    mySet.setAlpha(1.0f);
                    mySet.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                } else {
                    if (y < scroheight) {
                        // The int y is divided by a float, so the result is fractional. For
                        // example, with a threshold of 300 px, y = 150 gives alpha 0.5, and from y
                        // = 300 on the else branch clamps alpha to 1.
                        float alpha = y / scroheight;
                        cardview.setAlpha(alpha);
                        mySet.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_main));
                        mySet.setAlpha(alpha);
                    } else {
                        cardview.setAlpha(1f);
                        mySet.setAlpha(1.0f);
                        mySet.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_main));
                    }
                }
            }
        });
    }

    @OnClick({2131297595, 2131297487, 2131296686, 2131297605, 2131297153, 2131296948, 2131296681, 2131297156,
            2131296982, 2131296975, 2131297634, 2131296815, 2131296981, 2131296971, 2131297613, 2131296687, 2131297583,
            2131296277, 2131296983})
    public void onViewClicked(View view) {
        // A single handler serves every view listed in the annotation and dispatches on the
        // clicked view's id. An id that matches no case does nothing.
        switch (view.getId()) {
            case R.id.about_as_ll:
                startActivity(new Intent(getActivity(), AboutUsActivity.class));
                break;
            case R.id.head:
                // Users who are not logged in go to the verification-code login instead, and the
                // early return keeps the target screen from opening.
                if (!islogin) {
                    StartActivityLogin();
                    return;
                }
                startActivityUserInfo();
                break;

            case R.id.head_no_text:
                StartActivityLogin();
                break;

            case R.id.help_center_ll:
                startActivity(new Intent(getActivity(), HelpeCenterActivity.class));
                break;

            case R.id.message_ll:
                if (!islogin) {
                    StartActivityLogin();
                    return;
                }
                startActivity(new Intent(getActivity(), MassegeCenterActivity.class));
                break;
            case R.id.my_qb_ll:
                ViewUtils.showToast(getActivity(),"暂未开放，敬请期待");
                break;
            case R.id.my_bz_ll:
                if (!islogin) {
                    StartActivityLogin();
                    return;
                }
                // An id card number that is null or empty (per TextUtils.isEmpty) leads to the id
                // card entry screen first. Otherwise the insurance screen opens.
                String idcard = UserInfoUtils.getIdCard();
                if (TextUtils.isEmpty(idcard)) {
                    startActivity(new Intent(getActivity(), ChangeIdCardActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), MyInsuranceActivity.class));
                }
                break;
            case R.id.my_set:
                if (!islogin) {
                    StartActivityLogin();
                    return;
                }
                startActivityForResult(new Intent(getActivity(), SettingActivity.class), REQUEST_CODE);
                break;
            case R.id.wrong:
                // The subject for the wrong-question exam is chosen from the label text, not from
                // msub, so the label and msub must be kept in step.
                if(subText.getText().toString().equals("科目一")){
                    startActivity(new Intent(getActivity(), ExamActivity.class).putExtra("TYPE_QUESTION",7).putExtra("SUBJECT",1));
                }else {
                    startActivity(new Intent(getActivity(), ExamActivity.class).putExtra("TYPE_QUESTION",7).putExtra("SUBJECT",4));
                }
                break;
            case R.id.xcb_ll:       //小车币跳转
                if (!islogin) {
                    StartActivityLogin();
                    return;
                }
                startActivityForResult(new Intent(getActivity(), LearningCarCurrencyActivity.class), REQUEST_CODE);
                break;
            case R.id.qd_ll:       //签到
                if (!islogin) {
                    StartActivityLogin();
                    return;
                }
                // The sign-in request's result is not handled here. This class changes the sign-in
                // icon only in requestState and in the logged-out branch of onResume.
                RequestUtils.reuqestIntegral(getActivity(), 1);
                break;
            case R.id.yao_qing_ll:       //邀请好友
                if (!islogin) {
                    StartActivityLogin();
                    return;
                }
                startActivity(new Intent(getActivity(), InvitationFriendsActivity.class));
                break;
            case R.id.qie_huan_text:
                // The label and msub are toggled together. msub survives later resumes, so
                // onResume redraws the same subject.
                if (subText.getText().toString().equals("科目一")) {
                    subText.setText("科目四");
                    msub = 4;
                } else {
                    subText.setText("科目一");
                    msub = 1;
                }
                setLiLunInfo(msub);
                break;
            case R.id.wen_ti_ll:
                if (!islogin) {
                    StartActivityLogin();
                    return;
                }
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.tjjl_ll:
                if (!islogin) {
                    StartActivityLogin();
                    return;
                }
                startActivity(new Intent(getActivity(), EcommendActivity.class));
                break;
        }
    }

    /**
     * Current theory subject, either 1 or 4. It defaults to 1.
     */
    private int msub = 1;

    /**
     * 设置理论信息
     */
    private void setLiLunInfo(int subject) {
        // Any value other than 1 takes the subject-four branch.
        if(subject==1){
            ljdts.setText("" + SystemParamShared.getInt("SUB_ONE_ALL_DO"));
            int alldo = SystemParamShared.getInt("SUB_ONE_ALL_DO");
            // The zero check avoids an ArithmeticException from integer division.
            if (alldo == 0) {
                zqlText.setText("0%");
            } else {
                // The percentage is rounded down by integer math. For example, 37 right answers
                // out of 60 questions gives 3700 / 60 = 61%.
                zqlText.setText(SystemParamShared.getInt("SUB_ONE_ALL_DO_RIGHT") * 100 / alldo + "%");
            }
            int examtimes = SystemParamShared.getInt("SUB_ONE_EXAM_TIMES");
            if (examtimes == 0) {
                kstglText.setText("0%");
            } else {
                // Pass rate is computed the same way. For example, 2 passes in 3 exams gives 200 /
                // 3 = 66%.
                kstglText.setText(SystemParamShared.getInt("SUB_ONE_PASS") * 100 / examtimes + "%");
            }
            ljksText.setText(""+SystemParamShared.getInt("SUB_ONE_EXAM_TIMES"));
            ksTimesText.setText("" + ExamUtils.getWrongTimes(1));
            pingJunFenText.setText("" + ExamUtils.getPingJunFen(1));
        }else {
            // Same computation as the subject-one branch, but with the subject-four keys and with
            // ExamUtils called with 4.
            int alldo = SystemParamShared.getInt("SUB_FOUR_ALL_DO");
            if (alldo == 0) {
                zqlText.setText("0%");
            } else {
                zqlText.setText(SystemParamShared.getInt("SUB_FOUR_ALL_DO_RIGHT") * 100 / alldo + "%");
            }
            int examtimes = SystemParamShared.getInt("SUB_FOUR_EXAM_TIMES");
            if (examtimes == 0) {
                kstglText.setText("0%");
            } else {
                kstglText.setText(SystemParamShared.getInt("SUB_FOUR_PASS") * 100 / examtimes + "%");
            }
            ljdts.setText("" + SystemParamShared.getInt("SUB_FOUR_ALL_DO"));
            ljksText.setText("" + SystemParamShared.getInt("SUB_FOUR_EXAM_TIMES"));
            ksTimesText.setText("" + ExamUtils.getWrongTimes(4));
            pingJunFenText.setText("" + ExamUtils.getPingJunFen(4));
        }

    }

    /**
     * Started for a result with the shared request code, like settings and the coin screen.
     */
    private void startActivityUserInfo() {
        startActivityForResult(new Intent(getActivity(), PersonInfoActivity.class), REQUEST_CODE);
    }

    private void StartActivityLogin() {
        startActivity(new Intent(getActivity(), LoginYanZhengMaActivity.class));
    }


    /**
     * 获取签到状态
     */
    public void requestState() {
        // The signature is computed over the parameter map after Userkey is added. The timestamp
        // sent with the request is read back from that same map, so it matches the value the
        // signature covered.
        String userKey = UserInfoUtils.getUserKey();
        Map<String, Object> params = RequestUtils.getMap();
        params.put("Userkey", userKey);
        String sign = RequestUtils.getsign(params);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetIntegralOperationInfo(userKey, sign, "koudai", params.get("timestamp").toString()), new MyObserver<>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String response) {
                LogUtils.e("=============" + response);
                try {
                    JSONObject object = new JSONObject(response);
                    // Views change only when Success is true. A missing Integral reads as 0
                    // through optInt, and a missing IsSignIn reads as false, which shows the
                    // not-signed icon.
                    if (object.optBoolean("Success")) {
                        xcb.setText("" + object.optInt("Integral"));
                        if (object.optBoolean("IsSignIn")) {
                            qdImg.setImageResource(R.drawable.qd_ic_yes);
                        } else {
                            qdImg.setImageResource(R.drawable.qd_ic_no);
                        }
                    }
                } catch (JSONException e) {
                    // A response that is not valid JSON is only logged, and the coin text and icon
                    // keep their previous state.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network failures are only logged, and nothing on screen changes.
                LogUtils.e("onError" + e.getMessage());
            }
        }));
    }
}
