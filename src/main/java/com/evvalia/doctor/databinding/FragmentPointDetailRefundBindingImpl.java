/*
 * Concrete binding for the refund layout, with the same click wiring as the order binding over a
 * larger view set. mapBindings fills a twenty-slot array, and nineteen views go to the parent in
 * its parameter order while slot 0 stays the root. setFragment marks bit 0x1 and requests a
 * rebind. executeBindings then takes and clears the flags under the lock and retargets one shared
 * OnClickListenerImpl at the fragment. It sets that listener on the two SuperTextViews and the two
 * action TextViews.
 */
package com.evvalia.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvalia.doctor.R;

public class FragmentPointDetailRefundBindingImpl extends FragmentPointDetailRefundBinding {

    /**
     * This layout includes no other layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 19 come from view ids; slots 1 to 4 are the action views located by tag, and slot
     * 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.abl_app_bar, 5);
        sViewsWithIds.put(R.id.ntv_points, 6);
        sViewsWithIds.put(R.id.ntv_order_num, 7);
        sViewsWithIds.put(R.id.view_flow, 8);
        sViewsWithIds.put(R.id.et_search, 9);
        sViewsWithIds.put(R.id.ll_objections, 10);
        sViewsWithIds.put(R.id.tv_left_search_description, 11);
        sViewsWithIds.put(R.id.fl_error, 12);
        sViewsWithIds.put(R.id.mrg_radio_group, 13);
        sViewsWithIds.put(R.id.fl_child_error, 14);
        sViewsWithIds.put(R.id.ll_child_statistics, 15);
        sViewsWithIds.put(R.id.tv_item_order_num, 16);
        sViewsWithIds.put(R.id.tv_item_order_amount, 17);
        sViewsWithIds.put(R.id.pdlv_list, 18);
        sViewsWithIds.put(R.id.ll_bottom, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    public FragmentPointDetailRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 equals the largest slot, 19, plus one; a new mapped view needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentPointDetailRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers here must match the id map above; for example bindings[12] is the fl_error
        // view cast to LinearLayout, and bindings[14] is fl_child_error.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (com.evvalia.commonwidget.MyRadioGroup) bindings[13]
            , (com.evvalia.commonwidget.NumberTextView) bindings[7]
            , (com.evvalia.commonwidget.NumberTextView) bindings[6]
            , (com.evvalia.doctor.widgets.PointsDetailListView) bindings[18]
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags on the four action views served only to find them during mapBindings and are
        // cleared afterwards.
        this.stvFirstAction.setTag(null);
        this.stvSecondAction.setTag(null);
        this.tvThirdAction.setTag(null);
        this.tvFourthAction.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initializer with 0x2, so the first pass runs and sets listeners,
        // null when no fragment has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is the only one routed; other ids report false without touching state.
        if (8 == variableId) {
            setFragment((com.evvalia.doctor.pages.workbench.page.fragments.PointsDetailRefundFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.evvalia.doctor.pages.workbench.page.fragments.PointsDetailRefundFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // OR preserves a pending 0x2 rather than replacing it with 0x1.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change under the same id 8 before the rebind is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot and reset are one locked step. A concurrent setFragment then either
            // lands in this snapshot or sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvalia.doctor.pages.workbench.page.fragments.PointsDetailRefundFragment fragment = this.fragment;
        android.view.View.OnClickListener fragmentOnClickAndroidViewViewOnClickListener = null;

        // Either bit passes the 0x3 mask: 0x1 from setFragment, 0x2 from invalidateAll, or 0x3
        // when both are pending.
        if ((dirtyFlags & 0x3L) != 0) {
                // Creates the listener at most once per binding and reuses it. A null fragment
                // skips this, so the variable stays null.
                if (fragment != null) {
                    // read fragment::onClick
                    fragmentOnClickAndroidViewViewOnClickListener = (((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // One listener serves all four views; a null value detaches their click listeners
            // together.
            this.stvFirstAction.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.stvSecondAction.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.tvThirdAction.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.tvFourthAction.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Fragment that receives forwarded clicks, replaced in place on each rebind.
         */
        private com.evvalia.doctor.pages.workbench.page.fragments.PointsDetailRefundFragment value;
        public OnClickListenerImpl setValue(com.evvalia.doctor.pages.workbench.page.fragments.PointsDetailRefundFragment value) {
            this.value = value;
            // Giving back null for a null fragment lets the caller pass the result directly to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Hands the pressed view to the fragment, so one onClick serves all four action views.
            this.value.onClick(view); 
        }
    }
    // dirty flag: 0x1L fragment changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
