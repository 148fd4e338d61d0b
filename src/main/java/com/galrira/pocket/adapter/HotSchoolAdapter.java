/*
 * Shows a hot-school list with one banner header at position 0 followed by one school row per
 * entry in data. getItemViewType marks position 0 as TITLE and the rest as CONTENT;
 * onCreateViewHolder inflates the matching layout and onBindViewHolder fills the banner or sets a
 * fixed preview image and a click handler on the player area. School rows read only the size of
 * data, not its strings. Clicks on a row's player area go to the listener with the adapter
 * position, which counts the header.
 */
package com.galrira.pocket.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrira.pocket.R;
import com.galrira.pocket.banner.BannerBean;
import com.galrira.pocket.banner.BannerView;
import com.galrira.pocket.utils.OnitemClickListener;
import com.galrira.pocket.utils.ScreenUtils;
import com.galrira.pocket.video.MyPrePareView;
import com.galrira.pocket.views.RatingBarView;

import java.util.ArrayList;
import java.util.List;

public class HotSchoolAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<String> data;
    private OnitemClickListener clickListener;

    public HotSchoolAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
    }

    public void setClickListener(OnitemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The ordinals serve as view type codes: TITLE is 0, CONTENT is 1.
     */
    private enum BASE_TYPE {
        TITLE, CONTENT
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType) {
        if (viewType == BASE_TYPE.TITLE.ordinal()) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_hot_school_title, parent, false);
            return new HotScHeadViewHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_hot_school_content, parent, false);
        return new HotScContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder( @NonNull RecyclerView.ViewHolder holder, final int position) {
        // The header gets a fresh one-item banner list on every bind.
        if (holder instanceof HotScHeadViewHolder) {
            setBanner(((HotScHeadViewHolder) holder).banner);
        }
        if (holder instanceof HotScContentViewHolder) {
            final HotScContentViewHolder contentHolder = (HotScContentViewHolder) holder;
            // Every school row shows the same fixed remote preview image.
            contentHolder.prepareView.setbg("http://img5.imgtn.bdimg.com/it/u=3229783339,3795022970&fm=26&gp=0.jpg");
            // Stores the holder on its row view so code that has only the row view can recover the
            // holder through getTag.
            contentHolder.itemView.setTag(contentHolder);
            contentHolder.playerContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is called without a null check, so it must be set before a
                    // player area can be tapped. The position includes the header: the first
                    // school row reports 1, which is data index 0.
                    clickListener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header, so data index i is shown at position i + 1.
        if (position == 0)
            return BASE_TYPE.TITLE.ordinal();
        else
            return BASE_TYPE.CONTENT.ordinal();
    }

    @Override
    public int getItemCount() {
        // One more than the entries for the header; an empty list still shows the banner alone.
        return data.size() + 1;
    }


    private void setBanner(BannerView view) {
        BannerBean bean = new BannerBean("https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=2912010137,2473581495&fm=26&gp=0.jpg", "", "");
        List<BannerBean> list = new ArrayList<>();
        list.add(bean);
        // The banner height keeps a 375:100 ratio to the screen width; a 1080-pixel-wide screen
        // gives 1080 * 100 / 375 = 288 using integer division.
        view.setdata(list, ScreenUtils.getScreenWidth(context) * 100 / 375);
    }

    class HotScHeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.banner)
        BannerView banner;

        public HotScHeadViewHolder( @NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Public with public player fields so code outside the adapter can reach the preview and
     * container of a row.
     */
    public class HotScContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.prepare_view)
        public MyPrePareView prepareView;
        @BindView(R.id.player_container)
        public FrameLayout playerContainer;
        @BindView(R.id.school_name)
        TextView schoolName;
        @BindView(R.id.rating_bar)
        RatingBarView ratingBar;
        @BindView(R.id.pingfen)
        TextView pingfen;
        @BindView(R.id.count)
        TextView count;
        @BindView(R.id.add)
        TextView add;
        @BindView(R.id.distence)
        TextView distence;

        public HotScContentViewHolder( @NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }
}
