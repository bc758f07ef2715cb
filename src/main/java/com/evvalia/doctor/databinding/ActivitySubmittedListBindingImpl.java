/*
 * Binds a SubmittedListActivity to a layout made of a LinearLayout root, a SuperTextView button
 * and a RecyclerView, so that clicks on the button reach the activity's onAddArticleClick. The
 * constructor maps the inflated views into a three-slot array and calls invalidateAll, which sets
 * dirty bit 0x2 and asks for a rebind. setActivity sets bit 0x1 instead. executeBindings reads and
 * clears the flags under the object lock, then rebuilds the click listener when either bit is set.
 * A single OnClickListenerImpl is created on first use and kept, so later rebinds only change the
 * activity it points to.
 */
package com.evvalia.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvalia.doctor.R;

public class ActivitySubmittedListBindingImpl extends ActivitySubmittedListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the rv_list view at slot 2 of the bindings array, which the constructor passes to
        // the superclass as the RecyclerView; slots 0 and 1 hold the root and the button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_list, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.coorchice.library.SuperTextView addArticleButton;
    /**
     * Created on the first bind that sees a non-null activity and reused by every later bind.
     */
    private com.evvalia.doctor.databinding.ActivitySubmittedListBindingImpl.OnClickListenerImpl mActivityOnAddArticleClickAndroidViewViewOnClickListener;

    public ActivitySubmittedListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-element array: the root at 0, the button at 1 and the
        // id-mapped RecyclerView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySubmittedListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addArticleButton = (com.coorchice.library.SuperTextView) bindings[1];
        this.addArticleButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass runs even if setActivity
        // is never called and leaves the button without a listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped; both bits lead
                // through the same 0x3 check in executeBindings, so nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setter or invalidateAll call until the next executeBindings
            // resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled; any other id returns false and changes nothing. A value
        // of the wrong type fails at the cast.
        if (1 == variableId) {
            setActivity((com.evvalia.doctor.pages.mine.page.SubmittedListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.evvalia.doctor.pages.mine.page.SubmittedListActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable matches, then schedules executeBindings,
        // which reads mActivity after taking the flags.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setter that runs during the bind
        // sets new bits and causes another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvalia.doctor.pages.mine.page.SubmittedListActivity activity = mActivity;
        com.evvalia.doctor.databinding.ActivitySubmittedListBindingImpl.OnClickListenerImpl activityOnAddArticleClickAndroidViewViewOnClickListener = null;

        // Either bit passes the 0x3 mask. For example, 0x2 after construction and 0x1 after
        // setActivity both enter this block.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null activity the listener stays null, and the call below then removes
                // click handling from the button.
                if (activity != null) {
                    // read activity::onAddArticleClick
                    activityOnAddArticleClickAndroidViewViewOnClickListener = (((mActivityOnAddArticleClickAndroidViewViewOnClickListener == null) ? (mActivityOnAddArticleClickAndroidViewViewOnClickListener = new com.evvalia.doctor.databinding.ActivitySubmittedListBindingImpl.OnClickListenerImpl()) : mActivityOnAddArticleClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.addArticleButton.setOnClickListener(activityOnAddArticleClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards a click to whichever activity setValue last stored.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evvalia.doctor.pages.mine.page.SubmittedListActivity value;
        public OnClickListenerImpl setValue(com.evvalia.doctor.pages.mine.page.SubmittedListActivity value) {
            this.value = value;
            // Returning null for a null activity means no listener is installed at all. When this
            // instance is installed, value is therefore non-null in onClick.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAddArticleClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
