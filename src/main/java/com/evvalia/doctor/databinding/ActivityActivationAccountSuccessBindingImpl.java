/*
 * Concrete binding for activation_account_success. The constructor maps four views into an array,
 * clears the tags of the two LinearLayouts, and calls invalidateAll so a first pass runs.
 * setActivity sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the flags
 * under a lock, then wraps the activity in one reused listener and puts it on the inner
 * LinearLayout, so tapping it calls onGoHomeClick. tvTime and the action bar are only exposed
 * here; no value is bound to them.
 */
package com.evvalia.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvalia.doctor.R;

public class ActivityActivationAccountSuccessBindingImpl extends ActivityActivationAccountSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views get fixed slots 2 and 3; slot 0 is the root and slot 1 the inner clickable
        // LinearLayout.
        sViewsWithIds.put(R.id.view_action_bar, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    private ActivityActivationAccountSuccessBindingImpl.OnClickListenerImpl mActivityOnGoHomeClickAndroidViewViewOnClickListener;

    public ActivityActivationAccountSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityActivationAccountSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.evvalia.doctor.widgets.EvvaliaActionBar) bindings[2]
            );
        // Both LinearLayouts are kept privately because only binding code touches them; their tags
        // are cleared once they are found.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass runs even without setActivity; until an activity is set, the inner layout
        // has no click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the 'null' bit 0x2 rather than OR-ing, which the 0x3 mask in
                // executeBindings still matches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a pass is pending; the field starts as all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id used for 'activity' here; other ids return false.
        if (1 == variableId) {
            // An object of another type makes this cast throw ClassCastException.
            setActivity((com.evvalia.doctor.pages.workbench.page.ActivationAccountSuccessActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.evvalia.doctor.pages.workbench.page.ActivationAccountSuccessActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // OR-ing keeps any pending 0x2 bit from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Bindable observers hear about the change before the rebind is requested.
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
            // Flags are cleared under the lock, so an update during this pass marks a new bit and
            // gets its own pass.
            mDirtyFlags = 0;
        }
        com.evvalia.doctor.pages.workbench.page.ActivationAccountSuccessActivity activity = mActivity;
        android.view.View.OnClickListener activityOnGoHomeClickAndroidViewViewOnClickListener = null;
        // Example: setActivity leaves 0x1, and 0x1 & 0x3 is 0x1, so the listener is rebuilt; the
        // first pass has 0x2 and is also taken.
        if ((dirtyFlags & 0x3L) != 0) {
            // read activity.onGoHomeClick(android.view.View)
            if (activity != null) {
                // read activity.onGoHomeClick(android.view.View)
                activityOnGoHomeClickAndroidViewViewOnClickListener = (((mActivityOnGoHomeClickAndroidViewViewOnClickListener == null) ? (mActivityOnGoHomeClickAndroidViewViewOnClickListener = new ActivityActivationAccountSuccessBindingImpl.OnClickListenerImpl()) : mActivityOnGoHomeClickAndroidViewViewOnClickListener).setValue(activity));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // A null activity leaves the listener null here, so the layout stops responding to
            // taps.
            this.mboundView1.setOnClickListener(activityOnGoHomeClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of the reused listener; only this field changes between passes.
         */
        private com.evvalia.doctor.pages.workbench.page.ActivationAccountSuccessActivity value;
        public OnClickListenerImpl setValue(com.evvalia.doctor.pages.workbench.page.ActivationAccountSuccessActivity value) {
            this.value = value;
            // Null in, null out, so executeBindings never installs a listener whose target is
            // missing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Each tap on the inner layout goes to the activity, passing the tapped view.
            this.value.onGoHomeClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
