/*
 * Fills the reservation-intention row from the bean's detail data. It sets a document title and a
 * project name, and chooses both an icon and a label text from the order type. setMsgBean sets
 * dirty bit 0x2, invalidateAll sets 0x4, and executeBindings reads and clears them under a lock.
 * When either bit is set it rewrites all four views. An order type of 1 selects the consult
 * drawable and the first label string. Any other value, including the 0 used when data is missing,
 * selects the surgery drawable and the second string. The adapter variable is only stored.
 */
package com.evvalia.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.msg.model.msgType.FansReserveIntentionMsgBean;

public class AdapterChatFansReserveIntentionBindingImpl extends AdapterChatFansReserveIntentionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes and no id-mapped views, so all five slots are filled from the views the
        // layout marks for binding.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView labelView2;

    public AdapterChatFansReserveIntentionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root CardView, 1 the title, 2 the order-type label, 3 the project-name
        // view and 4 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterChatFansReserveIntentionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 3 go to the base constructor as iconView and labelView, so those two fields
        // are set before their tags are cleared below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.labelView2 = (android.widget.TextView) bindings[2];
        this.labelView2.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        // Bit 0x4 from invalidateAll makes the first pass pick an icon and label even with no
        // bean, which gives the surgery ones because the order type defaults to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, since 0x4 alone passes the 0x6 test that guards
                // every view update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setter call until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids: 2 = adapter, 3 = msgBean
        boolean variableSet = true;
        // Id 2 is the adapter and id 3 is msgBean. Other ids return false, and a value of the
        // wrong type throws ClassCastException.
        if (2 == variableId) {
            setAdapter((com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatFansReserveIntentionAdapter) variable);
        }
        else if (3 == variableId) {
            setMsgBean((FansReserveIntentionMsgBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatFansReserveIntentionAdapter Adapter) {
        // Stored only, with no dirty bit or rebind, because executeBindings never reads the
        // adapter.
        this.adapter = Adapter;
    }
    @Override
    public void setMsgBean(@Nullable FansReserveIntentionMsgBean MsgBean) {
        this.msgBean = MsgBean;
        synchronized(this) {
            // Bit 0x2 records the bean change under the lock shared with executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // 3 is the msgBean property id, so observers are told before the rebind is scheduled.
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
            // Clearing under the lock lets a setter that runs mid-pass set new bits for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String msgBeanDocTitle = null;
        com.evvalia.doctor.pages.msg.model.msgType.FansReserveIntentionMsgBean msgBean = this.msgBean;
        android.graphics.drawable.Drawable msgBeanOrderTypeIcon = null;
        java.lang.String msgBeanProjectName = null;
        java.lang.String msgBeanOrderTypeLabel = null;

        if ((dirtyFlags & 0x6L) != 0) {
                com.evvalia.doctor.pages.msg.model.msgType.FansReserveIntentionMsgBean.DataEntity msgBeanDetailDataCastMsgBeanDataEntity = null;
                // Defaults to 0 when the bean or detail data is null, which sends the row down the
                // non-1 branch.
                int msgBeanOrderType = 0;

                if (msgBean != null) {
                    // read msgBean.detailData
                    msgBeanDetailDataCastMsgBeanDataEntity = (com.evvalia.doctor.pages.msg.model.msgType.FansReserveIntentionMsgBean.DataEntity) (msgBean.detailData);
                }

                if (msgBeanDetailDataCastMsgBeanDataEntity != null) {
                    msgBeanDocTitle = msgBeanDetailDataCastMsgBeanDataEntity.docTitle;
                    msgBeanOrderType = msgBeanDetailDataCastMsgBeanDataEntity.orderType;
                    msgBeanProjectName = msgBeanDetailDataCastMsgBeanDataEntity.projectName;
                }

                // order type 1 is a consultation, anything else a surgery
                boolean msgBeanOrderTypeEq1 = msgBeanOrderType == 1;
            // These bits go only into the local copy and record the branch taken: 0x10 and 0x40
            // when the order type is 1, 0x8 and 0x20 otherwise.
            if((dirtyFlags & 0x6L) != 0) {
                if(msgBeanOrderTypeEq1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

            // Example: orderType 1 gives the first string, and orderType 2 or 0 gives the second.
            // The icon below follows the same test.
            msgBeanOrderTypeLabel = msgBeanOrderTypeEq1 ? "面诊项目：" : "手术项目：";
            // The drawable is resolved through iconView, and it is looked up again on every pass
            // where the bean or the whole binding was invalidated.
            msgBeanOrderTypeIcon = msgBeanOrderTypeEq1 ? getDrawableFromResource(this.iconView, R.drawable.ic_chat_reserve_consult) : getDrawableFromResource(this.iconView, R.drawable.ic_chat_reserve_surgery);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Every view is rewritten together, so a null title or project name clears text left
            // from an earlier bean.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, msgBeanOrderTypeIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, msgBeanDocTitle);
            // The computed label goes to the private slot-2 view, while the public labelView on
            // the next line gets the project name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView2, msgBeanOrderTypeLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, msgBeanProjectName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
