/*
 * Pushes an ImageBean onto the photo-preview item: the bean's cover goes to the cover image, and
 * its format decides whether the video player shows. setImageBean and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits and clears them under
 * the instance lock, then writes the derived values to the views. Before that, mapBindings fills
 * the view array that the private constructor passes to the abstract base.
 */
package com.evvalia.commonwidget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.common.ImageBean;
import com.evvalia.commonwidget.BR;
import com.evvalia.commonwidget.R;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.commonwidget.video.VideoPlayerView;

public class AdapterCaseCollectionPhotoPreviewBindingImpl extends AdapterCaseCollectionPhotoPreviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The date text has no binding expression, so it is found by its id and placed in slot 3. The
    // root, cover and player are found by their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_date, 3);
  }

  // views
  @NonNull
  private final FrameLayout rootLayout;

    public AdapterCaseCollectionPhotoPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of slots: root 0, cover 1, video player 2, date 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterCaseCollectionPhotoPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (SuperTextView) bindings[3]
            , (VideoPlayerView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views, so the view tags are
        // free again.
        this.coverImage.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.videoPlayer.setTag(null);
        setRootTag(root);
        // Forces a first full pass even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones starting value with the
                // single full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setter call until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows the variable does not belong to this
        // layout.
        if (BR.item == variableId) {
            setImageBean((ImageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageBean(@Nullable ImageBean item) {
        this.mItem = item;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 bit, so both reasons for a rebind survive until the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter running at the same time
            // either lands in this pass or marks a new one. No change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemCover = null;
        int itemFormat = 0;
        ImageBean item = mItem;
        boolean itemFormatIntEq1 = false;
        int videoVisibility = 0;

        // Either bit, 0x1 or 0x2, requires the bean's values to be read again. A null bean leaves
        // cover null and format 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.cover
                    itemCover = item.cover;
                    // read item.format
                    itemFormat = item.format;
                }

                // read item.format == 1
                itemFormatIntEq1 = (itemFormat) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemFormatIntEq1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read item.format == 1 ? View.VISIBLE : View.GONE
                videoVisibility = ((itemFormatIntEq1) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The cover and the player visibility are written together, and only on a pass that a
            // dirty bit triggered.
            BaseImageUtil.bindCommonNoCrop(this.coverImage, itemCover);
            this.videoPlayer.setVisibility(videoVisibility);
        }
    }
    // dirty flags: 0x1 item changed, 0x2 full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is no observed field that could report a change.
        return false;
    }
}
