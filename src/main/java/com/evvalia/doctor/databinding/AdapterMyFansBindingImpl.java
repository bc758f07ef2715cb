/*
 * Implements the adapter_my_fans binding by tracking one dirty bit per variable: 0x1 for selected,
 * 0x2 for data and 0x4 for a full refresh. Each setter records its value and bit, notifies
 * listeners and schedules a rebind. executeBindings snapshots and clears the bits and then writes
 * only the view groups whose mask matches. The selected flag toggles two opposing views, and the
 * data entity fills the avatar, name, nickname, first character, fan type, order and booking
 * views.
 */
package com.evvalia.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvalia.doctor.R;

public class AdapterMyFansBindingImpl extends AdapterMyFansBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // ll_item and tv_order_point take slots 10 and 11, and slots 0 to 9 hold tagged views,
        // which gives the 12-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_item, 10);
        sViewsWithIds.put(R.id.tv_order_point, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public AdapterMyFansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AdapterMyFansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[10], the ll_item layout, becomes rootLayout; it is a separate view from
        // mboundView0, the layout's actual root in slot 0.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags are cleared only on views found by binding tag; rootLayout and orderPointView were
        // found by id.
        this.firstCharView.setTag(null);
        this.fansTypeView.setTag(null);
        this.orderNoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 satisfies both masks checked in executeBindings, so the first pass fills
                // every bound view.
                mDirtyFlags = 0x4L;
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
        // Any id but 11 or 3 returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (11 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setData((com.evvalia.api.bean.doctor.workbench.MyFansBean.DataEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // ORing keeps earlier pending bits; a pending 0x4 stays set, so a full refresh already
            // queued still happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        // The rebind is scheduled rather than run at once, so a setSelected and a setData made
        // together share one executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.evvalia.api.bean.doctor.workbench.MyFansBean.DataEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Clearing inside the same lock that setters use means a concurrent setter's bit
            // survives for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = mSelected;
        com.evvalia.api.bean.doctor.workbench.MyFansBean.DataEntity data = mData;
        java.lang.String dataOrderName = null;
        java.lang.String dataBookDate = null;
        int mboundView6Visibility = 0;
        int mboundView9Visibility = 0;
        java.lang.String bAndroidStringMarkBookDataBookDate = null;
        java.lang.String dataOrderNo = null;
        java.lang.String dataHeadImg = null;
        java.lang.String dataFansName = null;
        java.lang.String dataFansType = null;
        java.lang.String dataFirstChar = null;
        java.lang.String dataNickName = null;

        // Mask 0x5 is selected or full refresh; for example, flags 0x1 enter this block, while
        // flags 0x2 skip it.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null selected becomes false, so mboundView6 is GONE and mboundView9 VISIBLE.
                boolean selectedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(selected);
                if ((dirtyFlags & 0x5L) != 0) {
                    if (selectedUnboxed) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read selected ? VISIBLE : GONE
                mboundView6Visibility = ((selectedUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read selected ? GONE : VISIBLE
                mboundView9Visibility = ((selectedUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x6 is data or full refresh; flags 0x1 alone skip it, leaving every text and the
        // avatar untouched.
        if ((dirtyFlags & 0x6L) != 0) {

                // With data null, all values stay null, but the booking text still becomes "|
                // null" through Java string concatenation.
                if (data != null) {
                    // read data.headImg
                    dataHeadImg = data.headImg;
                    // read data.fansName
                    dataFansName = data.fansName;
                    // read data.orderNo
                    dataOrderNo = data.orderNo;
                    // read data.nickName
                    dataNickName = data.nickName;
                    // read data.firstChar
                    dataFirstChar = data.firstChar;
                    // read data.fansType
                    dataFansType = data.fansType;
                    // read data.bookDate
                    dataBookDate = data.bookDate;
                    // read data.orderName
                    dataOrderName = data.orderName;
                }


                // read "|  " + data.bookDate
                bAndroidStringMarkBookDataBookDate = "|  " + dataBookDate;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The avatar goes through BaseImageUtil.bindCircleImage, and orderNoView is handed the
            // order number through ViewUtils.setViewEmptyGone rather than TextViewBindingAdapter.
            com.evvalia.commonwidget.util.BaseImageUtil.bindCircleImage(this.mboundView2, dataHeadImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataFansName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataOrderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, bAndroidStringMarkBookDataBookDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstCharView, dataFirstChar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fansTypeView, dataFansType);
            com.evvalia.commonwidget.util.ViewUtils.setViewEmptyGone((android.view.View) this.orderNoView, (java.lang.Object) dataOrderNo);
        }
        // The two visibilities are opposites, so one of mboundView6 and mboundView9 is always
        // shown and the other GONE.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView6.setVisibility(mboundView6Visibility);
            this.mboundView9.setVisibility(mboundView9Visibility);
        }
    }
    // dirty flag: 0x1 selected, 0x2 data, 0x4 everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
