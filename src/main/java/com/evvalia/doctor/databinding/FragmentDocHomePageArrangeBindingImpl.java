/*
 * Implements the schedule card binding. The constructor maps eighteen slots, hands the card texts
 * to the base constructor, keeps the root and title row, then requests a first pass. setFragment
 * sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the flags under
 * the lock and, when either bit is set, reinstalls the title row's click target from the current
 * fragment. A single OnClickListenerImpl is created lazily and retargeted on each pass.
 */
package com.evvalia.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.mine.page.fragments.DocHomePageArrangeFragment;

/**
 * Binds fragment_doc_home_page_arrange: slot 0 is the tagged root, slot 1 the tagged title row
 * (its click goes to the fragment's onScheduleClick), slots 2 to 17 the card texts found by id.
 */
public class FragmentDocHomePageArrangeBindingImpl extends FragmentDocHomePageArrangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the card texts are listed here; slots 0 and 1 are found through their tags, so they
        // need no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_date_1, 2);
        sViewsWithIds.put(R.id.tv_date_2, 3);
        sViewsWithIds.put(R.id.tv_date_3, 4);
        sViewsWithIds.put(R.id.tv_date_4, 5);
        sViewsWithIds.put(R.id.tv_week_1, 6);
        sViewsWithIds.put(R.id.tv_week_2, 7);
        sViewsWithIds.put(R.id.tv_week_3, 8);
        sViewsWithIds.put(R.id.tv_week_4, 9);
        sViewsWithIds.put(R.id.tv_type_am_1, 10);
        sViewsWithIds.put(R.id.tv_type_am_2, 11);
        sViewsWithIds.put(R.id.tv_type_am_3, 12);
        sViewsWithIds.put(R.id.tv_type_am_4, 13);
        sViewsWithIds.put(R.id.tv_type_pm_1, 14);
        sViewsWithIds.put(R.id.tv_type_pm_2, 15);
        sViewsWithIds.put(R.id.tv_type_pm_3, 16);
        sViewsWithIds.put(R.id.tv_type_pm_4, 17);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView1;
    // click listener, created once and reused
    private OnClickListenerImpl mFragmentOnScheduleClick;

    public FragmentDocHomePageArrangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The highest slot in sViewsWithIds is 17, so the array needs 18 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentDocHomePageArrangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[7]
            , (com.coorchice.library.SuperTextView) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The binding tags on the root and the title row are cleared once mapped, and setRootTag
        // then records this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks everything dirty and replaces any earlier flags, since a full pass
                // also covers the fragment bit.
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
        // Every id is refused here; the fragment is only set through setFragment.
        return false;
    }

    @Override
    public void setFragment(@Nullable DocHomePageArrangeFragment fragment) {
        // Stored, flagged with 0x1, then a rebind is requested; unlike the voice play binding, no
        // property change is announced.
        this.mFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Flags are copied and reset inside the lock, so a setFragment that arrives during the
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DocHomePageArrangeFragment fragment = mFragment;
        OnClickListenerImpl fragmentOnScheduleClick = null;
        // 0x3 covers both the fragment bit and the full-rebind bit. For example, after
        // construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the listener is set even if
        // no fragment was ever given.
        if ((dirtyFlags & 0x3L) != 0) {
            if (fragment != null) {
                // setValue returns the listener itself only for a non-null fragment; the shared
                // instance is created on first use and retargeted on later passes.
                fragmentOnScheduleClick = ((mFragmentOnScheduleClick == null) ? (mFragmentOnScheduleClick = new OnClickListenerImpl()) : mFragmentOnScheduleClick).setValue(fragment);
            }
            // With a null fragment the listener is null, which removes any earlier click handler
            // from the title row.
            this.mboundView1.setOnClickListener(fragmentOnScheduleClick);
        }
    }

    /**
     * Static, so it holds no reference to the binding, only to the fragment it forwards clicks to.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private DocHomePageArrangeFragment value;
        public OnClickListenerImpl setValue(DocHomePageArrangeFragment value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener to clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null whenever this instance is installed, because executeBindings
            // installs it only after setValue with a non-null fragment.
            this.value.onScheduleClick(arg0);
        }
    }
    // dirty flags: 0x1 fragment, 0x2 all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
