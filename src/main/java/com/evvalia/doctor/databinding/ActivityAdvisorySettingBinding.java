/*
 * Typed view and variable holder for the activity_advisory_setting layout. The static factories
 * inflate or bind that layout, four views with ids are exposed as final fields, and two bindable
 * variables, an ArticleBean and the settings activity, are kept for the subclass to turn into view
 * updates.
 */
package com.evvalia.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.api.bean.common.ArticleBean;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.mine.page.AdvisoryWelcomeSettingActivity;

public abstract class ActivityAdvisorySettingBinding extends ViewDataBinding {
  @NonNull
  public static ActivityAdvisorySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdvisorySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdvisorySettingBinding>inflateInternal(inflater, R.layout.activity_advisory_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdvisorySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdvisorySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<ActivityAdvisorySettingBinding>inflateInternal(inflater, R.layout.activity_advisory_setting, null, false, component);
  }

  public static ActivityAdvisorySettingBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdvisorySettingBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAdvisorySettingBinding)bind(component, view, R.layout.activity_advisory_setting);
  }

  /**
   * These four view fields are set once by the constructor. The implementation's executeBindings
   * never writes them, so any text or state in them is managed by the code holding the binding.
   */
  @NonNull
  public final EditText etWelcome;

  @NonNull
  public final TextView tvArticleLabels;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final TextView tvCount;

  /**
   * Stored by setArticle, and null is a valid value: the implementation then shows mboundView1 and
   * passes null on to the frame and image helpers.
   */
  @Bindable
  protected ArticleBean mArticle;

  /**
   * Also nullable; while it is null, no click listeners are installed on the layout's buttons.
   */
  @Bindable
  protected AdvisoryWelcomeSettingActivity mActivity;

  /**
   * _localFieldCount is how many observable fields the base class tracks; the implementation
   * passes 0.
   */
  protected ActivityAdvisorySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etWelcome, TextView tvArticleLabels, TextView tvArticleTitle, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etWelcome = etWelcome;
    this.tvArticleLabels = tvArticleLabels;
    this.tvArticleTitle = tvArticleTitle;
    this.tvCount = tvCount;
  }

  public abstract void setArticle(@Nullable ArticleBean article);

  @Nullable
  public ArticleBean getArticle() {
    return mArticle;
  }

  public abstract void setActivity(@Nullable AdvisoryWelcomeSettingActivity activity);

  @Nullable
  public AdvisoryWelcomeSettingActivity getActivity() {
    return mActivity;
  }
}
