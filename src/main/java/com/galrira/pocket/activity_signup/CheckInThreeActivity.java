/*
 * Runs the third check-in screen, where the user picks a single image that is then shown in
 * imgZhizhao. A tap on the image calls initPictureSelector, which opens the gallery picker with
 * request code 188. onActivityResult acts only when that code arrives with RESULT_OK, and reads
 * the first selected item. Submit opens CheckInFourActivity and finishes this screen, so this
 * screen is no longer on the back stack afterwards.
 */
package com.galrira.pocket.activity_signup;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.utils.RxView;
import com.galrira.pocket.utils.TitleUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CheckInThreeActivity extends BaseActivity {
    @BindView(R.id.xz_ll)
    LinearLayout xzLl;
    @BindView(R.id.img_zhizhao)
    ImageView imgZhizhao;
    @BindView(R.id.zhizao_ll)
    LinearLayout zhizaoLl;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.phone_ll)
    LinearLayout phoneLl;

    @BindView(R.id.name_edit)
    EditText nameEdit;
    @BindView(R.id.sheng_ll)
    LinearLayout shengLl;
    @BindView(R.id.phone_edit)
    EditText phoneEdit;
    @BindView(R.id.shi_ll)
    LinearLayout shiLl;
    @BindView(R.id.submit)
    TextView submit;
    private ArrayList<LocalMedia> images = new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_in_three);
        ButterKnife.bind(this);
        TitleUtil.setTitle(this,"申请入住");
        initView();
    }

    private void initView() {
        // Four bound views receive the shared listener. Of these, zhizaoLl and phoneLl have empty
        // cases, so only the image and submit do anything.
        RxView.setOnClickListeners(new RxView.Action1<View>() {
            @Override
            public void onClick(View view) {
                switch (view.getId()){
                    case R.id.zhizao_ll:
                        break;
                    case R.id.img_zhizhao:
                        initPictureSelector();
                        break;
                    case R.id.phone_ll:
                        break;
                    case R.id.submit:
                        startActivity(new Intent(getApplicationContext(), CheckInFourActivity.class));
                        // Finishing right after starting the next screen drops this step from the
                        // back stack, so CheckInFourActivity returns to CheckInTwoActivity when it
                        // finishes.
                        finish();
                        break;
                }
            }
        },zhizaoLl,imgZhizhao,phoneLl,submit);
    }

    public  void initPictureSelector() {
        // Minimum and maximum are both 1 with selection mode 1, so exactly one image comes back.
        // It is cropped to a 1:1 square shown under a circular dimmed layer and then compressed.
        // The request code 188 passed to forResult must match the case in onActivityResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(1)
                .previewImage(false)
                .isCamera(true)
                .imageFormat(".png")
                .isZoomAnim(true)
                .sizeMultiplier(0.8f)
                .enableCrop(true)
                .withAspectRatio(1, 1)
                .circleDimmedLayer(true)
                .compress(true)
                .cropCompressQuality(40)
                .isGif(false)
                .previewEggs(true)
                .minimumCompressSize(100)
                .synOrAsy(true)
                .forResult(188);
    }

    @Override
    protected void onActivityResult(int req, int res, Intent data) {
        super.onActivityResult(req, res, data);
        // A result other than RESULT_OK, such as the user backing out of the picker, skips all
        // handling, so the image view keeps its previous picture.
        switch (res) {
            case RESULT_OK:
                switch (req) {
                    case 188:
                        List<LocalMedia> mSelectList;
                        mSelectList = PictureSelector.obtainMultipleResult(data);
                        // Index 0 is used because the picker was limited to one item. The path
                        // from getPath is what gets displayed.
                        String sourcePath = mSelectList.get(0).getPath();
                        imgZhizhao.setImageURI(Uri.fromFile(new File(sourcePath)));
                        // The compressed copy's path is read separately from the displayed path,
                        // since compress(true) was requested when the picker was opened.
                        String compressSourcePath = mSelectList.get(0).getCompressPath();
                        File file = new File(compressSourcePath);
                        break;
                }
                break;
        }
    }
}
