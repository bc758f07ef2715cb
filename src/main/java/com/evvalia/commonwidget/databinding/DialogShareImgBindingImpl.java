/*
 * Connects the dialog_share_img views to a ShareImgDialog. The constructor maps the root, the
 * close icon and the image share view into a three-slot array, stores them and calls
 * invalidateAll. The first executeBindings sees bit 0x2 and gives the close icon mCallback1.
 * setDialog only sets bit 0x1 and schedules a rebind, leaving the listener in place.
 * _internalCallbackOnClick reads mDialog at tap time and hands it the tapped view.
 */
package com.evvalia.commonwidget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvalia.commonwidget.BR;
import com.evvalia.commonwidget.R;
import com.evvalia.commonwidget.generated.callback.OnClickListener;
import com.evvalia.commonwidget.share.ShareImgDialog;
import com.evvalia.commonwidget.share.ShareImgView;

/**
 * The close icon (tag binding_1) calls dialog.onCloseClicked; the share view is found by id.
 */
public class DialogShareImgBindingImpl extends DialogShareImgBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 2 of the mapped array, passed to the super constructor as shareImgView.
    sViewsWithIds.put(R.id.share_img_view, 2);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  // listeners
  @Nullable
  private final View.OnClickListener mCallback1;

  public DialogShareImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: root at 0, close icon at 1, share view at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogShareImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ShareImgView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    // Removes the layout marker tags from the mapped views.
    this.mboundView1.setTag(null);
    // Ties this binding to the root so bind and DataBindingUtil can find it again.
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    // Called after mCallback1 is created, so the first pass has a listener to set; its source id 1
    // is the case matched on click.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the field's all-ones start value with the full-rebind bit.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.dialog == variableId) {
      setDialog((ShareImgDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDialog(@Nullable ShareImgDialog dialog) {
    this.mDialog = dialog;
    synchronized(this) {
      // Only marks a change; no view depends on bit 0x1, because the listener reads mDialog
      // itself.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.dialog);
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
      // Copy-then-clear under the lock keeps flags raised during the pass for the next one.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView1.setOnClickListener(mCallback1);
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    ShareImgDialog dialog = mDialog;
    // With no dialog set the tap is ignored; otherwise onCloseClicked receives the close icon
    // view.
    switch (sourceId) {
      case 1: {
        // close: dialog.onCloseClicked(view)
        if (dialog != null) {
          dialog.onCloseClicked(callbackArg_0);
        }
        break;
      }
    }
  }

  // dirty flags: 0x1 variable changed, 0x2 full rebind requested
  private long mDirtyFlags = 0xffffffffffffffffL;
}
