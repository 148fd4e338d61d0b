/*
 * Lets the user bind an identity document number and real name to the account, then upload front
 * and back photos of that document. initView chooses between an entry form and a read-only view,
 * depending on whether a stored ID number exists. The submit button follows the same split: with
 * no number it calls requestInsranceType, otherwise requestImg. A photo tap launches the picker,
 * onActivityResult passes the chosen file to uploadImg, and the returned server path is kept in
 * urlzen or urlFan for requestImg. Both submit paths end in requestUserInfo, which refreshes the
 * cached user data and closes the screen.
 */
package com.galrira.pocket.activity_personal;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.EvBusLoginChange;
import com.galrira.pocket.bean.UserInfo;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.GlideUtils;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.SystemParamShared;
import com.galrira.pocket.utils.TitleUtil;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.utils.ViewUtils;
import com.galrira.pocket.views.DialogBottomShowList;
import com.galrira.pocket.views.DialogTwoButton;
import com.galrira.pocket.views.DilogImgShow;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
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

/**
 * 描述:绑定证件信息并上传证件照片
 */
public class ChangeIdCardActivity extends BaseActivity {

	@BindView(R.id.card_tbr_type)
	TextView cardTbrType;
	@BindView(R.id.card_tbr_num)
	EditText cardTbrNum;
	@BindView(R.id.name)
	EditText name;
	@BindView(R.id.submit)
	TextView submit;
	@BindView(R.id.bound_ll)
	LinearLayout boundLl;
	@BindView(R.id.type_card)
	TextView typeCard;
	@BindView(R.id.car_num_show)
	TextView carNumShow;
	@BindView(R.id.info_ll)
	LinearLayout infoLl;
	@BindView(R.id.name_show)
	TextView nameShow;
	@BindView(R.id.id_card_zheng)
	ImageView idCardZheng;
	@BindView(R.id.delecte_idcard_zheng)
	ImageView delecteIdcardZheng;
	@BindView(R.id.id_card_fan)
	ImageView idCardFan;
	@BindView(R.id.delecte_idcard_fan)
	ImageView delecteIdcardFan;
	@BindView(R.id.idcardiimg_ll)
	LinearLayout idcardiimgLl;

	/**
	 * Document-type picker; its item listener writes the chosen code into type and the chosen
	 * label into cardTbrType.
	 */
	private DialogBottomShowList dialogBottomShowList;
	/**
	 * Document type code sent as IDType. It starts at 1, so submitting without opening the picker
	 * sends the first type; the picker sets it to the tapped position plus one.
	 */
	private int type = 1;
	/**
	 * Shared progress dialog, shown before each request and dismissed in that request's callbacks.
	 */
	private Dialog dialog;
	/**
	 * ID number read from stored user info. Empty means nothing is bound yet, which decides both
	 * the layout and which request submit sends.
	 */
	private String idcarstr;
	private UserInfo userInfo;
	/**
	 * Server path of the front photo. While it is empty, a tap opens the picker instead of a
	 * preview, and requestImg refuses to submit.
	 */
	private String urlzen;
	/**
	 * Server path of the back photo, with the same empty-value rules as urlzen.
	 */
	private String urlFan;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_change_id_card);
		// Binding runs after setContentView so that the bound ids exist in the inflated layout.
		ButterKnife.bind(this);
		TitleUtil.setTitle(this, "绑定身份证");
		// Created before initView and reused by every later request.
		dialog = ViewUtils.getProgressDialog(this, "");
		initView();
	}

	private void initView() {
		// When a number is stored, the form is hidden and the saved details are shown read-only;
		// otherwise only the entry form is shown.
		idcarstr = UserInfoUtils.getIdCard();
		if (!TextUtils.isEmpty(idcarstr)) {
			boundLl.setVisibility(View.GONE);
			infoLl.setVisibility(View.VISIBLE);
			idcardiimgLl.setVisibility(View.VISIBLE);
			userInfo = UserInfoUtils.getUserInfo();
			urlzen = userInfo.getIDCardFront();
			urlFan = userInfo.getIDCardReverse();
			nameShow.setText(userInfo.getRealName());
			// Only the front path is tested; when it is set, both images and both delete buttons
			// are shown.
			if (!TextUtils.isEmpty(urlzen)) {
				GlideUtils.displayImage(this, idCardZheng, urlzen);
				GlideUtils.displayImage(this, idCardFan, urlFan);
				delecteIdcardFan.setVisibility(View.VISIBLE);
				delecteIdcardZheng.setVisibility(View.VISIBLE);
			}
			// Masks all but the first and last characters, for example "ABCDE" (length 5) becomes
			// "A***E". Values of two characters or fewer are shown unmasked.
			int length = idcarstr.length();
			if (length > 2) {
				String startStr = "";
				for (int i = 0; i < length - 2; i++) {
					startStr = startStr + "*";
				}
				String endStr = idcarstr.substring(0, 1) + startStr + idcarstr.substring(length - 1, length);
				carNumShow.setText(endStr);
			} else {
				carNumShow.setText(idcarstr);
			}
			// Codes 1 to 7 map to the same labels, in the same order, as the picker list below;
			// any other code leaves typeCard unchanged.
			switch (userInfo.getIDType()) {
				case 1:
					typeCard.setText("身份证");
					break;
				case 2:
					typeCard.setText("护照");
					break;
				case 3:
					typeCard.setText("军人证");
					break;
				case 4:
					typeCard.setText("港澳通行证");
					break;
				case 5:
					typeCard.setText("港澳回乡证或台胞证");
					break;
				case 6:
					typeCard.setText("外国人永久居留身份证");
					break;
				case 7:
					typeCard.setText("港澳台居民居住证");
					break;
			}
		} else {
			boundLl.setVisibility(View.VISIBLE);
			infoLl.setVisibility(View.GONE);
			idcardiimgLl.setVisibility(View.GONE);
		}
		// Item order here must stay aligned with the IDType switch above, because the listener
		// turns positions 0 to 6 into codes 1 to 7.
		dialogBottomShowList = new DialogBottomShowList(this, R.style.MyDialogBottom);
		List<String> date = new ArrayList<>();
		date.add("身份证");
		date.add("护照");
		date.add("军人证");
		date.add("港澳通行证 ");
		date.add("港澳回乡证或台胞证");
		date.add("外国人永久居留身份证 ");
		date.add("港澳台居民居住证");
		dialogBottomShowList.setDate("选择证件类型", date);
		dialogBottomShowList.setOnItemClickListrenner(new DialogBottomShowList.OnItemClickListrenner() {
			@Override
			public void onClick(int postion, String name) {
				// For example, tapping the second item (position 1) sets type to 2.
				type = postion + 1;
				cardTbrType.setText(name);
			}
		});
	}

	@OnClick({R.id.card_tbr_type, R.id.submit,
			R.id.id_card_zheng, R.id.delecte_idcard_zheng,
			R.id.id_card_fan, R.id.delecte_idcard_fan})
	public void onViewClicked(View view) {
		// All six views bound through @OnClick arrive here and are told apart by id.
		switch (view.getId()) {
			case R.id.card_tbr_type:
				dialogBottomShowList.show();
				break;
			case R.id.submit:
				DialogTwoButton twoButton = new DialogTwoButton(ChangeIdCardActivity.this, R.style.MyDialog);
				// Both the confirmation text and the action taken on confirm depend on whether a
				// number is already bound.
				if (TextUtils.isEmpty(idcarstr)) {
					twoButton.setStrInfo("账号实名信息绑定后不可修改，确认无误？", "取消", "确认");
				} else {
					twoButton.setStrInfo("是否上传证件照照片？", "取消", "确认");
				}
				twoButton.setClickLesenter(new DialogTwoButton.BtDialogClickListener() {
					@Override
					public void sureClick() {
						if (TextUtils.isEmpty(idcarstr)) {
							requestInsranceType();
						} else {
							requestImg();
						}
					}

					@Override
					public void dissClick() {

					}
				});
				twoButton.show();
				break;
			case R.id.id_card_zheng:
				if (TextUtils.isEmpty(urlzen)) {
					// Records which side is being picked, because uploadImg's callback reads
					// imgType to decide where the result goes; it is not reset afterwards.
					imgType = 1;
					initPictureSelector();
				} else {
					new DilogImgShow(ChangeIdCardActivity.this, urlzen, R.style.MyDialog).show();
				}
				break;
			case R.id.delecte_idcard_zheng:
				// Only local state is cleared: the next tap opens the picker, and requestImg
				// rejects submission until a new photo is uploaded.
				urlzen = "";
				idCardZheng.setImageResource(R.drawable.card_zm);
				break;
			case R.id.id_card_fan:
				if (TextUtils.isEmpty(urlFan)) {
					imgType = 2;
					initPictureSelector();
				} else {
					new DilogImgShow(ChangeIdCardActivity.this, urlFan, R.style.MyDialog).show();
				}
				break;
			case R.id.delecte_idcard_fan:
				urlFan = "";
				// Uses the same placeholder drawable as the front image.
				idCardFan.setImageResource(R.drawable.card_zm);
				break;
		}
	}

	/**
	 * 1 for the front photo, 2 for the back; set before the picker opens and read when the upload
	 * completes.
	 */
	private int imgType;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 188 matches the request code passed to forResult in initPictureSelector.
		if (resultCode == RESULT_OK && requestCode == 188) {
			//返回最终的整合结束的图片
			List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
			// Selection is single-mode, so only the first item is used and its compressed path is
			// the file that gets uploaded.
			uploadImg(new File(list.get(0).getCompressPath()));
		}
	}

	/**
	 * Opens the gallery, with a camera option, for exactly one image; the result comes back in
	 * onActivityResult under request code 188.
	 */
	public void initPictureSelector() {
		PictureSelector
				.create(this)
				.openGallery(PictureMimeType.ofImage())//图片
				.maxSelectNum(1)// 最大图片选择数量
				.minSelectNum(1)// 最小选择数量
				.imageSpanCount(4)// 每行显示个数
				.selectionMode(PictureConfig.SINGLE)// 单选
				.previewImage(false)// 是否可预览图片
				.isCamera(true)// 是否显示拍照按钮
				.imageFormat(".JPEG")// 拍照保存图片格式后缀
				.isZoomAnim(true)// 图片列表点击 缩放效果
				.sizeMultiplier(0.8f)// glide 加载图片大小 0~1之间
				.enableCrop(false)// 是否裁剪
				.withAspectRatio(1, 1)// 裁剪比例
				.circleDimmedLayer(true)
				.compress(true)// 是否压缩
				.cropCompressQuality(25)// 裁剪压缩质量
				.isGif(false)//是否显示gif图片
				.previewEggs(true)// 预览图片时 是否增强左右滑动图片体验
				.minimumCompressSize(100)// 小于100kb的图片不压缩
				.synOrAsy(false)//同步true或异步false 压缩
				.forResult(188);//结果回调onActivityResult code
	}

	//上传证件照片
	public void uploadImg(File file) {
		// The signature and the timestamp sent with it both come from the same base map.
		Map<String, Object> map = RequestUtils.getMap();
		String sign = RequestUtils.getsign(map);
		// The whole file is sent as the request body.
		RequestBody mFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
		dialog.show();
		// This request uses a Retrofit Call directly, so its callbacks handle the dialog and the
		// raw string body themselves.
		RetrofitUtil.getInstance().updataImgone(sign, map.get("timestamp").toString(), "koudai", mFile).enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, Response<String> response) {
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
				if (response.isSuccessful()) {
					String res = response.body().toString();
					Log.e("TAG", "========ASDF" + res);
					try {
						JSONObject object = new JSONObject(res);
						// This response is read with the lowercase keys "success" and "filepath",
						// while error text comes from "Msg".
						if (object.optBoolean("success")) {
							String img = object.optString("filepath");
							// The server path is stored for requestImg, while the preview is
							// loaded from the local file.
							switch (imgType) {
								case 1:
									urlzen = img;
									String zhengPath = file.getAbsolutePath();
									GlideUtils.displayImage(getApplicationContext(), idCardZheng, zhengPath);
									delecteIdcardZheng.setVisibility(View.VISIBLE);
									break;
								case 2:
									urlFan = img;
									String fanPath = file.getAbsolutePath();
									GlideUtils.displayImage(getApplicationContext(), idCardFan, fanPath);
									delecteIdcardFan.setVisibility(View.VISIBLE);
									break;
								default:
									break;
							}
						} else {
							ViewUtils.showToast(getApplicationContext(), object.optString("Msg"));
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				ViewUtils.showToast(getApplicationContext(), "上传图片失败");
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
			}
		});
	}

	/**
	 * Checks that both number and name are non-empty before anything is sent; if either is empty,
	 * only a toast is shown and no request is made.
	 */
	private void requestInsranceType() {
		String userKey = UserInfoUtils.getUserKey();
		Map<String, Object> map = RequestUtils.getMap();
		String idCard = cardTbrNum.getText().toString();
		String realName = name.getText().toString();
		if (TextUtils.isEmpty(idCard)) {
			ViewUtils.showToast(getApplicationContext(), "请输入您的相关证件号码");
			return;
		}
		if (TextUtils.isEmpty(realName)) {
			ViewUtils.showToast(getApplicationContext(), "请输入您的姓名");
			return;
		}
		map.put("IDType", type);
		map.put("IDcard", idCard);
		map.put("RealName", realName);
		map.put("userKey", userKey);
		// sign is added last, after the other fields are in the map, so it is computed with them
		// present.
		map.put("sign", RequestUtils.getsign(map));
		dialog.show();
		ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().BindingIDcard(map), new MyObserver<>(new ObserverOnListener<String>() {
			@Override
			public void onNext(String result) {
				LogUtils.e("=========" + result.toString());
				try {
					JSONObject object = new JSONObject(result);
					if (object.optBoolean("Success")) {
						ViewUtils.showToast(getApplicationContext(), object.optString("Msg"));
						// On success the dialog stays open; requestUserInfo dismisses it when the
						// refresh finishes.
						requestUserInfo();
					} else {
						ViewUtils.showToast(getApplicationContext(), object.optString("Msg"));
						if (dialog.isShowing()) {
							dialog.dismiss();
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
					if (dialog.isShowing()) {
						dialog.dismiss();
					}
				}
			}

			@Override
			public void onError(Throwable e) {
				LogUtils.e("=========" + e.getMessage());
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
			}
		}));
	}

	/**
	 * Sends the server paths of both photos. Both must be non-empty, either uploaded through
	 * uploadImg or loaded from the stored user info.
	 */
	private void requestImg() {
		String userKey = UserInfoUtils.getUserKey();
		Map<String, Object> map = RequestUtils.getMap();
		if (TextUtils.isEmpty(urlzen) || TextUtils.isEmpty(urlFan)) {
			ViewUtils.showToast(getApplicationContext(), "请上传证件照片");
			return;
		}
		map.put("IDCardFront", urlzen);
		map.put("IDCardReverse", urlFan);
		map.put("userKey", userKey);
		// Same order as in requestInsranceType: sign is computed after the other fields are added.
		map.put("sign", RequestUtils.getsign(map));
		dialog.show();
		ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().BindingIDcardImg(map), new MyObserver<>(new ObserverOnListener<String>() {
			@Override
			public void onNext(String result) {
				LogUtils.e("=========" + result.toString());
				try {
					JSONObject object = new JSONObject(result);
					if (object.optBoolean("Success")) {
						ViewUtils.showToast(getApplicationContext(), object.optString("Msg"));
						// The dialog is left showing for requestUserInfo to dismiss.
						requestUserInfo();
					} else {
						ViewUtils.showToast(getApplicationContext(), object.optString("Msg"));
						if (dialog.isShowing()) {
							dialog.dismiss();
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
					if (dialog.isShowing()) {
						dialog.dismiss();
					}
				}
			}

			@Override
			public void onError(Throwable e) {
				LogUtils.e("=========" + e.getMessage());
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
			}
		}));
	}


	/**
	 * Fetches fresh user info after a successful bind or photo submit, while the caller's dialog
	 * is still showing.
	 */
	private void requestUserInfo() {
		String userKey = UserInfoUtils.getUserKey();
		Map<String, Object> map = RequestUtils.getMap();
		map.put("userKey", userKey);
		String sign = RequestUtils.getsign(map);
		ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().getUserInfo(userKey, sign, "koudai", map.get("timestamp").toString()), new MyObserver<>(new ObserverOnListener<String>() {

			@Override
			public void onNext(String result) {
				LogUtils.e("==========" + result);
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
				try {
					JSONObject object = new JSONObject(result);
					if (object.optBoolean("Success")) {
						// Replaces the cached user info string with the response's "Data" field.
						SystemParamShared.setString("USER_INFO", object.optString("Data"));
						Intent intent = new Intent();
						// Result code 103 and the EvBusLoginChange(3) event notify the caller and
						// other subscribers before the screen closes. When Success is false, the
						// screen stays open.
						setResult(103, intent);
						EventBus.getDefault().post(new EvBusLoginChange(3));
						finish();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onError(Throwable e) {
				// On error only the dialog is closed and the screen stays open.
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
			}
		}));
	}
}
