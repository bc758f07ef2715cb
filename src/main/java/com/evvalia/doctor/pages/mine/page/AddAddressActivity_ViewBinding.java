/*
 * Connects AddAddressActivity's action bar, both text fields and the confirm button to its fields,
 * and routes their clicks to its handlers. Both text fields share onEditClick, so tapping either
 * one starts the same search flow, while the confirm button calls onViewClicked. unbind reverses
 * all of this and may run only once per binding.
 */
package com.evvalia.doctor.pages.mine.page;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  private View etNameView;

  private View etAddressView;

  private View tvSureView;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // Uses the window's decor view as the lookup root, which holds the activity's content once it
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    // The action bar is only stored in a field; it gets no listener, so no view reference is kept
    // for it.
    target.viewActionBar = Utils.findRequiredViewAsType(source, R.id.view_action_bar, "field 'viewActionBar'", EvvaliaActionBar.class);
    view = Utils.findRequiredView(source, R.id.et_name, "field 'etName' and method 'onEditClick'");
    target.etName = Utils.castView(view, R.id.et_name, "field 'etName'", EditText.class);
    etNameView = view;
    // Each listener captures the final target, which is why unbind has to detach it before the
    // activity can be released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_address, "field 'etAddress' and method 'onEditClick'");
    target.etAddress = Utils.castView(view, R.id.et_address, "field 'etAddress'", EditText.class);
    etAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", SuperTextView.class);
    tvSureView = view;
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
    AddAddressActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewActionBar = null;
    target.etName = null;
    target.etAddress = null;
    target.tvSure = null;

    // Listeners are removed before the view references are dropped, since the views would
    // otherwise keep reaching the activity.
    etNameView.setOnClickListener(null);
    etNameView = null;
    etAddressView.setOnClickListener(null);
    etAddressView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
