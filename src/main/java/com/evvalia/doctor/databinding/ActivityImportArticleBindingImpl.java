/*
 * Fills the import-article binding from a six-slot array and keeps two click listeners in step
 * with the activity: the submit view calls onOkClick, and the tagged text in slot 1 calls
 * onAddArticleClick. setActivity stores the activity, marks it dirty and requests a rebind.
 * executeBindings takes and clears the flags and, when any flag is set, attaches both listeners,
 * or null ones when no activity is set. Each listener is created once and reused.
 */
package com.evvalia.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.mine.page.ImportArticleActivity;

/**
 * Binds activity_import_article: slot 0 is the tagged root, slot 1 the tagged view whose click goes to the activity, the other slots the views found by id.
 */
public class ActivityImportArticleBindingImpl extends ActivityImportArticleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the private constructor; slot 1 is absent
        // because that view is found by its tag, not its id.
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.copy_edit_text, 3);
        sViewsWithIds.put(R.id.title_edit_text, 4);
        sViewsWithIds.put(R.id.submit_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // click listeners, created once and reused
    private OnClickListenerImpl0 mActivityListener0;
    private OnClickListenerImpl1 mActivityListener1;

    public ActivityImportArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the slot count, indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityImportArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starting with the refresh bit set means the first pass installs null listeners until an
        // activity arrives.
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
        // Reports every variable id as unknown and sets nothing, so the activity reaches this
        // binding only through setActivity.
        return false;
    }

    @Override
    public void setActivity(@Nullable ImportArticleActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // OR keeps a pending full refresh: flags of 0x2 become 0x3, and executeBindings treats
            // both values alike.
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means a setActivity that lands after this block
            // keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        ImportArticleActivity activity = mActivity;
        OnClickListenerImpl0 listener0 = null;
        OnClickListenerImpl1 listener1 = null;
        // 0x3 tests both bits; a pass with no bit set leaves the current listeners as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            if (activity != null) {
                listener0 = ((mActivityListener0 == null) ? (mActivityListener0 = new OnClickListenerImpl0()) : mActivityListener0).setValue(activity);
                listener1 = ((mActivityListener1 == null) ? (mActivityListener1 = new OnClickListenerImpl1()) : mActivityListener1).setValue(activity);
            }
            // When activity is null, both listeners are null, which removes any earlier click
            // handling from the two views.
            this.submitView.setOnClickListener(listener0);
            this.mboundView1.setOnClickListener(listener1);
        }
    }

    public static class OnClickListenerImpl0 implements View.OnClickListener {
        private ImportArticleActivity value;
        public OnClickListenerImpl0 setValue(ImportArticleActivity value) {
            this.value = value;
            // Returns null for a null activity, so the view gets no listener rather than one that
            // would call onOkClick on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onOkClick(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private ImportArticleActivity value;
        public OnClickListenerImpl1 setValue(ImportArticleActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onAddArticleClick(arg0);
        }
    }
    // dirty flags: 0x1 activity, 0x2 all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
