/*
 * Finds five views in the password layout and connects the checkbox and the submit button to the
 * activity's onClick. setActivity sets a dirty bit and requests a rebind. executeBindings then
 * installs one shared listener that forwards clicks to the activity, or clears both listeners when
 * the activity is null.
 */
package com.evvalia.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvalia.doctor.R;

public class ActivityChangeAccountPasswordBindingImpl extends ActivityChangeAccountPasswordBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // This layout has no includes. The password field, error text and action bar are found by id
    // only, while indices 0 to 2 are views that the layout binds.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.view_action_bar, 3);
    sViewsWithIds.put(R.id.et_password, 4);
    sViewsWithIds.put(R.id.tv_error_hint, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  @Nullable
  private OnClickListenerImpl mAndroidViewViewOnClickListener;

  public ActivityChangeAccountPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityChangeAccountPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are observed, so onFieldChange has no case to handle.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[1]
        , (android.widget.EditText) bindings[4]
        , (com.coorchice.library.SuperTextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (com.evvalia.doctor.widgets.EvvaliaActionBar) bindings[3]
        );
    this.checkBox.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.submit.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 alone is enough to force the next executeBindings through its listener block,
        // because that block tests the mask 0x3.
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
      setActivity((com.evvalia.doctor.pages.workbench.page.ChangeAccountPasswordActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.evvalia.doctor.pages.workbench.page.ChangeAccountPasswordActivity Activity) {
    this.activity = Activity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.evvalia.doctor.pages.workbench.page.ChangeAccountPasswordActivity activity = this.activity;
    android.view.View.OnClickListener activityOnClickAndroidViewViewOnClickListener = null;

    // This block runs when the activity changed (0x1) or after a full invalidate (0x2). For
    // example, setActivity(null) sets 0x1. The null check skips creating a listener, and both
    // views get a null listener, which removes their click handling.
    if ((dirtyFlags & 0x3L) != 0) {
        // The listener object is created once and kept in mAndroidViewViewOnClickListener. Later
        // rebinds only retarget it with setValue, so both views share a single instance.
        if (activity != null) {
            // read activity::onClick
            activityOnClickAndroidViewViewOnClickListener = (((mAndroidViewViewOnClickListener == null) ? (mAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAndroidViewViewOnClickListener).setValue(activity));
        }
        this.checkBox.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
        this.submit.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
    }
  }
    /**
     * Forwards every click to the stored activity's onClick, passing the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evvalia.doctor.pages.workbench.page.ChangeAccountPasswordActivity value;
        public OnClickListenerImpl setValue(com.evvalia.doctor.pages.workbench.page.ChangeAccountPasswordActivity value) {
            this.value = value;
            // Returning null for a null value lets the caller clear the listener instead of
            // installing one that has no target.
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
