/*
 * Concrete binding for the my-article layout that wires clicks on the add-article button to the
 * bound activity. The constructor maps the inflated tree into a five-slot array. Slot 0 is the
 * root LinearLayout and slot 1 is the add-article SuperTextView, while slots 2 to 4 are the
 * id-tagged views listed in sViewsWithIds, which are handed to the parent. setActivity and
 * invalidateAll set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits under the same lock and, if either bit is set,
 * installs or clears the click listener.
 */
package com.evvalia.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvalia.doctor.R;

public class ActivityMyArticleBindingImpl extends ActivityMyArticleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills; these
        // numbers must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_action_bar, 2);
        sViewsWithIds.put(R.id.tv_count, 3);
        sViewsWithIds.put(R.id.fl_frag, 4);
    }
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final com.coorchice.library.SuperTextView stvAddArticle;
    /**
     * A cached listener, created on the first bind with a non-null activity and then reused, with
     * only its target replaced.
     */
    private OnClickListenerImpl mActivityOnAddArticleClickAndroidViewViewOnClickListener;

    public ActivityMyArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: slots 0 and 1 hold the root and the button, and
        // slots 2 to 4 hold the id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMyArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.evvalia.doctor.widgets.EvvaliaActionBar) bindings[2]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for binding lookup.
        this.llRoot.setTag(null);
        this.stvAddArticle = (com.coorchice.library.SuperTextView) bindings[1];
        this.stvAddArticle.setTag(null);
        setRootTag(root);
        // Marks the bindings dirty so the listener is set on the first executeBindings pass, even
        // before any activity is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending activity bit (0x1) is dropped. That
                // is harmless because executeBindings tests both bits with one mask and reads
                // mActivity fresh.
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
            // False tells the caller that the id is not a variable of this layout.
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.evvalia.doctor.pages.mine.page.MyArticleActivity Activity) {
        // The field is written before the flag is set, so a pass triggered by that flag reads the
        // new activity.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of bindable property id 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        // Schedules executeBindings rather than running it, so several setter calls in a row lead
        // to a single pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so bits set while the pass runs are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvalia.doctor.pages.mine.page.MyArticleActivity activity = mActivity;
        android.view.View.OnClickListener activityOnAddArticleClickAndroidViewViewOnClickListener = null;

        // 0x3 covers both the activity bit and the invalidate-all bit. For example, after the
        // constructor the flags are 0x2, and 0x2 & 0x3 = 2, so this branch runs.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null activity the listener stays null, and the button's click listener is
                // cleared below.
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
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener to clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity's add-article handler.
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
