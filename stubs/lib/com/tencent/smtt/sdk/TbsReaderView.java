// Stands in for the X5 SDK's document reader (com.tencent.smtt.sdk.TbsReaderView), which draws the
// document with Tencent's X5 core, a renderer that isn't on this host: the served SDK refuses to
// make the view without it. A plain view that shows the path of the file it is asked to open.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

public class TbsReaderView extends FrameLayout {

    /** The types the reader opens. */
    private static final List<String> TYPES = Arrays.asList("doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt", "epub");

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    private final TextView page;

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        page = new TextView(context);
        addView(page);
    }

    public boolean preOpen(String type, boolean b) {
        return TYPES.contains(type.toLowerCase());
    }

    public void openFile(Bundle bundle) {
        page.setText(bundle.getString("filePath"));
    }

    public void onStop() {
        page.setText("");
    }
}
