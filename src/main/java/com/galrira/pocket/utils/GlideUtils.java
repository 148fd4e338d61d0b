/*
 * Loads images into ImageViews with Glide, and each method picks a look: as-is, rounded corners,
 * circle, blurred, or with a placeholder. Every call starts a fresh request, and the blurred
 * variants share the private BlurTransformation, a shrink-and-stretch blur.
 */
package com.galrira.pocket.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.security.MessageDigest;

/**
 * 图片加载
 */
public class GlideUtils {

    //圆角半径 (dp)
    private static final int FILLET_RADIUS = 5;

    public static void displayImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 圆角图片
     */
    public static void displayImageFillet(Context context, ImageView imageView, String url) {
        // CenterCrop runs before RoundedCorners, so the image is first cropped to fill the view
        // and the corners are cut on the edges that show. The 5 dp radius becomes pixels through
        // ScreenUtils.dip2px.
        RequestOptions options = new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(context, FILLET_RADIUS)));
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * 圆角图片, loaded at width x height px.
     */
    public static void displayImageFillet(Context context, ImageView imageView, String url, int width, int height) {
        // override fixes the decode size at width × height instead of the view's measured size, so
        // the crop and rounding work on that size.
        RequestOptions options = new RequestOptions()
                .override(width, height)
                .transforms(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(context, FILLET_RADIUS)));
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * 圆形图片
     */
    public static void displayImageRound(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * 圆形图片, errorRes shown while loading and when loading fails.
     */
    public static void displayImageRound(Context context, ImageView imageView, String url, int errorRes) {
        // The same drawable covers both the wait and a failed load.
        RequestOptions options = new RequestOptions()
                .transform(new CircleCrop())
                .placeholder(errorRes)
                .error(errorRes);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * 模糊图片
     */
    public static void displayImageMH(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new BlurTransformation())).into(imageView);
    }

    public static void displayImageMH(Context context, ImageView imageView, int resId) {
        Glide.with(context).load(resId).apply(RequestOptions.bitmapTransform(new BlurTransformation())).into(imageView);
    }

    /**
     * 底部导航图标, placeholderRes shown while loading and when loading fails.
     */
    public static void displayImageNav(Context context, ImageView imageView, String url, int placeholderRes) {
        RequestOptions options = new RequestOptions()
                .placeholder(placeholderRes)
                .error(placeholderRes);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static void displayImageNav(Context context, ImageView imageView, int resId, int placeholderRes) {
        RequestOptions options = new RequestOptions()
                .placeholder(placeholderRes)
                .error(placeholderRes);
        Glide.with(context).load(resId).apply(options).into(imageView);
    }

    /**
     * Blurs by shrinking the image to a tenth of its size and scaling it back up with filtering.
     */
    private static class BlurTransformation extends BitmapTransformation {

        /**
         * The fixed ID feeds the disk cache key, so blurred results are cached apart from plain
         * ones and found again for the same source.
         */
        private static final String ID = "com.galrira.pocket.utils.GlideUtils.BlurTransformation";
        private static final int SAMPLING = 10;

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // Example: a 1080 × 720 bitmap shrinks to 108 × 72. The max(1, …) keeps images under
            // 10 px on a side from scaling to 0, which createScaledBitmap rejects.
            int width = Math.max(1, toTransform.getWidth() / SAMPLING);
            int height = Math.max(1, toTransform.getHeight() / SAMPLING);
            Bitmap small = Bitmap.createScaledBitmap(toTransform, width, height, true);
            // Filtered upscaling back to the source size smears the lost detail into the blur. The
            // result ignores outWidth and outHeight.
            return Bitmap.createScaledBitmap(small, toTransform.getWidth(), toTransform.getHeight(), true);
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update(ID.getBytes());
        }

        @Override
        public boolean equals(Object o) {
            // The blur has no parameters, so any two instances count as equal, which lets Glide
            // match cache keys across calls.
            return o instanceof BlurTransformation;
        }

        @Override
        public int hashCode() {
            // This is consistent with equals: all instances share the hash of ID.
            return ID.hashCode();
        }
    }
}
