/*
 * Shows or hides two badge ImageViews over a FrameLayout according to an ImageBean's format and
 * imageType. The constructor maps five views and calls invalidateAll. setImage sets dirty bit 0x1.
 * executeBindings clears the flags under the lock, works out each badge's visibility from one
 * integer comparison, and applies it when bit 0x1 or 0x2 is set. A null image counts as format 0
 * and imageType 0.
 */
package com.evvalia.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvalia.doctor.R;

public class AdapterCaseAutoFitImageListBindingImpl extends AdapterCaseAutoFitImageListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iv_image and tv_count go to slots 3 and 4, which become the superclass's imageView and
        // countView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 3);
        sViewsWithIds.put(R.id.tv_count, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.ImageView formatBadge;
    @NonNull
    private final android.widget.ImageView typeBadge;

    public AdapterCaseAutoFitImageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the two badges at 1 and 2, and the id-mapped views at 3 and
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterCaseAutoFitImageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.formatBadge = (android.widget.ImageView) bindings[1];
        this.formatBadge.setTag(null);
        this.typeBadge = (android.widget.ImageView) bindings[2];
        this.typeBadge.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the badges get a visibility before any image is set.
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
        // Only id 3 is handled; any other id returns false.
        if (3 == variableId) {
            setImage((com.evvalia.api.bean.common.ImageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable com.evvalia.api.bean.common.ImageBean Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Locked snapshot-and-clear keeps bits set by a concurrent setImage for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean imageFormatIs2 = false;
        int imageFormat = 0;
        int formatBadgeVisibility = 0;
        boolean imageImageTypeIs1 = false;
        int typeBadgeVisibility = 0;
        com.evvalia.api.bean.common.ImageBean image = mImage;
        int imageImageType = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // When image is null, format and imageType keep their default of 0.
                if (image != null) {
                    // read image.format
                    imageFormat = image.format;
                    // read image.imageType
                    imageImageType = image.imageType;
                }


                // read image.format == 2
                imageFormatIs2 = (imageFormat) == (2);


                // read image.imageType == 1
                imageImageTypeIs1 = (imageImageType) == (1);
            // These bits are set only in the local copy, so mDirtyFlags stays as it was cleared
            // above.
            if((dirtyFlags & 0x3L) != 0) {
                if(imageFormatIs2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(imageImageTypeIs1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read image.format == 2 ? View.GONE : View.VISIBLE
                formatBadgeVisibility = ((imageFormatIs2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read image.imageType == 1 ? View.VISIBLE : View.GONE
                typeBadgeVisibility = ((imageImageTypeIs1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both badges are always set together, so every pass reflects the current image.
            this.formatBadge.setVisibility(formatBadgeVisibility);
            this.typeBadge.setVisibility(typeBadgeVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
