/*
 * Shows a ShareView.ShareType on one TextView. The type's name becomes the text, and the drawable
 * for its image resource is placed above the text. The setter and invalidateAll mark bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits and applies both
 * values in one pass.
 */
package com.evvalia.commonwidget.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvalia.commonwidget.BR;
import com.evvalia.commonwidget.share.ShareView;

public class AdapterShareBindingImpl extends AdapterShareBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Both are null because the single view is found by its binding tag, with no ids or includes.
    sViewsWithIds = null;
  }

    public AdapterShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one slot. The label at index 0 is also the root of the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AdapterShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.shareLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit replaces the all-ones starting value.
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
        // Returns false for any other variable id.
        if (BR.item == variableId) {
            setShareType((ShareView.ShareType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareType(@Nullable ShareView.ShareType item) {
        this.mItem = item;
        synchronized(this) {
            // OR-ing keeps a pending full-rebind bit alongside the item bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShareView.ShareType item = mItem;
        String itemName = null;
        int itemImageRes = 0;
        Drawable itemDrawable = null;

        // With a null type, the name stays null and the resource id stays 0 before the drawable
        // lookup.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.mName
                    itemName = item.mName;
                    // read item.mImageRes
                    itemImageRes = item.mImageRes;
                }
            if((dirtyFlags & 0x3L) != 0) {

                    // read ContextCompat.getDrawable(getRoot().getContext(), item.mImageRes)
                    itemDrawable = ContextCompat.getDrawable(getRoot().getContext(), itemImageRes);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The drawable and the text are set together, on every pass that bit 0x1 or 0x2
            // triggers.
            TextViewBindingAdapter.setDrawableTop(this.shareLabel, itemDrawable);
            TextViewBindingAdapter.setText(this.shareLabel, itemName);
        }
    }
    // dirty flags: 0x1 item changed, 0x2 full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never reports a change.
        return false;
    }
}
