/*
 * Lets one data class be shown by several providers: computeIndex picks a provider for each item,
 * and selectIndex checks that pick against the list. ItemBinderFactory sets the base view type at
 * registration, so provider i maps to view type base plus i.
 */
package com.evvalia.commonwidget.multitypeview;

import java.util.Arrays;
import java.util.List;

/**
 * 该类代表<br>
 * 一条数据对多个{@link ItemViewProvider}视图显示
 */
public abstract class ItemViewProviderSet<DATA> {
    protected List<ItemViewProvider<DATA>> providers;
    private int baseViewType;

    protected abstract int computeIndex(DATA data);

    public ItemViewProviderSet(ItemViewProvider<DATA> provider) {
        // Arrays.asList returns a fixed-size list backed by the arguments, so the list cannot grow
        // or shrink afterwards.
        this(Arrays.asList(provider));
    }

    public ItemViewProviderSet(ItemViewProvider<DATA> provider0,
                               ItemViewProvider<DATA> provider1) {

        this(Arrays.asList(provider0, provider1));
    }

    public ItemViewProviderSet(ItemViewProvider<DATA> provider0,
                               ItemViewProvider<DATA> provider1,
                               ItemViewProvider<DATA> provider2) {
        this(Arrays.asList(provider0, provider1, provider2));
    }

    public ItemViewProviderSet(ItemViewProvider<DATA> provider0,
                               ItemViewProvider<DATA> provider1,
                               ItemViewProvider<DATA> provider2,
                               ItemViewProvider<DATA> provider3) {
        this(Arrays.asList(provider0, provider1, provider2, provider3));
    }

    public ItemViewProviderSet(ItemViewProvider<DATA>[] providers) {
        this(Arrays.asList(providers));
    }

    public ItemViewProviderSet(List<ItemViewProvider<DATA>> providers) {
        this.providers = providers;
    }

    public ItemViewProvider<DATA> getProvider(int index) {
        return providers.get(index);
    }

    public int getViewType(int index) {
        // For example, base 1000 and index 2 give view type 1002; before setBaseViewType is
        // called, the base is 0.
        return baseViewType + index;
    }

    public void setBaseViewType(int baseViewType) {
        this.baseViewType = baseViewType;
    }

    public int getProviderCount() {
        return providers.size();
    }

    public final int selectIndex(DATA data) {
        int index = computeIndex(data);
        // Valid indexes run from 0 to size minus one; with three providers, 3 or -1 throws a
        // RuntimeException that names the index and the size.
        if (index < 0 || index > providers.size() - 1) {
            throw new RuntimeException("selectIndex 的方法越界 selectIndex:" + index + " size:" + providers.size());
        }
        return index;
    }

}
