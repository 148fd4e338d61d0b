/*
 * Shows the personal page: it builds its root view once and reuses it, shows the avatar, the name
 * and a set of rows that depend on login state and account type, and sends row clicks to other
 * activities. The isLogin field holds the last login state seen. showView and onResume write it,
 * and the click handler reads it to keep some rows behind login. onResume redraws only when that
 * state has changed since the last check. onActivityResult reloads the avatar and name after the
 * person info screen returns with the matching codes.
 */
package com.galrira.pocket.fragment_main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrira.pocket.R;
import com.galrira.pocket.activity_driving.CoachOrderManageActivity;
import com.galrira.pocket.activity_driving.CoachOrderReserveActivity;
import com.galrira.pocket.activity_driving.MyOrderCarActivity;
import com.galrira.pocket.activity_driving.StuMyClassActivity;
import com.galrira.pocket.activity_personal.AccountManagementActivity;
import com.galrira.pocket.activity_personal.ChangePassActivity;
import com.galrira.pocket.activity_personal.LoginYanZhengMaActivity;
import com.galrira.pocket.activity_personal.MassegeCenterActivity;
import com.galrira.pocket.activity_personal.PersonInfoActivity;
import com.galrira.pocket.base.BaseFragment;
import com.galrira.pocket.bean.UserInfo;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.utils.ViewUtils;

public class PersonalFragment extends BaseFragment {

    /**
     * Cached root view; while the fragment instance lives, inflating and binding happen only on
     * the first onCreateView.
     */
    private View view;
    @BindView(R.id.driver_license_rl)
    RelativeLayout driverLicenseRl;
    @BindView(R.id.my_car_rl)
    RelativeLayout myCarRl;
    @BindView(R.id.order_reserve_rl)
    RelativeLayout orderReserveRl;
    @BindView(R.id.class_manage_rl)
    RelativeLayout classManageRl;
    @BindView(R.id.my_order_rl)
    RelativeLayout myOrderRl;
    @BindView(R.id.my_class_rl)
    RelativeLayout myClassRl;
    @BindView(R.id.person_info_rl)
    RelativeLayout personInfoRl;
    @BindView(R.id.change_pass_rl)
    RelativeLayout changePassRl;
    @BindView(R.id.my_news_rl)
    RelativeLayout myNewsRl;
    @BindView(R.id.help_center_rl)
    RelativeLayout helpCenterRl;
    @BindView(R.id.account_management_rl)
    RelativeLayout accountManagementRl;
    @BindView(R.id.item_img)
    SimpleDraweeView itemImg;
    @BindView(R.id.login_regist)
    TextView loginRegist;
    /**
     * Result of the single ButterKnife.bind call made when the root view is first inflated.
     */
    Unbinder unbinder;
    @BindView(R.id.login_regist_ll)
    LinearLayout loginRegistLl;
    /**
     * Last login state seen; it starts false, so a first showView while logged in moves it to
     * true.
     */
    private boolean isLogin = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The first call inflates, binds the fields and sets visibility; later calls return the
        // cached view with its current state.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_personal, container, false);
            unbinder = ButterKnife.bind(this, view);
            initView();
        } else {
            // 缓存的rootView需要判断是否已经被加过parent， 如果有parent需要从parent删除
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                // Android does not let a view with a parent be added to another container, so the
                // cached view is detached first.
                parent.removeView(view);
            }
        }
        return view;
    }

    private void initView() {
        showView();
    }

    private void showView() {
        // The state is read again here, so the calls from initView and from onResume both use the
        // current value.
        isLogin = UserInfoUtils.isLogin();
        if (isLogin) {
            UserInfo userInfo = UserInfoUtils.getUserInfo();
            // Fills the avatar and name from stored user info before the role rows are chosen.
            setLoginView();
            accountManagementRl.setVisibility(View.VISIBLE);
            //0教练,1学员
            if (userInfo.getACCOUNT_TYPE() == 0) {
                classManageRl.setVisibility(View.VISIBLE);
                orderReserveRl.setVisibility(View.VISIBLE);
                myClassRl.setVisibility(View.GONE);
                myOrderRl.setVisibility(View.GONE);
            } else if (userInfo.getACCOUNT_TYPE() == 1) {
                classManageRl.setVisibility(View.GONE);
                orderReserveRl.setVisibility(View.GONE);
                myClassRl.setVisibility(View.VISIBLE);
                myOrderRl.setVisibility(View.VISIBLE);
            } else {
                // Any account type other than 0 or 1 hides all four role rows but keeps account
                // management visible.
                classManageRl.setVisibility(View.GONE);
                orderReserveRl.setVisibility(View.GONE);
                myClassRl.setVisibility(View.GONE);
                myOrderRl.setVisibility(View.GONE);
            }
        } else {
            // Logged out: this hides account management and all role rows. The avatar and label
            // are not touched here, so onResume resets them itself.
            accountManagementRl.setVisibility(View.GONE);
            classManageRl.setVisibility(View.GONE);
            orderReserveRl.setVisibility(View.GONE);
            myClassRl.setVisibility(View.GONE);
            myOrderRl.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Compares the stored state with the current one so that only a change triggers a redraw.
        // For example, false then true calls showView, while true then true does nothing.
        boolean isLoginNow = UserInfoUtils.isLogin();
        if (!isLogin && isLoginNow) {//登陆
            showView();
        }
        if (isLogin && !isLoginNow) {//退出登陆
            // On logout the header is reset to its logged-out look before showView hides the rows.
            itemImg.setImageURI("");
            loginRegist.setText("登录/注册");
            showView();
        }
        // Saves the value read on this resume so the next resume compares against it.
        isLogin = isLoginNow;
    }

    private void setLoginView() {
        // Reads the stored user info fresh on each call, so the header shows whatever
        // UserInfoUtils holds at that moment.
        UserInfo userInfo = UserInfoUtils.getUserInfo();
        itemImg.setImageURI(userInfo.getImgUrl());
        loginRegist.setText(userInfo.getUserName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 102 pairs with the PersonInfoActivity launch in onViewClicked. The header
        // is reloaded only when that screen returns result code 103.
        if (requestCode == 102 && resultCode == 103) {
            setLoginView();
        }
    }

    @OnClick({R.id.driver_license_rl, R.id.my_car_rl, R.id.order_reserve_rl,
            R.id.change_pass_rl, R.id.my_order_rl, R.id.account_management_rl, R.id.class_manage_rl, R.id.my_news_rl, R.id.my_class_rl, R.id.person_info_rl, R.id.help_center_rl, R.id.login_regist_ll})
    public void onViewClicked(View view) {
        // Every bound row sends its clicks here, and the row is picked by the id of the clicked
        // view.
        switch (view.getId()) {
            case R.id.driver_license_rl:
                // Rows that check isLogin show a toast and return when logged out, so no activity
                // starts.
                if (!isLogin) {
                    ViewUtils.showToast(getActivity(), "请先登录");
                    return;
                }
                break;
            case R.id.change_pass_rl:
                if (!isLogin) {
                    ViewUtils.showToast(getActivity(), "请先登录");
                    return;
                }
                startActivity(new Intent(getActivity(), ChangePassActivity.class));
                break;
            case R.id.my_car_rl:
                if (!isLogin) {
                    ViewUtils.showToast(getActivity(), "请先登录");
                    return;
                }
                break;
            // This and the other role rows have no login check here, because showView makes them
            // visible only while logged in.
            case R.id.order_reserve_rl:
                startActivity(new Intent(getActivity(), CoachOrderReserveActivity.class));
                break;
            case R.id.class_manage_rl:
                startActivity(new Intent(getActivity(), CoachOrderManageActivity.class));
                break;
            case R.id.my_order_rl:
                startActivity(new Intent(getActivity(), MyOrderCarActivity.class));
                break;
            case R.id.my_class_rl:
                startActivity(new Intent(getActivity(), StuMyClassActivity.class));
                break;
            case R.id.person_info_rl:
                if (!isLogin) {
                    ViewUtils.showToast(getActivity(), "请先登录");
                    return;
                }
                // Started for a result with code 102, so onActivityResult can refresh the header
                // when it returns.
                startActivityForResult(new Intent(getActivity(), PersonInfoActivity.class), 102);
                break;
            case R.id.my_news_rl:
                if (!isLogin) {
                    ViewUtils.showToast(getActivity(), "请先登录");
                    return;
                }
                startActivity(new Intent(getActivity(), MassegeCenterActivity.class));
                break;
            case R.id.account_management_rl:
                startActivity(new Intent(getActivity(), AccountManagementActivity.class));
                break;
            case R.id.login_regist_ll:
                // While logged in, tapping the header does nothing.
                if (isLogin) {
                    return;
                }
                startActivity(new Intent(getActivity(), LoginYanZhengMaActivity.class));
                break;
        }
    }
}
