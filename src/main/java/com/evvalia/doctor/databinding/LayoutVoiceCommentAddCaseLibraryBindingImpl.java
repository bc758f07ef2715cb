/*
 * Binds a layout whose root LinearLayout holds one SuperTextView to a
 * CaseContributionDetailActivity, so that a tap on that text view calls the activity's
 * onVoiceCommentClick. Setting the activity, or invalidating the binding, sets bits in mDirtyFlags
 * and requests a rebind. executeBindings later reads and clears those bits under the lock and, if
 * either relevant bit was set, attaches or clears the click listener. One reusable listener object
 * carries the current activity.
 */
package com.evvalia.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutVoiceCommentAddCaseLibraryBindingImpl extends LayoutVoiceCommentAddCaseLibraryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings finds views only through their layout tags, with no
        // included layouts and no id lookups.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView1;
    /**
     * Created on the first bind that has a non-null activity and reused afterwards; later binds
     * only swap its target activity.
     */
    private OnClickListenerImpl mActivityOnVoiceCommentClickAndroidViewViewOnClickListener;
    // 0x1L: activity changed, 0x2L: full rebind
    private long mDirtyFlags = -1L;

    public LayoutVoiceCommentAddCaseLibraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 2 covers slot 0 (the root layout) and slot 1 (the text view).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutVoiceCommentAddCaseLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Tags on the located views are cleared now that the references are held in fields.
        this.rootLayout.setTag(null);
        this.mboundView1 = (com.coorchice.library.SuperTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings attaches or clears the listener
        // even if no activity is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops a pending activity bit; that is
                // harmless because executeBindings tests both bits with the mask 0x3.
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
        // Only variable id 1 is recognised; any other id returns false and changes nothing. A
        // value of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setActivity((com.evvalia.doctor.pages.mine.page.CaseContributionDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.evvalia.doctor.pages.mine.page.CaseContributionDetailActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 1 are notified first; the listener itself is only reattached when the
        // requested rebind runs later.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setActivity arriving during
            // the pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvalia.doctor.pages.mine.page.CaseContributionDetailActivity activity = this.activity;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;

        // Example: flags 0x1 (activity set) or 0x2 (full rebind) each give a non-zero result with
        // 0x3, so the listener is recomputed; with flags 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0)
        {



                // When the activity is null the listener stays null, so the assignment below
                // clears the view's click listener.
                if (activity != null) {
                    // read activity::onVoiceCommentClick
                    androidViewViewOnClickListener = (((mActivityOnVoiceCommentClickAndroidViewViewOnClickListener == null) ? (mActivityOnVoiceCommentClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnVoiceCommentClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evvalia.doctor.pages.mine.page.CaseContributionDetailActivity value;
        public OnClickListenerImpl setValue(com.evvalia.doctor.pages.mine.page.CaseContributionDetailActivity value) {
            this.value = value;
            // Returning null for a null activity lets the result go straight to
            // setOnClickListener, which then removes any listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null here whenever this listener was attached through setValue.
            this.value.onVoiceCommentClick(view); 
        }
    }
}
