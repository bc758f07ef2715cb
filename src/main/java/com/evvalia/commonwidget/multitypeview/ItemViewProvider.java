/*
 * Base for one kind of list item: subclasses create and bind ViewHolders, and may override the
 * hooks for attach, detach, saving and restoring state. If accepts returns true, ItemBinderFactory
 * gives each item its own view type.
 */
package com.evvalia.commonwidget.multitypeview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * item 类
 *
 * @param <DATA> 数据类型
 */
public abstract class ItemViewProvider<DATA> {

    public abstract RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType);

    public void restoreState(Bundle savedInstanceState, DATA data) {
    }

    /**
     * 该视图再次被adapter使用时开放
     * 这里设置viewHolder改变
     */
    public void onViewAttached(RecyclerView.ViewHolder holder) {
    }

    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, DATA data);

    /**
     * 返回true时每条数据分配独立的viewType
     */
    public boolean accepts(DATA data) {
        // Default false: items share the view type registered for this provider.
        return false;
    }

    public void saveState(Bundle outState, DATA data) {
    }

    /**
     * 该视图不被adapter使用时开放
     * 这里设置viewHolder改变
     */
    public void onViewDetached(RecyclerView.ViewHolder holder) {
    }
}
