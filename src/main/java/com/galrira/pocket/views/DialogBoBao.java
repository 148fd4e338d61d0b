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

import com.baidu.tts.client.SpeechSynthesizer;
import com.galrira.pocket.PocketApplication;
import com.galrira.pocket.R;
import com.galrira.pocket.adapter.CaiJiLuXianAdapter;
import com.galrira.pocket.bean.LuXianPointBean;
import com.galrira.pocket.utils.ScreenUtils;

/**
 * 人工指令：底部宫格，点一项就播报它的内容
 */
public class DialogBoBao extends Dialog {
    private Context context;
    private CaiJiLuXianAdapter adapter;

    public DialogBoBao(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_lktihuan, null);
        setContentView(view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.DialogAnim);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = ScreenUtils.getScreenWidth(context);
        dialogWindow.setAttributes(params);

        GridView gridview = view.findViewById(R.id.grid);
        adapter = new CaiJiLuXianAdapter(context);
        gridview.setAdapter(adapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LuXianPointBean item = (LuXianPointBean) adapter.getItem(position);
                SpeechSynthesizer speech = PocketApplication.getSpeech();
                if (speech != null) {
                    //停止当前播报，播报所点项目
                    speech.stop();
                    speech.speak(item.getInfo());
                }
            }
        });
        view.findViewById(R.id.diss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
