/*
 * Binds ReportInfoFragment's thirteen annotated view fields by resource id under a given root
 * view, and clears them again in unbind. There are no click listeners here, so unbind only nulls
 * the fields; it may run once, and a second call throws.
 */
package com.evvalia.doctor.pages.advisory.page.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.evvalia.doctor.R;

public class ReportInfoFragment_ViewBinding implements Unbinder {
  private ReportInfoFragment target;

  @UiThread
  public ReportInfoFragment_ViewBinding(ReportInfoFragment target, View source) {
    this.target = target;

    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvReal = Utils.findRequiredViewAsType(source, R.id.tv_real, "field 'tvReal'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvIdNum = Utils.findRequiredViewAsType(source, R.id.tv_id_num, "field 'tvIdNum'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.tvPeroid = Utils.findRequiredViewAsType(source, R.id.tv_peroid, "field 'tvPeroid'", TextView.class);
    target.tvPeroidTime = Utils.findRequiredViewAsType(source, R.id.tv_peroid_time, "field 'tvPeroidTime'", TextView.class);
    // viewDivider is typed as a plain View, so it is looked up without a type cast.
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    target.rvReportImg = Utils.findRequiredViewAsType(source, R.id.rv_report_img, "field 'rvReportImg'", NineGridImageView.class);
    target.ivAudit = Utils.findRequiredViewAsType(source, R.id.iv_audit, "field 'ivAudit'", ImageView.class);
    target.tvMaterial = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tvMaterial'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a repeated unbind hits the exception above instead of
    // clearing again.
    this.target = null;

    target.tvFans = null;
    target.tvName = null;
    target.tvReal = null;
    target.tvId = null;
    target.tvIdNum = null;
    target.tvPhone = null;
    target.tvPhoneNum = null;
    target.tvPeroid = null;
    target.tvPeroidTime = null;
    target.viewDivider = null;
    target.rvReportImg = null;
    target.ivAudit = null;
    target.tvMaterial = null;
  }
}
