/*
 * Binds every widget of the surgery appointment screen to fields of a SurgeryAppointmentActivity
 * and wires twelve of those widgets to the activity's single onViewClicked handler. Binding
 * happens once, in the constructor, by looking up each view ID under a source view and failing
 * fast if any is missing or of the wrong type. The instance keeps the activity plus the twelve
 * clickable views as shared state so that unbind can later reverse the work. Callers construct it
 * after the layout is inflated and call unbind exactly once, usually when the activity is torn
 * down.
 */
package com.evvalia.doctor.pages.advisory.page;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.commonwidget.RecordTextView;
import com.evvalia.commonwidget.SwitchButton;
import com.evvalia.doctor.R;
import com.evvalia.doctor.widgets.EvvaliaActionBar;
import com.evvalia.doctor.widgets.dragview.DragFlowLayout;

/**
 * Acts as the Unbinder handed back to whoever bound the activity; it owns the link to the activity
 * from construction until unbind, and each private View field below exists only so its click
 * listener can be removed later.
 */
public class SurgeryAppointmentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as "already unbound" and throws
   * instead of clearing twice.
   */
  private SurgeryAppointmentActivity target;

  /**
   * Same view as the activity's tvMonthDay, kept here because unbind nulls the activity's field
   * before it detaches listeners and still needs a reference to call setOnClickListener(null).
   */
  private View monthDayView;

  private View returnCashTimeYearView;

  private View returnCashTimeDayView;

  private View surgeryHospitalContentView;

  private View portraitQuestionView;

  private View lookView;

  private View selectPeriodView;

  private View selectReturnDateView;

  private View sendView;

  private View editCommonProjectsView;

  private View expandView;

  private View collapseView;

  /**
   * Uses the window's decor view as the lookup root, so the activity must already have set its
   * content view; otherwise the first required lookup finds nothing and the two-argument
   * constructor throws.
   */
  @UiThread
  public SurgeryAppointmentActivity_ViewBinding(SurgeryAppointmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source can be any view whose subtree contains every ID below; all lookups are relative to
   * it, so binding against a partial layout fails at the first missing ID.
   */
  @UiThread
  public SurgeryAppointmentActivity_ViewBinding(final SurgeryAppointmentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException with the quoted field description when
    // the ID is absent or the found view is not the requested class, so removing or retyping any
    // of these views in the layout crashes here, at bind time, rather than later.
    target.viewActionBar = Utils.findRequiredViewAsType(source, R.id.view_action_bar, "field 'viewActionBar'", EvvaliaActionBar.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvFansSourceContent = Utils.findRequiredViewAsType(source, R.id.tv_fans_source_content, "field 'tvFansSourceContent'", TextView.class);
    target.tvSurgeryTime = Utils.findRequiredViewAsType(source, R.id.tv_surgery_time, "field 'tvSurgeryTime'", RecordTextView.class);
    // Reused for each clickable widget: the raw view is looked up first, then cast, because the
    // same reference is stored both in the activity and in a private field here for listener
    // removal.
    View view;
    // The description names both the field and the handler, so a missing tv_month_day reports that
    // the click binding also failed, not just the field.
    view = Utils.findRequiredView(source, R.id.tv_month_day, "field 'tvMonthDay' and method 'onViewClicked'");
    target.tvMonthDay = Utils.castView(view, R.id.tv_month_day, "field 'tvMonthDay'", TextView.class);
    monthDayView = view;
    // Each debouncing listener drops clicks that arrive before it re-enables itself on the main
    // thread, so a fast double tap reaches onViewClicked only once; the listener captures the
    // final target parameter, which keeps the activity reachable while the view holds it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twelve clickable views forward here with the clicked view as argument, so
        // onViewClicked must tell them apart, for example by the view's ID; adding a new clickable
        // view means handling its ID there too.
        target.onViewClicked(p0);
      }
    });
    // Looked up as a RecordTextView, so if the layout declares a plain TextView under this ID the
    // type check fails and binding throws.
    target.tvReturnCashTime = Utils.findRequiredViewAsType(source, R.id.tv_return_cash_time, "field 'tvReturnCashTime'", RecordTextView.class);
    // The return date is split into a year view and a day view, each clickable and each getting
    // its own listener and saved reference, even though both reach the same handler.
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
    // Plain containers such as this RelativeLayout are bound without listeners, so unbind only
    // nulls their activity fields and keeps no private copy.
    target.rlFirstReturnCashDate = Utils.findRequiredViewAsType(source, R.id.rl_first_return_cash_date, "field 'rlFirstReturnCashDate'", RelativeLayout.class);
    target.tvSurgeryHospital = Utils.findRequiredViewAsType(source, R.id.tv_surgery_hospital, "field 'tvSurgeryHospital'", RecordTextView.class);
    // The hospital content text is clickable while the address content on the next bound line is
    // not, so only the former appears among the views that unbind detaches.
    view = Utils.findRequiredView(source, R.id.tv_surgery_hospital_content, "field 'tvSurgeryHospitalContent' and method 'onViewClicked'");
    target.tvSurgeryHospitalContent = Utils.castView(view, R.id.tv_surgery_hospital_content, "field 'tvSurgeryHospitalContent'", TextView.class);
    surgeryHospitalContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSurgeryAddressContent = Utils.findRequiredViewAsType(source, R.id.tv_surgery_address_content, "field 'tvSurgeryAddressContent'", TextView.class);
    target.tvSurgeryProject = Utils.findRequiredViewAsType(source, R.id.tv_surgery_project, "field 'tvSurgeryProject'", RecordTextView.class);
    target.etSurgeryProjectContent = Utils.findRequiredViewAsType(source, R.id.et_surgery_project_content, "field 'etSurgeryProjectContent'", EditText.class);
    target.tvWordsNum = Utils.findRequiredViewAsType(source, R.id.tv_words_num, "field 'tvWordsNum'", TextView.class);
    target.rlSurgeryProjectContentPanel = Utils.findRequiredViewAsType(source, R.id.rl_surgery_project_content_panel, "field 'rlSurgeryProjectContentPanel'", RelativeLayout.class);
    target.tvPortrait = Utils.findRequiredViewAsType(source, R.id.tv_portrait, "field 'tvPortrait'", TextView.class);
    // Bound as an ImageView, not a text view; it still goes through the same find, cast, store and
    // listen sequence as the text widgets.
    view = Utils.findRequiredView(source, R.id.iv_portrait_question, "field 'ivPortraitQuestion' and method 'onViewClicked'");
    target.ivPortraitQuestion = Utils.castView(view, R.id.iv_portrait_question, "field 'ivPortraitQuestion'", ImageView.class);
    portraitQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look, "field 'tvLook' and method 'onViewClicked'");
    target.tvLook = Utils.castView(view, R.id.tv_look, "field 'tvLook'", TextView.class);
    lookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to the period selector, every view is bound without a click listener, so these
    // fields are only cleared in unbind.
    target.llSPanel = Utils.findRequiredViewAsType(source, R.id.ll_s_panel, "field 'llSPanel'", LinearLayout.class);
    target.tvSurgeryPrice = Utils.findRequiredViewAsType(source, R.id.tv_surgery_price, "field 'tvSurgeryPrice'", RecordTextView.class);
    target.tvMoneySignPrice = Utils.findRequiredViewAsType(source, R.id.tv_money_sign_price, "field 'tvMoneySignPrice'", TextView.class);
    target.etSurgeryPriceContent = Utils.findRequiredViewAsType(source, R.id.et_surgery_price_content, "field 'etSurgeryPriceContent'", EditText.class);
    target.tvPlatformFee = Utils.findRequiredViewAsType(source, R.id.tv_platform_fee, "field 'tvPlatformFee'", RecordTextView.class);
    target.tvPlatformFeeSign = Utils.findRequiredViewAsType(source, R.id.tv_platform_fee_sign, "field 'tvPlatformFeeSign'", TextView.class);
    target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.tv_service_fee, "field 'tvServiceFee'", RecordTextView.class);
    target.tvMoneySignFee = Utils.findRequiredViewAsType(source, R.id.tv_money_sign_fee, "field 'tvMoneySignFee'", TextView.class);
    target.tvOnlineFeeAmount = Utils.findRequiredViewAsType(source, R.id.tv_online_fee_amount, "field 'tvOnlineFeeAmount'", TextView.class);
    target.tvOrderTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_total_amount, "field 'tvOrderTotalAmount'", TextView.class);
    target.llSurgeryFeeInfoPanel = Utils.findRequiredViewAsType(source, R.id.ll_surgery_fee_info_panel, "field 'llSurgeryFeeInfoPanel'", LinearLayout.class);
    target.tvSendTimer = Utils.findRequiredViewAsType(source, R.id.tv_send_timer, "field 'tvSendTimer'", TextView.class);
    target.tvSendTimerChose = Utils.findRequiredViewAsType(source, R.id.tv_send_timer_chose, "field 'tvSendTimerChose'", TextView.class);
    target.tvReturnCash = Utils.findRequiredViewAsType(source, R.id.tv_return_cash, "field 'tvReturnCash'", TextView.class);
    target.rlPortraitTitle = Utils.findRequiredViewAsType(source, R.id.rl_portrait_title, "field 'rlPortraitTitle'", RelativeLayout.class);
    target.tvSetReturnCash = Utils.findRequiredViewAsType(source, R.id.tv_set_return_cash, "field 'tvSetReturnCash'", TextView.class);
    target.etReturnCash = Utils.findRequiredViewAsType(source, R.id.et_return_cash, "field 'etReturnCash'", EditText.class);
    // Period selection and return date selection are both clickable triggers, while the
    // RecyclerView bound between them is just a field; any adapter or item click handling for that
    // list has to be set up by the activity.
    view = Utils.findRequiredView(source, R.id.tv_select_period, "field 'tvSelectPeriod' and method 'onViewClicked'");
    target.tvSelectPeriod = Utils.castView(view, R.id.tv_select_period, "field 'tvSelectPeriod'", TextView.class);
    selectPeriodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvReturnCashList = Utils.findRequiredViewAsType(source, R.id.rv_return_cash_list, "field 'rvReturnCashList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_return_date, "field 'tvSelectReturnDate' and method 'onViewClicked'");
    target.tvSelectReturnDate = Utils.castView(view, R.id.tv_select_return_date, "field 'tvSelectReturnDate'", TextView.class);
    selectReturnDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPortraitInfo = Utils.findRequiredViewAsType(source, R.id.ll_portrait_info, "field 'llPortraitInfo'", LinearLayout.class);
    target.tvNoteMessage = Utils.findRequiredViewAsType(source, R.id.tv_note_message, "field 'tvNoteMessage'", TextView.class);
    target.etSurgeryNoteMessage = Utils.findRequiredViewAsType(source, R.id.et_surgery_note_message, "field 'etSurgeryNoteMessage'", EditText.class);
    target.svContainer = Utils.findRequiredViewAsType(source, R.id.sv_container, "field 'svContainer'", ScrollView.class);
    // The send control is cast to SuperTextView rather than TextView, so the layout must declare
    // that widget class under tv_send or castView throws.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", SuperTextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The drag-capable flow layout is bound without a listener; the edit, expand and collapse
    // controls that follow are the clickable parts of this area.
    target.dgvCommonProjects = Utils.findRequiredViewAsType(source, R.id.dgv_common_projects, "field 'dgvCommonProjects'", DragFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_edit_common_projects, "field 'tvEditCommonProjects' and method 'onViewClicked'");
    target.tvEditCommonProjects = Utils.castView(view, R.id.tv_edit_common_projects, "field 'tvEditCommonProjects'", TextView.class);
    editCommonProjectsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Expand and collapse are separate views with separate listeners, so showing or hiding either
    // one is up to the activity; both must exist in the layout even if only one is visible.
    view = Utils.findRequiredView(source, R.id.tv_expand, "field 'tvExpand' and method 'onViewClicked'");
    target.tvExpand = Utils.castView(view, R.id.tv_expand, "field 'tvExpand'", TextView.class);
    expandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collapse, "field 'tvCollapse' and method 'onViewClicked'");
    target.tvCollapse = Utils.castView(view, R.id.tv_collapse, "field 'tvCollapse'", TextView.class);
    collapseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCommonProjects = Utils.findRequiredViewAsType(source, R.id.ll_common_projects, "field 'llCommonProjects'", LinearLayout.class);
    target.rlPlatformUrgent = Utils.findRequiredViewAsType(source, R.id.rl_platform_urgent, "field 'rlPlatformUrgent'", RelativeLayout.class);
    target.etPlatformFeeAmount = Utils.findRequiredViewAsType(source, R.id.et_platform_fee_amount, "field 'etPlatformFeeAmount'", EditText.class);
    target.etHospitalFeeContent = Utils.findRequiredViewAsType(source, R.id.et_hospital_fee_content, "field 'etHospitalFeeContent'", EditText.class);
    target.tvExtra = Utils.findRequiredViewAsType(source, R.id.tv_extra, "field 'tvExtra'", TextView.class);
    target.tvUrgent = Utils.findRequiredViewAsType(source, R.id.tv_urgent, "field 'tvUrgent'", TextView.class);
    target.tvChargeInfo = Utils.findRequiredViewAsType(source, R.id.tv_charge_info, "field 'tvChargeInfo'", TextView.class);
    // Uses findRequiredView with no type argument, so this field is a plain View and accepts any
    // widget class declared under view_portrait_divider.
    target.viewPortraitDivider = Utils.findRequiredView(source, R.id.view_portrait_divider, "field 'viewPortraitDivider'");
    // The two switch buttons are bound as fields only; their state changes are not wired here, so
    // any toggle listener has to be attached by the activity after binding.
    target.sbSelectPlatform = Utils.findRequiredViewAsType(source, R.id.sb_select_platform, "field 'sbSelectPlatform'", SwitchButton.class);
    target.sbSelectPortrait = Utils.findRequiredViewAsType(source, R.id.sb_select_portrait, "field 'sbSelectPortrait'", SwitchButton.class);
    target.tvGuaranteeFee = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_fee, "field 'tvGuaranteeFee'", RecordTextView.class);
    target.tvGuaranteeFeeSign = Utils.findRequiredViewAsType(source, R.id.tv_guarantee_fee_sign, "field 'tvGuaranteeFeeSign'", TextView.class);
    target.etGuaranteeFeeAmount = Utils.findRequiredViewAsType(source, R.id.et_guarantee_fee_amount, "field 'etGuaranteeFeeAmount'", EditText.class);
    target.rlGuarantee = Utils.findRequiredViewAsType(source, R.id.rl_guarantee, "field 'rlGuarantee'", RelativeLayout.class);
    // Both radio buttons and their enclosing group are bound separately; the group is bound after
    // its buttons, but since every lookup is relative to source the order does not affect the
    // result.
    target.radioButtonCharge = Utils.findRequiredViewAsType(source, R.id.radio_button_charge, "field 'radioButtonCharge'", RadioButton.class);
    target.radioButtonUnCharge = Utils.findRequiredViewAsType(source, R.id.radio_button_un_charge, "field 'radioButtonUnCharge'", RadioButton.class);
    target.radioGroupGuarantee = Utils.findRequiredViewAsType(source, R.id.radio_group_guarantee, "field 'radioGroupGuarantee'", RadioGroup.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.tvHospitalProcess = Utils.findRequiredViewAsType(source, R.id.tv_hospital_process, "field 'tvHospitalProcess'", TextView.class);
    target.etHospitalProcess = Utils.findRequiredViewAsType(source, R.id.et_hospital_process, "field 'etHospitalProcess'", EditText.class);
    target.rlHospitalProcess = Utils.findRequiredViewAsType(source, R.id.rl_hospital_process, "field 'rlHospitalProcess'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before clearing the field, so the rest of the method can still
    // write to the activity after this binding is marked unbound.
    SurgeryAppointmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before any other step means a re-entrant or repeated unbind hits the null
    // check and throws instead of running the cleanup twice.
    this.target = null;

    // Nulls every view field the constructor set on the activity; code in the activity that
    // touches these fields after unbind gets a NullPointerException, so view access must stop
    // before or at teardown.
    target.viewActionBar = null;
    target.ivAvatar = null;
    target.tvNickname = null;
    target.tvFansSourceContent = null;
    target.tvSurgeryTime = null;
    target.tvMonthDay = null;
    target.tvReturnCashTime = null;
    target.tvReturnCashTimeYear = null;
    target.tvReturnCashTimeDay = null;
    target.rlFirstReturnCashDate = null;
    target.tvSurgeryHospital = null;
    target.tvSurgeryHospitalContent = null;
    target.tvSurgeryAddressContent = null;
    target.tvSurgeryProject = null;
    target.etSurgeryProjectContent = null;
    target.tvWordsNum = null;
    target.rlSurgeryProjectContentPanel = null;
    target.tvPortrait = null;
    target.ivPortraitQuestion = null;
    target.tvLook = null;
    target.llSPanel = null;
    target.tvSurgeryPrice = null;
    target.tvMoneySignPrice = null;
    target.etSurgeryPriceContent = null;
    target.tvPlatformFee = null;
    target.tvPlatformFeeSign = null;
    target.tvServiceFee = null;
    target.tvMoneySignFee = null;
    target.tvOnlineFeeAmount = null;
    target.tvOrderTotalAmount = null;
    target.llSurgeryFeeInfoPanel = null;
    target.tvSendTimer = null;
    target.tvSendTimerChose = null;
    target.tvReturnCash = null;
    target.rlPortraitTitle = null;
    target.tvSetReturnCash = null;
    target.etReturnCash = null;
    target.tvSelectPeriod = null;
    target.rvReturnCashList = null;
    target.tvSelectReturnDate = null;
    target.llPortraitInfo = null;
    target.tvNoteMessage = null;
    target.etSurgeryNoteMessage = null;
    target.svContainer = null;
    target.tvSend = null;
    target.dgvCommonProjects = null;
    target.tvEditCommonProjects = null;
    target.tvExpand = null;
    target.tvCollapse = null;
    target.llCommonProjects = null;
    target.rlPlatformUrgent = null;
    target.etPlatformFeeAmount = null;
    target.etHospitalFeeContent = null;
    target.tvExtra = null;
    target.tvUrgent = null;
    target.tvChargeInfo = null;
    target.viewPortraitDivider = null;
    target.sbSelectPlatform = null;
    target.sbSelectPortrait = null;
    target.tvGuaranteeFee = null;
    target.tvGuaranteeFeeSign = null;
    target.etGuaranteeFeeAmount = null;
    target.rlGuarantee = null;
    target.radioButtonCharge = null;
    target.radioButtonUnCharge = null;
    target.radioGroupGuarantee = null;
    target.tvNotice = null;
    target.tvHospitalProcess = null;
    target.etHospitalProcess = null;
    target.rlHospitalProcess = null;

    // Removing each listener drops the anonymous class that captured the activity, so a view
    // outliving this binding no longer keeps the activity reachable; the saved reference is then
    // cleared as well.
    monthDayView.setOnClickListener(null);
    monthDayView = null;
    returnCashTimeYearView.setOnClickListener(null);
    returnCashTimeYearView = null;
    returnCashTimeDayView.setOnClickListener(null);
    returnCashTimeDayView = null;
    surgeryHospitalContentView.setOnClickListener(null);
    surgeryHospitalContentView = null;
    portraitQuestionView.setOnClickListener(null);
    portraitQuestionView = null;
    lookView.setOnClickListener(null);
    lookView = null;
    selectPeriodView.setOnClickListener(null);
    selectPeriodView = null;
    selectReturnDateView.setOnClickListener(null);
    selectReturnDateView = null;
    // The send view follows the same detach-then-null order; reversing the two steps would throw,
    // because the saved reference would already be null when setOnClickListener is called.
    sendView.setOnClickListener(null);
    sendView = null;
    editCommonProjectsView.setOnClickListener(null);
    editCommonProjectsView = null;
    expandView.setOnClickListener(null);
    expandView = null;
    collapseView.setOnClickListener(null);
    // After this line the binding holds no references to the activity or its views, and only the
    // null target remains to reject further unbind calls.
    collapseView = null;
  }
}
