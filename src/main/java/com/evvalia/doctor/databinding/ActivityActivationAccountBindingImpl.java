/*
 * Concrete binding for activation_account. The constructor maps the layout's views into a
 * seven-slot array, clears their tags, then calls invalidateAll so the first executeBindings pass
 * runs. setActivity sets dirty bit 0x1 and requests a rebind. executeBindings copies and clears
 * the flags under a lock. It then wraps the activity in one reused listener and puts it on both
 * checkboxes and the submit view, so all three clicks reach the activity's onClick. A null
 * activity clears all three listeners.
 */
package com.evvalia.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvalia.doctor.R;

public class ActivityActivationAccountBindingImpl extends ActivityActivationAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 4 to 6; the constructor
        // reads slots 0 to 3 as the root, both checkboxes and the submit view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_password1, 4);
        sViewsWithIds.put(R.id.tv_sd_card_hint, 5);
        sViewsWithIds.put(R.id.et_password2, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private ActivityActivationAccountBindingImpl.OnClickListenerImpl mActivityOnClickAndroidViewViewOnClickListener;

    public ActivityActivationAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size, one slot for each index 0 to 6 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityActivationAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The layout tags used to find these views are cleared once the views are mapped.
        this.checkBoxFirst.setTag(null);
        this.checkBoxSecond.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stvSubmit.setTag(null);
        setRootTag(root);
        // Forces a first pass even if setActivity is never called; listeners then stay null until
        // an activity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the 'null' bit from the mapping below. It replaces any pending bits
                // rather than OR-ing, but the 0x3 mask in executeBindings still accepts it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the all-ones starting value, means a pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id this binding uses for 'activity'; any other id returns false and changes
        // nothing.
        if (1 == variableId) {
            // A variable of another type makes this cast throw ClassCastException.
            setActivity((com.evvalia.doctor.pages.workbench.page.ActivationAccountActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.evvalia.doctor.pages.workbench.page.ActivationAccountActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // OR keeps bits that are already pending, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Bindable observers are told about the new value before the views are rebound.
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
            // Flags are cleared inside the lock, so a setActivity arriving during this pass sets a
            // fresh bit and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.evvalia.doctor.pages.workbench.page.ActivationAccountActivity activity = mActivity;
        android.view.View.OnClickListener activityOnClickAndroidViewViewOnClickListener = null;
        // Example: after only setActivity, dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so the
        // listener is rebuilt; the first pass has 0x2 and is also taken.
        if ((dirtyFlags & 0x3L) != 0) {
            // read activity.onClick(android.view.View)
            if (activity != null) {
                // read activity.onClick(android.view.View)
                activityOnClickAndroidViewViewOnClickListener = (((mActivityOnClickAndroidViewViewOnClickListener == null) ? (mActivityOnClickAndroidViewViewOnClickListener = new ActivityActivationAccountBindingImpl.OnClickListenerImpl()) : mActivityOnClickAndroidViewViewOnClickListener).setValue(activity));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // When activity is null the listener is still null here, so all three views lose their
            // click handlers.
            this.checkBoxFirst.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.checkBoxSecond.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.stvSubmit.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The single listener instance is kept across passes; only this target changes.
         */
        private com.evvalia.doctor.pages.workbench.page.ActivationAccountActivity value;
        public OnClickListenerImpl setValue(com.evvalia.doctor.pages.workbench.page.ActivationAccountActivity value) {
            this.value = value;
            // Returning null for a null activity lets executeBindings set no listener at all
            // rather than one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Both checkboxes and the submit view all land here; the clicked view is passed
            // through so the activity can tell them apart.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
