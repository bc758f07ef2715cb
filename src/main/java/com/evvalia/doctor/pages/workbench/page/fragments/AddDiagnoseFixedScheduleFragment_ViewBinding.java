/*
 * Binds the fragment's layout views into its fields and routes clicks on five of them to its
 * onViewClicked handler, then undoes both on unbind. The constructor looks up each view by
 * resource id inside the given source view, checks it against the field's declared type and
 * assigns it to the fragment. For each clickable view it also keeps a private reference, so the
 * listener can be removed later. The binding goes through one cycle: construct once, then call
 * unbind at most once.
 */
package com.evvalia.doctor.pages.workbench.page.fragments;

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

import com.evvalia.commonwidget.RecordTextView;
import com.evvalia.commonwidget.SwitchButton;
import com.evvalia.doctor.R;

public class AddDiagnoseFixedScheduleFragment_ViewBinding implements Unbinder {

    /**
     * Non-null only while the bindings are live; unbind sets it to null and checks it to reject a
     * second call.
     */
    private AddDiagnoseFixedScheduleFragment target;

    /**
     * This field and the four below hold the clickable views separately from the fragment's own
     * fields, because unbind nulls those fields before it detaches the listeners.
     */
    private View tvSurgeryTypeContentView;

    private View tvSurgeryHospitalContentView;

    private View ivDiagnoseQuestionView;

    private View tvStartContentView;

    private View tvEndRepeatContentView;

    /**
     * Each required lookup fails with an exception whose message carries the quoted description
     * when the id is absent from source or the view has the wrong type, so a layout missing any of
     * these ids fails here rather than later.
     */
    @UiThread
    public AddDiagnoseFixedScheduleFragment_ViewBinding(
            final AddDiagnoseFixedScheduleFragment target, View source) {
        this.target = target;

        // Reused scratch variable: it is reassigned before each clickable view is wired, and each
        // such view is then copied into its own field.
        View view;
        target.tvSurgeryType = Utils.findRequiredViewAsType(source, R.id.tv_surgery_type, "field 'tvSurgeryType'", RecordTextView.class);
        // Looked up as a plain View first because the same view serves both a field and a click
        // method; castView then checks it against TextView.
        view = Utils.findRequiredView(source, R.id.tv_surgery_type_content, "field 'tvSurgeryTypeContent' and method 'onViewClicked'");
        target.tvSurgeryTypeContent = Utils.castView(view, R.id.tv_surgery_type_content, "field 'tvSurgeryTypeContent'", TextView.class);
        tvSurgeryTypeContentView = view;
        // ButterKnife's debouncing listener drops a click while an earlier click from any
        // debouncing listener is still waiting to be re-enabled on the main thread, so a fast
        // double tap across two of these views reaches the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five clickable views share this handler and pass the clicked view, so the
                // fragment has to tell them apart by the view's id.
                target.onViewClicked(v);
            }
        });
        target.tvSurgeryHospital = Utils.findRequiredViewAsType(source, R.id.tv_surgery_hospital, "field 'tvSurgeryHospital'", RecordTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_surgery_hospital_content, "field 'tvSurgeryHospitalContent' and method 'onViewClicked'");
        target.tvSurgeryHospitalContent = Utils.castView(view, R.id.tv_surgery_hospital_content, "field 'tvSurgeryHospitalContent'", TextView.class);
        tvSurgeryHospitalContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only views are bound without a listener, so none of them gets a private
        // reference here.
        target.tvSurgeryAddressContent = Utils.findRequiredViewAsType(source, R.id.tv_surgery_address_content, "field 'tvSurgeryAddressContent'", TextView.class);
        target.rvScheduleFixed = Utils.findRequiredViewAsType(source, R.id.rv_schedule_fixed, "field 'rvScheduleFixed'", RecyclerView.class);
        target.tvDiagnosePrice = Utils.findRequiredViewAsType(source, R.id.tv_diagnose_price, "field 'tvDiagnosePrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_diagnose_question, "field 'ivDiagnoseQuestion' and method 'onViewClicked'");
        target.ivDiagnoseQuestion = Utils.castView(view, R.id.iv_diagnose_question, "field 'ivDiagnoseQuestion'", ImageView.class);
        ivDiagnoseQuestionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.sbSelectSwitchFee = Utils.findRequiredViewAsType(source, R.id.sb_select_switch_fee, "field 'sbSelectSwitchFee'", SwitchButton.class);
        target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.tv_service_fee, "field 'tvServiceFee'", RecordTextView.class);
        target.tvMoneySign = Utils.findRequiredViewAsType(source, R.id.tv_money_sign, "field 'tvMoneySign'", TextView.class);
        target.etMoneyContent = Utils.findRequiredViewAsType(source, R.id.et_money_content, "field 'etMoneyContent'", EditText.class);
        target.rlServiceFee = Utils.findRequiredViewAsType(source, R.id.rl_service_fee, "field 'rlServiceFee'", RelativeLayout.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_start_content, "field 'tvStartContent' and method 'onViewClicked'");
        target.tvStartContent = Utils.castView(view, R.id.tv_start_content, "field 'tvStartContent'", TextView.class);
        tvStartContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlFrequency = Utils.findRequiredViewAsType(source, R.id.rl_frequency, "field 'rlFrequency'", RelativeLayout.class);
        target.tvEndRepeat = Utils.findRequiredViewAsType(source, R.id.tv_end_repeat, "field 'tvEndRepeat'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_end_repeat_content, "field 'tvEndRepeatContent' and method 'onViewClicked'");
        target.tvEndRepeatContent = Utils.castView(view, R.id.tv_end_repeat_content, "field 'tvEndRepeatContent'", TextView.class);
        tvEndRepeatContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlEndRepeat = Utils.findRequiredViewAsType(source, R.id.rl_end_repeat, "field 'rlEndRepeat'", RelativeLayout.class);
        target.tvNoteMessage = Utils.findRequiredViewAsType(source, R.id.tv_note_message, "field 'tvNoteMessage'", TextView.class);
        target.etSurgeryNoteMessage = Utils.findRequiredViewAsType(source, R.id.et_surgery_note_message, "field 'etSurgeryNoteMessage'", EditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AddDiagnoseFixedScheduleFragment target = this.target;
        // Calling unbind twice throws instead of silently doing nothing again.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any field is touched, so the binding counts as released even if a later
        // step throws.
        this.target = null;

        // The fragment's references to the views are dropped, so it no longer holds them once the
        // bindings are cleared.
        target.tvSurgeryType = null;
        target.tvSurgeryTypeContent = null;
        target.tvSurgeryHospital = null;
        target.tvSurgeryHospitalContent = null;
        target.tvSurgeryAddressContent = null;
        target.rvScheduleFixed = null;
        target.tvDiagnosePrice = null;
        target.ivDiagnoseQuestion = null;
        target.sbSelectSwitchFee = null;
        target.tvServiceFee = null;
        target.tvMoneySign = null;
        target.etMoneyContent = null;
        target.rlServiceFee = null;
        target.tvTips = null;
        target.tvStart = null;
        target.tvStartContent = null;
        target.rlFrequency = null;
        target.tvEndRepeat = null;
        target.tvEndRepeatContent = null;
        target.rlEndRepeat = null;
        target.tvNoteMessage = null;
        target.etSurgeryNoteMessage = null;

        // Each anonymous listener captures the fragment through the final target parameter, so
        // removing the listeners stops these views from keeping the fragment reachable.
        tvSurgeryTypeContentView.setOnClickListener(null);
        tvSurgeryTypeContentView = null;
        tvSurgeryHospitalContentView.setOnClickListener(null);
        tvSurgeryHospitalContentView = null;
        ivDiagnoseQuestionView.setOnClickListener(null);
        ivDiagnoseQuestionView = null;
        tvStartContentView.setOnClickListener(null);
        tvStartContentView = null;
        tvEndRepeatContentView.setOnClickListener(null);
        tvEndRepeatContentView = null;
    }
}
