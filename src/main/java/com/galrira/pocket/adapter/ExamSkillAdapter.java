/*
 * Lists exam-skill entries, each either an article row with title, time and image or an
 * advertisement row with description and image. getItemViewType reads isAd on the entry to pick
 * the row kind, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it
 * from the same list index. Both kinds report clicks to one listener with the row position, so the
 * caller tells ads from articles by looking up that index.
 */
package com.galrira.pocket.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrira.pocket.R;
import com.galrira.pocket.bean.ExamSkillEntity;
import com.galrira.pocket.utils.OnitemClickListener;
import com.galrira.pocket.utils.RxView;

import java.util.List;

public class ExamSkillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ExamSkillEntity> data;
    private Context context;
    private OnitemClickListener listener;
    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder; any value
     * other than AD builds an article row.
     */
    static final int CONTENT = 1;
    static final int AD = 2;

    public ExamSkillAdapter(List<ExamSkillEntity> data, Context context) {
        this.data = data;
        this.context = context;
    }

    public void setListener(OnitemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the list and redraws all rows; the view types are recomputed from the new entries.
     */
    public void setData(List<ExamSkillEntity> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType) {
        if (viewType == AD) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_exam_skill_ad, parent, false);
            return new ADSKViewholder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_skill, parent, false);
        return new ContentSKViewholder(view);
    }

    @Override
    public void onBindViewHolder( @NonNull RecyclerView.ViewHolder holder, final int position) {
        // The holder class, not the entry, picks the branch here, so it relies on
        // onCreateViewHolder having built the holder from this entry's isAd.
        if (holder instanceof ContentSKViewholder) {
            ContentSKViewholder viewholder = ((ContentSKViewholder) holder);
            final ExamSkillEntity entity = data.get(position);
            viewholder.title.setText(entity.getTitle());
            viewholder.time.setText(entity.getDt());
            viewholder.img.setImageURI(entity.getImg());
            // RxView handles the click on the whole row and passes the bound position on; nothing
            // happens if no listener is set.
            RxView.setOnClickListeners(new RxView.Action1<View>() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            }, holder.itemView);
        }
        if (holder instanceof ADSKViewholder) {
            ADSKViewholder viewholder = ((ADSKViewholder) holder);
            final ExamSkillEntity entity = data.get(position);
            // Advertisement rows show the ad description and ad image fields, not the article
            // title and image.
            viewholder.title.setText(entity.getAdDesc());
            viewholder.img.setImageURI(entity.getAdImg());
            RxView.setOnClickListeners(new RxView.Action1<View>() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            }, holder.itemView);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An entry is an ad row only when isAd is true; every other entry, for example isAd false,
        // gives CONTENT (1).
        if (data.get(position).isAd()){
            return AD;
        }
        return CONTENT;
    }

    /**
     * Article row holder; its fields are filled by ButterKnife in the constructor.
     */
    class ContentSKViewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.img)
        SimpleDraweeView img;
        @BindView(R.id.time)
        TextView time;

        public ContentSKViewholder( @NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    class ADSKViewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.img)
        SimpleDraweeView img;

        public ADSKViewholder( @NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
