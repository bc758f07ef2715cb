/*
 * Binds the doctor home page header. Two fragment containers and the article title row are found
 * by id and passed to the superclass, while the TextView in slot 1 gets a click listener that
 * forwards to the activity's onMyArticleClick. setActivity sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the bits, then installs a reused listener for the activity, or
 * null when there is none.
 */
package com.evvalia.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.mine.page.DoctorHomePageActivity;

public class LayoutDoctorHomePageHeaderBindingImpl extends LayoutDoctorHomePageHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 2, 3 and 4; slot 0 is the root and slot 1 the article TextView, both
        // found without id entries.
        sViewsWithIds.put(R.id.frag_doc_home, 2);
        sViewsWithIds.put(R.id.frag_arrange, 3);
        sViewsWithIds.put(R.id.ll_article_title, 4);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView articleView;
    // listeners
    private OnClickListenerImpl mActivityOnMyArticleClickAndroidViewViewOnClickListener;

    public LayoutDoctorHomePageHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: the root, the article TextView and the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutDoctorHomePageHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 3 (frag_arrange) goes to arrangeFragment and slot 2 (frag_doc_home) to
        // docHomeFragment, matching the ids registered above.
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[3]
            , (FragmentContainerView) bindings[2]
            , (LinearLayout) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.articleView = (TextView) bindings[1];
        // Clears the tag used to locate this view during mapping.
        this.articleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which lies in the 0x3 mask, so the first pass
                // sets the listener.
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
        // Only id 1 is accepted, the id setActivity passes to notifyPropertyChanged; anything else
        // returns false.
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
        this.mActivity = Activity;
        // The bit is set under the same lock executeBindings uses to take and clear the bits.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Takes and clears the bits together, so a setActivity during binding causes another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DoctorHomePageActivity activity = mActivity;
        OnClickListenerImpl activityOnMyArticleClickAndroidViewViewOnClickListener = null;

        // 0x3 means the activity bit 0x1 or the invalidate bit 0x2 is set.
        if ((dirtyFlags & 0x3L) != 0) {
            // read activity::onMyArticleClick
            if (activity != null) {
                // One listener is created lazily and reused; setValue repoints it at the current
                // activity.
                if (mActivityOnMyArticleClickAndroidViewViewOnClickListener == null) {
                    mActivityOnMyArticleClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                activityOnMyArticleClickAndroidViewViewOnClickListener = mActivityOnMyArticleClickAndroidViewViewOnClickListener.setValue(activity);
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // A null activity leaves the listener null, which removes any earlier handler from the
            // article view.
            this.articleView.setOnClickListener(activityOnMyArticleClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DoctorHomePageActivity value;
        public OnClickListenerImpl setValue(DoctorHomePageActivity value) {
            this.value = value;
            // Returns null for a null activity so the caller installs no listener; otherwise it
            // returns this reused instance.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity last passed to setValue.
            this.value.onMyArticleClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
