/*
 * Concrete binding for the my-fans layout that routes clicks on the search text view to the bound
 * activity's onSearchClick. Its constructor maps the tree into a four-slot array. Slot 0 holds the
 * root LinearLayout and slot 1 the search TextView, while slots 2 and 3 hold the radio group and
 * pager found through sViewsWithIds. setActivity and invalidateAll mark mDirtyFlags under the
 * instance lock and request a rebind. executeBindings copies and clears the flags, then installs
 * the cached listener for a non-null activity or clears it for a null one.
 */
package com.evvalia.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvalia.doctor.R;

public class ActivityMyFansBindingImpl extends ActivityMyFansBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Links view ids to array slots 2 and 3; these indices must agree with the casts in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mrg_group, 2);
        sViewsWithIds.put(R.id.vp_pager, 3);
    }
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.TextView tvSearch;
    /**
     * A single listener instance, built on first use and retargeted on later binds.
     */
    private OnClickListenerImpl mActivityOnSearchClickAndroidViewViewOnClickListener;

    public ActivityMyFansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array length: two slots for the root and the search view, and two for
        // the id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMyFansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evvalia.commonwidget.MyRadioGroup) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvSearch = (android.widget.TextView) bindings[1];
        // Clears the tag that marked this view for binding lookup.
        this.tvSearch.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings pass sets the search listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 alone, so a pending bit 0 is dropped; that is fine because either bit
                // triggers the same work.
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
        // 1 is the id of the bound activity variable
        if (1 == variableId) {
            setActivity((com.evvalia.doctor.pages.workbench.page.MyFansActivity) variable);
        }
        else {
            variableSet = false;
        }
            // Any id other than 1 is rejected with false.
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.evvalia.doctor.pages.workbench.page.MyFansActivity Activity) {
        // Written before the dirty bit is set, so the scheduled pass reads this value.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 1 are notified before the views change.
        notifyPropertyChanged(1);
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
            // Clearing inside the lock means a setActivity call made during this pass sets fresh
            // bits and triggers another pass.
            mDirtyFlags = 0;
        }
        com.evvalia.doctor.pages.workbench.page.MyFansActivity activity = mActivity;
        android.view.View.OnClickListener activityOnSearchClickAndroidViewViewOnClickListener = null;

        // 0x3 tests both bits. For example, flags of 0x2 after construction give 0x2 & 0x3 = 2,
        // which is non-zero, so the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
                // For a null activity the listener stays null, and the search view ends up with no
                // click handler.
                if (activity != null) {
                    // read activity::onSearchClick
                    activityOnSearchClickAndroidViewViewOnClickListener = (((mActivityOnSearchClickAndroidViewViewOnClickListener == null) ? (mActivityOnSearchClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnSearchClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvSearch.setOnClickListener(activityOnSearchClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evvalia.doctor.pages.workbench.page.MyFansActivity value;
        public OnClickListenerImpl setValue(com.evvalia.doctor.pages.workbench.page.MyFansActivity value) {
            this.value = value;
            // Returns null for a null target, so the call site can pass the result straight on.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the activity's search handler.
            this.value.onSearchClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
