/*
 * Runs the problem-feedback screen: it loads the question types into a label picker, lets the user
 * pick pictures, uploads them at once, and then submits the text, the type, an optional phone
 * number and the uploaded image values. Three fields link these steps. images drives the picture
 * grid, imgList holds what the upload returned and is the only image data sent on submit, and
 * typeStr holds the chosen type. A submit made before an upload succeeds carries no images, and
 * one made before the types load carries a null type.
 */
package com.galrira.pocket.activity_personal;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.donkingliang.labels.LabelsView;
import com.google.gson.Gson;
import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.QuestionType;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.ScreenUtils;
import com.galrira.pocket.utils.TitleUtil;
import com.galrira.pocket.utils.ViewUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.imagepicker.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @function 问题反馈
 */

public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.labels)
    LabelsView labels;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.img_recycle)
    RecyclerView imgRecycle;
    @BindView(R.id.count)
    TextView mcount;
    @BindView(R.id.edit_call)
    EditText editCall;
    @BindView(R.id.submit)
    LinearLayout submit;

    /**
     * The pictures now chosen. The grid shows one cell for each, plus a trailing add cell. The
     * list is also passed back to the picker as its preselection.
     */
    private ArrayList<LocalMedia> images = new ArrayList<>();
    private ImaAdapter imaAdapter;
    /**
     * Screen width in pixels, read once in initView. Each grid cell is sized from it.
     */
    private int width;
    /**
     * Type names from the server, in the same order as the labels shown, so a label position
     * indexes straight into this list.
     */
    private List<String> arrdata;
    private Dialog dialog;
    /**
     * Values parsed from the upload response's data list. They are sent as xcImgUrls on submit and
     * removed by index when a picture is removed.
     */
    private List<String> imgList = new ArrayList<>();
    private String imgData;
    /**
     * The type sent as Type. It stays null until requestQuestion succeeds.
     */
    private String typeStr;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        TitleUtil.setTitle(this, "问题反馈");
        // One progress dialog shared by the upload and submit requests. Each request shows it and
        // dismisses it on both result and error.
        dialog = ViewUtils.getProgressDialog(this, "");
        initView();
        requestQuestion();
    }

    private void initView() {
        width = ScreenUtils.getScreenWidth(getApplicationContext());
        // Four columns with 4dp spacing between cells.
        imgRecycle.setLayoutManager(new GridLayoutManager(this, 4));
        imgRecycle.addItemDecoration(new GridSpacingItemDecoration(4, Utils.dp2px(this, 4), false));
        imaAdapter = new ImaAdapter();
        imgRecycle.setAdapter(imaAdapter);

        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only displays the current length over 500, e.g. 37 characters gives "37/500".
                // Nothing here limits the input.
                mcount.setText(content.getText().length() + "/500");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        labels.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                // Only a selection changes typeStr. Deselecting a label keeps the last chosen
                // type.
                if (isSelect) {
                    typeStr = arrdata.get(position);
                }
            }
        });
    }

    /**
     * Positions 0 to images.size()-1 show chosen pictures with a remove button. Position
     * images.size() is the add cell. For example, with 2 pictures there are 3 items, and position
     * 2 is the add cell.
     */
    class ImaAdapter extends RecyclerView.Adapter<ImaAdapter.ImgViewHolder> {

        @Override
        public ImgViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_img, viewGroup, false);
            return new ImgViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ImgViewHolder imgViewHolder, int position) {
            ViewGroup.LayoutParams layoutParams = imgViewHolder.parant.getLayoutParams();
            // Cells are square, a sixth of the screen width: 1080 px wide gives 180 by 180 px.
            layoutParams.width = width / 6;
            layoutParams.height = width / 6;
            imgViewHolder.parant.setLayoutParams(layoutParams);

            if (position == images.size()) {
                Glide.with(getApplicationContext()).load(R.drawable.img_add_ic).into(imgViewHolder.addImg);
                imgViewHolder.addImg.setScaleType(ImageView.ScaleType.FIT_XY);
                imgViewHolder.remove.setVisibility(View.GONE);
            } else {
                imgViewHolder.remove.setVisibility(View.VISIBLE);
                Glide.with(getApplicationContext()).load(images.get(position).getPath()).into(imgViewHolder.addImg);
                imgViewHolder.addImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }

            imgViewHolder.remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind time. imgList is only trimmed when it has
                    // an entry at that index, because the upload may not have returned yet or may
                    // have failed. This keeps the two lists aligned by index.
                    images.remove(position);
                    if (position < imgList.size()) {
                        imgList.remove(position);
                    }
                    // Rebinds every cell, so each listener captures the new position after the
                    // list shrinks.
                    notifyDataSetChanged();
                }
            });

            imgViewHolder.addImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the add cell opens the picker. Tapping a chosen picture does nothing.
                    if (position == images.size()) {
                        initPictureSelector();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // The +1 is the add cell, so an empty selection still shows one cell to tap.
            return images.size() + 1;
        }


        class ImgViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.add_img)
            ImageView addImg;
            @BindView(R.id.remove)
            ImageView remove;
            @BindView(R.id.parant)
            RelativeLayout parant;

            public ImgViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Opens the gallery for images only, with a camera option, at most 3 and at least 1 picture,
     * and compression on, so getCompressPath is set for the upload. The current images are
     * preselected. The result comes back to onActivityResult under request code 188.
     */
    public void initPictureSelector() {
        PictureSelector.create(FeedbackActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(3)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)
                .previewImage(true)
                .isCamera(true)
                .imageFormat(".png")
                .isZoomAnim(true)
                .sizeMultiplier(0.8f)
                .compress(true)
                .cropCompressQuality(25)
                .isGif(false)
                .selectionMedia(images)
                .previewEggs(true)
                .minimumCompressSize(100)
                .synOrAsy(true)
                .forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // Replaces the list instead of appending to it, so updateImg uploads the whole
                    // new selection again.
                    images = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                    imaAdapter.notifyDataSetChanged();
                    // If the selection comes back empty, no upload runs, and imgList keeps the
                    // values from the previous upload.
                    if (images.size() > 0){
                        updateImg();
                    }
                    break;
            }
        }
    }

    @OnClick(R.id.submit)
    public void onViewClicked() {
        requestSubmit();
    }

    /**
     * Fetches the feedback types. The timestamp from the request map is passed with the signature
     * computed over that same map. On success, the labels are filled and typeStr defaults to the
     * first type.
     */
    public void requestQuestion() {
        Map<String, Object> map = RequestUtils.getMap();
        String sign = RequestUtils.getsign(map);
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetFeedbackType(sign, "your_app_key", map.get("timestamp").toString()), new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String value) {
                LogUtils.e("=========" + value.toString());
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(value);

                    // This endpoint reports its status under the lowercase "success" key, and its
                    // error text under "Msg".
                    if (jsonObject.optBoolean("success")) {
                        QuestionType questionType = new Gson().fromJson(value, QuestionType.class);
                        arrdata = questionType.getData();
                        labels.setLabels(arrdata);
                        typeStr = arrdata.get(0);
                    } else {
                        ViewUtils.showToast(getApplicationContext(), jsonObject.optString("Msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("=========" + e.getMessage());
            }
        }));
    }

    /**
     * Builds one multipart form with a part named "file" for each chosen picture, read from its
     * compressed file and sent as image/png. The data list in the response becomes imgList, which
     * requestSubmit later sends.
     */
    private void updateImg() {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (int i = 0; i < images.size(); i++) {
            //获取文件路径
            LocalMedia localMedia = images.get(i);
            File file = new File(localMedia.getCompressPath());
            RequestBody imageBody = RequestBody.create(MediaType.parse("image/png"), file);
            builder.addFormDataPart("file", file.getName(), imageBody);
        }
        builder.setType(MultipartBody.FORM);
        MultipartBody requestBody = builder.build();
        Map<String, Object> map = RequestUtils.getMap();
        String sign = RequestUtils.getsign(map);
        // Cleared before sending, so a pending or failed upload never leaves values from an older
        // batch to be submitted.
        imgList = new ArrayList<>();
        dialog.show();
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().UpLoadFile(sign, "your_app_key", map.get("timestamp").toString(), requestBody), new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String value) {
                LogUtils.e("=====result" + value);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                try {
                    JSONObject jsonObject = new JSONObject(value);
                    if (jsonObject.optBoolean("success")) {
                        imgData = jsonObject.optString("Data");
                        QuestionType questionType = new Gson().fromJson(value, QuestionType.class);
                        // QuestionType is reused here only to parse the response's data field as a
                        // list of strings.
                        imgList = questionType.getData();
                    } else {
                        ViewUtils.showToast(getApplicationContext(), jsonObject.optString("Msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ViewUtils.showToast(getApplicationContext(), "上传图片失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("onError" + e.getMessage());
                ViewUtils.showToast(getApplicationContext(), "上传图片失败");
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }));
    }

    /**
     * Requires a non-empty description and checks nothing else. It sends the type, the content,
     * the phone number if one was given, and any uploaded image values as a JSON array.
     */
    private void requestSubmit() {
        String msg = content.getText().toString();
        String phone = editCall.getText().toString();

        if (TextUtils.isEmpty(msg)) {
            ViewUtils.showToast(getApplicationContext(), "请输入问题描叙");
            return;
        }

        Map<String, Object> map = RequestUtils.getMap();
        map.put("Type", typeStr);
        map.put("FedContent", msg);

        if (!TextUtils.isEmpty(phone)) {
            map.put("Phone", phone);
        }

        LogUtils.e("ssssssssssss" + imgList);
        if (imgList.size() > 0) {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < imgList.size(); i++) {
                jsonArray.put(imgList.get(i));
            }
            map.put("xcImgUrls", jsonArray);
        }

        // Must stay after every put, since the signature is computed from the map contents at this
        // moment. The signature is then added as its own "sign" entry.
        String fileds = RequestUtils.getsign(map);
        map.put("sign", fileds);

        dialog.show();
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().FeedbackAdd(map), new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String value) {
                LogUtils.e("=====result" + value);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                try {
                    JSONObject jsonObject = new JSONObject(value);
                    // Shows the "msg" text whether or not the submit succeeded. The screen closes
                    // only on success.
                    ViewUtils.showToast(getApplicationContext(), jsonObject.optString("msg"));
                    if (jsonObject.optBoolean("success")) {
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // On a network error only the dialog closes, and the screen stays open so the user can
            // submit again.
            @Override
            public void onError(Throwable e) {
                LogUtils.e("onError" + e.getMessage());
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }));
    }
}
