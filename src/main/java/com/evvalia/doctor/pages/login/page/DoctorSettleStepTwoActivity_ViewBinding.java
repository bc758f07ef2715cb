/*
 * Connects the second settle screen's layout to its activity: five views are looked up and stored
 * in the activity's fields, and the next button is both stored and wired to the activity's
 * onViewClicked. Lookups throw if a view is missing or of the wrong type. unbind nulls those
 * fields, detaches the single listener and throws if it is called a second time.
 */
package com.evvalia.doctor.pages.login.page;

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

public class DoctorSettleStepTwoActivity_ViewBinding implements Unbinder {
  private DoctorSettleStepTwoActivity target;

  private View tvNextView;

  @UiThread
  public DoctorSettleStepTwoActivity_ViewBinding(DoctorSettleStepTwoActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorSettleStepTwoActivity_ViewBinding(final DoctorSettleStepTwoActivity target,
      View source) {
    this.target = target;

    View view;
    target.viewActionBar = Utils.findRequiredViewAsType(source, R.id.view_action_bar, "field 'viewActionBar'", EvvaliaActionBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    // The raw view is kept in tvNextView so unbind can later remove its click listener.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", SuperTextView.class);
    tvNextView = view;
    // Clicks pass through the debouncing listener before reaching onViewClicked, which then
    // applies its own fast-double-click check in submit.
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
    DoctorSettleStepTwoActivity target = this.target;
    // Guards against unbinding twice; the second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewActionBar = null;
    target.tvName = null;
    target.etName = null;
    target.tvIdCard = null;
    target.etIdCard = null;
    target.tvNext = null;

    // Detaching the listener stops the button from calling into the activity after its fields were
    // cleared.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
