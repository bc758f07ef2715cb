/*
 * Maps the view_doc_voice_play layout into a five-slot array, with the root at 0 and the four
 * views with ids at 1 to 4. Slots 1 to 4 go to the base class fields. There are no variables or
 * expressions. setVariable rejects every id, onFieldChange reports no change, and executeBindings
 * only clears the dirty flags that invalidateAll sets.
 */
package com.evvalia.commonwidget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvalia.commonwidget.R;

/**
 * Binds no variables; the four views are found by id.
 */
public class ViewDocVoicePlayBindingImpl extends ViewDocVoicePlayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_image, 1);
    sViewsWithIds.put(R.id.play_icon, 2);
    sViewsWithIds.put(R.id.status_text, 3);
    // Slots 1 to 4 must line up with the casts in the private constructor; a wrong slot would cast
    // the wrong view.
    sViewsWithIds.put(R.id.close_icon, 4);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // listeners

  public ViewDocVoicePlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus four views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ViewDocVoicePlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (ImageView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's layout marker tag after mapping.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the field's all-ones start value during construction.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, since this layout binds no variables.
    return false;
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
      mDirtyFlags = 0;
    }
    // The branch is empty: a full rebind has nothing to set here.
    if ((dirtyFlags & 0x2L) != 0) {
    }
  }

  // dirty flags: 0x1 variable changed, 0x2 full rebind requested
  private long mDirtyFlags = 0xffffffffffffffffL;
}
