/*
 * Binds the scroll-tip dialog layout so that a tap on its close view dismisses the dialog. The
 * close listener is one callback object, made in the constructor and installed only on the
 * invalidate-all pass. At click time it calls back into _internalCallbackOnClick, which reads the
 * current dialog field. Because the dialog is read when the click happens, replacing it later
 * changes what a click dismisses without reinstalling the listener.
 */
package com.evvalia.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvalia.doctor.R;

public class DialogScrollTipBindingImpl extends DialogScrollTipBinding implements com.evvalia.doctor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tv_title has an id but no binding expression, so it takes slot 2, after the root (0) and
        // the close view (1).
        sViewsWithIds.put(R.id.tv_title, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.coorchice.library.SuperTextView stvClose;
    // click callback that dismisses the dialog
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DialogScrollTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogScrollTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stvClose = (com.coorchice.library.SuperTextView) bindings[1];
        this.stvClose.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.evvalia.doctor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit 0x4 is the only bit that installs the close listener, and
                // the constructor's call sets it, so the listener is installed on the first pass.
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
        // Id 3 selects the doctor-detail bean and id 6 the dialog; any other id returns false.
        if (3 == variableId) {
            setDoctorDetail((com.evvalia.api.bean.common.DoctorDetailBean.DataBean) variable);
        }
        else if (6 == variableId) {
            setDialog((com.evvalia.doctor.widgets.dialog.ScrollTipDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDoctorDetail(@Nullable com.evvalia.api.bean.common.DoctorDetailBean.DataBean DoctorDetail) {
        // Only stores the value: there is no dirty bit, no notifyPropertyChanged and no rebind,
        // since executeBindings reads nothing from the bean.
        this.doctorDetail = DoctorDetail;
    }
    @Override
    public void setDialog(@Nullable com.evvalia.doctor.widgets.dialog.ScrollTipDialog Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            // Sets bit 0x2, but executeBindings acts only on 0x4. The new dialog still takes
            // effect because the click callback reads this.dialog when it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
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
            mDirtyFlags = 0;
        }
        // Only the invalidate-all pass installs the listener; later passes started by setDialog
        // find 0x2 & 0x4 = 0 and leave it in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.stvClose.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialog
        com.evvalia.doctor.widgets.dialog.ScrollTipDialog dialog = this.dialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;



        // The null check makes a click that arrives before setDialog, or after setDialog(null), do
        // nothing. sourceId is not checked because mCallback1 is the only callback here.
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {


            dialog.dismiss();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): doctorDetail
        flag 1 (0x2L): dialog
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
