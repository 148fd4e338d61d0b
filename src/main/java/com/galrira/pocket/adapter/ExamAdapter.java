/*
 * Shows exam questions, one per row, each with its options, answer, difficulty and explanation.
 * onBindViewHolder reads the ExamEntity at the row's position, fills the text views, and hides the
 * third and fourth options when they are empty, so two-option questions show only two choices.
 * updata replaces the whole list and redraws every row.
 */
package com.galrira.pocket.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrira.pocket.R;
import com.galrira.pocket.bean.ExamEntity;
import com.galrira.pocket.utils.PublicWayUtils;

import java.util.List;

public class ExamAdapter extends RecyclerView.Adapter<ExamAdapter.ExamViewHolder> {
    private List<ExamEntity> data;
    private Context context;

    public ExamAdapter(Context context, List<ExamEntity> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Replaces the list reference and redraws all rows; the list is not copied, so later changes
     * to it show on the next bind.
     */
    public void updata(List<ExamEntity> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ExamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_exam_item, parent, false);
        return new ExamViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ExamViewHolder holder, int position) {
        ExamEntity entity = data.get(position);
        // Numbers each question from 1: position 0 shows as 1 followed by the separator and the
        // question text.
        holder.title.setText((position + 1) + "、" + entity.getQUESTION());
        holder.rdA.setText(entity.getOPTION_A());
        holder.rdB.setText(entity.getOPTION_B());
        holder.rdC.setText(entity.getOPTION_C());
        holder.rdD.setText(entity.getOPTION_D());
        // The answer passes through PublicWayUtils.ExamAnser before display, and the explanation
        // is parsed as HTML.
        holder.answer.setText(PublicWayUtils.ExamAnser(entity.getANSWER()));
        holder.analysis.setText(Html.fromHtml(entity.getEXPLAIN()));
        // Star count equals the entity's difficulty, so difficulty 3 draws three stars.
        holder.ratingBar.setNumStars(entity.getDIFFICULTY());
        // Both branches are needed because holders are recycled: a row that hid option C for an
        // empty value must show it again when bound to a question that has one.
        if (TextUtils.isEmpty(entity.getOPTION_C()))
            holder.rdC.setVisibility(View.GONE);
        else
            holder.rdC.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(entity.getOPTION_D()))
            holder.rdD.setVisibility(View.GONE);
        else
            holder.rdD.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ExamViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.image)
        SimpleDraweeView image;
        @BindView(R.id.video)
        VideoView video;
        @BindView(R.id.rd_a)
        TextView rdA;
        @BindView(R.id.rd_b)
        TextView rdB;
        @BindView(R.id.rd_c)
        TextView rdC;
        @BindView(R.id.rd_d)
        TextView rdD;
        @BindView(R.id.sure_bt)
        RelativeLayout sureBt;
        @BindView(R.id.answer)
        TextView answer;
        @BindView(R.id.rating_bar)
        RatingBar ratingBar;
        @BindView(R.id.analysis)
        TextView analysis;
        @BindView(R.id.page_exma_analysis_ll)
        LinearLayout pageExmaAnalysisLl;

        public ExamViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
