/*
 * Binds one item of a case collection detail list to its row, setting one text view's visibility
 * and another's days description whenever the item changes. The constructor maps the inflated
 * views into an array, hands six of them to the superclass and keeps three itself, then calls
 * invalidateAll so the first pass binds everything. setItem and setVariable record a dirty bit and
 * request a rebind. executeBindings later copies and clears those bits under the instance lock,
 * then pushes the item's values into the views.
 */
package com.evvalia.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvalia.doctor.R;

public class AdapterCaseCollectionDetailBindingImpl extends AdapterCaseCollectionDetailBinding {

    /**
     * Null because this layout declares no included layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 3 to 8 are found by id, while
        // slots 0 to 2 are the views the constructor keeps for itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line1, 3);
        sViewsWithIds.put(R.id.view_line2, 4);
        sViewsWithIds.put(R.id.tv_count, 5);
        sViewsWithIds.put(R.id.cafilv_image, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
        sViewsWithIds.put(R.id.tv_expansion, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvVisibilityTarget;
    @NonNull
    private final android.widget.TextView tvDaysDesc;

    public AdapterCaseCollectionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the length of the bindings array, one slot per view, matching the highest index
        // 8 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterCaseCollectionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evvalia.doctor.widgets.CaseAutoFitImageListView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on each view this class binds once the view has been located.
        this.rootLayout.setTag(null);
        this.tvVisibilityTarget = (android.widget.TextView) bindings[1];
        this.tvVisibilityTarget.setTag(null);
        this.tvDaysDesc = (android.widget.TextView) bindings[2];
        this.tvDaysDesc.setTag(null);
        setRootTag(root);
        // Must come after the view fields are assigned, because the scheduled pass writes to them
        // in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value drops to just the
                // invalidate bit 0x2, which the 0x3 mask in executeBindings still catches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning setItem or invalidateAll ran and executeBindings
            // has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is handled; any other id leaves the binding untouched and returns
        // false.
        if (3 == variableId) {
            setItem((com.evvalia.api.bean.user.cases.CaseCollectionDetailBean.DataBean.ItemListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evvalia.api.bean.user.cases.CaseCollectionDetailBean.DataBean.ItemListData Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; mItem is written first, so the later pass, which
            // reads mItem after taking the flags, sees the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed for field changes, so no change event ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one lock means a setItem arriving mid-pass sets a fresh bit
            // and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsBefore = false;
        int tvVisibilityTargetAndroidViewViewGONETvVisibilityTargetAndroidViewViewVISIBLE = 0;
        com.evvalia.api.bean.user.cases.CaseCollectionDetailBean.DataBean.ItemListData item = mItem;
        java.lang.String itemDaysDesc = null;

        // Mask 0x3 covers both the item bit and the invalidate bit, and either one reloads every
        // bound value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, isBefore stays false and daysDesc stays null, so the target
                // view becomes VISIBLE and the days text view receives null.
                if (item != null) {
                    // read Item.isBefore
                    itemIsBefore = item.isBefore;
                    // read Item.daysDesc
                    itemDaysDesc = item.daysDesc;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsBefore) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read Item.isBefore ? View.GONE : View.VISIBLE
                tvVisibilityTargetAndroidViewViewGONETvVisibilityTargetAndroidViewViewVISIBLE = ((itemIsBefore) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written in the same pass, so visibility and text always come from the
            // same item.
            this.tvVisibilityTarget.setVisibility(tvVisibilityTargetAndroidViewViewGONETvVisibilityTargetAndroidViewViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDaysDesc, itemDaysDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): item.isBefore is false
        flag 3 (0x8L): item.isBefore is true
    flag mapping end*/
}
