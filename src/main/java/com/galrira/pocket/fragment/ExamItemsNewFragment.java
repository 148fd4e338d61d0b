/*
 * Shows one exam question as a page: its numbered title, options, an optional picture or looping
 * video, difficulty, answer and explanation. It reports the user's choice to the exam screen
 * through a Handler. The question comes from getInstances or, after the system rebuilds the page,
 * from the host ExamActivity. onCreateView inflates the view once, and initView fills the views
 * and builds the option list that the adapter and the click handlers share. A tap on a
 * single-choice or true/false option answers the question. A multi-choice question is answered by
 * the confirm button after at least two options are ticked. Either way the page is marked done,
 * the explanation appears and setresult runs. While ExamActivity.dotype is 2, onResume and the
 * EvExamType event show the answers instead and taps are ignored; otherwise they clear the marks
 * of an unanswered page.
 */
package com.galrira.pocket.fragment;

import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galrira.pocket.R;
import com.galrira.pocket.activity_driving.ExamActivity;
import com.galrira.pocket.adapter.ExamSelectorItemAdapter;
import com.galrira.pocket.base.BaseFragment;
import com.galrira.pocket.bean.EvExamType;
import com.galrira.pocket.bean.EvchangTag;
import com.galrira.pocket.bean.ExamSelectorBean;
import com.galrira.pocket.db_bean.ExamQuestionsBean;
import com.galrira.pocket.utils.GlideUtils;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.OnitemClickListener;
import com.galrira.pocket.utils.PublicWayUtils;
import com.galrira.pocket.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <纯模拟考试页面样式的item>
 *
 */

public class ExamItemsNewFragment extends BaseFragment {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.video)
    VideoView video;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.sure_bt)
    RelativeLayout sureBt;
    @BindView(R.id.answer)
    TextView answer;
    @BindView(R.id.rating_bar)
    RatingBar ratingBar;
    @BindView(R.id.analysis)
    TextView analysis;
    @BindView(R.id.page_exma_analysis_ll)
    CardView pageExmaAnalysisLl;
    /**
     * Inflated once and kept across onCreateView calls, so the page keeps its state when its view
     * is asked for again.
     */
    private View view;

    private ExamQuestionsBean examItem;
    /**
     * One-based number shown in the title; getInstances and setTitle set it.
     */
    private int i;
    Unbinder unbinder;
    /**
     * Option type of the question: 2 is multi-choice, 0 is true/false, and any other value is
     * single-choice, as the title text and the click handling read it.
     */
    private int optype;
    /**
     * Options in A to H order, skipping empty ones; the adapter holds the same list, so state
     * changes made here show after each updata call.
     */
    private List<ExamSelectorBean> selectordata = new ArrayList<>();
    private ExamSelectorItemAdapter adapter;
    /**
     * Receives the message from setresult; it comes from getInstances or from the host activity.
     */
    private Handler handler;
    private int width;
    /**
     * Set once the page is answered; it blocks further taps and stops onResume and EvExamType from
     * clearing the marks.
     */
    private boolean isDo = false;
    /**
     * Number of options currently ticked in a multi-choice question; the confirm button acts only
     * when it is above 1.
     */
    private int selectorCount = 0;

    /**
     * Builds a page for one question. The fields are set directly, and the position is kept in the
     * arguments for a page the system rebuilds. The shown number is one-based: position 0 is
     * titled "1.".
     */
    public static ExamItemsNewFragment getInstances(ExamQuestionsBean examItem, int position, Handler handler) {
        ExamItemsNewFragment instance = new ExamItemsNewFragment();
        instance.examItem = examItem;
        instance.i = position+1;
        instance.handler = handler;
        Bundle args = new Bundle();
        args.putInt("position", position);
        instance.setArguments(args);
        return instance;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built only on the first call; later calls hand back the same view.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_exam_new, null);//先加载进来。
            if (examItem == null) {
                // Rebuilt by the system with the exam screen, which has read its questions again:
                // the question of this page and the handler come from the screen.
                ExamActivity exam = (ExamActivity) getActivity();
                int position = getArguments().getInt("position");
                examItem = exam.getQuestion(position);
                i = position + 1;
                handler = exam.getHandler();
            }
            unbinder = ButterKnife.bind(this, view);
            // Width must be known before initView, which sizes the video and the picture from it.
            width = ScreenUtils.getScreenWidth(getActivity());
            initView();
        } else {
            // A view may have only one parent, so the kept view is detached from its old container
            // before it is returned; adding it to the new container would otherwise throw an
            // IllegalStateException.
            ViewGroup p = (ViewGroup) view.getParent();
            if (p != null) {
                p.removeView(view);//removeView(view):Removes a view from its parent.  Or you can use  removeAllViews（）：是移除该容器里的所有view。
            }
        }
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.e("tttttttttttttttrr" + i);
        // Pairs with the register call in onResume, which is skipped when the page is already
        // registered, so resuming several times registers it only once.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EvExamType event) {
        LogUtils.e("gggggggggggggg" + i);
        // 我的事件的回调方法
        if (ExamActivity.dotype == 2) {
            if (!isDo) {
                showAns();
            }

        } else {
            if (!isDo) {
                adapter.updata(selectordata, false);
                pageExmaAnalysisLl.setVisibility(View.GONE);
            }
        }

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EvchangTag event) {
        LogUtils.e("gggggggggggggg");
        // 我的事件的回调方法
        String ptypeStr;
        // Rebuilds the title from the current number i, for example after setTitle changed it;
        // initView builds the same text.
        if (optype == 2) {
            ptypeStr = "【多选题】";
        } else if (optype == 0) {
            ptypeStr = "【判断题】";
        } else {
            ptypeStr = "【单选题】";
        }
        String quesStr = "<font color=\"#ff8525\">" + i + "." + ptypeStr + "</font>" + examItem.getQUESTION();
        title.setText(Html.fromHtml(quesStr));
    }

    @Override
    public void onResume() {
        super.onResume();
        // EventBus throws if the same subscriber registers twice, so registration happens only
        // when it is not yet registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        String media_content = examItem.getMEDIA_CONTENT();
        // The string "null" counts as no media, as in initView; only an .mp4 needs restarting on
        // resume.
        if (!TextUtils.isEmpty(media_content) && !("null".equals(media_content))) {
            if (media_content.endsWith(".mp4")) {
                video.start();

            }
        }
        if ( ExamActivity.dotype == 2) {
            if (!isDo) {
                showAns();
            }

        } else {
            if (!isDo) {
                adapter.updata(selectordata,false);
                pageExmaAnalysisLl.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Takes the one-based number and stores position minus one in the arguments, so a rebuilt page
     * reads the same question; setTitle(5) shows "5." and saves position 4.
     */
    public void setTitle(int position) {
        this.i = position;
        getArguments().putInt("position", position - 1);
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(OrientationHelper.VERTICAL);
        recycler.setLayoutManager(manager);
        recycler.setNestedScrollingEnabled(false);
        adapter = new ExamSelectorItemAdapter(getActivity(), selectordata);
        recycler.setAdapter(adapter);
        // Read before the title and the click handling below, which branch on it.
        optype = examItem.getOPTION_TYPE();
        setSelectorItem();
        ViewGroup.LayoutParams vp = video.getLayoutParams();
        // Video height is two fifths of the screen width; on a 1080 pixel screen it is 432.
        vp.height = (int) (width * 2 / 5);//最大高度
        vp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        video.setLayoutParams(vp);

        String ptypeStr;
        if (optype == 2) {
            ptypeStr = "【多选题】";
        } else if (optype == 0) {
            ptypeStr = "【判断题】";
        } else {
            ptypeStr = "【单选题】";
        }
        String quesStr = "<font color=\"#ff8525\">" + i + "." + ptypeStr + "</font>" + examItem.getQUESTION();
        title.setText(Html.fromHtml(quesStr));
        analysis.setText(Html.fromHtml(examItem.getEXPLAIN()));  // 解析
        ratingBar.setRating( examItem.getDIFFICULTY());  //难度

        String media_content = examItem.getMEDIA_CONTENT();
        if (TextUtils.isEmpty(media_content) || ("null".equals(media_content))) {  // 没有媒体文件 等于null
            image.setVisibility(View.GONE);
            video.setVisibility(View.GONE);
        } else {    // 有
            if (media_content.endsWith(".mp4")) {
                image.setVisibility(View.GONE);
                video.setVisibility(View.VISIBLE);
                // The background covers the video until onPrepared clears it to transparent.
                video.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.main_bg));
                final Uri uri = Uri.parse(media_content);
                video.setVideoURI(uri);
                video.requestFocus();
                video.seekTo(0);
                video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        video.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
                    }
                });
                // On completion the same URI is set and started again, so the video loops.
                video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        video.setVideoURI(uri);
                        video.start();
                    }
                });

            } else {
                video.setVisibility(View.GONE);
                image.setVisibility(View.VISIBLE);

                // The bitmap is loaded with a 0.3 thumbnail first and then sized by hand in
                // onResourceReady.
                Glide.with(getActivity()).asBitmap().thumbnail(0.3f).load(media_content).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        int w = resource.getWidth();
                        int h = resource.getHeight();
                        // The box is half the screen width high and four fifths wide; both values
                        // are computed in int before they become double.
                        double sh = width *1/2;
                        double sw1 = width * 4/5;
                        double swd = w;
                        double shd = h;
                        ViewGroup.LayoutParams lp = image.getLayoutParams();
                        // 按最大宽高等比缩放图片
                        if (shd/sh > swd/sw1 ) {
                            // Comparing the two ratios picks the side that reaches its limit
                            // first. On a 1080 pixel screen the box is 864 by 540, and a 400 by
                            // 300 bitmap gives 300/540 ≈ 0.56 against 400/864 ≈ 0.46, so the
                            // height becomes 540 and the width 540 × 400 / 300 = 720.
                            lp.height = (int) sh;
                            lp.width = (int) (sh * w / h);
                        } else {
                            lp.height = (int) (sw1 * h / w);
                            lp.width = (int) (sw1);
                        }
                        image.setLayoutParams(lp);
                        image.setImageBitmap(resource);
                    }
                });

            }
        }
        // ExamAnser turns the stored answer into the text shown here; setSelectorItem checks the
        // same text to mark correct options.
        answer.setText( PublicWayUtils.ExamAnser(examItem.getANSWER()));

        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GlideUtils.displayImage(getActivity(),image,examItem.getMEDIA_CONTENT());
            }
        });

        // Only multi-choice questions need the confirm button; the other types are answered with
        // one tap.
        if (optype == 2) {
            sureBt.setVisibility(View.VISIBLE);
        } else {
            sureBt.setVisibility(View.GONE);
        }

        adapter.setOnitemClickListener(new OnitemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Taps do nothing once the page is answered or while ExamActivity.dotype is 2.
                if (isDo || ExamActivity.dotype == 2) {
                    return;
                }
                if (optype == 2) {
                    // A tap toggles the option between 0 and 1 and keeps selectorCount in step.
                    // The button turns to the main colour only with two or more ticks, matching
                    // the check in onViewClicked.
                    if (selectordata.get(position).getState() == 0) {
                        selectordata.get(position).setState(1);
                        selectorCount++;
                    } else {
                        selectordata.get(position).setState(0);
                        selectorCount--;
                    }
                    if (selectorCount > 1) {
                        sureBt.setBackgroundResource(R.drawable.shape_bt_main_color);
                    } else {
                        sureBt.setBackgroundResource(R.drawable.shape_gray);
                    }
                    adapter.updata(selectordata, false);
                } else {
                    // One tap answers at once: the option is marked, the adapter is told to show
                    // results, the explanation appears and isDo is set before setresult reports.
                    selectordata.get(position).setState(1);
                    adapter.updata(selectordata, true);
                    pageExmaAnalysisLl.setVisibility(View.VISIBLE);
                    isDo = true;
                    setresult();
                }
            }
        });

    }

    @OnClick(R.id.sure_bt)
    public void onViewClicked() {
        // Fewer than two ticks leave the click without effect; after confirming, the button greys
        // out and isDo blocks further changes.
        if(selectorCount > 1 ){
            adapter.updata(selectordata,true);
            pageExmaAnalysisLl.setVisibility(View.VISIBLE);
            isDo = true;
            sureBt.setBackgroundResource(R.drawable.shape_gray);
            setresult();
        };
    }

    private void setresult() {
        LogUtils.e("aaaaaaaaaaaaad");
        boolean right = false;
        int result = 0;
        // Each ticked option adds a bit by its list position, 16 for index 0 and doubling up to
        // 2048 for index 7; ticking indices 0 and 2 gives 16 + 64 = 80. Positions past 7 add
        // nothing.
        for (int i = 0; i < selectordata.size(); i++) {
            if(selectordata.get(i).getState() ==1){
                if(i == 0){result += 16;}
                if(i == 1){result += 32;}
                if(i == 2){result += 64;}
                if(i == 3){result += 128;}
                if(i == 4){result += 256;}
                if(i == 5){result += 512;}
                if(i == 6){result += 1024;}
                if(i == 7){result += 2048;}
            }
        }
        // The whole sum must equal the stored answer, so a multi-choice answer counts as right
        // only with exactly the same set of ticks.
        if(result == examItem.getANSWER()){
            right = true;
        }
        // The chosen sum is stored on the question bean through setEXTEND1, whether or not it is
        // right.
        examItem.setEXTEND1(result);
        // Message 1 carries a Boolean telling whether the choice was right to the exam screen's
        // handler.
        Message msg = new Message();
        msg.what = 1;
        msg.obj = right;
        handler.sendMessage(msg);
    }

    /**
     * Builds one entry for each non-empty option in A to H order; the second argument is 1 when
     * that letter appears in the answer text. An empty option shifts later ones down one index,
     * and setresult takes its bits from these indices.
     */
    private void setSelectorItem() {      //设置选项和答案
        String answer = PublicWayUtils.ExamAnser(examItem.getANSWER());
         if(!TextUtils.isEmpty(examItem.getOPTION_A())){
            int select = 0;
            if(answer.contains("A")){
                select = 1;
            }else{
                select = 0;
            }

            ExamSelectorBean item = new ExamSelectorBean(examItem.getOPTION_A(),select,0);
            selectordata.add(item);
        }
        if(!TextUtils.isEmpty(examItem.getOPTION_B())){
            int select = 0;
            if(answer.contains("B")){
                select = 1;
            }else{
                select = 0;
            }
            ExamSelectorBean item = new ExamSelectorBean(examItem.getOPTION_B(),select,0);
            selectordata.add(item);
        }
        if(!TextUtils.isEmpty(examItem.getOPTION_C())){
            int select = 0;
            if(answer.contains("C")){
                select = 1;
            }else{
                select = 0;
            }

            ExamSelectorBean item = new ExamSelectorBean(examItem.getOPTION_C(),select,0);
            selectordata.add(item);
        }
        if(!TextUtils.isEmpty(examItem.getOPTION_D())){
            int select = 0;
            if(answer.contains("D")){
                select = 1;
            }else{
                select = 0;
            }

            ExamSelectorBean item = new ExamSelectorBean(examItem.getOPTION_D(),select,0);
             selectordata.add(item);

        }
        if(!TextUtils.isEmpty(examItem.getOPTION_E())){
            int select = 0;
            if(answer.contains("E")){
                select = 1;
            }else{
                select = 0;
            }

            ExamSelectorBean item = new ExamSelectorBean(examItem.getOPTION_E(),select,0);
             selectordata.add(item);
        }
        if(!TextUtils.isEmpty(examItem.getOPTION_F())){
            int select = 0;
            if(answer.contains("F")){
                select = 1;
            }else{
                select = 0;
            }

            ExamSelectorBean item = new ExamSelectorBean(examItem.getOPTION_F(),select,0);
             selectordata.add(item);
        }
        if(!TextUtils.isEmpty(examItem.getOPTION_G())){
            int select = 0;
            if(answer.contains("G")){
                select = 1;
            }else{
                select = 0;
            }

            ExamSelectorBean item = new ExamSelectorBean(examItem.getOPTION_G(),select,0);
            selectordata.add(item);
        }
        if(!TextUtils.isEmpty(examItem.getOPTION_H())){
            int select = 0;
            if(answer.contains("H")){
                select = 1;
            }else{
                select = 0;
            }

            ExamSelectorBean item = new ExamSelectorBean(examItem.getOPTION_H(),select,0);
             selectordata.add(item);
        }
        // Runs inside initView after the adapter is attached, so the options show at once.
        adapter.updata(selectordata,false);
    }

    /**
     * Clears every tick and asks the adapter for the result view, so no user choice is shown; the
     * explanation appears. It does not set isDo.
     */
    public void showAns(){
        for (int j = 0; j < selectordata.size(); j++) {
            selectordata.get(j).setState(0);
        }
        adapter.updata(selectordata, true);
        pageExmaAnalysisLl.setVisibility(View.VISIBLE);
    }
}
