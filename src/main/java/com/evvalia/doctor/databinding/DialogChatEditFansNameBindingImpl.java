/*
 * Binds a dialog layout to a dialog object. setDialog stores the object, sets a dirty bit and asks
 * for a rebind; executeBindings later wires two views' clicks to the dialog's onCancelClick and
 * onSaveClick. The bits in mDirtyFlags are the state shared between the setter and
 * executeBindings, and each access synchronizes on the binding. The constructor calls
 * invalidateAll so the first pass runs every block. The EditText and count TextView are only
 * looked up by id and handed to the base class; no expression is bound to them.
 */
package com.evvalia.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvalia.doctor.R;

public class DialogChatEditFansNameBindingImpl extends DialogChatEditFansNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have ids but no binding expression take slots 3 and 4 in the array
        // mapBindings fills, after the root and the two views with click bindings.
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.tv_count, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.coorchice.library.SuperTextView superTextView;
    // cached listeners that forward clicks to the dialog
    private DialogChatEditFansNameBindingImpl.OnClickListenerImpl mDialogOnCancelClickAndroidViewViewOnClickListener;
    private DialogChatEditFansNameBindingImpl.OnClickListenerImpl1 mDialogOnSaveClickAndroidViewViewOnClickListener;

    public DialogChatEditFansNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the cancel-click view at 1, submitView at 2, and the two
        // id-only views at 3 and 4, as the private constructor's casts show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogChatEditFansNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to find this view; setRootTag below then marks the
        // root with this binding.
        this.rootLayout.setTag(null);
        this.superTextView = (com.coorchice.library.SuperTextView) bindings[1];
        this.superTextView.setTag(null);
        this.submitView.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass runs the click-wiring block, which
        // installs null listeners until setDialog supplies a dialog.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x2 alone is enough: both blocks in
                // executeBindings test mask 0x3, which includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; sIncludes is null, so no included
            // layouts add pending state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the dialog variable; any other id returns false, telling the caller that this
        // layout has no such variable.
        if (6 == variableId) {
            setDialog((com.evvalia.doctor.widgets.dialog.ChatEditFansNameDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.evvalia.doctor.widgets.dialog.ChatEditFansNameDialog Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            // Bit 0x1 marks the dialog as changed; the OR keeps any invalidate-all bit already
            // pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the local field count passed up is 0), so no field change ever
        // calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock, so a setter that runs after this point
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DialogChatEditFansNameBindingImpl.OnClickListenerImpl dialogOnCancelClickAndroidViewViewOnClickListener = null;
        com.evvalia.doctor.widgets.dialog.ChatEditFansNameDialog dialog = this.dialog;
        DialogChatEditFansNameBindingImpl.OnClickListenerImpl1 dialogOnSaveClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 combines the dialog bit 0x1 and the invalidate-all bit 0x2. For example, after
        // setDialog alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the listeners are
        // rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null dialog both locals stay null, and the block below removes the click
                // listeners from both views. Otherwise each listener object is created once, then
                // reused, and setValue points it at the current dialog.
                if (dialog != null) {
                    // read dialog::onCancelClick
                    dialogOnCancelClickAndroidViewViewOnClickListener = (((mDialogOnCancelClickAndroidViewViewOnClickListener == null) ? (mDialogOnCancelClickAndroidViewViewOnClickListener = new DialogChatEditFansNameBindingImpl.OnClickListenerImpl()) : mDialogOnCancelClickAndroidViewViewOnClickListener).setValue(dialog));
                    // read dialog::onSaveClick
                    dialogOnSaveClickAndroidViewViewOnClickListener = (((mDialogOnSaveClickAndroidViewViewOnClickListener == null) ? (mDialogOnSaveClickAndroidViewViewOnClickListener = new DialogChatEditFansNameBindingImpl.OnClickListenerImpl1()) : mDialogOnSaveClickAndroidViewViewOnClickListener).setValue(dialog));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.superTextView.setOnClickListener(dialogOnCancelClickAndroidViewViewOnClickListener);
            this.submitView.setOnClickListener(dialogOnSaveClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evvalia.doctor.widgets.dialog.ChatEditFansNameDialog value;
        public OnClickListenerImpl setValue(com.evvalia.doctor.widgets.dialog.ChatEditFansNameDialog value) {
            this.value = value;
            // Returns null for a null dialog, so the caller installs no listener rather than one
            // that would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the dialog stored by the last
            // setValue.
            this.value.onCancelClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.evvalia.doctor.widgets.dialog.ChatEditFansNameDialog value;
        public OnClickListenerImpl1 setValue(com.evvalia.doctor.widgets.dialog.ChatEditFansNameDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSaveClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
