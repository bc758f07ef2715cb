/*
 * Declares the binding for the adapter_chat_fans_case_added layout. It carries a
 * FansCaseAddedMsgBean and a ChatFansCaseAddedAdapter as bindable variables with getters, and
 * leaves their abstract setters to the subclass that updates views. It also exposes one TextView,
 * reviewsView, which the subclass hands in when it is constructed. The static inflate overloads
 * create the view tree from the layout, and bind wraps an existing view from it. The plain
 * overloads forward DataBindingUtil's default component to the deprecated ones.
 */
package com.evvalia.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatFansCaseAddedAdapter;
import com.evvalia.doctor.pages.msg.model.msgType.FansCaseAddedMsgBean;

public abstract class AdapterChatFansCaseAddedBinding extends ViewDataBinding {

    /**
     * The subclass finds this view by its tv_reviews id rather than through a binding expression.
     * No shown binding step writes it, so callers set its content directly.
     */
    @NonNull
    public final TextView reviewsView;
    @Bindable
    protected FansCaseAddedMsgBean msgBean;
    @Bindable
    protected ChatFansCaseAddedAdapter adapter;

    /**
     * reviewsView is assigned here, before any binding pass can run, so the field is already set
     * when the subclass's first executeBindings runs.
     */
    protected AdapterChatFansCaseAddedBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView reviewsView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reviewsView = reviewsView;
    }

    @NonNull
    public static AdapterChatFansCaseAddedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and root non-null, the new tree is added to root as in
        // LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ChatFansCaseAddedAdapter getAdapter() {
        return adapter;
    }

    @Nullable
    public FansCaseAddedMsgBean getMsgBean() {
        return msgBean;
    }

    public abstract void setAdapter(@Nullable ChatFansCaseAddedAdapter adapter);

    public abstract void setMsgBean(@Nullable FansCaseAddedMsgBean msgBean);

    @Deprecated
    @NonNull
    public static AdapterChatFansCaseAddedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterChatFansCaseAddedBinding>inflateInternal(inflater, R.layout.adapter_chat_fans_case_added, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterChatFansCaseAddedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterChatFansCaseAddedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attach false returns a detached tree that the caller must place in a
        // container.
        return ViewDataBinding.<AdapterChatFansCaseAddedBinding>inflateInternal(inflater, R.layout.adapter_chat_fans_case_added, null, false, component);
    }

    public static AdapterChatFansCaseAddedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterChatFansCaseAddedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from adapter_chat_fans_case_added, whose layout
        // id is passed along with it.
        return (AdapterChatFansCaseAddedBinding)bind(component, view, R.layout.adapter_chat_fans_case_added);
    }
}
