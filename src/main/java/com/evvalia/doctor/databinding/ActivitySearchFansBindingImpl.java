/*
 * Binds the search-fans screen, wiring a cancel TextView to the bound activity's onCancelClick. It
 * locates four views once. It then tracks pending work in dirtyFlags: 0x1 for a changed activity,
 * 0x2 for a full refresh. setActivity and invalidateAll set these bits, and executeBindings
 * consumes them, reusing one lazily created listener.
 */
package com.evvalia.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.workbench.page.SearchFansActivity;

public class ActivitySearchFansBindingImpl extends ActivitySearchFansBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the search field and list are mapped by id; slot 1, the cancel text, has no entry
        // here, so mapBindings finds it another way.
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
    }

    private OnClickListenerImpl activityOnCancelClickListener;
    /**
     * Every bit set at first; invalidateAll in the constructor narrows it to 0x2.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView cancelText;

    public ActivitySearchFansBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root LinearLayout, 1 cancel TextView, 2 ClearEditText, 3 RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivitySearchFansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.evvalia.commonwidget.ClearEditText) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelText = (TextView) bindings[1];
        // The cancel text's tag is cleared once the reference is held, like the root's.
        this.cancelText.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs with no activity, so the cancel text starts without a click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1; the 0x3 mask in executeBindings treats either bit the
            // same.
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
        // Only variable id 1 is known; other ids report false so a caller can tell the layout
        // lacks that variable.
        if (1 == variableId) {
            setActivity((com.evvalia.doctor.pages.workbench.page.SearchFansActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.evvalia.doctor.pages.workbench.page.SearchFansActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // The property change is announced before the rebind is scheduled, so observers may run
        // before the listener is updated.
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
        // Taking and zeroing the flags atomically keeps a concurrent setActivity from being
        // cleared by this pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchFansActivity activity = this.activity;
        OnClickListenerImpl activityOnCancelClickListenerImpl = null;

        // Example: with dirtyFlags 0x2 and activity still null, the block is entered but no
        // listener is built, so the cancel text gets null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (activity != null) {
                // the listener instance is reused across rebinds
                if (this.activityOnCancelClickListener == null) {
                    this.activityOnCancelClickListener = new OnClickListenerImpl();
                }
                // For a non-null activity setValue returns the listener itself, which is then
                // attached below.
                activityOnCancelClickListenerImpl = this.activityOnCancelClickListener.setValue(activity);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When the activity was set back to null, this clears the listener instead of leaving
            // it pointed at the old activity.
            this.cancelText.setOnClickListener(activityOnCancelClickListenerImpl);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Reassigned on each rebind, so the listener always forwards to the latest non-null
         * activity.
         */
        private SearchFansActivity value;

        public OnClickListenerImpl setValue(SearchFansActivity value) {
            this.value = value;
            // A null value yields null, which the caller can pass directly to setOnClickListener
            // to remove click handling.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Reached only after setValue received a non-null activity, because only then is this
            // instance attached.
            this.value.onCancelClick(arg0);
        }
    }
}
