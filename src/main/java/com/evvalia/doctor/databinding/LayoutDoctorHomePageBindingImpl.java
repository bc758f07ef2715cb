/*
 * Concrete binding for the doctor home page that only maps views. The three views with ids are
 * found by id and handed to the superclass, and no view takes its value from the activity.
 * setActivity stores the activity without setting a dirty bit or requesting a rebind.
 * executeBindings only clears the flags, so the dirty state is seen only through
 * hasPendingBindings.
 */
package com.evvalia.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.commonwidget.refresh.MyRefreshLayout;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.mine.page.DoctorHomePageActivity;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

public class LayoutDoctorHomePageBindingImpl extends LayoutDoctorHomePageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1, 2 and 3; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.view_action_bar, 1);
        sViewsWithIds.put(R.id.mrl_refresh, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public LayoutDoctorHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: the root and the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutDoctorHomePageBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 2 (mrl_refresh) goes to refreshLayout, slot 3 (rv_list) to recyclerView and slot 1
        // (view_action_bar) to actionBar, matching the superclass parameter order.
        super(bindingComponent, root, 0
            , (MyRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (EvvaliaActionBar) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2. Because executeBindings clears it, hasPendingBindings stays
                // true only until the first pass.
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
        // Only id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            setActivity((DoctorHomePageActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable DoctorHomePageActivity Activity) {
        // Only stores the value: no dirty bit, no notifyPropertyChanged and no rebind request.
        // getActivity returns it afterwards.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all bits without reading them, since no view here depends on the activity.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
