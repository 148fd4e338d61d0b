/*
 * Checks the server for a newer app version and installs it. checkmainUpdate calls
 * GetAndroidVersion and compares the version code with the installed one; if the server's is
 * higher, it shows DialogUpdata. The dialog's confirm click runs download, which fetches the apk
 * on a plain thread, writes it with writeFile and then calls install on the UI thread. The
 * Activity passed in serves as the context for every step.
 */
package com.galrira.pocket.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import com.galrira.pocket.R;
import com.galrira.pocket.http.ApiMethods;
import com.galrira.pocket.http.MyObserver;
import com.galrira.pocket.http.ObserverOnListener;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.views.DialogUpdata;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * 检查更新
 * GetAndroidVersion answers {"Success":true,"Data":{"VersionCode":int,"VersionName":"…","Url":"…"}};
 * Url may be relative to the base URL.
 */
public class DownloadUtils {

    /**
     * A fixed name, so each download replaces the previous apk.
     */
    private static final String APK_NAME = "pocket.apk";

    private Activity activity;

    public DownloadUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * 检查新版本
     * When the server's version code is higher than the installed one, the update dialog is
     * shown; its button starts the download. Errors are only logged.
     */
    public void checkmainUpdate() {
        ApiMethods.ApiSubscribe(RetrofitUtil.getInstance().GetAndroidVersion(), new MyObserver<String>(new ObserverOnListener<String>() {
            @Override
            public void onNext(String result) {
                LogUtils.e("GetAndroidVersion" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optBoolean gives false for a missing key, so a reply without Success is
                    // ignored.
                    if (!jsonObject.optBoolean("Success")) {
                        return;
                    }
                    JSONObject data = jsonObject.optJSONObject("Data");
                    if (data == null) {
                        return;
                    }
                    // optInt reads a missing VersionCode as 0.
                    int serverCode = data.optInt("VersionCode");
                    final String url = data.optString("Url");
                    // The isFinishing check keeps the dialog from being shown over an activity
                    // that is closing.
                    if (serverCode > getVersionCode() && !activity.isFinishing()) {
                        DialogUpdata dialog = new DialogUpdata(activity, url, R.style.MyDialog);
                        dialog.setListener(new DialogUpdata.BtDialogClickListener() {
                            @Override
                            public void sureClick() {
                                download(url);
                            }
                        });
                        dialog.show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("GetAndroidVersion onError" + e.getMessage());
            }
        }));
    }

    /**
     * 当前版本号
     */
    private int getVersionCode() {
        try {
            // Falls back to 0 when the package cannot be found, so any positive server code then
            // counts as newer.
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 下载安装包
     * Streams the apk into the app's external Download folder on a worker thread, then offers
     * to install it on the main thread.
     */
    private void download(final String url) {
        ViewUtils.showToast(activity, "正在下载新版本");
        // getExternalFilesDir is app-specific external storage, which needs no storage permission
        // from API 19 on.
        final File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), APK_NAME);
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok = false;
                try {
                    // execute() runs the request synchronously, which is why it sits on its own
                    // thread rather than the main thread.
                    Response<ResponseBody> response = RetrofitUtil.getInstance().downloadFile(url).execute();
                    // An HTTP error status or an empty body leaves ok false and leads to the
                    // failure toast, just as an IOException does.
                    if (response.isSuccessful() && response.body() != null) {
                        ok = writeFile(response.body(), file);
                    }
                } catch (IOException e) {
                    LogUtils.e("download apk " + e.getMessage());
                }
                // The final copy is needed for the anonymous Runnable. The Runnable switches to
                // the UI thread because the toast and startActivity belong there.
                final boolean success = ok;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (success) {
                            install(file);
                        } else {
                            ViewUtils.showToast(activity, "下载失败");
                        }
                    }
                });
            }
        }).start();
    }

    private boolean writeFile(ResponseBody body, File file) throws IOException {
        // Creating the parent folder first lets FileOutputStream open the file. A read or write
        // error propagates to the catch in download, so true means the whole body was written and
        // flushed.
        file.getParentFile().mkdirs();
        try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
            return true;
        }
    }

    /**
     * 安装
     */
    private void install(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, "com.galrira.pocket.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK starts the installer in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
