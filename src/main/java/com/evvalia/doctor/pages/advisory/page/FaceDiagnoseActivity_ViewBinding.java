/*
 * Binds FaceDiagnoseActivity's views and click handlers by resource id, and releases them again.
 * The constructor fills the activity's view fields from a root view. It attaches a debounced click
 * listener to seven of those views, and each listener forwards to the activity's single
 * onViewClicked method. Those seven views are also kept in fields of this binder, because unbind
 * must detach their listeners later. unbind clears the activity's view fields and the listeners,
 * and it can run only once per binding.
 */
package com.evvalia.doctor.pages.advisory.page;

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
import com.evvalia.commonwidget.RecordTextView;
import com.evvalia.commonwidget.SwitchButton;
import com.evvalia.doctor.R;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

public class FaceDiagnoseActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null here means the bindings were already cleared,
   * which unbind uses to reject a second call.
   */
  private FaceDiagnoseActivity target;

  /**
   * This field and the six View fields below it keep the click-bound views, so unbind can remove
   * their listeners. Views bound without a click handler are only nulled on the target.
   */
  private View surgeryTypeContentView;

  private View surgeryProjectContentView;

  private View diagnoseDateView;

  private View amTimeView;

  private View pmTimeView;

  private View surgeryHospitalContentView;

  private View sendView;

  /**
   * Binds against the activity's window decor view, so the activity's content view must already be
   * set when this runs, or every required lookup fails.
   */
  @UiThread
  public FaceDiagnoseActivity_ViewBinding(FaceDiagnoseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceDiagnoseActivity_ViewBinding(final FaceDiagnoseActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class. The quoted text only names the field in that error.
    target.viewActionBar = Utils.findRequiredViewAsType(source, R.id.view_action_bar, "field 'viewActionBar'", EvvaliaActionBar.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvFansSourceContent = Utils.findRequiredViewAsType(source, R.id.tv_fans_source_content, "field 'tvFansSourceContent'", TextView.class);
    target.tvSurgeryType = Utils.findRequiredViewAsType(source, R.id.tv_surgery_type, "field 'tvSurgeryType'", RecordTextView.class);
    // Click-bound views are found once as a plain View, cast for the typed field, stored for
    // unbind, and given a listener, all through the same reference.
    View view = Utils.findRequiredView(source, R.id.tv_surgery_type_content, "field 'tvSurgeryTypeContent' and method 'onViewClicked'");
    target.tvSurgeryTypeContent = Utils.castView(view, R.id.tv_surgery_type_content, "field 'tvSurgeryTypeContent'", TextView.class);
    surgeryTypeContentView = view;
    // DebouncingOnClickListener drops rapid repeat clicks. Every one of the seven listeners passes
    // the clicked view to the same target.onViewClicked, so that method receives the view it must
    // tell apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSurgeryProject = Utils.findRequiredViewAsType(source, R.id.tv_surgery_project, "field 'tvSurgeryProject'", RecordTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_surgery_project_content, "field 'tvSurgeryProjectContent' and method 'onViewClicked'");
    target.tvSurgeryProjectContent = Utils.castView(view, R.id.tv_surgery_project_content, "field 'tvSurgeryProjectContent'", TextView.class);
    surgeryProjectContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSurgeryTime = Utils.findRequiredViewAsType(source, R.id.tv_surgery_time, "field 'tvSurgeryTime'", RecordTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_diagnose_date, "field 'tvDiagnoseDate' and method 'onViewClicked'");
    target.tvDiagnoseDate = Utils.castView(view, R.id.tv_diagnose_date, "field 'tvDiagnoseDate'", TextView.class);
    diagnoseDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvConcreteTime = Utils.findRequiredViewAsType(source, R.id.tv_concrete_time, "field 'tvConcreteTime'", RecordTextView.class);
    view = Utils.findRequiredView(source, R.id.stv_am_time, "field 'stvAmTime' and method 'onViewClicked'");
    target.stvAmTime = Utils.castView(view, R.id.stv_am_time, "field 'stvAmTime'", SuperTextView.class);
    amTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound as a plain View with no type check, since the field needs nothing beyond View.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    view = Utils.findRequiredView(source, R.id.stv_pm_time, "field 'stvPmTime' and method 'onViewClicked'");
    target.stvPmTime = Utils.castView(view, R.id.stv_pm_time, "field 'stvPmTime'", SuperTextView.class);
    pmTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSurgeryHospital = Utils.findRequiredViewAsType(source, R.id.tv_surgery_hospital, "field 'tvSurgeryHospital'", RecordTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_surgery_hospital_content, "field 'tvSurgeryHospitalContent' and method 'onViewClicked'");
    target.tvSurgeryHospitalContent = Utils.castView(view, R.id.tv_surgery_hospital_content, "field 'tvSurgeryHospitalContent'", TextView.class);
    surgeryHospitalContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSurgeryAddressContent = Utils.findRequiredViewAsType(source, R.id.tv_surgery_address_content, "field 'tvSurgeryAddressContent'", TextView.class);
    target.tvSurgeryPrice = Utils.findRequiredViewAsType(source, R.id.tv_surgery_price, "field 'tvSurgeryPrice'", RecordTextView.class);
    target.sbSelectSwitch = Utils.findRequiredViewAsType(source, R.id.sb_select_switch, "field 'sbSelectSwitch'", SwitchButton.class);
    target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.tv_service_fee, "field 'tvServiceFee'", RecordTextView.class);
    target.tvMoneySign = Utils.findRequiredViewAsType(source, R.id.tv_money_sign, "field 'tvMoneySign'", TextView.class);
    target.etSurgeryMoneyContent = Utils.findRequiredViewAsType(source, R.id.et_surgery_money_content, "field 'etSurgeryMoneyContent'", EditText.class);
    target.rlServiceFee = Utils.findRequiredViewAsType(source, R.id.rl_service_fee, "field 'rlServiceFee'", RelativeLayout.class);
    target.tvSendTimer = Utils.findRequiredViewAsType(source, R.id.tv_send_timer, "field 'tvSendTimer'", TextView.class);
    target.tvSendTimerChose = Utils.findRequiredViewAsType(source, R.id.tv_send_timer_chose, "field 'tvSendTimerChose'", TextView.class);
    target.tvNoteMessage = Utils.findRequiredViewAsType(source, R.id.tv_note_message, "field 'tvNoteMessage'", TextView.class);
    target.etSurgeryNoteMessage = Utils.findRequiredViewAsType(source, R.id.et_surgery_note_message, "field 'etSurgeryNoteMessage'", EditText.class);
    // The send button goes through the same onViewClicked entry point as the selectors above, so
    // submitting and choosing share one handler.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", SuperTextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvHospitalProcess = Utils.findRequiredViewAsType(source, R.id.tv_hospital_process, "field 'tvHospitalProcess'", TextView.class);
    target.etHospitalProcess = Utils.findRequiredViewAsType(source, R.id.et_hospital_process, "field 'etHospitalProcess'", EditText.class);
    target.rlHospitalProcess = Utils.findRequiredViewAsType(source, R.id.rl_hospital_process, "field 'rlHospitalProcess'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceDiagnoseActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already-nulled listener
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call hits the guard above.
    this.target = null;

    // Nulling every bound field drops the activity's references to its views, and touching them
    // after unbind gives a NullPointerException.
    target.viewActionBar = null;
    target.ivAvatar = null;
    target.tvNickname = null;
    target.tvFansSourceContent = null;
    target.tvSurgeryType = null;
    target.tvSurgeryTypeContent = null;
    target.tvSurgeryProject = null;
    target.tvSurgeryProjectContent = null;
    target.tvSurgeryTime = null;
    target.tvDiagnoseDate = null;
    target.tvConcreteTime = null;
    target.stvAmTime = null;
    target.divider = null;
    target.stvPmTime = null;
    target.tvSurgeryHospital = null;
    target.tvSurgeryHospitalContent = null;
    target.tvSurgeryAddressContent = null;
    target.tvSurgeryPrice = null;
    target.sbSelectSwitch = null;
    target.tvServiceFee = null;
    target.tvMoneySign = null;
    target.etSurgeryMoneyContent = null;
    target.rlServiceFee = null;
    target.tvSendTimer = null;
    target.tvSendTimerChose = null;
    target.tvNoteMessage = null;
    target.etSurgeryNoteMessage = null;
    target.tvSend = null;
    target.tvHospitalProcess = null;
    target.etHospitalProcess = null;
    target.rlHospitalProcess = null;

    // Each anonymous listener captures target, so a listener left on a view would keep the
    // activity reachable from that view. Each one is detached before its field is nulled.
    surgeryTypeContentView.setOnClickListener(null);
    surgeryTypeContentView = null;
    surgeryProjectContentView.setOnClickListener(null);
    surgeryProjectContentView = null;
    diagnoseDateView.setOnClickListener(null);
    diagnoseDateView = null;
    amTimeView.setOnClickListener(null);
    amTimeView = null;
    pmTimeView.setOnClickListener(null);
    pmTimeView = null;
    surgeryHospitalContentView.setOnClickListener(null);
    surgeryHospitalContentView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
