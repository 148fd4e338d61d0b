/*
 * Builds share requests for two messaging SDKs and for one system share intent. Each WeChat helper
 * creates an API handle, wraps text, an image or a web link in a media message, tags it with an id
 * from buildTransaction and sends it. The QQ helpers fill a parameter Bundle and pass it to
 * shareToQQ along with a result listener. ShareDown and shareCode choose a channel from an integer
 * type and pass fixed app texts to ShareWXWebUrl or ShareQQUrl. Thumbnail bitmaps are recycled
 * once they are encoded, so each call needs a fresh bitmap. ShareFileToWeiXin sends a PDF through
 * an Intent rather than through an SDK.
 */
package com.galrira.pocket.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import com.galrira.pocket.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;

public class ShareUtils {
    /**
     * These ids identify this app to the WeChat and QQ SDKs, and every SDK call in this class
     * passes one of them.
     */
    private static final String WX_aPP_ID = "YOUR_WX_APP_ID";          //微信开发平台应用id
    private static final String QQ_APP_ID = "YOUR_QQ_APP_ID";          //QQ开发平台应用id


    /**
     * Sends plain text to WeChat. The same text is also used as the message description. A type of
     * 1 targets a chat session and 2 targets the timeline; any other value leaves req.scene unset.
     */
    public static void ShareWXText(Activity activity, String content, int type) {
        String description = content;
        //创建微信api
        IWXAPI wxapi = WXAPIFactory.createWXAPI(activity, WX_aPP_ID);
        //创建分享文本对象
        WXTextObject wxTextObject = new WXTextObject();
        //分享的内容
        wxTextObject.text = content;
//创建消息
        final WXMediaMessage msg = new WXMediaMessage(wxTextObject);
//开始填消息
        msg.mediaObject = wxTextObject;
        msg.description = description;

// 创建分享请求
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // transaction作用是分享一个唯一标识
        req.transaction = buildTransaction("text");
        req.message = msg;
        if (type == 1) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else if (type == 2) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
//发送请求

        wxapi.sendReq(req);
    }

    /**
     * 分享图片
     *
     * @param imgPath app的图片
     */

    public static void ShareWXImg(Context context, String imgPath) {
        // The full-size image is passed by file path, while a small thumbnail is sent inline as
        // bytes.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, WX_aPP_ID);
        //初始化一个WXImageObject对象，填写分享图片的路径
        WXImageObject imageObject = new WXImageObject();
        //设置分享的图片路径
        imageObject.setImagePath(imgPath);
        //用WXImageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage mediaMessage = new WXMediaMessage();
        //设置媒体内容
        mediaMessage.mediaObject = imageObject;

        //缩放出缩略图
        Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
        // The preview is forced to 120x150 pixels whatever the source's aspect ratio. The decoded
        // original is recycled right after, because only the scaled copy is needed, and
        // bitmapToByteArray later recycles that copy as well.
        Bitmap thumbBitmap = Bitmap.createScaledBitmap(bitmap, 120, 150, true);
        bitmap.recycle();
        //设置缩略图
        mediaMessage.thumbData = bitmapToByteArray(thumbBitmap, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = mediaMessage;
        wxapi.sendReq(req);
    }

    /**
     * Encodes a bitmap as PNG bytes. The quality value of 100 has no effect for PNG, which is
     * lossless. When recycle is true, the bitmap is freed after compressing, so the caller must
     * not draw or reuse it afterwards.
     */
    public static byte[] bitmapToByteArray(final Bitmap bmp, final boolean recycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (recycle) {
            bmp.recycle();

        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 分享网址
     *
     * @param bitmap：缩略图
     * @param url：点击后所打开的网页URL
     * @param title：消息标题
     * @param description：消息描述
     * @param type：是sence 1为微信好友，2为朋友圈
     */
    public static void ShareWXWebUrl(Activity activity, Bitmap bitmap, String url, String title, String description, int type) {

        // Sends a link card. The url opens on tap, and the title and description are shown on the
        // card. The bitmap becomes the card's thumbnail and is recycled by bitmapToByteArray. The
        // type picks the scene exactly as in ShareWXText.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(activity, WX_aPP_ID);

        //创建一个WXWebpageObject对象，用于封装要发送的Url
        WXWebpageObject object = new WXWebpageObject();
        object.webpageUrl = url;
        WXMediaMessage mediaMessage = new WXMediaMessage(object);
        mediaMessage.title = title;
        mediaMessage.description = description;
        //设置缩略图
        mediaMessage.thumbData = bitmapToByteArray(bitmap, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = mediaMessage;
        if (type == 1) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else if (type == 2) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        wxapi.sendReq(req);
    }

    /**
     * 分享网址
     */
    public static void ShareQQUrl(final Activity activity, String url, String title, String description, IUiListener listener) {
        // A new Tencent instance is created from the application context on every call, so nothing
        // is cached between shares. The listener passed in receives the completion, error or
        // cancel result from shareToQQ.
        Tencent mTencent = Tencent.createInstance(QQ_APP_ID, activity.getApplicationContext());

        Bundle params = new Bundle();
        // These are the string keys the QQ SDK reads from the Bundle; targetUrl is the address
        // that opens when the shared item is tapped.
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", description);
        params.putString("targetUrl",
                url);
        params.putString("imageLocalUrl",
                "http://static.example/apk/logo.png");
        params.putString("appName", "口袋学车");
        mTencent.shareToQQ(activity, params, listener);
    }

    public static void ShareQQtext(final Activity activity, String title, String description, IUiListener listener) {
        // Uses the same Bundle as ShareQQUrl but without targetUrl, so the shared item carries
        // only the title, summary, image and app name.
        Tencent mTencent = Tencent.createInstance(QQ_APP_ID, activity.getApplicationContext());
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", description);
        params.putString("imageLocalUrl",
                "http://static.example/apk/logo.png");
        params.putString("appName", "口袋学车");
        mTencent.shareToQQ(activity, params, listener);

    }


    //获取一个唯一标识
    private static String buildTransaction(final String type) {
        // Appends the current milliseconds to the type; for example, type img at millis 1234 gives
        // img1234. A null type gives just the digits.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    /**
     * @param type 分享类型：1.微信好友 2.朋友圈 3.QQ好友
     */
    public static void ShareDown(final Activity activity, int type) {
        // Types 1 and 2 send the landing page as a WeChat link to a chat or to the timeline, type
        // 3 sends it to QQ, and any other value does nothing. The logo is decoded again on each
        // call because ShareWXWebUrl recycles the bitmap it is given.
        switch (type) {
            case 1:
                ShareWXWebUrl(activity, BitmapFactory.decodeResource(activity.getResources(), R.drawable.logo), "http://share.example/app/index.html", "口袋学车", "开启学车新模式", 1);
                break;
            case 2:
                ShareWXWebUrl(activity, BitmapFactory.decodeResource(activity.getResources(), R.drawable.logo), "http://share.example/app/index.html", "口袋学车", "开启学车新模式", 2);
                break;
            case 3:
                // This listener only logs the result or the error fields, and it shows a toast on
                // cancel; nothing is reported back to the caller.
                ShareQQUrl(activity, "http://share.example/app/index.html", "口袋学车", "开启学车新模式", new IUiListener() {
                    @Override
                    public void onComplete(Object o) {
                        LogUtils.e("ppppppppp" + o.toString());
                    }

                    @Override
                    public void onError(UiError uiError) {
                        LogUtils.e("code:" + uiError.errorCode + ", msg:"
                                + uiError.errorMessage + ", detail:"
                                + uiError.errorDetail);
                    }


                    @Override
                    public void onCancel() {
                        ViewUtils.showToast(activity, "取消分享");
                    }
                });
                break;
        }
    }

    /**
     * @param type 分享类型：1.微信好友 2.朋友圈 3.QQ好友
     */
    public static void shareCode(final Activity activity, String code, int type) {
        // Picks the channel the same way as ShareDown. Here the title embeds the invite code, so
        // code AB12 gives the title 邀请码：AB12, and the description is the fixed invite text.
        switch (type) {
            case 1:
                ShareWXWebUrl(activity, BitmapFactory.decodeResource(activity.getResources(), R.drawable.logo), "http://share.example/app/index.html", "邀请码：" + code, "首次安装注册口袋学车APP后，在用户中心邀请好友页面填写我的邀请码可获取学车币", 1);
                break;
            case 2:
                ShareWXWebUrl(activity, BitmapFactory.decodeResource(activity.getResources(), R.drawable.logo), "http://share.example/app/index.html", "邀请码：" + code, "首次安装注册口袋学车APP后，在用户中心邀请好友页面填写我的邀请码可获取学车币", 2);
                break;
            case 3:
                ShareQQUrl(activity, "http://share.example/app/index.html", "邀请码：" + code, "首次安装注册口袋学车APP后，在用户中心邀请好友页面填写我的邀请码可获取学车币", new IUiListener() {
                    @Override
                    public void onComplete(Object o) {
                        LogUtils.e("ppppppppp" + o.toString());
                    }

                    @Override
                    public void onError(UiError uiError) {
                        LogUtils.e("code:" + uiError.errorCode + ", msg:"
                                + uiError.errorMessage + ", detail:"
                                + uiError.errorDetail);
                    }


                    @Override
                    public void onCancel() {
                        ViewUtils.showToast(activity, "取消分享");
                    }
                });
                break;
        }
    }


    public static void ShareFileToWeiXin(String path, Activity activity) {
        // Hands the file at path directly to WeChat's own activity as a PDF, using the system
        // share intent rather than the SDK.
        File file = new File(path);
        Uri pdfUri;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            pdfUri = Uri.fromFile(file);
        } else {
            pdfUri = FileProvider.getUriForFile(activity, "com.galrira.pocket.fileprovider", file);
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, pdfUri); // 添加分享内容
        shareIntent.setType("application/pdf");
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.addCategory(Intent.CATEGORY_DEFAULT);
        // setPackage limits resolution to WeChat alone. When it is not installed, resolveActivity
        // returns null and the toast is shown instead.
        shareIntent.setPackage("com.tencent.mm");
        if (shareIntent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(shareIntent);
        } else {
            Toast.makeText(activity, "没有可以处理该pdf文件的应用", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads the whole file at path into memory one byte at a time. An empty file gives an empty
     * array, while a missing or unreadable file prints the stack trace and returns null.
     * try-with-resources closes the stream in both cases.
     */
    public static byte[] inputStreamToByte(String path) {
        try (FileInputStream inputStream = new FileInputStream(path)) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

            int abc;
            while ((abc = inputStream.read()) != -1) {
                byteArrayOutputStream.write(abc);
            }
            byte[] inputbyte = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.close();
            return inputbyte;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
