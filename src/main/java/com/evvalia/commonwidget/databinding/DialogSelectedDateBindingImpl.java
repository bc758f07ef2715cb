/*
 * Wires the date dialog's buttons. The confirm text calls onConfirm on the bound
 * SelectedDateDialog, and the cancel text calls dismiss on it. setDialog and invalidateAll set
 * dirty bits and request a rebind. executeBindings then installs the confirm listener whenever
 * either bit is set, and the cancel listener only on a full rebind. The cancel path goes through
 * _internalCallbackOnClick, which reads mDialog at click time, so it needs no rebind when the
 * dialog changes.
 */
package com.evvalia.commonwidget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvalia.commonwidget.BR;
import com.evvalia.commonwidget.R;
import com.evvalia.commonwidget.dailog.BaseBindingDialog;
import com.evvalia.commonwidget.dailog.SelectedDateDialog;
import com.evvalia.commonwidget.generated.callback.OnClickListener;

public class DialogSelectedDateBindingImpl extends DialogSelectedDateBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The title and the picker carry no expressions, so they are found by id in slots 3 and 4.
    // Root, cancel and confirm take slots 0 to 2 from their tags.
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.dp_date, 4);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final TextView cancelText;

  @NonNull
  private final TextView confirmText;

  // variables
    @Nullable
    private final View.OnClickListener cancelClickListener;
  // listeners
    private OnClickListenerImpl mDialogOnConfirmAndroidViewViewOnClickListener;

    public DialogSelectedDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of slots: root, cancel, confirm, title and date picker.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogSelectedDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DatePicker) bindings[4]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelText = (TextView) bindings[1];
        this.cancelText.setTag(null);
        this.confirmText = (TextView) bindings[2];
        this.confirmText.setTag(null);
        setRootTag(root);
        // listeners
        cancelClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit replaces the all-ones starting value.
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
        // Returns false for any id other than BR.dialog.
        if (BR.dialog == variableId) {
            setDialog((SelectedDateDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable SelectedDateDialog dialog) {
        this.mDialog = dialog;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 bit, so the next pass still resets the cancel listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectedDateDialog dialog = mDialog;
        View.OnClickListener dialogOnConfirmListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (dialog != null) {
                    // read dialog::onConfirm
                    dialogOnConfirmListener = (((mDialogOnConfirmAndroidViewViewOnClickListener == null) ? (mDialogOnConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDialogOnConfirmAndroidViewViewOnClickListener).setValue(dialog));
                }
        }
        // Only a full rebind (0x2) sets the cancel listener. A dialog change alone (0x1) leaves it
        // in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelText.setOnClickListener(cancelClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null dialog leaves the listener null here, which removes the confirm click
            // handler.
            this.confirmText.setOnClickListener(dialogOnConfirmListener);
        }
    }
    /**
     * Forwards a click to onConfirm of the dialog held in value, passing the clicked view.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private SelectedDateDialog value;
        public OnClickListenerImpl setValue(SelectedDateDialog value) {
            this.value = value;
            // Returns null for a null dialog, so the listener is only installed when a dialog is
            // present.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            value.onConfirm(view); 
        }
    }
    // click on the cancel text dismisses the dialog
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // The dialog is read at click time, so whichever dialog is set then is the one dismissed.
        // sourceId is not checked, because in this binding only the cancel listener is created
        // with it. With no dialog set, the click does nothing.
        BaseBindingDialog dialog = mDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never reports a change.
        return false;
    }

    // dirty flags: 0x1 dialog changed, 0x2 full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
