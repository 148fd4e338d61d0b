/*
 * Renders a student's booking history with BaseQuickAdapter, one item_fragment_stu_ordercar row
 * per OrderHistoryBean, with a custom load-more footer. convert fills the subject, bracketed date,
 * coach name and coach phone. It then chooses the time label, its background and whether the state
 * and action rows show, based on the audit, appointment and overall state codes. Each row has an
 * expandable detail card whose open flag lives on the bean, so it survives scrolling and
 * recycling; tapping the header toggles it with a short arrow rotation. Taps on the action row go
 * out through the adapter's child-click listener, while tapping the phone is passed to
 * PublicWayUtils.call.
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
import com.galrira.pocket.utils.PublicWayUtils;
import com.galrira.pocket.views.CustomLoadMoreView;

import java.util.List;

public class StuOrderCarAdapter extends BaseQuickAdapter<OrderHistoryBean, StuOrderCarAdapter.StuOrderCarViewHolder> {
    /**
     * Kept as an Activity because it is passed to PublicWayUtils.call when the phone text is
     * tapped.
     */
    private Activity context;

    /**
     * data may be null, as the annotation allows; BaseQuickAdapter receives the row layout id
     * here.
     */
    public StuOrderCarAdapter(@Nullable List<OrderHistoryBean> data, Activity context) {
        super(R.layout.item_fragment_stu_ordercar, data);
        this.context = context;
        setLoadMoreView(new CustomLoadMoreView());
    }

    @Override
    protected void convert(final StuOrderCarViewHolder helper, final OrderHistoryBean item) {
        helper.sub.setText(item.getSTUDENT_TEXT());
        helper.date.setText("( " + item.getAppointDate() + " )");
        helper.coachName.setText(item.getCoachName());
        helper.tell.setText(item.getCoachPhone());
        // Set on each bind so the call uses the phone number of the item currently shown in this
        // row.
        helper.tell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublicWayUtils.call(context, item.getCoachPhone());
            }
        });
        // Restores the expanded state from the bean, because a recycled row may still show another
        // item's card and arrow angle.
        if (item.isOpen()) {
            helper.infoLl.setVisibility(View.VISIBLE);
            helper.openImg.setRotation(90f);
        } else {
            helper.infoLl.setVisibility(View.GONE);
            helper.openImg.setRotation(0f);
        }
        // Audit state -1 is checked first, so a booking awaiting audit shows that label even when
        // its appointment state is 4. In both labelled cases the time range moves into the state
        // row and the time view holds the label.
        if (item.getAUDIT_STATE() == -1) {
            helper.stateLl.setVisibility(View.VISIBLE);
            helper.state.setText(item.getTIME_START() + "-" + item.getTIME_END());
            helper.time.setText("待审核");
            helper.time.setBackgroundResource(R.drawable.shape_she_he_coach);
        } else if (item.getAPPOINT_STATE() == 4) {
            helper.stateLl.setVisibility(View.VISIBLE);
            helper.state.setText(item.getTIME_START() + "-" + item.getTIME_END());
            helper.time.setText("待评论");
            helper.time.setBackgroundResource(R.drawable.label_show);
        } else {
            helper.stateLl.setVisibility(View.GONE);
            helper.time.setText(item.getTIME_START() + "-" + item.getTIME_END());
            helper.time.setBackgroundResource(R.drawable.shape_green_yanjiao);
        }


        // Runs after the label block and can override the time background: state 2 with isEnd
        // replaces it, and state 2 that can still be cancelled resets it to the green shape. The
        // action row shows only for state 1 with appointment state 4 (comment action) and for
        // state 2 that is not ended and can be cancelled (cancel action); every other combination
        // hides it.
        if (item.getSTATE() == 1) {
            if (item.getAPPOINT_STATE() == 4) {
                helper.clickLayout.setVisibility(View.VISIBLE);
                helper.dothing.setText("点击评论");
            } else {
                helper.clickLayout.setVisibility(View.GONE);
            }
        } else if (item.getSTATE() == 2) {
            if (item.isIsEnd()) {
                helper.clickLayout.setVisibility(View.GONE);
                helper.time.setBackgroundResource(R.drawable.shape_shen_he);
            } else {
                if (item.isIsCanCancel()) {
                    helper.time.setBackgroundResource(R.drawable.shape_green_yanjiao);
                    helper.clickLayout.setVisibility(View.VISIBLE);
                    helper.dothing.setText("点击取消");
                } else {
                    helper.clickLayout.setVisibility(View.GONE);
                }
            }
        } else {
            helper.clickLayout.setVisibility(View.GONE);
        }

        // Registers click_layout so its taps reach the listener set through BaseQuickAdapter's
        // setOnItemChildClickListener instead of being handled here.
        helper.addOnClickListener(R.id.click_layout);

        // The toggle flips the bean's flag before animating, so a rebind during the 200ms rotation
        // reads the new state. The arrow turns between 0 and 90 degrees, while the card shows or
        // hides at once.
        helper.show_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isOpen()) {
                    item.setOpen(false);
                    ObjectAnimator animator = ObjectAnimator.ofFloat(helper.openImg, "rotation", 90f, 0f);
                    animator.setDuration(200);
                    animator.start();
                    helper.infoLl.setVisibility(View.GONE);
                } else {
                    item.setOpen(true);
                    ObjectAnimator animator = ObjectAnimator.ofFloat(helper.openImg, "rotation", 0f, 90f);
                    animator.setDuration(200);
                    animator.start();
                    helper.infoLl.setVisibility(View.VISIBLE);
                }
            }
        });
    }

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

        public StuOrderCarViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
