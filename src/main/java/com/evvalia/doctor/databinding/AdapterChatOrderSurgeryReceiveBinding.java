/*
 * Gives typed access to the received surgery-order chat item layout, exposing three of its views
 * and two data variables. Callers get an instance from inflate, which builds the layout, or from
 * bind, which wraps a view already built from it. They then pass data in through setMsgBean and
 * setAdapter. The subclass implements those setters and decides when the views are refreshed.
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

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatOrderSurgeryReceiveAdapter;
import com.evvalia.doctor.pages.msg.model.msgType.OrderSurgeryMsgBean;

/**
 * Only the clickable card, the icon and the name text are public here; the other text and layout
 * views of the item are private fields of the subclass.
 */
public abstract class AdapterChatOrderSurgeryReceiveBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvClick;

  @NonNull
  public final ImageView ivIconReceive;

  @NonNull
  public final TextView tvNameReceive;

  /**
   * Returned by getMsgBean and written only by the subclass's setMsgBean, so it stays null until
   * that setter runs.
   */
  @Bindable
  protected OrderSurgeryMsgBean mMsgBean;

  /**
   * Kept for callers through getAdapter; the subclass stores it without marking anything for a
   * refresh.
   */
  @Bindable
  protected ChatOrderSurgeryReceiveAdapter mAdapter;

  /**
   * The three view arguments arrive already located in the inflated hierarchy, and
   * _localFieldCount tells the base class how many observable fields to watch.
   */
  protected AdapterChatOrderSurgeryReceiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvClick, ImageView ivIconReceive, TextView tvNameReceive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvClick = cvClick;
    this.ivIconReceive = ivIconReceive;
    this.tvNameReceive = tvNameReceive;
  }

  public abstract void setMsgBean(@Nullable OrderSurgeryMsgBean msgBean);

  @Nullable
  public OrderSurgeryMsgBean getMsgBean() {
    return mMsgBean;
  }

  public abstract void setAdapter(@Nullable ChatOrderSurgeryReceiveAdapter adapter);

  @Nullable
  public ChatOrderSurgeryReceiveAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters and the new view is not
   * added to it, which is how list item holders usually inflate.
   */
  @NonNull
  public static AdapterChatOrderSurgeryReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends in inflateInternal with the same layout id; the overloads differ
   * only in the parent and the binding component passed along.
   */
  @Deprecated
  @NonNull
  public static AdapterChatOrderSurgeryReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterChatOrderSurgeryReceiveBinding>inflateInternal(inflater, R.layout.adapter_chat_order_surgery_receive, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterChatOrderSurgeryReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterChatOrderSurgeryReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterChatOrderSurgeryReceiveBinding>inflateInternal(inflater, R.layout.adapter_chat_order_surgery_receive, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the two-argument bind assumes the view came
   * from this item layout.
   */
  public static AdapterChatOrderSurgeryReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterChatOrderSurgeryReceiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterChatOrderSurgeryReceiveBinding)bind(component, view, R.layout.adapter_chat_order_surgery_receive);
  }
}
