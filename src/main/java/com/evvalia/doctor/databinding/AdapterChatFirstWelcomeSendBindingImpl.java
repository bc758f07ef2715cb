/*
 * Maps the layout's views into an eight-slot array and tracks pending work in a dirty-flag word.
 * On a rebind it walks welcomeMsg, then detailData, then article, checking each for null, and uses
 * the results to fill the title text and the cover image and to control the content area. Setting
 * welcomeMsg marks flag 0x2 and requests a rebind, and invalidateAll marks flag 0x4.
 * executeBindings clears the flags under the object lock and applies all view updates whenever
 * either flag is set. The adapter setter stores its value without marking a flag, so changing only
 * the adapter schedules no rebind.
 */
package com.evvalia.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvalia.doctor.R;

public class AdapterChatFirstWelcomeSendBindingImpl extends AdapterChatFirstWelcomeSendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get fixed slots 4 to 7 here; slots 0 to 3 belong
        // to the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name_send, 4);
        sViewsWithIds.put(R.id.ll_layout, 5);
        sViewsWithIds.put(R.id.tv_article_title, 6);
        sViewsWithIds.put(R.id.iv_icon_send, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public AdapterChatFirstWelcomeSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots, indices 0 to 7, so it covers the highest index registered in
        // sViewsWithIds (7).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterChatFirstWelcomeSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor: 7 avatar, 2 contentLayout, 5 headerLayout, 6
        // articleTitle, 4 nameText; the local field count of 0 means no observable fields are
        // watched, matching onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.evvalia.commonwidget.AvatarView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared on every view that has an expression, and setRootTag then ties the root
        // view to this binding so a later bind on it can find this binding.
        this.contentLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starting with flag 0x4 makes the first pass write all views even before any message is
        // set, so they show the empty values derived from a null welcomeMsg.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x4 alone passes the 0x6 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero word counts as pending, including the all-ones value it holds before
            // the constructor's first invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 maps to the adapter and id 3 to welcomeMsg; any other id changes nothing and
        // returns false, so the caller knows this layout has no such variable.
        if (2 == variableId) {
            setAdapter((com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatFirstWelcomeSendAdapter) variable);
        }
        else if (3 == variableId) {
            setWelcomeMsg((com.evvalia.doctor.pages.msg.model.msgType.FirstWelcomeMsgBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatFirstWelcomeSendAdapter Adapter) {
        // Only the reference changes: no dirty flag is set and no rebind is requested, so the
        // views are not refreshed by this call.
        this.adapter = Adapter;
    }
    @Override
    public void setWelcomeMsg(@Nullable com.evvalia.doctor.pages.msg.model.msgType.FirstWelcomeMsgBean WelcomeMsg) {
        this.welcomeMsg = WelcomeMsg;
        synchronized(this) {
            // OR keeps a flag that is already pending, such as 0x4 from invalidateAll, so a single
            // rebind covers both.
            mDirtyFlags |= 0x2L;
        }
        // Listeners are told about property id 3, the same id setVariable maps to welcomeMsg.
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
            // The flags are copied and reset inside one lock, so a setter running meanwhile marks
            // flags for the next pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String welcomeMsgDataArticleCoverImg = null;
        com.evvalia.doctor.pages.msg.model.msgType.FirstWelcomeMsgBean.DataEntity.ArticleBean welcomeMsgDataArticle = null;
        com.evvalia.doctor.pages.msg.model.msgType.FirstWelcomeMsgBean.DataEntity.ArticleBean welcomeMsgDataItem = null;
        com.evvalia.doctor.pages.msg.model.msgType.BaseMsgBean welcomeMsg = this.welcomeMsg;
        java.lang.String welcomeMsgDataTitle = null;
        com.evvalia.doctor.pages.msg.model.msgType.FirstWelcomeMsgBean.DataEntity welcomeMsgData = null;

        // 0x6 is 0x2 | 0x4, so the values are read when welcomeMsg changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x6L) != 0) {



                if (welcomeMsg != null) {
                    // read welcomeMsg.detailData
                    welcomeMsgData = (com.evvalia.doctor.pages.msg.model.msgType.FirstWelcomeMsgBean.DataEntity) welcomeMsg.detailData;
                }


                // Each level is checked before it is read, so a null message, detail data or
                // article leaves every later value null instead of throwing.
                if (welcomeMsgData != null) {
                    // read welcomeMsg.detailData.article
                    welcomeMsgDataArticle = welcomeMsgData.article;
                    // read welcomeMsg.detailData.title
                    welcomeMsgDataTitle = welcomeMsgData.title;
                }


                if (welcomeMsgDataArticle != null) {
                    // read welcomeMsg.detailData.article.coverImg
                    welcomeMsgDataArticleCoverImg = welcomeMsgDataArticle.coverImg;
                    // read welcomeMsg.detailData.article
                    welcomeMsgDataItem = welcomeMsgDataArticle;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The helper receives the article, or null when the message, the detail data or the
            // article is missing.
            com.evvalia.commonwidget.util.ViewUtils.setViewEmptyGone(this.contentLayout, welcomeMsgDataItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, welcomeMsgDataTitle);
            // The same title value goes to the view twice: first through setText, then through a
            // helper that also takes 0.
            com.evvalia.commonwidget.util.ViewUtils.setTextWithAncestorVisibility(this.mboundView1, welcomeMsgDataTitle, 0);
            // The cover image value is null whenever there is no article; 5f is passed unchanged
            // as the last argument.
            com.evvalia.commonwidget.util.BaseImageUtil.bindRoundImage(this.mboundView3, welcomeMsgDataArticleCoverImg, 5f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): welcomeMsg
        flag 2 (0x4L): null
    flag mapping end*/
}
