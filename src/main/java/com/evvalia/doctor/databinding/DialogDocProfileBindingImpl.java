/*
 * Fills the doctor profile dialog from a doctor-detail bean and routes its clicks to a dialog
 * object. setDialog and setDoctorDetail each store their value, set their own bit in mDirtyFlags
 * and request a rebind. executeBindings then snapshots and clears the bits and reruns only the
 * blocks whose mask matches. A new bean therefore updates texts and visibility without touching
 * listeners, and a new dialog rewires clicks without touching texts. Four cached listener objects,
 * one per click target, each forward to a different dialog method.
 */
package com.evvalia.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvalia.doctor.R;

public class DialogDocProfileBindingImpl extends DialogDocProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // ll_empty and rv_position have ids but no bound expressions, so they take slots 11 and
        // 12, after the eleven bound views in slots 0 to 10.
        sViewsWithIds.put(R.id.ll_empty, 11);
        sViewsWithIds.put(R.id.rv_position, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvName;
    @NonNull
    private final android.widget.TextView tvSecondary;
    @NonNull
    private final android.widget.ImageView ivClose;
    @NonNull
    private final android.widget.LinearLayout llBelong;
    @NonNull
    private final android.widget.TextView tvAsk;
    @NonNull
    private final android.widget.TextView tvBelong;
    @NonNull
    private final android.widget.LinearLayout llIntroduce;
    @NonNull
    private final android.widget.TextView tvEdit;
    @NonNull
    private final android.widget.LinearLayout llPosition;
    // cached listeners that forward clicks to the dialog
    private DialogDocProfileBindingImpl.OnClickListenerImpl mDialogOnEditClickListener;
    private DialogDocProfileBindingImpl.OnClickListenerImpl1 mDialogOnAskClickListener;
    private DialogDocProfileBindingImpl.OnClickListenerImpl2 mDialogOnSecondaryClickListener;
    private DialogDocProfileBindingImpl.OnClickListenerImpl3 mDialogOnCloseClickListener;

    public DialogDocProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: indices 0 to 10 are views with binding expressions, and 11 and 12 are
        // the id-only views above; the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogDocProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the three public views; tvIntroduce comes from slot 8 because it
        // also carries a bound text.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvSecondary = (android.widget.TextView) bindings[10];
        this.tvSecondary.setTag(null);
        this.ivClose = (android.widget.ImageView) bindings[2];
        this.ivClose.setTag(null);
        this.llBelong = (android.widget.LinearLayout) bindings[3];
        this.llBelong.setTag(null);
        this.tvAsk = (android.widget.TextView) bindings[4];
        this.tvAsk.setTag(null);
        this.tvBelong = (android.widget.TextView) bindings[5];
        this.tvBelong.setTag(null);
        this.llIntroduce = (android.widget.LinearLayout) bindings[6];
        this.llIntroduce.setTag(null);
        this.tvEdit = (android.widget.TextView) bindings[7];
        this.tvEdit.setTag(null);
        this.llPosition = (android.widget.LinearLayout) bindings[9];
        this.llPosition.setTag(null);
        // Each of the eleven bound views, including the inherited tvIntroduce, has its lookup tag
        // cleared before setRootTag marks the root.
        this.tvIntroduce.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, and both masks in executeBindings (0x5 and 0x6)
                // include it, so this one bit reruns every block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 selects the dialog and id 3 the doctor-detail bean, matching the
        // notifyPropertyChanged calls in the two setters; any other id returns false.
        if (6 == variableId) {
            setDialog((com.evvalia.doctor.widgets.dialog.DocProfileDialog) variable);
        }
        else if (3 == variableId) {
            setDoctorDetail((com.evvalia.api.bean.common.DoctorDetailBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.evvalia.doctor.widgets.dialog.DocProfileDialog Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            // Bit 0x1 marks only the dialog, so the next pass rebuilds listeners but leaves the
            // texts alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setDoctorDetail(@Nullable com.evvalia.api.bean.common.DoctorDetailBean.DataBean DoctorDetail) {
        this.doctorDetail = DoctorDetail;
        synchronized(this) {
            // Bit 0x2 marks only the bean, so the next pass reruns the text and visibility block
            // and skips the listener block (mask 0x5).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so nothing here triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a setter that runs during the pass sets new bits
            // and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null, so a skipped block or a null variable leaves null behind. Each
        // value is only used under the same mask that assigned it.
        java.lang.String dataBeanName = null;
        com.evvalia.api.bean.common.DoctorDetailBean.DataBean doctorDetail = this.doctorDetail;
        com.evvalia.doctor.widgets.dialog.DocProfileDialog dialog = this.dialog;
        DialogDocProfileBindingImpl.OnClickListenerImpl dialogOnEditClickListener = null;
        java.util.List<java.lang.String> dataBeanPosition = null;
        DialogDocProfileBindingImpl.OnClickListenerImpl1 dialogOnAskClickListener = null;
        java.lang.String dataBeanBelong = null;
        java.lang.String dataBeanIntroduce = null;
        java.lang.String stringFormatToString = null;
        DialogDocProfileBindingImpl.OnClickListenerImpl2 dialogOnSecondaryClickListener = null;
        DialogDocProfileBindingImpl.OnClickListenerImpl3 dialogOnCloseClickListener = null;

        // Mask 0x5 combines the dialog bit 0x1 and invalidate-all 0x4. Example: after
        // setDoctorDetail dirtyFlags is 0x2, and 0x2 & 0x5 = 0, so the listeners are neither
        // rebuilt nor reinstalled.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null dialog leaves all four listener locals null, so the views lose their
                // click listeners below. Otherwise each cached listener is created on first use
                // and repointed at the current dialog through setValue.
                if (dialog != null) {
                    // read dialog::onEditExperienceClick
                    dialogOnEditClickListener = (((mDialogOnEditClickListener == null) ? (mDialogOnEditClickListener = new DialogDocProfileBindingImpl.OnClickListenerImpl()) : mDialogOnEditClickListener).setValue(dialog));
                    // read dialog::onProfessionClick
                    dialogOnAskClickListener = (((mDialogOnAskClickListener == null) ? (mDialogOnAskClickListener = new DialogDocProfileBindingImpl.OnClickListenerImpl1()) : mDialogOnAskClickListener).setValue(dialog));
                    // read dialog::onExperienceClick
                    dialogOnSecondaryClickListener = (((mDialogOnSecondaryClickListener == null) ? (mDialogOnSecondaryClickListener = new DialogDocProfileBindingImpl.OnClickListenerImpl2()) : mDialogOnSecondaryClickListener).setValue(dialog));
                    // read dialog::onCloseClick
                    dialogOnCloseClickListener = (((mDialogOnCloseClickListener == null) ? (mDialogOnCloseClickListener = new DialogDocProfileBindingImpl.OnClickListenerImpl3()) : mDialogOnCloseClickListener).setValue(dialog));
                }
        }
        // Mask 0x6 combines the bean bit 0x2 and invalidate-all 0x4; after setDialog alone, 0x1 &
        // 0x6 = 0, so the bean is not read again.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean, name, position, belong and introduce all stay null and are
                // passed on as null.
                if (doctorDetail != null) {
                    // read doctorDetail.name
                    dataBeanName = doctorDetail.name;
                    // read doctorDetail.position
                    dataBeanPosition = doctorDetail.position;
                    // read doctorDetail.belong
                    dataBeanBelong = doctorDetail.belong;
                    // read doctorDetail.introduce
                    dataBeanIntroduce = doctorDetail.introduce;
                }


                // doctor name followed by the introduction title suffix
                stringFormatToString = (dataBeanName) + ("\u533b\u751f\u7b80\u4ecb");
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // The same belong string drives llBelong's visibility through
                // ViewUtils.setViewEmptyGone and fills tvBelong; introduce does the same for
                // llIntroduce and tvIntroduce.
                com.evvalia.commonwidget.util.ViewUtils.setViewEmptyGone(this.llBelong, dataBeanBelong);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBelong, dataBeanBelong);
                com.evvalia.commonwidget.util.ViewUtils.setViewEmptyGone(this.llIntroduce, dataBeanIntroduce);
                // The position list only goes to setViewEmptyGone for llPosition; this method sets
                // no items on rvPosition.
                com.evvalia.commonwidget.util.ViewUtils.setViewEmptyGone(this.llPosition, dataBeanPosition);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntroduce, dataBeanIntroduce);
            // tvName shows the concatenation built above: the name followed by a fixed suffix
            // string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, stringFormatToString);
        }
        // Uses the same 0x5 mask as the block that built the listeners, so a listener is installed
        // only in the pass that assigned it.
        if ((dirtyFlags & 0x5L) != 0) {

            // ivClose goes to onCloseClick, tvAsk to onProfessionClick, tvEdit to
            // onEditExperienceClick and tvSecondary to onExperienceClick; a null local clears that
            // view's listener.
            this.ivClose.setOnClickListener(dialogOnCloseClickListener);
            this.tvAsk.setOnClickListener(dialogOnAskClickListener);
            this.tvEdit.setOnClickListener(dialogOnEditClickListener);
            this.tvSecondary.setOnClickListener(dialogOnSecondaryClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evvalia.doctor.widgets.dialog.DocProfileDialog value;
        public OnClickListenerImpl setValue(com.evvalia.doctor.widgets.dialog.DocProfileDialog value) {
            this.value = value;
            // A null dialog gives a null listener, so the view ends up with no click handler
            // rather than one that calls through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onEditExperienceClick; this listener is installed on tvEdit.
            this.value.onEditExperienceClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.evvalia.doctor.widgets.dialog.DocProfileDialog value;
        public OnClickListenerImpl1 setValue(com.evvalia.doctor.widgets.dialog.DocProfileDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onProfessionClick; this listener is installed on tvAsk.
            this.value.onProfessionClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.evvalia.doctor.widgets.dialog.DocProfileDialog value;
        public OnClickListenerImpl2 setValue(com.evvalia.doctor.widgets.dialog.DocProfileDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onExperienceClick; this listener is installed on tvSecondary.
            this.value.onExperienceClick(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.evvalia.doctor.widgets.dialog.DocProfileDialog value;
        public OnClickListenerImpl3 setValue(com.evvalia.doctor.widgets.dialog.DocProfileDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onCloseClick; this listener is installed on ivClose.
            this.value.onCloseClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): doctorDetail
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
