/*
 * Fills the case-invite row by copying the document title from the message bean's detail data into
 * a TextView inside the root CardView. Setting a bean sets a dirty bit and asks the library to
 * rebind. The library later runs executeBindings, which reads and clears the bits under a lock.
 * The title is written when bit 0x2 (bean changed) or bit 0x4 (invalidate all) is set. The adapter
 * variable is only stored, because no view here reads it.
 */
package com.evvalia.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvalia.doctor.pages.msg.model.msgType.CaseInviteMsgBean;

public class AdapterChatCaseInviteBindingImpl extends AdapterChatCaseInviteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no includes and no id-mapped views, both binding slots are filled only from views
        // the layout marks for binding.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView titleView;

    public AdapterChatCaseInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the slot count: slot 0 is the root CardView and slot 1 is the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterChatCaseInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x4, so the first pass writes the title even if no bean was ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them in, because 0x4 alone already
                // makes executeBindings recompute everything under the 0x6 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change is waiting; executeBindings clears every bit at once.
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
        // Id 2 is the adapter and id 3 is msgBean. Any other id returns false, and a value of the
        // wrong class throws ClassCastException at the cast.
        if (2 == variableId) {
            setAdapter((com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatCaseInviteAdapter) variable);
        }
        else if (3 == variableId) {
            setMsgBean((CaseInviteMsgBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatCaseInviteAdapter Adapter) {
        // Only stored: it sets no dirty bit and requests no rebind, because executeBindings never
        // reads the adapter.
        this.adapter = Adapter;
    }
    @Override
    public void setMsgBean(@Nullable CaseInviteMsgBean MsgBean) {
        this.msgBean = MsgBean;
        synchronized(this) {
            // Bit 0x2 marks the bean as changed, and the lock keeps this update from racing with
            // executeBindings clearing the flags.
            mDirtyFlags |= 0x2L;
        }
        // 3 is the msgBean property id, so observers of that property hear of the change before
        // the rebind is scheduled.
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
            // Copying and then zeroing under the lock means a setter called during this pass sets
            // fresh bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        com.evvalia.doctor.pages.msg.model.msgType.CaseInviteMsgBean msgBean = this.msgBean;
        java.lang.String msgBeanDocTitle = null;

        // Example: after setMsgBean alone the flags are 0x2, and 0x2 & 0x6 = 2, so the title is
        // recomputed. After invalidateAll, 0x4 & 0x6 = 4 gives the same result.
        if ((dirtyFlags & 0x6L) != 0) {
                com.evvalia.doctor.pages.msg.model.msgType.CaseInviteMsgBean.DataEntity msgBeanDetailData = null;

                if (msgBean != null) {
                    // read msgBean.detailData
                    msgBeanDetailData = (com.evvalia.doctor.pages.msg.model.msgType.CaseInviteMsgBean.DataEntity) msgBean.detailData;
                }

                // A null bean or null detail data leaves the title null, so setText clears the
                // view instead of keeping an earlier message's title.
                if (msgBeanDetailData != null) {
                    // read msgBean.detailData.docTitle
                    msgBeanDocTitle = msgBeanDetailData.docTitle;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, msgBeanDocTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
