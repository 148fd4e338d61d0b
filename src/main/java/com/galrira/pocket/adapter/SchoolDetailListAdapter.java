/*
 * RecyclerView adapter that shows exactly ten identical school rows, whatever data exists
 * elsewhere. Each bind loads one fixed image into the row's image view through GlideUtils, paints
 * the price text with a horizontal gold gradient and sets the custom rating bar to 4.3 stars. The
 * holder's views come from ButterKnife, so the binder class must exist for each holder.
 */
package com.galrira.pocket.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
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
import com.galrira.pocket.utils.GlideUtils;
import com.galrira.pocket.views.RartingBarNew;

public class SchoolDetailListAdapter extends RecyclerView.Adapter<SchoolDetailListAdapter.SchoolDetailListViewHolder> {
    private Context context;

    public SchoolDetailListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public SchoolDetailListAdapter.SchoolDetailListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed only for layout params; attachToRoot is false because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_sign_school, parent, false);
        return new SchoolDetailListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SchoolDetailListAdapter.SchoolDetailListViewHolder holder, int position) {
        // Every position gets the same remote image, so position is never used when binding.
        GlideUtils.displayImageFillet(context,holder.img,"https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/" +
                "u=3252521864,872614242&fm=26&gp=0.jpg");
        // The gradient is sized from whatever text the layout already holds, because the price
        // text is never set here.
        setTextViewStyles(holder.price);
        holder.ratingBar.setStar(4.3f);
    }


    private void setTextViewStyles(TextView tv) {//文字渐变
        // The gradient spans textSize × length / 2 pixels, a rough estimate of the text width; for
        // a 40px size and 6 characters it ends at x = 120. CLAMP keeps the end colour for any
        // glyphs past that point.
        LinearGradient linearGradient = new LinearGradient(0, 0,
                tv.getPaint().getTextSize() * tv.getText().length() / 2, 0,
                Color.parseColor("#FFffb513"), Color.parseColor("#FFfed476"),
                Shader.TileMode.CLAMP);
        tv.getPaint().setShader(linearGradient);
        // Changing the paint's shader does not trigger a redraw on its own, so invalidate forces
        // the new gradient to show.
        tv.invalidate();
    }


    @Override
    public int getItemCount() {
        // The row count is fixed at 10, so the list never grows, shrinks or shows an empty state.
        return 10;
    }

    class SchoolDetailListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.school_name)
        TextView schoolName;
        @BindView(R.id.img_v)
        ImageView imgV;
        @BindView(R.id.rating_bar)
        RartingBarNew ratingBar;
        @BindView(R.id.ev_count)
        TextView evCount;
        @BindView(R.id.quyu)
        TextView quyu;
        @BindView(R.id.discence)
        TextView discence;
        @BindView(R.id.person_count)
        TextView personCount;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.class_type)
        TextView classType;

        public SchoolDetailListViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor means the fields are ready before the first
            // onBindViewHolder call on this holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
