/*
 * Connects the share-case layout to its activity through two click listeners. The constructor maps
 * six views, keeps the root and a button the base class does not expose, and sets a dirty mask.
 * setActivity sets bit 0x1 and invalidateAll sets 0x2; executeBindings takes and clears the mask
 * under the lock and, when either bit was set, points one listener at the activity's
 * onSelectAllClick for the check box and another at onOkClick for the button. Each listener type
 * is cached and retargeted on later passes; with no activity both views get a null listener.
 */
package com.evvalia.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.workbench.page.ShareCaseActivity;

public class ActivityShareCaseBindingImpl extends ActivityShareCaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views have ids but no binding expressions, so they are placed at slots 3 to
        // 5 of the bindings array.
        sViewsWithIds.put(R.id.mrg_group, 3);
        sViewsWithIds.put(R.id.vp_pager, 4);
        sViewsWithIds.put(R.id.rl_bottom, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView2;
    /**
     * Cached listener for the check box, kept separate from the button's because each calls a
     * different activity method.
     */
    private OnClickListenerImpl1 mActivityOnSelectAllClickAndroidViewViewOnClickListener;
    /**
     * Cached listener for the button at slot 2.
     */
    private OnClickListenerImpl mActivityOnOkClickAndroidViewViewOnClickListener;

    public ActivityShareCaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array length, indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityShareCaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (com.evvalia.commonwidget.MyRadioGroup) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Clears the lookup tags on the views that carry click bindings, after mapping.
        this.checkBox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 is held only here because the base class exposes no field for it; executeBindings
        // needs it to attach the OK listener.
        this.mboundView2 = (com.coorchice.library.SuperTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone is enough to satisfy the 0x3 test in executeBindings, forcing
                // both listeners to be recomputed.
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
        // Only id 1 is recognised; other ids leave the binding unchanged and return false.
        if (1 == variableId) {
            setActivity((com.evvalia.doctor.pages.workbench.page.ShareCaseActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.evvalia.doctor.pages.workbench.page.ShareCaseActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 records that the activity changed; OR keeps other pending bits.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1, the id setVariable accepts, are notified before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask together means a concurrent setActivity sets a new bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvalia.doctor.pages.workbench.page.ShareCaseActivity activity = mActivity;
        OnClickListenerImpl1 activityOnSelectAllClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl activityOnOkClickAndroidViewViewOnClickListener = null;

        // Either bit triggers the branch; for example, a mask of 0x1 after only setActivity gives
        // 0x1 & 0x3 = 0x1.
        if ((dirtyFlags & 0x3L) != 0) {



                if (activity != null) {
                    // The assignment inside the ternary caches a new listener on first use;
                    // setValue then retargets it and, since activity is non-null, returns it.
                    activityOnSelectAllClickAndroidViewViewOnClickListener = ((mActivityOnSelectAllClickAndroidViewViewOnClickListener == null) ? (mActivityOnSelectAllClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnSelectAllClickAndroidViewViewOnClickListener).setValue(activity);
                    // Same pattern for the OK listener, cached in its own field.
                    activityOnOkClickAndroidViewViewOnClickListener = ((mActivityOnOkClickAndroidViewViewOnClickListener == null) ? (mActivityOnOkClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnOkClickAndroidViewViewOnClickListener).setValue(activity);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // If activity was null, both locals are still null here, so these calls clear the
            // listeners.
            this.checkBox.setOnClickListener(activityOnSelectAllClickAndroidViewViewOnClickListener);
            // The button at slot 2 gets the OK listener.
            this.mboundView2.setOnClickListener(activityOnOkClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ShareCaseActivity value;
        /**
         * Returns null when given null, so the caller can clear a listener with the same
         * expression.
         */
        public OnClickListenerImpl setValue(ShareCaseActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the activity's onOkClick with the clicked view.
            this.value.onOkClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ShareCaseActivity value;
        public OnClickListenerImpl1 setValue(ShareCaseActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the activity's onSelectAllClick with the clicked view.
            this.value.onSelectAllClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
