/*
 * Attaches the settle activity's views to its fields by id. Clicks on the photo row, the get-code
 * button, the hospital row and the next button are routed to onViewClicked. The four clickable
 * views are kept so unbind can detach their listeners; unbind also nulls every view field and may
 * run only once.
 */
package com.evvalia.doctor.pages.login.page;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.doctor.R;

public class DoctorSettleActivity_ViewBinding implements Unbinder {
  private DoctorSettleActivity target;

  private View photoClickView;

  private View getCodeView;

  private View hospitalClickView;

  private View nextClickView;

  @UiThread
  public DoctorSettleActivity_ViewBinding(DoctorSettleActivity activity) {
    // With no explicit root, lookups start from the window's decor view, so the content view must
    // already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public DoctorSettleActivity_ViewBinding(final DoctorSettleActivity activity, View source) {
    this.target = activity;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, so the
    // layout and the field types must agree.
    activity.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_photo, "field 'rlSelectPhoto' and method 'onViewClicked'");
    activity.rlSelectPhoto = Utils.castView(view, R.id.rl_select_photo, "field 'rlSelectPhoto'", RelativeLayout.class);
    photoClickView = view;
    // Debounced listener that drops rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    activity.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    activity.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    activity.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    activity.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    activity.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    activity.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    activity.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // Bound as a plain View, so no cast is applied.
    activity.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    activity.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    activity.etHospital = Utils.findRequiredViewAsType(source, R.id.et_hospital, "field 'etHospital'", TextView.class);
    activity.ivArrowName = Utils.findRequiredViewAsType(source, R.id.iv_arrow_name, "field 'ivArrowName'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_hospital, "field 'rlHospital' and method 'onViewClicked'");
    activity.rlHospital = Utils.castView(view, R.id.rl_hospital, "field 'rlHospital'", RelativeLayout.class);
    hospitalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    activity.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", SuperTextView.class);
    nextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorSettleActivity target = this.target;
    // A second unbind finds target already null and throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above catches any repeat call.
    this.target = null;

    target.ivAvatar = null;
    target.rlSelectPhoto = null;
    target.tvName = null;
    target.etName = null;
    target.tvIdCard = null;
    target.etIdCard = null;
    target.tvPhone = null;
    target.etPhone = null;
    target.tvCode = null;
    target.etCode = null;
    target.divider = null;
    target.tvGetCode = null;
    target.tvHospital = null;
    target.etHospital = null;
    target.ivArrowName = null;
    target.rlHospital = null;
    target.tvNote = null;
    target.tvNext = null;

    // Removing the listeners stops the views from holding the activity through their click
    // callbacks.
    photoClickView.setOnClickListener(null);
    photoClickView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    hospitalClickView.setOnClickListener(null);
    hospitalClickView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;
  }
}
