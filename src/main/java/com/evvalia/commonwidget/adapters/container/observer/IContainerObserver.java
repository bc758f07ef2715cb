/*
 * Callback contract between a container adapter and its owner. It has range and single-item
 * callbacks for inserts, changes, removals and moves, click and long-click events that carry the
 * item view, position, bean and ViewHolder, and a whole-data-set refresh.
 */
package com.evvalia.commonwidget.adapters.container.observer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.commonwidget.adapters.container.bean.IContainerBean;

/**
 * 容器观察者
 */
public interface IContainerObserver {

    void onRangeInserted(int positionStart, int count, @NonNull IContainerBean bean);

    void onItemInserted(int position, @NonNull IContainerBean bean);

    boolean onItemLongClick(View itemView, int position, @NonNull IContainerBean bean, @NonNull RecyclerView.ViewHolder holder);

    void onRangeChanged(int positionStart, int count, @NonNull IContainerBean bean);

    void onItemChanged(int position, @NonNull IContainerBean bean);

    void onItemClick(View itemView, int position, @NonNull IContainerBean bean, @NonNull RecyclerView.ViewHolder holder);

    void onRangeRemoved(int positionStart, int count, @NonNull IContainerBean bean);

    void onItemRemoved(int position, @NonNull IContainerBean bean);

    /**
     * Unlike the other range callbacks, this one takes a source position and a destination
     * position rather than a count.
     */
    void onRangeMoved(int fromPosition, int toPosition, @NonNull IContainerBean bean);

    /**
     * 适配器数据整体变化
     */
    void notifyDataSetChanged();

}
