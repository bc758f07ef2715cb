/*
 * Holds typed references to the four views of the activity_invite_all_fans_contribute layout that
 * have ids, plus the activity variable the layout declares, and offers static ways to create the
 * binding. Every inflate overload ends in inflateInternal with this one layout id. bindView
 * instead wraps a view already inflated from that layout. Overloads without a component argument
 * pass the default component from DataBindingUtil. The concrete subclass finds the views, passes
 * them to the constructor and decides what setActivity does.
 */
package com.evvalia.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.coorchice.library.SuperTextView;
import com.evvalia.commonwidget.MyRadioGroup;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.workbench.page.InviteAllFansContributeActivity;

public abstract class ActivityInviteAllFansContributeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox selectCheckBox;

  @NonNull
  public final MyRadioGroup radioGroup;

  @NonNull
  public final SuperTextView sendText;

  @NonNull
  public final ViewPager pager;

  /**
   * Layout variable named activity; it stays null until setActivity runs, and getActivity returns
   * whatever was last stored.
   */
  @Bindable
  protected InviteAllFansContributeActivity activity;

  /**
   * The subclass hands over views it has already located; each argument is stored in the field of
   * the same name, so the argument order must match.
   */
  protected ActivityInviteAllFansContributeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox selectCheckBox, MyRadioGroup radioGroup,
      SuperTextView sendText, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectCheckBox = selectCheckBox;
    this.radioGroup = radioGroup;
    this.sendText = sendText;
    this.pager = pager;
  }

  @NonNull
  public static ActivityInviteAllFansContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public InviteAllFansContributeActivity getActivity() {
    return activity;
  }

  /**
   * Left abstract so the subclass chooses whether a new value marks the binding dirty; for this
   * layout it only stores the value.
   */
  public abstract void setActivity(@Nullable InviteAllFansContributeActivity activity);

  @Deprecated
  @NonNull
  public static ActivityInviteAllFansContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, LayoutInflater uses root only for layout params and does not add
    // the inflated view to it.
    return ViewDataBinding.<ActivityInviteAllFansContributeBinding>inflateInternal(inflater, R.layout.activity_invite_all_fans_contribute, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteAllFansContributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInviteAllFansContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the root view gets no layout params from a parent.
    return ViewDataBinding.<ActivityInviteAllFansContributeBinding>inflateInternal(inflater, R.layout.activity_invite_all_fans_contribute, null, false, component);
  }

  public static ActivityInviteAllFansContributeBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteAllFansContributeBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view came from activity_invite_all_fans_contribute, because bind
    // picks the binding class by that layout id.
    return (ActivityInviteAllFansContributeBinding)bind(component, view, R.layout.activity_invite_all_fans_contribute);
  }
}
