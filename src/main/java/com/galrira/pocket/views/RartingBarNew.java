/*
 * Shows a five-star rating inside an inflated layout: setStar splits a score into whole stars and
 * a tenths digit, and setImg picks each star's drawable from that digit. Stars before the score's
 * whole part get the full drawable, the star at that position gets the partial one when the tenths
 * digit is 1 to 9, and later stars get the empty one. init runs from each constructor and fills
 * the five star fields that setStar reads.
 */
package com.galrira.pocket.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.galrira.pocket.R;

/**
 * 自定义星级评分控件
 */
public class RartingBarNew extends RelativeLayout {
    private Context context;

    public RartingBarNew(Context context) {
        super(context);
        init(context);
    }

    public RartingBarNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Filled by init from the inflated layout; setStar needs all five to be non-null.
     */
    private ImageView star1,star2,star3,star4,star5;

    private void init(Context context) {
        this.context = context;
        // Attaches rating_bar_new directly to this layout (attachToRoot true), so the findViewById
        // calls below search the new children.
        LayoutInflater.from(context).inflate(R.layout.rating_bar_new,this,true);
        star1 = (ImageView) findViewById(R.id.star1);
        star2 = (ImageView) findViewById(R.id.star2);
        star3 = (ImageView) findViewById(R.id.star3);
        star4 = (ImageView) findViewById(R.id.star4);
        star5 = (ImageView) findViewById(R.id.star5);
    }

    /**
     * Expects a score from 0 up to below 6; for 6 or more no case matches, so only the backgrounds
     * are reset and the star images keep what they showed before.
     */
    public void setStar(float num){
        // Each call first resets all five backgrounds to the empty drawable; the switch below then
        // sets the foreground images.
        star1.setBackgroundResource(R.drawable.nav_start_null);
        star2.setBackgroundResource(R.drawable.nav_start_null);
        star3.setBackgroundResource(R.drawable.nav_start_null);
        star4.setBackgroundResource(R.drawable.nav_start_null);
        star5.setBackgroundResource(R.drawable.nav_start_null);

        // Tenths digit of the score, truncated: for 3.5, 3.5*10 is 35 and 35 % 10 gives 5; for 3.0
        // it gives 0, which draws that star empty.
        int dist = (int) (num*10) % 10;
        // One-based index of the star that holds the fraction: 3.5 gives 4, so stars 1 to 3 are
        // full, star 4 gets digit 5 and star 5 is empty.
        int big = (int) num + 1;
        switch (big){
            case 1:
                setImg(star1,dist);
                setImg(star2,0);
                setImg(star3,0);
                setImg(star4,0);
                setImg(star5,0);
                break;
            case 2:
                setImg(star1,10);
                setImg(star2,dist);
                setImg(star3,0);
                setImg(star4,0);
                setImg(star5,0);
                break;
            case 3:
                setImg(star1,10);
                setImg(star2,10);
                setImg(star3,dist);
                setImg(star4,0);
                setImg(star5,0);
                break;
            case 4:
                setImg(star1,10);
                setImg(star2,10);
                setImg(star3,10);
                setImg(star4,dist);
                setImg(star5,0);
                break;
            case 5:
                setImg(star1,10);
                setImg(star2,10);
                setImg(star3,10);
                setImg(star4,10);
                setImg(star5,dist);
                break;
            // Reached for scores from 5.0 up to below 6, where the partial star would be past the
            // fifth, so all five are full.
            case 6:
                setImg(star1,10);
                setImg(star2,10);
                setImg(star3,10);
                setImg(star4,10);
                setImg(star5,10);
                break;
        }
    }

    /**
     * Maps a digit to a drawable: 0 gives empty, 1 to 9 all give the same nav_start_ban image, and
     * 10 gives full; any other value leaves the image unchanged.
     */
    private void setImg(ImageView imageView,int num){
        switch (num){
            case 0:
                imageView.setImageResource(R.drawable.nav_start_null);
                break;
            case 1:
                imageView.setImageResource(R.drawable.nav_start_ban);
                break;
            case 2:
                imageView.setImageResource(R.drawable.nav_start_ban);
                break;
            case 3:
                imageView.setImageResource(R.drawable.nav_start_ban);
                break;
            case 4:
                imageView.setImageResource(R.drawable.nav_start_ban);
                break;
            case 5:
                imageView.setImageResource(R.drawable.nav_start_ban);
                break;
            case 6:
                imageView.setImageResource(R.drawable.nav_start_ban);
                break;
            case 7:
                imageView.setImageResource(R.drawable.nav_start_ban);
                break;
            case 8:
                imageView.setImageResource(R.drawable.nav_start_ban);
                break;
            case 9:
                imageView.setImageResource(R.drawable.nav_start_ban);
                break;
            case 10:
                imageView.setImageResource(R.drawable.nav_start_full);
                break;
        }
    }
}
