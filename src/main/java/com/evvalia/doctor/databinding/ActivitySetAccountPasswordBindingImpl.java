/*
 * Wires the set-account-password layout to its activity. The constructor maps the inflated layout
 * into an array of views, stores them, and sets a dirty bit mask. setActivity stores the activity,
 * sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings then takes
 * and clears the mask under the lock; when either bit was set it points one shared click listener
 * at the activity and attaches it to both check boxes and the submit button. With no activity, the
 * three views get a null listener.
 */
package com.evvalia.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.workbench.page.SetAccountPasswordActivity;

public class ActivitySetAccountPasswordBindingImpl extends ActivitySetAccountPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 4 to 6 in the bindings
        // array; slots 0 to 3 hold the root and the three click-bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_password1, 4);
        sViewsWithIds.put(R.id.tv_sd_card_hint, 5);
        sViewsWithIds.put(R.id.et_password2, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Cached across rebinds, so a new activity only retargets this object instead of allocating
     * another listener.
     */
    private OnClickListenerImpl mActivityOnClickListener;

    public ActivitySetAccountPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array: one slot per mapped view, indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySetAccountPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the lookup tags these views carried in the layout, now that they have been
        // mapped.
        this.checkBoxOne.setTag(null);
        this.checkBoxTwo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        // Ties the root view to this binding so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Forces a first rebind even if setActivity is never called, which leaves the three
        // listeners null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; 0x2 alone already passes the 0x3 test in
                // executeBindings, so every binding reruns.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable handled; any other id returns false. A non-null value of
        // another type throws ClassCastException from the cast.
        if (1 == variableId) {
            setActivity((com.evvalia.doctor.pages.workbench.page.SetAccountPasswordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.evvalia.doctor.pages.workbench.page.SetAccountPasswordActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // ORing keeps any bit already pending, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id setVariable maps to the activity.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so every id returns false
        // and never triggers a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask in one locked step means a setActivity during the rebind
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvalia.doctor.pages.workbench.page.SetAccountPasswordActivity activity = mActivity;
        OnClickListenerImpl activityOnClickListener = null;

        // Example: after construction and then setActivity the mask is 0x2 | 0x1 = 0x3, and 0x3 &
        // 0x3 is non-zero, so this branch runs.
        if ((dirtyFlags & 0x3L) != 0) {



                if (activity != null) {
                    // The listener is created on first use; later passes only replace its target.
                    activityOnClickListener = (mActivityOnClickListener == null) ? new OnClickListenerImpl() : mActivityOnClickListener;
                    mActivityOnClickListener = activityOnClickListener;
                    // Because activity is non-null here, setValue returns the same listener, so
                    // the cached field keeps it.
                    mActivityOnClickListener = activityOnClickListener.setValue(activity);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The three views share one listener object, which hands the clicked view to the
            // activity's onClick.
            this.checkBoxOne.setOnClickListener(activityOnClickListener);
            this.checkBoxTwo.setOnClickListener(activityOnClickListener);
            this.submitButton.setOnClickListener(activityOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SetAccountPasswordActivity value;
        /**
         * Returning null for a null activity lets a caller clear a listener with the same
         * expression.
         */
        public OnClickListenerImpl setValue(SetAccountPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity's onClick.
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
