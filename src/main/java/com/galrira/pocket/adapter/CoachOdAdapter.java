/*
 * Binds each order in a BaseQuickAdapter list to an expandable row. The header shows the subject
 * and date, and a collapsible card holds the student's name and a tappable phone number. The
 * status badge and action button are chosen from the audit, appointment and overall state fields.
 * The expanded flag lives on the OrderHistoryBean, so the open or closed state survives recycling,
 * and the arrow rotation is restored from it on every bind.
 */
package com.galrira.pocket.adapter;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrira.pocket.R;
import com.galrira.pocket.bean.OrderHistoryBean;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.PublicWayUtils;
import com.galrira.pocket.views.CustomLoadMoreView;

import java.util.List;

/**
 * desc   :教练端订单Adapter
 */
public class CoachOdAdapter extends BaseQuickAdapter<OrderHistoryBean,CoachOdAdapter.StuOrderCarViewHolder> {

    /**
     * An Activity is kept because it is passed to PublicWayUtils.call when the phone number is
     * tapped.
     */
    private Activity context;

    public CoachOdAdapter(@Nullable List<OrderHistoryBean> data,Activity context) {
        // The base adapter inflates this row layout and builds the StuOrderCarViewHolder instances
        // from it.
        super(R.layout.item_fragment_stu_ordercar, data);
        this.context = context;
        setLoadMoreView(new CustomLoadMoreView() );
    }

    @Override
    protected void convert(final CoachOdAdapter.StuOrderCarViewHolder helper, final OrderHistoryBean item) {
        helper.sub.setText(item.getSTUDENT_TEXT());
        // Example: an appoint date D is shown as "( D )".
        helper.date.setText("( "+item.getAppointDate()+" )");
        // The row layout is shared, so the role label is set explicitly on each bind.
        helper.type.setText("学员：");
        helper.coachName.setText(item.getMemberName());
        helper.tell.setText(item.getMemberPhone());
        helper.tell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublicWayUtils.call(context,item.getMemberPhone());
            }
        });
        // The card's visibility must match isOpen here, or a recycled row would show another
        // order's expansion state.
        if (item.isOpen()) {
            helper.infoLl.setVisibility(View.VISIBLE);
        } else {
            helper.infoLl.setVisibility(View.GONE);
        }
        // Audit state -1 is checked before appoint state 4, so an order with both shows "待审核". In
        // the fallback case the time range moves into the badge itself and the state line is
        // hidden.
        if (item.getAUDIT_STATE()==-1){//等待再审核的情况
            helper.stateLl.setVisibility(View.VISIBLE);
            String text = item.getTIME_START() + "-" + item.getTIME_END();
            helper.state.setText(text);
            helper.time.setText("待审核");
            helper.time.setBackgroundResource(R.drawable.shape_shen_he);
        }else if (item.getAPPOINT_STATE()==4){ //等待学员评论的情况
            helper.stateLl.setVisibility(View.VISIBLE);
            String text = item.getTIME_START() + "-" + item.getTIME_END();
            helper.state.setText(text);
            helper.time.setText("待评论");
            helper.time.setBackgroundResource(R.drawable.label_show);
        }else {
            helper.stateLl.setVisibility(View.GONE);
            String text =  item.getTIME_START() + "-" + item.getTIME_END();
            helper.time.setText(text);
            helper.time.setBackgroundResource(R.drawable.shape_green_yanjiao);
        }
        LogUtils.e("ssssssssttttttttttt"+item.getSTATE());
        // Only STATE 2 can show the action button. Inside it, an ended order comes first, then
        // audit state -1, then the cancel permission, and each branch may overwrite the badge
        // background set above. Example: STATE 2, not ended, audit 0 and cancellable gives a green
        // badge and "点击取消".
        if (item.getSTATE()==2){
            LogUtils.e("ssssssssttttttttttt2"+item.isCoachIsCanCancel());
            if (item.isIsEnd()){
                helper.clickLayout.setVisibility(View.VISIBLE);
                helper.dothing.setText("点击处理");
                helper.time.setBackgroundResource(R.drawable.shape_shen_he);
            }else {
                if (item.getAUDIT_STATE()==-1){
                    helper.time.setBackgroundResource(R.drawable.shape_she_he_coach);
                    helper.clickLayout.setVisibility(View.VISIBLE);
                    helper.dothing.setText("点击审核");
                }else {
                    helper.time.setBackgroundResource(R.drawable.shape_green_yanjiao);
                    if (item.isCoachIsCanCancel()){
                        helper.clickLayout.setVisibility(View.VISIBLE);
                        helper.dothing.setText("点击取消");
                    }else {
                        helper.clickLayout.setVisibility(View.GONE);
                    }
                }
            }
        }else{
            helper.clickLayout.setVisibility(View.GONE);
        }
        // Clicks on click_layout go to the owner's item-child click listener. The same view serves
        // the process, audit and cancel actions, so that listener must tell them apart from the
        // item's state.
        helper.addOnClickListener(R.id.click_layout);
        // The arrow icon is reset on each bind, and its rotation follows the expanded state shown through infoLl.
        helper.openImg.setImageResource(R.drawable.arrow_close);
        // 90 degrees means open, matching the animator end values in the toggle below.
        helper.openImg.setRotation(item.isOpen() ? 90f : 0f);
        helper.show_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle flips the flag on the bean, animates the arrow over 200 ms, and
                // changes the card's visibility at once. No notify call is made, so only this
                // holder updates.
                if (item.isOpen()){
                    //关闭
                    item.setOpen(false);
                    ObjectAnimator animator = ObjectAnimator.ofFloat(helper.openImg, "rotation", 90f, 0f);
                    animator.setDuration(200);
                    animator.start();
                    helper.infoLl.setVisibility(View.GONE);
                }else {
                    //打开
                    item.setOpen(true);
                    ObjectAnimator animator = ObjectAnimator.ofFloat(helper.openImg, "rotation", 0f, 90f);
                    animator.setDuration(200);
                    animator.start();
                    helper.infoLl.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * BaseQuickAdapter creates this holder subclass for each inflated row. ButterKnife fills its
     * fields in the constructor through the generated binding class.
     */
    class StuOrderCarViewHolder extends BaseViewHolder {
        @BindView(R.id.sub)
        TextView sub;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.open_img)
        ImageView openImg;
        @BindView(R.id.coach_name)
        TextView coachName;
        @BindView(R.id.tell)
        TextView tell;
        @BindView(R.id.state)
        TextView state;
        @BindView(R.id.state_ll)
        LinearLayout stateLl;
        @BindView(R.id.info_ll)
        CardView infoLl;
        @BindView(R.id.show_ll)
        LinearLayout show_ll;
        @BindView(R.id.click_layout)
        LinearLayout clickLayout;
        @BindView(R.id.do_thing)
        TextView dothing;
        @BindView(R.id.type)
        TextView type;//学员：  教练：

        public StuOrderCarViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
