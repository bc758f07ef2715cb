/*
 * Binds the experience screen's four views into the activity's fields. Clicks on the clear and
 * save buttons go to onViewClicked with the clicked view. unbind nulls those fields, removes both
 * listeners and can run only once.
 */
package com.evvalia.doctor.pages.mine.page;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

public class ModifyDoctorExperienceActivity_ViewBinding implements Unbinder {
  private ModifyDoctorExperienceActivity target;

  /**
   * Held so unbind can detach the listener after the target's fields have been cleared. tvSaveView
   * has the same role.
   */
  private View tvClearView;

  private View tvSaveView;

  @UiThread
  public ModifyDoctorExperienceActivity_ViewBinding(ModifyDoctorExperienceActivity target) {
    // Searches from the window's decor view, so it must be called after the activity's content
    // view is set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyDoctorExperienceActivity_ViewBinding(final ModifyDoctorExperienceActivity target,
      View source) {
    this.target = target;

    View view;
    // The action bar and the edit box are only bound; neither gets a listener.
    target.viewActionBar = Utils.findRequiredViewAsType(source, R.id.view_action_bar, "field 'viewActionBar'", EvvaliaActionBar.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearView = view;
    // Both clickable views forward to the same onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etExperience = Utils.findRequiredViewAsType(source, R.id.et_experience, "field 'etExperience'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", SuperTextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyDoctorExperienceActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewActionBar = null;
    target.tvClear = null;
    target.etExperience = null;
    target.tvSave = null;

    // Done through the saved view references, because the target fields were nulled just above.
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
