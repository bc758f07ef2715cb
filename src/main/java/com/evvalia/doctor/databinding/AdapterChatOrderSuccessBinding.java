/*
 * Typed binding for the order success and cancel row. It holds the bindable message and adapter
 * but exposes no view fields, because every bound view is private to the concrete subclass. All
 * static inflate and bind methods target the order-success layout, and the abstract setters leave
 * change tracking and rebinding to that subclass.
 */
package com.evvalia.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatOrderSuccessCancelAdapter;
import com.evvalia.doctor.pages.msg.model.msgType.OrderSuccessCancelMsgBean;

public abstract class AdapterChatOrderSuccessBinding extends ViewDataBinding {

    // Bindable data
    @Bindable
    protected OrderSuccessCancelMsgBean orderMsg;
    @Bindable
    protected ChatOrderSuccessCancelAdapter adapter;

    /**
     * Unlike the consult bindings, no views are passed up. localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected AdapterChatOrderSuccessBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static AdapterChatOrderSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component. Whether the row joins the parent depends
        // on attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public @Nullable ChatOrderSuccessCancelAdapter getAdapter() {
        return adapter;
    }
    public @Nullable OrderSuccessCancelMsgBean getOrderMsg() {
        return orderMsg;
    }

    /**
     * Use the {@link #inflate(LayoutInflater, ViewGroup, boolean)} version instead.
     */
    @Deprecated
    @NonNull
    public static AdapterChatOrderSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the order-success layout and returns the binding made for it, cast to this
        // type.
        return ViewDataBinding.<AdapterChatOrderSuccessBinding>inflateInternal(inflater, R.layout.adapter_chat_order_success, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterChatOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterChatOrderSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the inflated root gets no layout params from a container.
        return ViewDataBinding.<AdapterChatOrderSuccessBinding>inflateInternal(inflater, R.layout.adapter_chat_order_success, null, false, component);
    }

    public static AdapterChatOrderSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterChatOrderSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for an already-inflated view. The cast fails if the view came from a
        // different layout.
        return (AdapterChatOrderSuccessBinding) bind(component, view, R.layout.adapter_chat_order_success);
    }

    public abstract void setAdapter(@Nullable ChatOrderSuccessCancelAdapter adapter);
    public abstract void setOrderMsg(@Nullable OrderSuccessCancelMsgBean orderMsg);
}
