/*
 * Fills a period row from a PortraitCrashDetailBean.DataEntity. setData stores it, sets bit 0x1,
 * notifies observers of property 3 and schedules a rebind. executeBindings then writes the status
 * text and the description. The constructor reads a nine-slot array: slot 0 is the root, slots 1
 * and 2 are the two tagged text views, and slots 3 to 8 are the views in the id table. All dirty
 * bits sit in one long guarded by the binding's lock.
 */
package com.evvalia.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvalia.doctor.R;

/**
 * Binds one period row of a portrait's upload history: the status text and the description come
 * from the data variable; period, date, lines and media are set by PortraitUploadHistoryAdapter.
 */
public class AdapterPortraitUploadHistoryBindingImpl extends AdapterPortraitUploadHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_line, 3);
        sViewsWithIds.put(R.id.footer_line, 4);
        sViewsWithIds.put(R.id.period_view, 5);
        sViewsWithIds.put(R.id.date_view, 6);
        sViewsWithIds.put(R.id.image_list_view, 7);
        sViewsWithIds.put(R.id.image_count_view, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public AdapterPortraitUploadHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots; slots 1 and 2 are not in the table and are found through their layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AdapterPortraitUploadHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // statusView is slot 1 but goes in as the fourth view argument, matching the base
        // constructor's order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.evvalia.commonwidget.AutoImageListView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Both tagged views lose their tags now that they are held; the id-table views keep
        // theirs.
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 & 0x3 = 2, so the first pass runs and clears both texts when no bean has been
            // set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 3 is the generated id of the data variable.
        if (3 == variableId) {
            // Null is accepted and blanks the row on the next pass; an object of another type
            // fails the cast.
            setData((com.evvalia.api.bean.user.home.PortraitCrashDetailBean.DataEntity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable com.evvalia.api.bean.user.home.PortraitCrashDetailBean.DataEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Gives 0x2 | 0x1 = 0x3 if a full rebind is still pending, so neither request is lost.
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
            // Taking and clearing the bits together means a setData during the pass schedules a
            // fresh one.
            mDirtyFlags = 0;
        }
        com.evvalia.api.bean.user.home.PortraitCrashDetailBean.DataEntity data = mData;
        java.lang.String dataStatusDesc = null;
        java.lang.String dataDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves both strings null: both texts are cleared, and the description
            // check receives null.
            if (data != null) {
                dataStatusDesc = data.statusDesc;
                dataDescription = data.description;
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, dataStatusDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataDescription);
            // An empty description takes no room.
            com.evvalia.commonwidget.util.ViewUtils.setViewEmptyGone((android.view.View) this.mboundView2, (java.lang.Object) dataDescription);
        }
    }
    // dirty flag: 0x1 data, 0x2 everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
