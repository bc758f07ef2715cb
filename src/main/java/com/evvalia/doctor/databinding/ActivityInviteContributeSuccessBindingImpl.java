/*
 * Wires one click listener from the success layout to the activity. setActivity stores the
 * activity, sets dirty bit 0x1, notifies property 1 and requests a rebind. executeBindings then
 * gives the layout's SuperTextView a listener that calls activity.onMsgClick. A single
 * OnClickListenerImpl is created on first need and reused, with its target replaced on each pass.
 * Flags are taken and cleared under the instance lock, so a change made while binding runs is kept
 * for the next pass.
 */
package com.evvalia.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityInviteContributeSuccessBindingImpl extends ActivityInviteContributeSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table: the two mapped slots are the root and the bound SuperTextView, which
        // mapBindings finds through its binding tag rather than an id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mActivityOnMsgClickAndroidViewViewOnClickListener;

    public ActivityInviteContributeSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root LinearLayout and 1 for the SuperTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityInviteContributeSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.coorchice.library.SuperTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets only the invalidate bit, so the first executeBindings runs even before setActivity
        // and then leaves the listener null.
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
        if (1 == variableId) {
            setActivity((com.evvalia.doctor.pages.workbench.page.InviteContributeSuccessActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.evvalia.doctor.pages.workbench.page.InviteContributeSuccessActivity Activity) {
        // Stored before the flag is set, so the pass that the flag triggers reads the new value.
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x1 marks a change to activity; combined with 0x2 it forms the 0x3 mask tested
            // in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // 1 is the same id that setVariable routes to this method.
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
            // Copying and clearing in one locked step means flags set by another thread after this
            // point cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvalia.doctor.pages.workbench.page.InviteContributeSuccessActivity activity = this.activity;
        android.view.View.OnClickListener activityOnMsgClickAndroidViewViewOnClickListener = null;

        // Runs when activity changed or everything was invalidated; for example, after
        // setActivity(a) the flags are 0x1, 0x1 & 0x3 is nonzero, and the listener targets a.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null activity the local stays null, so the view's listener is removed
                // rather than left pointing at an earlier activity.
                if (activity != null) {
                    // click listener forwarding to activity::onMsgClick
                    activityOnMsgClickAndroidViewViewOnClickListener = (((mActivityOnMsgClickAndroidViewViewOnClickListener == null) ? (mActivityOnMsgClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnMsgClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // Uses the same mask as the block above, so the listener is assigned exactly when it was
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(activityOnMsgClickAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evvalia.doctor.pages.workbench.page.InviteContributeSuccessActivity value;
        public OnClickListenerImpl setValue(com.evvalia.doctor.pages.workbench.page.InviteContributeSuccessActivity value) {
            this.value = value;
            // Returns null for a null activity, so callers install no listener that would fail in
            // onClick.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because setValue is only called with a non-null activity.
            this.value.onMsgClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
