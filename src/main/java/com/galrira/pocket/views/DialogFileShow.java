/*
 * Shows a document inside a dialog. onCreate sizes a RelativeLayout container to a share of the
 * screen, places a TbsReaderView filling it, makes sure a temp folder exists under external
 * storage, and asks the reader to open a fixed PDF path there. getFileType supplies the extension
 * that preOpen needs. onStop forwards the stop to the reader view, so it relies on onCreate having
 * built that view first.
 */
package com.galrira.pocket.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.galrira.pocket.R;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.ScreenUtils;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

public class DialogFileShow extends Dialog {
    private View view;
    private Context context;
    private RelativeLayout parent;
    private TbsReaderView mTbsReaderView;

    public DialogFileShow(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_file_show, null);
        setContentView(view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // The window only wraps its content, so the dialog's real size comes from the parent
        // container sized just below.
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(params);
        parent = view.findViewById(R.id.parent);
        ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
        // The container is 6/7 of screen width and 5/6 of screen height. On a 1080x1920 screen
        // that is 6480/7 = 925 by 1600 pixels, because integer division drops the fraction.
        layoutParams.width = ScreenUtils.getScreenWidth(context) * 6 / 7;
        layoutParams.height = ScreenUtils.getScreenHeight(context) * 5 / 6;
        parent.setLayoutParams(layoutParams);


        // The reader callback ignores every action, so nothing in this dialog reacts to reader
        // events.
        mTbsReaderView = new TbsReaderView(context, new TbsReaderView.ReaderCallback() {
            @Override
            public void onCallBackAction(Integer integer, Object o, Object o1) {

            }
        });
        parent.addView(mTbsReaderView,new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT));
        Bundle bundle = new Bundle();
        LogUtils.e("sssssssssssssss"+ Environment.getExternalStorageDirectory()
                .getAbsolutePath());
        File f = new File(Environment.getExternalStorageDirectory()
                .getAbsolutePath() + "/mfiles");
        // The temp folder is created only when absent. If mkdir fails, the failure is only logged
        // and opening still goes ahead with that folder as tempPath.
        if (!f.exists()) {
            LogUtils.d("print准备创建/TbsReaderTemp！！");
            if (!f.mkdir()) {
                LogUtils.d("print创建/TbsReaderTemp失败！！！！！");
            }
        }
        bundle.putString("filePath", Environment.getExternalStorageDirectory()
                .getAbsolutePath() + "/kdzzq.pdf");
        bundle.putString("tempPath", Environment.getExternalStorageDirectory()
                .getAbsolutePath() + "/mfiles");
        // The type is taken from the file name ("pdf" here) and has to agree with the name used in
        // filePath.
        String fileType = getFileType("kdzzq.pdf");
        // openFile runs only when preOpen accepts the type; otherwise the container stays empty
        // and no error is raised.
        if(mTbsReaderView.preOpen(fileType, false)) {
            mTbsReaderView.openFile(bundle);
        }
    }


    /**
     * Returns the text after the last dot. "kdzzq.pdf" gives "pdf" and "a.b.doc" gives "doc". A
     * null or empty name, a name without a dot, or a name ending in a dot, as in "x.", all give
     * "".
     */
    private String getFileType(String paramString)
    {
        String str = "";

        if (TextUtils.isEmpty(paramString))
            return str;

        int i = paramString.lastIndexOf('.');
        if (i <= -1)
            return str;

        str = paramString.substring(i + 1);
        return str;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the reader view created in onCreate, which must have run before the dialog is
        // stopped.
        mTbsReaderView.onStop();
    }
}
