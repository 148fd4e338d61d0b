/*
 * Shows a list of card entries in a RecyclerView, one inflated row per bean. Each bind loads the
 * icon through GlideUtils, fills the title and content, and splits the comma-separated label
 * string into LabelsView chips. It also wires both the chips and the whole row to open
 * WebViewActivity with the item's url and bank name. setDataCard swaps the backing list and
 * redraws every row.
 */
package com.galrira.pocket.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.donkingliang.labels.LabelsView;
import com.galrira.pocket.R;
import com.galrira.pocket.activity.WebViewActivity;
import com.galrira.pocket.bean.CardTypeBean;
import com.galrira.pocket.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class CardTypeAdapter extends RecyclerView.Adapter<CardTypeAdapter.CardTypeViewHolder> {
    private Context context;
    /**
     * Held by reference and read directly by getItemCount and binding, so it must not be null.
     * Changes the caller makes appear only after a notify call such as the one in setDataCard.
     */
    private List<CardTypeBean> dataCard;

    public void setDataCard(List<CardTypeBean> dataCard) {
        this.dataCard = dataCard;
        notifyDataSetChanged();
    }

    public CardTypeAdapter(Context context, List<CardTypeBean> dataCard) {
        this.context = context;
        this.dataCard = dataCard;
    }
    @NonNull
    @Override
    public CardTypeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // With attachToRoot false, the RecyclerView attaches the row itself, while the layout
        // params are still resolved against the parent.
        View view = LayoutInflater.from(context).inflate(R.layout.item_card_type, viewGroup, false);
        return new CardTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CardTypeViewHolder holder, int i) {
        final CardTypeBean item = dataCard.get(i);
        GlideUtils.displayImageFillet(context, holder.img, item.getIcon());
        holder.content.setText(item.getContents());
        holder.title.setText(item.getBankName());
        List<String> list = new ArrayList<>();
        // getLables must not return null, or the contains call below throws.
        String lables = item.getLables();
        // Example: "a,b" becomes two labels, "a" becomes one. String.split drops trailing empty
        // parts, so "a,b," still gives two.
        if (lables.contains(",")) {
            String[] split = lables.split(",");
            for (String s : split) {
                list.add(s);
            }
        } else {
            list.add(lables);
        }
        holder.labels.setLabels(list);
        // The listener is replaced on every bind, so a recycled holder always points at the
        // current item. A tap on any label opens the same page as a tap on the row.
        holder.labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // The row click below sends the same two extras. A key changed here must also
                // change there and in the activity that reads it.
                context.startActivity(new Intent(context, WebViewActivity.class)
                        .putExtra("url", item.getUrl())
                        .putExtra("tilte", item.getBankName()));
                  }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, WebViewActivity.class)
                        .putExtra("url", item.getUrl())
                        .putExtra("tilte", item.getBankName()));}
        });
    }

    @Override
    public int getItemCount() {
        // Throws if the adapter was built with a null list.
        return dataCard.size();
    }

    class CardTypeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.labels)
        LabelsView labels;

        public CardTypeViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind runs the matching _ViewBinding class to fill the annotated fields.
            // The returned Unbinder is discarded, so the fields stay set for the holder's life.
            ButterKnife.bind(this, itemView);
        }
    }
}
