/*
 * Declares the voice player's four views and its single bindable variable, the VoicePlayView.
 * Unlike the other base types here, it offers one inflate and one bind method only, both using the
 * default DataBindingComponent and R.layout.view_voice_play.
 */
package com.evvalia.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.doctor.R;
import com.evvalia.doctor.widgets.VoicePlayView;

/**
 * Views of view_voice_play: the play button, the progress bar and the elapsed / total time texts,
 * with the VoicePlayView whose onPlayClick the play button calls.
 */
public abstract class ViewVoicePlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView nowTimeText;

  @NonNull
  public final TextView totalTimeText;

  /**
   * Meant to be written through setVoicePlayView, which the implementation uses to wire the play
   * button's click.
   */
  @Bindable
  protected VoicePlayView mVoicePlayView;

  /**
   * The views arrive already cast from the implementation's mapped slots 1 to 4.
   */
  protected ViewVoicePlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView playButton, ProgressBar progressBar, TextView nowTimeText, TextView totalTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playButton = playButton;
    this.progressBar = progressBar;
    this.nowTimeText = nowTimeText;
    this.totalTimeText = totalTimeText;
  }

  public abstract void setVoicePlayView(@Nullable VoicePlayView voicePlayView);

  @Nullable
  public VoicePlayView getVoicePlayView() {
    return mVoicePlayView;
  }

  @NonNull
  public static ViewVoicePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates view_voice_play into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ViewVoicePlayBinding>inflateInternal(inflater, R.layout.view_voice_play, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewVoicePlayBinding bind(@NonNull View view) {
    // Binds an existing view of this layout using the default component.
    return (ViewVoicePlayBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_voice_play);
  }
}
