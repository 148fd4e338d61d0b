/*
 * Shows one image the full screen width and half the screen tall; tapping the image closes the
 * dialog. path is loaded through GlideUtils, used as given when it contains http and otherwise
 * appended to a fixed image server base address.
 */
package com.galrira.pocket.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.galrira.pocket.R;
import com.galrira.pocket.utils.GlideUtils;
import com.galrira.pocket.utils.ScreenUtils;

public class DilogImgShow extends Dialog {

    private int width;
    private ImageView img;
    private Context context;

    private String path;

    public DilogImgShow(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public DilogImgShow(Context context, String path, int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.path = path;
        init();
    }

    private void init() {

        getWindow().setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.transparent)));

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        width = ScreenUtils.getScreenWidth(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_img_show, null);
        setContentView(view);
        img = view.findViewById(R.id.img);
        ViewGroup.LayoutParams params = img.getLayoutParams();
        params.width = width;
        // Half the screen height, e.g. 960 px on a 1920 px tall screen.
        params.height = ScreenUtils.getScreenHeight(context) / 2;
        img.setLayoutParams(params);

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The one-argument constructor leaves path null, giving an empty image that still closes
        // on tap.
        if (path == null)
            return;
        // contains matches http anywhere, so https addresses also count as full; a relative path
        // such as uploads/a.jpg is appended to the base address.
        if (path.contains("http"))
            GlideUtils.displayImage(context, img, path);
        else
            GlideUtils.displayImage(context, img, "http://api.images.example/" + path);

    }
}
