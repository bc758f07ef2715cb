/*
 * Puts the views of the temporary diagnose schedule layout into the matching fields of
 * AddDiagnoseTempScheduleFragment and sends clicks on four of them to its onViewClicked. The
 * constructor looks up each view by id in source; a missing view or a view of the wrong type makes
 * the lookup fail at once. The four clickable views are also kept in fields of this object so that
 * unbind can remove their listeners. unbind clears the fragment fields and the listeners, and can
 * run once only, because target is set to null the first time.
 */
package com.evvalia.doctor.pages.workbench.page.fragments;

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

import com.evvalia.commonwidget.RecordTextView;
import com.evvalia.commonwidget.SwitchButton;
import com.evvalia.doctor.R;
import com.evvalia.doctor.widgets.CommonCalendarView;

public class AddDiagnoseTempScheduleFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind; null means the bindings are cleared, and that
   * is how a second unbind call is detected.
   */
  private AddDiagnoseTempScheduleFragment target;

  /**
   * Kept only so unbind can detach the click listener after target.tvSurgeryTypeContent, which
   * holds the same view, has been nulled.
   */
  private View surgeryTypeContentView;

  private View surgeryHospitalContentView;

  private View surgeryAddressContentView;

  private View tipsView;

  /**
   * Must run on the UI thread. The text passed with each lookup names the field and method, so a
   * failed lookup reports which binding broke.
   */
  @UiThread
  public AddDiagnoseTempScheduleFragment_ViewBinding(final AddDiagnoseTempScheduleFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvSurgeryType = Utils.findRequiredViewAsType(source, R.id.tv_surgery_type, "field 'tvSurgeryType'", RecordTextView.class);
    // The lookup and the cast are done in two steps because the plain View is needed twice: once
    // for the typed field and once to attach the click listener.
    view = Utils.findRequiredView(source, R.id.tv_surgery_type_content, "field 'tvSurgeryTypeContent' and method 'onViewClicked'");
    target.tvSurgeryTypeContent = Utils.castView(view, R.id.tv_surgery_type_content, "field 'tvSurgeryTypeContent'", TextView.class);
    surgeryTypeContentView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views share this one handler, so the fragment must tell them apart by
        // the id of v.
        target.onViewClicked(v);
      }
    });
    // The hospital label is bound for display only and gets no listener, unlike its content view.
    target.tvSurgeryHospital = Utils.findRequiredViewAsType(source, R.id.tv_surgery_hospital, "field 'tvSurgeryHospital'", RecordTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_surgery_hospital_content, "field 'tvSurgeryHospitalContent' and method 'onViewClicked'");
    target.tvSurgeryHospitalContent = Utils.castView(view, R.id.tv_surgery_hospital_content, "field 'tvSurgeryHospitalContent'", TextView.class);
    surgeryHospitalContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only the content view of the address row is bound; no label field exists for it.
    view = Utils.findRequiredView(source, R.id.tv_surgery_address_content, "field 'tvSurgeryAddressContent' and method 'onViewClicked'");
    target.tvSurgeryAddressContent = Utils.castView(view, R.id.tv_surgery_address_content, "field 'tvSurgeryAddressContent'", TextView.class);
    surgeryAddressContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views up to the fee layout are plain typed lookups with no listeners attached.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CommonCalendarView.class);
    target.tvDiagnosePrice = Utils.findRequiredViewAsType(source, R.id.tv_diagnose_price, "field 'tvDiagnosePrice'", TextView.class);
    target.ivDiagnoseQuestion = Utils.findRequiredViewAsType(source, R.id.iv_diagnose_question, "field 'ivDiagnoseQuestion'", ImageView.class);
    target.sbSelectSwitchFee = Utils.findRequiredViewAsType(source, R.id.sb_select_switch_fee, "field 'sbSelectSwitchFee'", SwitchButton.class);
    target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.tv_service_fee, "field 'tvServiceFee'", RecordTextView.class);
    target.tvMoneySign = Utils.findRequiredViewAsType(source, R.id.tv_money_sign, "field 'tvMoneySign'", TextView.class);
    target.etMoneyContent = Utils.findRequiredViewAsType(source, R.id.et_money_content, "field 'etMoneyContent'", EditText.class);
    target.rlServiceFee = Utils.findRequiredViewAsType(source, R.id.rl_service_fee, "field 'rlServiceFee'", RelativeLayout.class);
    // tvTips is the fourth and last clickable view; tipsView keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.tv_tips, "field 'tvTips' and method 'onViewClicked'");
    target.tvTips = Utils.castView(view, R.id.tv_tips, "field 'tvTips'", TextView.class);
    tipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNoteMessage = Utils.findRequiredViewAsType(source, R.id.tv_note_message, "field 'tvNoteMessage'", TextView.class);
    target.etSurgeryNoteMessage = Utils.findRequiredViewAsType(source, R.id.et_surgery_note_message, "field 'etSurgeryNoteMessage'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDiagnoseTempScheduleFragment target = this.target;
    // A second call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSurgeryType = null;
    target.tvSurgeryTypeContent = null;
    target.tvSurgeryHospital = null;
    target.tvSurgeryHospitalContent = null;
    target.tvSurgeryAddressContent = null;
    target.calendarView = null;
    target.tvDiagnosePrice = null;
    target.ivDiagnoseQuestion = null;
    target.sbSelectSwitchFee = null;
    target.tvServiceFee = null;
    target.tvMoneySign = null;
    target.etMoneyContent = null;
    target.rlServiceFee = null;
    target.tvTips = null;
    target.tvNoteMessage = null;
    target.etSurgeryNoteMessage = null;

    // Removing the listeners matters because each anonymous listener captures target, so the views
    // would otherwise keep the fragment reachable.
    surgeryTypeContentView.setOnClickListener(null);
    surgeryTypeContentView = null;
    surgeryHospitalContentView.setOnClickListener(null);
    surgeryHospitalContentView = null;
    surgeryAddressContentView.setOnClickListener(null);
    surgeryAddressContentView = null;
    tipsView.setOnClickListener(null);
    tipsView = null;
  }
}
