/*
 * Shows one exam question and grades the user's answer to it. A parent creates it with
 * getInstances, passing the question bean, its index and a Handler. On the first onCreateView it
 * inflates and binds the layout, then initView fills in the title, media, options and explanation,
 * and picks single-answer or multi-answer mode. Taps on options update answerMap;
 * PuanDuanSureOrWrong then colours the options, locks input, compares the picks as a bitmask with
 * the stored answer, and posts the result to the Handler.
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
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseFragment;
import com.galrira.pocket.db_bean.ExamQuestionsBean;
import com.galrira.pocket.utils.PublicWayUtils;
import com.galrira.pocket.utils.ScreenUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 考试页面item
 */

public class ExamItemsFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.title)
    TextView title; //问题名称
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.video)
    VideoView videoView;
    @BindView(R.id.rd_a)
    TextView rd1;
    @BindView(R.id.rd_b)
    TextView rd2;
    @BindView(R.id.rd_c)
    TextView rd3;
    @BindView(R.id.rd_d)
    TextView rd4;
    @BindView(R.id.sure_bt)
    RelativeLayout sure_button;
    @BindView(R.id.answer)
    TextView answer;
    @BindView(R.id.rating_bar)
    RatingBar rating_bar;
    @BindView(R.id.analysis)
    TextView analysis;
    @BindView(R.id.page_exma_analysis_ll)
    CardView analysisLL;
    @BindView(R.id.img_a)
    ImageView imgA;
    @BindView(R.id.rd_a_ll)
    LinearLayout rdALl;
    @BindView(R.id.img_b)
    ImageView imgB;
    @BindView(R.id.rd_b_ll)
    LinearLayout rdBLl;
    @BindView(R.id.img_c)
    ImageView imgC;
    @BindView(R.id.rd_c_ll)
    LinearLayout rdCLl;
    @BindView(R.id.img_d)
    ImageView imgD;
    @BindView(R.id.rd_d_ll)
    LinearLayout rdDLl;
    Unbinder unbinder;

    private ExamQuestionsBean examItem;
    /**
     * 1-based question number shown in the title; getInstances stores the passed index plus one.
     */
    private int i;
    private boolean isRight = false; //判断用户选择答案是否正确
    private View view;           //当前fragment的根布局
    /**
     * Set by initView when the decoded answer has more than one letter, not from OPTION_TYPE; it
     * decides whether a tap grades at once or waits for the confirm button.
     */
    private boolean isDuoXuan = false;
    /**
     * Letters of the correct options, as returned by PublicWayUtils.ExamAnser; grading checks it
     * with contains("A") through contains("D").
     */
    private String daAn;         //正确答案

    /**
     * Keys 1 to 4 stand for options A to D. The value is the letter when that option is picked and
     * "" when it is not. initView seeds all four keys, so the get calls in onClick and grading
     * never see a missing key.
     */
    private Map<Integer, String> answerMap = new HashMap<>();
    /**
     * Screen width in pixels, read in onCreateView before initView, which uses it to size the
     * video and the image.
     */
    private int width;
    /**
     * Receives one message per graded question, with what = 1 and the Boolean result in obj.
     */
    private Handler handler;

    /**
     * Sets the fields directly instead of through arguments. It must run before the view is
     * created, because initView reads examItem, i and handler.
     */
    public static ExamItemsFragment getInstances(ExamQuestionsBean examItem, int i, Handler handler) {
        ExamItemsFragment examItemsFragment = new ExamItemsFragment();
        examItemsFragment.examItem = examItem;
        examItemsFragment.i = i + 1;
        examItemsFragment.handler = handler;
        return examItemsFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //判断view是否为空，如果为空则加载布局并初始化
        //让view不被重复加载
        if (view == null) {
            // The view is kept in a field and reused. The else branch below detaches it from its
            // old parent, since Android rejects adding a view that already has a parent.
            view = inflater.inflate(R.layout.fragment_exam_item, null);

            width = ScreenUtils.getScreenWidth(getActivity());

            unbinder = ButterKnife.bind(this, view);

            //初始化view
            initView();
        } else {
            //缓存view
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);   //把view从父容器中删除
            }
        }

        return view;
    }

    private void initView() {
        answerMap.put(1, "");
        answerMap.put(2, "");
        answerMap.put(3, "");
        answerMap.put(4, "");
        analysisLL.setVisibility(View.GONE);
        ViewGroup.LayoutParams params = videoView.getLayoutParams();
        // The video is 2/5 of the screen width tall; for example, a 1080 px screen gives a height
        // of 432 px.
        params.height = width * 2 / 5;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        videoView.setLayoutParams(params);

        String questionTypeStr = "";
        // OPTION_TYPE 2 shows the multi-answer label; 1 and every other value fall back to the
        // single-answer label.
        if (examItem.getOPTION_TYPE() == 1) {
            questionTypeStr = "【单选题】";
        } else if (examItem.getOPTION_TYPE() == 2) {
            questionTypeStr = "【多选题】";
        } else {
            questionTypeStr = "【单选题】";
        }
        String titleStr = "<font color=\"#ff8525\">" + i + "." + questionTypeStr + "</font>" + examItem.getQUESTION();
        title.setText(Html.fromHtml(titleStr));

        analysis.setText(Html.fromHtml(examItem.getEXPLAIN()));
        rating_bar.setRating(examItem.getDIFFICULTY());
        String mediaContent = examItem.getMEDIA_CONTENT();
        // An empty value or the literal text "null" means the question has no media, so both the
        // image and the video are hidden.
        if (TextUtils.isEmpty(mediaContent) || "null".equals(mediaContent)) {
            image.setVisibility(View.GONE);
            videoView.setVisibility(View.GONE);
        } else {
            // Only a ".mp4" suffix selects the video path; any other value is loaded as an image
            // through Glide.
            if (mediaContent.endsWith(".mp4")) {
                image.setVisibility(View.GONE);
                videoView.setVisibility(View.VISIBLE);
                // This background covers the VideoView until the player is prepared; onPrepared
                // then makes it transparent.
                videoView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.main_bg));
                Uri uri = Uri.parse(mediaContent);
                videoView.setVideoURI(uri);
                videoView.requestFocus();
                videoView.seekTo(0);
                videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        videoView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
                    }
                });
                videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // Setting the URI again and restarting on completion makes the video loop.
                        videoView.setVideoURI(uri);
                        videoView.start();
                    }
                });
            } else {
                videoView.setVisibility(View.GONE);
                image.setVisibility(View.VISIBLE);
                Glide.with(getActivity())
                        .asBitmap()
                        .load(mediaContent)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull final Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // The bitmap is fitted inside a box half the screen width tall and
                                // 4/5 of the screen width wide, keeping its aspect ratio. With
                                // width 1080 the box is 540 by 864. A 400x600 bitmap gives 600/540
                                // = 1.11, which is more than 400/864 = 0.46, so its height is
                                // capped at 540 and its width becomes 540*400/600 = 360.
                                int bitmapWidth = resource.getWidth();
                                int bitmapHeight = resource.getHeight();
                                double widthScreen = ExamItemsFragment.this.width * 1 / 2;
                                double widthTitleMax = ExamItemsFragment.this.width * 4 / 5;
                                double maxWidthBitmap = bitmapWidth;
                                double maxHeightBitmap = bitmapHeight;
                                ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
                                if (maxHeightBitmap / widthScreen > maxWidthBitmap / widthTitleMax) {
                                    //height过大
                                    layoutParams.height = (int) (widthScreen);
                                    layoutParams.width = (int) (widthScreen * maxWidthBitmap / maxHeightBitmap);
                                } else {
                                    layoutParams.height = (int) (widthTitleMax * maxHeightBitmap / maxWidthBitmap);
                                    layoutParams.width = (int) widthTitleMax;
                                }
                                image.setLayoutParams(layoutParams);
                                image.setImageBitmap(resource);
                            }
                        });
            }
        }
        rd1.setText(examItem.getOPTION_A());
        rd2.setText(examItem.getOPTION_B());
        String optionC = examItem.getOPTION_C();
        // Options C and D are hidden when they are empty or "null". A and B are always shown.
        if (!TextUtils.isEmpty(optionC) && !"null".equals(optionC)) {
            rdCLl.setVisibility(View.VISIBLE);
            rd3.setText(optionC);
        } else {
            rdCLl.setVisibility(View.GONE);
        }
        String optionD = examItem.getOPTION_D();
        if (!TextUtils.isEmpty(optionD) && !"null".equals(optionD)) {
            rdDLl.setVisibility(View.VISIBLE);
            rd4.setText(optionD);
        } else {
            rdDLl.setVisibility(View.GONE);
        }
        daAn = PublicWayUtils.ExamAnser(examItem.getANSWER());
        answer.setText(daAn);
        // Multi-answer mode shows the confirm button. Single-answer mode hides it, because any tap
        // grades at once.
        if (daAn.length() > 1) {
            //表示多选
            isDuoXuan = true;
            sure_button.setVisibility(View.VISIBLE);
        } else {
            isDuoXuan = false;
            sure_button.setVisibility(View.GONE);
        }
        rdALl.setOnClickListener(this);
        rdBLl.setOnClickListener(this);
        rdCLl.setOnClickListener(this);
        rdDLl.setOnClickListener(this);
        // The confirm button starts inactive; selectedNum gives it a listener only once two or
        // more options are picked.
        sure_button.setOnClickListener(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This restarts playback on every resume, but only for video questions, tested the same
        // way as in initView.
        String mediaContent = examItem.getMEDIA_CONTENT();
        if (!TextUtils.isEmpty(mediaContent) && !"null".equals(mediaContent) && mediaContent.endsWith(".mp4")) {
            videoView.start();
        }
    }

    @Override
    public void onClick(View v) {
        // Each option tap toggles that option between picked, with the selected colour, and
        // unpicked, with the normal text colour.
        switch (v.getId()) {
            case R.id.rd_a_ll:
                if (TextUtils.isEmpty(answerMap.get(1))) {
                    answerMap.put(1, "A");
                    rd1.setTextColor(ContextCompat.getColor(getActivity(), R.color.exam_seleced));
                } else {
                    answerMap.put(1, "");
                    rd1.setTextColor(ContextCompat.getColor(getActivity(), R.color.exam_text));
                }
                break;
            case R.id.rd_b_ll:
                if (TextUtils.isEmpty(answerMap.get(2))) {
                    answerMap.put(2, "B");
                    rd2.setTextColor(ContextCompat.getColor(getActivity(), R.color.exam_seleced));
                } else {
                    answerMap.put(2, "");
                    rd2.setTextColor(ContextCompat.getColor(getActivity(), R.color.exam_text));
                }
                break;
            case R.id.rd_c_ll:
                if (TextUtils.isEmpty(answerMap.get(3))) {
                    answerMap.put(3, "C");
                    rd3.setTextColor(ContextCompat.getColor(getActivity(), R.color.exam_seleced));
                } else {
                    answerMap.put(3, "");
                    rd3.setTextColor(ContextCompat.getColor(getActivity(), R.color.exam_text));
                }
                break;
            case R.id.rd_d_ll:
                if (TextUtils.isEmpty(answerMap.get(4))) {
                    rd4.setTextColor(ContextCompat.getColor(getActivity(), R.color.exam_seleced));
                    answerMap.put(4, "D");
                } else {
                    answerMap.put(4, "");
                    rd4.setTextColor(ContextCompat.getColor(getActivity(), R.color.exam_text));
                }
                break;
            case R.id.sure_bt:
                // The early return skips the mode check below, so a confirm tap grades once and
                // does not re-evaluate the button.
                PuanDuanSureOrWrong();
                return;
        }
        // In single-answer mode the first tap both picks and grades. In multi-answer mode the
        // confirm button is re-evaluated after every toggle.
        if (isDuoXuan) {
            selectedNum();
        } else {
            PuanDuanSureOrWrong();
        }
    }

    /**
     * 多选题用户选择答案数量
     */
    public void selectedNum() {
        // Counts the non-empty entries in answerMap. With more than one pick the confirm button
        // gets the main colour and this listener; otherwise it is greyed and given no listener.
        int temp = 0;
        String valueA = answerMap.get(1);
        String valueB = answerMap.get(2);
        String valueC = answerMap.get(3);
        String valueD = answerMap.get(4);
        if (!TextUtils.isEmpty(valueA)) {
            temp++;
        }
        if (!TextUtils.isEmpty(valueB)) {
            temp++;
        }
        if (!TextUtils.isEmpty(valueC)) {
            temp++;
        }
        if (!TextUtils.isEmpty(valueD)) {
            temp++;
        }
        if (temp > 1) {
            sure_button.setBackgroundResource(R.drawable.shape_bt_main_color);
            sure_button.setOnClickListener(this);
        } else {
            sure_button.setBackgroundResource(R.drawable.shape_gray);
            sure_button.setOnClickListener(null);
        }
    }

    //此方法为判断是否正确
    /*
     *  A = 1 << 4
     *  B = 1 << 5
     *  C = 1 << 6
     *  D = 1 << 7
     * */
    public void PuanDuanSureOrWrong() {
        // Removing every listener locks the question, so grading can run only once and the result
        // message is sent once.
        sure_button.setOnClickListener(null);
        sure_button.setBackgroundResource(R.drawable.shape_gray);
        analysisLL.setVisibility(View.VISIBLE);
        rdALl.setOnClickListener(null);
        rdBLl.setOnClickListener(null);
        rdCLl.setOnClickListener(null);
        rdDLl.setOnClickListener(null);
        //显示正确答案并着色
        if (daAn.contains("A")) {
            imgA.setImageResource(R.drawable.exam_a_green);
            rd1.setTextColor(ContextCompat.getColor(getActivity(), R.color.exam_right_text));
        }
        if (daAn.contains("B")) {
            imgB.setImageResource(R.drawable.exam_b_green);
            rd2.setTextColor(ContextCompat.getColor(getActivity(), R.color.exam_right_text));
        }
        if (daAn.contains("C")) {
            imgC.setImageResource(R.drawable.exam_c_green);
            rd3.setTextColor(ContextCompat.getColor(getActivity(), R.color.exam_right_text));
        }
        if (daAn.contains("D")) {
            imgD.setImageResource(R.drawable.exam_d_green);
            rd4.setTextColor(ContextCompat.getColor(getActivity(), R.color.exam_right_text));
        }
        // This second pass marks the user's picks. A wrong pick gets a cross and the wrong colour,
        // overriding nothing green, because it is not in daAn. A correct pick gets a tick.
        String valueA = answerMap.get(1);
        String valueB = answerMap.get(2);
        String valueC = answerMap.get(3);
        String valueD = answerMap.get(4);

        // Each picked option sets its bit from the comment above. For example, picking A and C
        // gives 16 | 64 = 80.
        int userCheckAns = 0;
        if (!TextUtils.isEmpty(valueA)) {
            userCheckAns = userCheckAns | 1 << 4;
            if (!daAn.contains("A")) {
                imgA.setImageResource(R.drawable.exam_wrong_xx);
                rd1.setTextColor(ContextCompat.getColor(getActivity(), R.color.exam_wrong));
            } else {
                imgA.setImageResource(R.drawable.exam_right);
            }
        }
        if (!TextUtils.isEmpty(valueB)) {
            userCheckAns = userCheckAns | 1 << 5;
            if (!daAn.contains("B")) {
                imgB.setImageResource(R.drawable.exam_wrong_xx);
                rd2.setTextColor(ContextCompat.getColor(getActivity(), R.color.exam_wrong));
            } else {
                imgB.setImageResource(R.drawable.exam_right);
            }
        }
        if (!TextUtils.isEmpty(valueC)) {
            userCheckAns = userCheckAns | 1 << 6;
            if (!daAn.contains("C")) {
                imgC.setImageResource(R.drawable.exam_wrong_xx);
                rd3.setTextColor(ContextCompat.getColor(getActivity(), R.color.exam_wrong));
            } else {
                imgC.setImageResource(R.drawable.exam_right);
            }
        }
        if (!TextUtils.isEmpty(valueD)) {
            userCheckAns = userCheckAns | 1 << 7;
            if (!daAn.contains("D")) {
                imgD.setImageResource(R.drawable.exam_wrong_xx);
                rd4.setTextColor(ContextCompat.getColor(getActivity(), R.color.exam_wrong));
            } else {
                imgD.setImageResource(R.drawable.exam_right);
            }
        }
        // The answer counts as correct only when the pick bitmask equals getANSWER() exactly, so
        // getANSWER() must use the same bit layout. A missing or extra pick fails; with A and C
        // picked, only a stored value of 80 matches.
        if (userCheckAns == examItem.getANSWER()) {
            //答案正确
            isRight = true;
        } else {
            //答案错误
            isRight = false;
        }
        // Sent even when the answer is wrong; obj carries the autoboxed isRight.
        Message message = new Message();
        message.what = 1;
        message.obj = isRight;
        handler.sendMessage(message);
    }

}
