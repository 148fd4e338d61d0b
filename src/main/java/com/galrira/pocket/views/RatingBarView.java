/*
 * Draws a five-star rating from a float score using the rating_bar_view layout, with a separate
 * drawable for each tenth so a star can show how far the score reaches into it. setStar works out
 * which stars are whole and which star carries the tenths digit, and setImg turns each star's 0 to
 * 10 value into a drawable. The star fields are filled by init, which both constructors call, so
 * setStar can be used once either constructor returns.
 */
package com.galrira.pocket.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.galrira.pocket.R;

/**
 * 评星控件
 */
public class RatingBarView extends RelativeLayout{
    private Context context;

    public RatingBarView(Context context) {
        super(context);
        init(context);
    }

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private ImageView star1,star2,star3,star4,star5;

    private void init(Context context) {
        this.context = context;
        // Inflates into this view with attachToRoot true, so the star ids below are found among
        // this layout's own children.
        LayoutInflater.from(context).inflate(R.layout.rating_bar_view,this,true);
        star1 = (ImageView) findViewById(R.id.star1);
        star2 = (ImageView) findViewById(R.id.star2);
        star3 = (ImageView) findViewById(R.id.star3);
        star4 = (ImageView) findViewById(R.id.star4);
        star5 = (ImageView) findViewById(R.id.star5);
    }

    /**
     * A score of 6 or more matches no case, so the images stay as they were and only the
     * backgrounds are reset.
     */
    public void setStar(float num){
        // Backgrounds go back to the empty drawable on every call, before the images are chosen.
        star1.setBackgroundResource(R.drawable.rating_bar_null);
        star2.setBackgroundResource(R.drawable.rating_bar_null);
        star3.setBackgroundResource(R.drawable.rating_bar_null);
        star4.setBackgroundResource(R.drawable.rating_bar_null);
        star5.setBackgroundResource(R.drawable.rating_bar_null);

        // Tenths digit: 2.7 gives (int) 27 % 10 = 7, while a whole score such as 2.0 gives 0.
        int dist = (int) (num*10) % 10;
        // Position of the partial star: 2.7 gives 3, so stars 1 and 2 are full, star 3 gets
        // rating_bar7, and stars 4 and 5 are empty.
        int big = (int) num + 1;
        // Each branch sets all five stars, so when a case matches, no image from an earlier call
        // survives.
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
            // From 5.0 up to below 6 the partial star would be the sixth, so the tenths digit is
            // dropped and all five stars are full.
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
     * Picks one of eleven drawables by digit: 0 gives empty, 1 to 9 give the matching rating_bar1
     * to rating_bar9, and 10 gives full; values outside 0 to 10 change nothing.
     */
    private void setImg(ImageView imageView,int num){
        switch (num){
            case 0:
                imageView.setImageResource(R.drawable.rating_bar_null);
                break;
            case 1:
                imageView.setImageResource(R.drawable.rating_bar1);
                break;
            case 2:
                imageView.setImageResource(R.drawable.rating_bar2);
                break;
            case 3:
                imageView.setImageResource(R.drawable.rating_bar3);
                break;
            case 4:
                imageView.setImageResource(R.drawable.rating_bar4);
                break;
            case 5:
                imageView.setImageResource(R.drawable.rating_bar5);
                break;
            case 6:
                imageView.setImageResource(R.drawable.rating_bar6);
                break;
            case 7:
                imageView.setImageResource(R.drawable.rating_bar7);
                break;
            case 8:
                imageView.setImageResource(R.drawable.rating_bar8);
                break;
            case 9:
                imageView.setImageResource(R.drawable.rating_bar9);
                break;
            case 10:
                imageView.setImageResource(R.drawable.rating_bar_full);
                break;
        }
    }
}
