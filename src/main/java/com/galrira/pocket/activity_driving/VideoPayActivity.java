/*
 * Plays a video whose address arrives as a string extra in the launching intent, in a VideoView
 * with standard playback controls. Playback starts as soon as the view is bound. On API 21 and
 * above the status bar is painted black.
 */
package com.galrira.pocket.activity_driving;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrira.pocket.R;

public class VideoPayActivity extends AppCompatActivity {

    /**
     * Key under which callers put the video address string in the launching intent.
     */
    public static final String URL = "URL";
    private String url;

    @BindView(R.id.video)
    VideoView video;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_pay);
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            // The color set on the next line only takes effect while the window draws system bar
            // backgrounds; setStatusBarColor itself exists only from API 21, hence the version
            // check.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.black));
        }
        // Must run before initView, which uses the bound video field.
        ButterKnife.bind(this);
        url = getIntent().getStringExtra(URL);
        initView();
    }

    private void initView() {
        // The MediaController supplies play/pause and seek controls anchored to the VideoView.
        video.setMediaController(new MediaController(this));
        video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

            }
        });
        video.setVideoURI(Uri.parse(url));
        // start may be called before the stream is prepared; VideoView begins playing once
        // preparation completes.
        video.start();
    }
}
