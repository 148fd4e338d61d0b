/*
 * Shows a one-button modal message. Both constructors build the whole view at once through init,
 * so setStrInfo can fill the title and button text before or after show. Tapping the button
 * dismisses the dialog.
 */
package com.galrira.pocket.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrira.pocket.R;
import com.galrira.pocket.utils.RxView;
import com.galrira.pocket.utils.ScreenUtils;

public class SureDialog extends Dialog {
	private int width;
	private Context context;
	private TextView title,sure;
	public SureDialog(Context context) {
		super(context);
		this.context = context;
		init();
	}
	public SureDialog(Context context, int themeResId) {
		super(context, themeResId);
		this.context = context;
		init();
	}
	private void init() {
		// A transparent window background lets the layout's own shape show in place of the
		// standard dialog frame.
		getWindow().setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.transparent)));
		// This must run before setContentView, because Android rejects window feature requests
		// once content has been added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		width = ScreenUtils.getScreenWidth(getContext());

		View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_sure, null);
		setContentView(view);
		// Outside taps are ignored. Back still cancels, because setCancelable keeps its default.
		setCanceledOnTouchOutside(false);

		RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
		title = (TextView) view.findViewById(R.id.title);
		sure = (TextView) view.findViewById(R.id.sure);

        ViewGroup.LayoutParams layout = parent.getLayoutParams();
		// Fixes the panel at 280 dp, converted to pixels by dip2px, whatever the screen width.
		layout.width = ScreenUtils.dip2px(context,280);
		parent.setLayoutParams(layout);

		RxView.setOnClickListeners(new RxView.Action1<View>() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		},sure);

	}



	/**
	 * The title and sure fields are set in every constructor, so this never meets a null view.
	 */
	public void setStrInfo(String titleStr,String sureStr){
		title.setText(titleStr);
		sure.setText(sureStr);
	}
}
