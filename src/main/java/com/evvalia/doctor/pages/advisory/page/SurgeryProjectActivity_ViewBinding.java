/*
 * Binds the views of SurgeryProjectActivity's layout to the activity's fields through ButterKnife,
 * sends clicks on six of them to the activity's onViewClicked, and undoes both in unbind. The
 * constructor looks up each view once by resource id under a root view and casts it to its field's
 * type. The six clickable views are also kept in this object's own fields, because unbind needs
 * them to detach the listeners after the activity's fields are cleared. The expected order is to
 * construct once after the layout is in place, then call unbind once; a second unbind throws.
 */
package com.evvalia.doctor.pages.advisory.page;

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

import com.coorchice.library.SuperTextView;
import com.evvalia.commonwidget.RecordTextView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

public class SurgeryProjectActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, and that is how a repeated unbind
   * is detected.
   */
  private SurgeryProjectActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same view object is also stored in the
   * activity's tvYear. The next five fields follow the same pattern for their views.
   */
  private View yearView;

  private View monthDayView;

  private View returnCashTimeYearView;

  private View returnCashTimeDayView;

  private View hospitalContentView;

  private View sendView;

  @UiThread
  public SurgeryProjectActivity_ViewBinding(SurgeryProjectActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SurgeryProjectActivity_ViewBinding(final SurgeryProjectActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw View while that view is cast into the
    // activity's field, stored for unbind and given a listener.
    View view;
    // Every lookup is required: if an id is absent under source, or the view is of another type,
    // ButterKnife throws, and the quoted text names the field (and method) in that error.
    target.viewActionBar = Utils.findRequiredViewAsType(source, R.id.view_action_bar, "field 'viewActionBar'", EvvaliaActionBar.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvNicknamePre = Utils.findRequiredViewAsType(source, R.id.tv_nickname_pre, "field 'tvNicknamePre'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvFansSource = Utils.findRequiredViewAsType(source, R.id.tv_fans_source, "field 'tvFansSource'", RecordTextView.class);
    target.tvFansSourceContent = Utils.findRequiredViewAsType(source, R.id.tv_fans_source_content, "field 'tvFansSourceContent'", TextView.class);
    target.tvSurgeryTime = Utils.findRequiredViewAsType(source, R.id.tv_surgery_time, "field 'tvSurgeryTime'", RecordTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'onViewClicked'");
    target.tvYear = Utils.castView(view, R.id.tv_year, "field 'tvYear'", TextView.class);
    yearView = view;
    // ButterKnife's debouncing listener drops clicks that arrive before the main thread has
    // re-enabled clicking after the previous one. All six clickable views pass themselves to the
    // same onViewClicked, so that method receives the clicked view and must tell the sources apart
    // itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month_day, "field 'tvMonthDay' and method 'onViewClicked'");
    target.tvMonthDay = Utils.castView(view, R.id.tv_month_day, "field 'tvMonthDay'", TextView.class);
    monthDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvReturnCashTime is only bound, with no listener; the year and day views next to it are the
    // clickable ones.
    target.tvReturnCashTime = Utils.findRequiredViewAsType(source, R.id.tv_return_cash_time, "field 'tvReturnCashTime'", RecordTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_return_cash_time_year, "field 'tvReturnCashTimeYear' and method 'onViewClicked'");
    target.tvReturnCashTimeYear = Utils.castView(view, R.id.tv_return_cash_time_year, "field 'tvReturnCashTimeYear'", TextView.class);
    returnCashTimeYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_return_cash_time_day, "field 'tvReturnCashTimeDay' and method 'onViewClicked'");
    target.tvReturnCashTimeDay = Utils.castView(view, R.id.tv_return_cash_time_day, "field 'tvReturnCashTimeDay'", TextView.class);
    returnCashTimeDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSurgeryHospital = Utils.findRequiredViewAsType(source, R.id.tv_surgery_hospital, "field 'tvSurgeryHospital'", RecordTextView.class);
    // The hospital content text is the one clickable view in this group; the hospital label above
    // it is bound without a listener.
    view = Utils.findRequiredView(source, R.id.tv_surgery_hospital_content, "field 'tvSurgeryHospitalContent' and method 'onViewClicked'");
    target.tvSurgeryHospitalContent = Utils.castView(view, R.id.tv_surgery_hospital_content, "field 'tvSurgeryHospitalContent'", TextView.class);
    hospitalContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSurgeryAddressContent = Utils.findRequiredViewAsType(source, R.id.tv_surgery_address_content, "field 'tvSurgeryAddressContent'", TextView.class);
    target.tvNoteMessage = Utils.findRequiredViewAsType(source, R.id.tv_note_message, "field 'tvNoteMessage'", TextView.class);
    target.etSurgeryNoteMessage = Utils.findRequiredViewAsType(source, R.id.et_surgery_note_message, "field 'etSurgeryNoteMessage'", EditText.class);
    target.rvItemDoctorProjectTitle = Utils.findRequiredViewAsType(source, R.id.rv_item_doctor_project_title, "field 'rvItemDoctorProjectTitle'", LinearLayout.class);
    target.ivItemDoctorProjectImage = Utils.findRequiredViewAsType(source, R.id.iv_item_doctor_project_image, "field 'ivItemDoctorProjectImage'", ImageView.class);
    target.tvItemDoctorProjectName = Utils.findRequiredViewAsType(source, R.id.tv_item_doctor_project_name, "field 'tvItemDoctorProjectName'", TextView.class);
    target.tvItemDoctorProjectDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_item_doctor_project_discount_amount, "field 'tvItemDoctorProjectDiscountAmount'", TextView.class);
    target.tvItemDoctorProjectOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_item_doctor_project_order_amount, "field 'tvItemDoctorProjectOrderAmount'", TextView.class);
    target.llItemDoctorProjectSubPanel = Utils.findRequiredViewAsType(source, R.id.ll_item_doctor_project_sub_panel, "field 'llItemDoctorProjectSubPanel'", LinearLayout.class);
    target.tvItemDoctorProjectNikename = Utils.findRequiredViewAsType(source, R.id.tv_item_doctor_project_nikename, "field 'tvItemDoctorProjectNikename'", TextView.class);
    target.tvItemDoctorProjectPatientName = Utils.findRequiredViewAsType(source, R.id.tv_item_doctor_project_patient_name, "field 'tvItemDoctorProjectPatientName'", TextView.class);
    target.tvItemDoctorProjectPatientPhone = Utils.findRequiredViewAsType(source, R.id.tv_item_doctor_project_patient_phone, "field 'tvItemDoctorProjectPatientPhone'", TextView.class);
    target.rvItemDoctorProjectPanel = Utils.findRequiredViewAsType(source, R.id.rv_item_doctor_project_panel, "field 'rvItemDoctorProjectPanel'", RelativeLayout.class);
    // The send view is a SuperTextView, yet it goes to the same onViewClicked handler as the date
    // and hospital views.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", SuperTextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlFirstReturnCashDate = Utils.findRequiredViewAsType(source, R.id.rl_first_return_cash_date, "field 'rlFirstReturnCashDate'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second call fail with the
    // exception below instead of clearing again.
    SurgeryProjectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no references into the view tree, and any of its code that
    // touches these fields sees null.
    target.viewActionBar = null;
    target.ivAvatar = null;
    target.tvNicknamePre = null;
    target.tvNickname = null;
    target.tvFansSource = null;
    target.tvFansSourceContent = null;
    target.tvSurgeryTime = null;
    target.tvYear = null;
    target.tvMonthDay = null;
    target.tvReturnCashTime = null;
    target.tvReturnCashTimeYear = null;
    target.tvReturnCashTimeDay = null;
    target.tvSurgeryHospital = null;
    target.tvSurgeryHospitalContent = null;
    target.tvSurgeryAddressContent = null;
    target.tvNoteMessage = null;
    target.etSurgeryNoteMessage = null;
    target.rvItemDoctorProjectTitle = null;
    target.ivItemDoctorProjectImage = null;
    target.tvItemDoctorProjectName = null;
    target.tvItemDoctorProjectDiscountAmount = null;
    target.tvItemDoctorProjectOrderAmount = null;
    target.llItemDoctorProjectSubPanel = null;
    target.tvItemDoctorProjectNikename = null;
    target.tvItemDoctorProjectPatientName = null;
    target.tvItemDoctorProjectPatientPhone = null;
    target.rvItemDoctorProjectPanel = null;
    target.tvSend = null;
    target.rlFirstReturnCashDate = null;

    // The listeners capture the activity, so they are detached before the stored views are
    // dropped. These six fields are set here, because the constructor either assigns all of them
    // or throws.
    yearView.setOnClickListener(null);
    yearView = null;
    monthDayView.setOnClickListener(null);
    monthDayView = null;
    returnCashTimeYearView.setOnClickListener(null);
    returnCashTimeYearView = null;
    returnCashTimeDayView.setOnClickListener(null);
    returnCashTimeDayView = null;
    hospitalContentView.setOnClickListener(null);
    hospitalContentView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
