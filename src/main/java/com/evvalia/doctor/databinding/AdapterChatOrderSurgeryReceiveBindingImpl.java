/*
 * Fills the received surgery-order chat item from an OrderSurgeryMsgBean. setMsgBean stores the
 * bean, raises a dirty bit and requests a rebind; executeBindings later takes the bits, reads the
 * bean's detail data and writes every text and visibility in one pass. The bits in mDirtyFlags are
 * the state shared between setters and that pass, and every access to them synchronizes on the
 * instance. The constructor assigns all view fields before calling invalidateAll, so the first
 * pass has its targets.
 */
package com.evvalia.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvalia.doctor.R;

public class AdapterChatOrderSurgeryReceiveBindingImpl extends AdapterChatOrderSurgeryReceiveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression take the fixed slots 12 to 14 of the 15-entry
        // array that mapBindings fills; slots 0 to 11 hold the root and the views the bindings
        // write to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon_receive, 12);
        sViewsWithIds.put(R.id.tv_name_receive, 13);
        sViewsWithIds.put(R.id.cv_click, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvDocSubTitle;
    @NonNull
    private final android.widget.TextView tvAppointTime;
    @NonNull
    private final android.widget.TextView tvHospital;
    @NonNull
    private final android.widget.TextView tvProjectName;
    @NonNull
    private final android.widget.LinearLayout layoutSurgeryAmount;
    @NonNull
    private final android.widget.TextView tvSurgeryAmount;
    @NonNull
    private final android.widget.LinearLayout layoutPortrait;
    @NonNull
    private final android.widget.TextView tvDepositLabel;
    @NonNull
    private final android.widget.TextView tvAmount;
    @NonNull
    private final android.widget.LinearLayout layoutPeriod;
    @NonNull
    private final android.widget.TextView tvPeriodName;

    public AdapterChatOrderSurgeryReceiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, one more than the highest slot used, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AdapterChatOrderSurgeryReceiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable object is watched, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been placed in the array, so the lookup
        // tags do not remain on the views.
        this.rootLayout.setTag(null);
        this.tvDocSubTitle = (android.widget.TextView) bindings[1];
        this.tvDocSubTitle.setTag(null);
        this.tvAppointTime = (android.widget.TextView) bindings[10];
        this.tvAppointTime.setTag(null);
        this.tvHospital = (android.widget.TextView) bindings[11];
        this.tvHospital.setTag(null);
        this.tvProjectName = (android.widget.TextView) bindings[2];
        this.tvProjectName.setTag(null);
        this.layoutSurgeryAmount = (android.widget.LinearLayout) bindings[3];
        this.layoutSurgeryAmount.setTag(null);
        this.tvSurgeryAmount = (android.widget.TextView) bindings[4];
        this.tvSurgeryAmount.setTag(null);
        this.layoutPortrait = (android.widget.LinearLayout) bindings[5];
        this.layoutPortrait.setTag(null);
        this.tvDepositLabel = (android.widget.TextView) bindings[6];
        this.tvDepositLabel.setTag(null);
        this.tvAmount = (android.widget.TextView) bindings[7];
        this.tvAmount.setTag(null);
        this.layoutPeriod = (android.widget.LinearLayout) bindings[8];
        this.layoutPeriod.setTag(null);
        this.tvPeriodName = (android.widget.TextView) bindings[9];
        this.tvPeriodName.setTag(null);
        // Records this binding on the root view so later lookups on that view can find it.
        setRootTag(root);
        // Called only after every view field is assigned, so the first pass never writes to an
        // unset field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits instead of adding to them; 0x4 alone still passes the 0x6 test
                // in executeBindings, so a full pass with the current bean follows.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending; executeBindings zeroes the field, so this reports false after
     * a pass until a setter or invalidateAll runs again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 2 and 3 route to the adapter and bean setters; a value of the wrong type fails with
     * ClassCastException, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setAdapter((com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatOrderSurgeryReceiveAdapter) variable);
        }
        else if (3 == variableId) {
            setMsgBean((com.evvalia.doctor.pages.msg.model.msgType.OrderSurgeryMsgBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMsgBean(@Nullable com.evvalia.doctor.pages.msg.model.msgType.OrderSurgeryMsgBean MsgBean) {
        this.mMsgBean = MsgBean;
        // The bit is set under the lock before requestRebind, so the pass that follows finds it.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports the change under id 3, the same id that setVariable maps to this setter.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatOrderSurgeryReceiveAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    /**
     * Always false because this layout observes no fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass sets its
        // bit on the field for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works from one bean even if setMsgBean
        // replaces the field meanwhile.
        com.evvalia.doctor.pages.msg.model.msgType.BaseMsgBean msgBean = mMsgBean;
        // 0x6 is the bean bit 0x2 plus the invalidate bit 0x4; either one forces every value to be
        // recomputed. For example, 0x4 & 0x6 = 0x4, which is not zero.
        long msgBeanDirtyFlags = dirtyFlags & 0x6L;
        java.lang.String msgBeanDataDocSubTitle = null;
        java.lang.String depositLabel = null;
        java.lang.String msgBeanDataProjectName = null;
        boolean msgBeanDataIsPortrait = false;
        java.lang.String msgBeanDataAppointTime = null;
        java.lang.String surgeryAmountText = null;
        java.lang.String msgBeanDataHospital = null;
        double msgBeanDataSurgeryAmount = 0.0;
        java.lang.String msgBeanDataPortraitPeriodName = null;
        java.lang.String portraitAmountText = null;

        // The initial values above stay in place when the bean, its detailData or its portrait is
        // null: null texts, 0.0 amounts and false flags, so a null bean still selects the second
        // label below.
        if (msgBeanDirtyFlags != 0) {
            com.evvalia.doctor.pages.msg.model.msgType.OrderSurgeryMsgBean.DataEntity msgBeanData = null;
            // detailData is cast to DataEntity, so a bean whose detailData holds another type
            // fails here with ClassCastException.
            if (msgBean != null) {
                // read msgBean.detailData
                msgBeanData = (com.evvalia.doctor.pages.msg.model.msgType.OrderSurgeryMsgBean.DataEntity) msgBean.detailData;
            }

            com.evvalia.doctor.pages.msg.model.msgType.OrderSurgeryMsgBean.DataEntity.PortraitEntity msgBeanDataPortrait = null;
            if (msgBeanData != null) {
                msgBeanDataSurgeryAmount = msgBeanData.surgeryAmount;
                msgBeanDataPortrait = msgBeanData.portrait;
                msgBeanDataAppointTime = msgBeanData.appointTime;
                msgBeanDataHospital = msgBeanData.hospital;
                msgBeanDataProjectName = msgBeanData.projectName;
                msgBeanDataDocSubTitle = msgBeanData.docSubTitle;
                msgBeanDataIsPortrait = msgBeanData.isPortrait;
            }

            // Runs even when detailData is null, in which case formatMoney receives 0.0.
            java.lang.String surgeryAmountFormatted = com.evvalia.api.utils.FormatUtils.formatMoney(msgBeanDataSurgeryAmount);

            boolean msgBeanDataPortraitIsDeposit = false;
            double msgBeanDataPortraitAmount = 0.0;
            if (msgBeanDataPortrait != null) {
                msgBeanDataPortraitPeriodName = msgBeanDataPortrait.periodName;
                msgBeanDataPortraitIsDeposit = msgBeanDataPortrait.isDeposit;
                msgBeanDataPortraitAmount = msgBeanDataPortrait.amount;
            }
            // Bits 0x10 and 0x8 record which isDeposit branch was taken; they go only into the
            // local copy and never reach mDirtyFlags.
            if((dirtyFlags & 0x6L) != 0) {
                if(msgBeanDataPortraitIsDeposit) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // Both amount texts are the fixed symbol followed by formatMoney's result, so neither
            // is null even when its amount fell back to 0.0.
            surgeryAmountText = "\u00a5" + surgeryAmountFormatted;
            // label depends on whether the portrait amount is a deposit or a cashback
            depositLabel = msgBeanDataPortraitIsDeposit ? "\u8096\u50cf\u6743\u4fdd\u8bc1\u91d1\uff1a"
                    : "\u8096\u50cf\u6743\u8fd4\u73b0\u91d1\u989d\uff1a";
            // The portrait amount is 0.0 whenever the portrait object is missing, independent of
            // surgeryAmount.
            portraitAmountText = "\u00a5" + com.evvalia.api.utils.FormatUtils.formatMoney(msgBeanDataPortraitAmount);
        }
        // Views are written only when the bean bit or the invalidate bit was present; otherwise
        // they keep their previous contents.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDocSubTitle, msgBeanDataDocSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppointTime, msgBeanDataAppointTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHospital, msgBeanDataHospital);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectName, msgBeanDataProjectName);
            // Visibility of the three inner layouts goes to ViewUtils.setViewEmptyGone, with the
            // boxed surgery amount, the boxed isPortrait flag and the period name respectively;
            // their texts are set regardless.
            com.evvalia.commonwidget.util.ViewUtils.setViewEmptyGone(this.layoutSurgeryAmount, Double.valueOf(msgBeanDataSurgeryAmount));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSurgeryAmount, surgeryAmountText);
            com.evvalia.commonwidget.util.ViewUtils.setViewEmptyGone(this.layoutPortrait, Boolean.valueOf(msgBeanDataIsPortrait));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepositLabel, depositLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, portraitAmountText);
            // The period name drives both the visibility call for layoutPeriod and the text of
            // tvPeriodName.
            com.evvalia.commonwidget.util.ViewUtils.setViewEmptyGone(this.layoutPeriod, msgBeanDataPortraitPeriodName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeriodName, msgBeanDataPortraitPeriodName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): msgBean
        flag 2 (0x4L): null
        flag 3 (0x8L): msgBean.detailData.portrait.isDeposit == false
        flag 4 (0x10L): msgBean.detailData.portrait.isDeposit == true
    flag mapping end*/
}
