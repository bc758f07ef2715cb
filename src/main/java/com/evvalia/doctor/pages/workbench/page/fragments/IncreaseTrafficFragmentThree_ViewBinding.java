/*
 * Binds IncreaseTrafficFragmentThree's layout: six views go into the fragment's fields (two task
 * lists, the reward list, the next button, the contact-service text and the task name). Clicks on
 * the next button, the contact text and the left action icon all go to the fragment's
 * onViewClicked. The three clicked views are kept here so unbind can remove their listeners before
 * it nulls the fragment's view fields. unbind may run only once.
 */
package com.evvalia.doctor.pages.workbench.page.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.doctor.R;

public class IncreaseTrafficFragmentThree_ViewBinding implements Unbinder {
  private IncreaseTrafficFragmentThree target;

  private View stvNextView;

  private View contactServiceView;

  private View actionLeftView;

  @UiThread
  public IncreaseTrafficFragmentThree_ViewBinding(final IncreaseTrafficFragmentThree target,
      View source) {
    this.target = target;

    View view;
    target.rvBasicTask = Utils.findRequiredViewAsType(source, R.id.rv_basic_task, "field 'rvBasicTask'", RecyclerView.class);
    target.rvGrowthTask = Utils.findRequiredViewAsType(source, R.id.rv_growth_task, "field 'rvGrowthTask'", RecyclerView.class);
    // A single lookup feeds both the typed field and the click listener. A missing id throws at
    // bind time, and castView fails if the view at that id is not a SuperTextView.
    view = Utils.findRequiredView(source, R.id.stv_next, "field 'stvNext' and method 'onViewClicked'");
    target.stvNext = Utils.castView(view, R.id.stv_next, "field 'stvNext'", SuperTextView.class);
    stvNextView = view;
    // The anonymous listener captures the final target. Without the clearing step in unbind, a
    // later click could still call into the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_service, "field 'contactService' and method 'onViewClicked'");
    target.contactService = Utils.castView(view, R.id.contact_service, "field 'contactService'", TextView.class);
    contactServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rvReward is bound here because this fragment shows a reward list in addition to the two task
    // lists.
    target.rvReward = Utils.findRequiredViewAsType(source, R.id.rv_reward, "field 'rvReward'", RecyclerView.class);
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", TextView.class);
    // The back icon has no fragment field; its view is kept only so that unbind can detach the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_action_left, "method 'onViewClicked'");
    actionLeftView = view;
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
    IncreaseTrafficFragmentThree target = this.target;
    // Guards against a second unbind, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBasicTask = null;
    target.rvGrowthTask = null;
    target.stvNext = null;
    target.contactService = null;
    target.rvReward = null;
    target.tvTaskName = null;

    // The listeners are detached after the fields are cleared, using the views held here rather
    // than fragment fields.
    stvNextView.setOnClickListener(null);
    stvNextView = null;
    contactServiceView.setOnClickListener(null);
    contactServiceView = null;
    actionLeftView.setOnClickListener(null);
    actionLeftView = null;
  }
}
