/*
 * Binds a ContactsFragment's views into its fields, wires two click targets, and undoes both on
 * unbind. The constructor looks up each view by id under the given root and casts it to its
 * field's type. The ll_ask and ll_clinic layouts also get debouncing listeners that forward to
 * target.onViewClicked, and they are kept in fields so unbind can detach them. unbind is meant to
 * run once after construction: it nulls the fragment's view fields and clears both listeners, and
 * a second call throws.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.flowlayout.TagFlowLayout;
import com.evvalia.doctor.R;
import com.evvalia.doctor.widgets.EvvaliaActionBar;
import com.evvalia.doctor.widgets.EvvaliaViewPager;

public class ContactsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; the guard at the top of unbind uses that null to detect a binding
   * already released.
   */
  private ContactsFragment target;

  /**
   * Held only so unbind can remove the listener set on ll_ask; clinicView plays the same role for
   * ll_clinic.
   */
  private View askView;

  private View clinicView;

  @UiThread
  public ContactsFragment_ViewBinding(final ContactsFragment target, View source) {
    this.target = target;

    target.tvAsk = Utils.findRequiredViewAsType(source, R.id.tv_ask, "field 'tvAsk'", TextView.class);
    // The description string goes into the exception Butter Knife throws when the id is absent
    // from source, so a missing view fails here rather than at first use.
    View askClickView = Utils.findRequiredView(source, R.id.ll_ask, "field 'llAsk' and method 'onViewClicked'");
    target.llAsk = Utils.castView(askClickView, R.id.ll_ask, "field 'llAsk'", LinearLayout.class);
    this.askView = askClickView;
    // Repeated taps in quick succession are dropped before reaching onViewClicked, which gets the
    // clicked view so it can switch on its id.
    askClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvClinic = Utils.findRequiredViewAsType(source, R.id.tv_clinic, "field 'tvClinic'", TextView.class);
    View clinicClickView = Utils.findRequiredView(source, R.id.ll_clinic, "field 'llClinic' and method 'onViewClicked'");
    target.llClinic = Utils.castView(clinicClickView, R.id.ll_clinic, "field 'llClinic'", LinearLayout.class);
    this.clinicView = clinicClickView;
    clinicClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewActionBar = Utils.findRequiredViewAsType(source, R.id.view_action_bar, "field 'viewActionBar'", EvvaliaActionBar.class);
    target.vpChild = Utils.findRequiredViewAsType(source, R.id.vp_child, "field 'vpChild'", EvvaliaViewPager.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.tabLayoutMan = Utils.findRequiredViewAsType(source, R.id.tabLayout_man, "field 'tabLayoutMan'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target right after the check makes any later unbind call hit that check.
    this.target = null;

    target.tvAsk = null;
    target.llAsk = null;
    target.tvClinic = null;
    target.llClinic = null;
    target.viewActionBar = null;
    target.vpChild = null;
    target.ivSearch = null;
    target.etSearch = null;
    target.rlSearch = null;
    target.tabLayoutMan = null;

    // Clearing the listeners drops the anonymous classes' hold on the fragment captured in the
    // constructor.
    askView.setOnClickListener(null);
    askView = null;
    clinicView.setOnClickListener(null);
    clinicView = null;
  }
}
