/*
 * Concrete binding for the refund-day points layout. The constructor finds every view, hands them
 * to the abstract parent and triggers a first bind. Changes reach the views through a two-bit
 * dirty mask: setFragment and invalidateAll set bits and request a rebind. executeBindings later
 * sets the mask to zero under the lock and, if either bit was set, attaches one shared click
 * listener to the four clickable text views. That listener is cached in a field and forwards each
 * click to the current fragment's onClick.
 */
package com.evvalia.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.evvalia.commonwidget.NumberTextView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.workbench.page.fragments.PointsDetailRefundDayFragment;
import com.evvalia.doctor.widgets.PointsDetailListView;

public class FragmentPointDetailRefundDayBindingImpl extends FragmentPointDetailRefundDayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 4 are missing here because
        // those views are found through their binding tags, which the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abl_app_bar, 5);
        sViewsWithIds.put(R.id.ntv_points, 6);
        sViewsWithIds.put(R.id.ntv_order_num, 7);
        sViewsWithIds.put(R.id.view_flow, 8);
        sViewsWithIds.put(R.id.et_search, 9);
        sViewsWithIds.put(R.id.ll_objections, 10);
        sViewsWithIds.put(R.id.tv_left_search_description, 11);
        sViewsWithIds.put(R.id.fl_error, 12);
        sViewsWithIds.put(R.id.pdlv_list, 13);
        sViewsWithIds.put(R.id.ll_bottom, 14);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Created on the first bind that has a non-null fragment and reused after that. Views that
     * already hold it therefore follow whichever fragment was set last.
     */
    private OnClickListenerImpl clickListener;

    public FragmentPointDetailRefundDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 15 slots: the highest index used is 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPointDetailRefundDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[5]
            , (EditText) bindings[9]
            , (FrameLayout) bindings[12]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[10]
            , (NumberTextView) bindings[7]
            , (NumberTextView) bindings[6]
            , (PointsDetailListView) bindings[13]
            , (SuperTextView) bindings[3]
            , (SuperTextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[8]
            );
        // The root sits in slot 0. The binding tags on it and on the four clickable views are
        // cleared once the views are captured, and setRootTag then links the root back to this
        // binding.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.superTextView1.setTag(null);
        this.superTextView2.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // Forces a first executeBindings pass even if no fragment has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, so executeBindings reads 0x2. That passes the 0x3 test and
                // re-applies the listeners even if the fragment has not changed.
                mDirtyFlags = 0x2L;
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
        // Only the variable id that notifyPropertyChanged uses below is accepted. Any other id
        // returns false, so the caller can tell it was not handled, and the value is ignored.
        if (8 == variableId) {
            setFragment((PointsDetailRefundDayFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable PointsDetailRefundDayFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Example: a new fragment moves the mask from 0 to 0x1. The next executeBindings
            // computes 0x1 & 0x3 = 1 and rebinds the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
            // The mask is copied and then zeroed under the lock. A setFragment that arrives during
            // this pass therefore sets a fresh bit and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PointsDetailRefundDayFragment fragment = this.fragment;
        OnClickListenerImpl fragmentOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null fragment the listener variable stays null. The four views below then
                // get a null click listener, and clicks are no longer forwarded.
                if (fragment != null) {
                    // read fragment::onClick
                    fragmentOnClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setFragment(fragment));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views share one listener instance, so every click ends up in the same
            // onClick. The clicked view is the only thing that tells them apart.
            this.superTextView1.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.superTextView2.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.textView1.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.textView2.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private PointsDetailRefundDayFragment fragment;

        public OnClickListenerImpl setFragment(PointsDetailRefundDayFragment fragment) {
            this.fragment = fragment;
            // Returning null for a null fragment keeps executeBindings from installing a listener
            // whose onClick would dereference null.
            return fragment == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards the clicked view unchanged. This relies on fragment being non-null, which
            // holds because executeBindings only calls setFragment here with a non-null fragment.
            fragment.onClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
