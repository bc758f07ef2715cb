/*
 * Concrete binding for the add-to-case-library layout that wires the add button's click to the
 * activity's onAddCaseLibraryClick. setActivity sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the bits, and when the activity bit or the constructor's
 * invalidate bit 0x2 is set, it installs a reused listener pointed at the activity, or null when
 * there is no activity.
 */
package com.evvalia.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.coorchice.library.SuperTextView;
import com.evvalia.doctor.pages.mine.page.CaseContributionDetailActivity;

public class LayoutAddMyCaseLibraryBindingImpl extends LayoutAddMyCaseLibraryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No included layouts and no views looked up by id, so both views are found without id
        // entries.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final SuperTextView addButton;
    // listeners
    private OnClickListenerImpl mActivityAddCaseLibraryOnClickAndroidViewViewOnClickListener;

    public LayoutAddMyCaseLibraryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 2 slots: 0 is the root FrameLayout handed to the superclass and 1 is
        // the add button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LayoutAddMyCaseLibraryBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            );
        // frameLayout was assigned by the superclass constructor just before this line.
        this.frameLayout.setTag(null);
        this.addButton = (SuperTextView) bindings[1];
        this.addButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which lies in the 0x3 mask, so the listener
                // is set on the first pass.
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
        // Only id 1 is accepted, the same id setActivity passes to notifyPropertyChanged. Any
        // other id returns false.
        if (1 == variableId) {
            setActivity((CaseContributionDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable CaseContributionDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // The bit is set under the lock that executeBindings also takes, so the change cannot
            // be cleared before it is seen.
            mDirtyFlags |= 0x1L;
        }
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
            // Takes and clears the bits together; a setActivity during binding sets a fresh bit
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CaseContributionDetailActivity activity = mActivity;
        OnClickListenerImpl activityAddCaseLibraryOnClickAndroidViewViewOnClickListener = null;

        // 0x3 means the activity bit 0x1 or the invalidate bit 0x2 is set.
        if ((dirtyFlags & 0x3L) != 0) {
            // read activity::onAddCaseLibraryClick
            if (activity != null) {
                // Created once and reused; setValue repoints it at the current activity.
                if (mActivityAddCaseLibraryOnClickAndroidViewViewOnClickListener == null) {
                    mActivityAddCaseLibraryOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                activityAddCaseLibraryOnClickAndroidViewViewOnClickListener = mActivityAddCaseLibraryOnClickAndroidViewViewOnClickListener.setValue(activity);
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null activity the local listener stays null, which clears any earlier click
            // handler.
            this.addButton.setOnClickListener(activityAddCaseLibraryOnClickAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CaseContributionDetailActivity value;
        public OnClickListenerImpl setValue(CaseContributionDetailActivity value) {
            this.value = value;
            // A null activity yields null, so no listener is installed for it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity last passed to setValue.
            this.value.onAddCaseLibraryClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
