/*
 * Renders one workbench entry as an icon drawable, a badge view that is shown or hidden, and a
 * title. setItem stores the item, sets bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings reads title, iconRes and hasBadge, then records which branch each condition
 * takes as extra bits, 0x4 or 0x8 and 0x10 or 0x20, in its local copy of the flags. As a result
 * the drawable is loaded only on the non-zero branch, and the ScaleFrameLayout root receives no
 * data.
 */
package com.evvalia.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterWorkBranchItemBindingImpl extends AdapterWorkBranchItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.evvalia.commonwidget.ScaleFrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public AdapterWorkBranchItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the ScaleFrameLayout root, 1 the icon passed up as imageView, 2 the
        // badge image and 3 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterWorkBranchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (com.evvalia.commonwidget.ScaleFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first rebind clears the icon, hides the badge and nulls the title
        // when no item has been set.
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
        // 3 is the variable id of the bound item
        if (3 == variableId) {
            setItem((com.evvalia.doctor.pages.workbench.model.WorkBenchBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        @Override
        public void setItem(@Nullable com.evvalia.doctor.pages.workbench.model.WorkBenchBean Item) {
            this.item = Item;
            synchronized(this) {
                // Bit 0x1 passes the 0x3 test, so the next executeBindings rereads every field of
                // the new item.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setItem call racing with this pass raises bit 0x1
            // again and schedules another rebind.
            mDirtyFlags = 0;
        }
        com.evvalia.doctor.pages.workbench.model.WorkBenchBean item = this.item;
        java.lang.String itemTitle = null;
        boolean itemIconResEqualsZero = false;
        int itemIconRes = 0;
        boolean itemHasBadge = false;
        int mboundView2AndroidVisible = 0;
        android.graphics.drawable.Drawable itemIconResDrawable = null;
        android.graphics.drawable.Drawable itemIconDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves title null, iconRes 0 and hasBadge false, so the icon is cleared
            // and the badge hidden.
            if (item != null) {
                // read item.title
                itemTitle = item.title;
                // read item.iconRes
                itemIconRes = item.iconRes;
                // read item.hasBadge
                itemHasBadge = item.hasBadge;
            }
        // Branch bits go only into the local dirtyFlags, never into mDirtyFlags, so they last for
        // this pass alone.
        if((dirtyFlags & 0x3L) != 0) {
            if(itemHasBadge) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

                // read item.iconRes == 0
                itemIconResEqualsZero = (itemIconRes) == (0);
            // An iconRes of 0 picks bit 0x8 and any other value picks 0x4, so exactly one of the
            // two is set per pass.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIconResEqualsZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // When hasBadge is true the badge becomes View.VISIBLE; when false it becomes
                // View.GONE and takes no space in the layout.
                if(itemHasBadge) {
                    mboundView2AndroidVisible = android.view.View.VISIBLE;
                }
                else {
                    mboundView2AndroidVisible = android.view.View.GONE;
                }
        }

        // the icon drawable is only loaded for a non-zero resource id
        if ((dirtyFlags & 0x4L) != 0) {
                // Runs only when bit 0x4 is set, that is for a non-zero iconRes, so
                // ContextCompat.getDrawable is never asked to resolve resource id 0.
                itemIconResDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), itemIconRes);
        }
        // For iconRes 0 the drawable falls back to null, which clears any icon left from an
        // earlier item.
        if ((dirtyFlags & 0x3L) != 0) {
                // read item.iconRes == 0 ? null : drawable of item.iconRes
                itemIconDrawable = itemIconResEqualsZero ? null : itemIconResDrawable;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views update together whenever bit 0x1 or 0x2 was set.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, itemIconDrawable);
            this.mboundView2.setVisibility(mboundView2AndroidVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.iconRes == 0 ? null : drawable of item.iconRes
        flag 3 (0x8L): item.iconRes == 0 ? null : drawable of item.iconRes
        flag 4 (0x10L): item.hasBadge ? View.VISIBLE : View.GONE
        flag 5 (0x20L): item.hasBadge ? View.VISIBLE : View.GONE
    flag mapping end*/
}
