/*
 * Maps the name, action and count views to slots 1 to 3 of a four-slot array, with the root in
 * slot 0, and passes them to the base type in that order. The data variable is accepted by id or
 * through setData but is only stored, and executeBindings merely clears the dirty bits.
 */
package com.evvalia.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvalia.doctor.R;

/**
 * Binds one row of a fan's portrait records. The row's texts and colours are set by
 * ManageFansPortraitAdapter; no expression of the layout reads data.
 */
public class AdapterPortraitFansManagerBindingImpl extends AdapterPortraitFansManagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name_view, 1);
        sViewsWithIds.put(R.id.action_view, 2);
        sViewsWithIds.put(R.id.count_view, 3);
    }

    public AdapterPortraitFansManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, and 1 to 3 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AdapterPortraitFansManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks everything. With no bound expressions, the pass it triggers only resets
            // the bits.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the bits.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 3 is the generated id of the data variable.
        if (3 == variableId) {
            // An object of another type fails this cast with ClassCastException; null passes.
            setData((com.evvalia.api.bean.doctor.workbench.PortraitListBean.DataBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable com.evvalia.api.bean.doctor.workbench.PortraitListBean.DataBean Data) {
        // Only stored for getData. No bit is set and no rebind is requested, so the views are not
        // touched.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to apply; clearing the bits is enough for hasPendingBindings to report
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
