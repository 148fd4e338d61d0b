/*
 * Renders a coach's order list through BaseQuickAdapter, one row per CoachOrderManageEntity, with
 * subject, date, student, time range and phone. convert sets every view state on each bind, in
 * order: expansion from the entity's open flag, then the AUDIT_STATE block, then the ended block,
 * which applies only when uistate is 2. Tapping showLl flips the open flag stored on the entity
 * and animates the arrow. Because the next bind reads that flag, a row's expansion survives
 * recycling.
 */
package com.galrira.pocket.adapter;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galrira.pocket.R;
import com.galrira.pocket.bean.CoachOrderManageEntity;

import java.util.List;

/**
 * <p>描述：教练预约订单列表Adapter</p>
 */

public class CoachOrderManageAdapter extends BaseQuickAdapter<CoachOrderManageEntity, CoachOrderManageAdapter.CoachOrderViewHolder> {
    private Handler handler;
    private Activity activity;
    /**
     * Fixed for the adapter's life; only the value 2 lets ended orders show 待处理, and with any
     * other value isEnd is ignored.
     */
    private int uistate;

    public CoachOrderManageAdapter(@Nullable List<CoachOrderManageEntity> data, Handler handler, Activity activity, int uistate) {
        // BaseQuickAdapter inflates this layout for each row, so it must contain every id bound in
        // CoachOrderViewHolder.
        super(R.layout.item_fragment_coach_ordercar, data);
        this.handler = handler;
        this.activity = activity;
        this.uistate = uistate;
    }

    /**
     * Order matters here. The audit block runs first, then the ended block overrides the time
     * text, its background and, but for an order pending review, times2Ll.
     */
    @Override
    protected void convert(final CoachOrderViewHolder holder, final CoachOrderManageEntity entity) {
        holder.sub.setText(entity.getSUBJECT());
        holder.date.setText(entity.getAPPOINT_DATE_MD());
        holder.stuName.setText(entity.getNAME());
        holder.times2.setText(entity.getTIME_START() + "-" + entity.getTIME_END());
        holder.tell.setText(entity.getPHONE());

        // Expansion is restored from the entity, not the holder, because holders are reused across
        // entities; a rotation of 90 degrees means open.
        if (entity.isOpen()) {
            holder.openImg.setRotation(90f);
            holder.infoLl.setVisibility(View.VISIBLE);
        } else {
            holder.openImg.setRotation(0f);
            holder.infoLl.setVisibility(View.GONE);
        }
        if (entity.getAUDIT_STATE() == -1) {
            holder.doLl.setVisibility(View.VISIBLE);
            holder.times2Ll.setVisibility(View.VISIBLE);
            holder.time.setText("待审核");
            holder.time.setBackgroundResource(R.drawable.shape_shen_he);
        } else {
            // Every branch sets doLl, times2Ll and the time cell explicitly, which keeps a
            // recycled row from showing the previous entity's audit state.
            holder.doLl.setVisibility(View.GONE);
            holder.times2Ll.setVisibility(View.GONE);
            holder.time.setText(entity.getTIME_START() + "-" + entity.getTIME_END());
            holder.time.setBackgroundResource(R.drawable.shape_green_yanjiao);
        }
        // Because this block runs last, it decides times2Ll for every row but those pending review.
        if (uistate == 2 && entity.isEnd()) {
            // Worked case with uistate 2. AUDIT_STATE -1 with isEnd true ends as 待处理, with doLl,
            // isendLl and times2Ll all visible, since doLl keeps the value set above. AUDIT_STATE
            // 0 with isEnd false ends as the green range with times2Ll hidden.
            holder.isendLl.setVisibility(View.VISIBLE);
            holder.times2Ll.setVisibility(View.VISIBLE);
            holder.time.setText("待处理");
            holder.time.setBackgroundResource(R.drawable.shape_shen_he);
        } else {
            holder.isendLl.setVisibility(View.GONE);
            // Rewrites the range only for orders not pending review, so the 待审核 label set above
            // stays, and with it the range row.
            if (entity.getAUDIT_STATE() != -1){
                holder.times2Ll.setVisibility(View.GONE);
                holder.time.setText(entity.getTIME_START() + "-" + entity.getTIME_END());
                holder.time.setBackgroundResource(R.drawable.shape_green_yanjiao);
            }
        }

        // The listener captures this bind's entity and holder. convert runs again on every rebind,
        // so the listener set last always belongs to the entity now shown.
        holder.showLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is written before animating, so a rebind during the 200 ms animation
                // already reads the new state. Each animation starts from the fixed angle of the
                // old state.
                if (entity.isOpen()) {
                    entity.setOpen(false);
                    ObjectAnimator animator = ObjectAnimator.ofFloat(holder.openImg, "rotation", 90f, 0f);
                    animator.setDuration(200);
                    animator.start();
                    holder.infoLl.setVisibility(View.GONE);
                } else {
                    entity.setOpen(true);
                    ObjectAnimator animator = ObjectAnimator.ofFloat(holder.openImg, "rotation", 0f, 90f);
                    animator.setDuration(200);
                    animator.start();
                    holder.infoLl.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * ButterKnife.bind fills these fields in the constructor, before convert reads any of them.
     */
    class CoachOrderViewHolder extends BaseViewHolder {
        @BindView(R.id.sub)
        TextView sub;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.stu_name)
        TextView stuName;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.open_img)
        ImageView openImg;
        @BindView(R.id.times_2)
        TextView times2;
        @BindView(R.id.times2_ll)
        LinearLayout times2Ll;
        @BindView(R.id.tell)
        TextView tell;
        @BindView(R.id.do_text)
        TextView doText;
        @BindView(R.id.do_ll)
        LinearLayout doLl;
        @BindView(R.id.info_ll)
        LinearLayout infoLl;
        @BindView(R.id.isend_ll)
        LinearLayout isendLl;
        @BindView(R.id.isend)
        TextView isend;
        @BindView(R.id.show_ll)
        LinearLayout showLl;

        public CoachOrderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
