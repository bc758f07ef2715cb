package com.evvalia.commonwidget.adapters.container.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.commonwidget.adapters.container.bean.IContainerBean;
import com.evvalia.commonwidget.adapters.container.bean.ItemAdapterPositionInfo;
import com.evvalia.commonwidget.adapters.container.listener.OnItemClickListener;
import com.evvalia.commonwidget.adapters.container.observer.IContainerObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one kind of item of a BaseContainerAdapter: makes its holders and binds them, with the item
 * being bound available from getData() and where it stands from getPositionInfo(). Clicks on its
 * items go to its OnItemClickListener; the containers it is registered in observe it.
 */
public abstract class BaseContainerItemAdapter<VH extends RecyclerView.ViewHolder, BEAN extends IContainerBean>
        implements IContainerItemAdapter {

    protected final List<IContainerObserver> observers = new ArrayList<>();
    private BEAN data;
    private ItemAdapterPositionInfo positionInfo = new ItemAdapterPositionInfo();
    private OnItemClickListener<BEAN> onItemClickListener;

    protected abstract VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType);

    protected abstract void onBindViewHolder(@NonNull VH holder, int position);

    /**
     * The view type of this adapter's items in the container: one per adapter.
     */
    public int getItemViewType(int position) {
        return ItemViewTypeHelper.getItemViewType(this, position);
    }

    /**
     * The item being bound.
     */
    public BEAN getData() {
        return data;
    }

    /**
     * Where the item being bound stands.
     */
    public ItemAdapterPositionInfo getPositionInfo() {
        return positionInfo;
    }

    public void setOnItemClickListener(OnItemClickListener<BEAN> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public OnItemClickListener<BEAN> getOnItemClickListener() {
        return onItemClickListener;
    }

    /**
     * Puts bean at position in the containers and redraws that row.
     */
    public void updateItem(int position, BEAN bean) {
        for (IContainerObserver observer : observers) {
            observer.onItemChanged(position, bean);
        }
    }

    /**
     * Redraws the containers this adapter is registered in.
     */
    public void notifyDataSetChanged() {
        for (IContainerObserver observer : observers) {
            observer.notifyDataSetChanged();
        }
    }

    public void registerObserver(IContainerObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public final VH dispatchCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent, viewType);
    }

    public final void dispatchBindViewHolder(@NonNull VH holder, int position, BEAN bean, ItemAdapterPositionInfo info) {
        data = bean;
        positionInfo = info;
        onBindViewHolder(holder, position);
    }
}
