/*
 * Wires one fragment's click handler onto four views of the point detail layout. mapBindings fills
 * a 14-slot array from three sources: nine views found by resource id through sViewsWithIds, the
 * root, and four tagged views. The constructor passes these views to the parent fields and
 * schedules a first bind. setFragment marks a dirty bit and requests a rebind. executeBindings
 * then attaches one shared listener that forwards clicks to the fragment's onClick, or clears the
 * listeners when the fragment is null.
 */
package com.evvalia.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvalia.doctor.R;

public class FragmentPointDetailAllBindingImpl extends FragmentPointDetailAllBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id, and each entry maps an id to its
        // array slot; for example, R.id.et_search maps to slot 8, which the constructor casts to
        // EditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abl_app_bar, 5);
        sViewsWithIds.put(R.id.ntv_points, 6);
        sViewsWithIds.put(R.id.view_flow, 7);
        sViewsWithIds.put(R.id.et_search, 8);
        sViewsWithIds.put(R.id.ll_objections, 9);
        sViewsWithIds.put(R.id.tv_left_search_description, 10);
        sViewsWithIds.put(R.id.fl_error, 11);
        sViewsWithIds.put(R.id.pdlv_list, 12);
        sViewsWithIds.put(R.id.ll_bottom, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Created the first time a non-null fragment is bound and reused afterwards, so a later
     * fragment only swaps the wrapped reference.
     */
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    public FragmentPointDetailAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentPointDetailAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order. Slots 5 to 13 come from
        // sViewsWithIds, and slots 1 to 4 are the tagged views that get click bindings.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (com.evvalia.commonwidget.NumberTextView) bindings[6]
            , (com.evvalia.doctor.widgets.PointsDetailListView) bindings[12]
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared only on the root and on the four views with bindings, since mapBindings
        // found those views through their tags.
        this.rootLayout.setTag(null);
        this.stvSearch.setTag(null);
        this.stvSearchCancel.setTag(null);
        this.tvCancel.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter uses 0x2, but the 0x3 tests in executeBindings include it, so this
                // forces the listener wiring to run.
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
        // Only variable id 8 is known here; any other id returns false.
        if (8 == variableId) {
            setFragment((com.evvalia.doctor.pages.workbench.page.fragments.PointsDetailAllFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.evvalia.doctor.pages.workbench.page.fragments.PointsDetailAllFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Bit 0x1 is part of the 0x3 mask, so a new fragment reruns the listener wiring.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared together under the lock, so a setter that runs during this
        // pass marks the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvalia.doctor.pages.workbench.page.fragments.PointsDetailAllFragment Fragment = fragment;

        android.view.View.OnClickListener fragmentOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null fragment the listener stays null, and the writes below then remove
                // any click handler from all four views.
                if (Fragment != null) {
                    // read fragment::onClick
                    fragmentOnClickAndroidViewViewOnClickListener = (((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickAndroidViewViewOnClickListener).setValue(Fragment));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views share one listener instance, so the fragment's onClick receives
            // whichever view was clicked as its argument.
            this.stvSearch.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.stvSearchCancel.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.tvCancel.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.tvSearch.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * setValue returns null for a null fragment, so nothing is attached without a target;
         * onClick reads value on each click, so rebinding retargets the listener that is already
         * attached.
         */
        private com.evvalia.doctor.pages.workbench.page.fragments.PointsDetailAllFragment value;
        public OnClickListenerImpl setValue(com.evvalia.doctor.pages.workbench.page.fragments.PointsDetailAllFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
