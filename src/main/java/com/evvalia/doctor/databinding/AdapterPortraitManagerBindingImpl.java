/*
 * Copies a portrait record into its row. setData stores the record, sets dirty bit 0x1, notifies
 * observers and requests a rebind, and executeBindings then pushes four of the record's fields
 * into four views. The constructor takes the tagged views from slots 1 to 4 of a seven-slot array
 * and the description and tip views from slots 5 and 6 through the id table. The bits live in one
 * long under the binding's lock, shared by the setters, invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.evvalia.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvalia.doctor.R;

/**
 * Binds one portrait record row: the fan's avatar and name, the status text and the project name
 * come from the data variable; the badge colour, tip and description are set by
 * PortraitManagerAdapter.
 */
public class AdapterPortraitManagerBindingImpl extends AdapterPortraitManagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.description_view, 5);
        sViewsWithIds.put(R.id.status_tip_view, 6);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public AdapterPortraitManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 image, 2 name, 3 status, 4 project, 5 description, 6 tip.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AdapterPortraitManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // statusView came from a tagged slot, so its tag is cleared like the private views. The
        // description and tip, found by id, keep theirs.
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Makes the next pass run even with no record set: 0x2 & 0x3 = 2.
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
            // Null passes and blanks the row on the next pass; any object that is not a
            // RecordsBean fails the cast.
            setData((com.evvalia.api.bean.doctor.workbench.NewPortraitListBean.DataBean.RecordsBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable com.evvalia.api.bean.doctor.workbench.NewPortraitListBean.DataBean.RecordsBean Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending full rebind: 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // 3 is the data property, the same id setVariable accepts, so listeners on this binding
        // learn that the record changed.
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
            // Bits set by another thread after this snapshot start another pass instead of being
            // dropped.
            mDirtyFlags = 0;
        }
        com.evvalia.api.bean.doctor.workbench.NewPortraitListBean.DataBean.RecordsBean data = mData;
        java.lang.String dataFansImage = null;
        java.lang.String dataFansName = null;
        java.lang.String dataStatusDesc = null;
        java.lang.String dataProjectName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null record, all four values stay null: the three texts are cleared and the
            // image call receives null.
            if (data != null) {
                dataFansImage = data.fansImage;
                dataFansName = data.fansName;
                dataStatusDesc = data.statusDesc;
                dataProjectName = data.projectName;
            }
            com.evvalia.commonwidget.util.BaseImageUtil.bindCircleImage(this.mboundView1, dataFansImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataFansName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, dataStatusDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataProjectName);
        }
    }
    // dirty flag: 0x1 data, 0x2 everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
