package com.evvalia.commonwidget.multitypeview;

/**
 * 封装数据，ViewProvider，viewType<br>
 * {@link ItemViewProvider#onBindViewHolder(RecyclerView.ViewHolder, Object)}
 */
public class ItemBinder<DATA> {

    DATA data;
    /**
     * Holds the view type chosen in createBinder, not the adapter position.
     */
    int position;
    ItemViewProvider<DATA> provider;

    ItemBinder(DATA data, ItemViewProvider<DATA> provider, int position) {
        this.data = data;
        this.position = position;
        this.provider = provider;
    }

    public DATA getData() {
        return data;
    }

    public int getPosition() {
        return position;
    }
}
