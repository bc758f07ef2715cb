/*
 * Connects the views of the tag-editing screen to fields of a ModifyTagActivity and sends clicks
 * on six of them (cancel, delete, input label, save, input cancel, input confirm) to the
 * activity's one onViewClicked method. The constructor finds each view by id under the source view
 * and casts it to the field's type; Utils throws if a view is missing or has the wrong type,
 * naming the field in the message. A reference to each clickable view is kept so unbind can remove
 * its listener. unbind may run only once: it nulls every field and listener, and a second call
 * throws IllegalStateException.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

public class ModifyTagActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; it is set to null by unbind and also serves as the flag that detects a second
   * unbind.
   */
  private ModifyTagActivity target;

  /**
   * Clickable views are held only so unbind can remove their listeners after the activity's fields
   * are cleared.
   */
  private View cancelView;

  private View deleteView;

  private View inputLabelView;

  private View saveView;

  private View inputCancelView;

  private View inputConfirmView;

  @UiThread
  public ModifyTagActivity_ViewBinding(ModifyTagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyTagActivity_ViewBinding(final ModifyTagActivity target, View source) {
    this.target = target;

    // For each clickable view, the view is first found as a plain View, then cast for the field
    // and kept for later listener removal, all from one lookup.
    View view;
    target.tvAddTag = Utils.findRequiredViewAsType(source, R.id.tv_add_tag, "field 'tvAddTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a fast double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All six clickable views call the same handler, so the activity must tell them apart by
        // the id of clickedView.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without click bindings only fill fields and keep no extra reference, because unbind
    // has no listener to remove from them.
    target.rvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rvTag'", RecyclerView.class);
    target.viewActionBar = Utils.findRequiredViewAsType(source, R.id.view_action_bar, "field 'viewActionBar'", EvvaliaActionBar.class);
    view = Utils.findRequiredView(source, R.id.tv_input_label, "field 'tvInputLabel' and method 'onViewClicked'");
    target.tvInputLabel = Utils.castView(view, R.id.tv_input_label, "field 'tvInputLabel'", SuperTextView.class);
    inputLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.tvWordNum = Utils.findRequiredViewAsType(source, R.id.tv_word_num, "field 'tvWordNum'", TextView.class);
    target.rlInputTag = Utils.findRequiredViewAsType(source, R.id.rl_input_tag, "field 'rlInputTag'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", SuperTextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_input_cancel, "field 'tvInputCancel' and method 'onViewClicked'");
    target.tvInputCancel = Utils.castView(view, R.id.tv_input_cancel, "field 'tvInputCancel'", TextView.class);
    inputCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_input_confirm, "field 'tvInputConfirm' and method 'onViewClicked'");
    target.tvInputConfirm = Utils.castView(view, R.id.tv_input_confirm, "field 'tvInputConfirm'", TextView.class);
    inputConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvWords = Utils.findRequiredViewAsType(source, R.id.tv_words, "field 'tvWords'", TextView.class);
    target.etNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'etNote'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyTagActivity target = this.target;
    // Reading target into a local and checking it first makes a repeated unbind fail at once
    // instead of throwing a NullPointerException partway through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddTag = null;
    target.tvCancel = null;
    target.ivDelete = null;
    target.rvTag = null;
    target.viewActionBar = null;
    target.tvInputLabel = null;
    target.etSearch = null;
    target.rlSearch = null;
    target.tvWordNum = null;
    target.rlInputTag = null;
    target.tvSave = null;
    target.tvInputCancel = null;
    target.tvInputConfirm = null;
    target.tvWords = null;
    target.etNote = null;

    // Removing the listeners drops their hidden references to the activity, so views that outlive
    // it no longer keep it in memory.
    cancelView.setOnClickListener(null);
    cancelView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    inputLabelView.setOnClickListener(null);
    inputLabelView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    inputCancelView.setOnClickListener(null);
    inputCancelView = null;
    inputConfirmView.setOnClickListener(null);
    inputConfirmView = null;
  }
}
