/*
 * Shows the signed-in user's profile and lets the user change the avatar, nickname, sex and
 * ID-card entry, or log out. onCreate binds the views and fills them from UserInfoUtils. Taps go
 * through onViewClicked to the image picker, a child screen or the sex dialog. Each server call
 * builds a parameter map from RequestUtils, signs it, and sends the key, the sign and the map's
 * timestamp. After a successful edit, requestUserInfo fetches the profile again into
 * SystemParamShared and posts an EventBus change, and setResult flags the caller with code 1204.
 */
package com.galrira.pocket.activity_personal;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.EvBusLoginChange;
import com.galrira.pocket.bean.UserInfo;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.ScreenUtils;
import com.galrira.pocket.utils.SystemParamShared;
import com.galrira.pocket.utils.TitleUtil;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.utils.ViewUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonInfoActivity extends BaseActivity {


  private static final int IMAGE_PICKER = 101;

  @BindView(R.id.head_img)
  SimpleDraweeView headImg;
  @BindView(R.id.head_layout)
  LinearLayout headLayout;
  @BindView(R.id.nick_text)
  TextView nickText;
  @BindView(R.id.nick_layout)
  LinearLayout nickLayout;
  @BindView(R.id.sex)
  TextView sex;
  @BindView(R.id.sex_layout)
  LinearLayout sexLayout;
  @BindView(R.id.phnoe)
  TextView phnoe;
  @BindView(R.id.phone_layout)
  LinearLayout phoneLayout;
  @BindView(R.id.id_card_num)
  TextView idCardNum;
  @BindView(R.id.idcard_layout)
  LinearLayout idcardLayout;
  @BindView(R.id.exit_logon)
  Button exitLogon;
  private UserInfo userinfo;
  private Dialog progress;
  private boolean isChanged = false;
  /**
   * INFO_REQUEST is the request code for the nickname screen. INFOR_RESULT is the result code
   * checked when that screen returns; it is not RESULT_OK (-1), so it is handled in the else-if
   * branch of onActivityResult.
   */
  public static final int INFO_REQUEST = 102;
  public static final int INFOR_RESULT = 103;
  /**
   * Screen width read once in onCreate; showSexDialog uses it to size the dialog.
   */
  private int width;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_person_info);
    // bind must run before initView, which writes into the bound fields; without it those fields
    // are still null.
    ButterKnife.bind(this);
    TitleUtil.setTitle(this, "个人资料");
    width = ScreenUtils.getScreenWidth(getApplicationContext());
    initView();
  }



  private void initView() {

    // Created once here and shared: uploadImg shows it, and both the upload callbacks and
    // requestUserInfo dismiss it.
    progress = ViewUtils.getProgressDialog(PersonInfoActivity.this, "图片上传中");
    userinfo = UserInfoUtils.getUserInfo();
    headImg.setImageURI(userinfo.getImgUrl());
    nickText.setText(userinfo.getUserName() + "");
    phnoe.setText(userinfo.getPhone() + "");
    sex.setText(userinfo.getSexText() + "");
    // TextUtils.isEmpty treats null and "" alike, so both show the first label.
    if(TextUtils.isEmpty(UserInfoUtils.getIdCard()) ){
      idCardNum.setText("未实名");
    }else{
      idCardNum.setText("已实名");
    }

  }

  /**
   * Sends the chosen sex code ("1" or "2" from showSexDialog) as edit type 4 with the signed map.
   * When the reply's Success is true, it refreshes the stored profile and flags the caller. It
   * then sets the label straight from isMan without waiting for the refresh: "1" gives the first
   * label and any other value the second. Errors and unsuccessful replies leave the screen
   * unchanged.
   */
  private void ChangeInfo(final String isMan) {
    String userKey = UserInfoUtils.getUserKey();
    Map<String, Object> map = RequestUtils.getMap();
    map.put("userKey", userKey);
    map.put("type", 4);
    map.put("Value", isMan);
    // The sign covers the whole map, including the timestamp supplied by RequestUtils.getMap. That
    // same timestamp is read back below, so the map must contain it or toString throws a
    // NullPointerException.
    String sign = RequestUtils.getsign(map);
    ApiMethods.ApiSubscribe(
        RetrofitUtil.getInstance().EditMemberContactInfo(userKey, 4, isMan, sign, "YOUR_APP_ID", map.get("timestamp").toString()),
        new MyObserver<>(new ObserverOnListener<String>() {


          @Override
          public void onError(Throwable e) {
          }

          @Override
          public void onNext(String result) {
            LogUtils.e("result" + result);
            try {
              JSONObject  object = new JSONObject(result);
              // optBoolean returns false when the key is absent, so a reply with no Success field
              // counts as failure.
              if (object.optBoolean("Success")) {
                requestUserInfo();
                setResult();
                if("1".equals(isMan)){
                  sex.setText("男");
                }else{
                  sex.setText("女");
                }
                ViewUtils.showToast(getApplicationContext(),object.optString("Msg"));
              }
            } catch (JSONException e) {
              e.printStackTrace();
            }

          }

        }));
  }

  @OnClick({R.id.head_layout, R.id.nick_layout, R.id.sex_layout, R.id.phone_layout,
      R.id.idcard_layout})
  public void onViewClicked(View view) {
    Intent intent = new Intent(PersonInfoActivity.this, ChangeUserInfoActivity.class);
    switch (view.getId()) {
      case R.id.head_layout:
        // The picker's result comes back through onActivityResult under request code 188.
        initPictureSelector();

        break;
      case R.id.nick_layout:
        // Opened for result so that its INFOR_RESULT reply reaches onActivityResult under
        // INFO_REQUEST.
        intent.putExtra("type", 0);
        startActivityForResult(intent, INFO_REQUEST);
        break;
      case R.id.sex_layout:
       showSexDialog();
        break;

      case R.id.idcard_layout:
        startActivity(new Intent(getApplicationContext(),ChangeIdCardActivity.class));
            break;

    }
  }


  /**
   * Inflates dialog_sex and sets its width to three quarters of the screen: for example, width
   * 1080 gives 1080*3/4 = 810. It pre-checks the current sex. Picking either button dismisses the
   * dialog and calls ChangeInfo with "1" for man or "2" for wuman.
   */
  public void showSexDialog() {
    final Dialog dialog = new Dialog(this, R.style.MyDialog);
    View view = LayoutInflater.from(PersonInfoActivity.this).inflate(R.layout.dialog_sex, null);
    dialog.setContentView(view);
    LinearLayout parant = (LinearLayout) view.findViewById(R.id.parant);
    ViewGroup.LayoutParams lp = parant.getLayoutParams();
    lp.width = width * 3 / 4;
    parant.setLayoutParams(lp);
    RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.rg);
    RadioButton man = (RadioButton) view.findViewById(R.id.man);
    RadioButton wuman = (RadioButton) view.findViewById(R.id.wuman);
    // Any stored sex other than 1, including 0, pre-checks wuman.
    if(UserInfoUtils.getUserInfo().getSex() == 1 ){//男
      man.setChecked(true);
    }else{
      wuman.setChecked(true);
    }
    // The listener is attached after the pre-check, so the setChecked call above does not fire
    // ChangeInfo.
    radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
        dialog.dismiss();
        switch (i) {
          case R.id.man:
            ChangeInfo("1");
            break;
          case R.id.wuman:
            ChangeInfo("2");
            break;
        }
      }
    });
    dialog.show();

  }
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case 188:
          // maxSelectNum and minSelectNum are both 1, so index 0 is the only entry. The preview
          // shows the original path, while the upload sends the compressed file produced by
          // compress(true).
          List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
          headImg.setImageURI(Uri.fromFile(new File(selectList.get(0).getPath())));
          uploadImg(new File(selectList.get(0).getCompressPath()));
          break;
      }
    }else if(requestCode == INFO_REQUEST && resultCode == INFOR_RESULT){
        // Re-reads the stored profile so all three labels reflect what the child screen saved,
        // then flags the caller.
        userinfo = UserInfoUtils.getUserInfo();
        nickText.setText(userinfo.getUserName() + "");
        phnoe.setText(userinfo.getPhone() + "");
        sex.setText(userinfo.getSexText() + "");
        setResult();
    }

  }


  /**
   * Posts the file as a multipart/form-data body with the key, sign and timestamp through
   * Retrofit's enqueue. On Android, its callbacks run on the main thread, so they can update
   * views. The progress dialog is dismissed on every response or failure. On Success, the profile
   * is refreshed, the caller is flagged and the picker cache is cleared; otherwise the server's
   * Msg is shown. A non-2xx response only dismisses the dialog.
   */
  public void uploadImg(File file) {
    progress.show();

    String userKey = UserInfoUtils.getUserKey();

    Map<String, Object> map = RequestUtils.getMap();
    map.put("userKey", userKey);
    String sign = RequestUtils.getsign(map);

    RequestBody requestBody = RequestBody
        .create(MediaType.parse("multipart/form-data"), file);

    RetrofitUtil.getInstance()
        .updataImg(userKey, sign, map.get("timestamp").toString(), "YOUR_APP_ID", requestBody)
        .enqueue(new Callback<String>() {
          @Override
          public void onResponse(Call<String> call, Response<String> response) {
            progress.dismiss();
            if (response.isSuccessful()) {

              Log.e("TAG", "========ASDF" + response.body().toString());

              try {
                JSONObject object = new JSONObject(response.body().toString());
                if (object.optBoolean("Success")) {
                  ViewUtils.showToast(getApplicationContext(),object.optString("Msg"));
                  requestUserInfo();
                  setResult();
                  // The cache is cleared only after the server accepts the upload, so the
                  // compressed file stays on disk when the upload fails.
                  PictureFileUtils.deleteCacheDirFile(getApplicationContext());
                }else{
                  ViewUtils.showToast(getApplicationContext(),object.optString("Msg"));
                }
              } catch (JSONException e) {
                e.printStackTrace();
              }


            }


          }

          @Override
          public void onFailure(Call<String> call, Throwable t) {
              progress.dismiss();
          }
        });
  }

  /**
   * Opens the gallery, or the camera button, for exactly one image, cropped at 1:1 with a circular
   * overlay and compressed. Images under 100 KB are left uncompressed. The literal 188 here must
   * match the case in onActivityResult, or the result is ignored.
   */
  public void initPictureSelector() {
    PictureSelector.create(PersonInfoActivity.this)
        .openGallery(PictureMimeType.ofImage())// 图片
        .maxSelectNum(1)// 最大图片选择数量 int
        .minSelectNum(1)// 最小选择数量 int
        .imageSpanCount(4)// 每行显示个数 int
        .selectionMode(1)// 单选
        .previewImage(false)// 是否可预览图片 true or false
        .isCamera(true)// 是否显示拍照按钮 true or false
        .imageFormat(".png")// 拍照保存图片格式后缀
        .isZoomAnim(true)// 图片列表点击 缩放效果
        .sizeMultiplier(0.8f)// glide 加载图片大小 0~1之间
        .enableCrop(true)// 是否裁剪 true or false
        .withAspectRatio(1, 1)// 裁剪比例 1:1
        .circleDimmedLayer(true)// 是否圆形裁剪 true or false
        .compress(true)// 是否压缩 true or false
        .cropCompressQuality(40)// 裁剪压缩质量 int
        .isGif(false)// 是否显示gif图片 true or false
        .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
        .minimumCompressSize(100)// 小于100kb的图片不压缩
        .synOrAsy(true)//同步true或异步false 压缩
        .forResult(188);//结果回调onActivityResult code
  }
  /**
   * Calls Activity.setResult with code 1204 and no Intent data. It runs after every successful
   * edit, so the caller sees 1204 if any change succeeded before the screen closed.
   */
  public  void setResult(){
    setResult(1204);
  }

  /**
   * Fetches the profile and, on Success, stores the Data field as a JSON string under USER_INFO,
   * then posts EvBusLoginChange(3). It does not update this screen's views. It also dismisses the
   * progress dialog if it is still showing. Errors are ignored.
   */
  private void requestUserInfo() {
    String userKey = UserInfoUtils.getUserKey();
    Map<String, Object> map = RequestUtils.getMap();
    map.put("userKey", userKey);
    String sign = RequestUtils.getsign(map);

    ApiMethods.ApiSubscribe(
        RetrofitUtil.getInstance()
            .getUserInfo(userKey, sign, "YOUR_APP_ID", map.get("timestamp").toString()),
        new MyObserver<String>(new ObserverOnListener<String>() {

          @Override
          public void onError(Throwable e) {

          }

          @Override
          public void onNext(String s) {
            LogUtils.e("==========" + s);
            if (progress.isShowing()) {
              progress.dismiss();
            }
            try {
              JSONObject object = new JSONObject(s);
              if (object.optBoolean("Success")) {
                SystemParamShared.setString("USER_INFO", object.optString("Data"));
                EventBus.getDefault().post(new EvBusLoginChange(3));
              }
            } catch (JSONException e) {
              e.printStackTrace();
            }
          }
        }));


  }


  @OnClick(R.id.exit_logon)
  public void onViewClicked() {

    loginOut();
    //清空个人信息
    SystemParamShared.setString("USER_KEY", "");
    SystemParamShared.setString("USER_INFO", "");
    EventBus.getDefault().post(new EvBusLoginChange(1));
    // JPush's second argument is a sequence number that identifies this operation in JPush's
    // callbacks.
    JPushInterface.deleteAlias(getApplicationContext(), 1);
    finish();


  }

  /**
   * Tells the server to end the session; the reply is only logged, and errors are ignored.
   */
  private void loginOut() {
    String userKey = UserInfoUtils.getUserKey();
    Map<String, Object> map = RequestUtils.getMap();
    map.put("userKey", userKey);
    String sign = RequestUtils.getsign(map);

    ApiMethods.ApiSubscribe(
        RetrofitUtil.getInstance()
            .Postlogin(userKey, sign, "YOUR_APP_ID", map.get("timestamp").toString()),
        new MyObserver<String>(new ObserverOnListener<String>() {

          @Override
          public void onError(Throwable e) {

          }

          @Override
          public void onNext(String s) {
            LogUtils.e("result" + s);
          }
        }));
  }
}
