/*
 * Connects NewRealNameActivity's annotated fields and its click handler to the views in its
 * layout, and disconnects them again. The one-argument constructor uses the activity's window
 * decor view as the lookup root. The two-argument constructor sets the four fields and puts a
 * DebouncingOnClickListener on the commit button that calls onViewClicked. unbind clears
 * everything and may be called only once.
 */
package com.evvalia.doctor.pages.mine.page;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.doctor.R;

public class NewRealNameActivity_ViewBinding implements Unbinder {
  private NewRealNameActivity target;

  /**
   * The commit button is kept here so unbind can remove its listener after the activity's field
   * has been nulled.
   */
  private View viewRealNameCommit;

  @UiThread
  public NewRealNameActivity_ViewBinding(NewRealNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewRealNameActivity_ViewBinding(final NewRealNameActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // The button is looked up once as a plain View. That same object is cast into the
    // SuperTextView field and also receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_real_name_commit, "field 'tvRealNameCommit' and method 'onViewClicked'");
    target.tvRealNameCommit = Utils.castView(view, R.id.tv_real_name_commit, "field 'tvRealNameCommit'", SuperTextView.class);
    viewRealNameCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewRealNameActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvId = null;
    target.tvPhone = null;
    target.tvRealNameCommit = null;

    viewRealNameCommit.setOnClickListener(null);
    viewRealNameCommit = null;
  }
}
