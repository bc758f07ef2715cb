/*
 * Declares the views and the fragment variable of the doctor home page schedule layout, along with
 * the factory methods that produce a binding for it. The sixteen card texts are handed in by the
 * subclass constructor and kept final. The fragment lives in mFragment and is written through the
 * abstract setFragment, which the implementation uses to rebind the title row's click listener.
 * Each inflate overload ends in inflateInternal with R.layout.fragment_doc_home_page_arrange, and
 * bind looks the layout up on an existing view, so this type and that layout must stay in step.
 */
package com.evvalia.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.mine.page.fragments.DocHomePageArrangeFragment;

/**
 * Base type of the binding for fragment_doc_home_page_arrange: four schedule cards (date, weekday,
 * morning and afternoon texts each) and the title row that opens the schedule through the
 * fragment.
 */
public abstract class FragmentDocHomePageArrangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate1;

  @NonNull
  public final TextView tvDate2;

  @NonNull
  public final TextView tvDate3;

  @NonNull
  public final TextView tvDate4;

  /**
   * The weekday labels are SuperTextView, not plain TextView, so code reaching them through these
   * fields gets that widget's own API.
   */
  @NonNull
  public final SuperTextView tvWeek1;

  @NonNull
  public final SuperTextView tvWeek2;

  @NonNull
  public final SuperTextView tvWeek3;

  @NonNull
  public final SuperTextView tvWeek4;

  /**
   * Morning slot texts, one per card, numbered 1 to 4 like the dates.
   */
  @NonNull
  public final TextView tvTypeAm1;

  @NonNull
  public final TextView tvTypeAm2;

  @NonNull
  public final TextView tvTypeAm3;

  @NonNull
  public final TextView tvTypeAm4;

  /**
   * Afternoon slot texts, numbered 1 to 4 like the morning ones.
   */
  @NonNull
  public final TextView tvTypePm1;

  @NonNull
  public final TextView tvTypePm2;

  @NonNull
  public final TextView tvTypePm3;

  @NonNull
  public final TextView tvTypePm4;

  @Bindable
  protected DocHomePageArrangeFragment mFragment;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the implementation
   * passes 0, and the views arrive already cast from the mapped slots.
   */
  protected FragmentDocHomePageArrangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate1,
      TextView tvDate2,
      TextView tvDate3,
      TextView tvDate4,
      SuperTextView tvWeek1,
      SuperTextView tvWeek2,
      SuperTextView tvWeek3,
      SuperTextView tvWeek4,
      TextView tvTypeAm1,
      TextView tvTypeAm2,
      TextView tvTypeAm3,
      TextView tvTypeAm4,
      TextView tvTypePm1,
      TextView tvTypePm2,
      TextView tvTypePm3,
      TextView tvTypePm4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate1 = tvDate1;
    this.tvDate2 = tvDate2;
    this.tvDate3 = tvDate3;
    this.tvDate4 = tvDate4;
    this.tvWeek1 = tvWeek1;
    this.tvWeek2 = tvWeek2;
    this.tvWeek3 = tvWeek3;
    this.tvWeek4 = tvWeek4;
    this.tvTypeAm1 = tvTypeAm1;
    this.tvTypeAm2 = tvTypeAm2;
    this.tvTypeAm3 = tvTypeAm3;
    this.tvTypeAm4 = tvTypeAm4;
    this.tvTypePm1 = tvTypePm1;
    this.tvTypePm2 = tvTypePm2;
    this.tvTypePm3 = tvTypePm3;
    this.tvTypePm4 = tvTypePm4;
  }

  /**
   * FragmentDocHomePageArrangeBindingImpl stores the fragment, sets dirty bit 0x1 and requests a
   * rebind; passing null clears the title row's click listener on the next pass.
   */
  public abstract void setFragment(@Nullable DocHomePageArrangeFragment fragment);

  @Nullable
  public DocHomePageArrangeFragment getFragment() {
    // Returns whatever setFragment last stored, or null before the first call.
    return mFragment;
  }

  @NonNull
  public static FragmentDocHomePageArrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDocHomePageArrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for that layout id.
    return ViewDataBinding.<FragmentDocHomePageArrangeBinding>inflateInternal(inflater, R.layout.fragment_doc_home_page_arrange, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocHomePageArrangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDocHomePageArrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the XML root's layout params are not applied against any container and
    // the view is not attached.
    return ViewDataBinding.<FragmentDocHomePageArrangeBinding>inflateInternal(inflater, R.layout.fragment_doc_home_page_arrange, null, false, component);
  }

  public static FragmentDocHomePageArrangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocHomePageArrangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout; the layout id tells the library which binding
    // class to build.
    return (FragmentDocHomePageArrangeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_doc_home_page_arrange);
  }
}
