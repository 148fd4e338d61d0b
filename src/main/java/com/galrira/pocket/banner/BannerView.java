/*
 * Shows banners as a horizontally paged carousel. A RecyclerView with a PagerSnapHelper and
 * ScrollSpeedLinearLayoutManger holds one image per page, and a Handler message loop advances one
 * page every time ms while broadcast is on. setdata loads the list and starts far from the first
 * index. The scroll listener maps any adapter position back to a banner with modulo the list size,
 * then updates either a row of dots or an n/total label. A drag pauses the loop and release
 * restarts it; attaching restarts it and detaching clears it.
 */
package com.galrira.pocket.banner;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrira.pocket.R;
import com.galrira.pocket.activity.ImgShowActivity;
import com.galrira.pocket.activity.WebViewActivity;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.OnitemClickListener;
import com.galrira.pocket.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class BannerView extends RelativeLayout {
    private List<BannerBean> data = new ArrayList<>();
    private RelativeLayout parent;
    private LinearLayout linearLayout;
    private RecyclerView recycler;
    private BannerAdapter bannerAdapter;
    private TextView text;
    private int width;
    /**
     * Delay between automatic page moves, in milliseconds; the constructor replaces this initial
     * value with attribute index 1, default 2000.
     */
    private int time = 3000;
    private ScrollSpeedLinearLayoutManger manager;
    /**
     * Whether the loop runs. The constructor sets it from attribute index 0 (default true), and
     * setdata turns it off for fewer than two banners.
     */
    private boolean broadcast = false;
    private Context mcontext;
    /**
     * Indicator style from the layout attribute: 1 shows dots, 2 shows the n/total text, and
     * anything else shows neither.
     */
    private int type;
    private float proportion;
    /**
     * Click behaviour set by setType: 0 opens the banner link, and any other value opens the image
     * viewer with every banner image.
     */
    private int mtype = 0;
    /**
     * Created with no Looper argument, so the Handler runs on the thread that builds the view,
     * which lets handleMessage scroll the RecyclerView.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Message 0 scrolls one page on and queues the next message 0, which keeps the
                // loop alive. Removing any pending 0 first keeps only one tick queued.
                case 0:
                    int temp = ((ScrollSpeedLinearLayoutManger) recycler.getLayoutManager()).findFirstVisibleItemPosition();
                    // One past the first visible page: at 1500 it scrolls to 1501.
                    recycler.smoothScrollToPosition(temp + 1);
                    handler.removeMessages(0);
                    handler.sendEmptyMessageDelayed(0, time);
                    break;
                case 1:
                    handler.removeMessages(0);
                    break;
            }
        }
    };
    private int scaleType;

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BannerView);
        // attribute indices within R.styleable.BannerView
        broadcast = a.getBoolean(0, true);
        time = a.getInteger(1, 2000);
        type = a.getInteger(2, 1);
        scaleType = a.getInteger(3, 0);
        proportion = a.getFloat(4, 0);
        a.recycle();
        // init runs after the attributes are read because it uses proportion, scaleType and type.
        init(context);
    }

    public void init(Context context) {
        mcontext = context;
        LayoutInflater.from(context).inflate(R.layout.banner_layout, this, true);
        width = ScreenUtils.getScreenWidth(context);
        parent = (RelativeLayout) findViewById(R.id.parent);

        android.view.ViewGroup.LayoutParams paramst = parent.getLayoutParams();
        paramst.width = width;
        // A proportion of 0 leaves the height as WRAP_CONTENT (-2). Otherwise height follows
        // width: 1080 px wide at 0.5 gives 540 px.
        if (proportion == 0) {
            paramst.height = -2;
        } else {
            paramst.height = (int) (width * proportion);
        }
        parent.setLayoutParams(paramst);

        recycler = findViewById(R.id.recycler);
        linearLayout = findViewById(R.id.rg);
        text = findViewById(R.id.text);

        manager = new ScrollSpeedLinearLayoutManger(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler.setLayoutManager(manager);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recycler);
        bannerAdapter = new BannerAdapter(context, data);
        // The scaleType attribute values 0 to 3 pick FIT_XY, CENTER_CROP, MATRIX or CENTER; any
        // other value falls back to FIT_XY.
        switch (scaleType) {
            case 0:
                bannerAdapter.setImageStyle(ImageView.ScaleType.FIT_XY);
                break;
            case 1:
                bannerAdapter.setImageStyle(ImageView.ScaleType.CENTER_CROP);
                break;
            case 2:
                bannerAdapter.setImageStyle(ImageView.ScaleType.MATRIX);
                break;
            case 3:
                bannerAdapter.setImageStyle(ImageView.ScaleType.CENTER);
                break;
            default:
                bannerAdapter.setImageStyle(ImageView.ScaleType.FIT_XY);
                break;

        }

        recycler.setAdapter(bannerAdapter);
        bannerAdapter.setOnitemClickListener(new OnitemClickListener() {
            @Override
            public void onItemClick(int position) {
                // In link mode, a banner without a link ignores the tap; otherwise a web page
                // opens with the banner's Explain text as its title.
                if (mtype == 0) {
                    if (TextUtils.isEmpty(data.get(position).getLinkUrl())) {
                        return;
                    }
                    Intent intent = new Intent(mcontext, WebViewActivity.class);
                    intent.putExtra("tilte", data.get(position).getExplain());
                    intent.putExtra("url", data.get(position).getLinkUrl());
                    mcontext.startActivity(intent);
                }else {
                    ArrayList<String> imgs = new ArrayList<String>();
                    for (BannerBean test : data) {
                        imgs.add(test.getImgUrl());
                    }
                    Intent intent = new Intent(mcontext, ImgShowActivity.class);
                    intent.putStringArrayListExtra("DATA_LIST", imgs);
                    intent.putExtra("COUNT_TIMES", position);
                    mcontext.startActivity(intent);
                }
            }
        });

        if (type == 1) {
            linearLayout.setVisibility(VISIBLE);
            text.setVisibility(GONE);

        } else if (type == 2) {
            linearLayout.setVisibility(GONE);
            text.setVisibility(VISIBLE);

        } else {
            linearLayout.setVisibility(GONE);
            text.setVisibility(GONE);
        }
        recycler.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A drag cancels the pending page move so the loop does not fight the finger, and
                // release or cancel queues a new one. Returning false leaves the event to the
                // RecyclerView for scrolling.
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    handler.removeMessages(0);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    if (broadcast) {
                        handler.sendEmptyMessageDelayed(0, time);
                    }
                }
                return false;
            }
        });

        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (data.size() > 1) {
                    // Position modulo size gives the banner. With 3 banners and first visible
                    // 1501, 1501 % 3 = 1, so the label reads 2/3 and the second dot is
                    // highlighted. This relies on setRadioGroup having added one dot per banner.
                    int temp = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() % data.size();

                    text.setText(temp + 1 + "/" + data.size());
                    for (int i = 0; i < data.size(); i++) {
                        linearLayout.getChildAt(i).setBackgroundResource(R.drawable.shape_point_whit_rb);
                    }
                    linearLayout.getChildAt(temp).setBackgroundResource(R.drawable.shape_point_main_rb);
                }
            }

        });

        // Builds the indicator for the still-empty list, leaving no dots and a 1/0 label until
        // setdata runs.
        setRadioGroup(data);
    }


    public void setType(int type) {
        mtype = type;
    }

    /**
     * Replaces the list, gives the container the passed height in place of the proportion-based
     * one, and hands both to the adapter.
     */
    public void setdata(List<BannerBean> data, int height) {
        this.data = data;
        this.broadcast = broadcast;
        this.time = time;
        text.setText(1 + "/" + data.size());
        ViewGroup.LayoutParams paramst = parent.getLayoutParams();
        paramst.width = width;
        paramst.height = height;
        parent.setLayoutParams(paramst);
        bannerAdapter.updata(data, height);
        if (data.size() > 1) {
            setRadioGroup(data);
            // A multiple of the size is always divisible by it, so the start maps to banner 0,
            // matching the 1/n label. For example, 4 banners start at 2000, and 2000 % 4 = 0.
            int middle = data.size() * 500;
            recycler.scrollToPosition(middle);

            if (broadcast) {
                handler.sendEmptyMessageDelayed(0, time);
            }
        } else {
            // One banner or none turns the loop off; broadcast is set to true only in the
            // constructor.
            broadcast = false;
        }
    }

    /**
     * Positions the dot row horizontally by gravity and lifts it by bottom pixels of padding.
     */
    public void setRgposition(int gravity, int bottom) {
        linearLayout.setHorizontalGravity(gravity);
        linearLayout.setPadding(0, 0, 0, bottom);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the loop when the view is attached again; removing any pending 0 first keeps a
        // single tick queued.
        if (broadcast && data.size() > 1) {
            handler.removeMessages(0);
            handler.sendEmptyMessageDelayed(0, time);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A null token removes every pending message, so no page move runs against a detached
        // view.
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    /**
     * 创建单选按钮开关
     *
     * @param data
     */
    private void setRadioGroup(List<BannerBean> data) {
        // Rebuilds one dot per banner: each is 9x3 dp with 2 dp side margins and starts
        // unselected, and the scroll listener marks the current one.
        linearLayout.removeAllViews();
        LogUtils.e("sssssssssssssssss" + data.size());
        text.setText(1 + "/" + data.size());
        for (int i = 0; i < data.size(); i++) {
            TextView radioButton = new TextView(mcontext);
            radioButton.setWidth(ScreenUtils.dip2px(mcontext, 9));
            radioButton.setHeight(ScreenUtils.dip2px(mcontext, 3));
            radioButton.setBackgroundResource(R.drawable.shape_point_whit_rb);

            int margin = ScreenUtils.dip2px(mcontext, 2);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(margin, 0, margin, 0);
            radioButton.setLayoutParams(layoutParams);
            linearLayout.addView(radioButton);
        }
    }


}
