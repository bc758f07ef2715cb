/*
 * Holds the root FrameLayout of the view_activity_initing layout and a single dirty flag. There
 * are no variables or listeners, so a binding pass only clears the flag. invalidateAll sets the
 * flag and requests a rebind, and hasPendingBindings reports true until executeBindings runs.
 */
package com.evvalia.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewActivityInitingBindingImpl extends ViewActivityInitingBinding  {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;


  @NonNull
  private final FrameLayout rootLayout;
  /**
   * Starts at -1, so hasPendingBindings reports true until the first pass.
   */
  private long dirtyFlags = -1L;

  public ViewActivityInitingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A single slot holds the root view, the only view mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ViewActivityInitingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings)  {
    super(bindingComponent, root, 0);
    this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
        // Nothing is bound, so the pass only marks the binding as clean.
        dirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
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
        // Returns true for any id without storing the value, since this layout declares no
        // variables.
        return true;
    }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so every call reports no change.
    switch (localFieldId) {
        default:
        return false;
    }
  }
}
