/*
 * Binds the order-fan-picking layout. The constructor looks up the root frame and three id-bearing
 * views into a four-slot array and passes the views to the base class. It then sets the
 * invalidate-all bit and schedules a rebind. The dirty flag word, guarded by synchronizing on
 * this, is the only binding state. Variable id 8 is routed to setFragment, and executeBindings
 * only resets the flags without writing to any view.
 */
package com.evvalia.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvalia.doctor.R;

public class FragmentChoseOrderFansBindingImpl extends FragmentChoseOrderFansBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for the id-bearing views: 1 sticky, 2 list, 3 slide; slot 0 holds the root
        // frame.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sl_sticky, 1);
        sViewsWithIds.put(R.id.rv_list, 2);
        sViewsWithIds.put(R.id.sl_slide, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentChoseOrderFansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is slot 0 plus the three mapped ids; the map and this count must grow
        // together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentChoseOrderFansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters as 2 to the list, 3 to the slide layout and 1 to the sticky
        // layout; a mismatched index causes a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.evvalia.commonwidget.slide.SlideLayout) bindings[3]
            , (com.evvalia.commonwidget.StickyLayout) bindings[1]
            );
        // The root frame is reached through its binding tag, which setTag(null) then clears.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; the constructor's call means a pass is requested
                // immediately after construction.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero word means a pass is pending; it is read under the lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8, the fragment, is accepted; other ids return false and change nothing.
        if (8 == variableId) {
            setFragment((com.evvalia.doctor.pages.workbench.page.fragments.ChoseOrderFansFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.evvalia.doctor.pages.workbench.page.fragments.ChoseOrderFansFragment Fragment) {
        // Stores the reference without setting a dirty bit or requesting a rebind.
        this.fragment = Fragment;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting under the lock makes hasPendingBindings report false until the next
            // invalidation.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the field initializer runs before the constructor body, whose
     * invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
