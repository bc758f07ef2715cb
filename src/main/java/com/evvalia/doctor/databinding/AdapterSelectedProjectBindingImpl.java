/*
 * Binds one DataBean's label name into the tagView text view, which sits inside a FrameLayout
 * root. setDataBean stores the bean, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2 instead. When the rebind runs, executeBindings takes and clears the flags under the
 * instance lock. It then writes the label name whenever either bit is set, and a null bean leaves
 * the text null.
 */
package com.evvalia.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterSelectedProjectBindingImpl extends AdapterSelectedProjectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AdapterSelectedProjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array: slot 0 is the FrameLayout root and slot 1 is the
        // SuperTextView handed to the superclass as tagView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterSelectedProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind writes tagView even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone is enough to pass the 0x3 test in
                // executeBindings.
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
        // 3 is the variable id of the bound data bean
        if (3 == variableId) {
            setDataBean((com.evvalia.api.bean.doctor.steward.ProjectTag2Bean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        @Override
        public void setDataBean(@Nullable com.evvalia.api.bean.doctor.steward.ProjectTag2Bean.DataBean DataBean) {
            this.mDataBean = DataBean;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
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
            // Clearing inside the lock means a setDataBean call racing with this pass sets bit 0x1
            // again and schedules another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        com.evvalia.api.bean.doctor.steward.ProjectTag2Bean.DataBean dataBean = mDataBean;
        java.lang.String dataBeanLabelName = null;

        // Either bit triggers the read; for example, flags of 0x2 after invalidateAll give 0x2 &
        // 0x3 = 0x2, so the text is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

                if (dataBean != null) {
                    // read dataBean.labelName
                    dataBeanLabelName = dataBean.getLabelName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagView, dataBeanLabelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataBean
        flag 1 (0x2L): null
    flag mapping end*/
}
