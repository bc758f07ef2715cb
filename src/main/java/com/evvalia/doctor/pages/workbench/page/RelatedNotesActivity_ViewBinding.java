/*
 * Connects RelatedNotesActivity's views and click handler to its layout. The constructor looks up
 * each required view under source, which is the window's decor view when only the activity is
 * given, and stores it in the activity's field. Each of the two filter labels also gets a
 * debounced click listener that calls onViewClicked. Those two views are kept so that unbind can
 * detach their listeners after it clears the activity's fields.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.refresh.MyRefreshLayout;
import com.evvalia.doctor.R;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

public class RelatedNotesActivity_ViewBinding implements Unbinder {
  private RelatedNotesActivity target;

  /**
   * Kept only so that unbind can remove the click listeners set in the constructor.
   */
  private View stateView;
  private View tagView;

  @UiThread
  public RelatedNotesActivity_ViewBinding(RelatedNotesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RelatedNotesActivity_ViewBinding(final RelatedNotesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description if the id is missing from the
    // layout or the view has a different type.
    target.viewActionBar = Utils.findRequiredViewAsType(source, R.id.view_action_bar, "field 'viewActionBar'", EvvaliaActionBar.class);
    view = Utils.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onViewClicked'");
    target.tvState = Utils.castView(view, R.id.tv_state, "field 'tvState'", TextView.class);
    stateView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, so a double tap opens a pop-up only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tag, "field 'tvTag' and method 'onViewClicked'");
    target.tvTag = Utils.castView(view, R.id.tv_tag, "field 'tvTag'", TextView.class);
    tagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'llBar'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelatedNotesActivity target = this.target;
    // A second unbind fails here, because target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewActionBar = null;
    target.tvState = null;
    target.tvTag = null;
    target.llBar = null;
    target.rvList = null;
    target.refresh = null;

    // Detaching the listeners stops late clicks from reaching an activity whose fields are already
    // null.
    stateView.setOnClickListener(null);
    stateView = null;
    tagView.setOnClickListener(null);
    tagView = null;
  }
}
