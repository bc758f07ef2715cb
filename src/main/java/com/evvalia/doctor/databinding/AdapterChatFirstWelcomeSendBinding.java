/*
 * Exposes the views of the adapter_chat_first_welcome_send layout as typed fields and holds two
 * bindable variables, an adapter and a welcome message, whose setters a subclass must supply. An
 * instance comes either from one of the static inflate methods, which build the layout, or from
 * bind, which attaches to a view already built from that layout. Every path ends in
 * ViewDataBinding with the same layout resource, so this class and that layout must stay in step.
 * The getters return whatever the subclass setter last stored, which is null until a setter runs.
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
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatFirstWelcomeSendAdapter;
import com.evvalia.doctor.pages.msg.model.msgType.FirstWelcomeMsgBean;

public abstract class AdapterChatFirstWelcomeSendBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final TextView nameText;

  /**
   * Written only by the subclass setters; the getters below read these fields back without any
   * copy or check.
   */
  @Bindable
  protected ChatFirstWelcomeSendAdapter adapter;

  @Bindable
  protected FirstWelcomeMsgBean welcomeMsg;

  /**
   * The views arrive already located in the layout by the subclass, which passes them in this
   * fixed order; this constructor only stores them after the base class has taken the root and the
   * local field count.
   */
  protected AdapterChatFirstWelcomeSendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarView avatar, LinearLayout contentLayout,
      LinearLayout headerLayout, TextView articleTitle, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.articleTitle = articleTitle;
    this.nameText = nameText;
  }

  public abstract void setAdapter(@Nullable ChatFirstWelcomeSendAdapter adapter);

  @Nullable
  public ChatFirstWelcomeSendAdapter getAdapter() {
    return adapter;
  }

  public abstract void setWelcomeMsg(@Nullable FirstWelcomeMsgBean welcomeMsg);

  @Nullable
  public FirstWelcomeMsgBean getWelcomeMsg() {
    return welcomeMsg;
  }

  @NonNull
  public static AdapterChatFirstWelcomeSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this path ends in the same layout inflation as the
    // four-argument variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterChatFirstWelcomeSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot are passed through unchanged, together with the one layout
    // resource this binding belongs to.
    return ViewDataBinding.<AdapterChatFirstWelcomeSendBinding>inflateInternal(inflater, R.layout.adapter_chat_first_welcome_send, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterChatFirstWelcomeSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterChatFirstWelcomeSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller is responsible for adding the
    // returned root view to a container.
    return ViewDataBinding.<AdapterChatFirstWelcomeSendBinding>inflateInternal(inflater, R.layout.adapter_chat_first_welcome_send, null, false, component);
  }

  public static AdapterChatFirstWelcomeSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterChatFirstWelcomeSendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the base result is cast to this type.
    return (AdapterChatFirstWelcomeSendBinding)bind(component, view, R.layout.adapter_chat_first_welcome_send);
  }
}
