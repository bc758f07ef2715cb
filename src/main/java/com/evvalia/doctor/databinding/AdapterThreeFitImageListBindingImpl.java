/*
 * Backs a layout made of a single RatioImageView that is also the root. setImage only stores the
 * ImageBean: it sets no dirty bit, sends no notification, requests no rebind, and executeBindings
 * writes nothing to the view. The dirty flags therefore matter only to hasPendingBindings, which
 * reports true until executeBindings clears them.
 */
package com.evvalia.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterThreeFitImageListBindingImpl extends AdapterThreeFitImageListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AdapterThreeFitImageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the RatioImageView root is both bindings[0] and the view handed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AdapterThreeFitImageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evvalia.commonwidget.RatioImageView) bindings[0]
            );
        this.imageView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests a rebind, and the following executeBindings clears the flag
        // again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 3 is the variable id of the bound image
        if (3 == variableId) {
            // The cast throws ClassCastException if an object that is not an ImageBean is passed
            // for id 3.
            setImage((com.evvalia.api.bean.common.ImageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        @Override
        public void setImage(@Nullable com.evvalia.api.bean.common.ImageBean Image) {
            // Only the field changes; the view keeps what it shows, and getImage returns this
            // value.
            this.image = Image;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
