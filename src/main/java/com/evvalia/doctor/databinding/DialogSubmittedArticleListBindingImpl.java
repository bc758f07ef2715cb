/*
 * Binds a dialog layout with a LinearLayout root and one SuperTextView, and turns taps on that
 * text view into dismissing the bound dialog. The host passes the dialog through setDialog, or
 * through setVariable with id 6. The constructor's invalidateAll sets the static flag, so the
 * first executeBindings attaches the single click callback. Taps arrive in
 * _internalCallbackOnClick, which reads the dialog current at tap time, so replacing the dialog
 * later needs no rebind.
 */
package com.evvalia.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogSubmittedArticleListBindingImpl extends DialogSubmittedArticleListBinding implements com.evvalia.doctor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView1;
    /**
     * Created once in the constructor with source id 1 and this binding as its listener; every tap
     * on the text view ends in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public DialogSubmittedArticleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Both lookup maps are null, so mapBindings fills its two slots only from views tagged in
        // the layout: slot 0 is the root and slot 1 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogSubmittedArticleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.coorchice.library.SuperTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.evvalia.doctor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, leaving only 0x2, the static pass. The dialog flag
                // 0x1 is not needed because executeBindings never reads the dialog.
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
        // Id 6 is the only variable this layout accepts; any other id leaves the binding unchanged
        // and returns false.
        if (6 == variableId) {
            setDialog((com.evvalia.commonwidget.dailog.BaseBindingDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setDialog(@Nullable com.evvalia.commonwidget.dailog.BaseBindingDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Sets 0x1 and requests a rebind, although executeBindings acts only on 0x2. The new
            // dialog still takes effect because the click handler reads mDialog at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter running during the pass
            // sets fresh flags for the next pass and none are lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only after invalidateAll. For example, after setDialog alone, 0x1 & 0x2 is 0,
            // so the listener is not attached again.
            this.mboundView1.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.evvalia.commonwidget.dailog.BaseBindingDialog dialog = mDialog;
        // sourceId is ignored because mCallback9 is the only callback. mDialog was copied to a
        // local, so a setDialog(null) between the check and dismiss cannot dereference null. With
        // no dialog bound, a tap does nothing.
        boolean dialogJavaLangObjectNull = false;
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {
            dialog.dismiss();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
