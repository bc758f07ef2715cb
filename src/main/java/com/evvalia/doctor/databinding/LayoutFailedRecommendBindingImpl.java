/*
 * Maps layout_failed_recommend into two slots: the root FrameLayout and a SuperTextView child.
 * setActivity and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then
 * snapshots and clears those bits, and when either was set it attaches a cached listener to the
 * SuperTextView that forwards clicks to onFiledRecommendClick on the current activity, or clears
 * the listener when the activity is null.
 */
package com.evvalia.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutFailedRecommendBindingImpl extends LayoutFailedRecommendBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No views are looked up by id; both slots come from the layout's bound views, so mapBindings
    // gets null here.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final com.coorchice.library.SuperTextView mboundView1;
  // cached click listener
  private com.evvalia.doctor.databinding.LayoutFailedRecommendBindingImpl.OnClickListenerImpl mActivityFiledRecommendClickAndroi;

  public LayoutFailedRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 slots: the root frame at 0 and the SuperTextView at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LayoutFailedRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: nothing observable is watched, so onFieldChange returns false.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        );
    this.recommendFrame.setTag(null);
    this.mboundView1 = (com.coorchice.library.SuperTextView) bindings[1];
    // Clears the marker tag used to find this view during mapping.
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Schedules the first rebind; the text view has no listener until it runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit; executeBindings reacts to it and 0x1 alike through the 0x3
        // mask.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 1 is accepted; other ids return false, and a value of the wrong type fails the cast.
    if (1 == variableId) {
      setActivity((com.evvalia.doctor.pages.mine.page.CaseContributionDetailActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.evvalia.doctor.pages.mine.page.CaseContributionDetailActivity Activity) {
    this.activity = Activity;
    synchronized(this) {
      // Marks the activity as changed and defers listener wiring to executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshotting and clearing under the lock lets a setActivity during this pass set new bits
      // for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.evvalia.doctor.pages.mine.page.CaseContributionDetailActivity activity = this.activity;
    com.evvalia.doctor.databinding.LayoutFailedRecommendBindingImpl.OnClickListenerImpl activityFiledRecommendClickAndroi = null;

    // Example: the constructor leaves 0x2, setActivity adds 0x1 to give 0x3; either value passes
    // the mask and builds the listener.
    if ((dirtyFlags & 0x3L) != 0) {
                if (activity != null) {
                    // The listener is created once, cached, and re-pointed through setValue on
                    // later rebinds.
                    activityFiledRecommendClickAndroi = ((mActivityFiledRecommendClickAndroi == null) ? (mActivityFiledRecommendClickAndroi = new com.evvalia.doctor.databinding.LayoutFailedRecommendBindingImpl.OnClickListenerImpl()) : mActivityFiledRecommendClickAndroi).setValue(activity);
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // With a null activity the local stays null, so the listener is removed.
        this.mboundView1.setOnClickListener(activityFiledRecommendClickAndroi);
    }
  }
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evvalia.doctor.pages.mine.page.CaseContributionDetailActivity value;
        public OnClickListenerImpl setValue(com.evvalia.doctor.pages.mine.page.CaseContributionDetailActivity value) {
            this.value = value;
            // Returns null for a null value so the caller's setOnClickListener clears the
            // listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached only after setValue got a non-null activity.
            value.onFiledRecommendClick(arg0); 
        }
    }
  // dirty flags: 0x1 activity changed, 0x2 full rebind requested
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
