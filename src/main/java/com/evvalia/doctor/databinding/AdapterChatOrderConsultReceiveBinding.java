/*
 * Exposes the card, icon, title, content text and action button of the
 * adapter_chat_order_consult_receive layout as typed fields. It also holds an order-consult
 * message and an adapter as bindable variables, whose setters must come from a subclass. The
 * static inflate methods build that layout, and bind wraps a view already built from it. All of
 * them reach ViewDataBinding with the same layout resource. The getters return the stored values
 * as-is, null before the first set.
 */
package com.evvalia.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatOrderConsultReceiveAdapter;
import com.evvalia.doctor.pages.msg.model.msgType.OrderConsultMsgBean;

public abstract class AdapterChatOrderConsultReceiveBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final SuperTextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final SuperTextView actionBtn;

  /**
   * Assigned only by the subclass's setter; reading it back through the getter performs no check
   * or conversion.
   */
  @Bindable
  protected OrderConsultMsgBean orderMsg;

  @Bindable
  protected ChatOrderConsultReceiveAdapter adapter;

  /**
   * The five views come in already resolved from the layout in this fixed order; the constructor
   * stores them after handing the root and local field count to the base class.
   */
  protected AdapterChatOrderConsultReceiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ImageView iconView, SuperTextView titleText,
      TextView contentText, SuperTextView actionBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.iconView = iconView;
    this.titleText = titleText;
    this.contentText = contentText;
    this.actionBtn = actionBtn;
  }

  /**
   * The subclass decides whether storing a new message also schedules a rebind.
   */
  public abstract void setOrderMsg(@Nullable OrderConsultMsgBean orderMsg);

  @Nullable
  public OrderConsultMsgBean getOrderMsg() {
    return orderMsg;
  }

  public abstract void setAdapter(@Nullable ChatOrderConsultReceiveAdapter adapter);

  @Nullable
  public ChatOrderConsultReceiveAdapter getAdapter() {
    return adapter;
  }

  @NonNull
  public static AdapterChatOrderConsultReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, ending in the same inflation as the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterChatOrderConsultReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot are forwarded as given, along with this class's single layout
    // resource.
    return ViewDataBinding.<AdapterChatOrderConsultReceiveBinding>inflateInternal(inflater, R.layout.adapter_chat_order_consult_receive, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterChatOrderConsultReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterChatOrderConsultReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so the caller must place the returned root view
    // into a container.
    return ViewDataBinding.<AdapterChatOrderConsultReceiveBinding>inflateInternal(inflater, R.layout.adapter_chat_order_consult_receive, null, false, component);
  }

  public static AdapterChatOrderConsultReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterChatOrderConsultReceiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base bind is cast to this type, so the view must be the root of this
    // layout.
    return (AdapterChatOrderConsultReceiveBinding)bind(component, view, R.layout.adapter_chat_order_consult_receive);
  }
}
