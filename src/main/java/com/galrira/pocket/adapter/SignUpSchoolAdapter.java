/*
 * Supplies a RecyclerView with a fixed count of school rows inflated from item_sign_school. Each
 * bind loads the same image URL into a rounded image through GlideUtils, paints the price text
 * with a horizontal gradient and sets a rating of 4.3. No field of the backing list reaches the
 * row views. A click on a row reports its position to the listener set through
 * setOnitemClickListener, when one is set.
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
import com.galrira.pocket.utils.OnitemClickListener;
import com.galrira.pocket.views.RartingBarNew;

import java.util.ArrayList;
import java.util.List;

public class SignUpSchoolAdapter extends RecyclerView.Adapter<SignUpSchoolAdapter.SignUpSchoolViewHolder> {

    /**
     * Filled by the constructor with the strings "0" to "19"; only its size is read, which gives
     * 20 rows.
     */
    private List<String> data = new ArrayList<>();
    private Context context;
    private boolean isScrolled = false;
    private OnitemClickListener onitemClickListener;

    /**
     * The context is used both for inflating rows and for image loading.
     */
    public SignUpSchoolAdapter(Context context) {
        this.context = context;
        for (int i = 0; i < 20; i++) {
            data.add(i + "");
        }
    }

    public void setOnitemClickListener(OnitemClickListener onitemClickListener) {
        this.onitemClickListener = onitemClickListener;
    }

    @NonNull
    @Override
    public SignUpSchoolViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sign_school, parent, false);
        return new SignUpSchoolViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SignUpSchoolViewHolder holder, final int position) {
        GlideUtils.displayImageFillet(context, holder.img, "https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=3252521864,872614242&fm=26&gp=0.jpg");
        // Runs on every bind, so a recycled holder gets a fresh shader sized to the price text it
        // holds at that moment.
        setTextViewStyles(holder.price);

        holder.ratingBar.setStar(4.3f);

        // The listener is replaced on each bind so that a recycled row reports the position it was
        // last bound to; with no listener set, clicks do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onitemClickListener != null)
                    onitemClickListener.onItemClick(position);
            }
        });
    }

    /**
     * The gradient runs from x 0 to half the text size times the character count, and is clamped
     * past its end. For a 6-character price at text size 40px it ends at 40 * 6 / 2 = 120px, and
     * the second color fills everything beyond that.
     */
    private void setTextViewStyles(TextView tv) {
        int textViewWidth = tv.getText().length();
        Shader mShader = new LinearGradient(0, 0, tv.getPaint().getTextSize() * textViewWidth / 2, 0,
                Color.parseColor("#FFffb513"),
                Color.parseColor("#FFfed476"),
                Shader.TileMode.CLAMP);

        tv.getPaint().setShader(mShader);
        // Invalidating makes the view redraw with the new shader.
        tv.invalidate();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class SignUpSchoolViewHolder extends RecyclerView.ViewHolder {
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

        public SignUpSchoolViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
