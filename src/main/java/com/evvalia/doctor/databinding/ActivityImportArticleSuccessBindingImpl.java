/*
 * Connects the import-success screen's layout to its activity. setActivity stores the activity and
 * marks it dirty, and the next executeBindings pass hangs one reusable click listener on the
 * tagged text view that forwards clicks to the activity's onSubmittedClick. The dirty bits are
 * kept in one long guarded by the binding's own lock. Setters and invalidateAll set bits and
 * request a rebind, and executeBindings snapshots the bits, clears them and applies only what they
 * cover.
 */
package com.evvalia.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.mine.page.ImportArticleSuccessActivity;

/**
 * Binds activity_import_article_success: slot 0 is the tagged root, slot 1 the tagged view whose click goes to the activity, the other slots the views found by id.
 */
public class ActivityImportArticleSuccessBindingImpl extends ActivityImportArticleSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // click listeners, created once and reused
    private OnClickListenerImpl0 mActivityListener0;

    public ActivityImportArticleSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a two-slot array: slot 0 is the root layout and slot 1 the text view. With no
        // include or id table, only tagged views are found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityImportArticleSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange can return false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tags were only needed to locate these views in mapBindings, so they are
        // cleared once the views are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets the listener, which stays null until an
        // activity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests 0x3, so 0x2 & 0x3 = 2 re-applies the listener even if
                // setActivity was never called.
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
        // No variable is reachable by id; the activity can only be set through setActivity.
        return false;
    }

    @Override
    public void setActivity(@Nullable ImportArticleSuccessActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // OR keeps any pending full rebind: 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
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
            // Snapshot and clear under the lock, so a setter running during the pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImportArticleSuccessActivity activity = mActivity;
        OnClickListenerImpl0 listener0 = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (activity != null) {
                // With an activity, the listener is built once and retargeted. With a null
                // activity, listener0 stays null and the next line removes any click handling.
                listener0 = ((mActivityListener0 == null) ? (mActivityListener0 = new OnClickListenerImpl0()) : mActivityListener0).setValue(activity);
            }
            this.mboundView1.setOnClickListener(listener0);
        }
    }

    public static class OnClickListenerImpl0 implements View.OnClickListener {
        private ImportArticleSuccessActivity value;
        public OnClickListenerImpl0 setValue(ImportArticleSuccessActivity value) {
            this.value = value;
            // Returning null for a null target lets a caller clear the listener instead of
            // installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is the activity last passed to setValue. Because one instance is reused, a
            // later setActivity redirects clicks from the existing listener.
            this.value.onSubmittedClick(arg0);
        }
    }
    // dirty flags: 0x1 activity, 0x2 all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
