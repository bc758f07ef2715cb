/*
 * Typed view binding for the add_article layout. It exposes the title and content fields, a
 * MyRadioGroup, four RecyclerViews, a LinearLayout that holds one of them, and the submit view,
 * and holds the bindable AddArticleActivity. The factories without a component fill in
 * DataBindingUtil's default component and forward to deprecated overloads, which give this
 * layout's id to ViewDataBinding. A subclass supplies setActivity, the click wiring and the title
 * styling.
 */
package com.evvalia.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.evvalia.commonwidget.MyRadioGroup;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.mine.page.AddArticleActivity;

public abstract class ActivityAddArticleBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LinearLayout llDetailProjects;

  @NonNull
  public final MyRadioGroup mrgType;

  @NonNull
  public final RecyclerView rvCoverImg;

  @NonNull
  public final RecyclerView rvDetailProjects;

  @NonNull
  public final RecyclerView rvIllustrations;

  @NonNull
  public final RecyclerView rvProjects;

  @NonNull
  public final SuperTextView stvSubmit;

  /**
   * getActivity returns this; setActivity implementations write it, and it stays null until set.
   */
  @Bindable
  protected AddArticleActivity mActivity;

  /**
   * Takes the nine views the subclass found; the shown subclass passes 0 observable fields.
   */
  protected ActivityAddArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, EditText etTitle, LinearLayout llDetailProjects, MyRadioGroup mrgType,
      RecyclerView rvCoverImg, RecyclerView rvDetailProjects, RecyclerView rvIllustrations,
      RecyclerView rvProjects, SuperTextView stvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.llDetailProjects = llDetailProjects;
    this.mrgType = mrgType;
    this.rvCoverImg = rvCoverImg;
    this.rvDetailProjects = rvDetailProjects;
    this.rvIllustrations = rvIllustrations;
    this.rvProjects = rvProjects;
    this.stvSubmit = stvSubmit;
  }

  /**
   * The implementation stores the activity and schedules a rebind that points the submit and
   * detail-label click handlers at it; null clears both.
   */
  public abstract void setActivity(@Nullable AddArticleActivity activity);

  @Nullable
  public AddArticleActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityAddArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so these bindings always come from activity_add_article.
    return ViewDataBinding.<ActivityAddArticleBinding>inflateInternal(inflater, R.layout.activity_add_article, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached.
    return ViewDataBinding.<ActivityAddArticleBinding>inflateInternal(inflater, R.layout.activity_add_article, null, false, component);
  }

  public static ActivityAddArticleBinding bind(@NonNull View view) {
    // Only views from activity_add_article fit, since the result is cast to this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddArticleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddArticleBinding)bind(component, view, R.layout.activity_add_article);
  }
}
