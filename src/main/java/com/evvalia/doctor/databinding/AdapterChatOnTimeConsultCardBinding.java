/*
 * Exposes the two buttons of the adapter_chat_on_time_consult_card layout as typed fields and
 * holds a consult message and an adapter as bindable variables whose setters a subclass provides.
 * The static inflate methods build the layout, and bind attaches to a view that was already built
 * from it. Both routes name the same layout resource when they call ViewDataBinding, so renaming
 * or replacing that layout means changing every one of them.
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

import com.coorchice.library.SuperTextView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatOnTimeConsultCardAdapter;
import com.evvalia.doctor.pages.msg.model.msgType.OnTimeConsultCardMsgBean;

public abstract class AdapterChatOnTimeConsultCardBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView confirmBtn;

  @NonNull
  public final SuperTextView cancelBtn;

  /**
   * Holds whatever the subclass setter last assigned; the getters return it directly and give null
   * before any assignment.
   */
  @Bindable
  protected OnTimeConsultCardMsgBean consultMsg;

  @Bindable
  protected ChatOnTimeConsultCardAdapter adapter;

  /**
   * Receives the two buttons already located in the layout by the subclass and only stores them.
   */
  protected AdapterChatOnTimeConsultCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperTextView confirmBtn, SuperTextView cancelBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBtn = confirmBtn;
    this.cancelBtn = cancelBtn;
  }

  public abstract void setConsultMsg(@Nullable OnTimeConsultCardMsgBean consultMsg);

  @Nullable
  public OnTimeConsultCardMsgBean getConsultMsg() {
    return consultMsg;
  }

  public abstract void setAdapter(@Nullable ChatOnTimeConsultCardAdapter adapter);

  @Nullable
  public ChatOnTimeConsultCardAdapter getAdapter() {
    return adapter;
  }

  @NonNull
  public static AdapterChatOnTimeConsultCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and defers to the four-argument variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterChatOnTimeConsultCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent and attachToRoot through unchanged with this class's layout resource.
    return ViewDataBinding.<AdapterChatOnTimeConsultCardBinding>inflateInternal(inflater, R.layout.adapter_chat_on_time_consult_card, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterChatOnTimeConsultCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterChatOnTimeConsultCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is not in any container until the
    // caller adds it.
    return ViewDataBinding.<AdapterChatOnTimeConsultCardBinding>inflateInternal(inflater, R.layout.adapter_chat_on_time_consult_card, null, false, component);
  }

  public static AdapterChatOnTimeConsultCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterChatOnTimeConsultCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result; the view passed in must be the root of this layout.
    return (AdapterChatOnTimeConsultCardBinding)bind(component, view, R.layout.adapter_chat_on_time_consult_card);
  }
}
