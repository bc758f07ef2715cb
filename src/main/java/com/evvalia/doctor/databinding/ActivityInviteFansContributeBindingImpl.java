/*
 * Concrete binding for the invite-fans layout: one mapBindings pass finds the root LinearLayout
 * and the four views with ids, and the constructor passes them to the parent's fields. Nothing in
 * the layout reads activity, so setActivity only stores it, and executeBindings only clears the
 * dirty flags that invalidateAll sets. The flags are guarded by the instance lock.
 */
package com.evvalia.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvalia.doctor.R;

public class ActivityInviteFansContributeBindingImpl extends ActivityInviteFansContributeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot after slot 0, which holds the root, so five slots cover four ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_all_fans, 1);
        sViewsWithIds.put(R.id.fl_fans, 2);
        sViewsWithIds.put(R.id.cb_select, 3);
        sViewsWithIds.put(R.id.stv_send, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInviteFansContributeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityInviteFansContributeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order: rl_all_fans is in slot 1, so allFansLayout
        // receives bindings[1], and fl_fans in slot 2 becomes fansFrame.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.coorchice.library.SuperTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that mapBindings read, and setRootTag then attaches this binding to root
        // for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Swaps the all-ones starting value for the single invalidate bit and schedules the first
        // pass.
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
        // 1 is the only variable id accepted; any other id returns false to report it was not
        // applied.
        if (1 == variableId) {
            setActivity((com.evvalia.doctor.pages.workbench.page.InviteFansContributeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.evvalia.doctor.pages.workbench.page.InviteFansContributeActivity Activity) {
        // Neither marks anything dirty nor requests a rebind, as no view depends on activity.
        this.activity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is all a pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
