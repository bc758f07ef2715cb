/*
 * Binds the recover-password screen: it finds the layout's views once, then keeps both
 * SuperTextView buttons pointed at the bound activity's onClick. Pending work lives in dirtyFlags,
 * where 0x1 means the activity changed and 0x2 means a full refresh. setActivity and invalidateAll
 * set these bits and request a rebind, and executeBindings later reads and clears them under the
 * instance lock. A single OnClickListenerImpl is created on first use and re-pointed at each new
 * activity, so both buttons share one listener.
 */
package com.evvalia.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.workbench.page.RecoverAccountPasswordActivity;

public class ActivityRecoverAccountPasswordBindingImpl extends ActivityRecoverAccountPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 1 and 2, the two SuperTextViews,
        // have no entry here, so mapBindings must find them some other way.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_action_bar, 3);
        sViewsWithIds.put(R.id.tv_phone, 4);
        sViewsWithIds.put(R.id.et_code, 5);
    }

    private OnClickListenerImpl activityOnClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding runs.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityRecoverAccountPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots: 0 is the root LinearLayout, 1 and 2 are the buttons, and 3 to
        // 5 are the id-mapped views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityRecoverAccountPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.EditText) bindings[5], (com.coorchice.library.SuperTextView) bindings[1], (com.coorchice.library.SuperTextView) bindings[2], (android.widget.TextView) bindings[4], (com.evvalia.doctor.widgets.EvvaliaActionBar) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.superTextFirst.setTag(null);
        this.superTextSecond.setTag(null);
        // Stores this binding on the root view so that a later bind of the same view can find it.
        setRootTag(root);
        // Forces a first binding pass before any activity is set, so both buttons start with a
        // null click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: a full refresh subsumes a pending 0x1, since every
            // check uses mask 0x3.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable this layout declares; any other id returns false and changes
        // nothing.
        if (1 == variableId) {
            setActivity((com.evvalia.doctor.pages.workbench.page.RecoverAccountPasswordActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.evvalia.doctor.pages.workbench.page.RecoverAccountPasswordActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Observers hear of property 1 at once, but the views change only when executeBindings
        // later runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setActivity arriving during a pass sets a
        // fresh bit and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RecoverAccountPasswordActivity activity = this.activity;
        OnClickListenerImpl activityOnClickListenerImpl = null;

        // Example: after setActivity(a) the flags are 0x1, 0x1 & 0x3 is non-zero, and the shared
        // listener is pointed at a; after setActivity(null) the local stays null, so the buttons
        // lose their listener.
        if ((dirtyFlags & 0x3L) != 0) {

            if (activity != null) {
                // the listener instance is reused across rebinds
                if (this.activityOnClickListener == null) {
                    this.activityOnClickListener = new OnClickListenerImpl();
                }
                activityOnClickListenerImpl = this.activityOnClickListener.setValue(activity);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both buttons share one listener, so the activity's onClick must tell them apart by
            // the View it receives.
            this.superTextFirst.setOnClickListener(activityOnClickListenerImpl);
            this.superTextSecond.setOnClickListener(activityOnClickListenerImpl);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Holds only the most recent activity, because the same instance is re-pointed on every
         * rebind.
         */
        private RecoverAccountPasswordActivity value;

        public OnClickListenerImpl setValue(RecoverAccountPasswordActivity value) {
            this.value = value;
            // Returning null for a null value lets the caller hand the result straight to
            // setOnClickListener, which clears the click handling.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because executeBindings calls
            // setValue only with a non-null activity.
            this.value.onClick(arg0);
        }
    }
}
