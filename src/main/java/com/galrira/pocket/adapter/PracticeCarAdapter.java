/*
 * Lists PracticeCarBean cars as cards, each showing a network image sized to half the screen width
 * less margins, a title and a price in units of 10,000. The screen width is read when a holder is
 * created and kept in the width field for later binds. Clicks are passed by position to an
 * optional OnitemClickListener.
 */
package com.galrira.pocket.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galrira.pocket.R;
import com.galrira.pocket.R;
import com.galrira.pocket.bean.PracticeCarBean;
import com.galrira.pocket.utils.GlideUtils;
import com.galrira.pocket.utils.OnitemClickListener;
import com.galrira.pocket.utils.PublicWayUtils;
import com.galrira.pocket.utils.ScreenUtils;

import java.util.List;

public class PracticeCarAdapter extends RecyclerView.Adapter<PracticeCarAdapter.PracticeViewHolder> {
    private Context context;
    private List<PracticeCarBean> data;
    private OnitemClickListener onitemClickListener;
    /**
     * Screen width in pixels, set in onCreateViewHolder; binding reads it after a holder has been
     * created.
     */
    private int width;

    public void update(List<PracticeCarBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnitemClickListener(OnitemClickListener onitemClickListener) {
        this.onitemClickListener = onitemClickListener;
    }

    public PracticeCarAdapter(Context context, List<PracticeCarBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public PracticeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_practice_car, parent, false);
        PracticeViewHolder holder = new PracticeViewHolder(v);

        width = ScreenUtils.getScreenWidth(context);

        return holder;
    }

    @Override
    public void onBindViewHolder(PracticeViewHolder holder, final int position) {
        PracticeCarBean bean = data.get(position);
        ViewGroup.LayoutParams layoutParams = holder.img.getLayoutParams();
        // Width is half of the screen minus 10 px and 40 dp, and height is two thirds of that;
        // e.g. a 1080 px screen where 40 dp is 120 px gives (1080-10-120)/2 = 475 wide and 950/3 =
        // 316 high after integer division.
        layoutParams.width = (width - 10 - ScreenUtils.dip2px(context, 40)) / 2;
        layoutParams.height = layoutParams.width * 2 / 3;
        holder.img.setLayoutParams(layoutParams);
        Glide.with(context).load(bean.getImgUrl()).into(holder.img);
        GlideUtils.displayImage(context, holder.img, bean.getImgUrl());
        holder.content.setText(bean.getCarTitle());
        // The price is divided by 10000 as a double and formatted with the pattern 0.00 before 万
        // is appended; e.g. 125000 becomes 12.5 before formatting.
        holder.price.setText(PublicWayUtils.BaoLiuXiaoShu((double) bean.getPrice() / 10000, "0.00") + "万");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onitemClickListener != null) {
                    onitemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class PracticeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.price)
        TextView price;

        public PracticeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
