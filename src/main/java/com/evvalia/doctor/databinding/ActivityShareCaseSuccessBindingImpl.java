/*
 * Connects the share-case-success layout to its activity: a button's clicks go to the activity's
 * onMsgClick. The constructor maps three views and sets a dirty mask. setActivity sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears the mask under the lock and, when
 * either bit was set, retargets one cached listener at the activity and attaches it to the button,
 * or attaches null when there is no activity.
 */
package com.evvalia.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.workbench.page.ShareCaseSuccessActivity;

public class ActivityShareCaseSuccessBindingImpl extends ActivityShareCaseSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The share view has an id but no binding expression, so it gets the last slot, 2.
        sViewsWithIds.put(R.id.sv_share, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView1;
    /**
     * Reused across rebinds, so a new activity only changes the listener's target.
     */
    private OnClickListenerImpl mActivityOnMsgClickAndroidViewViewOnClickListener;

    public ActivityShareCaseSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array length: root at 0, button at 1, share view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityShareCaseSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evvalia.commonwidget.share.ShareView) bindings[2]
            );
        // Root and button are held here because the base class exposes neither; their lookup tags
        // are cleared after mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // executeBindings needs this reference to attach the message listener.
        this.mboundView1 = (com.coorchice.library.SuperTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test, so the next rebind recomputes the listener.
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
        // Id 1 is the only recognised variable; any other id returns false.
        if (1 == variableId) {
            setActivity((com.evvalia.doctor.pages.workbench.page.ShareCaseSuccessActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.evvalia.doctor.pages.workbench.page.ShareCaseSuccessActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll as well.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing in the same locked step means a setActivity arriving mid-rebind sets a new
            // bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvalia.doctor.pages.workbench.page.ShareCaseSuccessActivity activity = mActivity;
        OnClickListenerImpl activityOnMsgClickAndroidViewViewOnClickListener = null;

        // Example: a mask of 0x2 from construction gives 0x2 & 0x3 = 0x2, so the listener is
        // computed even before any activity is set.
        if ((dirtyFlags & 0x3L) != 0) {



                if (activity != null) {
                    // The listener is created on first use.
                    activityOnMsgClickAndroidViewViewOnClickListener = (mActivityOnMsgClickAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl() : mActivityOnMsgClickAndroidViewViewOnClickListener;
                    mActivityOnMsgClickAndroidViewViewOnClickListener = activityOnMsgClickAndroidViewViewOnClickListener;
                    // setValue returns the same listener because activity is non-null here, so the
                    // cache keeps it.
                    mActivityOnMsgClickAndroidViewViewOnClickListener = activityOnMsgClickAndroidViewViewOnClickListener.setValue(activity);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives null when no activity is bound, which removes any previous listener.
            this.mboundView1.setOnClickListener(activityOnMsgClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ShareCaseSuccessActivity value;
        public OnClickListenerImpl setValue(ShareCaseSuccessActivity value) {
            this.value = value;
            // Null in gives null out, so the caller can clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity's onMsgClick.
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
