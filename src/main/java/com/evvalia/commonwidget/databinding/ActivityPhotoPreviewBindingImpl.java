/*
 * Implements the photo preview binding: it maps four views from the layout, keeps the activity
 * variable, and wires the back image view to close that activity. The constructor builds one click
 * listener with source id 1 that routes clicks to _internalCallbackOnClick, and executeBindings
 * attaches it when the full-invalidation flag is set. Because the callback reads mActivity at
 * click time, an activity set after binding still takes effect without reattaching the listener.
 */
package com.evvalia.commonwidget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvalia.commonwidget.BR;
import com.evvalia.commonwidget.R;
import com.evvalia.commonwidget.generated.callback.OnClickListener;
import com.evvalia.commonwidget.video.PhotosPreviewActivity;

public class ActivityPhotoPreviewBindingImpl extends ActivityPhotoPreviewBinding implements com.evvalia.commonwidget.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 2 and 3 are found by these view ids; slots 0 and 1 hold the root and the back image.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vp_pager, 2);
    sViewsWithIds.put(R.id.tv_count, 3);
  }
  // views
  @NonNull
  private final FrameLayout rootLayout;
  @NonNull
  private final ImageView backView;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener backClickListener;
  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityPhotoPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityPhotoPreviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[3]
      , (androidx.viewpager.widget.ViewPager) bindings[2]
      );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.backView = (android.widget.ImageView) bindings[1];
    this.backView.setTag(null);
    setRootTag(root);
    // listeners
    backClickListener = new com.evvalia.commonwidget.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full invalidation, the only state in which executeBindings sets the click
        // listener; 0x1 marks a changed activity.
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
    if (BR.activity == variableId) {
      setActivity((PhotosPreviewActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable PhotosPreviewActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // With only 0x1 set, the rebind clears the flags and leaves the listener as it is.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.activity);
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
      mDirtyFlags = 0;
    }
    // The listener is attached only on a full invalidation, since it does not depend on the
    // activity value.
    if ((dirtyFlags & 0x2L) != 0) {
      this.backView.setOnClickListener(backClickListener);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    PhotosPreviewActivity activity = mActivity;
    boolean activityJavaLangObjectNull = false;

    // A click before setActivity, or after the activity is set to null, does nothing; otherwise
    // the click finishes the activity.
    activityJavaLangObjectNull = (activity) != (null);
    if (activityJavaLangObjectNull) {
      activity.finish();
    }
  }
}
