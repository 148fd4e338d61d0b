package com.galrira.pocket.views;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galrira.pocket.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 底部弹出的列表选择框：标题加一列文字，点一行回调 (位置, 文字) 并关闭
 */
public class DialogBottomShowList extends Dialog {

    private TextView title;
    private ListView list;
    private TextView diss;
    private ArrayAdapter<String> adapter;
    private List<String> data = new ArrayList<>();
    private OnItemClickListrenner onItemClickListrenner;

    public interface OnItemClickListrenner {
        void onClick(int position, String text);
    }

    public void setOnItemClickListrenner(OnItemClickListrenner onItemClickListrenner) {
        this.onItemClickListrenner = onItemClickListrenner;
    }

    public DialogBottomShowList(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_show_list, null);
        setContentView(view);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        title = view.findViewById(R.id.title);
        list = view.findViewById(R.id.list);
        diss = view.findViewById(R.id.diss);
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, data);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dismiss();
                if (onItemClickListrenner != null) {
                    onItemClickListrenner.onClick(position, data.get(position));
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

    /**
     * 设置标题和选项
     */
    public void setDate(String titleText, List<String> items) {
        title.setText(titleText);
        data.clear();
        data.addAll(items);
        adapter.notifyDataSetChanged();
    }

    public void setDate(String titleText, String[] items) {
        setDate(titleText, Arrays.asList(items));
    }
}
