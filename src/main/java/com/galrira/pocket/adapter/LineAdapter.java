/*
 * Renders an ordered list of steps as a vertical timeline in a RecyclerView. Each row shows a
 * title, an icon chosen by tag, a status marker, and connector lines above and below. The
 * LineDataBean list comes from the constructor or updata, tp decides whether a fixed extra row
 * comes before the data, and doitem marks how far along the steps are. onBindViewHolder reads
 * these on every bind, which is why setDoitem and updata redraw all rows. Row taps go to the
 * registered OnitemClickListener with the adapter position.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.galrira.pocket.R;
import com.galrira.pocket.bean.LineDataBean;
import com.galrira.pocket.utils.OnitemClickListener;

import java.util.List;

public class LineAdapter extends RecyclerView.Adapter<LineAdapter.LineViewHolder>{

    private Context context;
    private List<LineDataBean> data;
    /**
     * One-based number of the current step: rows before it get the done marker, the row at it gets
     * the current marker, and rows after it get the pending marker. The default of 1 makes the
     * first row current.
     */
    private int doitem=1;
    /**
     * When 1, position 0 is a fixed extra row and data item k is shown at position k+1. Any other
     * value shows each data item at its own position.
     */
    private int tp;
    private OnitemClickListener onitemClickListener;

    public LineAdapter(Context context, List<LineDataBean> data, int doitem,int tp) {
        this.context = context;
        this.data = data;
        this.doitem=doitem;
        this.tp=tp;
    }

    /**
     * Stores the given list reference and rebinds all rows. The list is assigned, not copied, so
     * later changes to it show on the next bind.
     */
    public void updata(List<LineDataBean> data){
        this.data=data;
        notifyDataSetChanged();
    }

    public void setOnitemClickListener(OnitemClickListener onitemClickListener){
        this.onitemClickListener=onitemClickListener;
    }

    public void setDoitem(int doitem) {
        this.doitem = doitem;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LineViewHolder onCreateViewHolder(@NonNull ViewGroup paren, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_line_do, paren, false);
        return new LineViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LineViewHolder lineViewHolder, int i) {
        // The top connector is hidden on the first row and the bottom one on the last, so the
        // timeline starts and ends at a marker. Both branches set visibility explicitly because
        // holders are reused.
        if (i==0){
            lineViewHolder.line1.setVisibility(View.GONE);
        }else {
            lineViewHolder.line1.setVisibility(View.VISIBLE);
        }
        if (i==getItemCount()-1){
            lineViewHolder.line2.setVisibility(View.GONE);
        }else {
            lineViewHolder.line2.setVisibility(View.VISIBLE);
        }
        if (tp==1){
            // Position 0 is the fixed extra row, with its own icon and title and no data item.
            if (i==0){
                lineViewHolder.img.setImageResource(R.drawable.lx_17);
                lineViewHolder.title.setText("模拟灯光");
            }else {
                // Data rows are shifted by one here, so position 3 reads data.get(2).
                LineDataBean bean = data.get(i - 1);
                lineViewHolder.title.setText(bean.getTitle());
                // Tags 1 to 14 pick icons lx_1 to lx_14. Any other tag sets no icon in this bind.
                switch (bean.getTag()) {
                    case 1:
                        lineViewHolder.img.setImageResource(R.drawable.lx_1);
                        break;
                    case 2:
                        lineViewHolder.img.setImageResource(R.drawable.lx_2);
                        break;
                    case 3:
                        lineViewHolder.img.setImageResource(R.drawable.lx_3);
                        break;
                    case 4:
                        lineViewHolder.img.setImageResource(R.drawable.lx_4);
                        break;
                    case 5:
                        lineViewHolder.img.setImageResource(R.drawable.lx_5);
                        break;
                    case 6:
                        lineViewHolder.img.setImageResource(R.drawable.lx_6);
                        break;
                    case 7:
                        lineViewHolder.img.setImageResource(R.drawable.lx_7);
                        break;
                    case 8:
                        lineViewHolder.img.setImageResource(R.drawable.lx_8);
                        break;
                    case 9:
                        lineViewHolder.img.setImageResource(R.drawable.lx_9);
                        break;
                    case 10:
                        lineViewHolder.img.setImageResource(R.drawable.lx_10);
                        break;
                    case 11:
                        lineViewHolder.img.setImageResource(R.drawable.lx_11);
                        break;
                    case 12:
                        lineViewHolder.img.setImageResource(R.drawable.lx_12);
                        break;
                    case 13:
                        lineViewHolder.img.setImageResource(R.drawable.lx_13);
                        break;
                    case 14:
                        lineViewHolder.img.setImageResource(R.drawable.lx_14);
                        break;
                }
            }
        }else {
            // Without the extra row, position i maps straight to data.get(i).
            LineDataBean bean = data.get(i);
            lineViewHolder.title.setText(bean.getTitle());
            switch (bean.getTag()) {
                case 1:
                    lineViewHolder.img.setImageResource(R.drawable.lx_1);
                    break;
                case 2:
                    lineViewHolder.img.setImageResource(R.drawable.lx_2);
                    break;
                case 3:
                    lineViewHolder.img.setImageResource(R.drawable.lx_3);
                    break;
                case 4:
                    lineViewHolder.img.setImageResource(R.drawable.lx_4);
                    break;
                case 5:
                    lineViewHolder.img.setImageResource(R.drawable.lx_5);
                    break;
                case 6:
                    lineViewHolder.img.setImageResource(R.drawable.lx_6);
                    break;
                case 7:
                    lineViewHolder.img.setImageResource(R.drawable.lx_7);
                    break;
                case 8:
                    lineViewHolder.img.setImageResource(R.drawable.lx_8);
                    break;
                case 9:
                    lineViewHolder.img.setImageResource(R.drawable.lx_9);
                    break;
                case 10:
                    lineViewHolder.img.setImageResource(R.drawable.lx_10);
                    break;
                case 11:
                    lineViewHolder.img.setImageResource(R.drawable.lx_11);
                    break;
                case 12:
                    lineViewHolder.img.setImageResource(R.drawable.lx_12);
                    break;
                case 13:
                    lineViewHolder.img.setImageResource(R.drawable.lx_13);
                    break;
                case 14:
                    lineViewHolder.img.setImageResource(R.drawable.lx_14);
                    break;
            }
        }
        // Markers are loaded through Glide, with the decoded resource cached on disk.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // Compares the one-based row number i+1 with doitem. With doitem 3, positions 0 and 1 get
        // lk_yes, position 2 gets lk_ic, and positions 3 onward get lk_no. When tp is 1, the extra
        // row counts as the first step.
        if (i+1==doitem){
            Glide.with(context).load(R.drawable.lk_ic).apply(options).into(lineViewHolder.imgPoint);
        }else if (i+1<doitem){
            Glide.with(context).load(R.drawable.lk_yes).apply(options).into(lineViewHolder.imgPoint);
        }else {
            Glide.with(context).load(R.drawable.lk_no).apply(options).into(lineViewHolder.imgPoint);
        }

        // The listener receives the adapter position captured at bind time, not a data index. With
        // tp 1, data item k is reported as k+1 and the extra row as 0.
        lineViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onitemClickListener!=null){
                    onitemClickListener.onItemClick(i);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Adds one for the extra row when tp is 1, so an empty list still shows that row.
        if (tp==1){
            return data.size()+1;
        }else {
            return data.size();
        }

    }

    /**
     * Holds the five row views. ButterKnife fills the annotated fields from itemView in the
     * constructor, so they are set before any bind.
     */
    class LineViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.line1)
        TextView line1;
        @BindView(R.id.img_point)
        ImageView imgPoint;
        @BindView(R.id.line2)
        TextView line2;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.title)
        TextView title;

        LineViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


}
