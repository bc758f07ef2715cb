/*
 * Fills the case image cell with a rounded cover image and two icons whose visibility depends on
 * the bean's format and imageType codes. Setting the bean marks bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings takes both bits under the lock, reads cover, format
 * and imageType once, then writes all three image views. The two SuperTextView fields found by id
 * are held by the superclass and are not written here.
 */
package com.evvalia.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evvalia.api.bean.common.ImageBean;
import com.evvalia.doctor.R;

public class AdapterCaseImageBindingImpl extends AdapterCaseImageBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 4 and 5 are located by id; slots 0 to 3 are the root and the three image views read by
    // the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_surgery_time, 4);
    sViewsWithIds.put(R.id.tv_count, 5);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout rootLayout;

  @NonNull
  private final android.widget.ImageView ivCover;

  @NonNull
  private final android.widget.ImageView ivFormatIcon;

  @NonNull
  private final android.widget.ImageView ivImageTypeIcon;

  public AdapterCaseImageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots, index 0 through 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private AdapterCaseImageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.coorchice.library.SuperTextView) bindings[5]
        , (com.coorchice.library.SuperTextView) bindings[4]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.ivCover = (android.widget.ImageView) bindings[1];
    this.ivCover.setTag(null);
    this.ivFormatIcon = (android.widget.ImageView) bindings[2];
    this.ivFormatIcon.setTag(null);
    this.ivImageTypeIcon = (android.widget.ImageView) bindings[3];
    this.ivImageTypeIcon.setTag(null);
    setRootTag(root);
    // Called last so the first pass sees every view field assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns instead of ORing, discarding the all-ones start value so only the invalidate bit
      // 0x2 remains.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 3 is the only one handled; any other id returns false without changing state.
    if (3 == variableId) {
      setImageBean((ImageBean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImageBean(@Nullable ImageBean ImageBean) {
    this.mImageBean = ImageBean;
    synchronized (this) {
      // Bit 0x1 is the bean bit, and it and the invalidate bit both fall inside the 0x3 mask
      // tested in executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags together means a bean set during this pass starts a new pass
      // rather than being dropped.
      mDirtyFlags = 0;
    }
    ImageBean imageBean = mImageBean;
    java.lang.String imageBeanCover = null;
    int ivFormatIconVisibility = 0;
    int imageBeanFormat = 0;
    int ivImageTypeIconVisibility = 0;
    int imageBeanImageType = 0;

    if ((dirtyFlags & 0x3L) != 0) {

      // A null bean leaves cover null and both codes at 0, so the format icon shows and the type
      // icon hides.
      if (imageBean != null) {
        // read ImageBean.cover
        imageBeanCover = imageBean.cover;
        // read ImageBean.format
        imageBeanFormat = imageBean.format;
        // read ImageBean.imageType
        imageBeanImageType = imageBean.imageType;
      }

      if ((dirtyFlags & 0x3L) != 0) {
        if (imageBeanFormat == (2)) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (imageBeanImageType == (1)) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }

      // read ImageBean.format == 2 ? View.GONE : View.VISIBLE
      ivFormatIconVisibility =
          ((imageBeanFormat == (2)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      // read ImageBean.imageType == 1 ? View.VISIBLE : View.GONE
      ivImageTypeIconVisibility =
          ((imageBeanImageType == (1)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Receives the view, the cover string and 5.0F on every pass that reaches here, even when
      // the cover string has not changed.
      com.evvalia.commonwidget.util.BaseImageUtil.bindRoundImage(this.ivCover, imageBeanCover, 5.0F);
      this.ivFormatIcon.setVisibility(ivFormatIconVisibility);
      this.ivImageTypeIcon.setVisibility(ivImageTypeIconVisibility);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): imageBean
      flag 1 (0x2L): invalidate all
      flag 2 (0x4L): imageBean.format == 2 is false
      flag 3 (0x8L): imageBean.format == 2 is true
      flag 4 (0x10L): imageBean.imageType == 1 is false
      flag 5 (0x20L): imageBean.imageType == 1 is true
    flag mapping end*/
}
