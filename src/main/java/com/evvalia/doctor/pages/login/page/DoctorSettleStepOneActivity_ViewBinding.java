/*
 * Connects the first settle screen's layout to its activity by storing each view in the activity's
 * fields, and makes taps on the city row and the next button call the activity's shared
 * onViewClicked. The constructor does all lookups at once, and each required lookup fails with an
 * exception if the id is missing or the view is of the wrong type. unbind reverses the work: it
 * nulls the activity's view fields and detaches both click listeners, and it may be called only
 * once.
 */
package com.evvalia.doctor.pages.login.page;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

public class DoctorSettleStepOneActivity_ViewBinding implements Unbinder {
  private DoctorSettleStepOneActivity target;

  private View rllCityView;

  private View tvNextView;

  @UiThread
  public DoctorSettleStepOneActivity_ViewBinding(DoctorSettleStepOneActivity target) {
    // This constructor searches the window's decor view, so the layout must already be set on the
    // activity before the binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorSettleStepOneActivity_ViewBinding(final DoctorSettleStepOneActivity target,
      View source) {
    this.target = target;

    View view;
    target.viewActionBar = Utils.findRequiredViewAsType(source, R.id.view_action_bar, "field 'viewActionBar'", EvvaliaActionBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    // The view is fetched untyped first because it is needed twice: once cast for the field, and
    // once raw to attach the listener and keep in rllCityView for unbind.
    view = Utils.findRequiredView(source, R.id.rll_city, "field 'rllCity' and method 'onViewClicked'");
    target.rllCity = Utils.castView(view, R.id.rll_city, "field 'rllCity'", LinearLayout.class);
    rllCityView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding. Both listeners call
    // the same target method, so onViewClicked must branch on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    target.etHospital = Utils.findRequiredViewAsType(source, R.id.et_hospital, "field 'etHospital'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", SuperTextView.class);
    tvNextView = view;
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
    DoctorSettleStepOneActivity target = this.target;
    // A second unbind finds target already null and throws here instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first means the binding stops referring to the activity even if a later
    // step throws.
    this.target = null;

    target.viewActionBar = null;
    target.tvName = null;
    target.etName = null;
    target.tvCity = null;
    target.rllCity = null;
    target.tvHospital = null;
    target.etHospital = null;
    target.tvNext = null;

    // Removing the listeners stops the retained views from calling back into an activity whose
    // fields are now null.
    rllCityView.setOnClickListener(null);
    rllCityView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
