/*
 * Connects AddDiagnoseScheduleFragment to the views under a given root. The constructor looks up
 * each required view by id, casts it and stores it in a fragment field, and gives six of those
 * views click listeners that forward to the fragment's onViewClicked. unbind() undoes this by
 * nulling every view field it set and detaching those listeners. The binding is used once: build
 * it after the layout holds these ids, and call unbind() no more than once, since a second call
 * throws.
 */
package com.evvalia.doctor.pages.workbench.page.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

/**
 * Binds views from the fragment's root into its fields and wires six of them to onViewClicked. The
 * binding keeps the fragment in target until unbind() clears it.
 */
public class AddDiagnoseScheduleFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. The constructor sets it and unbind() clears it, and
   * unbind() reads null here as proof it already ran.
   */
  private AddDiagnoseScheduleFragment target;

  /**
   * The six click-wired views are kept in their own fields so unbind() can still remove their listeners
   * after the fragment's fields are nulled.
   */
  private View surgeryTypeContentView;

  private View diagnoseDateView;

  private View surgeryHospitalContentView;

  private View diagnoseQuestionView;

  private View frequencyContentView;

  private View endRepeatContentView;

  /**
   * Every lookup is required, so a missing id makes ButterKnife throw with the quoted description
   * in its message. A view of the wrong class fails at the cast.
   */
  @UiThread
  public AddDiagnoseScheduleFragment_ViewBinding(final AddDiagnoseScheduleFragment target,
      View source) {
    this.target = target;

    // Views without a click handler go straight into fragment fields with no local copy, so unbind()
    // only has to null them.
    target.tvSurgeryType = Utils.findRequiredViewAsType(source, R.id.tv_surgery_type, "field 'tvSurgeryType'", RecordTextView.class);
    View view;
    // A clickable view is bound in two steps. findRequiredView returns the plain View so it can be
    // kept for unbind(), then castView narrows it for the fragment field. The description names
    // both the field and the method so an error message points at both.
    view = Utils.findRequiredView(source, R.id.tv_surgery_type_content, "field 'tvSurgeryTypeContent' and method 'onViewClicked'");
    target.tvSurgeryTypeContent = Utils.castView(view, R.id.tv_surgery_type_content, "field 'tvSurgeryTypeContent'", TextView.class);
    surgeryTypeContentView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that lands right after another, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same onViewClicked and pass the clicked view, so the handler
        // can tell which view was tapped.
        target.onViewClicked(v);
      }
    });
    target.tvSurgeryTime = Utils.findRequiredViewAsType(source, R.id.tv_surgery_time, "field 'tvSurgeryTime'", RecordTextView.class);
    View view2;
    view2 = Utils.findRequiredView(source, R.id.tv_diagnose_date, "field 'tvDiagnoseDate' and method 'onViewClicked'");
    target.tvDiagnoseDate = Utils.castView(view2, R.id.tv_diagnose_date, "field 'tvDiagnoseDate'", TextView.class);
    diagnoseDateView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvConcreteTime = Utils.findRequiredViewAsType(source, R.id.tv_concrete_time, "field 'tvConcreteTime'", RecordTextView.class);
    target.tvSurgeryHospital = Utils.findRequiredViewAsType(source, R.id.tv_surgery_hospital, "field 'tvSurgeryHospital'", RecordTextView.class);
    View view3;
    view3 = Utils.findRequiredView(source, R.id.tv_surgery_hospital_content, "field 'tvSurgeryHospitalContent' and method 'onViewClicked'");
    target.tvSurgeryHospitalContent = Utils.castView(view3, R.id.tv_surgery_hospital_content, "field 'tvSurgeryHospitalContent'", TextView.class);
    surgeryHospitalContentView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSurgeryAddressContent = Utils.findRequiredViewAsType(source, R.id.tv_surgery_address_content, "field 'tvSurgeryAddressContent'", TextView.class);
    target.tvDiagnosePrice = Utils.findRequiredViewAsType(source, R.id.tv_diagnose_price, "field 'tvDiagnosePrice'", TextView.class);
    View view4;
    // The question icon is the only clickable view bound as an ImageView. It uses the same
    // keep-and-cast pattern as the text views.
    view4 = Utils.findRequiredView(source, R.id.iv_diagnose_question, "field 'ivDiagnoseQuestion' and method 'onViewClicked'");
    target.ivDiagnoseQuestion = Utils.castView(view4, R.id.iv_diagnose_question, "field 'ivDiagnoseQuestion'", ImageView.class);
    diagnoseQuestionView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNoteMessage = Utils.findRequiredViewAsType(source, R.id.tv_note_message, "field 'tvNoteMessage'", TextView.class);
    target.etSurgeryNoteMessage = Utils.findRequiredViewAsType(source, R.id.et_surgery_note_message, "field 'etSurgeryNoteMessage'", EditText.class);
    target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.tv_service_fee, "field 'tvServiceFee'", RecordTextView.class);
    target.tvMoneySign = Utils.findRequiredViewAsType(source, R.id.tv_money_sign, "field 'tvMoneySign'", TextView.class);
    target.etMoneyContent = Utils.findRequiredViewAsType(source, R.id.et_money_content, "field 'etMoneyContent'", EditText.class);
    target.rlServiceFee = Utils.findRequiredViewAsType(source, R.id.rl_service_fee, "field 'rlServiceFee'", RelativeLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvFrequency = Utils.findRequiredViewAsType(source, R.id.tv_frequency, "field 'tvFrequency'", RecordTextView.class);
    View view5;
    view5 = Utils.findRequiredView(source, R.id.tv_frequency_content, "field 'tvFrequencyContent' and method 'onViewClicked'");
    target.tvFrequencyContent = Utils.castView(view5, R.id.tv_frequency_content, "field 'tvFrequencyContent'", TextView.class);
    frequencyContentView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlFrequency = Utils.findRequiredViewAsType(source, R.id.rl_frequency, "field 'rlFrequency'", RelativeLayout.class);
    target.tvEndRepeat = Utils.findRequiredViewAsType(source, R.id.tv_end_repeat, "field 'tvEndRepeat'", RecordTextView.class);
    View view6;
    view6 = Utils.findRequiredView(source, R.id.tv_end_repeat_content, "field 'tvEndRepeatContent' and method 'onViewClicked'");
    target.tvEndRepeatContent = Utils.castView(view6, R.id.tv_end_repeat_content, "field 'tvEndRepeatContent'", TextView.class);
    endRepeatContentView = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlEndRepeat = Utils.findRequiredViewAsType(source, R.id.rl_end_repeat, "field 'rlEndRepeat'", RelativeLayout.class);
    // The switches and radio buttons get no listener in this binding, so unbind() only nulls them.
    target.sbSelectSwitchFee = Utils.findRequiredViewAsType(source, R.id.sb_select_switch_fee, "field 'sbSelectSwitchFee'", SwitchButton.class);
    target.sbSelectRepeat = Utils.findRequiredViewAsType(source, R.id.sb_select_repeat, "field 'sbSelectRepeat'", SwitchButton.class);
    target.rbAm = Utils.findRequiredViewAsType(source, R.id.rb_am, "field 'rbAm'", RadioButton.class);
    target.rbPm = Utils.findRequiredViewAsType(source, R.id.rb_pm, "field 'rbPm'", RadioButton.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    target.rgTimeType = Utils.findRequiredViewAsType(source, R.id.rg_time_type, "field 'rgTimeType'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDiagnoseScheduleFragment target = this.target;
    // Once the bindings are cleared, target is null, so a repeated unbind throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the steps below. If a later step throws, this binding still no
    // longer holds the fragment.
    this.target = null;

    // Nulls every view field the constructor set, so the fragment keeps no reference into the old
    // view tree.
    target.tvSurgeryType = null;
    target.tvSurgeryTypeContent = null;
    target.tvSurgeryTime = null;
    target.tvDiagnoseDate = null;
    target.tvConcreteTime = null;
    target.tvSurgeryHospital = null;
    target.tvSurgeryHospitalContent = null;
    target.tvSurgeryAddressContent = null;
    target.tvDiagnosePrice = null;
    target.ivDiagnoseQuestion = null;
    target.tvNoteMessage = null;
    target.etSurgeryNoteMessage = null;
    target.tvServiceFee = null;
    target.tvMoneySign = null;
    target.etMoneyContent = null;
    target.rlServiceFee = null;
    target.tvTips = null;
    target.tvFrequency = null;
    target.tvFrequencyContent = null;
    target.rlFrequency = null;
    target.tvEndRepeat = null;
    target.tvEndRepeatContent = null;
    target.rlEndRepeat = null;
    target.sbSelectSwitchFee = null;
    target.sbSelectRepeat = null;
    target.rbAm = null;
    target.rbPm = null;
    target.rbAll = null;
    target.rgTimeType = null;

    // The listeners are detached through the saved views because the fragment fields above are
    // already null. Each listener captures the fragment, so a view that outlives the binding would
    // otherwise keep calling onViewClicked.
    surgeryTypeContentView.setOnClickListener(null);
    surgeryTypeContentView = null;
    diagnoseDateView.setOnClickListener(null);
    diagnoseDateView = null;
    surgeryHospitalContentView.setOnClickListener(null);
    surgeryHospitalContentView = null;
    diagnoseQuestionView.setOnClickListener(null);
    diagnoseQuestionView = null;
    frequencyContentView.setOnClickListener(null);
    frequencyContentView = null;
    endRepeatContentView.setOnClickListener(null);
    endRepeatContentView = null;
  }
}
