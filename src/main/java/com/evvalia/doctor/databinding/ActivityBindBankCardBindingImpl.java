/*
 * One shared listener sends clicks on the check box, the submit and get-code SuperTextViews and
 * the protocol text to the activity's onClick, passing the clicked view. setActivity sets bit 0x1
 * and invalidateAll bit 0x2 in mDirtyFlags. executeBindings takes and clears those bits under lock
 * and reinstalls the listener when either is set. The other views are only found by id and are
 * never touched here.
 */
package com.evvalia.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvalia.doctor.R;

public class ActivityBindBankCardBindingImpl extends ActivityBindBankCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 9 hold the views that have ids but no expressions; slots 0 to 4 are the
        // tagged root and clickable views.
        sViewsWithIds.put(R.id.view_action_bar, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_phone, 7);
        sViewsWithIds.put(R.id.et_bank_card, 8);
        sViewsWithIds.put(R.id.et_code, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private com.evvalia.doctor.databinding.ActivityBindBankCardBindingImpl.OnClickListenerImpl mActivityOnClickAndroidViewViewOnClickListener;

    public ActivityBindBankCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBindBankCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow parameter order: for example, slot 3 is the check box, 2 the
        // submit button, 1 the get-code button and 4 the protocol text.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (com.coorchice.library.SuperTextView) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.evvalia.doctor.widgets.EvvaliaActionBar) bindings[5]
            );
        this.checkBox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stvSubmit.setTag(null);
        this.stvGetCode.setTag(null);
        this.tvProtocol.setTag(null);
        setRootTag(root);
        // Starts with everything dirty, so the first pass installs the listener, or null, even if
        // setActivity never runs.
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
        // Only variable id 1, the activity, belongs to this layout; any other id returns false.
        if (1 == variableId) {
            setActivity((com.evvalia.doctor.pages.mine.page.BindBankCardActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.evvalia.doctor.pages.mine.page.BindBankCardActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Asks the base class to schedule executeBindings, which applies the change.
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
            // Clearing under the lock lets a setter that runs during this pass set its bit again
            // for the next one.
            mDirtyFlags = 0;
        }
        com.evvalia.doctor.pages.mine.page.BindBankCardActivity activity = mActivity;
        com.evvalia.doctor.databinding.ActivityBindBankCardBindingImpl.OnClickListenerImpl activityOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // read activity
            // read activity != null ? (activity.onClick(null)) : (com.evvalia.doctor.pages.mine.page.BindBankCardActivity)null
            if(activity != null) {
                if (mActivityOnClickAndroidViewViewOnClickListener == null) {
                    mActivityOnClickAndroidViewViewOnClickListener = new com.evvalia.doctor.databinding.ActivityBindBankCardBindingImpl.OnClickListenerImpl();
                }
                // One listener object serves all four views and is re-pointed at each new activity
                // rather than rebuilt.
                activityOnClickAndroidViewViewOnClickListener = mActivityOnClickAndroidViewViewOnClickListener.setValue(activity);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setActivity(null) the local is still null, so all four views lose
            // their click listener, the check box included.
            this.checkBox.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.stvSubmit.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.stvGetCode.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.tvProtocol.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evvalia.doctor.pages.mine.page.BindBankCardActivity value;
        public OnClickListenerImpl setValue(com.evvalia.doctor.pages.mine.page.BindBankCardActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The argument is the clicked view, so one activity method handles the check box, both
            // buttons and the protocol text.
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
