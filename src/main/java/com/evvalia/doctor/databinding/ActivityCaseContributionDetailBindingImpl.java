/*
 * Finds the detail layout's views and its four included layouts, then passes the activity variable
 * into each include. State is a dirty-flag word guarded by synchronizing on this. setActivity,
 * invalidateAll and child field changes set bits and request a rebind, and executeBindings later
 * snapshots and clears the word. Lifecycle owner, invalidation and pending-binding checks are
 * forwarded to all four includes.
 */
package com.evvalia.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.evvalia.doctor.R;

public class ActivityCaseContributionDetailBindingImpl extends ActivityCaseContributionDetailBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The bindings array has nine slots: the LinearLayouts at 0 and 1, the four includes at 2 to
    // 5, and the id-only views at 6 to 8. All four includes sit inside the view at index 1.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, 
            new String[] {"layout_add_my_case_library", "layout_voice_comment_add_case_library", "layout_voice_comment_play", "layout_failed_recommend"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.layout_add_my_case_library,
                R.layout.layout_voice_comment_add_case_library,
                R.layout.layout_voice_comment_play,
                R.layout.layout_failed_recommend});
    // Views that have an id but no binding expression are found by id and stored at the given
    // index. For example, index 8 becomes recordView.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.view_action_bar, 6);
    sViewsWithIds.put(R.id.fl_replace, 7);
    sViewsWithIds.put(R.id.crv_record, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public ActivityCaseContributionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityCaseContributionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four local fields are observed, one per include. They match the localFieldId cases 0 to 3 in
    // onFieldChange.
    super(bindingComponent, root, 4
        , (com.evvalia.doctor.widgets.CaseRecordView) bindings[8]
        , (android.widget.FrameLayout) bindings[7]
        , (com.evvalia.doctor.databinding.LayoutAddMyCaseLibraryBinding) bindings[2]
        , (com.evvalia.doctor.databinding.LayoutVoiceCommentAddCaseLibraryBinding) bindings[3]
        , (com.evvalia.doctor.databinding.LayoutVoiceCommentPlayBinding) bindings[4]
        , (com.evvalia.doctor.databinding.LayoutFailedRecommendBinding) bindings[5]
        , (com.evvalia.doctor.widgets.EvvaliaActionBar) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Resets the view's tag to null once the view has been captured into its field.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Makes the first executeBindings push the activity into every include, even while the
    // activity is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns the word instead of OR-ing into it, so only the 0x20 bit stays set. That is
        // enough, because executeBindings forwards the activity whenever 0x10 or 0x20 is set.
        mDirtyFlags = 0x20L;
    }
    addMyCaseLibrary.invalidateAll();
    voiceCommentAddCaseLibrary.invalidateAll();
    voiceCommentPlay.invalidateAll();
    failedRecommend.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true if this binding or any include still has work. It checks its own flags first
    // under the lock, then each child in turn.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (addMyCaseLibrary.hasPendingBindings()) {
        return true;
    }
    if (voiceCommentAddCaseLibrary.hasPendingBindings()) {
        return true;
    }
    if (voiceCommentPlay.hasPendingBindings()) {
        return true;
    }
    if (failedRecommend.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // variable id 1 is the activity
    if (1 == variableId) {
      // Any other id returns false. An object of the wrong type throws ClassCastException here.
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
      // Bit 0x10 is one of the two bits that executeBindings tests before it forwards the
      // activity.
      mDirtyFlags |= 0x10L;
    }
    // Notifies property listeners that variable 1 changed, then schedules the rebind that applies
    // the change.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    addMyCaseLibrary.setLifecycleOwner(lifecycleOwner);
    voiceCommentAddCaseLibrary.setLifecycleOwner(lifecycleOwner);
    voiceCommentPlay.setLifecycleOwner(lifecycleOwner);
    failedRecommend.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Called when an observed include reports a change; localFieldId selects the include. An
    // unknown id returns false, so no rebind follows.
    switch (localFieldId) {
        case 0 :
            return onChangeVoiceCommentPlay((com.evvalia.doctor.databinding.LayoutVoiceCommentPlayBinding) object, fieldId);
        case 1 :
            return onChangeVoiceCommentAdd((com.evvalia.doctor.databinding.LayoutVoiceCommentAddCaseLibraryBinding) object, fieldId);
        case 2 :
            return onChangeAddMyCaseLibrary((com.evvalia.doctor.databinding.LayoutAddMyCaseLibraryBinding) object, fieldId);
        case 3 :
            return onChangeFailedRecommend((com.evvalia.doctor.databinding.LayoutFailedRecommendBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVoiceCommentPlay(com.evvalia.doctor.databinding.LayoutVoiceCommentPlayBinding VoiceCommentPlay, int fieldId) {
    // Only fieldId 0 sets bit 0x1. Any other property id from this include is ignored.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeVoiceCommentAdd(com.evvalia.doctor.databinding.LayoutVoiceCommentAddCaseLibraryBinding VoiceCommentAdd, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeAddMyCaseLibrary(com.evvalia.doctor.databinding.LayoutAddMyCaseLibraryBinding AddMyCaseLibrary, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeFailedRecommend(com.evvalia.doctor.databinding.LayoutFailedRecommendBinding FailedRecommend, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshots and clears the flags under the lock, so a change that arrives during binding sets
    // new bits and is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.evvalia.doctor.pages.mine.page.CaseContributionDetailActivity activity = this.activity;
    // The mask 0x30 covers the activity bit and the full-invalidate bit. For example, after
    // setActivity the flags hold 0x10; 0x10 & 0x30 is nonzero, so all four includes receive the
    // activity. A change reported only by an include sets 0x1; the test fails and no include is
    // reassigned.
    if ((dirtyFlags & 0x30L) != 0) {
        this.addMyCaseLibrary.setActivity(activity);
        this.voiceCommentAddCaseLibrary.setActivity(activity);
        this.voiceCommentPlay.setActivity(activity);
        this.failedRecommend.setActivity(activity);
    }
    // Each include's own pending bindings run on every pass, whatever bits were set.
    executeBindingsOn(addMyCaseLibrary);
    executeBindingsOn(voiceCommentAddCaseLibrary);
    executeBindingsOn(voiceCommentPlay);
    executeBindingsOn(failedRecommend);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): voiceCommentPlay
      flag 1 (0x2L): voiceCommentAdd
      flag 2 (0x4L): addMyCaseLibrary
      flag 3 (0x8L): failedRecommend
      flag 4 (0x10L): activity
      flag 5 (0x20L): null
    flag mapping end*/
}
