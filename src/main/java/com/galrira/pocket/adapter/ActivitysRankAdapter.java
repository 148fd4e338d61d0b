/*
 * Shows a ranking list with one row per RankLLSBean, in list order. onCreateViewHolder inflates
 * item_ac_rank and the holder binds its views. onBindViewHolder picks a place badge or a place
 * number from the position, then fills in the name, the reward amount, the elapsed time and the
 * score from the bean. The list must be non-null, because getItemCount and binding read it
 * directly.
 */
package com.galrira.pocket.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrira.pocket.R;
import com.galrira.pocket.bean.RankLLSBean;

import java.util.List;

public class ActivitysRankAdapter extends RecyclerView.Adapter<ActivitysRankAdapter.ActivitysRankViewHolder> {
    private Context context;
    private List<RankLLSBean> data;

    public ActivitysRankAdapter(Context context, List<RankLLSBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Stores the caller's list itself, not a copy; notifyDataSetChanged then rebinds every visible
     * row.
     */
    public void setData(List<RankLLSBean> data){
        this.data = data;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ActivitysRankViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ac_rank, viewGroup, false);
        return new ActivitysRankViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ActivitysRankViewHolder holder, int i) {
            // Positions 0 to 2 show the badge container with a drawable for that place and hide
            // the number. Every later position does the reverse and shows i+1, so position 3 shows
            // "4". Both branches set both visibilities because a recycled holder keeps whatever
            // the previous row left.
            if(i == 0){
                holder.rankRl.setVisibility(View.VISIBLE);
                holder.rank.setVisibility(View.GONE);
                holder.rankTop.setBackgroundResource(R.drawable.rank_one_ic);
            }else if (i == 1){
                holder.rankRl.setVisibility(View.VISIBLE);
                holder.rank.setVisibility(View.GONE);
                holder.rankTop.setBackgroundResource(R.drawable.rank_two_ic);
            }else if (i == 2){
                holder.rankRl.setVisibility(View.VISIBLE);
                holder.rank.setVisibility(View.GONE);
                holder.rankTop.setBackgroundResource(R.drawable.rank_three_ic);
            }else{
                holder.rankRl.setVisibility(View.GONE);
                holder.rank.setVisibility(View.VISIBLE);
                holder.rank.setText(""+(i+1));

    }
        RankLLSBean bean = data.get(i);
        // Uses getUSER_NAME when the real name is null or empty.
        if (!TextUtils.isEmpty(bean.getRealName())){
            holder.name.setText(bean.getRealName());
        }else{
            holder.name.setText(data.get(i).getUSER_NAME());
        }
        // Reward tiers use the one-based place. Place 1 gets the first amount, places 2 to 5 the
        // second, places 6 to 10 the third, and all later places the last. For example, position 7
        // is place 8 and falls in the 6 to 10 tier.
        if ((i+1) == 1){
            holder.money.setText("100元");
        }else if ((i+1) <= 5){
            holder.money.setText("50元");
        }else if ((i+1) <= 10) {
            holder.money.setText("20元");
        }else{
            holder.money.setText("0元");
        }
        // Splits the seconds into whole minutes and a remainder by integer division, so 125 gives
        // 2 and 5, shown as "2分5秒".
        int seconds = bean.getSeconds();
        int min = seconds / 60;
        int seconds1 = seconds % 60;
        String time = min + "分" + seconds1 + "秒";
        holder.time.setText(time);
        holder.score.setText(bean.getSCORE()+"分");
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ActivitysRankViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rank_top)
        ImageView rankTop;
        @BindView(R.id.rank_rl)
        RelativeLayout rankRl;
        @BindView(R.id.rank)
        TextView rank;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.score)
        TextView score;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.money)
        TextView money;

        public ActivitysRankViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }
}
