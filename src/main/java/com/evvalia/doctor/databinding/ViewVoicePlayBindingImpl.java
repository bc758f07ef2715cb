/*
 * Implements the voice player binding. mapBindings fills five slots: the four id-mapped views go
 * to the base constructor and slot 0 holds the root. setVoicePlayView, also reached through
 * setVariable with id 12, stores the view, sets flag 0x1, announces property 12 and requests a
 * rebind, while invalidateAll sets 0x2. executeBindings swaps the flags out under the lock and,
 * when either bit is set, installs a reused OnClickListenerImpl aimed at the current
 * VoicePlayView, or null if there is none.
 */
package com.evvalia.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvalia.doctor.R;

/**
 * Finds the four views of view_voice_play by id and points the play button at the bound
 * VoicePlayView's onPlayClick.
 */
public class ViewVoicePlayBindingImpl extends ViewVoicePlayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must equal the indexes cast in the private constructor; play_button at
        // 1 becomes playButton.
        sViewsWithIds.put(R.id.play_button, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.now_time_text, 3);
        sViewsWithIds.put(R.id.total_time_text, 4);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    /**
     * Created the first time a non-null view is bound, then reused; setValue retargets it to the
     * latest VoicePlayView.
     */
    private OnClickListenerImpl mVoicePlayViewOnPlayClickAndroidViewViewOnClickListener;
    // 0x1L: voicePlayView, 0x2L: full rebind
    private long mDirtyFlags = -1L;

    public ViewVoicePlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewVoicePlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first pass, so the play button's listener is set, null until a
        // VoicePlayView is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, because a full pass makes a pending 0x1 bit redundant.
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
        // 12 is the only variable id this binding accepts; any other id returns false and leaves
        // the binding unchanged.
        if (12 == variableId) {
            setVoicePlayView((com.evvalia.doctor.widgets.VoicePlayView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVoicePlayView(@Nullable com.evvalia.doctor.widgets.VoicePlayView VoicePlayView) {
        this.mVoicePlayView = VoicePlayView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 12 matches the id setVariable accepts, so property listeners on this binding
        // learn that the variable changed.
        notifyPropertyChanged(12);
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
            // Flags are taken and reset under the same lock the setters use, so a change during
            // the pass sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        com.evvalia.doctor.widgets.VoicePlayView voicePlayView = mVoicePlayView;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;

        // For example, right after construction the flags are 0x2; if no VoicePlayView is set, the
        // listener stays null and the play button's handler is cleared.
        if ((dirtyFlags & 0x3L) != 0
                && voicePlayView != null) {
                    // read voicePlayView::onPlayClick
                    androidViewViewOnClickListener = (((mVoicePlayViewOnPlayClickAndroidViewViewOnClickListener == null) ? (mVoicePlayViewOnPlayClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVoicePlayViewOnPlayClickAndroidViewViewOnClickListener).setValue(voicePlayView));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on either bit even when the listener is null, so replacing the view with null
            // removes the old handler.
            this.playButton.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evvalia.doctor.widgets.VoicePlayView value;
        public OnClickListenerImpl setValue(com.evvalia.doctor.widgets.VoicePlayView value) {
            this.value = value;
            // Null for a null view, so setOnClickListener receives null rather than a listener
            // with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is set whenever this instance is installed, since executeBindings installs it
            // only after setValue with a non-null view.
            this.value.onPlayClick(view); 
        }
    }
}
