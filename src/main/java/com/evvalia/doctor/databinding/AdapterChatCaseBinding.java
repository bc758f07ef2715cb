/*
 * Declares the typed binding for the chat case layout. It exposes the avatar, detail container and
 * sender name views found by id, and holds a case send adapter and a case message as bindable
 * values. The overloads without a component pass DataBindingUtil's default component on, and those
 * with one go through ViewDataBinding using R.layout.adapter_chat_case. Both setters are
 * implemented by the concrete class, which rebinds only for the message.
 */
package com.evvalia.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.commonwidget.AvatarView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatCaseSendAdapter;
import com.evvalia.doctor.pages.msg.model.msgType.CaseMsgBean;

public abstract class AdapterChatCaseBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarIcon;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final TextView tvNameSend;

  @Bindable
  protected ChatCaseSendAdapter mCaseSendAdapter;

  @Bindable
  protected CaseMsgBean mCaseMsg;

  protected AdapterChatCaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarIcon, LinearLayout llDetail, TextView tvNameSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIcon = avatarIcon;
    this.llDetail = llDetail;
    this.tvNameSend = tvNameSend;
  }

  public abstract void setCaseSendAdapter(@Nullable ChatCaseSendAdapter caseSendAdapter);

  @Nullable
  public ChatCaseSendAdapter getCaseSendAdapter() {
    return mCaseSendAdapter;
  }

  public abstract void setCaseMsg(@Nullable CaseMsgBean caseMsg);

  @Nullable
  public CaseMsgBean getCaseMsg() {
    return mCaseMsg;
  }

  @NonNull
  public static AdapterChatCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterChatCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterChatCaseBinding>inflateInternal(inflater, R.layout.adapter_chat_case, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterChatCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterChatCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root is returned detached.
    return ViewDataBinding.<AdapterChatCaseBinding>inflateInternal(inflater, R.layout.adapter_chat_case, null, false, component);
  }

  public static AdapterChatCaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterChatCaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from adapter_chat_case, whose layout id picks the binding class.
    return (AdapterChatCaseBinding)bind(component, view, R.layout.adapter_chat_case);
  }
}
