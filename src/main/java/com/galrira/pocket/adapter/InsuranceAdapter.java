/*
 * Shows a fixed list of entries, each a local drawable with a title, and reports item taps by
 * position to an OnitemClickListener. The constructor builds the entries itself, so no data is
 * passed in and the list does not change afterwards. onCreateViewHolder inflates each row, and
 * onBindViewHolder fills it from data.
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

import com.galrira.pocket.R;
import com.galrira.pocket.bean.TitleImgBean;
import com.galrira.pocket.utils.OnitemClickListener;
import com.galrira.pocket.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class InsuranceAdapter extends RecyclerView.Adapter<InsuranceAdapter.InsuranceViewHolder> {
    /**
     * Filled once in the constructor, and getItemCount returns 4 because four entries are added
     * there.
     */
    private List<TitleImgBean> data = new ArrayList<>();
    private OnitemClickListener onitemClickListener;
    private Context context;
    private int width;

    public InsuranceAdapter(Context context) {
        this.context = context;
        // Each entry pairs a title with a drawable resource id. An entry appears only if it is
        // added to data below, and its index there is the position passed to the listener.
        TitleImgBean one = new TitleImgBean("理论现金赛", R.drawable.fls_1);
        TitleImgBean two = new TitleImgBean("不过包赔", R.drawable.fls_2);
        TitleImgBean three = new TitleImgBean("学车币", R.drawable.fls_3);
        TitleImgBean four = new TitleImgBean("练手车", R.drawable.fls_4);

        TitleImgBean five = new TitleImgBean("保养", R.drawable.fls_5);
        TitleImgBean six = new TitleImgBean("租车", R.drawable.fls_6);
        TitleImgBean seven = new TitleImgBean("网约车", R.drawable.fls_7);
        TitleImgBean eignty = new TitleImgBean("更多", R.drawable.wls_9);

        data.add(one);
        data.add(two);
        data.add(three);
        data.add(four);
    }

    @Override
    public InsuranceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent without being attached, so the layout's own params
        // are kept and RecyclerView adds the view itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_insureance, parent, false);
        InsuranceViewHolder viewHolder = new InsuranceViewHolder(inflate);
         width = ScreenUtils.getScreenWidth(context);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(InsuranceViewHolder holder, final int position) {
        TitleImgBean imgBean = data.get(position);
        // setImageResource uses the resource id stored in the bean, so the image comes from the
        // app's resources and not from the network.
        holder.img.setImageResource(imgBean.getResours());
        holder.titleName.setText(imgBean.getTitle());
        // Replaced on every bind. The click reports the position captured at bind time and is
        // dropped when no listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    /**
     * Can be called at any time: rows already bound read the field when clicked, so they use the
     * newest listener.
     */
    public void setOnitemClickListener(OnitemClickListener onitemClickListener) {
        this.onitemClickListener = onitemClickListener;
    }

    class InsuranceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.title_name)
        TextView titleName;

        public InsuranceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
