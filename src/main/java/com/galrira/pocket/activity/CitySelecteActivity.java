/*
 * Shows a city list read from Cities.json and returns the chosen city to the caller. initView
 * parses the list, cuts each zm to its upper-cased first letter, sorts with PinyinComparator and
 * hands the sorted list to CitySelectorAdapter. Three helpers then share that one list: the
 * SideIndexBar jumps to a letter, a scroll listener keeps the floating letter header in step with
 * the rows, and both selection paths put the chosen CityCurrencyBean under DATA, set RESULT_CODE
 * and finish.
 */
package com.galrira.pocket.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrira.pocket.R;
import com.galrira.pocket.adapter.CitySelectorAdapter;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.CityCurrencyBean;
import com.galrira.pocket.utils.LogUtils;
import com.galrira.pocket.utils.PinyinComparator;
import com.galrira.pocket.utils.PublicWayUtils;
import com.galrira.pocket.utils.TitleUtil;
import com.galrira.pocket.views.SideIndexBar;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CitySelecteActivity extends BaseActivity {
    private List<CityCurrencyBean> data = new ArrayList<>();
    /**
     * The view fields are filled by ButterKnife.bind in onCreate and are null before it runs.
     */
    @BindView(R.id.side_index_bar)
    SideIndexBar sideIndexBar;
    @BindView(R.id.side_text)
    TextView sideText;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Floating header over the list; the scroll listener sets its text, visibility, background and
     * vertical offset.
     */
    @BindView(R.id.letter)
    TextView letter;


    /**
     * Extra key for the returned CityCurrencyBean; FirstSelectorActivity reads it back with
     * getSerializableExtra.
     */
    public static final String DATA = "DATA";
    private int mtype = 1;
    /**
     * Callers start this screen with this code and accept a city only when resultCode equals
     * RESULT_CODE.
     */
    public static final int REQUEST_CODE = 1100;
    public static final int RESULT_CODE = 1102;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_list);
        // Binding must come before setTextDialog and initView, which both use the bound views.
        ButterKnife.bind(this);
        TitleUtil.setTitle(this, "选择城市");
        sideIndexBar.setTextDialog(sideText);
        initView();
    }

    /**
     * Receives selections from CitySelectorAdapter, which gets this handler in initView; msg.obj
     * must be a CityCurrencyBean or the cast throws ClassCastException.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CityCurrencyBean cityCurrencyBean = (CityCurrencyBean) msg.obj;
            Intent intent = new Intent();
            intent.putExtra(DATA, cityCurrencyBean);
            // RESULT_CODE lets the caller tell a selection from a back press, which leaves the
            // default RESULT_CANCELED.
            setResult(RESULT_CODE, intent);
            finish();
        }
    };

    private CitySelectorAdapter citySelectorAdapter;

    private void initView() {
        //设置itemanimator
        recycler.setItemAnimator(new DefaultItemAnimator());
        //设置LayoutManager
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(mLinearLayoutManager);

        String cities = PublicWayUtils.getJson(this, "Cities.json");
        // The anonymous TypeToken subclass keeps the List<CityCurrencyBean> element type that
        // erasure would drop, so Gson builds beans rather than maps.
        Type listType = new TypeToken<List<CityCurrencyBean>>() {
        }.getType();
        List<CityCurrencyBean> Cities = new Gson().fromJson(cities, listType);
        // Each zm must be non-empty for substring(0, 1); a zm of "abc" leaves both leter and zm as
        // "A", which the index bar later matches through getLeter.
        for (CityCurrencyBean singBean : Cities) {
            String substring = singBean.getZm().substring(0, 1).toUpperCase();
            singBean.setLeter(substring);
            singBean.setZm(substring);
        }
        LogUtils.e("aaaaaaaaa" + Cities.size());
        // 使用 Collections 的sort()进行排序
        Collections.sort(Cities, new PinyinComparator());
        LogUtils.e("aaaaaaaaa" + Cities.size());

        citySelectorAdapter = new CitySelectorAdapter(this, Cities, handler);
        recycler.setAdapter(citySelectorAdapter);

        sideIndexBar.setOnLetterChangedListener(new SideIndexBar.OnLetterChangedListener() {
            @Override
            public void onChanged(String letterText, int position) {
                // "↑" scrolls to the top; any other letter goes to the first city whose leter
                // equals it, and a letter with no city does nothing.
                if (!"↑".equals(letterText)) {
                    for (int i = 0; i < Cities.size(); i++) {
                        if (letterText.equals(Cities.get(i).getLeter())) {
                            // The target is i + 1, one past the list index, and the offset of 0
                            // puts that row flush with the top. For example, a first "B" city at
                            // index 7 is scrolled to position 8.
                            recycler.scrollToPosition(i + 1);
                            LinearLayoutManager mLayoutManager =
                                    (LinearLayoutManager) recycler.getLayoutManager();
                            mLayoutManager.scrollToPositionWithOffset(i + 1, 0);
                            break;
                        }
                    }
                } else {
                    recycler.scrollToPosition(0);
                }
            }
        });

        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                // The probe sits 5 px below the top at the header's centre; that row's content
                // description becomes the header text, and a row without one leaves it unchanged.
                View stickyInfoView = view.findChildViewUnder(
                        letter.getMeasuredWidth() / 2, 5);
                if (stickyInfoView != null && stickyInfoView.getContentDescription() != null) {
                    letter.setText(String.valueOf(stickyInfoView.getContentDescription()));
                }
                // The second probe, one pixel below the header's bottom edge, finds the row the
                // header is about to overlap.
                View transInfoView = view.findChildViewUnder(
                        letter.getMeasuredWidth() / 2, letter.getMeasuredHeight() + 1);

                if (transInfoView != null && transInfoView.getTag() != null) {
                    // the row's tag holds its item type as set by the adapter
                    int nextPosition = (int) transInfoView.getTag();
                    // That row spans y = header height + 1, so dealtY is at most 1. For example, a
                    // 40 px header and a row top of 25 give -15, which pushes the header up by 15
                    // px.
                    int dealtY = transInfoView.getTop() - letter.getMeasuredHeight();
                    if (nextPosition == 0) {
                        letter.setVisibility(View.GONE);
                        letter.setBackgroundResource(R.color.transparent);
                    } else {
                        letter.setVisibility(View.VISIBLE);
                        letter.setBackgroundResource(R.color.main_bg);

                    }
                    // A type 2 row pushes the header up while its top is below y = 0 and resets it
                    // once it reaches the top. A type 3 row always resets it, and any other type
                    // keeps the last offset.
                    if (nextPosition == 2) {
                        if (transInfoView.getTop() > 0) {
                            letter.setTranslationY(dealtY);
                        } else {
                            letter.setTranslationY(0);
                        }
                    } else if (nextPosition == 3) {
                        letter.setTranslationY(0);
                    }
                }
            }

        });

        // Click path: the reported position indexes Cities directly, and the result is built the
        // same way as in the handler.
        citySelectorAdapter.setOnItemClickListener(new CitySelectorAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int postion) {
                CityCurrencyBean cityCurrencyBean = Cities.get(postion);
                Intent intent = new Intent();
                intent.putExtra(DATA, cityCurrencyBean);
                setResult(RESULT_CODE, intent);
                finish();
            }
        });


    }


}
