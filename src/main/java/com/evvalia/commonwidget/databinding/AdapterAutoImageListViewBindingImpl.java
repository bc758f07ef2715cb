/*
 * Binds one SimpleImageBean to the list item: the cover goes to a rounded image loader, and the
 * video icon is hidden when the item's format is 2. setItem sets flag 0x1 and invalidateAll sets
 * 0x2. executeBindings takes and clears the flags under the lock, then updates both views when
 * either flag is set. The item is read once into a local, so the whole bind works on one
 * consistent value.
 */
package com.evvalia.commonwidget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvalia.api.bean.common.SimpleImageBean;
import com.evvalia.commonwidget.BR;
import com.evvalia.commonwidget.util.BaseImageUtil;

public class AdapterAutoImageListViewBindingImpl extends AdapterAutoImageListViewBinding {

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
  private final FrameLayout rootLayout;
  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public AdapterAutoImageListViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Uses three slots: 0 is the root, 1 the cover image and 2 the video icon; no view ids are
    // mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private AdapterAutoImageListViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[2]
      );
    this.coverImage.setTag(null);
    this.videoIcon.setTag(null);
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
    if (BR.item == variableId) {
      setItem((SimpleImageBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable SimpleImageBean Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers are notified of the item property before the rebind is scheduled.
    notifyPropertyChanged(BR.item);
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
      mDirtyFlags = 0;
    }
    java.lang.String itemCover = null;
    int itemFormat = 0;
    int videoIconVisibility = 0;
    boolean itemFormat2 = false;
    // A null item leaves cover null and format 0, so the cover is bound with null and the icon
    // stays visible.
    com.evvalia.api.bean.common.SimpleImageBean item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {

        if (item != null) {
          // read item.cover
          itemCover = item.cover;
          // read item.format
          itemFormat = item.format;
        }

        if ((dirtyFlags & 0x3L) != 0) {
          if (itemFormat == 2) {
              // These bits record which branch of the format test was taken, in the local copy
              // only; nothing later reads them.
              dirtyFlags |= 0x8L;
          }
          else {
              dirtyFlags |= 0x4L;
          }
        }
        if (itemFormat==2) {
            itemFormat2 = true;
        } else {
            itemFormat2 = false;
        }
      if ((dirtyFlags & 0x3L) != 0) {
        // hidden when the format is 2
        if (itemFormat2) {
          videoIconVisibility = android.view.View.GONE;
        } else {
          videoIconVisibility = android.view.View.VISIBLE;
        }
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // For example, format 2 hides the icon, while format 0 or 1 shows it. The cover is bound
      // with 5f on every rebind, even when its value has not changed.
      com.evvalia.commonwidget.util.BaseImageUtil.bindRoundImage(this.coverImage, itemCover, 5f);
      this.videoIcon.setVisibility(videoIconVisibility);
    }
  }
}
