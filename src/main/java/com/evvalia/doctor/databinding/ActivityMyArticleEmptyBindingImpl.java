/*
 * Concrete binding for the empty my-article layout that routes clicks on the add-article button to
 * the bound activity's onAddArticleClick. The constructor fills a two-slot array holding the root
 * LinearLayout and the add-article SuperTextView, with no id table. It then clears their tags and
 * marks the bindings dirty. setActivity and invalidateAll set bits in mDirtyFlags under the
 * instance lock and request a rebind. executeBindings takes and clears those bits in one locked
 * step, then sets or clears the button's listener.
 */
package com.evvalia.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMyArticleEmptyBindingImpl extends ActivityMyArticleEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; each needed view is reached through its slot in the
        // bindings array.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final com.coorchice.library.SuperTextView stvAddArticle;
    /**
     * Created on the first bind with a non-null activity and reused afterwards.
     */
    private OnClickListenerImpl mActivityOnAddArticleClickAndroidViewViewOnClickListener;

    public ActivityMyArticleEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the bindings array size: slot 0 holds the root and slot 1 holds the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityMyArticleEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.stvAddArticle = (com.coorchice.library.SuperTextView) bindings[1];
        this.stvAddArticle.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the listener state matches mActivity even if setActivity is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending activity bit; this is harmless because both bits lead to
                // the same work.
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
        // 1 is the id of the bound activity variable
        if (1 == variableId) {
            setActivity((com.evvalia.doctor.pages.mine.page.MyArticleActivity) variable);
        }
        else {
            variableSet = false;
        }
            // Any id other than 1 yields false.
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.evvalia.doctor.pages.mine.page.MyArticleActivity Activity) {
        // Stored before the flag is set, so a pass triggered by that flag reads the new activity.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Only schedules the pass; the listener changes when executeBindings runs.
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
            // Copying and clearing under the lock keeps any flags set during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvalia.doctor.pages.mine.page.MyArticleActivity activity = mActivity;
        android.view.View.OnClickListener activityOnAddArticleClickAndroidViewViewOnClickListener = null;

        // The mask 0x3 joins bit 0 (activity) and bit 1 (invalidate all). With only 0x1 set, 0x1 &
        // 0x3 = 1, so the listener is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null activity leaves the listener null, which clears the button's handler
                // below.
                if (activity != null) {
                    // read activity::onAddArticleClick
                    activityOnAddArticleClickAndroidViewViewOnClickListener = (((mActivityOnAddArticleClickAndroidViewViewOnClickListener == null) ? (mActivityOnAddArticleClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnAddArticleClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.stvAddArticle.setOnClickListener(activityOnAddArticleClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evvalia.doctor.pages.mine.page.MyArticleActivity value;
        public OnClickListenerImpl setValue(com.evvalia.doctor.pages.mine.page.MyArticleActivity value) {
            this.value = value;
            // A null result means the button gets no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the activity's add-article handler with the clicked view.
            this.value.onAddArticleClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
