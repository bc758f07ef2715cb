/*
 * Inflates each row from the layout id passed to create or, when the id is 0, through the static
 * inflate(LayoutInflater, ViewGroup, boolean) of the binding class found as the first type
 * argument while walking up from the runtime class. The final convert sets the row's item variable
 * and runs pending bindings, then hands the subclass a position that excludes header rows. The
 * layout id is fixed at construction, and the public constructors always pass 0, so they need a
 * class in the chain that names a concrete binding class as DB.
 */
package com.evvalia.commonwidget.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvalia.commonwidget.BR;
import com.evvalia.commonwidget.BaseBindingViewHolder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * A list adapter whose rows are data-binding layouts: the layout given to create, or else the
 * binding class DB named by the subclass. Each row's "item" variable is bound to its element;
 * subclasses add to a row by overriding convert(holder, position, item).
 */
public class BaseBindingListAdapter<DB extends ViewDataBinding, T> extends BaseQuickAdapter<T, BaseBindingViewHolder<DB>> {

    /**
     * 0 means no layout: rows are then inflated from the binding class named as DB.
     */
    @LayoutRes
    private final int layoutId;

    public BaseBindingListAdapter() {
        this(0, null);
    }

    public BaseBindingListAdapter(@Nullable List<T> data) {
        this(0, data);
    }

    /**
     * Private, so a non-zero layout comes only through create; the id goes to the base adapter and
     * is also kept for createItemHolder.
     */
    private BaseBindingListAdapter(@LayoutRes int layoutId, @Nullable List<T> data) {
        super(layoutId, data);
        this.layoutId = layoutId;
    }

    /**
     * An adapter showing each element in the layout layoutId, bound to its "item" variable.
     */
    public static <T> BaseBindingListAdapter<ViewDataBinding, T> create(@LayoutRes int layoutId) {
        // DB is the plain ViewDataBinding here, so the layout is the only source of rows and
        // inflateBinding is never reached.
        return new BaseBindingListAdapter<>(layoutId, null);
    }

    public void addFooter(View footer) {
        addFooterView(footer);
    }

    public void removeFooter() {
        removeAllFooterView();
    }

    public int getFooterCount() {
        return getFooterLayoutCount();
    }

    @NonNull
    @Override
    protected BaseBindingViewHolder<DB> onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @NonNull
    protected BaseBindingViewHolder<DB> createItemHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Example: create(R.layout.row) inflates that layout through DataBindingUtil, while a
        // subclass of BaseBindingListAdapter<RowBinding, User> built with the no-argument
        // constructor inflates through RowBinding.inflate.
        ViewDataBinding binding = layoutId != 0 ? DataBindingUtil.inflate(inflater, layoutId, parent, false)
                : inflateBinding(getClass(), inflater, parent);
        return new BaseBindingViewHolder<>(binding.getRoot());
    }

    @Override
    protected final void convert(@NonNull BaseBindingViewHolder<DB> holder, T item) {
        DB binding = holder.getBinding();
        // With no binding from the holder the item variable is not set, but the subclass convert
        // below still runs.
        if (binding != null) {
            // A layout that declares no item variable ignores this; setVariable then returns
            // false.
            binding.setVariable(BR.item, item);
            // Evaluates the bindings now instead of on the next frame, so the row already shows
            // this item when it is measured.
            binding.executePendingBindings();
        }
        // Header rows come before the data in adapter positions; with one header, the row at
        // adapter position 3 is reported as position 2.
        convert(holder, holder.getAdapterPosition() - getHeaderLayoutCount(), item);
    }

    protected void convert(BaseBindingViewHolder<DB> holder, int position, T item) {
    }

    private static ViewDataBinding inflateBinding(Class<?> clazz, LayoutInflater inflater, ViewGroup parent) {
        // Checks each class's generic superclass, so a subclass of a subclass still finds the DB
        // chosen by the class between them.
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                // Type variables and the plain ViewDataBinding are skipped; only a concrete
                // binding class is expected to have the static inflate method.
                if (arg instanceof Class && ViewDataBinding.class.isAssignableFrom((Class<?>) arg) && arg != ViewDataBinding.class) {
                    try {
                        return (ViewDataBinding) ((Class<?>) arg).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                                .invoke(null, inflater, parent, false);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("cannot inflate " + arg, e);
                    }
                }
            }
        }
        // Reached when no class in the chain names a concrete binding class as its first type
        // argument.
        throw new IllegalStateException(clazz + " names no layout and no binding class");
    }
}
