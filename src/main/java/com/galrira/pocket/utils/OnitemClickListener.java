/*
 * Callback that receives the position of the clicked list item.
 */
package com.galrira.pocket.utils;

/**
 * 列表条目点击
 */
public interface OnitemClickListener {

    void onItemClick(int position);
}
