/*
 * Adapts a list of arbitrary data items to a RecyclerView by pairing each item with an ItemBinder
 * from the factory. The binder's view type and ItemViewProvider create and bind that item's views.
 * items, itemBinders, binderByItem and viewProviders are kept in step: items and itemBinders share
 * positions, binderByItem lets an equal item keep its binder, and viewProviders maps view types to
 * providers for onCreateViewHolder. updateItems syncs these structures first and then notifies
 * with the notifying flag set. Notify calls from outside are caught by a registered observer that
 * rebuilds binders to match items. Binders that drop out are released.
 */
package com.evvalia.commonwidget.multitypeview;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.commonwidget.multitypeview.data.IParcelableData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class MultiTypeAdapter<ITEM_DATA> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Creates a binder for each item and supplies the FragmentManager used when releasing binders;
    // a null manager makes releaseBinders do nothing.
    protected final ItemBinderFactory binderFactory;
    // Set in onAttachedToRecyclerView; while null, releaseBinders skips clearing view pools.
    protected RecyclerView recyclerView;
    // One binder per position, parallel to items; getItemViewType and onBindViewHolder index it by
    // adapter position.
    protected List<ItemBinder<ITEM_DATA>> itemBinders = new ArrayList<ItemBinder<ITEM_DATA>>();
    protected ArrayList<ITEM_DATA> items = new ArrayList<>();
    // Keyed by item equality through equals and hashCode, so an equal item supplied again is given
    // the existing binder instead of a new one.
    protected HashMap<ITEM_DATA, ItemBinder<ITEM_DATA>> binderByItem = new HashMap<>();
    // Filled in resolveBinders; when two binders share a view type, the provider registered later
    // replaces the earlier one.
    protected SparseArray<ItemViewProvider<ITEM_DATA>> viewProviders = new SparseArray<>();
    private LayoutInflater layoutInflater;
    // True only while this adapter issues its own notify calls after it has already synced
    // itemBinders, so the observer does not rebuild them a second time.
    private boolean notifying;

    // Keeps itemBinders aligned when a caller edits the list from getItems and then calls a notify
    // method directly; each handler assumes items already holds the new contents.
    private RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            if (!notifying) {
                // Passing the field itself makes replaceItems keep the list and only rebuild
                // binders, reusing those whose items are still present.
                replaceItems(items);
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            super.onItemRangeChanged(positionStart, itemCount);
            if (!notifying) {
                // Old binders in the range, keyed by their data. For example, a range that held
                // [a, b] and now holds [b, c] keeps b's binder and creates one for c. a's binder
                // is released, since it is the only entry left in the map.
                LinkedHashMap<ITEM_DATA, ItemBinder<ITEM_DATA>> changedBinders = new LinkedHashMap<>();
                int positionEnd = positionStart + itemCount;
                for (int i = positionStart; i < positionEnd; i++) {
                    ItemBinder<ITEM_DATA> binder = itemBinders.get(i);
                    changedBinders.put(binder.getData(), binder);
                }
                for (int i = positionStart; i < positionEnd; i++) {
                    ITEM_DATA item = items.get(i);
                    ItemBinder<ITEM_DATA> binder = changedBinders.remove(item);
                    if (binder == null) {
                        binder = binderFactory.createBinder(item);
                    }
                    itemBinders.set(i, binder);
                }
                releaseBinders(changedBinders.values());
            }
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            if (!notifying) {
                // The inserted items are already in items at these positions; binders known for
                // equal items are reused.
                List<ITEM_DATA> insertedItems = items.subList(positionStart, positionStart + itemCount);
                List<ItemBinder<ITEM_DATA>> newBinders = resolveBinders(insertedItems, false);
                itemBinders.addAll(positionStart, newBinders);
            }
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount);
            if (!notifying) {
                int fromPositionEnd = fromPosition + itemCount;
                int fromPositionEndIndex = fromPositionEnd - 1;
                // Copied first, because a subList view of itemBinders stops being usable once
                // the removals change that list. toPosition counts without the moved binders.
                ArrayList<ItemBinder<ITEM_DATA>> movingBinders = new ArrayList<>(itemBinders.subList(fromPosition, fromPositionEnd));
                for (int i = 0; i < itemCount; i++) {
                    // Removing from the last index down keeps the lower indexes valid; with
                    // fromPosition 2 and itemCount 2 it removes index 3, then 2.
                    itemBinders.remove(fromPositionEndIndex - i);
                }
                itemBinders.addAll(toPosition, movingBinders);
            }
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);
            if (!notifying) {
                List<ItemBinder<ITEM_DATA>> currentBinders = itemBinders.subList(positionStart, positionStart + itemCount);
                // Released while the subList view is still usable, since the removals below change
                // itemBinders and would invalidate it.
                releaseBinders(currentBinders);
                int positionEnd = positionStart + itemCount - 1;
                for (int i = 0; i < itemCount; i++) {
                    // With positionStart 1 and itemCount 3 this removes indexes 3, 2 and 1 in
                    // turn.
                    itemBinders.remove(positionEnd - i);
                }
            }
        }
    };

    public MultiTypeAdapter(@NonNull ItemBinderFactory binderFactory) {
        this.binderFactory = binderFactory;
        // Registered on itself so that notify calls made from outside reach dataObserver.
        registerAdapterDataObserver(dataObserver);
    }

    public MultiTypeAdapter(@NonNull List<? extends ITEM_DATA> items, @NonNull ItemBinderFactory binderFactory) {
        this.binderFactory = binderFactory;
        this.items.addAll(items);

        // items is filled first; binders are resolved in the same order, so itemBinders matches
        // items by position.
        itemBinders.addAll(resolveBinders(items, false));
        registerAdapterDataObserver(dataObserver);
    }

    // Returns one binder per item in order and registers each binder's provider. With clear false,
    // a binder found in binderByItem is reused and entries are only added. With clear true, the
    // map is replaced and each item takes its binder out of the old map, so an item listed twice
    // gets a fresh binder for its second position. Old binders that no item claimed are released.
    private List<ItemBinder<ITEM_DATA>> resolveBinders(@NonNull List<? extends ITEM_DATA> items, boolean clear) {
        HashMap<ITEM_DATA, ItemBinder<ITEM_DATA>> oldBinderByItem = null; // preserve old binders
        if (clear) {
            oldBinderByItem = binderByItem;
            binderByItem = new HashMap<>();
        }
        List<ItemBinder<ITEM_DATA>> result = new ArrayList<>(items.size());
        ItemBinder<ITEM_DATA> binder;
        for (ITEM_DATA item : items) {
            if (clear) {
                binder = oldBinderByItem.remove(item);
            } else {
                binder = binderByItem.get(item);
            }
            if (binder == null) {
                binder = binderFactory.createBinder(item);
            }
            binderByItem.put(item, binder);
            result.add(binder);
            viewProviders.put(binder.viewType, binder.provider);
        }

        if (clear) {
            // Only binders whose items did not reappear remain in the old map.
            releaseBinders(oldBinderByItem.values());
        }
        return result;
    }

    private void replaceItems(List<? extends ITEM_DATA> items) {
        // When called with the field itself, clearing it first would empty the source, so the copy
        // is skipped.
        if (items != this.items) {
            // replace old list with new one
            this.items.clear();
            this.items.addAll(items);
        }
        // Cleared so that only the view types of the current items stay registered; resolveBinders
        // adds them back.
        viewProviders.clear();
        itemBinders.clear();
        itemBinders.addAll(resolveBinders(items, true));
    }

    /**
     * Removes the fragments of the given binders and empties their recycled view pools.
     */
    protected void releaseBinders(Collection<ItemBinder<ITEM_DATA>> disappearingItems) {
        // Without a FragmentManager nothing is released, and view pools are left as they are.
        FragmentManager fragmentManager = binderFactory.getFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        // Begun lazily, so a batch without fragments opens no transaction; all removals share one
        // transaction.
        FragmentTransaction disappearingFragmentTransaction = null;
        for (ItemBinder<ITEM_DATA> binder : disappearingItems) {
            ITEM_DATA item = binder.data;
            Fragment disappearingFragment = null;
            if (item instanceof FragmentData) {
                disappearingFragment = ((FragmentData) item).getFragment();
                ((FragmentData) item).reset();
            } else if (item instanceof Fragment) {
                disappearingFragment = (Fragment) item;
            }
            if (disappearingFragment != null) {
                if (disappearingFragmentTransaction == null) {
                    disappearingFragmentTransaction = fragmentManager.beginTransaction();
                }
                disappearingFragmentTransaction.remove(disappearingFragment);
            }
            //clear pool
            if (recyclerView != null && binder.provider.accepts((ITEM_DATA) IParcelableData.unwrap(item))) {
                // Lowering the type's maximum to zero discards the views already pooled for it, so
                // none are reused for a later item; setting it back to 5 lets that type be pooled
                // again.
                RecyclerView.RecycledViewPool recycledViewPool = recyclerView.getRecycledViewPool();
                //set the max size of the pool to 0.
                recycledViewPool.setMaxRecycledViews(binder.viewType, 0);
                //restore the max size of the pool after cleaning.
                recycledViewPool.setMaxRecycledViews(binder.viewType, 5);
            }

        }
        if (disappearingFragmentTransaction != null) {
            // Committed at once and allowed even after state has been saved, so the fragments are
            // removed before this method returns.
            disappearingFragmentTransaction.commitNowAllowingStateLoss();
        }
    }

    // With clear true the whole list is replaced and a full change is announced; otherwise the
    // items are appended and announced as an inserted range at the end.
    public void updateItems(List<? extends ITEM_DATA> items, boolean clear) {
        if (clear) {
            replaceItems(items);
            // The flag keeps dataObserver from repeating the sync just done.
            notifying = true;
            notifyDataSetChanged();
            notifying = false;
        } else {
            if (items != this.items) {
                this.items.addAll(items);
            }
            itemBinders.addAll(resolveBinders(items, false));
            notifying = true;
            // The start is the old size: with 5 binders before and 3 items appended the size is 8,
            // so positions 5 to 7 are announced.
            notifyItemRangeInserted(itemBinders.size() - items.size(), items.size());
            notifying = false;
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The binder's view type is the same key used in viewProviders.
        return itemBinders.get(position).getViewType();
    }

    public List<ITEM_DATA> getItems() {
        return items;
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemBinder binder = itemBinders.get(position);
        // The provider receives the unwrapped data, the same value the accepts check in
        // releaseBinders uses.
        binder.provider.onBindViewHolder(holder, IParcelableData.unwrap(binder.getData()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            // Taken from the first parent's context and reused for every later view type.
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        // The provider was registered under this type in resolveBinders when its binder was
        // created or reused.
        ItemViewProvider<ITEM_DATA> viewProvider = viewProviders.get(viewType);
        return viewProvider.onCreateViewHolder(layoutInflater, parent, viewType);
    }


    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ItemViewProvider<ITEM_DATA> viewProvider = viewProviders.get(holder.getItemViewType());
        // A holder whose type lost its provider in a replacement gets no callback.
        if (viewProvider != null) {
            viewProvider.onViewAttached(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ItemViewProvider<ITEM_DATA> viewProvider = viewProviders.get(holder.getItemViewType());
        if (viewProvider != null) {
            viewProvider.onViewDetached(holder);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    public int size() {
        return items.size();
    }

    public void setItems(List<ITEM_DATA> items, boolean clear) {
        updateItems(items, clear);
    }

    protected void restoreViewState(MultiTypeView host, Bundle hostState) {
        for (ItemBinder<ITEM_DATA> binder : itemBinders) {
            // Each provider reads its item's state from the one shared bundle, in position order,
            // matching the order saveViewState writes it.
            binder.provider.restoreState(hostState, binder.data);
        }
        if (binderFactory.getFragmentDataProvider() == null) {
        }
    }

    protected void saveViewState(MultiTypeView host, Bundle hostState) {
        for (ItemBinder<ITEM_DATA> binder : itemBinders) {
            binder.provider.saveState(hostState, binder.data);
        }
    }

    public static <DATA extends Parcelable> void saveAllItems(String key, MultiTypeAdapter<DATA> adapter, Bundle outState) {
        saveItems(key, adapter, outState, adapter.size());
    }

    public static <DATA extends Parcelable> void saveItems(String key, MultiTypeAdapter<DATA> adapter, Bundle outState, int count) {
        List<DATA> items = adapter.getItems();
        int itemsSize = adapter.size();
        // The smaller of count and the list size; count 10 with 4 items saves 4.
        int resultSize = count < itemsSize ? count : itemsSize;
        ArrayList<DATA> result = new ArrayList<>(count);
        for (int i = 0; i < resultSize; i++) {
            result.add(items.get(i));
        }
        outState.putParcelableArrayList(key, result);
    }

    // Returns false for a null bundle or a missing key. Otherwise it replaces all items, which
    // releases old binders and announces a full change.
    public static <DATA extends Parcelable> boolean restoreItems(String key, MultiTypeAdapter<DATA> adapter, Bundle savedState) {
        if (savedState == null) {
            return false;
        }
        ArrayList<DATA> data = savedState.getParcelableArrayList(key);
        if (data != null) {
            adapter.setItems(data, true);
            return true;
        }
        return false;
    }

}
