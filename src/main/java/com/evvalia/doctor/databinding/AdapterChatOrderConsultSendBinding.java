/*
 * Typed binding for the sending-side order-consult row. It holds the bindable message and adapter,
 * exposes the card, avatar and name views, and offers static inflate and bind factories that all
 * resolve to the send layout. The setters are abstract, so writes go through the concrete
 * subclass, which also schedules the rebind. The getters only return the stored fields.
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

import com.evvalia.commonwidget.AvatarView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatOrderConsultSendAdapter;
import com.evvalia.doctor.pages.msg.model.msgType.OrderConsultMsgBean;

public abstract class AdapterChatOrderConsultSendBinding extends ViewDataBinding {

    // Bindable data
    @Bindable
    protected OrderConsultMsgBean orderMsg;
    @Bindable
    protected ChatOrderConsultSendAdapter adapter;

    // Widget
    @NonNull
    public final androidx.cardview.widget.CardView cardClick;
    @NonNull
    public final AvatarView iconView;
    @NonNull
    public final TextView nameView;

    /**
     * The views arrive already looked up by the subclass. localFieldCount is passed on to
     * ViewDataBinding, which sizes the tracking of observable fields from it.
     */
    protected AdapterChatOrderConsultSendBinding(Object bindingComponent, View root, int localFieldCount, androidx.cardview.widget.CardView cardClick, AvatarView iconView, TextView nameView) {
        super(bindingComponent, root, localFieldCount);
        this.cardClick = cardClick;
        this.iconView = iconView;
        this.nameView = nameView;
    }

    @NonNull
    public static AdapterChatOrderConsultSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component. With attachToRoot false, the caller adds
        // the returned root to the parent itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public @Nullable ChatOrderConsultSendAdapter getAdapter() {
        return adapter;
    }
    public @Nullable OrderConsultMsgBean getOrderMsg() {
        return orderMsg;
    }

    /**
     * Use the {@link #inflate(LayoutInflater, ViewGroup, boolean)} version instead.
     */
    @Deprecated
    @NonNull
    public static AdapterChatOrderConsultSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the send layout under the given parent and returns the binding
        // created for it, cast to this type.
        return ViewDataBinding.<AdapterChatOrderConsultSendBinding>inflateInternal(inflater, R.layout.adapter_chat_order_consult_send, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterChatOrderConsultSendBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root element's layout attributes are not resolved
        // against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterChatOrderConsultSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false attach flag mean the view is returned unattached and without
        // parent layout params.
        return ViewDataBinding.<AdapterChatOrderConsultSendBinding>inflateInternal(inflater, R.layout.adapter_chat_order_consult_send, null, false, component);
    }

    public static AdapterChatOrderConsultSendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterChatOrderConsultSendBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates the binding for a view that has already been inflated. The cast assumes the view
        // came from the send layout.
        return (AdapterChatOrderConsultSendBinding) bind(component, view, R.layout.adapter_chat_order_consult_send);
    }

    public abstract void setAdapter(@Nullable ChatOrderConsultSendAdapter adapter);
    public abstract void setOrderMsg(@Nullable OrderConsultMsgBean orderMsg);
}
