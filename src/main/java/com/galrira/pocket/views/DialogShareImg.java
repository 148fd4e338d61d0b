/*
 * Shows a share poster: a background image five sixths of the screen wide with a QR code placed on
 * it, laid out one of two ways by type. Construction lays out the poster, wires the save and share
 * buttons and requests the QR target address. Only a successful reply sets canClich and draws the
 * code, so both buttons refuse until then. Either button renders imgRl to a bitmap and writes it
 * as a PNG on a worker thread, and handler gets the path back. Save then toasts, share passes the
 * path to ShareUtils.ShareWXImg, both request a media scan of the file, and both dismiss.
 */
package com.galrira.pocket.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrira.pocket.R;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.QRCodeUtil;
import com.galrira.pocket.utils.RequestUtils;
import com.galrira.pocket.utils.ScreenUtils;
import com.galrira.pocket.utils.ShareUtils;
import com.galrira.pocket.utils.UserInfoUtils;
import com.galrira.pocket.utils.ViewUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.util.LogUtil;

/*
 * 分享视图
 *
 * */
public class DialogShareImg extends Dialog {

    private TextView save, share;
    private Activity context;
    /**
     * 1 selects the share_tg_one background and its QR position; any other value, including the 0
     * left by the one-argument constructor, selects the second layout.
     */
    private int type;
    private RelativeLayout imgRl;
    private LinearLayout btLL;
    private ImageView qr_img;
    private LinearLayout img_sav;
    /**
     * Base name of the saved PNG, so each layout overwrites only its own earlier file.
     */
    private String name;

    private int width;
    /**
     * Set only after a successful QR reply; while false both buttons just toast, so no poster
     * without a code is saved or shared.
     */
    private boolean canClich = false;

    public DialogShareImg(Activity context) {
        super(context);
        this.context = context;
        init();
    }

    public DialogShareImg(Activity context, int type, int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.type = type;
        init();
    }

    private void init() {

        getWindow().setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.transparent)));

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        width = ScreenUtils.getScreenWidth(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_share_img, null);
        setContentView(view);

        imgRl = view.findViewById(R.id.img_rl);
        btLL = view.findViewById(R.id.bt_ll);
        save = view.findViewById(R.id.save);
        share = view.findViewById(R.id.share);
        qr_img = view.findViewById(R.id.qr_img);
        img_sav = view.findViewById(R.id.img_sav);


        // Poster coordinates are given on a 720-unit-wide background and scaled by x/720,
        // multiplying before dividing so integer division loses under one pixel. Example: width
        // 1080 gives x 900 and height 900*1019/720 = 1273.
        int x = width * 5 / 6;
        //这个的图片比例是 720*1019
        if (type == 1) {
            name = "share_one";
            ViewGroup.LayoutParams params = imgRl.getLayoutParams();
            params.width = x;
            params.height = x * 1019 / 720;
            imgRl.setLayoutParams(params);
            imgRl.setBackgroundResource(R.drawable.share_tg_one);//设置背景图片

            // -2 is WRAP_CONTENT; these margins survive because the next step edits this same
            // params object. With x 900 the code sits 316 px from the left and 708 px from the
            // top, 268 px square.
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(-2, -2);
            params1.setMargins(x * 253 / 720, x * 567 / 720, 0, 0);
            qr_img.setLayoutParams(params1);

            ViewGroup.LayoutParams param = qr_img.getLayoutParams();
            param.width = param.height = x * 215 / 720;
            qr_img.setLayoutParams(param);

            //设置按钮的宽度
            ViewGroup.LayoutParams pa = btLL.getLayoutParams();
            pa.width = x;

        } else {
            name = "share_two";
            ViewGroup.LayoutParams params = imgRl.getLayoutParams();
            params.width = x;
            params.height = x * 1019 / 720;
            imgRl.setLayoutParams(params);
            imgRl.setBackgroundResource(R.drawable.share_zm_ic);//设置背景图片

            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(-2, -2);
            // Same size and left offset as the first layout, but the top margin uses 653 of 720
            // units, e.g. 816 px with x 900, to match the second background.
            params1.setMargins(x * 253 / 720, x * 653 / 720, 0, 0);
            qr_img.setLayoutParams(params1);

            ViewGroup.LayoutParams param = qr_img.getLayoutParams();
            param.width = param.height = x * 215 / 720;
            qr_img.setLayoutParams(param);

            //设置按钮的宽度
            ViewGroup.LayoutParams pa = btLL.getLayoutParams();
            pa.width = x;

        }
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!canClich) {
                    ViewUtils.showToast(context, "二维码生成失败");
                    return;
                }
                // Shown as a busy indicator only for save; handler hides it on both outcomes.
                img_sav.setVisibility(View.VISIBLE);
                // The file write runs on a worker thread, and the result comes back
                // through handler.
                viewSaveToImage(imgRl, name, 1);
            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!canClich) {
                    ViewUtils.showToast(context, "二维码生成失败");
                    return;
                }
                // Type 2 tells handler to share instead of toasting.
                viewSaveToImage(imgRl, name, 2);
            }
        });


        requestQrCodeUrl();
    }

    /**
     * Created as a field initializer before init runs, and bound to the Looper of the thread that
     * builds the dialog, so handleMessage touches the views there rather than on the worker
     * thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int type = msg.what;
            String path = (String) msg.obj;
            LogUtil.e("imagePath=" + path);
            // An empty path is the only failure signal viewSaveToImage sends.
            if (path.isEmpty()) {
                ViewUtils.showToast(context, "保存失败");
                img_sav.setVisibility(View.GONE);
                return;
            }
            // Share closes the dialog first but still falls through to the scan broadcast below.
            if (type == 2) {
                ShareUtils.ShareWXImg(context, path);
                dismiss();
            }
            // Both save and share ask the media scanner to index the file so it appears in the
            // gallery.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(new File(path));
            intent.setData(uri);
            context.sendBroadcast(intent);
            // Only save toasts and hides the busy indicator; share has already dismissed above.
            if (type != 2) {

                ViewUtils.showToast(context, "保存到相册");
                img_sav.setVisibility(View.GONE);
                dismiss();
            }
        }
    };

    public void requestQrCodeUrl() {
        Map<String, Object> map = RequestUtils.getMap();
        // The server type is the inverse of the layout type: layout 1 asks for 2, anything else
        // for 1. sign is computed after the other entries are in the map so it covers them.
        map.put("type", type == 1 ? 2 : 1);
        map.put("sign", RequestUtils.getsign(map));
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetQrCodeUrl(map), new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String result) {
                LogUtils.e("tttttttsssseee" + result);
                try {
                    JSONObject obj = new JSONObject(result);
                    // A false Success, a JSON parse error or onError all leave canClich false and
                    // the QR image empty.
                    if (obj.optBoolean("Success")) {
                        canClich = true;
                        // The encoded text is the returned Url with the current user's id appended
                        // as the d query value, generated by QRCodeUtil at size 400.
                        Bitmap bitmap2 = QRCodeUtil.createQRCodeBitmap(obj.optString("Url") + "?d=" + UserInfoUtils.getUserInfo().getId(), 400);
                        qr_img.setImageBitmap(bitmap2);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        }));
    }

    /**
     * Captures the view on the calling UI thread, then on a worker thread writes fileName.png to
     * the external storage root, replacing any earlier file of that name. It always posts a
     * message with what = type, and the path stays
     * empty if storage is not mounted or the write throws.
     */
    private void viewSaveToImage(View viewD, final String fileName, final int type) {
        // Capture happens on the calling thread before the worker starts, so the worker only holds
        // the finished bitmap.
        viewD.setDrawingCacheEnabled(true);
        // 设置高质量的图片
        viewD.setDrawingCacheQuality(1048576);
        // 设置背景，如果不设置，默认为透明
        viewD.setDrawingCacheBackgroundColor(Color.WHITE);
        // 把一个View转换成图片
        final Bitmap cachebmp = loadBitmapFromView(viewD);
        viewD.destroyDrawingCache();

        new Thread(new Runnable() {
            @Override
            public void run() {
                FileOutputStream fos;
                // Stays empty on every failure path, so handler can tell failure from success by
                // emptiness alone.
                String path = "";
                try {
                    // 判断手机设备是否有SD卡
                    boolean isHasSDCard = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
                    if (isHasSDCard) {
                        // SD卡根目录
                        File sdRoot = Environment.getExternalStorageDirectory();
                        File file = new File(sdRoot, fileName + ".png");
                        // FileOutputStream truncates an existing file, so repeated saves replace
                        // the previous image.
                        fos = new FileOutputStream(file);
                        // Path is set before writing; if compress, flush or close throws, the
                        // catch resets it to empty.
                        path = file.getAbsolutePath();
                        // PNG is lossless, so compress ignores the quality value 90.
                        cachebmp.compress(Bitmap.CompressFormat.PNG, 90, fos);
                        fos.flush();
                        fos.close();
                    } else
                        throw new Exception("创建文件失败!");
                } catch (Exception e) {
                    e.printStackTrace();
                    path = "";
                }

                // Sent in every case so handler always runs and can hide the busy indicator.
                Message message = new Message();
                message.what = type;
                message.obj = path;
                handler.sendMessage(message);
            }
        }).start();
    }

    // 把一个View转换成图片
    private Bitmap loadBitmapFromView(View v) {
        // Uses the view's current laid-out size; Bitmap.createBitmap throws if either is zero, so
        // the view must already be laid out, as it is once the dialog's buttons can be tapped.
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        /** 如果不设置canvas画布为白色，则生成透明 */
        v.layout(0, 0, w, h);
        v.draw(c);
        return bmp;
    }
}
