/*
 * Lets a user rate the driving school passed in through the intent on three scores, write a
 * comment, attach up to nine picked photos and post them to the server. onCreate reads the school
 * and builds the views. The photo grid adapter draws from the shared images list, which the
 * picture selector refills through onActivityResult. Pressing publish runs requestData, which
 * validates the input, signs the parameters and sends either a multipart or a plain request,
 * depending on whether photos are attached. A successful reply sets result 122 and closes the
 * screen.
 */
package com.galrira.pocket.activity_signup;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.SchoolDetailBean;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.ScreenUtils;
import com.galrira.pocket.utils.TitleUtil;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.utils.ViewUtils;
import com.galrira.pocket.views.ScrollGridView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.lzy.imagepicker.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PublishEvaluateActivity extends BaseActivity {
    @BindView(R.id.sc_name)
    TextView scName;
    @BindView(R.id.rating_bar1)
    RatingBar ratingBar1;
    @BindView(R.id.info_1)
    TextView info1;
    @BindView(R.id.rating_bar2)
    RatingBar ratingBar2;
    @BindView(R.id.info_2)
    TextView info2;
    @BindView(R.id.rating_bar3)
    RatingBar ratingBar3;
    @BindView(R.id.info_3)
    TextView info3;
    @BindView(R.id.grid_lable)
    ScrollGridView gridLable;
    @BindView(R.id.evaluate_edit)
    EditText evaluateEdit;
    @BindView(R.id.text_count)
    TextView textCount;
    @BindView(R.id.img_recycle)
    RecyclerView imgRecycle;
    @BindView(R.id.box)
    CheckBox box;
    @BindView(R.id.publish)
    Button publish;
    /**
     * Shared by the adapter, the picture selector and the upload. It is replaced wholesale when
     * the selector returns, so the adapter reads the field each time rather than holding its own
     * copy.
     */
    private ArrayList<LocalMedia> images = new ArrayList<>();
    private ImaAdapter imaAdapter;
    /**
     * Screen width in pixels, used to size each grid tile at a fifth of it.
     */
    private int width;
    private SchoolDetailBean schoolDetailBean;
    /**
     * Id of the school being rated, sent both as BmSchoolDetilId and as the second argument of
     * SchoolComment.
     */
    private int scid;
    private Dialog progress;
    /**
     * Intent extra key under which callers put a Serializable SchoolDetailBean.
     */
    public static final String SCHOOL = "SCHOOL";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_evaluate);
        ButterKnife.bind(this);
        TitleUtil.setTitle(this, "评价");
        width = ScreenUtils.getScreenWidth(getApplicationContext());
        // There is no null check, so starting this screen without the SCHOOL extra makes the next
        // line throw.
        schoolDetailBean = (SchoolDetailBean) getIntent().getSerializableExtra(SCHOOL);
        scid = schoolDetailBean.getId();
        // Built once and reused by every publish attempt; it is shown before the request and
        // dismissed in each callback.
        progress = ViewUtils.getProgressDialog(this, "正在发布");
        initView();
    }

    private void initView() {
        scName.setText(schoolDetailBean.getStName());
        // Four columns here match the four per row set by the selector's imageSpanCount.
        imgRecycle.setLayoutManager(new GridLayoutManager(this, 4));
        imgRecycle.addItemDecoration(new GridSpacingItemDecoration(4, Utils.dp2px(this, 4), false));
        imaAdapter = new ImaAdapter();
        imgRecycle.setAdapter(imaAdapter);
        evaluateEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the whole text rather than the change, so a 12-character comment shows
                // "12/300"; the 300 is only displayed here, not enforced.
                textCount.setText(evaluateEdit.getText().length() + "/300");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 打开图片选择库
     */
    public void initPictureSelector() {
        // Allows up to 9 images, saves camera shots as PNG and compresses them. The images already
        // chosen are passed back in, so a reopened picker starts with the current selection. The
        // result arrives in onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(9)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀,默认jpeg
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.8f)
                .compress(true)// 是否压缩
                .cropCompressQuality(25)// 裁剪压缩质量 默认100
                .isGif(false)// 是否显示gif图片
                .selectionMedia(images)// 是否传入已选图片
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }


    @OnClick(R.id.publish)
    public void onViewClicked() {
        requestData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes leave the current list unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // Replaces the list rather than merging into it, which is why the picker was
                // seeded with the old images.
                images = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                imaAdapter.notifyDataSetChanged();
            }
        }
    }


    public void requestData() {
        // Ratings are truncated, so 2.5 stars becomes 2 and 0.5 becomes 0, which the checks below
        // reject.
        int score1 = (int) ratingBar1.getRating();
        int score2 = (int) ratingBar2.getRating();
        int score3 = (int) ratingBar3.getRating();
        String comment = evaluateEdit.getText().toString();
        if (TextUtils.isEmpty(comment)) {
            ViewUtils.showToast(getApplicationContext(), "请输入评价内容");
            return;
        }
        // Length counts chars, so a 7-character comment is refused and an 8-character one passes.
        if (comment.length() < 8) {
            ViewUtils.showToast(getApplicationContext(), "评价内容不得少于8个字");
            return;
        }
        if (score1 <= 0) {
            ViewUtils.showToast(getApplicationContext(), "请为教学服务打分");
            return;
        }
        if (score2 <= 0) {
            ViewUtils.showToast(getApplicationContext(), "请为环境设施打分");
            return;
        }
        if (score3 <= 0) {
            ViewUtils.showToast(getApplicationContext(), "请为学车速度打分");
            return;
        }
        // Shown only after every check passes, so the early returns never leave the dialog open.
        progress.show();
        String userKey = UserInfoUtils.getUserKey();
        // The map from RequestUtils.getMap() must carry a "timestamp" entry, because it is read
        // back below and sent with the sign. The sign covers only these map entries, not the
        // photos.
        Map<String, Object> map = RequestUtils.getMap();
        map.put("userKey", userKey);
        map.put("BmSchoolDetilId", scid);
        map.put("Comment", comment);
        map.put("JxfwScore", score1);
        map.put("HjScore", score2);
        map.put("XcSdScore", score3);
        String sign = RequestUtils.getsign(map);
        // With photos, the multipart overload of SchoolComment is used; without them, the plain
        // overload with the same fields.
        if (images.size() > 0) {
            MultipartBody.Builder builder = new MultipartBody.Builder();
            for (int i = 0; i < images.size(); i++) {
                LocalMedia localMedia = images.get(i);
                // Uploads the compressed copy, which relies on compress(true) in the selector
                // having filled getCompressPath.
                File img = new File(localMedia.getCompressPath());
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), img);
                //添加add
                builder.addFormDataPart("file", img.getName(), requestBody);
            }
            builder.setType(MultipartBody.FORM);
            MultipartBody Multiparts = builder.build();

            ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().SchoolComment(userKey, scid, comment,
                    score1, score2, score3, sign, map.get("timestamp").toString(), "koudai", Multiparts), new MyObserver<>(new ObserverOnListener<String>() {
                @Override
                public void onNext(String result) {
                    LogUtils.e("=====result" + result);
                    progress.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String msg = jsonObject.optString("Msg");
                        ViewUtils.showToast(getApplicationContext(), msg);
                        boolean success = jsonObject.optBoolean("Success");
                        if (success) {
                            // Result code 122 is returned to the caller only when the reply
                            // reports Success.
                            setResult(122);
                            finish();
                        }
                    } catch (JSONException e) {
                        // A reply that is not JSON gets a generic failure toast here; the plain
                        // branch below only prints it.
                        e.printStackTrace();
                        ViewUtils.showToast(getApplicationContext(), "提交失败，请稍后重试");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    LogUtils.e("onError" + e.getMessage());
                    // Only the dialog is dismissed here; unlike the plain branch, no toast is
                    // shown.
                    progress.dismiss();
                }
            }));
        } else {
            ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().SchoolComment(userKey, scid, comment,
                    score1, score2, score3, sign, map.get("timestamp").toString(), "koudai"), new MyObserver<>(new ObserverOnListener<String>() {
                @Override
                public void onNext(String result) {
                    progress.dismiss();
                    LogUtils.e("=====result" + result);
                    // The raw response is shown first, then the Msg field from the same reply.
                    ViewUtils.showToast(getApplicationContext(), result);
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String msg = jsonObject.optString("Msg");
                        ViewUtils.showToast(getApplicationContext(), msg);
                        boolean success = jsonObject.optBoolean("Success");
                        if (success) {
                            setResult(122);
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    progress.dismiss();
                    LogUtils.e("onError" + e.getMessage());
                    // The error's own message is shown as the toast.
                    ViewUtils.showToast(getApplicationContext(), e.getMessage());
                }
            }));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the picture selector's cache directory when the screen is destroyed.
        PictureFileUtils.deleteCacheDirFile(this);
    }


    /**
     * Shows one tile per chosen image plus a trailing add tile; with 3 images there are 4 items
     * and position 3 is the add tile.
     */
    class ImaAdapter extends RecyclerView.Adapter<ImaAdapter.ImgViewHolder> {
        @Override
        public ImgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_img, parent, false);
            ImgViewHolder imgViewHolder = new ImgViewHolder(inflate);
            return imgViewHolder;
        }

        @Override
        public void onBindViewHolder(ImgViewHolder holder, final int position) {
            ViewGroup.LayoutParams layoutParams = holder.parant.getLayoutParams();
            // On a screen 1080 pixels wide, each tile is 216 by 216 pixels.
            layoutParams.width = width / 5;
            layoutParams.height = width / 5;
            holder.parant.setLayoutParams(layoutParams);
            // The extra last position draws the add icon and hides the remove button.
            if (position == images.size()) {
                Glide.with(getApplicationContext()).load(R.drawable.img_add_ic).into(holder.addImg);
                holder.addImg.setScaleType(ImageView.ScaleType.FIT_XY);
                holder.remove.setVisibility(View.GONE);
            } else {
                holder.remove.setVisibility(View.VISIBLE);
                String path = images.get(position).getPath();
                Glide.with(getApplicationContext()).load(path).into(holder.addImg);
                holder.addImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            holder.remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the image at the position captured when this tile was bound, then
                    // redraws every tile.
                    images.remove(position);
                    notifyDataSetChanged();
                }
            });
            holder.addImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the add tile opens the picker; taps on image tiles do nothing.
                    if (position == images.size()) {
                        initPictureSelector();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // The +1 is the add tile, so an empty list still shows one item.
            return images.size() + 1;
        }

        class ImgViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.add_img)
            ImageView addImg;
            @BindView(R.id.remove)
            ImageView remove;
            @BindView(R.id.parant)
            RelativeLayout parant;

            public ImgViewHolder(View view) {
                super(view);
                // Fills addImg, remove and parant from the item view through the holder binding.
                ButterKnife.bind(this, view);
            }
        }
    }
}
