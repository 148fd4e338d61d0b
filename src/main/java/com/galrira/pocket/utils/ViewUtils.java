/*
 * Static helpers for recurring view setup: a custom toast, progress and call dialogs,
 * pull-to-refresh headers and footers, a vertical RecyclerView list, banner sizing, bottom-of-list
 * checks and TabLayout indicator widths. Each method works only on the views and context passed in
 * and keeps no state between calls. The methods that build dialogs only return them, so the caller
 * decides when to show and dismiss them. The rest change the given views at once, apart from
 * reflex, which posts its work to run after the TabLayout is laid out.
 */
package com.galrira.pocket.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galrira.pocket.R;
import com.galrira.pocket.activity_personal.LoginYanZhengMaActivity;
import com.galrira.pocket.views.DialogTwoButton;
import com.galrira.pocket.views.MyRefreshFoot;
import com.galrira.pocket.views.MyRefreshHead;
import com.galrira.pocket.views.PocketRefreshHead;
import com.youth.banner.Banner;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ViewUtils {

    /**
     * 自定义Toast
     *
     * @param con 上下文
     * @param str 提示文字
     */
    public static void showToast(Context con, String str) {
        LayoutInflater inflater = LayoutInflater.from(con);
        View layout = inflater.inflate(R.layout.toast, null);
        WindowManager wm = (WindowManager) con.getSystemService(Context.WINDOW_SERVICE);
        int height = wm.getDefaultDisplay().getHeight();
        TextView message = (TextView) layout.findViewById(R.id.message);
        ImageView iconNotices = (ImageView) layout.findViewById(R.id.imageView);
        message.setText(str);
        //自定义图片
        iconNotices.setImageResource(R.mipmap.ic_launcher);
        Toast toastNotices = new Toast(con);
        // The y offset is measured from the top edge, at two thirds of the display height using
        // integer math; for example 1920 px gives 1920/3=640, then 640*2=1280 px down.
        toastNotices.setGravity(Gravity.TOP, 0, height / 3 * 2);
        toastNotices.setDuration(Toast.LENGTH_LONG);
        toastNotices.setView(layout);
        toastNotices.show();
    }


    /**
     * dialog弹窗================================================================
     **/
    //正在工作中弹窗
    public static Dialog getProgressDialog(Activity activity, String string) {
        // A null or empty string hides the text view, so only the progress layout shows. Touching
        // outside does not cancel it, so the caller must dismiss it.
        Dialog dialog = new Dialog(activity, R.style.MyDialog);
        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.progress_dialog, null);
        TextView text = (TextView) view.findViewById(R.id.pr_dialog_text);
        if (TextUtils.isEmpty(string)) {
            text.setVisibility(View.GONE);
        } else {
            text.setText(string);
        }
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        return dialog;
    }


    /**
     * 保险弹窗，点击拨打电话
     */
    public static Dialog getBaoxianDialog(final Activity activity, final String tell) {
        // The content is sized to three quarters of the screen width, so 1080 px gives 810 px.
        // Unlike the progress dialog, touching outside cancels it.
        final Dialog dialog = new Dialog(activity, R.style.MyDialog);
        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.diaolog_baoxiang, null);
        LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll);
        TextView call = (TextView) view.findViewById(R.id.call);
        ViewGroup.LayoutParams layoutParams = ll.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth(activity) * 3 / 4;
        ll.setLayoutParams(layoutParams);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);

        // Tapping call passes the number to PublicWayUtils.call and then closes the dialog.
        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PublicWayUtils.call(activity, tell);
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * 刷新相关配置=============================================================
     **/
    public static void setRefresh(SwipeRefreshLayout refresh) {
        //刷新颜色
        refresh.setColorSchemeResources(R.color.main_color, R.color.colorAccent, R.color.blue);
    }

    /**
     * PtrClassicFrameLayout框架设置
     */
    public static void setHeadView(PtrClassicFrameLayout ptrFrame, Activity activity) {
        // Registering header and footer as UI handlers lets them get the frame's pull and refresh
        // state changes; setting them as views only places them. Both close in 200 ms, and the
        // header gets 20 dp of top padding.
        MyRefreshHead header = new MyRefreshHead(activity);
        MyRefreshFoot footer = new MyRefreshFoot(activity);
        ptrFrame.setDurationToCloseHeader(200);
        ptrFrame.setDurationToCloseFooter(200);
        header.setPadding(0, PtrLocalDisplay.dp2px(20), 0, 0);
        ptrFrame.setHeaderView(header);
        ptrFrame.setFooterView(footer);
        ptrFrame.addPtrUIHandler(header);
        ptrFrame.addPtrUIHandler(footer);
    }

    /**
     * PtrClassicFrameLayout框架设置
     */
    public static void setHeadView2(PtrClassicFrameLayout ptrFrame, Activity activity) {
        // Same as setHeadView but with PocketRefreshHead, and it leaves the frame's close
        // durations as they are.
        PocketRefreshHead header = new PocketRefreshHead(activity);
        MyRefreshFoot footer = new MyRefreshFoot(activity);
        header.setPadding(0, PtrLocalDisplay.dp2px(20), 0, 0);
        ptrFrame.setHeaderView(header);
        ptrFrame.setFooterView(footer);
        ptrFrame.addPtrUIHandler(header);
        ptrFrame.addPtrUIHandler(footer);
    }


    /**
     * RecycleView配置=============================================================
     **/
    public static void setRecycleviewList(RecyclerView recycleview, Activity activity) {
        // Gives a vertical list with a divider between items. Calling it again on the same view
        // adds a second divider decoration.
        recycleview.setItemAnimator(new DefaultItemAnimator()); //设置动画效果
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleview.setLayoutManager(layoutManager); //设置layout
        recycleview.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
    }

    /*设置图片轮播图的宽高*/
    public static void setBannerWidth(Banner banner, Activity activity) {
        // Width is the full screen and height keeps a 720:200 ratio; for example 1080 px wide
        // gives 1080*200/720=300 px high.
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth(activity);
        layoutParams.height = layoutParams.width * 200 / 720;
        banner.setLayoutParams(layoutParams);
    }

    /*
    * RecycleView是否滑动到底部
    * */
    public static boolean isSlideToBottom(RecyclerView recyclerView) {
        // A null view counts as not at the bottom.
        if (recyclerView == null) {
            return false;
        }
        // Visible extent plus scroll offset reaching the total range means the end is shown; for
        // example extent 1800, offset 1200 and range 3000 returns true.
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange()) {
            return true;
        }
        return false;
    }

    /*
     * RecycleView是否显示到底部
     * */
    public static boolean isVisBottom(RecyclerView recyclerView) {
        Log.e("TAG", "=====1" + new SimpleDateFormat("hh:mm:ss").format(new Date()));
        // The layout manager must be a LinearLayoutManager or the cast throws. True only when at
        // least one child is shown, the last adapter item is visible and scrolling has stopped; an
        // empty list has no children, so it returns false.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        //屏幕中最后一个可见子项的position
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        //当前屏幕所看到的子项个数
        int visibleItemCount = layoutManager.getChildCount();
        //当前RecyclerView的所有子项个数
        int totalItemCount = layoutManager.getItemCount();
        //RecyclerView的滑动状态
        int state = recyclerView.getScrollState();
        if (visibleItemCount > 0 && lastVisibleItemPosition == totalItemCount - 1 && state == RecyclerView.SCROLL_STATE_IDLE) {
            Log.e("TAG", "=====2" + new SimpleDateFormat("hh:mm:ss").format(new Date()));
            return true;
        } else {
            return false;
        }
    }


    /**
     * 强制停止recycleview滑动
     */
    public static void forceStopRecyclerViewScroll(RecyclerView recyclerView) {
        // One ACTION_CANCEL event at (0,0) ends the current gesture; RecyclerView resets its touch
        // handling on cancel and returns to the idle state.
        long time = SystemClock.uptimeMillis();

        MotionEvent ev1 = MotionEvent.obtain(time, time, MotionEvent.ACTION_CANCEL, 0f, 0f, 0);
        recyclerView.dispatchTouchEvent(ev1);
    }

    //使TabLayout下滑线长度一致
    public static void reflex(final TabLayout tabLayout, final int mdp) {
        //线的宽度是根据 tabView的宽度来设置的
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);

                    int dp10 = ScreenUtils.dip2px(tabLayout.getContext(), mdp);

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的mTextView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        //因为mTextViewField是私有的所以要作此操作
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        // Padding is cleared so the tab's width can match its text exactly.
                        tabView.setPadding(0, 0, 0, 0);

                        //字多宽线就多宽，所以测量mTextView的宽度
                        int width = 0;
                        width = mTextView.getWidth();
                        // A width of 0 means the text view has not been laid out yet; measure(0,0)
                        // uses unspecified specs and gives its natural width instead.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //设置tab左右间距为mdp  注意这里不能使用Padding 因为线的宽度是根据 tabView的宽度来设置的
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // The indicator follows the tab view's width, so the width is set to the
                        // text width and the gap of mdp dp goes into the margins on both sides.
                        params.width = width;
                        params.leftMargin = dp10;
                        params.rightMargin = dp10;
                        tabView.setLayoutParams(params);

                        tabView.invalidate();
                    }
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    public static void ViewGone(final View view) {
        //自定义透明动画
        AlphaAnimation animation = new AlphaAnimation(1f, 0.0f);
        animation.setDuration(400);
        view.startAnimation(animation);
        view.setVisibility(View.GONE);
    }



    //显示弹窗跳转登录页
    public static void startLoginActivity(final Activity altActivity) {
        // The confirm button opens LoginYanZhengMaActivity and the cancel handler does nothing.
        // The current activity stays on the stack either way.
        DialogTwoButton dialogTwoButton = new DialogTwoButton(altActivity);
        dialogTwoButton.setStrInfo("您还未登录，是否登录？", "取消", "去登录");
        dialogTwoButton.setClickLesenter(new DialogTwoButton.BtDialogClickListener() {
            @Override
            public void sureClick() {
                altActivity.startActivity(new Intent(altActivity, LoginYanZhengMaActivity.class));
            }

            @Override
            public void dissClick() {
            }
        });
        dialogTwoButton.show();
    }

    public static View getBitmapView(Context mContext,String mes){
        // Inflates with no parent, so the returned view is not attached to any layout and the
        // caller places it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_marker_title,null);
        TextView tv_content = (TextView) view.findViewById(R.id.text);
        tv_content.setText(mes);
        return view;

    }

    public static View getBitmapViewSelecte(Context mContext,String mes){
        // Same as getBitmapView but inflates item_marker_title_two.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_marker_title_two,null);
        TextView tv_content = (TextView) view.findViewById(R.id.text);
        tv_content.setText(mes);
        return view;

    }
}
