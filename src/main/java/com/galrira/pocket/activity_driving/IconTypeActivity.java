/*
 * Shows icon entries from a Serializable Intent extra in a two-column grid titled with the first
 * entry's type. Tapping a cell opens IconDetailActivity with the whole list and the cell's
 * position, so the detail pager starts on that icon. The extra must be a non-empty list, because
 * data.get(0) is read during onCreate.
 */
package com.galrira.pocket.activity_driving;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrira.pocket.R;
import com.galrira.pocket.adapter.IconTypeAdapter;
import com.galrira.pocket.base.BaseActivity;
import com.galrira.pocket.bean.IconShorthandEntity;
import com.galrira.pocket.utils.TitleUtil;

import java.io.Serializable;
import java.util.List;

public class IconTypeActivity extends BaseActivity {
    public static final String DATA = "DATA";
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private List<IconShorthandEntity.RowsBean> data;
    private IconTypeAdapter iconTypeAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_icon_type);
        ButterKnife.bind(this);
        data = (List<IconShorthandEntity.RowsBean>) getIntent().getSerializableExtra(DATA);
        TitleUtil.setTitle(this, data.get(0).getTType());
        initView();
    }

    private void initView() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerview.setLayoutManager(layoutManager);
        iconTypeAdapter = new IconTypeAdapter(this, data);
        iconTypeAdapter.setOnItemClickListener(new IconTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The full list is passed rather than one row so the detail screen can page to
                // neighbouring icons; the Serializable cast holds because the list itself arrived
                // through getSerializableExtra.
                startActivity(new Intent(getApplicationContext(), IconDetailActivity.class).putExtra(IconDetailActivity.DATA, (Serializable) data).putExtra(IconDetailActivity.NUMBER, position));
            }
        });
        recyclerview.setAdapter(iconTypeAdapter);
    }

}
