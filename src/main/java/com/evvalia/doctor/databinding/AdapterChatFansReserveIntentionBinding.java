/*
 * Declares the binding for the adapter_chat_fans_reserve_intention layout. It holds a
 * FansReserveIntentionMsgBean and a ChatFansReserveIntentionAdapter as bindable variables with
 * getters and abstract setters for the subclass to implement. It exposes two views as public
 * fields, an ImageView and a TextView, which the subclass passes up from its mapped views and also
 * fills during binding. Instances come from the static inflate overloads, which build the layout,
 * or from bind, which wraps an existing view from it. The non-deprecated factories supply
 * DataBindingUtil's default component.
 */
package com.evvalia.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatFansReserveIntentionAdapter;
import com.evvalia.doctor.pages.msg.model.msgType.FansReserveIntentionMsgBean;

public abstract class AdapterChatFansReserveIntentionBinding extends ViewDataBinding {

    /**
     * Receives the order-type icon during binding, so any image set on it directly is replaced on
     * the next pass.
     */
    @NonNull
    public final ImageView iconView;
    /**
     * Despite its name, this view receives the project name during binding, while a separate
     * private view receives the order-type label.
     */
    @NonNull
    public final TextView labelView;
    @Bindable
    protected FansReserveIntentionMsgBean msgBean;
    @Bindable
    protected ChatFansReserveIntentionAdapter adapter;

    /**
     * Both public views are assigned here, before the subclass clears their tags and runs its
     * first binding pass.
     */
    protected AdapterChatFansReserveIntentionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, TextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;
    }

    @NonNull
    public static AdapterChatFansReserveIntentionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true and root is non-null, the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ChatFansReserveIntentionAdapter getAdapter() {
        return adapter;
    }

    @Nullable
    public FansReserveIntentionMsgBean getMsgBean() {
        return msgBean;
    }

    public abstract void setAdapter(@Nullable ChatFansReserveIntentionAdapter adapter);

    public abstract void setMsgBean(@Nullable FansReserveIntentionMsgBean msgBean);

    @Deprecated
    @NonNull
    public static AdapterChatFansReserveIntentionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterChatFansReserveIntentionBinding>inflateInternal(inflater, R.layout.adapter_chat_fans_reserve_intention, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterChatFansReserveIntentionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterChatFansReserveIntentionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attach false, the caller gets a detached tree to add wherever the row
        // goes.
        return ViewDataBinding.<AdapterChatFansReserveIntentionBinding>inflateInternal(inflater, R.layout.adapter_chat_fans_reserve_intention, null, false, component);
    }

    public static AdapterChatFansReserveIntentionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterChatFansReserveIntentionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from adapter_chat_fans_reserve_intention, since the result of the
        // library bind is cast straight to this type.
        return (AdapterChatFansReserveIntentionBinding)bind(component, view, R.layout.adapter_chat_fans_reserve_intention);
    }
}
