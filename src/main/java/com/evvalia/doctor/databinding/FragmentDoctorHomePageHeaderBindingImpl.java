/*
 * Binds the doctor home-page header layout to two variables: a header fragment and a doctor detail
 * bean. Each setter sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * a snapshot of the bits and clears them. It then reads the fragment, the bean, or both, and
 * writes the results into views cached in the constructor. Bit 0x1 is the fragment, bit 0x2 is the
 * doctor detail, and bit 0x4 means full invalidation. Mask 0x5 drives the follow button listener
 * and mask 0x6 drives the avatar and text views. The listener is one reusable inner object that
 * forwards clicks to the fragment's showProfileDialog.
 */
package com.evvalia.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvalia.doctor.R;

public class FragmentDoctorHomePageHeaderBindingImpl extends FragmentDoctorHomePageHeaderBinding {

    /**
     * No included layouts, so no include table is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are found through this map, keyed by
        // resource id, with the slot index as the value.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 9 is the only id-only view; the private constructor passes it to the superclass as
        // the project tag flow view.
        sViewsWithIds.put(R.id.dptfv_doc_projects, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mapavatarImg;
    @NonNull
    private final android.widget.TextView mtvName;
    @NonNull
    private final android.widget.TextView mtvRank;
    @NonNull
    private final android.widget.TextView mtvTypeHospitalInfo;
    @NonNull
    private final android.widget.TextView mtvReceiveCount;
    @NonNull
    private final com.coorchice.library.SuperTextView msbtnFollow;
    @NonNull
    private final android.widget.LinearLayout mtvSignLayout;
    @NonNull
    private final android.widget.TextView mtvSign;
    // variables
    private OnClickListenerImpl mDoctorHomePageHeaderFragmentShowProfileDialogAndroidViewViewOnClickListener;

    public FragmentDoctorHomePageHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 10 slots: slots 0 to 8 hold the bound
        // views, and slot 9 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order must match the layout: 0 is the root LinearLayout, 1 the avatar, 2 to 5 the name,
     * rank, hospital and receive count, 6 the follow button, 7 the sign layout and 8 the sign
     * text.
     */
    private FragmentDoctorHomePageHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evvalia.commonwidget.DocProjectTagFlowView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view's tag is free
        // afterwards; the same is done for every bound view below.
        this.mboundView0.setTag(null);
        this.mapavatarImg = (android.widget.ImageView) bindings[1];
        this.mapavatarImg.setTag(null);
        this.mtvName = (android.widget.TextView) bindings[2];
        this.mtvName.setTag(null);
        this.mtvRank = (android.widget.TextView) bindings[3];
        this.mtvRank.setTag(null);
        this.mtvTypeHospitalInfo = (android.widget.TextView) bindings[4];
        this.mtvTypeHospitalInfo.setTag(null);
        this.mtvReceiveCount = (android.widget.TextView) bindings[5];
        this.mtvReceiveCount.setTag(null);
        this.msbtnFollow = (com.coorchice.library.SuperTextView) bindings[6];
        this.msbtnFollow.setTag(null);
        this.mtvSignLayout = (android.widget.LinearLayout) bindings[7];
        this.mtvSignLayout.setTag(null);
        this.mtvSign = (android.widget.TextView) bindings[8];
        this.mtvSign.setTag(null);
        // Links the root view to this binding, then invalidateAll schedules the first pass over
        // every expression.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to no variable, but it lies in both masks 0x5 and 0x6, so a full
                // invalidation refreshes the listener and every text view in one pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 and 3 are the generated ids of the fragment and doctor detail variables
        if (8 == variableId) {
            setDoctorHomePageHeaderFragment((com.evvalia.doctor.pages.mine.page.fragments.DoctorHomePageHeaderFragment) variable);
        }
        else if (3 == variableId) {
            setDoctorDetail((com.evvalia.api.bean.common.DoctorDetailBean.DataBean) variable);
        }
        else {
            // An unknown id returns false, which tells the caller this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDoctorHomePageHeaderFragment(@Nullable com.evvalia.doctor.pages.mine.page.fragments.DoctorHomePageHeaderFragment DoctorHomePageHeaderFragment) {
        this.mDoctorHomePageHeaderFragment = DoctorHomePageHeaderFragment;
        synchronized(this) {
            // Bit 0 falls only in mask 0x5, so changing the fragment rewires just the follow
            // button and leaves the texts alone.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 8 changed, then schedules executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setDoctorDetail(@Nullable com.evvalia.api.bean.common.DoctorDetailBean.DataBean DoctorDetail) {
        this.mDoctorDetail = DoctorDetail;
        synchronized(this) {
            // Bit 1 falls only in mask 0x6, so a new doctor detail refreshes the avatar and texts
            // but not the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked; the constructor passes a local
        // field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and zeroed under the same lock the setters use, so a setter that runs
        // during this pass sets bits for the next pass and none are lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals so the whole pass works from one value of each
        // variable.
        final com.evvalia.doctor.pages.mine.page.fragments.DoctorHomePageHeaderFragment doctorHomePageHeaderFragment = mDoctorHomePageHeaderFragment;
        java.lang.String doctorDetailReceiveCountToString = null;
        final com.evvalia.api.bean.common.DoctorDetailBean.DataBean doctorDetail = mDoctorDetail;
        // These defaults are used when doctorDetail is null: every text view gets null, and the
        // receive count still shows "0", because String.valueOf turns the int default 0 into "0".
        int doctorDetailReceiveCount = 0;
        OnClickListenerImpl doctorHomePageHeaderFragmentShowProfileDialogAndroidViewViewOnClickListener = null;
        java.lang.String doctorDetailName = null;
        java.lang.String doctorDetailImage = null;
        java.lang.String doctorDetailGrade = null;
        java.lang.String doctorDetailHospital = null;
        java.lang.String doctorDetailSign = null;

        // True when the fragment changed or everything was invalidated.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null fragment the listener local stays null, so the follow button's click
                // listener is cleared further down.
                if (doctorHomePageHeaderFragment != null) {
                    // read doctorHomePageHeaderFragment::showProfileDialog
                    doctorHomePageHeaderFragmentShowProfileDialogAndroidViewViewOnClickListener = (((mDoctorHomePageHeaderFragmentShowProfileDialogAndroidViewViewOnClickListener == null) ? (mDoctorHomePageHeaderFragmentShowProfileDialogAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDoctorHomePageHeaderFragmentShowProfileDialogAndroidViewViewOnClickListener).setValue(doctorHomePageHeaderFragment));
                }
        }
        // True when the doctor detail changed or everything was invalidated; grade and hospital
        // come through getters, the other values are read as fields.
        if ((dirtyFlags & 0x6L) != 0) {



                if (doctorDetail != null) {
                    // read doctorDetail.receiveCount
                    doctorDetailReceiveCount = doctorDetail.receiveCount;
                    // read doctorDetail.grade
                    doctorDetailGrade = doctorDetail.getGrade();
                    // read doctorDetail.name
                    doctorDetailName = doctorDetail.name;
                    // read doctorDetail.hospital
                    doctorDetailHospital = doctorDetail.getHospital();
                    // read doctorDetail.sign
                    doctorDetailSign = doctorDetail.sign;
                    // read doctorDetail.image
                    doctorDetailImage = doctorDetail.image;
                }


                // read String.valueOf(doctorDetail.receiveCount)
                doctorDetailReceiveCountToString = java.lang.String.valueOf(doctorDetailReceiveCount);
        }
        // Uses the same mask as the block above, so views are written only in passes where their
        // values were recomputed.
        if ((dirtyFlags & 0x6L) != 0) {

            com.evvalia.commonwidget.util.BaseImageUtil.bindCircleImageMaleDoctor(this.mapavatarImg, doctorDetailImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvName, doctorDetailName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvRank, doctorDetailGrade);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvTypeHospitalInfo, doctorDetailHospital);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvReceiveCount, doctorDetailReceiveCountToString);
            // The sign layout is passed the sign text before the sign TextView itself is filled.
            com.evvalia.commonwidget.util.ViewUtils.setViewEmptyGone(this.mtvSignLayout, doctorDetailSign);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtvSign, doctorDetailSign);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Receives either the reused listener pointed at the current fragment, or null.
            this.msbtnFollow.setOnClickListener(doctorHomePageHeaderFragmentShowProfileDialogAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks are forwarded to; it is replaced on each pass through setValue.
         */
        private com.evvalia.doctor.pages.mine.page.fragments.DoctorHomePageHeaderFragment value;
        public OnClickListenerImpl setValue(com.evvalia.doctor.pages.mine.page.fragments.DoctorHomePageHeaderFragment value) {
            this.value = value;
            // Returns null for a null fragment, so the caller installs no listener rather than one
            // that would dereference null on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment's showProfileDialog.
            this.value.showProfileDialog(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): doctorHomePageHeaderFragment
        flag 1 (0x2L): doctorDetail
        flag 2 (0x4L): null
    flag mapping end*/
}
