/*
 * Wires the province, city and district dialog layout to a SelectedProvinceCityDistrictDialog.
 * mapBindings collects the views into six slots, and the constructor hands the three wheels to the
 * base binding. setDialog sets a dirty flag and requests a rebind. executeBindings reads and
 * clears the flags under the lock; when either flag is set it attaches reused click listeners that
 * forward to the dialog, or removes them when the dialog is null.
 */
package com.evvalia.commonwidget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvalia.commonwidget.BR;
import com.evvalia.commonwidget.R;
import com.evvalia.commonwidget.dailog.SelectedProvinceCityDistrictDialog;
import com.evvalia.commonwidget.wheelview.WheelView;

/**
 * Binding of dialog_selected_province_city_district: the cancel text (tag binding_1) calls
 * dialog.onCancelClicked and the confirm text (tag binding_2) calls dialog.onConfirmClicked; the
 * three wheels are found by id.
 */
public class DialogSelectedProvinceCityDistrictBindingImpl extends DialogSelectedProvinceCityDistrictBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 5 are found by view id; slots 0 to 2 are the root and the two tagged texts.
    sViewsWithIds.put(R.id.province_wheel, 3);
    sViewsWithIds.put(R.id.city_wheel, 4);
    sViewsWithIds.put(R.id.district_wheel, 5);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  // listeners
  private OnClickListenerImpl mDialogOnCancelClickedAndroidViewViewOnClickListener;

  private OnClickListenerImpl1 mDialogOnConfirmClickedAndroidViewViewOnClickListener;

  public DialogSelectedProvinceCityDistrictBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: root, cancel, confirm and the province, city and district wheels.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogSelectedProvinceCityDistrictBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields: nothing the layout reads is watched for changes.
    super(bindingComponent, root, 0
        , (WheelView) bindings[3]
        , (WheelView) bindings[4]
        , (WheelView) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The tags mapBindings used are cleared once the views are found.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, which attaches whatever dialog is set by then.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing, since a full rebind covers any pending dialog change.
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
    // Only the dialog variable is known, and any other id returns false; a value of another type
    // fails the cast with a ClassCastException.
    if (BR.dialog == variableId) {
      setDialog((SelectedProvinceCityDistrictDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDialog(@Nullable SelectedProvinceCityDistrictDialog dialog) {
    this.mDialog = dialog;
    synchronized(this) {
      // Set under the lock because executeBindings reads and clears the flags there.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.dialog);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no field change ever calls for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears in one step; changes made during this pass set fresh flags for the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SelectedProvinceCityDistrictDialog dialog = mDialog;
    View.OnClickListener dialogOnCancelClickedListener = null;
    View.OnClickListener dialogOnConfirmClickedListener = null;

    // The 0x3 mask matches either flag.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null dialog leaves both listeners null, which removes the clicks from the two texts.
      if (dialog != null) {
        // read dialog::onCancelClicked
        dialogOnCancelClickedListener = (((mDialogOnCancelClickedAndroidViewViewOnClickListener == null) ? (mDialogOnCancelClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDialogOnCancelClickedAndroidViewViewOnClickListener).setValue(dialog));
        // read dialog::onConfirmClicked
        dialogOnConfirmClickedListener = (((mDialogOnConfirmClickedAndroidViewViewOnClickListener == null) ? (mDialogOnConfirmClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mDialogOnConfirmClickedAndroidViewViewOnClickListener).setValue(dialog));
      }
      this.mboundView1.setOnClickListener(dialogOnCancelClickedListener);
      this.mboundView2.setOnClickListener(dialogOnConfirmClickedListener);
    }
  }

  /**
   * Each listener object is made once and pointed at the current dialog by setValue, so rebinds
   * reuse it.
   */
  public static class OnClickListenerImpl implements View.OnClickListener {
    private SelectedProvinceCityDistrictDialog value;

    public OnClickListenerImpl setValue(SelectedProvinceCityDistrictDialog value) {
      this.value = value;
      // Returns null for a null dialog, so the view gets no listener at all.
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      // Passes the clicked view on to the dialog.
      this.value.onCancelClicked(arg0);
    }
  }

  public static class OnClickListenerImpl1 implements View.OnClickListener {
    private SelectedProvinceCityDistrictDialog value;

    public OnClickListenerImpl1 setValue(SelectedProvinceCityDistrictDialog value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.value.onConfirmClicked(arg0);
    }
  }

  // dirty flags: 0x1 dialog changed, 0x2 full rebind requested
  private long mDirtyFlags = 0xffffffffffffffffL;
}
