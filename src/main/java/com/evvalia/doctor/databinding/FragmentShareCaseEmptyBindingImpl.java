/*
 * Binds the share-case empty layout to a fragment and a nullable Integer count. The count picks
 * which of two fixed messages the text view shows and whether the action button is visible. The
 * fragment supplies the button's click handler. Each setter stores its value, sets a dirty bit and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the views whose inputs changed. The constructor's invalidateAll sets bit 0x4, which
 * both masks contain, so every view is set on the first pass.
 */
package com.evvalia.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvalia.doctor.R;

public class FragmentShareCaseEmptyBindingImpl extends FragmentShareCaseEmptyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The view with id sv_share is looked up by id and goes to slot 3 of the bindings array.
        // The other three views are found without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_share, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView emptyText;
    @NonNull
    private final com.coorchice.library.SuperTextView actionButton;
    // listeners
    private OnClickListenerImpl mFragmentNavigateClickAndroidViewViewOnClickListener;

    public FragmentShareCaseEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: 0 is the root LinearLayout, 1 the text view, 2 the action
        // button and 3 the share view. These indices must match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentShareCaseEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evvalia.commonwidget.share.ShareView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to locate this view while mapping, so the tag no longer
        // refers to the layout.
        this.rootLayout.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[1];
        this.emptyText.setTag(null);
        this.actionButton = (com.coorchice.library.SuperTextView) bindings[2];
        this.actionButton.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. Until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so any pending bits are replaced by 0x4 alone. Because
                // 0x4 lies in both 0x5 and 0x6, text, visibility and listener are all refreshed.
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
        // Id 8 routes to setFragment and id 12 to setNumber, the same ids those setters pass to
        // notifyPropertyChanged. Any other id returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (8 == variableId) {
            setFragment((com.evvalia.doctor.pages.workbench.page.fragments.ShareCaseEmptyFragment) variable);
        }
        else if (12 == variableId) {
            setNumber((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.evvalia.doctor.pages.workbench.page.fragments.ShareCaseEmptyFragment Fragment) {
        // The field is written outside the lock; only the dirty bit is set inside it. The rebind
        // request then makes sure executeBindings reads the new value.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setNumber(@Nullable java.lang.Integer Number) {
        this.mNumber = Number;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A setter that runs during binding then
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvalia.doctor.pages.workbench.page.fragments.ShareCaseEmptyFragment fragment = mFragment;
        java.lang.Integer number = mNumber;
        java.lang.String emptyTextAndroidStringYYMXDfghShareViewXmlR53String = null;
        int numberIntUnboxStaticSafeUnboxNumberViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener fragmentNavigateClickAndroidViewViewOnClickListener = null;
        boolean numberIntUnboxStaticSafeUnboxNumber01 = false;

        // 0x5 means the fragment bit 0x1 or the invalidate bit 0x4 is set.
        if ((dirtyFlags & 0x5L) != 0) {
            // read fragment::onNavigateClick
            if (fragment != null) {
                // One listener object is created lazily and reused; setValue only repoints it at
                // the current fragment. With a null fragment the local listener stays null.
                if (mFragmentNavigateClickAndroidViewViewOnClickListener == null) {
                    mFragmentNavigateClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                fragmentNavigateClickAndroidViewViewOnClickListener = mFragmentNavigateClickAndroidViewViewOnClickListener.setValue(fragment);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(number) == 0
            numberIntUnboxStaticSafeUnboxNumber01 = androidx.databinding.ViewDataBinding.safeUnbox(number) == 0;
            if((dirtyFlags & 0x6L) != 0) {
                if(numberIntUnboxStaticSafeUnboxNumber01) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


            // the button is only shown when there are no followers at all
            numberIntUnboxStaticSafeUnboxNumberViewGONEViewVISIBLE = ((numberIntUnboxStaticSafeUnboxNumber01) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // The same zero test picks the message: the first string for null or 0, the second for
            // any other value, negatives included.
            emptyTextAndroidStringYYMXDfghShareViewXmlR53String = ((numberIntUnboxStaticSafeUnboxNumber01) ? ("\u9057\u61be\u2026\u60a8\u8fd8\u6ca1\u6709\u7c89\u4e1d\u54e6~") : ("\u5f53\u524d\u8fd8\u6ca1\u6709\u8ba2\u5355\u7c89\u4e1d\u54e6~"));
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 means the number bit 0x2 or the invalidate bit 0x4 is set. Text and visibility
            // always change together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, emptyTextAndroidStringYYMXDfghShareViewXmlR53String);
            this.actionButton.setVisibility(numberIntUnboxStaticSafeUnboxNumberViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null listener here removes any earlier click handler from the button.
            this.actionButton.setOnClickListener(fragmentNavigateClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evvalia.doctor.pages.workbench.page.fragments.ShareCaseEmptyFragment value;
        /**
         * Returns null for a null fragment so the caller installs no listener. Otherwise it
         * returns this same reused instance.
         */
        public OnClickListenerImpl setValue(com.evvalia.doctor.pages.workbench.page.fragments.ShareCaseEmptyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment last passed to setValue.
            this.value.onNavigateClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): number
        flag 2 (0x4L): null
        flags 3-6 (0x8L-0x40L): branches of safeUnbox(number) == 0
    flag mapping end*/
}
