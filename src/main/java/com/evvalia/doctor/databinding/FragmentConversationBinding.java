/*
 * Declares the binding type for fragment_conversation: eight views that other code reads and
 * drives. The views are final fields set once in the constructor. Callers get an instance by
 * inflating the layout, with or without a parent, or by binding a view already inflated from it.
 * The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.evvalia.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.doctor.R;
import com.evvalia.doctor.widgets.EvvaliaActionBar;
import com.evvalia.doctor.widgets.EvvaliaViewPager;

/**
 * Binding of fragment_conversation (the messages tab): action bar, the three tabs with their
 * counts, and the pager of conversation lists. It has no variables.
 */
public abstract class FragmentConversationBinding extends ViewDataBinding {
  @NonNull
  public final EvvaliaActionBar actionBar;

  @NonNull
  public final LinearLayout layAll;

  @NonNull
  public final LinearLayout layJoin;

  @NonNull
  public final LinearLayout layNoReply;

  @NonNull
  public final TextView tvAllCount;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvNoReply;

  @NonNull
  public final EvvaliaViewPager viewPager;

  /**
   * Each argument is stored in the field of the same name, so a subclass must pass the views in
   * this parameter order.
   */
  protected FragmentConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EvvaliaActionBar actionBar, LinearLayout layAll, LinearLayout layJoin, LinearLayout layNoReply,
      TextView tvAllCount, TextView tvJoin, TextView tvNoReply, EvvaliaViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.layAll = layAll;
    this.layJoin = layJoin;
    this.layNoReply = layNoReply;
    this.tvAllCount = tvAllCount;
    this.tvJoin = tvJoin;
    this.tvNoReply = tvNoReply;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is built without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // With attachToParent true, the new root is added to root at once. With false, root only lends
    // layout params, as a fragment's onCreateView needs.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentConversationBinding>inflateInternal(inflater, R.layout.fragment_conversation, root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConversationBinding>inflateInternal(inflater, R.layout.fragment_conversation, null, false, component);
  }

  public static FragmentConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // The unqualified bind resolves to ViewDataBinding's static bind(component, view, layoutId),
    // which looks up the binding by layout id.
    return (FragmentConversationBinding)bind(component, view, R.layout.fragment_conversation);
  }
}
