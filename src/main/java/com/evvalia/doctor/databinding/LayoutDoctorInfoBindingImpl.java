/*
 * Maps the inflated layout_doctor_info views into eight slots, then on each rebind turns the
 * current DoctorInfoActivity into click listeners on five SettingView rows. setActivity and
 * invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings snapshots and clears
 * those bits under the lock, and if either bit was set it points one listener per row at the
 * activity. Each listener object is created once, cached in a field and re-pointed on later
 * rebinds. The hospital row and the action bar are exposed as fields but get no listener here.
 */
package com.evvalia.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvalia.doctor.R;

public class LayoutDoctorInfoBindingImpl extends LayoutDoctorInfoBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views found by id go to fixed slots: the action bar to 6 and the hospital row to 7;
    // mapBindings fills slots 0 to 5 from the layout's bound views.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.view_action_bar, 6);
    sViewsWithIds.put(R.id.sv_hospital, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * The row in slot 1 is kept private because the parent type has no field for it; it receives the
   * onBaseInfoClick listener.
   */
  @NonNull
  private final com.evvalia.commonwidget.SettingView mboundView1;
  // cached click listeners
  private com.evvalia.doctor.databinding.LayoutDoctorInfoBindingImpl.OnClickListenerImpl mActivityExperienceClickAndroi;

  /**
   * Each cached listener field starts null, is created on the first rebind with a non-null
   * activity, and is re-pointed through setValue on later rebinds.
   */
  private com.evvalia.doctor.databinding.LayoutDoctorInfoBindingImpl.OnClickListenerImpl1 mActivityBaseInfoClickAndroi;

  private com.evvalia.doctor.databinding.LayoutDoctorInfoBindingImpl.OnClickListenerImpl2 mActivityStyleClickAndroi;

  private com.evvalia.doctor.databinding.LayoutDoctorInfoBindingImpl.OnClickListenerImpl3 mActivityCertificateClickAndroi;

  private com.evvalia.doctor.databinding.LayoutDoctorInfoBindingImpl.OnClickListenerImpl4 mActivityPositionClickAndroi;

  public LayoutDoctorInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the slot count: slots 0 to 5 plus the id-mapped slots 6 and 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private LayoutDoctorInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means no observable fields are watched, which is why onFieldChange
    // returns false. Slot order: certificate 5, experience 2, hospital 7, position 3, style 4,
    // action bar 6.
    super(bindingComponent, root, 0
        , (com.evvalia.commonwidget.SettingView) bindings[5]
        , (com.evvalia.commonwidget.SettingView) bindings[2]
        , (com.evvalia.commonwidget.SettingView) bindings[7]
        , (com.evvalia.commonwidget.SettingView) bindings[3]
        , (com.evvalia.commonwidget.SettingView) bindings[4]
        , (com.evvalia.doctor.widgets.EvvaliaActionBar) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the marker tags used to find the views during mapping, freeing each view's tag.
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.evvalia.commonwidget.SettingView) bindings[1];
    this.mboundView1.setTag(null);
    this.certificateView.setTag(null);
    this.experienceView.setTag(null);
    this.positionView.setTag(null);
    this.styleView.setTag(null);
    // Records this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Marks the binding for a full rebind; no listeners exist until that first executeBindings
    // runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 instead of OR-ing is enough, since executeBindings reacts to either bit
        // through the same 0x3 mask.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the all-ones starting value before invalidateAll
      // replaces it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 1, the activity variable, is accepted; other ids return false. A non-null value of
    // another type fails the cast with ClassCastException.
    if (1 == variableId) {
      setActivity((com.evvalia.doctor.pages.mine.page.DoctorInfoActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.evvalia.doctor.pages.mine.page.DoctorInfoActivity Activity) {
    this.activity = Activity;
    synchronized(this) {
      // Setting 0x1 and requesting a rebind defers listener wiring to executeBindings instead of
      // doing it here.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that property id 1 changed.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is bound, so field changes never cause a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits under the lock means a setActivity arriving mid-rebind sets
      // fresh bits and gets its own later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reading the field once keeps all five listeners pointed at the same activity even if
    // setActivity runs during this pass.
    com.evvalia.doctor.pages.mine.page.DoctorInfoActivity activity = this.activity;
    com.evvalia.doctor.databinding.LayoutDoctorInfoBindingImpl.OnClickListenerImpl activityExperienceClickAndroi = null;
    com.evvalia.doctor.databinding.LayoutDoctorInfoBindingImpl.OnClickListenerImpl1 activityBaseInfoClickAndroi = null;
    com.evvalia.doctor.databinding.LayoutDoctorInfoBindingImpl.OnClickListenerImpl2 activityStyleClickAndroi = null;
    com.evvalia.doctor.databinding.LayoutDoctorInfoBindingImpl.OnClickListenerImpl3 activityCertificateClickAndroi = null;
    com.evvalia.doctor.databinding.LayoutDoctorInfoBindingImpl.OnClickListenerImpl4 activityPositionClickAndroi = null;

    // Example: the constructor leaves 0x2, then setActivity(a) makes it 0x3; 0x3 & 0x3 is nonzero,
    // so listeners for a are built. If the flags are 0, both blocks are skipped.
    if ((dirtyFlags & 0x3L) != 0) {
                if (activity != null) {
                    // Create-or-reuse: the cached listener is made once and only its target
                    // changes through setValue.
                    activityExperienceClickAndroi = ((mActivityExperienceClickAndroi == null) ? (mActivityExperienceClickAndroi = new com.evvalia.doctor.databinding.LayoutDoctorInfoBindingImpl.OnClickListenerImpl()) : mActivityExperienceClickAndroi).setValue(activity);
                }
                if (activity != null) {
                    activityBaseInfoClickAndroi = ((mActivityBaseInfoClickAndroi == null) ? (mActivityBaseInfoClickAndroi = new com.evvalia.doctor.databinding.LayoutDoctorInfoBindingImpl.OnClickListenerImpl1()) : mActivityBaseInfoClickAndroi).setValue(activity);
                }
                if (activity != null) {
                    activityStyleClickAndroi = ((mActivityStyleClickAndroi == null) ? (mActivityStyleClickAndroi = new com.evvalia.doctor.databinding.LayoutDoctorInfoBindingImpl.OnClickListenerImpl2()) : mActivityStyleClickAndroi).setValue(activity);
                }
                if (activity != null) {
                    activityCertificateClickAndroi = ((mActivityCertificateClickAndroi == null) ? (mActivityCertificateClickAndroi = new com.evvalia.doctor.databinding.LayoutDoctorInfoBindingImpl.OnClickListenerImpl3()) : mActivityCertificateClickAndroi).setValue(activity);
                }
                if (activity != null) {
                    activityPositionClickAndroi = ((mActivityPositionClickAndroi == null) ? (mActivityPositionClickAndroi = new com.evvalia.doctor.databinding.LayoutDoctorInfoBindingImpl.OnClickListenerImpl4()) : mActivityPositionClickAndroi).setValue(activity);
                }
    }
    // With a null activity every local stays null, so each of the five rows has its listener
    // cleared.
    if ((dirtyFlags & 0x3L) != 0) {
        this.mboundView1.setOnClickListener(activityBaseInfoClickAndroi);
        this.certificateView.setOnClickListener(activityCertificateClickAndroi);
        this.experienceView.setOnClickListener(activityExperienceClickAndroi);
        this.positionView.setOnClickListener(activityPositionClickAndroi);
        this.styleView.setOnClickListener(activityStyleClickAndroi);
    }
  }
  /**
   * Each listener class holds one activity reference and forwards clicks to one handler on it.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evvalia.doctor.pages.mine.page.DoctorInfoActivity value;
        public OnClickListenerImpl setValue(com.evvalia.doctor.pages.mine.page.DoctorInfoActivity value) {
            this.value = value;
            // Returning null for a null value lets the result be passed straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Runs only while attached, and the listener is attached only when setValue received a
            // non-null activity.
            value.onExperienceClick(arg0); 
        }
    }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.evvalia.doctor.pages.mine.page.DoctorInfoActivity value;
        public OnClickListenerImpl1 setValue(com.evvalia.doctor.pages.mine.page.DoctorInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on the slot-1 row.
            value.onBaseInfoClick(arg0); 
        }
    }
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.evvalia.doctor.pages.mine.page.DoctorInfoActivity value;
        public OnClickListenerImpl2 setValue(com.evvalia.doctor.pages.mine.page.DoctorInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on the style row.
            value.onStyleClick(arg0); 
        }
    }
  public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.evvalia.doctor.pages.mine.page.DoctorInfoActivity value;
        public OnClickListenerImpl3 setValue(com.evvalia.doctor.pages.mine.page.DoctorInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on the certificate row.
            value.onCertificateClick(arg0); 
        }
    }
  public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.evvalia.doctor.pages.mine.page.DoctorInfoActivity value;
        public OnClickListenerImpl4 setValue(com.evvalia.doctor.pages.mine.page.DoctorInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on the position row.
            value.onPositionClick(arg0); 
        }
    }
  // dirty flags: 0x1 activity changed, 0x2 full rebind requested
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
