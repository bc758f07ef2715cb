/*
 * Fills the contribution-detail screen from two variables. The fragment supplies three click
 * handlers. The case data supplies a fan avatar and nickname, a surgery project label, a
 * surgery-info avatar, voice-row visibility, and a comment label with a formatted duration.
 * setFragment and setCaseData each set their own dirty bit, notify property observers and request
 * a rebind. executeBindings then snapshots and clears the bits under the lock and recomputes only
 * the groups whose bits were set. The dirty word and three reusable listener objects are the state
 * shared between the setters and the binding pass.
 */
package com.evvalia.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvalia.api.bean.user.cases.CaseContributionDetailBean;
import com.evvalia.doctor.R;

public class FragmentContributionDetailBindingImpl extends FragmentContributionDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 13 are found by view id; slots 0 to 8 are views carrying binding tags in the
        // layout, with slot 8 being commentText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_comment_status, 9);
        sViewsWithIds.put(R.id.tv_after_surgery, 10);
        sViewsWithIds.put(R.id.rv_before_surgery, 11);
        sViewsWithIds.put(R.id.rv_after_surgery, 12);
        sViewsWithIds.put(R.id.dvpv_voice, 13);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // cached click listeners, reused across rebinds
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mFragmentOnClickAndroidViewViewOnClickListener1;
    private OnClickListenerImpl2 mFragmentOnFansClickAndroidViewViewOnClickListener;

    public FragmentContributionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 covers the nine tagged slots 0 to 8 plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentContributionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes do not follow parameter order: 13 voice player, 9 head image, 12 after
        // list, 11 before list, 10 after text, 8 comment text; a swap between same-typed slots
        // compiles and runs but binds the wrong view.
        super(bindingComponent, root, 0
            , (com.evvalia.commonwidget.DocVoicePlayView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Each tagged view has its marker tag cleared once it has been found, so lookup runs only
        // during construction.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        // commentText is declared in the base class but is also a tagged view, so its marker is
        // cleared here too.
        this.commentText.setTag(null);
        setRootTag(root);
        // Runs last so that every view field is assigned before the first pass can touch them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; it lies in both masks used by executeBindings
                // (0x9 and 0xc), so the first pass recomputes every group.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is owed; the read uses the same lock as the setters.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8, 5 and 3 route to fragment, comment data and case data; a value of the wrong type
        // for an id throws ClassCastException at the cast.
        if (8 == variableId) {
            setFragment((com.evvalia.doctor.pages.mine.page.fragments.ContributionDetailFragment) variable);
        }
        else if (5 == variableId) {
            setCommentData((com.evvalia.api.bean.user.cases.CommentBean.CommentPagerBean.DataEntity) variable);
        }
        else if (3 == variableId) {
            setCaseData((com.evvalia.api.bean.user.cases.CaseContributionDetailBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.evvalia.doctor.pages.mine.page.fragments.ContributionDetailFragment Fragment) {
        // Bit 0x1 marks the listener group; it is set under the lock, then property observers of
        // id 8 are told and a rebind is requested.
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setCommentData(@Nullable com.evvalia.api.bean.user.cases.CommentBean.CommentPagerBean.DataEntity CommentData) {
        this.commentData = CommentData;
    }
    @Override
    public void setCaseData(@Nullable CaseContributionDetailBean.DataBean CaseData) {
        // Bit 0x4 marks the content group. For example, if only setCaseData ran since the last
        // pass, the dirty word is 0x4. Then 0x4 & 0x9 is 0, so the listeners are left alone, while
        // 0x4 & 0xc is nonzero, so the text and images are refreshed.
        this.caseData = CaseData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // Copying and clearing under the lock means a setter running during this pass sets new
        // bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals so the whole pass works from one consistent
        // snapshot.
        com.evvalia.doctor.pages.mine.page.fragments.ContributionDetailFragment fragment = this.fragment;
        java.lang.String fragmentProjectNameCaseDataName = null;
        com.evvalia.api.bean.user.cases.UnlockDocBean.SurgeryInfoBean caseDataSurgeryInfo = null;
        java.lang.String fragmentNickNameFansInfoNickNameJavaLangObjectNullTVComment = null;
        java.lang.String caseDataSurgeryInfoVoiceUrl = null;
        int caseDataSurgeryInfoVoiceTime = 0;
        com.evvalia.api.bean.user.cases.CaseContributionDetailBean.DataBean.MyFansInfoBean caseDataFansInfo = null;
        java.lang.String caseDataSurgeryInfoHeadImage = null;
        java.lang.String caseDataName = null;
        java.lang.String caseDataFansInfoNickName = null;
        java.lang.String caseDataFansInfoHeadImage = null;
        android.view.View.OnClickListener fragmentOnClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnClickAndroidViewViewOnClickListener1 = null;
        android.view.View.OnClickListener fragmentOnFansClickAndroidViewViewOnClickListener = null;
        com.evvalia.api.bean.user.cases.CaseContributionDetailBean.DataBean caseData = this.caseData;

        // Runs when the fragment changed or everything is invalid (mask 0x9 = 0x1 | 0x8).
        if ((dirtyFlags & 0x9L) != 0) {



                // Each listener is created on first use and afterwards retargeted through
                // setValue. If the fragment is null, the locals stay null and the later
                // setOnClickListener calls remove click handling from all three views.
                if (fragment != null) {
                    // read fragment::bindSurgeryInfo(android.view.View)
                    fragmentOnClickAndroidViewViewOnClickListener = ((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickAndroidViewViewOnClickListener).setValue(fragment);
                    // read fragment::onCertClick(android.view.View)
                    fragmentOnClickAndroidViewViewOnClickListener1 = ((mFragmentOnClickAndroidViewViewOnClickListener1 == null) ? (mFragmentOnClickAndroidViewViewOnClickListener1 = new OnClickListenerImpl1()) : mFragmentOnClickAndroidViewViewOnClickListener1).setValue(fragment);
                    // read fragment::onFansClick(android.view.View)
                    fragmentOnFansClickAndroidViewViewOnClickListener = ((mFragmentOnFansClickAndroidViewViewOnClickListener == null) ? (mFragmentOnFansClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentOnFansClickAndroidViewViewOnClickListener).setValue(fragment);
                }
        }
        // Runs when the case data changed or everything is invalid (mask 0xc = 0x4 | 0x8).
        if ((dirtyFlags & 0xcL) != 0) {



                // A null caseData leaves every derived value at null or 0, and the views below are
                // then set from those defaults.
                if (caseData != null) {
                    // read caseData.surgeryInfo
                    caseDataSurgeryInfo = caseData.surgeryInfo;
                    // read caseData.name
                    caseDataName = caseData.name;
                    // read caseData.fansInfo
                    caseDataFansInfo = caseData.fansInfo;
                }


                // When surgeryInfo is null, both image and voice URL stay null and voiceTime stays
                // 0.
                if (caseDataSurgeryInfo != null) {
                    // read caseData.surgeryInfo.headImage
                    caseDataSurgeryInfoHeadImage = caseDataSurgeryInfo.headImage;
                    // read caseData.surgeryInfo.voiceUrl
                    caseDataSurgeryInfoVoiceUrl = caseDataSurgeryInfo.voiceUrl;
                    // read caseData.surgeryInfo.voiceTime
                    caseDataSurgeryInfoVoiceTime = caseDataSurgeryInfo.voiceTime;
                }

                // String concatenation turns a null name into the literal text null after the
                // fixed label, not an empty suffix.
                fragmentProjectNameCaseDataName = ("手术项目：") + (caseDataName);

                // A missing fansInfo leaves the nickname and avatar null, which are still passed
                // to their views.
                if (caseDataFansInfo != null) {
                    // read caseData.fansInfo.nickName
                    caseDataFansInfoNickName = caseDataFansInfo.nickName;
                    // read caseData.fansInfo.headImage
                    caseDataFansInfoHeadImage = caseDataFansInfo.headImage;
                }


                // The fixed label is followed by TimeUtils.formatMinutes of the voice time, which
                // receives 0 when there is no surgery info.
                fragmentNickNameFansInfoNickNameJavaLangObjectNullTVComment = ("我的点评                    ") + (com.evvalia.api.utils.TimeUtils.formatMinutes(caseDataSurgeryInfoVoiceTime));
        }
        // Views are written only after every value is computed; mboundView1 gets onFansClick,
        // mboundView5 gets onCertClick, and commentText gets bindSurgeryInfo.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView1.setOnClickListener(fragmentOnFansClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener1);
            this.commentText.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Avatars go through BaseImageUtil.bindCircleImage. mboundView6 is handed to
            // ViewUtils.setViewEmptyGone together with the voice URL.
            com.evvalia.commonwidget.util.BaseImageUtil.bindCircleImage(this.mboundView2, caseDataFansInfoHeadImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, caseDataFansInfoNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, fragmentProjectNameCaseDataName);
            com.evvalia.commonwidget.util.ViewUtils.setViewEmptyGone(this.mboundView6, caseDataSurgeryInfoVoiceUrl);
            com.evvalia.commonwidget.util.BaseImageUtil.bindCircleImage(this.mboundView7, caseDataSurgeryInfoHeadImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, fragmentNickNameFansInfoNickNameJavaLangObjectNullTVComment);
        }
    }
    /**
     * Forwards clicks to the fragment's bindSurgeryInfo. setValue returns null for a null
     * fragment, so the caller installs no listener in that case.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evvalia.doctor.pages.mine.page.fragments.ContributionDetailFragment value;
        public OnClickListenerImpl setValue(com.evvalia.doctor.pages.mine.page.fragments.ContributionDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, because setValue returns this
            // only for a non-null fragment.
            this.value.bindSurgeryInfo(arg0);
        }
    }
    /**
     * Same pattern as above, forwarding to onCertClick; one instance is reused across passes.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.evvalia.doctor.pages.mine.page.fragments.ContributionDetailFragment value;
        public OnClickListenerImpl1 setValue(com.evvalia.doctor.pages.mine.page.fragments.ContributionDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCertClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onFansClick; reused across passes like the other two.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.evvalia.doctor.pages.mine.page.fragments.ContributionDetailFragment value;
        public OnClickListenerImpl2 setValue(com.evvalia.doctor.pages.mine.page.fragments.ContributionDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFansClick(arg0);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces the value with 0x8
     * before any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 2 (0x4L): caseData
        flag 3 (0x8L): null
    flag mapping end*/
}
