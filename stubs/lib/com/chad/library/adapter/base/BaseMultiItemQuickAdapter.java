// Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseMultiItemQuickAdapter (com.github.CymChad:BaseRecyclerViewAdapterHelper, not served for the support libraries):
// each item's getItemType() is its row's view type, and each type has its own layout.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    int getItemLayoutId(int viewType) {
        return layouts.get(viewType, 0);
    }

    @Override
    int getDefItemViewType(int position) {
        return getData().get(position).getItemType();
    }
}
