/*
 * Abstract data-binding class for the view_doc_voice_play layout. Four public final fields hold
 * the avatar image, play icon, status text and close icon, filled once by the constructor from
 * views the subclass maps by id. It declares no variables, so callers drive these views directly.
 * The static inflate and bind methods forward DataBindingUtil's default component to the
 * deprecated overloads, which name R.layout.view_doc_voice_play and let ViewDataBinding build the
 * concrete binding.
 */
package com.evvalia.commonwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.commonwidget.R;

/**
 * Binding for the view_doc_voice_play layout: the doctor's avatar, the play/pause icon, the status text and the close icon.
 */
public abstract class ViewDocVoicePlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView closeIcon;

  /**
   * The argument order must match the slot order the subclass passes: header 1, play 2, status 3,
   * close 4.
   */
  protected ViewDocVoicePlayBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView headerImage, ImageView playIcon, TextView statusText, ImageView closeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImage = headerImage;
    this.playIcon = playIcon;
    this.statusText = statusText;
    this.closeIcon = closeIcon;
  }

  @NonNull
  public static ViewDocVoicePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDocVoicePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDocVoicePlayBinding>inflateInternal(inflater, R.layout.view_doc_voice_play, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDocVoicePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDocVoicePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root.
    return ViewDataBinding.<ViewDocVoicePlayBinding>inflateInternal(inflater, R.layout.view_doc_voice_play, null, false, component);
  }

  public static ViewDocVoicePlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDocVoicePlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding select the binding class before the cast.
    return (ViewDocVoicePlayBinding)bind(component, view, R.layout.view_doc_voice_play);
  }
}
