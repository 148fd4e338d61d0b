/*
 * Shows a titled list of strings in a dialog and reports the tapped row's index to a Handler.
 * setDate replaces the shared data list and setLabels appends text built by a ListTextProvider;
 * both refresh the adapter and then resize the container. The adapter reads that same data list
 * directly and reuses row views through a tag-stored ViewHolder. A tap posts a Message carrying
 * the position, then dismisses.
 */
package com.galrira.pocket.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrira.pocket.R;
import com.galrira.pocket.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectorStringListDialog extends Dialog {

    private Context context;
    private TextView title;
    private ListView list;
    private LinearLayout parent;
    private DialogListAdapter adapter;
    private List<String> data;
    private Handler handler;

    /**
     * Screen size is read once in initView; setHight derives the container size from these values.
     */
    private int width, height;

    public SelectorStringListDialog(@NonNull Context context, Handler handler, int themeResId) {
        super(context, themeResId);
        data = new ArrayList<>();
        this.context = context;
        this.handler = handler;
        initView();
    }

    private void initView() {
        width = ScreenUtils.getScreenWidth(context);
        height = ScreenUtils.getScreenHeight(context);
        View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_selector_list, null);
        setContentView(v);
        title = v.findViewById(R.id.title);
        list = v.findViewById(R.id.list);
        parent = v.findViewById(R.id.parant);
        adapter = new DialogListAdapter();
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // what stays 0 and obj holds the position as a boxed Integer, so tapping the third
                // row sends 2.
                Message msg = new Message();
                msg.obj = position;
                // handler is used without a null check, so the constructor must receive a non-null
                // Handler before any row is tapped.
                handler.sendMessage(msg);
                dismiss();
            }
        });
    }

    public void setDate(String _title,List<String> data) {
        title.setText(_title);
        // Keeps the caller's list itself, so later changes to it show in the dialog, and a later
        // setLabels appends into it.
        this.data = data;
        adapter.notifyDataSetChanged();
        setHight();
    }

    public <T> void setLabels(String _title, List<T> labels,ListTextProvider<T> provider) {
        title.setText(_title);
        // Appends rather than replaces, so calling twice shows both sets; the provider gets the
        // index within labels, not within data.
        for (int i = 0; i < labels.size(); i++) {
            data.add(provider.getLabelText(i, labels.get(i)));
        }
        adapter.notifyDataSetChanged();
        setHight();
    }

    /**
     * Width is always three quarters of the screen. Height becomes half the screen only at six or
     * more rows, so a 1080x1920 screen with 6 rows gives 810x960; with fewer rows the layout's own
     * height stays.
     */
    private void setHight() {
        ViewGroup.LayoutParams gl = parent.getLayoutParams();
        gl.width = width * 3 / 4;
        if (data.size() >= 6)
            gl.height = height / 2;
        parent.setLayoutParams(gl);
    }

    class DialogListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A recycled row already carries its holder in the tag, which avoids another inflate
            // and bind.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_dialog_selector_string_list, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();
            // Index into the shared data list, which must still hold at least getCount entries
            // when rows are drawn.
            holder.text.setText(data.get(position));
            return convertView;
        }

        class ViewHolder {
            @BindView(R.id.text)
            TextView text;

            ViewHolder(View v) {
                ButterKnife.bind(this, v);
            }
        }
    }
    public interface ListTextProvider<T>{
        String getLabelText(int position, T label);
    }

}
