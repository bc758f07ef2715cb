/*
 * Binds the empty-state layout so that the empty button's clicks go to the current
 * MyFansFragment's onNavigateClick. setFragment sets bit 0x1, and a full invalidation sets 0x2.
 * executeBindings takes a snapshot and clears the bits under a lock. When either bit is set, it
 * repoints one reused listener at the fragment, or clears it for null, and installs it on the
 * button.
 */
package com.evvalia.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvalia.doctor.R;

public class FragmentMyFansEmptyBindingImpl extends FragmentMyFansEmptyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The text view is found by id at slot 2; the button at slot 1 and the root at slot 0 are
        // found through their layout tags.
        sViewsWithIds.put(R.id.tv, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mFragmentOnNavigateClickAndroidViewViewOnClickListener;

    public FragmentMyFansEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, button and text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMyFansEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the button is a bound view, so only its lookup tag is cleared; the text view came
        // from the id map.
        this.emptyButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside mask 0x3, so the first pass installs the listener even
                // before any fragment change.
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
        // 8 is the generated id of the fragment variable
        if (8 == variableId) {
            // Casts the untyped value to the fragment type the layout declares.
            setFragment((com.evvalia.doctor.pages.workbench.page.fragments.MyFansFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.evvalia.doctor.pages.workbench.page.fragments.MyFansFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Bit 0x1 also lies inside mask 0x3, so any fragment change rewires the button.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // notifyPropertyChanged(8) informs observers, and requestRebind schedules executeBindings.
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
            // Taking and clearing the bits under the setters' lock means a change made during the
            // pass stays set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.evvalia.doctor.pages.workbench.page.fragments.MyFansFragment fragment = this.fragment;
        OnClickListenerImpl fragmentOnNavigateClickAndroidViewViewOnClickListener = null;

        // For example, after the constructor the bits are 0x2, 0x2 & 0x3 is nonzero, and the
        // listener is built.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null fragment leaves the local null, so the button's listener is removed
                // below.
                if (fragment != null) {
                    // read fragment::onNavigateClick
                    fragmentOnNavigateClickAndroidViewViewOnClickListener = (((mFragmentOnNavigateClickAndroidViewViewOnClickListener == null) ? (mFragmentOnNavigateClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnNavigateClickAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Either the shared listener aimed at the current fragment, or null.
            this.emptyButton.setOnClickListener(fragmentOnNavigateClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment clicks go to; it is replaced on each pass by setValue.
         */
        private com.evvalia.doctor.pages.workbench.page.fragments.MyFansFragment value;
        public OnClickListenerImpl setValue(com.evvalia.doctor.pages.workbench.page.fragments.MyFansFragment value) {
            this.value = value;
            // Returning null for a null fragment keeps a listener that would dereference null from
            // being installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment's onNavigateClick.
            this.value.onNavigateClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
