/*
 * Shows a project tag's label name in labelView inside a FrameLayout root. Construction maps two
 * views and calls invalidateAll. setProjectTag stores the bean and sets dirty bit 0x1.
 * executeBindings clears the flags under the lock and writes the label text when bit 0x1 or 0x2 is
 * set. A null tag writes null text.
 */
package com.evvalia.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterArticleDetailProjectBindingImpl extends AdapterArticleDetailProjectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped: the root lands in slot 0 and labelView in slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AdapterArticleDetailProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterArticleDetailProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        // Makes the first pass run before any tag is set, so the label starts with null text.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is handled; any other id returns false.
        if (3 == variableId) {
            setProjectTag((com.evvalia.api.bean.doctor.steward.ProjectTag2Bean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProjectTag(@Nullable com.evvalia.api.bean.doctor.steward.ProjectTag2Bean.DataBean ProjectTag) {
        this.mProjectTag = ProjectTag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable matches, then schedules executeBindings.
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
        // Reading and clearing the flags in one locked step leaves any bit set by a concurrent
        // setProjectTag for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String projectTagLabelName = null;
        com.evvalia.api.bean.doctor.steward.ProjectTag2Bean.DataBean projectTag = mProjectTag;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null tag, projectTagLabelName stays null. For example, right after
                // construction the flags are 0x2, no tag is set, and null is written to the view.
                if (projectTag != null) {
                    // read projectTag.labelName
                    projectTagLabelName = projectTag.getLabelName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text has not changed, so
            // rebinding the same label does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, projectTagLabelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
