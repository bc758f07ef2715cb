/*
 * Extends the adapter library's view holder so that an item view inflated from a data-binding
 * layout can have its binding looked up and filled with one object. Each constructor either takes
 * a ready view or inflates the layout into the parent without attaching it. bindData reaches the
 * binding through getBinding and bindView, which look it up from the item view on every call
 * instead of keeping it in a field.
 */
package com.evvalia.commonwidget;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

/**
 * DataBinding和ViewHolder双结合构造出的BaseViewHolder
 */
public class BaseBindingViewHolder<DB extends ViewDataBinding> extends BaseViewHolder {

    public static final String TAG = "BaseViewHolder";

    public BaseBindingViewHolder(@NonNull View view) {
        super(view);
    }

    public BaseBindingViewHolder(@NotNull ViewGroup parent, @LayoutRes int layoutId) {
        this(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @NonNull
    public Context getItemContext() {
        return itemView.getContext();
    }

    /**
     * Bind viewobject data to layout.
     */
    public void bindData(Object viewObject) {
        // This assumes the item layout is a binding layout with a viewModel variable, because
        // getBinding returns null for any other view.
        getBinding().setVariable(com.evvalia.api.BR.viewModel, viewObject);//绑定数据
        getBinding().executePendingBindings();//绑定的数据有变化，马上执行
    }

    public DB getBinding() {
        return bindView(itemView);
    }

    protected final DB bindView(View view) {
        // first try find cache in view
        DB find = DataBindingUtil.getBinding(view);
        if (find != null) {
            return find;
        }
        // Layouts compiled by data binding carry a String tag on their root, so a missing or
        // non-String tag means binding is not attempted.
        Object tag = view.getTag();
        if (!(tag instanceof String)) {
            // if not dataBinding base view, return.
            return null;
        }
        // find by layout name
        try {
            find = DataBindingUtil.bind(view);
        } catch (Exception e) {
            Log.e(TAG, "不是基于dataBinding的view: " + e.toString());
        }
        return find;
    }

}
