/*
 * Binds a beauty card chat message to its card, giving the respect time row and the remark row
 * each a text and a visibility call from the message's detail data. setBeautyCardMsg sets bit 0x2
 * and requests a rebind, invalidateAll sets bit 0x4, and executeBindings consumes both under the
 * lock. setBeautyCardAdapter only stores its argument and never marks the binding dirty, which
 * matches executeBindings never reading the adapter.
 */
package com.evvalia.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatBeautyCardAdapter;
import com.evvalia.doctor.pages.msg.model.msgType.BeautyCardMsgBean;

public class AdapterChatBeautyCardBindingImpl extends AdapterChatBeautyCardBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 5 and 6 are found by id; slots 0 to 4 are the card, the two row containers and their
    // text views.
    sViewsWithIds.put(R.id.tv_item_count, 5);
    sViewsWithIds.put(R.id.dptfv_projects, 6);
  }

  // views
  @NonNull
  private final androidx.cardview.widget.CardView cardRoot;

  @NonNull
  private final android.widget.LinearLayout llRespectTime;

  @NonNull
  private final android.widget.TextView tvRespectTime;

  @NonNull
  private final android.widget.LinearLayout llRemark;

  @NonNull
  private final android.widget.TextView tvRemark;

  public AdapterChatBeautyCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots, index 0 through 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private AdapterChatBeautyCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.evvalia.commonwidget.DocProjectTagFlowView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
    this.cardRoot.setTag(null);
    this.llRespectTime = (android.widget.LinearLayout) bindings[1];
    this.llRespectTime.setTag(null);
    this.tvRespectTime = (android.widget.TextView) bindings[2];
    this.tvRespectTime.setTag(null);
    this.llRemark = (android.widget.LinearLayout) bindings[3];
    this.llRemark.setTag(null);
    this.tvRemark = (android.widget.TextView) bindings[4];
    this.tvRemark.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The invalidate bit is 0x4 here, one higher than in the single-variable bindings, because
      // bits 0x1 and 0x2 belong to the two variables.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 2 sets the adapter and id 3 the message; any other id returns false.
    if (2 == variableId) {
      setBeautyCardAdapter((ChatBeautyCardAdapter) variable);
    } else if (3 == variableId) {
      setBeautyCardMsg((BeautyCardMsgBean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBeautyCardAdapter(@Nullable ChatBeautyCardAdapter BeautyCardAdapter) {
    // Sets no dirty bit and requests no rebind, so changing only the adapter leaves the views as
    // they are.
    this.mBeautyCardAdapter = BeautyCardAdapter;
  }

  @Override
  public void setBeautyCardMsg(@Nullable BeautyCardMsgBean BeautyCardMsg) {
    this.mBeautyCardMsg = BeautyCardMsg;
    synchronized (this) {
      // Bit 0x2 is the message bit; bit 0x1, listed for the adapter, is never set by any setter
      // here.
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
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags inside one lock means a message set during this pass
      // schedules its own pass.
      mDirtyFlags = 0;
    }
    // Read once into a local typed as the base message class, so every read in this pass uses the
    // same object.
    com.evvalia.doctor.pages.msg.model.msgType.BaseMsgBean beautyCardMsg = mBeautyCardMsg;
    java.lang.String beautyCardMsgDetailDataRemark = null;
    java.lang.String beautyCardMsgDetailDataRespectTime = null;
    com.evvalia.doctor.pages.msg.model.msgType.BeautyCardMsgBean.DataEntity beautyCardMsgDetailData =
        null;

    // Mask 0x6 combines the message bit and the invalidate bit and leaves out the adapter bit 0x1.
    if ((dirtyFlags & 0x6L) != 0) {

      if (beautyCardMsg != null) {
        // read BeautyCardMsg.detailData
        beautyCardMsgDetailData =
            (com.evvalia.doctor.pages.msg.model.msgType.BeautyCardMsgBean.DataEntity) beautyCardMsg.detailData;
      }

      // With a null message or null detail data, both strings stay null, and those nulls still
      // flow into the four calls below.
      if (beautyCardMsgDetailData != null) {
        // read BeautyCardMsg.detailData.remark
        beautyCardMsgDetailDataRemark = beautyCardMsgDetailData.remark;
        // read BeautyCardMsg.detailData.respectTime
        beautyCardMsgDetailDataRespectTime = beautyCardMsgDetailData.respectTime;
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Each row gets the same string twice, once for its container through setViewEmptyGone and
      // once for its text view through setText, so text and row visibility come from one value.
      com.evvalia.commonwidget.util.ViewUtils.setViewEmptyGone(this.llRespectTime,
          beautyCardMsgDetailDataRespectTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRespectTime,
          beautyCardMsgDetailDataRespectTime);
      com.evvalia.commonwidget.util.ViewUtils.setViewEmptyGone(this.llRemark,
          beautyCardMsgDetailDataRemark);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark,
          beautyCardMsgDetailDataRemark);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): beautyCardAdapter
      flag 1 (0x2L): beautyCardMsg
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
