/*
 * Inflates the coach detail layout and binds its 21 annotated views, covering images, labels, two
 * rating bars, a RecyclerView and several rows. onCreate only inflates and binds. It sets no
 * title, listener or text.
 */
package com.galrira.pocket.activity_signup;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.views.RartingBarNew;

public class CoachDetailActivity extends BaseActivity {
    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.mingci)
    TextView mingci;
    @BindView(R.id.guan_lian)
    TextView guanLian;
    @BindView(R.id.score)
    TextView score;
    /**
     * This field and ratingbar below are separate fields bound to different ids, rating_bar and
     * ratingbar, even though both have the same type.
     */
    @BindView(R.id.rating_bar)
    RartingBarNew ratingBar;
    @BindView(R.id.start_img)
    ImageView startImg;
    @BindView(R.id.start_count)
    TextView startCount;
    @BindView(R.id.school_name)
    TextView schoolName;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.district)
    TextView district;
    @BindView(R.id.distence)
    TextView distence;
    @BindView(R.id.reduce)
    LinearLayout reduce;
    @BindView(R.id.reduce_content)
    TextView reduceContent;
    @BindView(R.id.environment)
    RecyclerView environment;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.ev_head_img)
    ImageView evHeadImg;
    @BindView(R.id.ev_name)
    TextView evName;
    @BindView(R.id.ratingbar)
    RartingBarNew ratingbar;
    @BindView(R.id.ev_count)
    TextView evCount;
    @BindView(R.id.ping_lun_ll)
    LinearLayout pingLunLl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coach_detail);
        // Binding must come after setContentView, because the fields are looked up in the layout
        // inflated on the line above.
        ButterKnife.bind(this);
    }
}
