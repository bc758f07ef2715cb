/*
 * Binds the case recording layout to a CaseRecordView so that four views forward taps to it. The
 * record icon calls onFinishClick, the action icon onCancelClick, the left button onResumeClick
 * and the right button onPauseClick. setCaseRecord and invalidateAll set bits in dirtyFlags and
 * request a rebind. executeBindings then takes and clears the bits under the lock and attaches all
 * four listeners at once, or clears them all when no CaseRecordView is set.
 */
package com.evvalia.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.widgets.CaseRecordView;

public class ViewCaseRecordBindingImpl extends ViewCaseRecordBinding  {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each entry places the view with that id at the given slot of the bindings array. Slots 5 to
    // 10 match the casts in the private constructor; for example, R.id.ch_time_now at slot 8
    // becomes timeChronometer.
    sViewsWithIds.put(R.id.pb_progress, 5);
    sViewsWithIds.put(R.id.view_30_point, 6);
    sViewsWithIds.put(R.id.tv_30, 7);
    sViewsWithIds.put(R.id.ch_time_now, 8);
    sViewsWithIds.put(R.id.tv_countdown, 9);
    sViewsWithIds.put(R.id.ll_record, 10);
  }

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final ImageView actionIcon;
  /**
   * Created on the first bind that has a non-null CaseRecordView and reused afterwards, so a
   * rebind only swaps the target.
   */
  private OnClickListenerImpl2 caseRecordOnPauseClickAndroidViewViewOnClickListener;
  private OnClickListenerImpl1 caseRecordOnFinishClickAndroidViewViewOnClickListener;
  private OnClickListenerImpl caseRecordOnCancelClickAndroidViewViewOnClickListener;
  private OnClickListenerImpl3 caseRecordOnResumeClickAndroidViewViewOnClickListener;
  // 0x1L: caseRecord changed, 0x2L: full rebind
  private long dirtyFlags = -1L;

  public ViewCaseRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 11 covers slots 0 to 10: the root, action icon, two buttons and record icon at 0 to 4,
    // then the six id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ViewCaseRecordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings)  {
    // Slot order must match the base constructor's parameter order; for example, bindings[2] goes
    // to leftButton and bindings[3] to rightButton.
    super(bindingComponent, root, 0, (Chronometer) bindings[8], (ImageView) bindings[4], (LinearLayout) bindings[10], (ProgressBar) bindings[5], (TextView) bindings[7], (SuperTextView) bindings[2], (SuperTextView) bindings[9], (SuperTextView) bindings[3], (View) bindings[6]);
    // Views found through tags have their tags cleared once referenced; the id-mapped views at
    // slots 5 to 10 are left as they are.
    this.recordIcon.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
    this.actionIcon = (ImageView) bindings[1];
        this.actionIcon.setTag(null);
    this.leftButton.setTag(null);
    this.rightButton.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit so the first pass runs even if setCaseRecord is never called.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long __dataBindingDirtyFlags;
    synchronized (this) {
        __dataBindingDirtyFlags = dirtyFlags;
        // Taking and zeroing the flags together means a setCaseRecord during the pass sets a new
        // bit and triggers another pass.
        dirtyFlags = 0;
    }
    OnClickListenerImpl cancelClickListener = null;
    OnClickListenerImpl1 finishClickListener = null;
    OnClickListenerImpl2 pauseClickListener = null;
    OnClickListenerImpl3 resumeClickListener = null;
    CaseRecordView caseRecord = this.caseRecord;

    // Example: after setCaseRecord(view) the flags are 0x1, and 0x1 & 0x3 = 1, so all four
    // listeners are recomputed; with flags 0 the views are left untouched.
    if ((__dataBindingDirtyFlags & 0x3L) != 0) {

        // With a null CaseRecordView every listener stays null, and the assignments below remove
        // all four handlers.
        if (caseRecord != null) {
            // read caseRecord::onCancelClick
            cancelClickListener = (((caseRecordOnCancelClickAndroidViewViewOnClickListener == null) ? (caseRecordOnCancelClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : caseRecordOnCancelClickAndroidViewViewOnClickListener).setValue(caseRecord));
        }
        if (caseRecord != null) {
            // read caseRecord::onFinishClick
            finishClickListener = (((caseRecordOnFinishClickAndroidViewViewOnClickListener == null) ? (caseRecordOnFinishClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : caseRecordOnFinishClickAndroidViewViewOnClickListener).setValue(caseRecord));
        }
        if (caseRecord != null) {
            // read caseRecord::onPauseClick
            pauseClickListener = (((caseRecordOnPauseClickAndroidViewViewOnClickListener == null) ? (caseRecordOnPauseClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : caseRecordOnPauseClickAndroidViewViewOnClickListener).setValue(caseRecord));
        }
        if (caseRecord != null) {
            // read caseRecord::onResumeClick
            resumeClickListener = (((caseRecordOnResumeClickAndroidViewViewOnClickListener == null) ? (caseRecordOnResumeClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : caseRecordOnResumeClickAndroidViewViewOnClickListener).setValue(caseRecord));
        }
    }
    if ((__dataBindingDirtyFlags & 0x3L) != 0) {

        // All four use the same local caseRecord, so after each pass they all point at one
        // CaseRecordView or are all cleared.
        this.recordIcon.setOnClickListener(finishClickListener);
        this.actionIcon.setOnClickListener(cancelClickListener);
        this.leftButton.setOnClickListener(resumeClickListener);
        this.rightButton.setOnClickListener(pauseClickListener);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assignment drops a pending 0x1 bit, which is harmless because the mask 0x3 treats both
      // bits alike.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
      public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 13 is accepted; other ids return false, and a value of another type fails the
        // cast.
        if (13 == variableId) {
            setCaseRecord((com.evvalia.doctor.widgets.CaseRecordView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

  @Override
  public void setCaseRecord(@Nullable CaseRecordView caseRecord) {
    this.caseRecord = caseRecord;
    synchronized(this) {
      // ORing keeps a pending full rebind; for example, 0x2 becomes 0x3.
      dirtyFlags |= 0x1L;
    }
    // Observers of id 13 are told first; the listeners are only reattached when the requested
    // rebind runs.
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
        return false;
    }
  }
  public static class OnClickListenerImpl3 implements View.OnClickListener{
    private CaseRecordView value;

    public OnClickListenerImpl3 setValue(CaseRecordView value) {
      this.value = value;
            // A null target returns null, so the view is left without a listener rather than with
            // one that would dereference null.
            return value == null ? null : this;
          }
    @Override
    public void onClick(View view) {
      // Reached only after setValue with a non-null view, so value is set when a click arrives.
      this.value.onResumeClick(view); 
            }
  }
  public static class OnClickListenerImpl2 implements View.OnClickListener{
    private CaseRecordView value;

    public OnClickListenerImpl2 setValue(CaseRecordView value) {
      this.value = value;
            return value == null ? null : this;
          }
    @Override
    public void onClick(View view) {
      this.value.onPauseClick(view); 
            }
  }
  public static class OnClickListenerImpl1 implements View.OnClickListener{
    private CaseRecordView value;

    public OnClickListenerImpl1 setValue(CaseRecordView value) {
      this.value = value;
            return value == null ? null : this;
          }
    @Override
    public void onClick(View view) {
      this.value.onFinishClick(view); 
            }
  }
  public static class OnClickListenerImpl implements View.OnClickListener{
    private CaseRecordView value;

    public OnClickListenerImpl setValue(CaseRecordView value) {
      this.value = value;
            return value == null ? null : this;
          }
    @Override
    public void onClick(View view) {
      // Cancel, finish, pause and resume each have their own listener class, so all four handlers
      // can be held at once.
      this.value.onCancelClick(view); 
            }
  }
}
