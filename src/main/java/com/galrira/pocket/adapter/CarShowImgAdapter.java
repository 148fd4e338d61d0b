/*
 * Shows car photos from CarDetailBean.PhotoListBean URLs, each sized to the screen width less
 * 30dp, with the height kept in proportion. Each bind reads the screen width into the shared width
 * field, then asks Glide for the bitmap with default_ic as placeholder and error image. When the
 * bitmap arrives, the callback resizes the row's ImageView and sets the bitmap on it.
 */
package com.galrira.pocket.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galrira.pocket.R;
import com.galrira.pocket.bean.CarDetailBean;
import com.galrira.pocket.utils.ScreenUtils;

import java.util.List;

public class CarShowImgAdapter extends RecyclerView.Adapter<CarShowImgAdapter.CarShowViewHolder> {
    private Context context;
    private int width;
    private List<CarDetailBean.PhotoListBean> data;

    public CarShowImgAdapter(Context context, List<CarDetailBean.PhotoListBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public CarShowViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_carimg, viewGroup, false);
        return new CarShowViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final CarShowViewHolder holder, int i) {
        Log.e("tag","-------"+i);
        // Refreshed on every bind. The callback reads it later through the outer-class qualifier
        // because its own local width hides this field.
        width = ScreenUtils.getScreenWidth(context);
        RequestOptions options = new RequestOptions().placeholder(R.drawable.default_ic).error(R.drawable.default_ic);
        // Loads into a SimpleTarget rather than into the view, so the view is sized and filled
        // only in onResourceReady.
        Glide.with(context).asBitmap().apply(options).load(data.get(i).getImgUrl()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                int width = resource.getWidth();
                int height = resource.getHeight();
                ViewGroup.LayoutParams layoutParams = holder.img.getLayoutParams();

                layoutParams.width = CarShowImgAdapter.this.width-ScreenUtils.dip2px(context,30);
                // Multiplying before dividing keeps integer precision. With a 990 px target width
                // and an 800 x 600 bitmap, the height is 990*600/800 = 742.
                layoutParams.height = (CarShowImgAdapter.this.width-ScreenUtils.dip2px(context,30))*height/width;
                holder.img.setLayoutParams(layoutParams);
                holder.img.setImageBitmap(resource);
            }
        });
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    class CarShowViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;

        public CarShowViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }
}
