/*
 * Pairs one data item with the provider chosen for it and the view type that createBinder
 * assigned, so the adapter can create and bind the item's ViewHolder.
 */
package com.evvalia.commonwidget.multitypeview;

/**
 * 封装数据，ViewProvider，viewType<br>
 * {@link ItemViewProvider#onBindViewHolder(RecyclerView.ViewHolder, Object)}
 */
public class ItemBinder<DATA> {

    DATA data;
    /**
     * The view type chosen in createBinder.
     */
    int viewType;
    ItemViewProvider<DATA> provider;

    ItemBinder(DATA data, ItemViewProvider<DATA> provider, int viewType) {
        this.data = data;
        this.viewType = viewType;
        this.provider = provider;
    }

    public DATA getData() {
        return data;
    }

    public int getViewType() {
        return viewType;
    }
}
