/*
 * Binds an order-consult chat message to the receiving-side row. Five private text views are
 * filled from the message's detail data. The card, icon, name and two label views are found by id
 * and handed to the abstract parent. Setters record a change as a bit in mDirtyFlags under the
 * object lock and ask for a rebind. executeBindings takes and clears those bits, and when bit 0x2
 * (orderMsg) or 0x4 (full invalidation) is set, it reads the message and writes the text. The
 * constructor ends with invalidateAll, so the first pass writes every view even before a message
 * is set.
 */
package com.evvalia.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.msg.model.msgType.BaseMsgBean;
import com.evvalia.doctor.pages.msg.model.msgType.OrderConsultMsgBean;

public class AdapterChatOrderConsultReceiveBindingImpl extends AdapterChatOrderConsultReceiveBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 10 of the bindings array are filled by looking up these ids. Slots 0 to 5
        // hold the tagged views read in the constructor. The size 11 passed to mapBindings has to
        // cover both ranges.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon_receive, 6);
        sViewsWithIds.put(R.id.tv_name_receive, 7);
        sViewsWithIds.put(R.id.cv_click, 8);
        sViewsWithIds.put(R.id.tv_changed, 9);
        sViewsWithIds.put(R.id.tv_ok, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView docSubTitleView;
    @NonNull
    private final android.widget.TextView projectNameView;
    @NonNull
    private final android.widget.TextView consultTypeView;
    @NonNull
    private final android.widget.TextView appointTimeView;
    @NonNull
    private final android.widget.TextView hospitalView;

    public AdapterChatOrderConsultReceiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 11-slot array that the private
        // constructor casts into typed views. A slot whose view has another type throws
        // ClassCastException there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AdapterChatOrderConsultReceiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.coorchice.library.SuperTextView) bindings[10]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // After mapping, the view's tag is cleared so that it is free again. The same is done for
        // every bound view below.
        this.rootLayout.setTag(null);
        this.docSubTitleView = (android.widget.TextView) bindings[1];
        this.docSubTitleView.setTag(null);
        this.projectNameView = (android.widget.TextView) bindings[2];
        this.projectNameView.setTag(null);
        this.consultTypeView = (android.widget.TextView) bindings[3];
        this.consultTypeView.setTag(null);
        this.appointTimeView = (android.widget.TextView) bindings[4];
        this.appointTimeView.setTag(null);
        this.hospitalView = (android.widget.TextView) bindings[5];
        this.hospitalView.setTag(null);
        // Ties this binding to the root view so that the root can be traced back to it later.
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings passes the 0x6 test and writes nulls, plus
        // the consult-type text for type 0, before any message arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone is enough because every view write is
                // gated on 0x6.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters use. After executeBindings clears the flags,
            // this returns false until the next setter call or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 3 route to the adapter and message setters. A value of the wrong type throws
        // ClassCastException at the cast. Any other id returns false, so the caller learns the
        // variable is not part of this layout.
        if (2 == variableId) {
            setAdapter((com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatOrderConsultReceiveAdapter) variable);
        }
        else if (3 == variableId) {
            setOrderMsg((com.evvalia.doctor.pages.msg.model.msgType.OrderConsultMsgBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatOrderConsultReceiveAdapter Adapter) {
        // Only stores the adapter. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads it.
        this.adapter = Adapter;
    }
    @Override
    public void setOrderMsg(@Nullable OrderConsultMsgBean OrderMsg) {
        this.orderMsg = OrderMsg;
        synchronized(this) {
            // Bit 0x2 marks orderMsg as changed. ORing keeps any bits that are still pending.
            mDirtyFlags |= 0x2L;
        }
        // 3 is the id that setVariable maps to orderMsg, so listeners on that property hear of the
        // change.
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
            // Snapshots and clears under the lock. A setter that runs during this pass sets fresh
            // bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when orderMsg or its detail data is null: strings stay null and
        // consultType stays 0.
        int orderMsgDataConsultType = 0;
        BaseMsgBean orderMsg = this.orderMsg;
        java.lang.String orderMsgDataDocSubTitle = null;
        OrderConsultMsgBean.DataEntity dataEntityOrderConsult = null;
        java.lang.String orderMsgDataProjectName = null;
        java.lang.String orderMsgDataHospital = null;
        java.lang.String androidStringIntegerOrderMsgDataConsultType = null;
        java.lang.String orderMsgDataAppointTime = null;

        // Example: with orderMsg null, consultType stays 0. The consult view then still shows
        // consultTypeToString(0) with the fixed suffix, while the other four views get null.
        if ((dirtyFlags & 0x6L) != 0) {



                // detailData is held on the base type and cast here. Detail data of any other
                // class throws ClassCastException.
                if (orderMsg != null) {
                    // read orderMsg.detailData
                    dataEntityOrderConsult = (OrderConsultMsgBean.DataEntity) orderMsg.detailData;
                }


                if (dataEntityOrderConsult != null) {
                    // read orderMsg.detailData.docSubTitle
                    orderMsgDataDocSubTitle = dataEntityOrderConsult.docSubTitle;
                    // read orderMsg.detailData.appointTime
                    orderMsgDataAppointTime = dataEntityOrderConsult.appointTime;
                    // read orderMsg.detailData.consultType
                    orderMsgDataConsultType = dataEntityOrderConsult.consultType;
                    // read orderMsg.detailData.hospital
                    orderMsgDataHospital = dataEntityOrderConsult.hospital;
                    // read orderMsg.detailData.projectName
                    orderMsgDataProjectName = dataEntityOrderConsult.projectName;
                }


            // read Type2StringUtils.consultTypeToString(orderMsg.detailData.consultType)
            androidStringIntegerOrderMsgDataConsultType = com.evvalia.api.utils.Type2StringUtils.consultTypeToString(orderMsgDataConsultType);


            // read Type2StringUtils.consultTypeToString(orderMsg.detailData.consultType) + "门诊"
            androidStringIntegerOrderMsgDataConsultType = androidStringIntegerOrderMsgDataConsultType + "门诊";
        }
        // Repeats the first test, so views are written only on passes that recomputed the values.
        // On other passes the locals would still hold their defaults.
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the text has not changed, so
            // repeated passes with the same message leave the views alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.docSubTitleView, orderMsgDataDocSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectNameView, orderMsgDataProjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consultTypeView, androidStringIntegerOrderMsgDataConsultType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appointTimeView, orderMsgDataAppointTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hospitalView, orderMsgDataHospital);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): orderMsg
        flag 2 (0x4L): null
    flag mapping end*/
}
