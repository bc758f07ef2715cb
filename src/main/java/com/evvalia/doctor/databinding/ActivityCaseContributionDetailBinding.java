/*
 * Gives typed access to the views of the case contribution detail layout, to the binding objects
 * of the four layouts it includes, and to one bindable activity variable. Callers get an instance
 * from one of the inflate overloads or from bind on a root view that is already inflated. Every
 * overload resolves the same layout resource, so adding a view means changing the layout and this
 * class together. The subclass supplies setActivity and decides how the activity reaches the
 * included bindings.
 */
package com.evvalia.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.mine.page.CaseContributionDetailActivity;
import com.evvalia.doctor.widgets.CaseRecordView;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

public abstract class ActivityCaseContributionDetailBinding extends ViewDataBinding {
  @NonNull
  public final CaseRecordView recordView;

  @NonNull
  public final FrameLayout flReplace;

  /**
   * Included layouts appear as child bindings rather than views. The constructor registers each
   * one so that the parent's rebind and lifecycle calls can reach it.
   */
  @NonNull
  public final LayoutAddMyCaseLibraryBinding addMyCaseLibrary;

  @NonNull
  public final LayoutVoiceCommentAddCaseLibraryBinding voiceCommentAddCaseLibrary;

  @NonNull
  public final LayoutVoiceCommentPlayBinding voiceCommentPlay;

  @NonNull
  public final LayoutFailedRecommendBinding failedRecommend;

  @NonNull
  public final EvvaliaActionBar viewActionBar;

  /**
   * Stored here so that getActivity can read it. Only the subclass's setActivity writes it, and
   * that method also schedules a rebind.
   */
  @Bindable
  protected CaseContributionDetailActivity activity;

  protected ActivityCaseContributionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CaseRecordView recordView, FrameLayout flReplace,
      LayoutAddMyCaseLibraryBinding addMyCaseLibrary,
      LayoutVoiceCommentAddCaseLibraryBinding voiceCommentAddCaseLibrary,
      LayoutVoiceCommentPlayBinding voiceCommentPlay,
      LayoutFailedRecommendBinding failedRecommend, EvvaliaActionBar viewActionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordView = recordView;
    this.flReplace = flReplace;
    this.addMyCaseLibrary = addMyCaseLibrary;
    // Registers the include as a child of this binding. viewActionBar, recordView and flReplace
    // are plain views, so they are not registered.
    setContainedBinding(this.addMyCaseLibrary);
    this.voiceCommentAddCaseLibrary = voiceCommentAddCaseLibrary;
    setContainedBinding(this.voiceCommentAddCaseLibrary);
    this.voiceCommentPlay = voiceCommentPlay;
    setContainedBinding(this.voiceCommentPlay);
    this.failedRecommend = failedRecommend;
    setContainedBinding(this.failedRecommend);
    this.viewActionBar = viewActionBar;
  }

  public abstract void setActivity(@Nullable CaseContributionDetailActivity activity);

  @Nullable
  public CaseContributionDetailActivity getActivity() {
    return activity;
  }

  /**
   * Uses the default binding component, so the result is the same as inflate(inflater, null,
   * false) and the root is not attached to a parent.
   */
  @NonNull
  public static ActivityCaseContributionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCaseContributionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCaseContributionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCaseContributionDetailBinding>inflateInternal(inflater, R.layout.activity_case_contribution_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCaseContributionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCaseContributionDetailBinding>inflateInternal(inflater, R.layout.activity_case_contribution_detail, null, false, component);
  }

  /**
   * The view must be the root of this layout. The library's result is cast to this binding type.
   */
  public static ActivityCaseContributionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCaseContributionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCaseContributionDetailBinding)bind(component, view, R.layout.activity_case_contribution_detail);
  }
}
