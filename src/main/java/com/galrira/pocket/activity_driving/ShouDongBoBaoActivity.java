/*
 * Shows a grid of fixed driving-test prompts and reads the tapped prompt's text aloud through a
 * shared speech synthesizer. onCreate fills the list, gets the synthesizer, attaches a listener
 * that only logs its events, and then builds the grid. The adapter and the click handler both read
 * the same data list, so a grid position maps straight to a list index. onDestroy stops speech and
 * detaches the listener.
 */
package com.galrira.pocket.activity_driving;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.galrira.pocket.R;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.LuXianPointBean;
import com.galrira.pocket.ttscontrol.MySyntherizer;
import com.galrira.pocket.utils.ChineseToSpeech;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.TitleUtil;

import java.util.ArrayList;
import java.util.List;

public class ShouDongBoBaoActivity extends BaseActivity {

    @BindView(R.id.grid)
    GridView grid;
    /**
     * Filled once by initData() and never changed afterwards. Its order is the order of the grid
     * cells.
     */
    private List<LuXianPointBean> data = new ArrayList<>();
	private BoBaoAdapter adapter;

	@Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shou_dong_bou_bao);
        ButterKnife.bind(this);
		TitleUtil.setTitle(this,"科三语音播报");
		// The synthesizer comes from the application context. It must be set before initView()
		// installs the click handler, because that handler calls it.
		speech = ChineseToSpeech.getSpeech(getApplicationContext());
        // Runs before initView(), so the adapter's first getCount() already sees all 15 entries.
        initData();
		//设置监听器
		speech.setSpeechSynthesizerListener(new SpeechSynthesizerListener() {

			// 合成正式结束，成功条用
			@Override
			public void onSynthesizeFinish(String arg0) {
				LogUtils.WriteTxtFile("TTTTTTTTTTTTTTT"+"onSynthesizeFinish"+arg0);
			}

			@Override
			public void onSynthesizeDataArrived(String arg0, byte[] arg1,
												int arg2) {
				LogUtils.WriteTxtFile("TTTTTTTTTTTTTTT"+"onSynthesizeDataArrived"+arg0);
			}

			// 引擎开始合成音频
			@Override
			public void onSynthesizeStart(String arg0) {
				LogUtils.WriteTxtFile("TTTTTTTTTTTTTTT"+"onSynthesizeStart"+arg0);
			}

			// 播放进度
			@Override
			public void onSpeechProgressChanged(String arg0, int arg1) {
				LogUtils.WriteTxtFile("TTTTTTTTTTTTTTT"+"onSpeechProgressChanged"+arg0);
			}

			// 播报结束
			@Override
			public void onSpeechFinish(String arg0) {

				LogUtils.WriteTxtFile("TTTTTTTTTTTTTTT"+"onSpeechFinish"+arg0);
			}

			// 播报开始
			@Override
			public void onSpeechStart(String arg0) {
				LogUtils.WriteTxtFile("TTTTTTTTTTTTTTT"+"onSpeechStart"+arg0);
			}

			// 错误回调
			@Override
			public void onError(String arg0, SpeechError arg1) {
				// Logs the utterance id followed by the engine's numeric error code.
				LogUtils.WriteTxtFile("TTTTTTTTTTTTTTT"+"onError"+arg0+arg1.code);
			}

		});

		//初始化布局
		initView();

    }

	@Override
	protected void onDestroy() {
		// Stops any speech still playing before the listener is removed. Otherwise callbacks could
		// still arrive for a screen that is being destroyed.
		speech.stop();
		// Clears the listener set in onCreate so the shared synthesizer keeps no reference to this
		// activity's anonymous listener.
		speech.setSpeechSynthesizerListener(null);
		super.onDestroy();
	}

	private SpeechSynthesizer speech;
	private MySyntherizer synthesizer;


	/**
	 * Creates the adapter and installs the tap handler. A tap first stops the current utterance
	 * and then speaks the info text of data.get(i), so a new tap cuts off the previous prompt
	 * instead of queueing behind it.
	 */
	private void initView() {
		/**
		 * 设置适配器
		 */
		adapter = new BoBaoAdapter();
		grid.setAdapter(adapter);
		/**
		 * 点击事件
		 */
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				//停止当前的所有
				speech.stop();
				//播报所点项目的内容
				speech.speak(data.get(i).getInfo());
			}
		});
	}

	/**
	 * Grid adapter backed by the activity's data list. Each cell shows the entry's image resource
	 * and title, and the spoken info text is not displayed.
	 */
	class BoBaoAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A null view means the grid has no recycled cell, so a new one is inflated and its
            // holder is stored as the tag. A recycled cell reuses the holder from its tag, which
            // avoids repeating the view lookups.
            ViewHolder holder = null;
            if (view == null) {
                view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_bobao, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            // Every bound field is rewritten here, so a recycled cell never keeps the image or
            // title of its previous entry.
            LuXianPointBean item = data.get(i);
            holder.img.setImageResource(item.getImgid());
            holder.name.setText(item.getTitle());
            return view;
        }

        class ViewHolder {
            @BindView(R.id.img)
            ImageView img;
            @BindView(R.id.name)
            TextView name;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Adds 15 prompts, each with first argument 1, a drawable, a short title shown in the grid and
     * a longer sentence that gets spoken. The tap at grid position 0 speaks the vehicle-check
     * sentence, and position 14 speaks the U-turn prompt.
     */
    private void initData() {
        data.add(new LuXianPointBean(1, R.drawable.lx_1, "上车准备", "绕车一周检查车辆外观及安全状况，打开车门前观察后方交通情况，上车后请系好安全带，调整座位、侧镜、后视镜、打开近光灯并关闭警示灯。"));
        data.add(new LuXianPointBean(1, R.drawable.lx_2, "起步提示", "请起步，继续完成考试"));
        data.add(new LuXianPointBean(1, R.drawable.lx_3, "直线行驶", "请保持直线行驶"));
        data.add(new LuXianPointBean(1, R.drawable.lx_4, "加减挡位", "请进行加减挡位操作"));
        data.add(new LuXianPointBean(1, R.drawable.lx_5, "变更车道", "前方请变更车道"));
        data.add(new LuXianPointBean(1, R.drawable.lx_6, "靠边停车", "请靠边停车"));
        data.add(new LuXianPointBean(1, R.drawable.lx_7, "路口直行", "前方路口直行"));
        data.add(new LuXianPointBean(1, R.drawable.lx_8, "路口左转", "前方路口左转"));
        data.add(new LuXianPointBean(1, R.drawable.lx_9, "路口右转", "前方路口右转"));
        data.add(new LuXianPointBean(1, R.drawable.lx_10, "人行横道", "前方人行横道，有行人通过"));
        data.add(new LuXianPointBean(1, R.drawable.lx_11, "学校区域", "通过学校区域"));
        data.add(new LuXianPointBean(1, R.drawable.lx_12, "公交车站", "通过公共汽车站"));
        data.add(new LuXianPointBean(1, R.drawable.lx_13, "会车提示", "与对方会车，距离对方来车将近150米"));
        data.add(new LuXianPointBean(1, R.drawable.lx_14, "超车提示", "请超越前方车辆"));
        data.add(new LuXianPointBean(1, R.drawable.lx_15, "掉头提示", "前方请选择合适地点掉头"));
    }
}
