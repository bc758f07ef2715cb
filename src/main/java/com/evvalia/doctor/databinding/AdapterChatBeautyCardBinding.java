/*
 * Declares the typed binding for the chat beauty card layout. It exposes the project tag flow view
 * and the item count text found by id, and holds two bindable values, an adapter and a message
 * bean. The no-component inflate and bind calls pass DataBindingUtil's default component on to the
 * component-taking ones. Those go through ViewDataBinding with R.layout.adapter_chat_beauty_card.
 * Both setters are left to the concrete class, which decides which of them triggers a rebind.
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

import com.evvalia.commonwidget.DocProjectTagFlowView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatBeautyCardAdapter;
import com.evvalia.doctor.pages.msg.model.msgType.BeautyCardMsgBean;

public abstract class AdapterChatBeautyCardBinding extends ViewDataBinding {
  @NonNull
  public final DocProjectTagFlowView projectTagFlowView;

  @NonNull
  public final TextView tvItemCount;

  @Bindable
  protected ChatBeautyCardAdapter mBeautyCardAdapter;

  @Bindable
  protected BeautyCardMsgBean mBeautyCardMsg;

  protected AdapterChatBeautyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DocProjectTagFlowView projectTagFlowView, TextView tvItemCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.projectTagFlowView = projectTagFlowView;
    this.tvItemCount = tvItemCount;
  }

  public abstract void setBeautyCardAdapter(@Nullable ChatBeautyCardAdapter beautyCardAdapter);

  @Nullable
  public ChatBeautyCardAdapter getBeautyCardAdapter() {
    return mBeautyCardAdapter;
  }

  public abstract void setBeautyCardMsg(@Nullable BeautyCardMsgBean beautyCardMsg);

  @Nullable
  public BeautyCardMsgBean getBeautyCardMsg() {
    return mBeautyCardMsg;
  }

  @NonNull
  public static AdapterChatBeautyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterChatBeautyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterChatBeautyCardBinding>inflateInternal(inflater, R.layout.adapter_chat_beauty_card, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterChatBeautyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterChatBeautyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller must add the root to a container.
    return ViewDataBinding.<AdapterChatBeautyCardBinding>inflateInternal(inflater, R.layout.adapter_chat_beauty_card, null, false, component);
  }

  public static AdapterChatBeautyCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterChatBeautyCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from adapter_chat_beauty_card, since that layout id selects
    // the binding class.
    return (AdapterChatBeautyCardBinding)bind(component, view, R.layout.adapter_chat_beauty_card);
  }
}
