/*
 * Concrete binding for add_article. The constructor maps eleven views into an array, clears the
 * tags of the bound ones, and calls invalidateAll. setActivity marks dirty bit 0x1.
 * executeBindings builds two reused listeners from the activity: stvSubmit calls onOkClick, and
 * the untyped TextView in slot 2 calls onEditDetailLabelClick. On the initial or invalidated pass,
 * bit 0x2, it also calls ViewUtils.setTextBold on the title. A null activity removes both
 * listeners.
 */
package com.evvalia.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvalia.doctor.R;

public class ActivityAddArticleBindingImpl extends ActivityAddArticleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views fill slots 4 to 10; slots 0 to 3 are the root, the title, the detail-label
        // TextView and the submit view.
        sViewsWithIds.put(R.id.et_content, 4);
        sViewsWithIds.put(R.id.rv_cover_img, 5);
        sViewsWithIds.put(R.id.rv_illustrations, 6);
        sViewsWithIds.put(R.id.mrg_type, 7);
        sViewsWithIds.put(R.id.rv_projects, 8);
        sViewsWithIds.put(R.id.ll_detail_projects, 9);
        sViewsWithIds.put(R.id.rv_detail_projects, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Kept private because it is only used to carry the edit-detail-label click handler.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    private ActivityAddArticleBindingImpl.OnClickListenerImpl mActivityOnOkClickAndroidViewViewOnClickListener;
    /**
     * A second listener class is needed because each one forwards to a different activity method.
     */
    private ActivityAddArticleBindingImpl.OnClickListenerImpl1 mActivityOnEditDetailLabelClickAndroidViewViewOnClickListener;

    public ActivityAddArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, one slot for each index 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAddArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (com.evvalia.commonwidget.MyRadioGroup) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[3]
            );
        // Only the views that take bound values or listeners have their layout tags cleared.
        this.etTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.stvSubmit.setTag(null);
        setRootTag(root);
        // The first pass applies the bold title even if setActivity is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which both the 0x3 listener test and the 0x2 bold test in
                // executeBindings match.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means work is pending; the field starts as all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id for 'activity' in this binding; other ids return false.
        if (1 == variableId) {
            // A value of another type makes this cast throw ClassCastException.
            setActivity((com.evvalia.doctor.pages.mine.page.AddArticleActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.evvalia.doctor.pages.mine.page.AddArticleActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // OR-ing keeps a pending 0x2, so a setActivity right after construction still gets the
            // bold pass.
            mDirtyFlags |= 0x1L;
        }
        // Bindable observers are notified before the rebind request.
        notifyPropertyChanged(1);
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
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock so a concurrent setActivity starts its own pass instead of
            // being lost.
            mDirtyFlags = 0;
        }
        com.evvalia.doctor.pages.mine.page.AddArticleActivity activity = mActivity;
        android.view.View.OnClickListener activityOnEditDetailLabelClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener activityOnOkClickAndroidViewViewOnClickListener = null;
        // Both listeners are rebuilt together whenever either bit is set; a null activity leaves
        // both null.
        if ((dirtyFlags & 0x3L) != 0) {
            // read activity.onEditDetailLabelClick(android.view.View)
            if (activity != null) {
                // read activity.onEditDetailLabelClick(android.view.View)
                activityOnEditDetailLabelClickAndroidViewViewOnClickListener = (((mActivityOnEditDetailLabelClickAndroidViewViewOnClickListener == null) ? (mActivityOnEditDetailLabelClickAndroidViewViewOnClickListener = new ActivityAddArticleBindingImpl.OnClickListenerImpl1()) : mActivityOnEditDetailLabelClickAndroidViewViewOnClickListener).setValue(activity));
            }
            // read activity.onOkClick(android.view.View)
            if (activity != null) {
                // read activity.onOkClick(android.view.View)
                activityOnOkClickAndroidViewViewOnClickListener = (((mActivityOnOkClickAndroidViewViewOnClickListener == null) ? (mActivityOnOkClickAndroidViewViewOnClickListener = new ActivityAddArticleBindingImpl.OnClickListenerImpl()) : mActivityOnOkClickAndroidViewViewOnClickListener).setValue(activity));
            }
        }
        // Only bit 0x2 triggers this. Example: a later setActivity alone leaves 0x1, 0x1 & 0x2 is
        // 0, so the title styling is not applied again.
        if ((dirtyFlags & 0x2L) != 0) {
            com.evvalia.commonwidget.util.ViewUtils.setTextBold(this.etTitle, Integer.valueOf(1));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The two views lose their click handlers when activity is null.
            this.mboundView2.setOnClickListener(activityOnEditDetailLabelClickAndroidViewViewOnClickListener);
            this.stvSubmit.setOnClickListener(activityOnOkClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of the submit listener; the instance is reused and only this field changes.
         */
        private com.evvalia.doctor.pages.mine.page.AddArticleActivity value;
        public OnClickListenerImpl setValue(com.evvalia.doctor.pages.mine.page.AddArticleActivity value) {
            this.value = value;
            // Returns null for a null activity, so no listener is installed that would fail on
            // click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Runs when stvSubmit is clicked.
            this.value.onOkClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Target of the detail-label listener; it is kept apart from the submit listener's target.
         */
        private com.evvalia.doctor.pages.mine.page.AddArticleActivity value;
        public OnClickListenerImpl1 setValue(com.evvalia.doctor.pages.mine.page.AddArticleActivity value) {
            this.value = value;
            // Same null-in, null-out rule as the submit listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Runs when the TextView in slot 2 is clicked.
            this.value.onEditDetailLabelClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
