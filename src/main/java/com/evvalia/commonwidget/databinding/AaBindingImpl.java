/*
 * Concrete binding for the aa layout, whose only mapped view is the root FrameLayout. The two
 * variable setters only store their values, with no dirty flag and no change notification, so
 * executeBindings has nothing to push to the views and only clears the flags. invalidateAll sets a
 * flag and requests a rebind, and hasPendingBindings reports true until that rebind runs.
 */
package com.evvalia.commonwidget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvalia.commonwidget.BR;
import com.evvalia.commonwidget.dailog.BaseBindingDialog;
import com.evvalia.commonwidget.dailog.BaseBindingPopupWindow;

public class AaBindingImpl extends AaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final FrameLayout rootLayout;
  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public AaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses one binding slot, index 0, which holds the root; there are no included layouts and no
    // id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private AaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidation flag, and it replaces the all-ones starting value of the
        // field.
        mDirtyFlags = 0x4L;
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
    // Dispatches on the BR variable id. An unknown id returns false, so the caller can tell that
    // the variable does not belong to this layout.
    if (BR.popupWindow == variableId) {
      setPopupWindow((BaseBindingPopupWindow) variable);
    }
    else if (BR.dialog == variableId) {
      setDialog((BaseBindingDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPopupWindow(@Nullable BaseBindingPopupWindow PopupWindow) {
    this.mPopupWindow = PopupWindow;
  }

  @Override
  public void setDialog(@Nullable BaseBindingDialog Dialog) {
    this.mDialog = Dialog;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
