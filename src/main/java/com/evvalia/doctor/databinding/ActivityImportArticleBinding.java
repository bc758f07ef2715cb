/*
 * Base binding type for the import-article screen. It holds the four views reachable by name and
 * the bindable activity, and its static factories inflate or bind
 * R.layout.activity_import_article. The subclass fills the fields from its mapped slots and wires
 * the clicks; the overloads without a component use DataBindingUtil's default.
 */
package com.evvalia.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.mine.page.ImportArticleActivity;

/**
 * Base type of the binding for activity_import_article: the link and title fields, the submit button and the switch to writing an article, whose clicks go to the activity.
 */
public abstract class ActivityImportArticleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ScrollView scrollView;

  @NonNull
  public final android.widget.EditText copyEditText;

  @NonNull
  public final android.widget.EditText titleEditText;

  @NonNull
  public final com.coorchice.library.SuperTextView submitView;

  /**
   * Set only through the subclass's setActivity and read back unchanged by getActivity; it is null
   * until then.
   */
  @Bindable
  protected ImportArticleActivity mActivity;

  /**
   * The four views come from the subclass's slots 2 to 5, and the final fields stay fixed after
   * construction.
   */
  protected ActivityImportArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ScrollView scrollView,
      android.widget.EditText copyEditText,
      android.widget.EditText titleEditText,
      com.coorchice.library.SuperTextView submitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.copyEditText = copyEditText;
    this.titleEditText = titleEditText;
    this.submitView = submitView;
  }

  /**
   * The implementation stores the activity and schedules a rebind so the click listeners follow
   * it; passing null removes them.
   */
  public abstract void setActivity(@Nullable ImportArticleActivity activity);

  @Nullable
  public ImportArticleActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityImportArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImportArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the returned binding's root
    // is not added to it.
    return ViewDataBinding.<ActivityImportArticleBinding>inflateInternal(inflater, R.layout.activity_import_article, root, attachToRoot, component);
  }

  /**
   * BaseBindingActivity.inflateBinding finds this single-argument form by reflection, so renaming
   * it or changing its parameters breaks that lookup.
   */
  @NonNull
  public static ActivityImportArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImportArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityImportArticleBinding>inflateInternal(inflater, R.layout.activity_import_article, null, false, component);
  }

  public static ActivityImportArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImportArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_import_article inflation.
    return (ActivityImportArticleBinding) ViewDataBinding.bind(component, view, R.layout.activity_import_article);
  }
}
