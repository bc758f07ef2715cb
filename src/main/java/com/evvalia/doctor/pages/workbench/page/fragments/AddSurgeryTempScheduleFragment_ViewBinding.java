/*
 * Connects an AddSurgeryTempScheduleFragment to its layout for ButterKnife. The constructor finds
 * each view by id, assigns the fragment's fields and makes the hospital and address labels forward
 * taps to onViewClicked, which opens the address picker for both. unbind clears those fields and
 * detaches the two listeners, and it can run only once.
 */
package com.evvalia.doctor.pages.workbench.page.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.RecordTextView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.widgets.CommonCalendarView;

public class AddSurgeryTempScheduleFragment_ViewBinding implements Unbinder {
  private AddSurgeryTempScheduleFragment target;

  /**
   * Both clickable views are held here only so unbind can remove their listeners.
   */
  private View surgeryHospitalContentView;

  private View addressContentView;

  @UiThread
  public AddSurgeryTempScheduleFragment_ViewBinding(final AddSurgeryTempScheduleFragment target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing from source or the view is of
    // another class.
    target.tvSurgeryHospital = Utils.findRequiredViewAsType(source, R.id.tv_surgery_hospital, "field 'tvSurgeryHospital'", RecordTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_surgery_hospital_content, "field 'tvSurgeryHospitalContent' and method 'onViewClicked'");
    target.tvSurgeryHospitalContent = Utils.castView(view, R.id.tv_surgery_hospital_content, "field 'tvSurgeryHospitalContent'", TextView.class);
    surgeryHospitalContentView = view;
    // DebouncingOnClickListener drops repeat taps until a later main-thread pass, so a quick
    // double tap does not run showAddressPicker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_surgery_address_content, "field 'tvSurgeryAddressContent' and method 'onViewClicked'");
    target.tvSurgeryAddressContent = Utils.castView(view, R.id.tv_surgery_address_content, "field 'tvSurgeryAddressContent'", TextView.class);
    addressContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CommonCalendarView.class);
    target.tvNoteMessage = Utils.findRequiredViewAsType(source, R.id.tv_note_message, "field 'tvNoteMessage'", TextView.class);
    target.etSurgeryNoteMessage = Utils.findRequiredViewAsType(source, R.id.et_surgery_note_message, "field 'etSurgeryNoteMessage'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSurgeryTempScheduleFragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSurgeryHospital = null;
    target.tvSurgeryHospitalContent = null;
    target.tvSurgeryAddressContent = null;
    target.calendarView = null;
    target.tvNoteMessage = null;
    target.etSurgeryNoteMessage = null;

    // Listeners are removed before the references are dropped, so the detached views stop calling
    // into the fragment.
    surgeryHospitalContentView.setOnClickListener(null);
    surgeryHospitalContentView = null;
    addressContentView.setOnClickListener(null);
    addressContentView = null;
  }
}
