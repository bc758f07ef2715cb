/*
 * Binds a consult card message to a card layout. On a rebind it reads the detail data of
 * consultMsg, checking each step for null, and writes five text views. From that data it also sets
 * the visibility of the confirmed label and of both buttons, and the alpha of both buttons.
 * Setting consultMsg marks flag 0x2 and requests a rebind, and invalidateAll marks 0x4.
 * executeBindings takes and clears the flags under the object lock, then derives every value in
 * one pass. The adapter setter only stores its value, so it never schedules a rebind.
 */
package com.evvalia.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterChatOnTimeConsultCardBindingImpl extends AdapterChatOnTimeConsultCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id-only slot: all eight slots, 0 to 7, are views with expressions or
        // public fields.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView5;

    public AdapterChatOnTimeConsultCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot layout: 0 is the card root, 1 to 5 are the text views, 6 and 7 are the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterChatOnTimeConsultCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 becomes confirmBtn and slot 7 becomes cancelBtn; swapping them would bind each
        // button's visibility to the other's flag.
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[7]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.coorchice.library.SuperTextView) bindings[5];
        this.mboundView5.setTag(null);
        // The buttons' tags are cleared as well, because their visibility and alpha are set by
        // this binding.
        this.confirmBtn.setTag(null);
        this.cancelBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone is enough: the 0x6 mask used in executeBindings includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag, including the initial all-ones word, means a rebind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is consultMsg and id 2 is the adapter, as in the welcome binding; other ids return
        // false and change nothing.
        if (3 == variableId) {
            setConsultMsg((com.evvalia.doctor.pages.msg.model.msgType.OnTimeConsultCardMsgBean) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatOnTimeConsultCardAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConsultMsg(@Nullable com.evvalia.doctor.pages.msg.model.msgType.OnTimeConsultCardMsgBean ConsultMsg) {
        this.consultMsg = ConsultMsg;
        synchronized(this) {
            // OR keeps any flag already pending, so invalidation and a new message are handled by
            // the same pass.
            mDirtyFlags |= 0x2L;
        }
        // Listeners are told about property id 3, which setVariable maps to consultMsg.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatOnTimeConsultCardAdapter Adapter) {
        // Stores the reference only; with no flag set, the views stay as they are until something
        // else triggers a rebind.
        this.adapter = Adapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report a change and nothing is ever
        // scheduled from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock lets a concurrent setter queue its
            // change for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String consultMsgDataConfirmedBtnDesc = null;
        // These defaults hold when consultMsg or its detail data is null: every boolean stays
        // false, so the later steps give GONE for both buttons and the confirmed label, alpha 1.0,
        // and null text.
        boolean consultMsgDataShowCancelBtn = false;
        java.lang.String consultMsgDataBookDate = null;
        boolean consultMsgDataShowConfirmBtn = false;
        int consultMsgDataShowCancelBtnViewGONEViewVISIBLE = 0;
        int consultMsgDataShowConfirmBtnViewGONEViewVISIBLE = 0;
        boolean consultMsgDataIsExpired = false;
        float consultMsgDataIsExpiredFloat05fFloat10f = 0f;
        boolean consultMsgDataIsConfirmed = false;
        com.evvalia.doctor.pages.msg.model.msgType.BaseMsgBean consultMsg = this.consultMsg;
        java.lang.String consultMsgDataFansTitle = null;
        int consultMsgDataIsConfirmedViewVISIBLEViewGONE = 0;
        java.lang.String consultMsgDataHospital = null;
        java.lang.String consultMsgDataConsultName = null;
        com.evvalia.doctor.pages.msg.model.msgType.OnTimeConsultCardMsgBean.DataEntity consultMsgData = null;

        // Mask 0x6 selects a pass caused by either a new consultMsg (0x2) or a full invalidation
        // (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                if (consultMsg != null) {
                    // read consultMsg.detailData
                    consultMsgData = (com.evvalia.doctor.pages.msg.model.msgType.OnTimeConsultCardMsgBean.DataEntity) consultMsg.detailData;
                }


                // All nine fields are read together; when the detail data is null they keep their
                // null or false defaults.
                if (consultMsgData != null) {
                    // read consultMsg.detailData.confirmedBtnDesc
                    consultMsgDataConfirmedBtnDesc = consultMsgData.confirmedBtnDesc;
                    // read consultMsg.detailData.isExpired
                    consultMsgDataIsExpired = consultMsgData.isExpired;
                    // read consultMsg.detailData.fansTitle
                    consultMsgDataFansTitle = consultMsgData.fansTitle;
                    // read consultMsg.detailData.consultName
                    consultMsgDataConsultName = consultMsgData.consultName;
                    // read consultMsg.detailData.bookDate
                    consultMsgDataBookDate = consultMsgData.bookDate;
                    // read consultMsg.detailData.hospital
                    consultMsgDataHospital = consultMsgData.hospital;
                    // read consultMsg.detailData.showConfirmBtn
                    consultMsgDataShowConfirmBtn = consultMsgData.showConfirmBtn;
                    // read consultMsg.detailData.showCancelBtn
                    consultMsgDataShowCancelBtn = consultMsgData.showCancelBtn;
                    // read consultMsg.detailData.isConfirmed
                    consultMsgDataIsConfirmed = consultMsgData.isConfirmed;
                }
            // Example: isExpired true gives alpha 0.5 and records branch flag 0x40, false gives
            // 1.0 and 0x20, per the mapping at the end of the class.
            if((dirtyFlags & 0x6L) != 0) {
                if(consultMsgDataIsExpired) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                    // read consultMsg.detailData.isExpired ? 0.5f : 1.0f
                    consultMsgDataIsExpiredFloat05fFloat10f = ((consultMsgDataIsExpired) ? (0.5f) : (1.0f));
            }
            // showCancelBtn false gives View.GONE, so the cancel button takes no space in the
            // card.
            if((dirtyFlags & 0x6L) != 0) {
                if(consultMsgDataShowCancelBtn) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
                    // read consultMsg.detailData.showCancelBtn ? View.VISIBLE : View.GONE
                    consultMsgDataShowCancelBtnViewGONEViewVISIBLE = ((consultMsgDataShowCancelBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // showConfirmBtn chooses VISIBLE or GONE for the confirm button the same way.
            if((dirtyFlags & 0x6L) != 0) {
                if(consultMsgDataShowConfirmBtn) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                    // read consultMsg.detailData.showConfirmBtn ? View.VISIBLE : View.GONE
                    consultMsgDataShowConfirmBtnViewGONEViewVISIBLE = ((consultMsgDataShowConfirmBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isConfirmed true makes the confirmed-description text visible; false removes it with
            // GONE.
            if((dirtyFlags & 0x6L) != 0) {
                if(consultMsgDataIsConfirmed) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                    // read consultMsg.detailData.isConfirmed ? View.VISIBLE : View.GONE
                    consultMsgDataIsConfirmedViewVISIBLEViewGONE = ((consultMsgDataIsConfirmed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // All values are applied together in one block, so one rebind updates every text,
        // visibility and alpha at once.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, consultMsgDataFansTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, consultMsgDataConsultName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, consultMsgDataBookDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, consultMsgDataHospital);
            // Slot 5 shows confirmedBtnDesc and is visible only when isConfirmed is true.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, consultMsgDataConfirmedBtnDesc);
            this.mboundView5.setVisibility(consultMsgDataIsConfirmedViewVISIBLEViewGONE);
            this.confirmBtn.setVisibility(consultMsgDataShowConfirmBtnViewGONEViewVISIBLE);
            this.cancelBtn.setVisibility(consultMsgDataShowCancelBtnViewGONEViewVISIBLE);
            // setAlpha is only available from API 11, so older builds skip this step and the
            // buttons keep their current alpha.
            if(getBuildSdkInt() >= 11) {

                // Both buttons share one alpha: 0.5 for an expired consult, 1.0 otherwise.
                this.confirmBtn.setAlpha(consultMsgDataIsExpiredFloat05fFloat10f);
                this.cancelBtn.setAlpha(consultMsgDataIsExpiredFloat05fFloat10f);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): consultMsg
        flag 2 (0x4L): null
        flag 3 (0x8L): consultMsg.detailData.showCancelBtn ? View.VISIBLE : View.GONE
        flag 4 (0x10L): consultMsg.detailData.showCancelBtn ? View.VISIBLE : View.GONE
        flag 5 (0x20L): consultMsg.detailData.isExpired ? 0.5f : 1.0f
        flag 6 (0x40L): consultMsg.detailData.isExpired ? 0.5f : 1.0f
        flag 7 (0x80L): consultMsg.detailData.isConfirmed ? View.VISIBLE : View.GONE
        flag 8 (0x100L): consultMsg.detailData.isConfirmed ? View.VISIBLE : View.GONE
        flag 9 (0x200L): consultMsg.detailData.showConfirmBtn ? View.VISIBLE : View.GONE
        flag 10 (0x400L): consultMsg.detailData.showConfirmBtn ? View.VISIBLE : View.GONE
    flag mapping end*/
}
