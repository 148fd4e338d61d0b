/*
 * Renders reviews in a RecyclerView: each EvSchoolBean supplies an avatar, commenter name,
 * comment, star rating, score and date, plus a three-column grid of its images. The grid is a
 * nested RecyclerView whose layout manager and EvSchoolItemImgAdapter are rebuilt on every bind,
 * so a recycled item gets the current review's images and not the last one's. update replaces the
 * list and redraws everything.
 */
package com.galrira.pocket.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrira.pocket.R;
import com.galrira.pocket.bean.EvSchoolBean;
import com.galrira.pocket.views.RatingBarView;

import java.util.List;

public class DriverSchoolEVAdapter extends RecyclerView.Adapter<DriverSchoolEVAdapter.DriverSchoolEVViewHolder> {
    private List<EvSchoolBean> data;
    private Context context;

    public DriverSchoolEVAdapter(Context context, List<EvSchoolBean> data) {
        this.context = context;
        this.data = data;
    }

    public void update(List<EvSchoolBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public DriverSchoolEVViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_driver_school_ev, parent, false);
        return new DriverSchoolEVViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DriverSchoolEVViewHolder holder, int position) {
        EvSchoolBean bean = data.get(position);
        holder.headImg.setImageURI(bean.getPersonImg());
        holder.name.setText(bean.getCommentPerson());
        holder.content.setText(bean.getComment());
        // The star bar gets the score cast to float, while the text below appends the raw value;
        // e.g. if getScore returns 4, the text reads "4分".
        holder.ratingBar.setStar((float) bean.getScore());
        holder.score.setText(bean.getScore() + "分");
        holder.time.setText(bean.getCommentDateText());

        //九宫格图片
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        // A layout manager with span count 3 lays the images out three per row; a new one is made
        // on each bind because a layout manager can be attached to only one RecyclerView.
        holder.recyclerImg.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        // Fixed size tells the grid that adapter changes won't alter its own size, and turning off
        // nested scrolling leaves scrolling to the outer list.
        holder.recyclerImg.setHasFixedSize(true);
        holder.recyclerImg.setNestedScrollingEnabled(false);

        // A fresh image adapter on each bind holds only this review's getImgs list.
        EvSchoolItemImgAdapter imgAdapter = new EvSchoolItemImgAdapter(bean.getImgs(), context);
        holder.recyclerImg.setAdapter(imgAdapter);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class DriverSchoolEVViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.head_img)
        SimpleDraweeView headImg;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.rating_bar)
        RatingBarView ratingBar;
        @BindView(R.id.score)
        TextView score;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.recycler_img)
        RecyclerView recyclerImg;
        @BindView(R.id.teacher_ll)
        LinearLayout teacherLl;

        public DriverSchoolEVViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
