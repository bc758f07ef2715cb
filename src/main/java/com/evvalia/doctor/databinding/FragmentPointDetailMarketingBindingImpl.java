/*
 * Concrete binding for the marketing layout. Its constructor resolves four views in one
 * mapBindings pass, hands three to the parent and keeps slot 0 as the root. No layout expression
 * reads the fragment, so setFragment only stores it. executeBindings therefore has nothing to
 * apply beyond clearing mDirtyFlags, which invalidateAll and hasPendingBindings also read and
 * write under the object's lock.
 */
package com.evvalia.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvalia.doctor.R;

public class FragmentPointDetailMarketingBindingImpl extends FragmentPointDetailMarketingBinding {

    /**
     * No included layouts exist here, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids start at
     * 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ntv_points, 1);
        sViewsWithIds.put(R.id.fl_error, 2);
        sViewsWithIds.put(R.id.pdlv_list, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPointDetailMarketingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 must be one more than the largest slot, 3; adding a view to the map means
        // raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPointDetailMarketingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.evvalia.commonwidget.NumberTextView) bindings[1]
            , (com.evvalia.doctor.widgets.PointsDetailListView) bindings[3]
            );
        // Slot 0's plain tag is cleared, then setRootTag attaches this binding to the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2, leaving one bind pass pending even
        // though nothing is bound.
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
            // True while any dirty bit remains; executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (8 == variableId) {
            setFragment((com.evvalia.doctor.pages.workbench.page.fragments.PointsDetailMarketingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.evvalia.doctor.pages.workbench.page.fragments.PointsDetailMarketingFragment Fragment) {
        // No dirty flag is set and no rebind is requested, because no view in this layout depends
        // on the fragment.
        this.fragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing observable is tracked, so this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound by expression in this layout; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
