/*
 * Binds the selected-article screen, which has no bound expressions. It maps the root, radio group
 * and pager into three slots. Its setActivity just stores the reference. Its executeBindings only
 * clears the dirty flags, so a pending binding means only that a pass has not yet run.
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

public class ActivitySelectedArticleBindingImpl extends ActivitySelectedArticleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Radio group and pager are found by id into slots 1 and 2; slot 0 is always the root.
        sViewsWithIds.put(R.id.mrg_group, 1);
        sViewsWithIds.put(R.id.vp_pager, 2);
    }

    /**
     * Stays non-zero until the first executeBindings, so hasPendingBindings is true right after
     * construction.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public ActivitySelectedArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root LinearLayout, 1 MyRadioGroup, 2 ViewPager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivitySelectedArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.evvalia.commonwidget.MyRadioGroup) bindings[1], (androidx.viewpager.widget.ViewPager) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 0x2 and schedules a pass, which here just clears the flags again.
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
        // Id 1 is accepted and stored; any other id returns false.
        if (1 == variableId) {
            setActivity((com.evvalia.doctor.pages.mine.page.SelectedArticleActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.evvalia.doctor.pages.mine.page.SelectedArticleActivity Activity) {
        // No dirty bit is set and no rebind is requested, because executeBindings reads nothing
        // from the activity.
        this.activity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind, so the pass only resets the flags to 0, which ends any pending state.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
