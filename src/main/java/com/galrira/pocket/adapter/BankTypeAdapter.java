/*
 * Lists card offers from CardTypeBean items in item_bank rows, each with an icon, a title, a
 * description and a strip of labels. onBindViewHolder loads the icon through GlideUtils and turns
 * the bean's comma-separated label string into a label list. It then makes both the row and every
 * label open WebViewActivity with the bean's url and bank name. setDataBan replaces the list
 * reference and redraws every row.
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

public class BankTypeAdapter extends RecyclerView.Adapter<BankTypeAdapter.BankTypeViewHolder> {
    private List<CardTypeBean> dataBan;
    private Context context;

    public BankTypeAdapter(Context context, List<CardTypeBean> dataBan) {
        this.context = context;
        this.dataBan = dataBan;
    }

    public void setDataBan(List<CardTypeBean> dataBan){
        this.dataBan = dataBan;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BankTypeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bank, viewGroup, false);
        return new BankTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BankTypeViewHolder bankTypeViewHolder, int i) {
        // Declared final so the two click listeners below can capture it; each rebind installs
        // listeners for the current bean.
        final CardTypeBean bankInfoBean = dataBan.get(i);
        GlideUtils.displayImage(context,bankTypeViewHolder.img,bankInfoBean.getIcon());
        bankTypeViewHolder.content.setText(bankInfoBean.getContents());
        bankTypeViewHolder.title.setText(bankInfoBean.getBankName());
        List<String> list = new ArrayList<String>();
        String lables = bankInfoBean.getLables();
        // String.split drops trailing empty pieces, so "a,b," gives two labels while ",a" gives an
        // empty first label. A string with no comma becomes a single label.
        if (lables.contains(",")){
            String[] split = lables.split(",");
            for (String s : split){
                list.add(s);
            }
        }else{
            list.add(lables+"");
        }

        bankTypeViewHolder.labels.setLabels(list);
        // The clicked label's text and position are ignored, so every label opens the same page as
        // the row itself.
        bankTypeViewHolder.labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // The title is passed under the key "tilte", so the receiving activity must read
                // that exact key.
                context.startActivity(new Intent(context, WebViewActivity.class).putExtra("url",bankInfoBean.getUrl())
                        .putExtra("tilte",bankInfoBean.getBankName()));
            }
        });

        bankTypeViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context,WebViewActivity.class).putExtra("url",bankInfoBean.getUrl())
                        .putExtra("tilte",bankInfoBean.getBankName()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBan.size();
    }

    class BankTypeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.labels)
        LabelsView labels;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.title)
        TextView title;

        public BankTypeViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }
}
