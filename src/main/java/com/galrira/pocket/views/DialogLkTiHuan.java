/*
 * Shows a grid of LuXianPointBean items from CaiJiLuXianAdapter in a full-width dialog anchored to
 * the bottom of the screen with the DialogAnim animation style. A grid tap closes the dialog and
 * hands the tapped bean to the listener set with setOnItemClickListner. The diss view just closes
 * it.
 */
package com.galrira.pocket.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.galrira.pocket.R;
import com.galrira.pocket.adapter.CaiJiLuXianAdapter;
import com.galrira.pocket.bean.LuXianPointBean;
import com.galrira.pocket.utils.ScreenUtils;

public class DialogLkTiHuan extends Dialog {
    private GridView gridview;
    private CaiJiLuXianAdapter caiJiLuXianAdapter;
    private Context context;
    private View view;
    private OnItemClickListner onItemClickListner;
    private TextView diss;
    public interface OnItemClickListner {
        void click(LuXianPointBean bean);
    }

    /**
     * Can be set before or after show, since the grid handler reads this field at tap time.
     */
    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public DialogLkTiHuan(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_lktihuan, null);
        setContentView(view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        int screenWidth = ScreenUtils.getScreenWidth(context);
        Window dialogWindow = this.getWindow();
        // The full-screen flag keeps the status bar hidden while the dialog is showing.
        dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.DialogAnim);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height is set to the screen width in pixels, so on a 1080-wide screen the sheet is
        // 1080 pixels tall.
        params.height = screenWidth;
        dialogWindow.setAttributes(params);
        gridview = view.findViewById(R.id.grid);
        diss = view.findViewById(R.id.diss);
        caiJiLuXianAdapter = new CaiJiLuXianAdapter(context);
        gridview.setAdapter(caiJiLuXianAdapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast assumes every item the adapter returns is a LuXianPointBean.
                LuXianPointBean item = (LuXianPointBean) caiJiLuXianAdapter.getItem(position);
                // Without a listener, a tap neither closes the dialog nor does anything else. With
                // one, the dialog is dismissed before the callback runs, so the callback may open
                // another dialog.
                if (null != onItemClickListner) {
                    dismiss();
                    onItemClickListner.click(item);
                }
            }
        });
        diss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
