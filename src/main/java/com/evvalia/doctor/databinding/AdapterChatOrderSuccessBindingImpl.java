/*
 * Fills the order success or cancel card from an OrderSuccessCancelMsgBean. orderType picks the
 * icon, the label and the detail line. Doctor title, time, hospital and admission process are
 * copied as-is, and the cancel-reason row is fed its text only when cardType is 3. setOrderMsg ORs
 * bit 0x2 into mDirtyFlags and requests a rebind. executeBindings takes and clears the bits and,
 * on 0x2 or the full-invalidation bit 0x4, recomputes and writes every view. Inside a pass it ORs
 * further bits into its local copy to choose which detail value to build, and those bits never
 * reach mDirtyFlags.
 */
package com.evvalia.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.msg.model.msgType.BaseMsgBean;
import com.evvalia.doctor.pages.msg.model.msgType.OrderSuccessCancelMsgBean;

public class AdapterChatOrderSuccessBindingImpl extends AdapterChatOrderSuccessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id. The root and all ten bound views are reached through their
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardRoot;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.TextView cancelReasonView;
    @NonNull
    private final android.widget.TextView docTitleView;
    @NonNull
    private final android.widget.TextView tipView;
    @NonNull
    private final android.widget.TextView detailView;
    @NonNull
    private final android.widget.TextView timeView;
    @NonNull
    private final android.widget.TextView hospitalView;
    /**
     * Container for processView. It is handed to setViewEmptyGone with the same admission-process
     * text that processView shows.
     */
    @NonNull
    private final android.widget.LinearLayout processLayout;
    @NonNull
    private final android.widget.TextView processView;
    @NonNull
    private final android.widget.LinearLayout reasonLayout;

    public AdapterChatOrderSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root in slot 0 and ten tagged views. cancelReasonView sits in slot 10
        // although it is declared third.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AdapterChatOrderSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views go to the parent and no observable fields are tracked, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            );
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        // The binding tag is cleared once the view is mapped, and the same is done for each view
        // below.
        this.cardRoot.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.cancelReasonView = (android.widget.TextView) bindings[10];
        this.cancelReasonView.setTag(null);
        this.docTitleView = (android.widget.TextView) bindings[2];
        this.docTitleView.setTag(null);
        this.tipView = (android.widget.TextView) bindings[3];
        this.tipView.setTag(null);
        this.detailView = (android.widget.TextView) bindings[4];
        this.detailView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[5];
        this.timeView.setTag(null);
        this.hospitalView = (android.widget.TextView) bindings[6];
        this.hospitalView.setTag(null);
        this.processLayout = (android.widget.LinearLayout) bindings[7];
        this.processLayout.setTag(null);
        this.processView = (android.widget.TextView) bindings[8];
        this.processView.setTag(null);
        this.reasonLayout = (android.widget.LinearLayout) bindings[9];
        this.reasonLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass runs with a null message and picks the else branches for
        // the icon, label and detail line.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed. Bit 0x4 alone passes every 0x6 gate below.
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
        // Id 2 goes to the adapter setter and id 3 to the message setter. Other ids return false,
        // and a wrong value type throws at the cast.
        if (2 == variableId) {
            setAdapter((com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatOrderSuccessCancelAdapter) variable);
        }
        else if (3 == variableId) {
            setOrderMsg((com.evvalia.doctor.pages.msg.model.msgType.OrderSuccessCancelMsgBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatOrderSuccessCancelAdapter Adapter) {
        // Stores the adapter only. Nothing in executeBindings reads it, so no dirty bit or rebind
        // is involved.
        this.adapter = Adapter;
    }
    @Override
    public void setOrderMsg(@Nullable OrderSuccessCancelMsgBean OrderMsg) {
        this.orderMsg = OrderMsg;
        synchronized(this) {
            // Bit 0x2 is the orderMsg flag. ORing keeps any earlier pending bits.
            mDirtyFlags |= 0x2L;
        }
        // Fires change id 3, the id setVariable uses for orderMsg.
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
            // Snapshot and clear under the lock. Bits set by a setter during this pass start the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start at null, 0 or false. A null message therefore yields cardType 0 and
        // orderType 0, and each branch below takes its else path.
        android.graphics.drawable.Drawable androidCompatGetDrawableIconViewGetContextCompatIsSurgeryDrawableR3DrawableIcChatReserveSurgery2DrawableR2DrawableIcChatReserveConsult2 = null;
        java.lang.String proDocTitle = null;
        int proOrderType = 0;
        java.lang.String admissionProcess = null;
        int proCardType = 0;
        BaseMsgBean orderMsg = this.orderMsg;
        java.lang.String proProjectName = null;
        boolean inputIntegerProOrderType1 = false;
        java.lang.String appointTime = null;
        boolean inputIntegerProCardType3 = false;
        java.lang.String hospital = null;
        java.lang.String androidVisibilityVISIBLEInputIntegerProCardType3ViewGONEAndroidStringCancelReason = null;
        java.lang.String tipViewValue = null;
        java.lang.String proCancelReason = null;
        OrderSuccessCancelMsgBean.DataEntity orderMsgData = null;
        java.lang.String detailViewValue = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // detailData is cast from the base bean. Any other entity class throws
                // ClassCastException.
                if (orderMsg != null) {
                    // read orderMsg.detailData
                    orderMsgData = (OrderSuccessCancelMsgBean.DataEntity) orderMsg.detailData;
                }


                if (orderMsgData != null) {
                    // read orderMsg.detailData.cancelReason
                    proCancelReason = orderMsgData.cancelReason;
                    // read orderMsg.detailData.appointTime
                    appointTime = orderMsgData.appointTime;
                    // read orderMsg.detailData.admissionProcess
                    admissionProcess = orderMsgData.admissionProcess;
                    // read orderMsg.detailData.hospital
                    hospital = orderMsgData.hospital;
                    // read orderMsg.detailData.cardType
                    proCardType = orderMsgData.cardType;
                    // read orderMsg.detailData.docTitle
                    proDocTitle = orderMsgData.docTitle;
                    // read orderMsg.detailData.orderType
                    proOrderType = orderMsgData.orderType;
                }


            // read (orderMsg.detailData.cardType) == (3)
            inputIntegerProCardType3 = (proCardType) == (3);
            // read (orderMsg.detailData.orderType) == (1)
            inputIntegerProOrderType1 = (proOrderType) == (1);
        // Bits 0x20 and 0x40 record the cardType outcome in the local copy only. mDirtyFlags is
        // unaffected.
        if((dirtyFlags & 0x6L) != 0) {
            if(inputIntegerProCardType3) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
        }
        // orderType 1 adds 0x400, so the consult-type text is built later. Any other value adds
        // 0x200, so projectName is read instead. For example, orderType 2 adds 0x8, 0x80 and
        // 0x200.
        if((dirtyFlags & 0x6L) != 0) {
            if(inputIntegerProOrderType1) {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x100L;
                // the consult type text is needed
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x80L;
                // the project name is needed
                dirtyFlags |= 0x200L;
            }
        }


                // read ViewDataBinding.getDrawableFromResource(iconView, orderType == 1 ? R.drawable.ic_chat_reserve_consult2 : R.drawable.ic_chat_reserve_surgery2)
                androidCompatGetDrawableIconViewGetContextCompatIsSurgeryDrawableR3DrawableIcChatReserveSurgery2DrawableR2DrawableIcChatReserveConsult2 = androidx.databinding.ViewDataBinding.getDrawableFromResource(this.iconView,
                            inputIntegerProOrderType1 ? R.drawable.ic_chat_reserve_consult2 : R.drawable.ic_chat_reserve_surgery2);
                // read orderType == 1 ? "面诊类型：" : "手术项目："
                tipViewValue = inputIntegerProOrderType1 ?
                            "面诊类型："
                            :
                            "手术项目：";
        }
        // Reached when orderType is not 1. projectName stays null if the detail data is null.
        if ((dirtyFlags & 0x200L) != 0) {

                if (orderMsgData != null) {
                    // read orderMsg.detailData.projectName
                    proProjectName = orderMsgData.projectName;
                }
        }
        // Example: cardType 3 with a cancel reason passes that text on for the reason row. With
        // cardType 0, the value stays null even when a reason exists.
        if ((dirtyFlags & 0x6L) != 0) {

                // the cancel reason row is only filled when cardType is 3
                if (inputIntegerProCardType3) {
                    androidVisibilityVISIBLEInputIntegerProCardType3ViewGONEAndroidStringCancelReason = proCancelReason;
                }
        }
        // Builds the consult-type text only when orderType is 1. With null detail data,
        // consultType falls back to 0 before the suffix is added.
        if ((dirtyFlags & 0x400L) != 0) {

                // read Type2StringUtils.consultTypeToString(orderMsg.detailData.consultType) + "门诊"
                detailViewValue = com.evvalia.api.utils.Type2StringUtils.consultTypeToString(orderMsgData != null ? orderMsgData.consultType : 0) + "门诊";
        }
        // For any other orderType, detailViewValue becomes projectName. detailView therefore shows
        // exactly one of the two values, matching the label and icon chosen from the same test.
        if ((dirtyFlags & 0x6L) != 0) {

                if (!inputIntegerProOrderType1) {
                    detailViewValue = proProjectName;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The icon is the consult drawable for orderType 1 and the surgery drawable otherwise,
            // resolved through iconView's context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, androidCompatGetDrawableIconViewGetContextCompatIsSurgeryDrawableR3DrawableIcChatReserveSurgery2DrawableR2DrawableIcChatReserveConsult2);
            // cancelReasonView always gets the raw reason. The reason row receives the
            // cardType-gated value instead.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelReasonView, proCancelReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.docTitleView, proDocTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipView, tipViewValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, detailViewValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, appointTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hospitalView, hospital);
            // One admission-process value drives both its row and processView, so the row and its
            // text are set from the same string.
            com.evvalia.commonwidget.util.ViewUtils.setViewEmptyGone(this.processLayout, admissionProcess);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.processView, admissionProcess);
            com.evvalia.commonwidget.util.ViewUtils.setViewEmptyGone(this.reasonLayout, androidVisibilityVISIBLEInputIntegerProCardType3ViewGONEAndroidStringCancelReason);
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
