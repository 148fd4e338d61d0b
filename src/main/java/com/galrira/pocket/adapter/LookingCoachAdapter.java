/*
 * Shows a fixed set of ten coach rows in a RecyclerView, with no backing data list. Each bind sets
 * a rank badge for the first three positions, loads the same header image, paints the price text
 * with a horizontal gradient, and sets the rating to 5.0 stars. The other row views keep what the
 * layout gives them. Taps are passed with the row position to the OnitemClickListener set through
 * setListener.
 */
package com.galrira.pocket.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrira.pocket.R;
import com.galrira.pocket.utils.GlideUtils;
import com.galrira.pocket.utils.OnitemClickListener;
import com.galrira.pocket.utils.RxView;
import com.galrira.pocket.utils.ScreenUtils;
import com.galrira.pocket.views.RartingBarNew;

public class LookingCoachAdapter extends RecyclerView.Adapter<LookingCoachAdapter.LookingCoachViewHolder> {
    private Context context;
    private OnitemClickListener listener;

    public void setListener(OnitemClickListener listener) {
        this.listener = listener;
    }

    public LookingCoachAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public LookingCoachViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_looking_caoch, viewGroup, false);

        return new LookingCoachViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LookingCoachViewHolder lookingCoachViewHolder, final int position) {
        // Positions 0, 1 and 2 get badges nav_rank_1 to nav_rank_3. Every other position hides the
        // badge with GONE, which also clears a badge left on a reused holder.
        switch (position){
            case 0:
                lookingCoachViewHolder.imgRank.setImageResource(R.drawable.nav_rank_1);
                lookingCoachViewHolder.imgRank.setVisibility(View.VISIBLE);
                break;
            case 1:
                lookingCoachViewHolder.imgRank.setImageResource(R.drawable.nav_rank_2);
                lookingCoachViewHolder.imgRank.setVisibility(View.VISIBLE);
                break;
            case 2:
                lookingCoachViewHolder.imgRank.setImageResource(R.drawable.nav_rank_3);
                lookingCoachViewHolder.imgRank.setVisibility(View.VISIBLE);
                break;
            default:
                lookingCoachViewHolder.imgRank.setVisibility(View.GONE);
                break;
        }
        // Every row loads the same image URL into headImg.
        GlideUtils.displayImageRound(context,lookingCoachViewHolder.headImg,"https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=2636172996,1736776334&fm=26&gp=0.jpg");
        setTextViewStyles(lookingCoachViewHolder.price);
        lookingCoachViewHolder.ratingBar.setStar(5.0F);

        // The listener field is read at click time, so a listener set after binding still takes
        // effect. While it is null, taps do nothing.
        RxView.setOnClickListeners(new RxView.Action1<View>() {
            @Override
            public void onClick(View obj) {
                if (listener!=null)
                    listener.onItemClick(position);
            }
        },lookingCoachViewHolder.itemView);
    }

    /**
     * Applies a gradient to the text by putting a LinearGradient shader on the TextView's own
     * paint and redrawing. The gradient runs along x from 0 to text size times character count
     * divided by two. With a 39px text size and a 4-character price it ends at 78px, and CLAMP
     * holds the end color past that point.
     */
    private void setTextViewStyles(TextView tv){
        // These two lines only log the estimated text width and 13dp converted to pixels.
        Log.e("TAG","==========AAAA"+tv.getPaint().getTextSize()*tv.getText().length());
        Log.e("TAG","==========AAAAB"+ScreenUtils.dip2px(context,13.0F));
        LinearGradient mLinearGradient = new LinearGradient(0, 0, tv.getPaint().getTextSize()*tv.getText().length()/2, 0,
                Color.parseColor("#FFffb513"), Color.parseColor("#FFfed476"), Shader.TileMode.CLAMP);
        tv.getPaint().setShader(mLinearGradient);
        tv.invalidate();
    }

    @Override
    public int getItemCount() {
        // The count is fixed at ten, since the constructor takes no data.
        return 10;
    }

    class LookingCoachViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_rank)
        ImageView imgRank;
        @BindView(R.id.head_img)
        ImageView headImg;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.person_count)
        TextView personCount;
        @BindView(R.id.rating_bar)
        RartingBarNew ratingBar;
        @BindView(R.id.ev_count)
        TextView evCount;
        @BindView(R.id.call_img)
        ImageView callImg;
        @BindView(R.id.school_name)
        TextView schoolName;
        @BindView(R.id.discence)
        TextView discence;
        @BindView(R.id.price)
        TextView price;

        public LookingCoachViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
