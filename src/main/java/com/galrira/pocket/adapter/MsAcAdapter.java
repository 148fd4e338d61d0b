/*
 * Lists NoticeBean notices in a RecyclerView. Each row shows a title, the contents, a banner image
 * sized from the screen width, and a short send-time label. The image size is computed once in the
 * constructor and applied on every bind, and UpData replaces the list and rebinds all rows. Taps
 * on the ll container go to the OnitemClickListener with the row position.
 */
package com.galrira.pocket.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrira.pocket.R;
import com.galrira.pocket.db_bean.NoticeBean;
import com.galrira.pocket.utils.GlideUtils;
import com.galrira.pocket.utils.OnitemClickListener;
import com.galrira.pocket.utils.PublicWayUtils;
import com.galrira.pocket.utils.ScreenUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MsAcAdapter extends RecyclerView.Adapter<MsAcAdapter.MsAcAdViewHolder> {

    private Context context;
    private List<NoticeBean> data;
    private int withd;
    private int imgwd;

    private OnitemClickListener onitemClickListener;

    public MsAcAdapter(Context context, List<NoticeBean> data) {
        this.context = context;
        this.data = data;
        withd = ScreenUtils.getScreenWidth(context);
        // Banner width is the screen width less 120dp, computed once here. On a 1080px screen at
        // density 3, this is 1080 - 360 = 720px.
        imgwd = withd - ScreenUtils.dip2px(context, 120.0F);
    }

    public void UpData(List<NoticeBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnitemClickListener(OnitemClickListener onitemClickListener) {
        this.onitemClickListener = onitemClickListener;
    }

    @NonNull
    @Override
    public MsAcAdViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ms_ac, viewGroup, false);

        return new MsAcAdViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MsAcAdViewHolder msAcAdViewHolder, final int i) {
        ViewGroup.LayoutParams layoutParams = msAcAdViewHolder.img.getLayoutParams();
        layoutParams.width = imgwd;
        // Height keeps a 679:374 ratio using integer division, so a width of 720 gives 720*374/679
        // = 396px.
        layoutParams.height = imgwd * 374 / 679;
        msAcAdViewHolder.img.setLayoutParams(layoutParams);
        NoticeBean bean = data.get(i);
        msAcAdViewHolder.title.setText(bean.getTitle());
        msAcAdViewHolder.content.setText(bean.getContents());
        GlideUtils.displayImage(context, msAcAdViewHolder.img, bean.getBannerImg());
        // getSendTime must return at least ten characters that begin in yyyy-MM-dd form. Those
        // first ten are compared with today's date, then with the date PublicWayUtils.getDate
        // returns for offset -1 in the same pattern. If neither matches, the label is characters 5
        // to 9, the MM-dd part.
        String date = PublicWayUtils.getDate(new Date(), -1, "yyyy-MM-dd");
        String time = "";
        if (new SimpleDateFormat("yyyy-MM-dd").format(new Date()).equals(bean.getSendTime().substring(0, 10))) {
            time = "今天";
        } else if (date.equals(bean.getSendTime().substring(0, 10))) {
            time = "昨天";
        } else {
            time = bean.getSendTime().substring(5, 10);
        }
        msAcAdViewHolder.time.setText(time);
        // Only the ll container takes clicks, not the whole itemView, and the position passed on
        // is the one captured at bind time.
        msAcAdViewHolder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onitemClickListener != null) {
                    onitemClickListener.onItemClick(i);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class MsAcAdViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.head_img)
        ImageView headImg;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.ll)
        LinearLayout ll;

        public MsAcAdViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
