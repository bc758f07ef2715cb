/*
 * Binds a case chat message to its row, taking the cover image, name and content from the
 * message's detail data. setCaseMsg sets bit 0x2 and requests a rebind, invalidateAll sets bit
 * 0x4, and executeBindings clears both under the lock before writing the three views.
 * setCaseSendAdapter stores its value without a dirty bit because no binding reads it. The avatar,
 * detail container and sender name views are only located and handed to the superclass.
 */
package com.evvalia.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatCaseSendAdapter;
import com.evvalia.doctor.pages.msg.model.msgType.CaseMsgBean;

public class AdapterChatCaseBindingImpl extends AdapterChatCaseBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 4 to 6 are found by id; slots 0 to 3 are the root, cover, name and content views read
    // by the constructor.
    sViewsWithIds.put(R.id.tv_name_send, 4);
    sViewsWithIds.put(R.id.ll_detail, 5);
    sViewsWithIds.put(R.id.iv_icon_send, 6);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  @NonNull
  private final android.widget.ImageView ivCover;

  @NonNull
  private final android.widget.TextView tvName;

  @NonNull
  private final android.widget.TextView tvContent;

  public AdapterChatCaseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots, index 0 through 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private AdapterChatCaseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.evvalia.commonwidget.AvatarView) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.ivCover = (android.widget.ImageView) bindings[1];
    this.ivCover.setTag(null);
    this.tvName = (android.widget.TextView) bindings[2];
    this.tvName.setTag(null);
    this.tvContent = (android.widget.TextView) bindings[3];
    this.tvContent.setTag(null);
    setRootTag(root);
    // Placed after all fields are assigned, since the scheduled pass writes to them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Uses assignment rather than OR, so the all-ones start value collapses to the invalidate
      // bit 0x4.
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
    // Id 2 is the adapter and id 3 the message; other ids return false.
    if (2 == variableId) {
      setCaseSendAdapter((ChatCaseSendAdapter) variable);
    } else if (3 == variableId) {
      setCaseMsg((CaseMsgBean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCaseSendAdapter(@Nullable ChatCaseSendAdapter CaseSendAdapter) {
    // Only stored, so the views stay as they are until the message changes or invalidateAll runs.
    this.mCaseSendAdapter = CaseSendAdapter;
  }

  @Override
  public void setCaseMsg(@Nullable CaseMsgBean CaseMsg) {
    this.mCaseMsg = CaseMsg;
    synchronized (this) {
      // Bit 0x2 falls inside the 0x6 mask, so setting the message always leads to a full rewrite
      // of the three views.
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
      // Taken and cleared in one lock, so a message set mid-pass triggers another pass.
      mDirtyFlags = 0;
    }
    com.evvalia.doctor.pages.msg.model.msgType.BaseMsgBean caseMsg = mCaseMsg;
    java.lang.String caseMsgDetailDataContent = null;
    java.lang.String caseMsgDetailDataCover = null;
    com.evvalia.doctor.pages.msg.model.msgType.CaseMsgBean.DataEntity caseMsgDetailData = null;
    java.lang.String caseMsgDetailDataName = null;

    // Mask 0x6 is the message bit plus the invalidate bit; the adapter bit 0x1 is excluded.
    if ((dirtyFlags & 0x6L) != 0) {

      if (caseMsg != null) {
        // read CaseMsg.detailData
        caseMsgDetailData =
            (com.evvalia.doctor.pages.msg.model.msgType.CaseMsgBean.DataEntity) caseMsg.detailData;
      }

      // A null message or null detail data leaves content, cover and name null, and those nulls
      // are still written.
      if (caseMsgDetailData != null) {
        // read CaseMsg.detailData.content
        caseMsgDetailDataContent = caseMsgDetailData.content;
        // read CaseMsg.detailData.cover
        caseMsgDetailDataCover = caseMsgDetailData.cover;
        // read CaseMsg.detailData.name
        caseMsgDetailDataName = caseMsgDetailData.name;
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Receives the view, the cover string and 5.0F, the same value the case image cell passes.
      com.evvalia.commonwidget.util.BaseImageUtil.bindRoundImage(this.ivCover,
          caseMsgDetailDataCover, 5.0F);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName,
          caseMsgDetailDataName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent,
          caseMsgDetailDataContent);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): caseSendAdapter
      flag 1 (0x2L): caseMsg
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
