/*
 * Gives typed access to the chat tip item layout, exposing its single content text view and two
 * data variables. An instance comes from inflate, which builds the layout, or from bind, which
 * wraps an existing view. Callers then provide data through setMsgBean and setAdapter, which the
 * concrete subclass implements along with the view updates.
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
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatTipAdapter;
import com.evvalia.doctor.pages.msg.model.msgType.TipMsgBean;

/**
 * Only tvContent is exposed; the TipMsgBean and adapter are the layout's data variables.
 */
public abstract class AdapterChatTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * Available through getMsgBean; it is assigned only by the subclass's setter and stays null
   * until then.
   */
  @Bindable
  protected TipMsgBean mMsgBean;

  /**
   * Returned unchanged by getAdapter after the subclass's setAdapter stores it.
   */
  @Bindable
  protected ChatTipAdapter mAdapter;

  /**
   * tvContent arrives already located in the inflated hierarchy, and _localFieldCount is passed
   * through to the base class.
   */
  protected AdapterChatTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  public abstract void setMsgBean(@Nullable TipMsgBean msgBean);

  @Nullable
  public TipMsgBean getMsgBean() {
    return mMsgBean;
  }

  public abstract void setAdapter(@Nullable ChatTipAdapter adapter);

  @Nullable
  public ChatTipAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Supplying the parent with attachToRoot false applies its layout parameters without adding the
   * tip view to it.
   */
  @NonNull
  public static AdapterChatTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload reaches inflateInternal with the tip layout id; they differ only in
   * parent, attach choice and component.
   */
  @Deprecated
  @NonNull
  public static AdapterChatTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterChatTipBinding>inflateInternal(inflater, R.layout.adapter_chat_tip, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterChatTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterChatTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterChatTipBinding>inflateInternal(inflater, R.layout.adapter_chat_tip, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the two-argument form casts the result, so the view
   * must come from the tip layout.
   */
  public static AdapterChatTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterChatTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterChatTipBinding)bind(component, view, R.layout.adapter_chat_tip);
  }
}
