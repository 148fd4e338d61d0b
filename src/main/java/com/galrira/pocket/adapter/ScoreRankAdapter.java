/*
 * ListView adapter for a score ranking that turns each RankEntity into a row. getView reuses rows
 * through a tag-held ViewHolder. Positions 0–2 show a medal drawable and all later rows hide it.
 * Each row shows an avatar from a URL, a name, a score suffixed with 分 and a time built by
 * doTimes. Calling updata swaps the whole list and asks the ListView to redraw.
 */
package com.galrira.pocket.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrira.pocket.R;
import com.galrira.pocket.bean.RankEntity;

import java.util.List;

public class ScoreRankAdapter extends BaseAdapter {
    private Context context;
    /**
     * Must be non-null, since getCount and getView call into it directly.
     */
    private List<RankEntity> data;

    public ScoreRankAdapter(Context context, List<RankEntity> data) {
        this.context = context;
        this.data = data;
    }
    /**
     * Replaces the list reference, not its contents, and notifyDataSetChanged makes the ListView
     * call getCount and getView again.
     */
    public void updata(List<RankEntity> data){
        this.data=data;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            // Inflating with a null parent drops the layout's root layout params. The tag then
            // carries the holder so recycled rows skip the view lookups.
            view = LayoutInflater.from(context).inflate(R.layout.item_rank, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Every branch sets visibility explicitly because a recycled row from positions 0–2 would
        // otherwise keep its medal when reused lower down.
        if (i == 0) {
            viewHolder.rankImg.setVisibility(View.VISIBLE);
            viewHolder.rankImg.setImageResource(R.drawable.rank_one);
        } else if (i == 1) {
            viewHolder.rankImg.setVisibility(View.VISIBLE);
            viewHolder.rankImg.setImageResource(R.drawable.rank_two);
        } else if (i == 2) {
            viewHolder.rankImg.setVisibility(View.VISIBLE);
            viewHolder.rankImg.setImageResource(R.drawable.rank_three);
        } else {
            viewHolder.rankImg.setVisibility(View.GONE);
        }
        RankEntity rankEntity = data.get(i);
        viewHolder.headImg.setImageURI(rankEntity.getIMG_URL());
        viewHolder.name.setText(rankEntity.getUSER_NAME());
        viewHolder.score.setText(rankEntity.getSCORE()+"分");
        // The value from getSs is cast to int before formatting, so any fractional part is
        // dropped.
        viewHolder.tiem.setText(doTimes((int)rankEntity.getSs()));
        return view;
    }
    static class ViewHolder {
        @BindView(R.id.rank_img)
        ImageView rankImg;
        @BindView(R.id.head_img)
        SimpleDraweeView headImg;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.score)
        TextView score;
        @BindView(R.id.tiem)
        TextView tiem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
    /**
     * Splits a count dd into dd / 60 (shown before 分) and dd % 60 (shown before 秒), padding each
     * to two digits. For example, 125 gives s = 2 and fen = 5, so "02分05秒". 3725 gives "62分05秒",
     * with no roll-over into a larger unit.
     */
    public  String doTimes(int dd) {
        int fen = dd % 60;
        int s = dd / 60;
        String fens = fen + "";
        String s1 = s + "";
        if (s < 10) {
            s1 = "0" + s;
        }
        if (fen < 10) {
            fens = "0" + fen;
        }
        return s1 + "分" + fens + "秒";

    }
}
