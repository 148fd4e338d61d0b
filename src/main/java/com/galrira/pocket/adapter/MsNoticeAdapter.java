/*
 * Shows notice records in a RecyclerView, one row per NoticeBean. Each row gets an icon chosen by
 * the notice mode, the title, the first ten characters of the send date and the contents. UpData
 * swaps in a whole new list and redraws every row. Row taps go to an optional listener set through
 * setOnitemClickListener, which receives the row index.
 */
package com.galrira.pocket.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrira.pocket.R;
import com.galrira.pocket.db_bean.NoticeBean;
import com.galrira.pocket.utils.OnitemClickListener;

import java.util.List;

public class MsNoticeAdapter extends RecyclerView.Adapter<MsNoticeAdapter.MsNoticeViewHolder> {

    private Context context;
    /**
     * The caller's list is kept as given and read on every bind and count, so it must not be null,
     * and changes made to it show only after a notify call such as UpData.
     */
    private List<NoticeBean> data;
    private OnitemClickListener onitemClickListener;

    public void UpData(List<NoticeBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public MsNoticeAdapter(Context context, List<NoticeBean> data) {
        this.context = context;
        this.data = data;
    }

    class MsNoticeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.content)
        TextView content;

        public MsNoticeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnitemClickListener(OnitemClickListener onitemClickListener) {
        this.onitemClickListener = onitemClickListener;
    }

    @NonNull
    @Override
    public MsNoticeAdapter.MsNoticeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(context).inflate(R.layout.item_ms_notice, parent, false);
        return new MsNoticeViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull MsNoticeAdapter.MsNoticeViewHolder holder, final int position) {
        NoticeBean noticeBean = data.get(position);

        // Mode 1 and mode 2 each have their own icon; any other value, including 0 or a negative
        // number, falls to the third icon.
        if (noticeBean.getMode() == 1) {
            holder.img.setImageResource(R.drawable.ms_xt_ic);
        } else if (noticeBean.getMode() == 2) {
            holder.img.setImageResource(R.drawable.ms_kd_ic);
        } else {
            holder.img.setImageResource(R.drawable.ms_bd_ic);
        }
        holder.title.setText(noticeBean.getTitle());
        // The send date must have at least ten characters, or substring throws
        // StringIndexOutOfBoundsException; only characters 0 to 9 are shown.
        holder.time.setText(noticeBean.getSendDate().substring(0, 10));
        holder.content.setText(noticeBean.getContents());


        // A new listener is set on every bind, replacing the one from the row's earlier use. It
        // reports the position passed to this bind, and a tap does nothing while no listener is
        // set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onitemClickListener != null) onitemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
