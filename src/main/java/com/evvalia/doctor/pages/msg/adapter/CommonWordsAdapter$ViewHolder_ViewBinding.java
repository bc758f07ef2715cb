/*
 * Binds the four views of a common-words row onto the fields of `CommonWordsAdapter.ViewHolder`,
 * and clears those fields again on `unbind`. The constructor looks up each view by id inside
 * `source` and checks its type. `unbind` may run only once, because the first call drops the
 * target and a later call then throws.
 */
package com.evvalia.doctor.pages.msg.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.doctor.R;

public class CommonWordsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommonWordsAdapter.ViewHolder target;

  @UiThread
  public CommonWordsAdapter$ViewHolder_ViewBinding(CommonWordsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from the row or the view
    // found there has a different type.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivSort = Utils.findRequiredViewAsType(source, R.id.iv_sort, "field 'ivSort'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonWordsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.ivDelete = null;
    target.ivEdit = null;
    target.ivSort = null;
  }
}
