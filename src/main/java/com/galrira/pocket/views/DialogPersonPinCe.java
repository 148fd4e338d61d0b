/*
 * A left-side panel dialog with two lists. titleList shows categories from
 * LuXianPointBean.getRdTItleData, and contentList shows the ReduiceScoreBean entries of the
 * selected category with their scores. Picking a category refills the shared rddata list through
 * getrddata, records the position in ischecked for highlighting, and refreshes both adapters.
 * Picking an entry passes that bean to the OnReduceClickListener. Both adapters read the dialog's
 * fields directly, so the lists are changed in place and then followed by notifyDataSetChanged.
 */
package com.galrira.pocket.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.tts.client.SpeechSynthesizer;
import com.galrira.pocket.R;
import com.galrira.pocket.adapter.CaiJiLuXianAdapter;
import com.galrira.pocket.bean.LuXianPointBean;
import com.galrira.pocket.bean.ReduiceScoreBean;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class DialogPersonPinCe extends Dialog {
    private ListView titleList, contentList;
    private List<LuXianPointBean> data;
    /**
     * Position of the highlighted category row. It starts at 0 to match the category that onCreate
     * loads first.
     */
    private int ischecked = 0;
    /**
     * allData holds every entry. rddata is the filtered subset shown in contentList; it is only
     * cleared and refilled, never replaced, because ContentAdapter reads this same list.
     */
    private List<ReduiceScoreBean> allData, rddata = new ArrayList<>();
    private TitleAdapter madapter;
    private GridView gridview;
    private CaiJiLuXianAdapter caiJiLuXianAdapter;
    private OnReduceClickListener onReduceClickListener;
    private Context context;
    private View view;
    private SpeechSynthesizer speech;
    private ContentAdapter contentAdapter;

    public DialogPersonPinCe(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public interface OnReduceClickListener {
        void result(ReduiceScoreBean bean);
    }

    public void setOnReduceClickListener(OnReduceClickListener onReduceClickListener) {
        this.onReduceClickListener = onReduceClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_personpingce, null);

        setContentView(view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // The panel is 2/3 of the screen width (1080 gives 720 pixels) and the full screen height.
        int screenWidth = ScreenUtils.getScreenWidth(context) * 2 / 3;
        Window dialogWindow = this.getWindow();
        dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // LEFT gravity pins the panel to the left edge of the screen.
        dialogWindow.setGravity(Gravity.LEFT);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = screenWidth;
        params.height = ScreenUtils.getScreenHeight(context);
        dialogWindow.setAttributes(params);

        titleList = view.findViewById(R.id.title_list);
        contentList = view.findViewById(R.id.content_list);
        data = LuXianPointBean.getRdTItleData();
        allData = ReduiceScoreBean.getData(context);
        // Preloads type 1 so the content list matches the initially highlighted row 0 before any
        // tap.
        getrddata(1, "综合不合格");
        contentAdapter = new ContentAdapter();
        contentList.setAdapter(contentAdapter);
        madapter = new TitleAdapter();
        titleList.setAdapter(madapter);
        titleList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Maps a row position to an entry type and a title. Rows 8 to 10 all load type 9,
                // and rows 11 to 13 all load type 10, so they show the same entries under
                // different titles. A position above 17 matches no case and leaves rddata as it
                // was, yet still moves the highlight.
                switch (position) {
                    case 0:
                        getrddata(1, "综合不合格");
                        break;
                    case 1:
                        getrddata(2, "综合扣十分");
                        break;
                    case 2:
                        getrddata(3, "上车准备");
                        break;
                    case 3:
                        getrddata(4, "起步");
                        break;
                    case 4:
                        getrddata(5, "直线行驶");
                        break;
                    case 5:
                        getrddata(6, "加减挡");
                        break;
                    case 6:
                        getrddata(7, "变更车道");
                        break;
                    case 7:
                        getrddata(8, "靠边停车");
                        break;
                    case 8:
                        getrddata(9, "路口直线");
                        break;
                    case 9:
                        getrddata(9, "路口走转");
                        break;
                    case 10:
                        getrddata(9, "路口右转");
                        break;
                    case 11:
                        getrddata(10, "人行横道");
                        break;
                    case 12:
                        getrddata(10, "通过学校");
                        break;
                    case 13:
                        getrddata(10, "通过公共汽车站");
                        break;
                    case 14:
                        getrddata(11, "会车");
                        break;
                    case 15:
                        getrddata(12, "超车");
                        break;
                    case 16:
                        getrddata(13, "掉头");
                        break;
                    case 17:
                        getrddata(14, "夜间行驶");
                        break;
                }
                // The new selection is stored before refreshing, so the title rows repaint with
                // the new highlight and the content list redraws from the refilled rddata.
                ischecked = position;
                madapter.notifyDataSetChanged();
                contentAdapter.notifyDataSetChanged();
            }
        });
        contentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (null != onReduceClickListener) {
                    // The position indexes rddata directly, which lines up because ContentAdapter
                    // builds its rows from the same list in the same order.
                    onReduceClickListener.result(rddata.get(position));
                }
            }
        });
    }

    /**
     * Clears rddata and refills it with every bean from allData whose type equals containQu,
     * keeping allData's order. It also writes the title into each matching bean. These are the
     * same objects held in allData, so loading type 9 from row 9 after row 8 replaces the title
     * those beans carried.
     */
    private void getrddata(int containQu, String title) {
        rddata.clear();
        for (ReduiceScoreBean bean :
                allData) {

            if (bean.getType() == containQu) {
                bean.setTitle(title);
                rddata.add(bean);
            }
        }
        LogUtils.e("ppppp" + rddata.size());
    }

    class TitleAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The row count follows the category list loaded in onCreate.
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
            ViewHolder viewHolder;
            // A row is inflated only when no recycled view is offered. The holder is kept in the
            // view's tag so recycled rows skip the view lookups.
            if (null == convertView) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_title_list, null);

                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            LuXianPointBean bean = data.get(position);
            viewHolder.img.setImageResource(bean.getImgid());
            viewHolder.name.setText(bean.getTitle());
            // The selected row gets a white background and every other row the recycler_line
            // color. Because each row sets one of the two, recycled views never keep a stale
            // highlight.
            if (ischecked == position) {
                viewHolder.parent.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            } else {
                viewHolder.parent.setBackgroundColor(ContextCompat.getColor(context, R.color.recycler_line));

            }
            return convertView;
        }

        class ViewHolder {
            @BindView(R.id.img)
            ImageView img;
            @BindView(R.id.name)
            TextView name;
            @BindView(R.id.parent)
            LinearLayout parent;

            ViewHolder(View view) {
                // ButterKnife.bind fills img, name and parent through
                // DialogPersonPinCe$TitleAdapter$ViewHolder_ViewBinding.
                ButterKnife.bind(this, view);
            }
        }
    }

    class ContentAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Reads the current rddata each time, so the count changes as soon as getrddata
            // refills it and the adapter is notified.
            return rddata.size();
        }

        @Override
        public Object getItem(int position) {
            return rddata.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ContentViewHolder viewHolder;
            if (null == convertView) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_content_list, null);
                viewHolder = new ContentViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ContentViewHolder) convertView.getTag();
            }
            ReduiceScoreBean bean = rddata.get(position);
            viewHolder.content.setText(bean.getContent());
            // The score is shown with a leading minus, so a score of 10 displays as "-10".
            viewHolder.score.setText("-" + bean.getScore());
            return convertView;
        }

        class ContentViewHolder {
            @BindView(R.id.content)
            TextView content;
            @BindView(R.id.score)
            TextView score;

            ContentViewHolder(View view) {
                // Fills content and score through
                // DialogPersonPinCe$ContentAdapter$ContentViewHolder_ViewBinding.
                ButterKnife.bind(this, view);
            }
        }
    }
}
