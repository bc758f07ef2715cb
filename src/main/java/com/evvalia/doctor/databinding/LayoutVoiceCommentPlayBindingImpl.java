/*
 * Connects the voice playback layout's two SuperTextViews to a CaseContributionDetailActivity: the
 * first calls onRerecordClick and the second calls onOkClick. setActivity and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, then attaches or clears both listeners together. The VoicePlayView is only
 * looked up by id and exposed through the base class; no binding step touches it.
 */
package com.evvalia.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvalia.doctor.R;

public class LayoutVoiceCommentPlayBindingImpl extends LayoutVoiceCommentPlayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the player at slot 3, so mapBindings finds it by id, while the root and the two
        // text views at slots 0 to 2 are found through their tags.
        sViewsWithIds.put(R.id.vpv_player, 3);
    }
    // views
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView1;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView2;
    /**
     * Each listener field is created on the first bind that has a non-null activity and is then
     * reused, with only its target activity replaced.
     */
    private OnClickListenerImpl mActivityOnRerecordClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActivityOnOkClickAndroidViewViewOnClickListener;
    // 0x1L: activity changed, 0x2L: full rebind
    private long mDirtyFlags = -1L;

    public LayoutVoiceCommentPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers slots 0 to 3: the root, the two text views and the player.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutVoiceCommentPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable object is watched, which is also why
        // onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.evvalia.doctor.widgets.VoicePlayView) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.mboundView1 = (com.coorchice.library.SuperTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.coorchice.library.SuperTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Ensures the first pass attaches or clears both listeners even before any activity is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending activity bit with the full-rebind bit; both lead to the
                // same work because executeBindings tests the mask 0x3.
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
        // Id 1 is the only variable this layout accepts; other ids return false and leave the
        // binding unchanged.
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
            // ORing keeps a pending full-rebind bit; for example 0x2 becomes 0x3, and
            // executeBindings clears both bits together.
            mDirtyFlags |= 0x1L;
        }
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
            // Reading and zeroing in one locked step lets a concurrent setActivity set a new bit
            // and schedule another pass instead of being overwritten.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvalia.doctor.pages.mine.page.CaseContributionDetailActivity activity = this.activity;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListener1 = null;

        // Both listeners are derived only when a bit is set and an activity exists; with a null
        // activity both stay null.
        if ((dirtyFlags & 0x3L) != 0
                && activity != null) {

                    // read activity::onRerecordClick
                    androidViewViewOnClickListener = (((mActivityOnRerecordClickAndroidViewViewOnClickListener == null) ? (mActivityOnRerecordClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnRerecordClickAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onOkClick
                    androidViewViewOnClickListener1 = (((mActivityOnOkClickAndroidViewViewOnClickListener == null) ? (mActivityOnOkClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnOkClickAndroidViewViewOnClickListener).setValue(activity));
        }
        // Example: after setActivity(null) the flags are 0x1, which passes this test while both
        // listeners are null, so both buttons lose their click handlers.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(androidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(androidViewViewOnClickListener1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evvalia.doctor.pages.mine.page.CaseContributionDetailActivity value;
        public OnClickListenerImpl setValue(com.evvalia.doctor.pages.mine.page.CaseContributionDetailActivity value) {
            this.value = value;
            // A null activity yields null, so setOnClickListener removes the handler rather than
            // installing one that would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onRerecordClick(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.evvalia.doctor.pages.mine.page.CaseContributionDetailActivity value;
        public OnClickListenerImpl1 setValue(com.evvalia.doctor.pages.mine.page.CaseContributionDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Dispatches to onOkClick; the target activity is replaced on every rebind that has a
            // non-null activity.
            this.value.onOkClick(view); 
        }
    }
}
