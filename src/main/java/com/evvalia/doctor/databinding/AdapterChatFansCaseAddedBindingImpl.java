/*
 * Fills the fans-case-added row: title, name and content TextViews and a rounded cover image, all
 * taken from the bean's detail data. setMsgBean sets dirty bit 0x2 and requests a rebind, and
 * invalidateAll sets bit 0x4. executeBindings takes and clears the bits under a lock and rewrites
 * all four views when either bit is set. The reviews TextView is mapped by id and handed to the
 * base class but never written here. The adapter variable is only stored.
 */
package com.evvalia.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.msg.model.msgType.FansCaseAddedMsgBean;

public class AdapterChatFansCaseAddedBindingImpl extends AdapterChatFansCaseAddedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_reviews takes slot 5, after the root and the four bound views, which is why
        // mapBindings is asked for 6 slots.
        sViewsWithIds.put(R.id.tv_reviews, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.ImageView coverView;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView contentView;

    public AdapterChatFansCaseAddedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root CardView, 1 the title, 2 the cover ImageView, 3 the name, 4 the
        // content and 5 the reviews TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterChatFansCaseAddedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The reviews view goes through the base constructor, which stores it in the public
        // reviewsView field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.coverView = (android.widget.ImageView) bindings[2];
        this.coverView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[3];
        this.nameView.setTag(null);
        this.contentView = (android.widget.TextView) bindings[4];
        this.contentView.setTag(null);
        setRootTag(root);
        // Setting bit 0x4 makes the first pass populate all four views even before a bean arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough, since 0x4 alone passes the 0x6 test in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call until executeBindings zeroes the flags.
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
            setAdapter((com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatFansCaseAddedAdapter) variable);
        }
        else if (3 == variableId) {
            setMsgBean((FansCaseAddedMsgBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatFansCaseAddedAdapter Adapter) {
        // No dirty bit or rebind, because no view reads the adapter.
        this.adapter = Adapter;
    }
    @Override
    public void setMsgBean(@Nullable FansCaseAddedMsgBean MsgBean) {
        this.msgBean = MsgBean;
        synchronized(this) {
            // Bit 0x2 marks a bean change, set under the same lock executeBindings uses to read
            // and clear the flags.
            mDirtyFlags |= 0x2L;
        }
        // Property id 3 is msgBean, so its observers are notified before the rebind is requested.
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
            // A setter running during this pass sets new bits after the clear, so its change is
            // bound on the next pass rather than dropped.
            mDirtyFlags = 0;
        }
        java.lang.String msgBeanCover = null;
        java.lang.String msgBeanName = null;
        java.lang.String msgBeanTitle = null;
        java.lang.String msgBeanContent = null;
        com.evvalia.doctor.pages.msg.model.msgType.FansCaseAddedMsgBean msgBean = this.msgBean;

        // Example: flags 0x2 give 0x2 & 0x6 = 2, and flags 0x4 give 4. Either is non-zero, so all
        // four values are read again.
        if ((dirtyFlags & 0x6L) != 0) {
                com.evvalia.doctor.pages.msg.model.msgType.FansCaseAddedMsgBean.DataEntity msgBeanDetailData = null;

                if (msgBean != null) {
                    // read msgBean.detailData
                    msgBeanDetailData = (com.evvalia.doctor.pages.msg.model.msgType.FansCaseAddedMsgBean.DataEntity) msgBean.detailData;
                }

                // If the bean or its detail data is null, all four values stay null, so each view
                // is reset instead of showing an earlier message.
                if (msgBeanDetailData != null) {
                    msgBeanCover = msgBeanDetailData.cover;
                    msgBeanName = msgBeanDetailData.name;
                    msgBeanTitle = msgBeanDetailData.title;
                    msgBeanContent = msgBeanDetailData.content;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, msgBeanTitle);
            // The cover string and a 5.0f argument go to BaseImageUtil.bindRoundImage, which loads
            // the image into coverView.
            com.evvalia.commonwidget.util.BaseImageUtil.bindRoundImage(this.coverView, msgBeanCover, 5.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, msgBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, msgBeanContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
