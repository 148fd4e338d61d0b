/*
 * Shows one insurance product taken from the launching Intent's "DATA" extra: it fills the name
 * and description, renders three HTML fragments (introduction, guarantee content, claim process)
 * in WebViews, and sizes the header image to a 4:3 box across the screen width. Three tab labels
 * and the scroll view stay in step through setTextState: tapping a tab collapses the app bar and
 * scrolls to its section, and scrolling re-highlights the tab for the section in view. The toolbar
 * title fades in as the app bar collapses. The bottom buttons open document text in
 * FileShowActivity or, after login and ID-card checks, pass the same bean on to
 * InsurancePersonInfoActivity.
 */
package com.galrira.pocket.activity_insurance;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrira.pocket.R;
import com.galrira.pocket.activity.FileShowActivity;
import com.galrira.pocket.activity_personal.ChangeIdCardActivity;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.InsuranceTypeBean;
import com.galrira.pocket.behavior.MyWebViewClient;
import com.galrira.pocket.utils.GlideUtils;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.PublicWayUtils;
import com.galrira.pocket.utils.ScreenUtils;
import com.galrira.pocket.utils.TitleUtil;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.views.NestedObservableScroview;

public class InsuranceDetailActivity extends BaseActivity {

    private int Id;
    @BindView(R.id.img)
    ImageView img;//顶部图片
    @BindView(R.id.insurance_title)
    TextView insuranceTitle;//保险名称
    @BindView(R.id.age)
    TextView age;//年龄
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.reduce_one)
    TextView reduceOne;
    @BindView(R.id.reduce_two)
    TextView reduceTwo;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;//tooBar上名称
    @BindView(R.id.appbarlayout)
    AppBarLayout appbarlayout;
    @BindView(R.id.score)
    NestedObservableScroview score;//ScrollView
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.one_ll)
    LinearLayout oneLl;//第一部分
    @BindView(R.id.two_ll)
    LinearLayout twoLl;//第二部分
    @BindView(R.id.three_ll)
    LinearLayout threeLl;//第三部分流程
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.rb_reduce)
    TextView rbReduce;
    @BindView(R.id.rb_content)
    TextView rbContent;
    @BindView(R.id.rb_liucheng)
    TextView rbLiucheng;
    @BindView(R.id.resduce_web)
    WebView resduceWeb;
    @BindView(R.id.content_web)
    WebView contentWeb;
    @BindView(R.id.liucheng_web)
    WebView liuchengWeb;
    @BindView(R.id.line_one)
    TextView lineOne;
    @BindView(R.id.line_two)
    TextView lineTwo;
    @BindView(R.id.line_three)
    TextView lineThree;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.tbxz)
    TextView tbxz;//投保协议
    @BindView(R.id.bztk)
    TextView bztk;//保障条款
    /**
     * Set once in onCreate from the Intent and read by initView and every click handler; if the
     * "DATA" extra is absent it is null and initView fails on its first getName call.
     */
    private InsuranceTypeBean data;//数据bean

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_detail);
        // Must follow setContentView so the annotated fields can be found in the inflated layout;
        // initView dereferences those fields and would fail if they were still null.
        ButterKnife.bind(this);
        //设置tooBar
        TitleUtil.setTitleBar(this, "");
        //获取传递来的数据
        data = (InsuranceTypeBean) getIntent().getSerializableExtra("DATA");
        //初始化view
        initView();
    }

    /**
     * Called once from onCreate after binding; it fills the views from data and attaches the app
     * bar, tab and scroll listeners.
     */
    private void initView() {
        title.setText(data.getName());
        insuranceTitle.setText(data.getName());
        reduceOne.setText(data.getDescribe());
        // All three WebViews get the same settings: JavaScript and DOM storage on, no HTTP cache,
        // the system http.agent property as user agent, a single-column layout and text zoom at 80
        // percent.
        resduceWeb.getSettings().setJavaScriptEnabled(true);
        resduceWeb.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        resduceWeb.getSettings().setUserAgentString(System.getProperty("http.agent"));
        resduceWeb.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        resduceWeb.getSettings().setAppCacheEnabled(true);
        resduceWeb.getSettings().setDomStorageEnabled(true);
        resduceWeb.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        resduceWeb.getSettings().setTextZoom(80);
        resduceWeb.setWebViewClient(new MyWebViewClient());
        contentWeb.getSettings().setJavaScriptEnabled(true);
        contentWeb.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        contentWeb.getSettings().setUserAgentString(System.getProperty("http.agent"));
        contentWeb.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        contentWeb.getSettings().setAppCacheEnabled(true);
        contentWeb.getSettings().setDomStorageEnabled(true);
        contentWeb.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        contentWeb.getSettings().setTextZoom(80);
        contentWeb.setWebViewClient(new MyWebViewClient());
        liuchengWeb.getSettings().setJavaScriptEnabled(true);
        liuchengWeb.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        liuchengWeb.getSettings().setUserAgentString(System.getProperty("http.agent"));
        liuchengWeb.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        liuchengWeb.getSettings().setAppCacheEnabled(true);
        liuchengWeb.getSettings().setDomStorageEnabled(true);
        liuchengWeb.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        liuchengWeb.getSettings().setTextZoom(80);
        liuchengWeb.setWebViewClient(new MyWebViewClient());
        // The HTML strings from the bean are rendered directly, with no base URL given.
        resduceWeb.loadDataWithBaseURL(null, data.getIntroduction(), "text/html", "UTF-8", null);
        contentWeb.loadDataWithBaseURL(null, data.getGuaranteeContent(), "text/html", "UTF-8", null);
        liuchengWeb.loadDataWithBaseURL(null, data.getClaimProcess(), "text/html", "UTF-8", null);

        // verticalOffset is 0 when fully expanded and falls to minus getTotalScrollRange when
        // collapsed, so abs(offset) * 255 / range maps it to an alpha of 0..255; with a range of
        // 300 and an offset of -150 the alpha is 150*255/300 = 127, half visible. Multiplying
        // before dividing keeps the integer result from collapsing to 0.
        appbarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                //verticalOffset 的值表示 偏移量，因此我们下拉的时候是0 ， 上拉的时候慢慢减小。
                int offset = Math.abs(verticalOffset);

                //255 即不透明
                title.setTextColor(title.getTextColors().withAlpha(offset * 255 / appBarLayout.getTotalScrollRange()));
            }
        });
        // The first section starts at the top of the scroll view, so this tab jumps to y = 0
        // without animating.
        rbReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appbarlayout.setExpanded(false);
                score.scrollTo(0, 0);
                setTextState(0);
            }
        });
        // The sections are stacked, so section two begins at oneLl's height; with oneLl at 1200 px
        // the view scrolls to y = 1200. The heights are read at click time, after layout, so they
        // are real values.
        rbContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appbarlayout.setExpanded(false);
                score.smoothScrollTo(0, 0);
                score.smoothScrollTo(0, oneLl.getHeight());
                setTextState(1);
            }
        });
        // Section three begins after the first two sections; with oneLl at 1200 and twoLl at 900
        // the target is y = 2100.
        rbLiucheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appbarlayout.setExpanded(false);
                score.smoothScrollTo(0, 0);
                score.smoothScrollTo(0, oneLl.getHeight() + twoLl.getHeight());
                setTextState(2);
            }
        });
        // The header container and the image both get the full screen width and three quarters of
        // it as height; a 1080 px wide screen gives 1080 x 810.
        int width=ScreenUtils.getScreenWidth(getApplicationContext());
        ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
        layoutParams.width=width;
        layoutParams.height=width*3/4;
        relativeLayout.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParams1 = img.getLayoutParams();
        layoutParams1.width=width;
        layoutParams1.height=width*3/4;
        img.setLayoutParams(layoutParams1);
        //加载顶部图片
        GlideUtils.displayImage(getApplicationContext(), img, "https://timgsa.baidu" +
                ".com/timg?image&quality=80&size=b9999_10000&sec=1550566220939&di=6ba67dbc4b812d510b51256a3aa485c1&imgtype=0&src=http" +
                "%3A%2F%2Fc.hiphotos.baidu.com%2Fimage%2Fpic%2Fitem%2F34fae6cd7b899e518d7259df4fa7d933c9950d78.jpg");
        // Picks the highlighted tab from the scroll position. getLocalVisibleRect returns true
        // when any part of liuchengWeb is on screen, and then tab 2 wins. Otherwise the top offset
        // t is compared with the section bounds: with oneLl at 1200 and twoLl at 900, t = 500
        // gives 0 and t = 1500 gives 1. If t is at or past 2100 while liuchengWeb is not visible,
        // neither branch runs and the current highlight stays.
        score.setScrollViewListener(new NestedObservableScroview.ScrollViewListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                Rect scrollBounds = new Rect();
                score.getHitRect(scrollBounds);
                if (liuchengWeb.getLocalVisibleRect(scrollBounds)) {
                    setTextState(2);
                } else {
                    LogUtils.e("======A" + t);
                    if (t < oneLl.getHeight()) {
                        setTextState(0);
                    } else if (t >= oneLl.getHeight() && t < oneLl.getHeight() + twoLl.getHeight()) {
                        setTextState(1);
                    }
                }
            }
        });
        GlideUtils.displayImage(getApplicationContext(), img, data.getBannerUrl());
    }

    /**
     * Index 0, 1 or 2 gives that tab's label and underline main_color, while the other two get
     * text_main and insurance_bg. Any other index changes nothing. The tab clicks and the scroll
     * listener both call this, so they must use the same numbering.
     */
    public void setTextState(int index) {
        switch (index) {
            case 0:
                rbReduce.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.main_color));
                rbContent.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text_main));
                rbLiucheng.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text_main));
                lineOne.setBackgroundResource(R.color.main_color);
                lineTwo.setBackgroundResource(R.color.insurance_bg);
                lineThree.setBackgroundResource(R.color.insurance_bg);
                break;
            case 1:
                rbReduce.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text_main));
                rbContent.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.main_color));
                rbLiucheng.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text_main));
                lineOne.setBackgroundResource(R.color.insurance_bg);
                lineTwo.setBackgroundResource(R.color.main_color);
                lineThree.setBackgroundResource(R.color.insurance_bg);
                break;
            case 2:
                rbReduce.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text_main));
                rbContent.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.text_main));
                rbLiucheng.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.main_color));
                lineOne.setBackgroundResource(R.color.insurance_bg);
                lineTwo.setBackgroundResource(R.color.insurance_bg);
                lineThree.setBackgroundResource(R.color.main_color);
                break;
            default:
                break;
        }
    }

    /**
     * Receives clicks from tbxz, bztk and submit. The two document links each open
     * FileShowActivity with the document string in DATA_STR and a page heading in DATA_BEAN.
     */
    @OnClick({R.id.tbxz, R.id.bztk, R.id.submit})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tbxz:
                intent = new Intent(getApplicationContext(), FileShowActivity.class);
                intent.putExtra("DATA_STR", data.getInsuranceAgreement());
                intent.putExtra("DATA_BEAN", "保障细则");
                startActivity(intent);
                break;
            case R.id.bztk:
                intent = new Intent(getApplicationContext(), FileShowActivity.class);
                intent.putExtra("DATA_STR", data.getSecurityClause());
                intent.putExtra("DATA_BEAN", "保障条款");
                startActivity(intent);
                break;
            // The checks run in order and each one stops the flow on failure. A user who is not
            // logged in goes to login. A logged-in user without an ID card goes to
            // ChangeIdCardActivity. Only then is the bean passed on under "DATA".
            case R.id.submit:
                if(!UserInfoUtils.isLogin()){
                    PublicWayUtils.StartActivityLogin(this);
                    return;
                }
                // isEmpty treats a null ID card the same as an empty one.
                if(TextUtils.isEmpty(UserInfoUtils.getIdCard())){
                    startActivity(new Intent(getApplicationContext(), ChangeIdCardActivity.class));
                    return;
                }
                intent = new Intent(getApplicationContext(), InsurancePersonInfoActivity.class);
                intent.putExtra("DATA", data);
                startActivity(intent);
                break;
        }
    }
}
