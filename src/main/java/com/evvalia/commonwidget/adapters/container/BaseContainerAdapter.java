/*
 * Holds one flat list of beans and, for each, looks up the registered item adapter whose runtime
 * class equals the class the bean names, falling back to the unsupported adapter or throwing when
 * there is none. View types come from the item adapters; getItemViewType records which adapter
 * owns each type so that onCreateViewHolder can ask that adapter for the holder. Binding and
 * clicks hand the bean over with an ItemAdapterPositionInfo carrying first, last and group-last
 * flags. As the observer of each registered item adapter, it applies their single-item changes to
 * its own list, while range changes are only forwarded as notifications.
 */
package com.evvalia.commonwidget.adapters.container;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.commonwidget.adapters.container.adapter.BaseContainerItemAdapter;
import com.evvalia.commonwidget.adapters.container.bean.IContainerBean;
import com.evvalia.commonwidget.adapters.container.bean.ItemAdapterPositionInfo;
import com.evvalia.commonwidget.adapters.container.listener.OnItemClickListener;
import com.evvalia.commonwidget.adapters.container.observer.IContainerObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of mixed items: each item is shown by the registered item adapter of the class it names
 * (IContainerBean.getBindAdapterClass), or by the unsupported adapter when none is registered.
 * A click on an item goes to its item adapter's listener, then to the container's listener.
 */
public class BaseContainerAdapter<BEAN extends IContainerBean> extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements IContainerObserver {

    /**
     * Searched in order; the first adapter whose class matches is used, so a second adapter of the
     * same class is never chosen.
     */
    private final List<BaseContainerItemAdapter> adapters = new ArrayList<>();
    /**
     * Filled by getItemViewType; onCreateViewHolder reads it, so it only knows types that
     * getItemViewType has returned.
     */
    private final SparseArray<BaseContainerItemAdapter> typeAdapters = new SparseArray<>();
    private BaseContainerItemAdapter unsupportedAdapter;
    /**
     * The container's own list; item adapters change it only through the observer callbacks below.
     */
    private final List<BEAN> dataList = new ArrayList<>();
    private OnItemClickListener<BEAN> onItemClickListener;

    public void addAdapters(List<? extends BaseContainerItemAdapter> itemAdapters) {
        for (BaseContainerItemAdapter itemAdapter : itemAdapters) {
            adapters.add(itemAdapter);
            // Registering lets updateItem and notifyDataSetChanged on the item adapter reach this
            // container; registerObserver skips a container already registered.
            itemAdapter.registerObserver(this);
        }
    }

    public List<BaseContainerItemAdapter> getAdapters() {
        return adapters;
    }

    public void setUnsupportedAdapter(BaseContainerItemAdapter adapter) {
        unsupportedAdapter = adapter;
        // The adapter must not be null, since it is used here.
        adapter.registerObserver(this);
    }

    public List<BEAN> getDataList() {
        return dataList;
    }

    /**
     * Replaces the items (null clears them) and refreshes the list.
     */
    public void setDataList(List<BEAN> data) {
        dataList.clear();
        if (data != null) {
            dataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<BEAN> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The item adapter that shows the item at position.
     */
    public ItemAdapterEntry getItemAdapterEntry(int position) {
        // Throws when the position is out of range, or when the bean's adapter class is not
        // registered and no unsupported adapter is set.
        return new ItemAdapterEntry(adapterOf(dataList.get(position)));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        BaseContainerItemAdapter adapter = adapterOf(dataList.get(position));
        // With the base getItemViewType, each adapter returns one type whatever the position.
        int type = adapter.getItemViewType(position);
        // Example: a bean naming an adapter whose type is 2 makes typeAdapters[2] that adapter,
        // the entry the next onCreateViewHolder for type 2 uses.
        typeAdapters.put(type, adapter);
        return type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = typeAdapters.get(viewType).dispatchCreateViewHolder(parent, viewType);
        // Listeners are set once per holder and read the position at click time, so a rebound
        // holder reports the row it shows now.
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            // The adapter position is NO_POSITION while the row is being removed or not yet laid
            // out; the click is then dropped.
            if (position != RecyclerView.NO_POSITION) {
                dispatchClick(v, position, holder);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition();
            // Reports the long click as handled only when a listener returns true.
            return position != RecyclerView.NO_POSITION && dispatchLongClick(v, position, holder);
        });
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BEAN bean = dataList.get(position);
        // The item adapter stores the bean and the info before its onBindViewHolder, which reads
        // them through getData and getPositionInfo.
        adapterOf(bean).dispatchBindViewHolder(holder, position, bean, positionInfo(position, holder));
    }

    @SuppressWarnings("unchecked")
    private void dispatchClick(View v, int position, RecyclerView.ViewHolder holder) {
        BEAN bean = dataList.get(position);
        ItemAdapterPositionInfo info = positionInfo(position, holder);
        OnItemClickListener listener = adapterOf(bean).getOnItemClickListener();
        if (listener != null) {
            // One listener instance serves every row, so it is handed this row's bean and info
            // just before each call.
            listener.setItem(bean);
            listener.setPositionInfo(info);
            listener.onItemClick(v, position);
        }
        // Both listeners run on one click, the item adapter's first.
        if (onItemClickListener != null) {
            onItemClickListener.setItem(bean);
            onItemClickListener.setPositionInfo(info);
            onItemClickListener.onItemClick(v, position);
        }
    }

    @SuppressWarnings("unchecked")
    private boolean dispatchLongClick(View v, int position, RecyclerView.ViewHolder holder) {
        BEAN bean = dataList.get(position);
        ItemAdapterPositionInfo info = positionInfo(position, holder);
        OnItemClickListener listener = adapterOf(bean).getOnItemClickListener();
        if (listener != null) {
            listener.setItem(bean);
            listener.setPositionInfo(info);
            // A long click handled by the item adapter's listener is not passed on to the
            // container's listener.
            if (listener.onItemLongClick(v, position)) {
                return true;
            }
        }
        if (onItemClickListener != null) {
            onItemClickListener.setItem(bean);
            onItemClickListener.setPositionInfo(info);
            return onItemClickListener.onItemLongClick(v, position);
        }
        return false;
    }

    private ItemAdapterPositionInfo positionInfo(int position, RecyclerView.ViewHolder holder) {
        ItemAdapterPositionInfo info = new ItemAdapterPositionInfo();
        info.position = position;
        info.holder = holder;
        // Example: for [a, b, c], where a and b use adapter X and c uses Y, a gets FIRST, b gets
        // GROUP_LAST because c uses another adapter, and c gets LAST and GROUP_LAST; a one-item
        // list gets all three.
        if (position == dataList.size() - 1) {
            info.flags |= ItemAdapterPositionInfo.FLAG_LAST | ItemAdapterPositionInfo.FLAG_GROUP_LAST;
        } else if (adapterOf(dataList.get(position + 1)) != adapterOf(dataList.get(position))) {
            info.flags |= ItemAdapterPositionInfo.FLAG_GROUP_LAST;
        }
        if (position == 0) {
            info.flags |= ItemAdapterPositionInfo.FLAG_FIRST;
        }
        return info;
    }

    private BaseContainerItemAdapter adapterOf(BEAN bean) {
        Class<?> adapterClass = bean.getBindAdapterClass();
        for (BaseContainerItemAdapter adapter : adapters) {
            // Exact class match: a subclass of the named adapter class does not match.
            if (adapter.getClass() == adapterClass) {
                return adapter;
            }
        }
        if (unsupportedAdapter == null) {
            throw new IllegalStateException("no adapter for " + adapterClass);
        }
        return unsupportedAdapter;
    }

    // The item adapters report changes of their items here.

    @Override
    public void onRangeInserted(int positionStart, int count, @NonNull IContainerBean bean) {
        // Only notifies the RecyclerView; range callbacks leave dataList as it is.
        notifyItemRangeInserted(positionStart, count);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onItemInserted(int position, @NonNull IContainerBean bean) {
        // Unlike the range callbacks, this also inserts the bean; position must be within 0..size
        // or add throws.
        dataList.add(position, (BEAN) bean);
        notifyItemInserted(position);
    }

    @Override
    public boolean onItemLongClick(View itemView, int position, @NonNull IContainerBean bean, @NonNull RecyclerView.ViewHolder holder) {
        // Long clicks go through the holder's own listener, not this callback.
        return false;
    }

    @Override
    public void onRangeChanged(int positionStart, int count, @NonNull IContainerBean bean) {
        notifyItemRangeChanged(positionStart, count);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onItemChanged(int position, @NonNull IContainerBean bean) {
        // An out-of-range position is ignored instead of thrown.
        if (position >= 0 && position < dataList.size()) {
            dataList.set(position, (BEAN) bean);
            notifyItemChanged(position);
        }
    }

    /**
     * The item's own listener and the container's listener are called by the click itself.
     */
    @Override
    public void onItemClick(View itemView, int position, @NonNull IContainerBean bean, @NonNull RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onRangeRemoved(int positionStart, int count, @NonNull IContainerBean bean) {
        notifyItemRangeRemoved(positionStart, count);
    }

    @Override
    public void onItemRemoved(int position, @NonNull IContainerBean bean) {
        // An out-of-range position is ignored instead of thrown.
        if (position >= 0 && position < dataList.size()) {
            dataList.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public void onRangeMoved(int fromPosition, int toPosition, @NonNull IContainerBean bean) {
        // Only the move is notified; the order in dataList is left as it is.
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * The item adapter for an item, as getItemAdapterEntry gives it.
     */
    public static class ItemAdapterEntry {
        /**
         * The same instance the container uses for binding and clicks at that position.
         */
        public final BaseContainerItemAdapter adapter;

        ItemAdapterEntry(BaseContainerItemAdapter adapter) {
            this.adapter = adapter;
        }
    }
}
