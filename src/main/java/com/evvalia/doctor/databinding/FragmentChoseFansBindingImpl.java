/*
 * Binds the fan-picking layout. At construction it looks up the root frame and three id-bearing
 * views into a four-slot array and passes the views to the base class. It then marks the binding
 * dirty and schedules a rebind. The dirty flag word, guarded by synchronizing on this, is the only
 * mutable binding state. setVariable routes variable id 8 to setFragment, and executeBindings only
 * clears the flags and writes no view property.
 */
package com.evvalia.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvalia.doctor.R;

public class FragmentChoseFansBindingImpl extends FragmentChoseFansBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: 1 sticky, 2 list, 3 slide; slot 0
        // is taken by the root frame.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sl_sticky, 1);
        sViewsWithIds.put(R.id.rv_list, 2);
        sViewsWithIds.put(R.id.sl_slide, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentChoseFansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers slot 0 plus the three mapped ids; adding a view means raising this
        // count and extending the map together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentChoseFansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 2 goes to the list, 3 to the slide layout,
        // 1 to the sticky layout, so a wrong index fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.evvalia.commonwidget.slide.SlideLayout) bindings[3]
            , (com.evvalia.commonwidget.StickyLayout) bindings[1]
            );
        // The root frame is found through its binding tag; setTag(null) removes that marker once
        // lookup is done.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; because the constructor calls this, a binding
                // pass is scheduled as soon as the object exists.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed; the read happens under the same lock
            // the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the fragment variable; every other id is reported as unhandled by returning
        // false, leaving nothing stored.
        if (8 == variableId) {
            setFragment((com.evvalia.doctor.pages.workbench.page.fragments.ChoseFansFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.evvalia.doctor.pages.workbench.page.fragments.ChoseFansFragment Fragment) {
        // Stores the reference only, with no dirty bit and no rebind, so setting it does not
        // trigger a binding pass.
        this.fragment = Fragment;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock makes hasPendingBindings return false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the field initializer runs before the constructor body, whose
     * invalidateAll then narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
