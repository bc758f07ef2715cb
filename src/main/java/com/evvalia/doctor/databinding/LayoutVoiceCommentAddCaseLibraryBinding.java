/*
 * Gives typed access to layout_voice_comment_add_case_library: its LinearLayout is exposed as
 * rootLayout, and one bindable CaseContributionDetailActivity variable is held. The static inflate
 * and bind factories resolve that layout through ViewDataBinding and return the concrete binding.
 * setActivity is abstract, so how the activity is used falls to that implementation.
 */
package com.evvalia.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.mine.page.CaseContributionDetailActivity;

public abstract class LayoutVoiceCommentAddCaseLibraryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @Bindable
  protected CaseContributionDetailActivity activity;

  protected LayoutVoiceCommentAddCaseLibraryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here and never reassigned.
    this.rootLayout = rootLayout;
  }

  public abstract void setActivity(@Nullable CaseContributionDetailActivity activity);

  @Nullable
  public CaseContributionDetailActivity getActivity() {
    return activity;
  }

  @NonNull
  public static LayoutVoiceCommentAddCaseLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVoiceCommentAddCaseLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<LayoutVoiceCommentAddCaseLibraryBinding>inflateInternal(inflater, R.layout.layout_voice_comment_add_case_library, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVoiceCommentAddCaseLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVoiceCommentAddCaseLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is not attached and the caller must add getRoot() itself.
    return ViewDataBinding.<LayoutVoiceCommentAddCaseLibraryBinding>inflateInternal(inflater, R.layout.layout_voice_comment_add_case_library, null, false, component);
  }

  public static LayoutVoiceCommentAddCaseLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVoiceCommentAddCaseLibraryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of a layout_voice_comment_add_case_library tree; the
    // result is cast to this type.
    return (LayoutVoiceCommentAddCaseLibraryBinding)bind(component, view, R.layout.layout_voice_comment_add_case_library);
  }
}
