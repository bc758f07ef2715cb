/*
 * Routes clicks on the layout's SuperTextView to the activity's onSubmittedClick. setActivity and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the object lock, then installs or removes the click listener when bit 0x1
 * (activity) or 0x2 (full refresh) is set. One OnClickListenerImpl is cached and re-pointed at
 * each new activity.
 */
package com.evvalia.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAddArticleSuccessBindingImpl extends ActivityAddArticleSuccessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView1;
    private com.evvalia.doctor.databinding.ActivityAddArticleSuccessBindingImpl.OnClickListenerImpl mActivityOnSubmittedClickAndroidViewViewOnClickListener;

    public ActivityAddArticleSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots: 0 is the root LinearLayout and 1 the SuperTextView. sViewsWithIds is
        // null, so no view is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityAddArticleSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.coorchice.library.SuperTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs even if setActivity is never called, in
        // which case it sets a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x2 alone is enough, because executeBindings tests the mask
                // 0x3.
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
        // Only id 1, the id setActivity passes to notifyPropertyChanged, belongs here; any other
        // id returns false and the value is ignored.
        if (1 == variableId) {
            setActivity((com.evvalia.doctor.pages.mine.page.AddArticleSuccessActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.evvalia.doctor.pages.mine.page.AddArticleSuccessActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter that runs during this pass sets its bit
            // again and gets a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.evvalia.doctor.pages.mine.page.AddArticleSuccessActivity activity = mActivity;
        com.evvalia.doctor.databinding.ActivityAddArticleSuccessBindingImpl.OnClickListenerImpl activityOnSubmittedClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // read activity
            // read activity != null ? (activity.onSubmittedClick(null)) : (com.evvalia.doctor.pages.mine.page.AddArticleSuccessActivity)null
            if(activity != null) {
                if (mActivityOnSubmittedClickAndroidViewViewOnClickListener == null) {
                    mActivityOnSubmittedClickAndroidViewViewOnClickListener = new com.evvalia.doctor.databinding.ActivityAddArticleSuccessBindingImpl.OnClickListenerImpl();
                }
                // For a non-null activity, setValue returns the cached object itself; with a null
                // activity this block is skipped and the local stays null.
                activityOnSubmittedClickAndroidViewViewOnClickListener = mActivityOnSubmittedClickAndroidViewViewOnClickListener.setValue(activity);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener removes any earlier one, so the button stops responding once the
            // activity is cleared.
            this.mboundView1.setOnClickListener(activityOnSubmittedClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evvalia.doctor.pages.mine.page.AddArticleSuccessActivity value;
        public OnClickListenerImpl setValue(com.evvalia.doctor.pages.mine.page.AddArticleSuccessActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, since the listener is only installed after setValue returned
            // this for a non-null activity.
            this.value.onSubmittedClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
