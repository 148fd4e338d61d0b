/*
 * Shows an exam answer sheet as a popup. It counts the questions whose result is 1 into the right
 * counter and those whose result is 2 into the wrong counter. It then fills a grid with one
 * numbered cell per question, coloured by that result. Tapping a cell sends message what=3 to the
 * caller's Handler, with the zero-based position as obj, and closes the popup. The close icons and
 * a touch released above the content panel also close it. The counters are worked out once, in the
 * constructor, but the adapter reads the list again each time it draws a cell.
 */
package com.galrira.pocket.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galrira.pocket.R;
import com.galrira.pocket.db_bean.ExamQuestionsBean;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.ScreenUtils;

import java.util.List;

public class PopExamSelector extends PopupWindow {
    private View mMenuView;
    private GridView grid;
    private TextView right, wrong;
    private List<ExamQuestionsBean> data;
    /**
     * Kept for the adapter, which uses it to inflate cells and resolve colours after the
     * constructor has returned.
     */
    private Activity context;
    /**
     * Screen width in pixels, read once in the constructor and used later to size every grid cell.
     */
    private int width;
    private ImageView pop_diss;
    private ImageView delecte;
    private Handler mhandler;

    public PopExamSelector(Activity context, final Handler handler, List<ExamQuestionsBean> data) {
        super(context);
        this.context = context;
        this.data = data;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pop_exam_selector, null);
        mhandler = handler;
        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setAnimationStyle(R.style.AnimBottom);
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(ContextCompat.getColor(context,R.color.transparent));
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        // 点击内容区域以上的位置时关闭弹窗
        mMenuView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // getTop() of the panel is measured within mMenuView, the same space as
                // event.getY() on mMenuView. So y < height means the finger was released above the
                // visible panel, on the transparent area.
                int height = mMenuView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true for every event, ACTION_DOWN included, keeps this listener
                // receiving the rest of the gesture. Returning false on DOWN would mean the
                // ACTION_UP checked above never arrives.
                return true;
            }
        });
        width = ScreenUtils.getScreenWidth(context);
        pop_diss = (ImageView) mMenuView.findViewById(R.id.pop_diss);
        grid = (GridView) mMenuView.findViewById(R.id.pop_grid);
        right = (TextView) mMenuView.findViewById(R.id.right_count);
        wrong = (TextView) mMenuView.findViewById(R.id.wrong_count);
        delecte= (ImageView) mMenuView.findViewById(R.id.delecte);

        // i counts results equal to 1 and j counts results equal to 2; any other value is counted
        // in neither. For example, results [1, 2, 0, 1] give right = 2 and wrong = 1.
        int i = 0, j = 0;
        for (ExamQuestionsBean bean : data) {

            if (bean.getmResult() == 1) {
                LogUtils.e("ttttttttttttttpop1");

                i++;
            } else if (bean.getmResult() == 2) {

                LogUtils.e("ttttttttttttttpop2");
                j++;
            }
        }
        // Adding "" makes a String. Passing the int itself would call setText(int), which reads
        // the number as a string resource id.
        right.setText(i+"");
        wrong.setText(j+"");
        grid.setAdapter(new PopAdapter());
        pop_diss.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        delecte.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // obj carries the zero-based position as a boxed Integer, so the cell labelled 5
                // sends 4.
                Message message=new Message();
                message.what=3;
                message.obj=position;
                handler.sendMessage(message);
                dismiss();
            }
        });
    }

    /**
     * Supplies one cell per entry of data. The item click handler works only from the position,
     * not from getItem or getItemId.
     */
    class PopAdapter extends BaseAdapter {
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
            View view = convertView;
            Viewholder viewholder = null;
            // A cell is inflated only when no recycled view is offered. A recycled cell reuses the
            // holder stored in its tag, which saves a findViewById on every redraw.
            if (convertView == null) {
                viewholder = new Viewholder();
                view = LayoutInflater.from(context).inflate(R.layout.item_pop_exam, null);
                viewholder.textView = (TextView) view.findViewById(R.id.pop_item_text);
                view.setTag(viewholder);
            } else {
                viewholder = (Viewholder) view.getTag();
            }
            // The label is one-based, so the cell at position 0 reads "1".
            viewholder.textView.setText((position + 1) + "");
            ExamQuestionsBean questionsBean = data.get(position);
            ViewGroup.LayoutParams layoutParams = viewholder.textView.getLayoutParams();
            // Each cell is made square, with a side of one sixth of the width left after an 84dp
            // margin. For example, with a width of 1080 px and 84dp converting to 252 px, the side
            // is (1080 - 252) / 6 = 138 px.
            layoutParams.height = layoutParams.width = (width - ScreenUtils.dip2px(context, 84)) / 6;
            viewholder.textView.setLayoutParams(layoutParams);
            // Every branch sets both the background and the text colour. A recycled cell would
            // otherwise keep the look of the question it showed before.
            if (questionsBean.getmResult()==1) {
                viewholder.textView.setBackgroundResource(R.drawable.exam_round_right);
                viewholder.textView.setTextColor(ContextCompat.getColor(context, R.color.ev_good));
            }
            else if (questionsBean.getmResult()==2){
                viewholder.textView.setBackgroundResource(R.drawable.exam_round_wrong);
                viewholder.textView.setTextColor(ContextCompat.getColor(context, R.color.ev_bad));

            }
            else {
                viewholder.textView.setBackgroundResource(R.drawable.exam_round_no);
                viewholder.textView.setTextColor(ContextCompat.getColor(context, R.color.exam_text));
            }

            return view;
        }

        class Viewholder {
            TextView textView;
        }
    }
}
