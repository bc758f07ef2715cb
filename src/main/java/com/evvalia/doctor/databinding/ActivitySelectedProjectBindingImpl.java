/*
 * Binds the selected-project screen, which has no bound expressions. It maps six views into slots
 * by id and passes them to the parent in constructor order. setActivity just stores the reference.
 * executeBindings only clears the dirty flags.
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

public class ActivitySelectedProjectBindingImpl extends ActivitySelectedProjectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this table, not field names: action bar 1, container 2, selected
        // list 3, left list 4, right list 5.
        sViewsWithIds.put(R.id.view_action_bar, 1);
        sViewsWithIds.put(R.id.ll_selected_project, 2);
        sViewsWithIds.put(R.id.rv_selected, 3);
        sViewsWithIds.put(R.id.rv_left, 4);
        sViewsWithIds.put(R.id.rv_right, 5);
    }

    /**
     * All bits set until the constructor's invalidateAll lowers it to 0x2; the first pass then
     * clears it.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public ActivitySelectedProjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the root LinearLayout and slots 1 to 5 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivitySelectedProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: the second constructor argument is llSelectedProject from
        // slot 2, and the fifth, rvSelected, comes from slot 3.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[3], (com.evvalia.doctor.widgets.EvvaliaActionBar) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass; with nothing to bind, it only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is recognised; other ids return false and leave the binding unchanged.
        if (1 == variableId) {
            setActivity((com.evvalia.doctor.pages.mine.page.SelectedProjectActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.evvalia.doctor.pages.mine.page.SelectedProjectActivity Activity) {
        // No dirty bit or rebind, because no binding reads the activity.
        this.activity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is all the pass does; after it, hasPendingBindings
        // returns false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
