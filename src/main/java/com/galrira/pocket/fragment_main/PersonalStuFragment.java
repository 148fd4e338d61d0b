/*
 * Builds a personal page that shows the user's header, a four-column grid and a vertical menu
 * list, and sends clicks to other screens. The root view is inflated and bound once, and the same
 * instance is handed back on later onCreateView calls. initDataView rebuilds both lists for three
 * cases: logged out, user type 0, or any other type. listOnclickeListener maps list positions back
 * to screens, so the order in which entries are added must match its switches. Login events,
 * onResume and activity results refresh the header, and requestState fetches the integral count
 * and sign-in flag from the server.
 */
package com.galrira.pocket.fragment_main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.TranslateAnimation;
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
import com.galrira.pocket.activity_car.PracticeCarActivity;
import com.galrira.pocket.activity_insurance.MyInsuranceActivity;
import com.galrira.pocket.activity_personal.AboutUsActivity;
import com.galrira.pocket.activity_personal.ChangeIdCardActivity;
import com.galrira.pocket.activity_personal.FeedbackActivity;
import com.galrira.pocket.activity_personal.HelpeCenterActivity;
import com.galrira.pocket.activity_personal.InvitationFriendsActivity;
import com.galrira.pocket.activity_personal.LearningCarCurrencyActivity;
import com.galrira.pocket.activity_personal.LoginYanZhengMaActivity;
import com.galrira.pocket.activity_personal.MassegeCenterActivity;
import com.galrira.pocket.activity_personal.MyDriverLicense;
import com.galrira.pocket.activity_personal.MyJiDongCheActivity;
import com.galrira.pocket.activity_personal.PersonInfoActivity;
import com.galrira.pocket.activity_personal.SettingActivity;
import com.galrira.pocket.adapter.PersonalCarAdapter;
import com.galrira.pocket.adapter.PersonalListAdapter;
import com.galrira.pocket.adapter.PersonalStuOneAdapter;
import com.galrira.pocket.base.BaseFragment;
import com.galrira.pocket.bean.EvBusLoginChange;
import com.galrira.pocket.bean.EvMsCount;
import com.galrira.pocket.bean.LoaItemBean;
import com.galrira.pocket.bean.UserInfo;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.GlideUtils;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.OnitemClickListener;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.ScreenUtils;
import com.galrira.pocket.utils.ShareUtils;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.utils.ViewUtils;
import com.galrira.pocket.views.NestedObservableScroview;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Map;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment's state lives in the cached root view, the two entry lists and the
 * islogin/loginType snapshot. The click and scroll listeners all read that shared state.
 */
public class PersonalStuFragment extends BaseFragment {

    @BindView(R.id.car_more)
    TextView carMore;
    @BindView(R.id.head)
    SimpleDraweeView head;
    @BindView(R.id.qiehuan)
    TextView qiehuan;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.xcb)
    TextView xcb;
    @BindView(R.id.xcb_ll)
    LinearLayout xcbLl;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.money_ll)
    LinearLayout moneyLl;
    @BindView(R.id.recycyview_type)
    RecyclerView recycyviewType;
    @BindView(R.id.recycyview_list)
    RecyclerView recycyviewList;
    @BindView(R.id.scroview)
    NestedObservableScroview scroview;
    @BindView(R.id.cardview)
    RelativeLayout cardview;
    @BindView(R.id.my_news)
    ImageView myNews;
    @BindView(R.id.my_news_rl)
    RelativeLayout myNewsRl;
    @BindView(R.id.msg_count)
    TextView msg_count;
    @BindView(R.id.head_bg)
    ImageView headBg;
    @BindView(R.id.qd_img)
    ImageView qdImg;
    @BindView(R.id.qd_ll)
    LinearLayout qdLl;
    @BindView(R.id.top_img)
    SimpleDraweeView topImg;
    @BindView(R.id.top_name)
    TextView topName;
    @BindView(R.id.days)
    TextView days;
    @BindView(R.id.sub)
    TextView sub;
    @BindView(R.id.average)
    TextView average;
    @BindView(R.id.do_count)
    TextView doCount;
    @BindView(R.id.do_times)
    TextView doTimes;
    @BindView(R.id.zql)
    TextView zql;
    @BindView(R.id.login_ll)
    LinearLayout loginLl;
    @BindView(R.id.share_wx)
    LinearLayout shareWx;
    @BindView(R.id.share_pyq)
    LinearLayout sharePyq;
    @BindView(R.id.share_qq)
    LinearLayout shareQq;
    @BindView(R.id.share_wb)
    LinearLayout shareWb;
    /**
     * Holds the ButterKnife binding, which is created only on the first onCreateView together with
     * the cached view.
     */
    Unbinder unbinder;
    /**
     * The inflated root is kept across onCreateView calls so that views, adapters and the EventBus
     * registration are set up only once.
     */
    private View view;
    /**
     * Snapshot of the login state, taken in initView and on a login-change event; click handlers
     * and onResume decide by this value.
     */
    private boolean islogin;
    private PersonalStuOneAdapter stuOneAdapter;
    /**
     * Grid entries; every branch of initDataView puts exactly four here, matching the four grid
     * columns.
     */
    private ArrayList<LoaItemBean> lableDta = new ArrayList<>();
    private PersonalCarAdapter personalCarAdapter;
    /**
     * Menu entries; a list position indexes straight into this list, so listOnclickeListener
     * depends on its order.
     */
    private ArrayList<LoaItemBean> listData = new ArrayList<>();
    private PersonalListAdapter personalListAdapter;
    /**
     * Scroll threshold in pixels, derived from 165dp in initView.
     */
    private int bannerHeight;
    /**
     * Request code shared by PersonInfoActivity, LearningCarCurrencyActivity and SettingActivity;
     * onActivityResult acts only when it is paired with RESULT_CHANGE_CODE.
     */
    public static final int REQUEST_CODE = 1201;
    public static final int RESULT_LOGIN_CODE = 1202;
    public static final int RESULT_LOGIN_OUT_CODE = 1203;
    public static final int RESULT_CHANGE_CODE = 1204;

    /**
     * Set only on the logged-in branch of initDataView; 0, 1 and any other value select different
     * menu position maps in listOnclickeListener.
     */
    private int loginType;//登录用户类型

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates the IWXAPI handle in onCreate, before any view exists, and stores it in the api
        // field.
        api = WXAPIFactory.createWXAPI(getActivity() , "YOUR_WECHAT_APP_ID");
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The first call inflates, binds, registers and builds the lists. Later calls only detach
        // the cached view from its old parent, because a view with a parent cannot be added to a
        // new container.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_personal_stu, container, false);
            unbinder = ButterKnife.bind(this, view);
            // Registering only on first inflation pairs with the single unregister in onDestroy;
            // EventBus rejects a second registration of the same subscriber.
            EventBus.getDefault().register(this);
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
        // Captures login state before initDataView runs, so that clicks made right after creation
        // see the same state the lists were built for.
        islogin = UserInfoUtils.isLogin();
        //初始化顶上图标
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        manager.setSmoothScrollbarEnabled(true);
        recycyviewType.setHasFixedSize(true);
        // Nested scrolling is off for both lists so that the outer NestedObservableScroview does
        // all the scrolling.
        recycyviewType.setNestedScrollingEnabled(false);
        recycyviewType.setLayoutManager(manager);
        stuOneAdapter = new PersonalStuOneAdapter(getActivity(), lableDta);
        recycyviewType.setAdapter(stuOneAdapter);
        stuOneAdapter.setOnitemClickListener(lableListener);
        //初始化下方列表
        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        manager1.setSmoothScrollbarEnabled(true);
        recycyviewList.setHasFixedSize(true);
        recycyviewList.setNestedScrollingEnabled(false);
        recycyviewList.setLayoutManager(manager1);
        personalListAdapter = new PersonalListAdapter(getActivity(), listData);
        recycyviewList.setAdapter(personalListAdapter);
        personalListAdapter.setOnitemClickListener(listOnclickeListener);

        // Must run after both adapters are created, because initDataView ends by calling updata on
        // them.
        initDataView();

        // For example, at a density of 3 this gives 165 × 3 = 495 pixels.
        bannerHeight = ScreenUtils.dip2px(getActivity(), 165);
        scroview.setScrollViewListener(new NestedObservableScroview.ScrollViewListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldx, int oldy) {
                Log.e("TAG", "======A" + y);
                // The header card shows only once the scroll passes bannerHeight minus the card's
                // height. With bannerHeight 495 and a card 150 pixels tall, it stays hidden while
                // y ≤ 345 and appears at y = 346.
                if (y <= bannerHeight - cardview.getHeight()) {//未滑过指定位置
                    // The visibility check stops repeated scroll events from restarting the
                    // animation. The card slides up by its own height over 200 ms as it hides.
                    if (cardview.getVisibility() == View.VISIBLE) {// 顶部标题栏显示时，对其进行隐藏
                        cardview.setVisibility(View.GONE);
                        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -cardview.getHeight());
                        animation.setDuration(200);
                        //修改渐变速度
                        animation.setInterpolator(new AccelerateDecelerateInterpolator());
                        cardview.startAnimation(animation);
                    }
                } else {//滑过指定位置
                    // The card is already shown, so the slide-in is skipped and it does not
                    // flicker on every scroll step.
                    if (cardview.getVisibility() == View.VISIBLE) {// 已经显示则不对其进行显示
                        return;
                    }
                    cardview.setVisibility(View.VISIBLE);
                    // Slides the card down from one card-height above its place.
                    TranslateAnimation animation = new TranslateAnimation(0, 0, -cardview.getHeight(), 0);
                    animation.setDuration(200);
                    //修改渐变速度
                    animation.setInterpolator(new AccelerateDecelerateInterpolator());
                    cardview.startAnimation(animation);
                }
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EvBusLoginChange event) {//登陆事件后的回调函数
        // State 1 rereads login and rebuilds both lists and the header. State 2 only refreshes the
        // integral and sign-in icon. Other states are ignored.
        switch (event.getState()) {
            case 1:
                islogin = UserInfoUtils.isLogin();
                initDataView();
                break;
            case 2://刷新签到状态
                requestState();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EvMsCount event) {//获取推送消息未读个数
        // A positive count shows the number on the message badge and on the launcher icon. Zero or
        // a negative count hides the badge and clears the launcher badge.
        if (event.getCount() > 0) {
            msg_count.setVisibility(View.VISIBLE);
            msg_count.setText("" + event.getCount());
            ShortcutBadger.applyCount(getActivity(), event.getCount());
        } else {
            msg_count.setVisibility(View.GONE);
            ShortcutBadger.removeCount(getActivity());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters in onDestroy, not onDestroyView, because the cached view and its
        // registration live as long as the fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen refreshes the sign-in state and asks for the notice count
        // while logged in.
        if (islogin) {
            requestState();
            RequestUtils.requestDataNotice();
        } else {
            // When logged out, the sign-in icon is reset and the count badge hidden, so values
            // from a previous session are cleared.
            qdImg.setImageResource(R.drawable.qd_ic_no);
            msg_count.setVisibility(View.GONE);
        }
    }

    /**
     * Clears and refills both lists from the current login state. Logged out or any type other
     * than 0 gives four grid entries and eight menu entries. Type 0 gives four and seven, with no
     * "我的保障" entry, so every later menu position moves up by one.
     */
    private void initDataView() {
        lableDta.clear();
        listData.clear();
        // Reads UserInfoUtils directly rather than islogin, so the lists follow the stored login
        // state even where the snapshot has not been updated yet.
        if (!UserInfoUtils.isLogin()) {
            name.setText("登录/注册");
            topName.setText("登录/注册");
            // Placeholder for the integral count until requestState fills in a real number.
            xcb.setText("- -");
            head.setImageResource(R.drawable.ic_no_login);
            topImg.setImageResource(R.drawable.ic_no_login);
            GlideUtils.displayImageMH(getActivity(), headBg, R.drawable.ic__head_bg);
            LoaItemBean bean1 = new LoaItemBean(R.drawable.ps_school, "我的驾校");
            LoaItemBean bean2 = new LoaItemBean(R.drawable.ps_coach_ic, "我的教练");
            LoaItemBean bean3 = new LoaItemBean(R.drawable.ps_ls_ic, "我的约车");
            LoaItemBean bean4 = new LoaItemBean(R.drawable.ps_class, "我的课时");
            lableDta.add(bean1);
            lableDta.add(bean2);
            lableDta.add(bean3);
            lableDta.add(bean4);
            LoaItemBean bean5 = new LoaItemBean(R.drawable.person_my_carid, "我的驾驶证");
            LoaItemBean bean6 = new LoaItemBean(R.drawable.person_my_car, "我的机动车");
            LoaItemBean bean7 = new LoaItemBean(R.drawable.person_info, "我的保障");
            LoaItemBean bean8 = new LoaItemBean(R.drawable.person_help_center, "帮助中心");
            LoaItemBean bean9 = new LoaItemBean(R.drawable.person_yqhy, "邀请好友");
            LoaItemBean bean10 = new LoaItemBean(R.drawable.person_aboutus, "关于我们");
            LoaItemBean bean11 = new LoaItemBean(R.drawable.person_fankui, "问题反馈");
            LoaItemBean bean12 = new LoaItemBean(R.drawable.person_manerge, "设置");
            listData.add(bean5);
            listData.add(bean6);
            listData.add(bean7);
            listData.add(bean8);
            listData.add(bean9);
            listData.add(bean10);
            listData.add(bean11);
            listData.add(bean12);
        } else {
            // Stores the user in the userInfo field, which onActivityResult also overwrites.
            userInfo = UserInfoUtils.getUserInfo();
            name.setText("" + userInfo.getUserName());
            topName.setText(userInfo.getUserName());
            head.setImageURI(userInfo.getImgUrl());
            topImg.setImageURI(userInfo.getImgUrl());
            GlideUtils.displayImageMH(getActivity(), headBg, userInfo.getImgUrl());

            loginType = UserInfoUtils.getUserType();
            // Type 0 keeps the school entry but relabels the other three grid entries.
            if (loginType == 0) {
                LoaItemBean bean1 = new LoaItemBean(R.drawable.ps_school, "我的驾校");
                LoaItemBean bean2 = new LoaItemBean(R.drawable.ps_coach_ic, "我的学员");
                LoaItemBean bean3 = new LoaItemBean(R.drawable.ps_ls_ic, "约车管理");
                LoaItemBean bean4 = new LoaItemBean(R.drawable.ps_class, "我的预留");
                lableDta.add(bean1);
                lableDta.add(bean2);
                lableDta.add(bean3);
                lableDta.add(bean4);
                LoaItemBean bean5 = new LoaItemBean(R.drawable.person_my_carid, "我的驾驶证");
                LoaItemBean bean6 = new LoaItemBean(R.drawable.person_my_car, "我的机动车");
                LoaItemBean bean7 = new LoaItemBean(R.drawable.person_help_center, "帮助中心");
                LoaItemBean bean8 = new LoaItemBean(R.drawable.person_class, "邀请好友");
                LoaItemBean bean9 = new LoaItemBean(R.drawable.person_info, "关于我们");
                LoaItemBean bean10 = new LoaItemBean(R.drawable.person_fankui, "问题反馈");
                LoaItemBean bean11 = new LoaItemBean(R.drawable.person_manerge, "设置");
                listData.add(bean5);
                listData.add(bean6);
                listData.add(bean7);
                listData.add(bean8);
                listData.add(bean9);
                listData.add(bean10);
                listData.add(bean11);
            } else {
                LoaItemBean bean1 = new LoaItemBean(R.drawable.ps_school, "我的驾校");
                LoaItemBean bean2 = new LoaItemBean(R.drawable.ps_coach_ic, "我的教练");
                LoaItemBean bean3 = new LoaItemBean(R.drawable.ps_ls_ic, "我的约车");
                LoaItemBean bean4 = new LoaItemBean(R.drawable.ps_class, "我的课时");
                lableDta.add(bean1);
                lableDta.add(bean2);
                lableDta.add(bean3);
                lableDta.add(bean4);
                LoaItemBean bean5 = new LoaItemBean(R.drawable.person_my_carid, "我的驾驶证");
                LoaItemBean bean6 = new LoaItemBean(R.drawable.person_my_car, "我的机动车");
                LoaItemBean bean7 = new LoaItemBean(R.drawable.person_info, "我的保障");
                LoaItemBean bean8 = new LoaItemBean(R.drawable.person_help_center, "帮助中心");
                LoaItemBean bean9 = new LoaItemBean(R.drawable.person_yqhy, "邀请好友");
                LoaItemBean bean10 = new LoaItemBean(R.drawable.person_aboutus, "关于我们");
                LoaItemBean bean11 = new LoaItemBean(R.drawable.person_fankui, "问题反馈");
                LoaItemBean bean12 = new LoaItemBean(R.drawable.person_manerge, "设置");
                listData.add(bean5);
                listData.add(bean6);
                listData.add(bean7);
                listData.add(bean8);
                listData.add(bean9);
                listData.add(bean10);
                listData.add(bean11);
                listData.add(bean12);
            }


        }
        // Passes the refilled lists, the same instances the adapters were built with, back to the
        // adapters so they redraw.
        stuOneAdapter.updata(lableDta);
        personalListAdapter.updata(listData);
    }

    /**
     * A single handler serves all the bound click targets. Nearly every branch checks islogin
     * first and sends logged-out users to the login screen.
     */
    @OnClick({2131296978, 2131296906, 2131296765, 2131297605, 2131296963, 2131297153, 2131297157, 2131296441,
            2131297309, 2131297305, 2131297306, 2131297308})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.car_more:
                startActivity(new Intent(getActivity(), PracticeCarActivity.class));
                break;
            // The info and login rows behave the same: login when logged out, profile otherwise.
            case R.id.info_ll:
                if (!islogin) {
                    StartActivityLogin();
                } else {
                    startActivityUserInfo();
                }
                break;
            case R.id.login_ll://登录成功 进入个人信息界面, 未登录 进入登录界面
                if (!islogin) {
                    StartActivityLogin();
                } else {
                    startActivityUserInfo();
                }
                break;
            case R.id.share_wx:
                // Each share row passes a distinct integer to ShareUtils.ShareDown, and no login
                // is required.
                ShareUtils.ShareDown(getActivity(), 1);
                break;
            case R.id.share_pyq:
                ShareUtils.ShareDown(getActivity(), 2);
                break;
            case R.id.share_qq:
                ShareUtils.ShareDown(getActivity(), 3);
                break;
            case R.id.xcb_ll://学车币
                if (!islogin) {
                    StartActivityLogin();
                } else {
                    // Started for a result under REQUEST_CODE; the header reloads only if
                    // RESULT_CHANGE_CODE comes back.
                    startActivityForResult(new Intent(getActivity(), LearningCarCurrencyActivity.class), REQUEST_CODE);
                }
                break;
            case R.id.money_ll://零钱
                if (!islogin) {
                    StartActivityLogin();
                } else {
                    ViewUtils.showToast(getActivity(), "暂未开放，尽情期待");
                }
                break;
            case R.id.qd_ll://签到
                if (!islogin) {
                    StartActivityLogin();
                } else {
                    // The sign-in request is made only when logged in; this handler does not touch
                    // qdImg itself.
                    RequestUtils.reuqestIntegral(getActivity(), 1);
                }
                break;
            case R.id.my_news_rl:
                if (!islogin) {
                    StartActivityLogin();
                } else {
                    startActivity(new Intent(getActivity(), MassegeCenterActivity.class));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Login is started without a result, so the fragment picks up a new login only through the
     * EvBusLoginChange handler, which updates islogin.
     */
    private void StartActivityLogin() {
        startActivity(new Intent(getActivity(), LoginYanZhengMaActivity.class));
    }

    private void startActivityUserInfo() {
        Intent intent = new Intent(getActivity(), PersonInfoActivity.class);
        // Started for a result so that a changed name or avatar can be written back to the header
        // in onActivityResult.
        startActivityForResult(intent, REQUEST_CODE);
    }

    private UserInfo userInfo;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match. Only the name, the two avatars and the blurred background are
        // reloaded; the lists and loginType stay as they were.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_CHANGE_CODE) {
            userInfo = UserInfoUtils.getUserInfo();
            name.setText(userInfo.getUserName());
            topName.setText(userInfo.getUserName());
            head.setImageURI(userInfo.getImgUrl());
            topImg.setImageURI(userInfo.getImgUrl());
            GlideUtils.displayImageMH(getActivity(), headBg, userInfo.getImgUrl());

        }
    }

    /**
     * Every grid entry, at any position, only shows the not-yet-open toast.
     */
    OnitemClickListener lableListener = new OnitemClickListener() {
        @Override
        public void onItemClick(int pos) {
            ViewUtils.showToast(getActivity(), "暂未开放，敬请期待");
        }
    };
    OnitemClickListener listOnclickeListener = new OnitemClickListener() {
        @Override
        public void onItemClick(int pos) {
            // Logged out, position 6 is "问题反馈" in the eight-entry list, so feedback opens without
            // login; every other position goes to login.
            if (!islogin) {
                if (pos == 6) {
                    startActivity(new Intent(getActivity(), FeedbackActivity.class));
                } else {
                    StartActivityLogin();
                }
            } else {
                // The type 0 list has seven entries, so feedback is position 5 and settings
                // position 6, one less than for the other types.
                if (loginType == 0) {
                    switch (pos) {
                        case 0://我的驾驶证
                            startActivity(new Intent(getActivity(), MyDriverLicense.class));
                            break;
                        case 1://我的机动车
                            startActivity(new Intent(getActivity(), MyJiDongCheActivity.class));
                            break;
                        case 2://帮助中心
                            startActivity(new Intent(getActivity(), HelpeCenterActivity.class));
                            break;
                        case 3://邀请好友
                            startActivity(new Intent(getActivity(), InvitationFriendsActivity.class));
                            break;
                        case 4://关于我们
                            startActivity(new Intent(getActivity(), AboutUsActivity.class));
                            break;
                        case 6://设置
                            Intent intent2 = new Intent(getActivity(), SettingActivity.class);
                            startActivityForResult(intent2, REQUEST_CODE);
                            break;
                        case 5://问题反馈
                            startActivity(new Intent(getActivity(), FeedbackActivity.class));
                            break;
                        default:
                            break;
                    }
                } else if (loginType == 1) {
                    switch (pos) {
                        case 0://我的驾驶证
                            startActivity(new Intent(getActivity(), MyDriverLicense.class));
                            break;
                        case 1://我的机动车
                            startActivity(new Intent(getActivity(), MyJiDongCheActivity.class));
                            break;
                        case 2://我的保险
                            // An empty or null ID card number sends the user to
                            // ChangeIdCardActivity first; otherwise the insurance screen opens
                            // directly.
                            if (TextUtils.isEmpty(UserInfoUtils.getIdCard())) {
                                Intent intent1 = new Intent(getActivity(), ChangeIdCardActivity.class);
                                startActivity(intent1);
                            } else {
                                startActivity(new Intent(getActivity(), MyInsuranceActivity.class));
                            }
                            break;
                        case 3://帮助中心
                            startActivity(new Intent(getActivity(), HelpeCenterActivity.class));
                            break;
                        case 4://邀请好友
                            startActivity(new Intent(getActivity(), InvitationFriendsActivity.class));
                            break;
                        case 5://关于我们
                            startActivity(new Intent(getActivity(), AboutUsActivity.class));
                            break;
                        case 6://问题反馈
                            startActivity(new Intent(getActivity(), FeedbackActivity.class));
                            break;
                        case 7://设置
                            Intent intent2 = new Intent(getActivity(), SettingActivity.class);
                            startActivityForResult(intent2, REQUEST_CODE);
                            break;
                        default:
                            break;
                    }
                } else {
                    // Any type other than 0 or 1 shares type 1's layout, but positions 0 and 1
                    // only show a toast.
                    switch (pos) {
                        case 0://我的驾驶证
                            ViewUtils.showToast(getActivity(), "暂未开放，敬请期待");
                            break;
                        case 1://我的机动车
                            ViewUtils.showToast(getActivity(), "暂未开放，敬请期待");
                            break;
                        case 2://我的保险
                            if (TextUtils.isEmpty(UserInfoUtils.getIdCard())) {
                                Intent intent1 = new Intent(getActivity(), ChangeIdCardActivity.class);
                                startActivity(intent1);
                            } else {
                                startActivity(new Intent(getActivity(), MyInsuranceActivity.class));
                            }
                            break;
                        case 3://帮助中心
                            startActivity(new Intent(getActivity(), HelpeCenterActivity.class));
                            break;
                        case 4://邀请好友
                            startActivity(new Intent(getActivity(), InvitationFriendsActivity.class));
                            break;
                        case 5://关于我们
                            startActivity(new Intent(getActivity(), AboutUsActivity.class));
                            break;
                        case 6://问题反馈
                            startActivity(new Intent(getActivity(), FeedbackActivity.class));
                            break;
                        case 7://设置
                            Intent intent2 = new Intent(getActivity(), SettingActivity.class);
                            startActivityForResult(intent2, REQUEST_CODE);
                            break;
                        default:
                            break;
                    }
                }
            }

        }
    };

    /**
     * Handle created in onCreate.
     */
    private IWXAPI api;

    /**
     * Last sign-in flag read from the server in requestState; false until a successful response
     * sets it.
     */
    private boolean isQianDao = false;

    //请求签到状态(true已签到)
    public void requestState() {
        String userKey = UserInfoUtils.getUserKey();
        Map map = RequestUtils.getMap();
        map.put("Userkey", userKey);
        // The sign is computed after Userkey is put into the map, so the user key is part of the
        // signed parameters.
        String sign = RequestUtils.getsign(map);
        // The timestamp sent is read back from the map, so this relies on RequestUtils.getMap
        // having put a "timestamp" entry; without one, toString would throw NullPointerException.
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetIntegralOperationInfo(userKey, sign, "koudai", map.get("timestamp").toString()), new MyObserver<>(new ObserverOnListener<String>() {

            @Override
            public void onNext(String result) {
                LogUtils.e("=============" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // When Success is false or missing, nothing is changed. For example,
                    // {"Success":true,"Integral":35,"IsSignIn":true} shows "35" and the signed-in
                    // icon. A missing Integral shows "0" through optInt.
                    if (jsonObject.optBoolean("Success")) {
                        xcb.setText("" + jsonObject.optInt("Integral"));
                        isQianDao = jsonObject.optBoolean("IsSignIn");
                        if (isQianDao) {
                            qdImg.setImageResource(R.drawable.qd_ic_yes);
                        } else {
                            qdImg.setImageResource(R.drawable.qd_ic_no);
                        }
                    }
                } catch (JSONException e) {
                    // Unparseable responses are only logged, leaving the previous count and icon
                    // on screen.
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable e) {
                // Network errors are only logged; the screen keeps its last values until the next
                // onResume or refresh event.
                LogUtils.e("onError" + e.getMessage());
            }
        }));

    }
}
