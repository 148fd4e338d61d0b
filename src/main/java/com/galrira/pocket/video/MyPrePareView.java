package com.galrira.pocket.video;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.galrira.pocket.utils.GlideUtils;

/**
 * The cover shown before a video plays: the cover image with a play icon in the middle.
 */
public class MyPrePareView extends FrameLayout {

    private ImageView thumb;

    public MyPrePareView(Context context) {
        this(context, null);
    }

    public MyPrePareView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        thumb = new ImageView(context);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ImageView play = new ImageView(context);
        play.setImageResource(android.R.drawable.ic_media_play);
        addView(play, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * Loads the cover image from its URL.
     */
    public void setbg(String imageUrl) {
        GlideUtils.displayImage(getContext(), thumb, imageUrl);
    }
}
