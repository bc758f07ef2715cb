/*
 * Fills the case collection detail screen from a CaseCollectionDetailBean.DataBean and routes taps
 * on four areas to the bound CaseCollectionDetailFragment. The constructor maps 21 view slots,
 * including two embedded adapter_case_image bindings, and then invalidates everything. Setting the
 * fragment sets flag 0x1, and setting the data sets 0x2. invalidateAll sets 0x4, which passes both
 * tests in executeBindings. Each pass builds listeners and display strings from the variables,
 * writes them to the views, then runs the embedded bindings. Invalidation, pending checks and the
 * lifecycle owner are passed on to the two embedded bindings.
 */
package com.evvalia.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.mine.page.fragments.CaseCollectionDetailFragment;

public class FragmentCaseCollectionDetailBindingImpl extends FragmentCaseCollectionDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 slots: 0 to 13 are tagged views (slot 10 being extraTextView), 14 and 15 the two
        // included bindings, and 16 to 20 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The FrameLayouts in slots 11 and 12 each hold an adapter_case_image include. Their
        // bindings land in slots 14 and 15; executeBindings gives the first the before picture and
        // the second the recent picture.
        sIncludes.setIncludes(11, 
            new String[] {"adapter_case_image"},
            new int[] {14},
            new int[] {com.evvalia.doctor.R.layout.adapter_case_image});
        sIncludes.setIncludes(12, 
            new String[] {"adapter_case_image"},
            new int[] {15},
            new int[] {com.evvalia.doctor.R.layout.adapter_case_image});
        sViewsWithIds = new android.util.SparseIntArray();
        // These five views are never written by executeBindings; they are only found by id and
        // handed to the base class as public fields.
        sViewsWithIds.put(R.id.iv_comment_status, 16);
        sViewsWithIds.put(R.id.tv_project_name, 17);
        sViewsWithIds.put(R.id.mrg_group, 18);
        sViewsWithIds.put(R.id.rv_list, 19);
        sViewsWithIds.put(R.id.dvpv_voice, 20);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    /**
     * Marked nullable, yet invalidateAll, hasPendingBindings, setLifecycleOwner and
     * executeBindings use it without a check, so slot 14 must hold a binding; the same holds for
     * slot 15 below.
     */
    @Nullable
    private final com.evvalia.doctor.databinding.AdapterCaseImageBinding mboundView111;
    @NonNull
    private final android.widget.FrameLayout mboundView12;
    @Nullable
    private final com.evvalia.doctor.databinding.AdapterCaseImageBinding mboundView121;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private OnClickListenerImpl mFragmentOnClickSurgeryInfoAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mFragmentOnBeforePicsClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mFragmentOnRecentPicsClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mFragmentOnFansClickAndroidViewViewOnClickListener;

    public FragmentCaseCollectionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 21 must match sIncludes and the highest slot index used, 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentCaseCollectionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base-class views come from id slots 16 to 20, except extraTextView, which is tagged
        // slot 10 because executeBindings sets its text and click listener.
        super(bindingComponent, root, 0
            , (com.evvalia.commonwidget.DocVoicePlayView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (com.evvalia.commonwidget.MyRadioGroup) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView111 = (com.evvalia.doctor.databinding.AdapterCaseImageBinding) bindings[14];
        // Registers the include as contained, so a rebind the include requests is forwarded to
        // this binding.
        setContainedBinding(this.mboundView111);
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView121 = (com.evvalia.doctor.databinding.AdapterCaseImageBinding) bindings[15];
        setContainedBinding(this.mboundView121);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // extraTextView was assigned by the base constructor, so only its tag is cleared here.
        this.extraTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set; both the 0x5 and 0x6 masks include it, so the next pass
                // rebuilds listeners and text alike. The includes are invalidated as well, so
                // their views are rewritten too.
                mDirtyFlags = 0x4L;
        }
        mboundView111.invalidateAll();
        mboundView121.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside either include keeps this binding reported as pending even when
        // its own flags are clear.
        if (mboundView111.hasPendingBindings()) {
            return true;
        }
        if (mboundView121.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner as this binding.
        mboundView111.setLifecycleOwner(lifecycleOwner);
        mboundView121.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 routes to setFragment and id 3 to setData; any other id changes nothing and returns
        // false.
        if (8 == variableId) {
            setFragment((CaseCollectionDetailFragment) variable);
        }
        else if (3 == variableId) {
            setData((com.evvalia.api.bean.user.cases.CaseCollectionDetailBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable CaseCollectionDetailFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x1 alone selects only the listener work in executeBindings; text and images stay as
            // they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.evvalia.api.bean.user.cases.CaseCollectionDetailBean.DataBean Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 alone selects only the data reads and view updates; the attached click listeners
            // stay in place.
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter running during the pass
            // schedules the next pass and none are lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CaseCollectionDetailFragment fragment = mFragment;
        com.evvalia.api.bean.user.cases.CaseCollectionDetailBean.DataBean data = mData;
        OnClickListenerImpl fragmentOnClickSurgeryInfoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 fragmentOnBeforePicsClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 fragmentOnRecentPicsClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 fragmentOnFansClickAndroidViewViewOnClickListener = null;
        com.evvalia.api.bean.common.ImageBean recentPicsFirstItem = null;
        java.util.ArrayList<com.evvalia.api.bean.common.ImageBean> beforePics = null;
        java.lang.String fansInfoNickName = null;
        java.lang.String fansInfoHeadImage = null;
        java.util.List<com.evvalia.api.bean.user.cases.CaseCollectionDetailBean.DataBean.ItemListData> dataItemList = null;
        java.lang.String dataDocName = null;
        java.lang.String dataVoiceUrl = null;
        java.lang.String dataPatientName = null;
        java.lang.String dataBookDate = null;
        int dataItemListSize = 0;
        java.lang.String dataOrderNo = null;
        java.util.ArrayList<com.evvalia.api.bean.common.ImageBean> recentPics = null;
        com.evvalia.api.bean.common.ImageBean beforePicsFirstItem = null;
        com.evvalia.api.bean.user.cases.CaseContributionDetailBean.DataBean.MyFansInfoBean fansInfo = null;
        java.lang.String dataHeadImage = null;
        com.evvalia.api.bean.user.cases.UnlockDocBean.SurgeryInfoBean surgeryInfo = null;
        int dataVoiceTime = 0;
        java.lang.String docNameText = null;
        java.lang.String patientNameText = null;
        java.lang.String bookDateText = null;
        java.lang.String orderNoText = null;
        java.lang.String itemCountText = null;
        java.lang.String commentText = null;

        // Nonzero when the fragment changed (0x1) or everything was invalidated (0x4). For
        // example, dirtyFlags 0x2 gives 0, so a data-only change leaves the listeners alone.
        long flag5 = dirtyFlags & 0x5L;
        if (flag5 != 0) {
            // With a null fragment the four locals stay null, and the views below receive null
            // listeners, removing the earlier handlers.
            if (fragment != null) {
                if (mFragmentOnClickSurgeryInfoAndroidViewViewOnClickListener == null) {
                    mFragmentOnClickSurgeryInfoAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // For a non-null fragment setFragment returns the stub itself, so the same
                // instance stays attached across passes and only its target changes.
                fragmentOnClickSurgeryInfoAndroidViewViewOnClickListener = mFragmentOnClickSurgeryInfoAndroidViewViewOnClickListener.setFragment(fragment);
                if (mFragmentOnBeforePicsClickAndroidViewViewOnClickListener == null) {
                    mFragmentOnBeforePicsClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                fragmentOnBeforePicsClickAndroidViewViewOnClickListener = mFragmentOnBeforePicsClickAndroidViewViewOnClickListener.setFragment(fragment);
                if (mFragmentOnRecentPicsClickAndroidViewViewOnClickListener == null) {
                    mFragmentOnRecentPicsClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                fragmentOnRecentPicsClickAndroidViewViewOnClickListener = mFragmentOnRecentPicsClickAndroidViewViewOnClickListener.setFragment(fragment);
                if (mFragmentOnFansClickAndroidViewViewOnClickListener == null) {
                    mFragmentOnFansClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                fragmentOnFansClickAndroidViewViewOnClickListener = mFragmentOnFansClickAndroidViewViewOnClickListener.setFragment(fragment);
            }
        }
        // Runs for a data change (0x2) or full invalidation (0x4). Each nested read is guarded, so
        // a null data, surgeryInfo, fansInfo or item list leaves its locals at null or 0 instead
        // of throwing.
        if ((dirtyFlags & 0x6L) != 0) {

                if (data != null) {
                    // read data.surgeryInfo
                    surgeryInfo = data.surgeryInfo;
                    // read data.recentPics
                    recentPics = data.recentPics;
                    // read data.beforePics
                    beforePics = data.beforePics;
                    // read data.fansInfo
                    fansInfo = data.fansInfo;
                    // read data.itemList
                    dataItemList = data.itemList;
                }

                // Without surgeryInfo the strings stay null and voiceTime stays 0. voiceUrl goes
                // to the voice row in slot 8 and headImage to the round image in slot 9.
                if (surgeryInfo != null) {
                    // read data.surgeryInfo.headImage
                    dataHeadImage = surgeryInfo.headImage;
                    // read data.surgeryInfo.docName
                    dataDocName = surgeryInfo.docName;
                    // read data.surgeryInfo.voiceUrl
                    dataVoiceUrl = surgeryInfo.voiceUrl;
                    // read data.surgeryInfo.patientName
                    dataPatientName = surgeryInfo.patientName;
                    // read data.surgeryInfo.voiceTime
                    dataVoiceTime = surgeryInfo.voiceTime;
                    // read data.surgeryInfo.bookDate
                    dataBookDate = surgeryInfo.bookDate;
                    // read data.surgeryInfo.orderNo
                    dataOrderNo = surgeryInfo.orderNo;
                }

                // getFromList returns null for an index outside the list, so an empty recentPics
                // passes null to the include rather than throwing.
                if (recentPics != null) {
                    // read data.recentPics[0]
                    recentPicsFirstItem = getFromList(recentPics, 0);
                }

                if (beforePics != null) {
                    // read data.beforePics[0]
                    beforePicsFirstItem = getFromList(beforePics, 0);
                }

                // nickName feeds the text in slot 3 and headImage the round image in slot 2.
                if (fansInfo != null) {
                    // read data.fansInfo.nickName
                    fansInfoNickName = fansInfo.nickName;
                    // read data.fansInfo.headImage
                    fansInfoHeadImage = fansInfo.headImage;
                }

                // A null item list counts as 0, so the count text then begins with 0. The strings
                // built next join fixed label prefixes to the fields, and Java concatenation turns
                // a null field into the word null. For example, a missing surgeryInfo shows each
                // label followed by null, and TimeUtils.formatMinutes receives 0.
                if (dataItemList != null) {
                    // read data.itemList.size()
                    dataItemListSize = dataItemList.size();
                }

                // read ("手术医生：") + (data.surgeryInfo.docName)
                docNameText = ("手术医生：") + (dataDocName);
                // read ("就诊人：") + (data.surgeryInfo.patientName)
                patientNameText = ("就诊人：") + (dataPatientName);
                // read ("手术日期：") + (data.surgeryInfo.bookDate)
                bookDateText = ("手术日期：") + (dataBookDate);
                // read ("订单编号：") + (data.surgeryInfo.orderNo)
                orderNoText = ("订单编号：") + (dataOrderNo);
                // read (data.itemList.size()) + ("篇笔记")
                itemCountText = (dataItemListSize) + ("篇笔记");
                // read ("我的点评                    ") + (com.evvalia.api.utils.TimeUtils.formatMinutes(data.surgeryInfo.voiceTime))
                commentText = ("我的点评                    ") + (com.evvalia.api.utils.TimeUtils.formatMinutes(dataVoiceTime));
        }
        // Same mask as flag5, so a pass that rebuilt the stubs also installs them: fans on the
        // LinearLayout in slot 1, before and recent pictures on the FrameLayouts in slots 11 and
        // 12, and surgery info on extraTextView.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setOnClickListener(fragmentOnFansClickAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(fragmentOnBeforePicsClickAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(fragmentOnRecentPicsClickAndroidViewViewOnClickListener);
            this.extraTextView.setOnClickListener(fragmentOnClickSurgeryInfoAndroidViewViewOnClickListener);
        }
        // Every data-driven view is rewritten from the locals, so a null value replaces whatever
        // the previous data showed. The includes receive their image beans before the
        // executeBindingsOn calls below.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView111.setImageBean(beforePicsFirstItem);
            this.mboundView121.setImageBean(recentPicsFirstItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, itemCountText);
            com.evvalia.commonwidget.util.BaseImageUtil.bindCircleImage(this.mboundView2, fansInfoHeadImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, fansInfoNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderNoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, bookDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, docNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, patientNameText);
            com.evvalia.commonwidget.util.ViewUtils.setViewEmptyGone(this.mboundView8, dataVoiceUrl);
            com.evvalia.commonwidget.util.BaseImageUtil.bindCircleImage(this.mboundView9, dataHeadImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraTextView, commentText);
        }
        // Runs on every pass, so the image beans just set, and any pending change inside the
        // includes, are applied in this same pass.
        executeBindingsOn(mboundView111);
        executeBindingsOn(mboundView121);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Set by executeBindings; onClick calls it without a check. This works because a null
         * fragment makes executeBindings attach null instead of this stub.
         */
        private CaseCollectionDetailFragment value;
        public OnClickListenerImpl setFragment(CaseCollectionDetailFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the result go straight to setOnClickListener
            // and detach the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to extraTextView, the comment text.
            value.bindSurgeryInfo(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same pattern as OnClickListenerImpl, but attached to the FrameLayout in slot 11, which
         * holds the before-picture include.
         */
        private CaseCollectionDetailFragment value;
        public OnClickListenerImpl1 setFragment(CaseCollectionDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped FrameLayout to the fragment.
            value.onBeforePicsClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Same pattern, but attached to the FrameLayout in slot 12, which holds the recent-picture
         * include.
         */
        private CaseCollectionDetailFragment value;
        public OnClickListenerImpl2 setFragment(CaseCollectionDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped FrameLayout to the fragment.
            value.onRecentPicsClick(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        /**
         * Same pattern, but attached to the LinearLayout in slot 1, which holds the fans' image
         * and nickname.
         */
        private CaseCollectionDetailFragment value;
        public OnClickListenerImpl3 setFragment(CaseCollectionDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped LinearLayout to the fragment.
            value.onFansClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
