/*
 * Implements the adapter_chose_fans binding with one dirty bit per variable: 0x1 for selected, 0x2
 * for data and 0x4 for everything. A setter stores its value, ORs in its bit, notifies listeners
 * and requests a rebind. executeBindings then copies and clears the bits under the lock and
 * updates only the view groups whose mask matches. The selected flag decides which of two views is
 * visible, while the data entity supplies the avatar, names, first character, fan type, order
 * fields and booking text.
 */
package com.evvalia.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvalia.doctor.R;

public class AdapterChoseFansBindingImpl extends AdapterChoseFansBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id take slots 10 to 12, while slots 0 to 9 belong to views located by
        // binding tag, so the array needs 13 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_item, 10);
        sViewsWithIds.put(R.id.cb_select, 11);
        sViewsWithIds.put(R.id.tv_order_point, 12);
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

    public AdapterChoseFansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AdapterChoseFansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 11 is cb_select, slot 10 is ll_item and slot 12 is tv_order_point, as set in
        // sViewsWithIds; slots 1, 4 and 5 are tagged views.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[12]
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
        // Only views reached by binding tag have their tags cleared; the three id-mapped views are
        // left as they are.
        this.firstCharView.setTag(null);
        this.fansTypeView.setTag(null);
        this.orderNoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x4 matches both the 0x5 and 0x6 masks in executeBindings, so the
                // first pass writes every bound view.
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
        // Ids 11 and 3 select the two variables and anything else returns false; a value of the
        // wrong type fails with ClassCastException at the cast.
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
            // OR keeps a data change that is still waiting. For example, 0x2 pending plus this bit
            // gives 0x3, and the next pass refreshes both view groups.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        // requestRebind schedules executeBindings for later instead of running it now, so several
        // setter calls in a row share one pass.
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
            // Copying and zeroing under the lock means a setter that runs while views are being
            // written sets fresh bits for the following pass, and its change is kept.
            dirtyFlags = mDirtyFlags;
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

        // Mask 0x5 matches a selected change or a full refresh. A data-only change (0x2 & 0x5 = 0)
        // skips this block and leaves both visibilities as they were.
        if ((dirtyFlags & 0x5L) != 0) {

                // safeUnbox turns a null selected into false, so null shows mboundView9 and hides
                // mboundView6.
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
        // Mask 0x6 matches a data change or a full refresh; with data null, every text value stays
        // null.
        if ((dirtyFlags & 0x6L) != 0) {

                // Even when data is null, the concatenation after this block still runs and yields
                // "|  null", because Java string concatenation writes null as "null".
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

            // The avatar URL goes to BaseImageUtil.bindCircleImage and the order number to
            // ViewUtils.setViewEmptyGone; this method sets no text on orderNoView itself.
            com.evvalia.commonwidget.util.BaseImageUtil.bindCircleImage(this.mboundView2, dataHeadImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataFansName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataOrderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, bAndroidStringMarkBookDataBookDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstCharView, dataFirstChar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fansTypeView, dataFansType);
            com.evvalia.commonwidget.util.ViewUtils.setViewEmptyGone((android.view.View) this.orderNoView, (java.lang.Object) dataOrderNo);
        }
        // mboundView6 and mboundView9 receive opposite values, so after each selected update one
        // is VISIBLE and the other GONE.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView6.setVisibility(mboundView6Visibility);
            this.mboundView9.setVisibility(mboundView9Visibility);
        }
    }
    // dirty flag: 0x1 selected, 0x2 data, 0x4 everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
