/*
 * Fills the enter-password binding from a seven-slot array and keeps its three clickable views
 * wired to the current activity. setActivity stores the activity, marks it dirty and requests a
 * rebind. executeBindings then takes and clears the flags and, if either bit was set, gives
 * checkBox, the forgot-password text and superTextView one shared listener that forwards to the
 * activity, or null when there is none. The listener object is created once and reused on later
 * rebinds.
 */
package com.evvalia.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvalia.doctor.R;

/**
 * Implementation for activity_enter_password. Bit 0x1 is the activity and 0x2 a full refresh.
 */
public class ActivityEnterPasswordBindingImpl extends ActivityEnterPasswordBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 3 (checkBox, superTextView, the forgot-password text) carry the click bindings.
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 4 to 6 are views found by id; the action bar in slot 4 is mapped but kept in no field.
    sViewsWithIds.put(R.id.view_action_bar, 4);
    sViewsWithIds.put(R.id.et_password, 5);
    sViewsWithIds.put(R.id.tv_error_hint, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView3;
  // variables
  @Nullable
  private OnClickListenerImpl mAndroidViewViewOnClickListener;

  public ActivityEnterPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven is the slot count, indexes 0 to 6, with the tagged root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityEnterPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[1]
        , (android.widget.EditText) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (com.coorchice.library.SuperTextView) bindings[2]
        );
    this.checkBox.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.superTextView.setTag(null);
    setRootTag(root);
    // Setting the refresh bit means the first executeBindings applies listeners even before
    // setActivity; with no activity yet, that pass installs null listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so the starting all-ones value becomes exactly 0x2.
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
    // variable id 1 is the activity
    if (1 == variableId) {
      setActivity((com.evvalia.doctor.pages.mine.page.EnterPasswordActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.evvalia.doctor.pages.mine.page.EnterPasswordActivity Activity) {
    this.activity = Activity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 1 is the activity variable's id, the same one setVariable accepts.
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
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags under one lock means a setActivity that lands after this
      // block keeps its bit for the next pass instead of losing it.
      mDirtyFlags = 0;
    }
    com.evvalia.doctor.pages.mine.page.EnterPasswordActivity activity = this.activity;
    android.view.View.OnClickListener activityOnClickAndroidViewViewOnClickListener = null;

    // After the constructor and then a setActivity the flags are 0x3, so the listeners are set; a
    // pass with flags 0 leaves them untouched.
    if ((dirtyFlags & 0x3L) != 0) {
        if (activity != null) {
            // read activity::onClick
            activityOnClickAndroidViewViewOnClickListener = (((mAndroidViewViewOnClickListener == null) ? (mAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAndroidViewViewOnClickListener).setValue(activity));
        }
        // All three views share one listener object, so the activity's onClick has to tell them
        // apart by the view it receives.
        this.checkBox.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
        this.mboundView3.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
        this.superTextView.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
    }
  }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evvalia.doctor.pages.mine.page.EnterPasswordActivity value;
        public OnClickListenerImpl setValue(com.evvalia.doctor.pages.mine.page.EnterPasswordActivity value) {
            this.value = value;
            // Returning null for a null activity makes executeBindings clear the listeners rather
            // than attach one that would call onClick on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view); 
        }
    }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): activity
      flag 1 (0x2L): null
    flag mapping end*/
}
