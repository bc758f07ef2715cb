/*
 * Declares the typed view references and the entry points for the voice-comment playback layout: a
 * LinearLayout root holding a VoicePlayView, plus a bindable CaseContributionDetailActivity. Every
 * inflate overload ends in inflateInternal with R.layout.layout_voice_comment_play. The bind
 * overloads attach to a view already inflated from that layout. Subclasses implement setActivity.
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
import com.evvalia.doctor.widgets.VoicePlayView;

public abstract class LayoutVoiceCommentPlayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final VoicePlayView voicePlayView;

  /**
   * Only the subclass setActivity writes this field and schedules the listener rebind; getActivity
   * returns the last value, which may be null.
   */
  @Bindable
  protected CaseContributionDetailActivity activity;

  protected LayoutVoiceCommentPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, VoicePlayView voicePlayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.voicePlayView = voicePlayView;
  }

  public abstract void setActivity(@Nullable CaseContributionDetailActivity activity);

  @Nullable
  public CaseContributionDetailActivity getActivity() {
    return activity;
  }

  @NonNull
  public static LayoutVoiceCommentPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the component overload with the default component registered in
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVoiceCommentPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; the returned binding's root is
    // not added to it.
    return ViewDataBinding.<LayoutVoiceCommentPlayBinding>inflateInternal(inflater, R.layout.layout_voice_comment_play, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVoiceCommentPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVoiceCommentPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout params from a parent.
    return ViewDataBinding.<LayoutVoiceCommentPlayBinding>inflateInternal(inflater, R.layout.layout_voice_comment_play, null, false, component);
  }

  public static LayoutVoiceCommentPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVoiceCommentPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_voice_comment_play, because the cast assumes the binding
    // found for it is of this type.
    return (LayoutVoiceCommentPlayBinding)bind(component, view, R.layout.layout_voice_comment_play);
  }
}
