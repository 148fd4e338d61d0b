/*
 * Downloads a document from the URL passed in the start intent and shows it in a TbsReaderView
 * placed over rl. onCreate sets the title from the DATA_BEAN extra, keeps the DATA_STR extra as
 * url, adds the reader and calls requestDownFile. The file is saved under
 * ConstentUtils.DOWNLOWA_URL_PARANT, named after the URL's last path segment. On completion
 * showFile opens that path in the reader, choosing the format by extension, and onDestroy stops
 * the reader.
 */
package com.galrira.pocket.activity;

import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.http.RetrofitUtil;
import com.galrira.pocket.load_file.DownloadProgressHandler;
import com.galrira.pocket.load_file.DownloadUtil;
import com.galrira.pocket.utils.ConstentUtils;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.TitleUtil;
import com.galrira.pocket.utils.ViewUtils;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * 文件预览
 */

public class FileShowActivity extends BaseActivity implements TbsReaderView.ReaderCallback {
    /**
     * Created in onCreate and used by showFile and onDestroy.
     */
    private TbsReaderView mTbsReaderView;
    @BindView(R.id.rl)
    RelativeLayout rl;
    private String url;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_office);

        ButterKnife.bind(this);
        TitleUtil.setTitle(this, getIntent().getStringExtra("DATA_BEAN"));
        // If this extra is null, getUrlName throws NullPointerException when requestDownFile calls
        // it.
        url = getIntent().getStringExtra("DATA_STR");
        mTbsReaderView = new TbsReaderView(this, this);
        RelativeLayout.LayoutParams layoutParams
                = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The reader fills rl and has to be attached before showFile opens a file in it.
        rl.addView(mTbsReaderView, layoutParams);
        requestDownFile(url);
    }


    public void showFile(String fileName) {
        Bundle bundle = new Bundle();
        // Temp folder for the reader on external storage. mkdir creates only this one level, and a
        // failure is only logged, so the file is still opened.
        File mfiles = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/mfiles");
        if (!mfiles.exists()) {
            LogUtils.d("print准备创建/TbsReaderTemp！！");
            boolean mk = mfiles.mkdir();
            if (!mk) {
                LogUtils.d("print创建/TbsReaderTemp失败！！！！！");
            }
        }
        bundle.putString("filePath", fileName);
        bundle.putString("tempPath", Environment.getExternalStorageDirectory().getAbsolutePath() + "/mfiles");
        // preOpen gets the extension, for example "pdf" for "report.pdf"; openFile runs only when
        // it returns true, and otherwise nothing is shown.
        boolean b = mTbsReaderView.preOpen(getFileType(fileName), false);

        if (b) {
            mTbsReaderView.openFile(bundle);
        }

    }

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        mTbsReaderView.onStop();
    }

    /**
     * Returns the text after the last dot, so "a.b.docx" gives "docx". Null, empty or dotless
     * names, and names ending in a dot, give "".
     */
    private String getFileType(String paramString) {
        String str = "";

        if (TextUtils.isEmpty(paramString)) {
            return str;
        }

        int i = paramString.lastIndexOf('.');
        if (i <= -1) {
            return str;
        }

        str = paramString.substring(i + 1);
        return str;
    }

    private void requestDownFile(String data) {
        // downloadOfice builds the request from the URL, while the folder and getUrlName decide
        // where the file is written.
        DownloadUtil.downloadFile2(RetrofitUtil.getInstance().downloadOfice(data), ConstentUtils.DOWNLOWA_URL_PARANT
                , getUrlName(data)
                , new DownloadProgressHandler() {
                    @Override
                    public void onProgress(int progress, long downloadByte, long totalByte) {
                        LogUtils.e("ttttss" + progress);
                    }

                    @Override
                    public void onCompleted(File file) {
                        LogUtils.e("ttttsstrue");
                        // The path is rebuilt from the same folder and name passed to the download
                        // rather than taken from the file argument.
                        showFile(ConstentUtils.DOWNLOWA_URL_PARANT + "/" + getUrlName(data));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed download is logged and told; the reader stays empty.
                        LogUtils.e("ttttss" + throwable.getMessage());
                        ViewUtils.showToast(getApplicationContext(), "下载失败");

                    }
                });
    }

    /**
     * Returns the last path segment after trimming, so " a/b/report.pdf " gives "report.pdf".
     * Without a slash, lastIndexOf gives -1 and the whole string is returned; a trailing slash
     * gives "".
     */
    private String getUrlName(String url){
        url = url.trim();
        int urlNameStart = url.lastIndexOf("/") + 1;
        return url.substring(urlNameStart, url.length());
    }



    /**
     * 下载文件
     */
    private boolean writeResponseBodyToDisk(ResponseBody body) {
        try {
            File futureStudioIconFile = new File(getExternalFilesDir(null) + File.separator + "Future Studio Icon.png");

            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                byte[] fileReader = new byte[4096];
                body.contentLength();

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);
                }
                outputStream.flush();
                return true;
            } catch (IOException e) {
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }


}
