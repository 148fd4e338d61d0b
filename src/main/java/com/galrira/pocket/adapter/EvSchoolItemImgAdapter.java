/*
 * Shows a list of image URLs as square thumbnails, each sized from the screen width and loaded
 * with Glide. Tapping one opens ImgShowActivity with the whole list and the tapped index, so the
 * viewer can start at that image.
 */
package com.galrira.pocket.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galrira.pocket.R;
import com.galrira.pocket.activity.ImgShowActivity;
import com.galrira.pocket.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class EvSchoolItemImgAdapter extends RecyclerView.Adapter<EvSchoolItemImgAdapter.ItemImgViewHodler> {
    private Context context;
    private List<String> data;

    /**
     * The list is kept by reference, not copied.
     */
    public EvSchoolItemImgAdapter(List<String> data, Context context) {
        this.data = data;
        this.context = context;
    }


    @Override
    public ItemImgViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ev_img, parent, false);
        return new ItemImgViewHodler(view);
    }

    @Override
    public void onBindViewHolder(ItemImgViewHodler hodler, final int position) {
        ViewGroup.LayoutParams layoutParams = hodler.addImg.getLayoutParams();
        // Multiplying before dividing keeps integer math from truncating 4/17 to 0: a
        // 1080-pixel-wide screen gives 4320 / 17 = 254 pixels per side.
        layoutParams.height = ScreenUtils.getScreenWidth(context) * 4 / 17;
        layoutParams.width = ScreenUtils.getScreenWidth(context) * 4 / 17;

        Glide.with(context).load(data.get(position)).into(hodler.addImg);
        hodler.addImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the list passed to the constructor to be an ArrayList;
                // COUNT_TIMES carries the tapped position, which is final so the listener can
                // capture it.
                context.startActivity(new Intent(context, ImgShowActivity.class).putStringArrayListExtra("DATA_LIST", (ArrayList<String>) data)
                        .putExtra("COUNT_TIMES", position));
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    class ItemImgViewHodler extends RecyclerView.ViewHolder {
        @BindView(R.id.add_img)
        ImageView addImg;

        public ItemImgViewHodler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
