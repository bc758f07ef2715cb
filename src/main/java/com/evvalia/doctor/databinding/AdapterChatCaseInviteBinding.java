/*
 * Declares the binding for the adapter_chat_case_invite layout. It holds two bindable variables, a
 * case-invite message bean and a ChatCaseInviteAdapter, and exposes getters for both. The setters
 * are abstract, so the concrete subclass decides which views react to them. Callers get an
 * instance in two ways: the static inflate overloads build a new view tree from the layout, and
 * bind wraps a view already inflated from it. Each non-deprecated factory hands DataBindingUtil's
 * default component to its deprecated twin, so both routes reach the same library call.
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
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatCaseInviteAdapter;
import com.evvalia.doctor.pages.msg.model.msgType.CaseInviteMsgBean;

public abstract class AdapterChatCaseInviteBinding extends ViewDataBinding {

    /**
     * Written only by the subclass setter and read there when the views are bound; null is
     * allowed.
     */
    @Bindable
    protected CaseInviteMsgBean msgBean;
    @Bindable
    protected ChatCaseInviteAdapter adapter;

    protected AdapterChatCaseInviteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AdapterChatCaseInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot works as in LayoutInflater: when true and root is non-null, the new tree is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ChatCaseInviteAdapter getAdapter() {
        return adapter;
    }

    @Nullable
    public CaseInviteMsgBean getMsgBean() {
        return msgBean;
    }

    public abstract void setAdapter(@Nullable ChatCaseInviteAdapter adapter);

    public abstract void setMsgBean(@Nullable CaseInviteMsgBean msgBean);

    @Deprecated
    @NonNull
    public static AdapterChatCaseInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterChatCaseInviteBinding>inflateInternal(inflater, R.layout.adapter_chat_case_invite, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterChatCaseInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterChatCaseInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attach false returns a detached root that the caller must add to a
        // container itself.
        return ViewDataBinding.<AdapterChatCaseInviteBinding>inflateInternal(inflater, R.layout.adapter_chat_case_invite, null, false, component);
    }

    public static AdapterChatCaseInviteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterChatCaseInviteBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the view and this layout's id to ViewDataBinding.bind and casts the result, so
        // the view must come from adapter_chat_case_invite.
        return (AdapterChatCaseInviteBinding)bind(component, view, R.layout.adapter_chat_case_invite);
    }
}
