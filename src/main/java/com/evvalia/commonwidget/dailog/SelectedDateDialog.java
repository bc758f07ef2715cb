/*
 * Wraps the binding's DatePicker in a dialog: callers preset the date, bounds, title and listener
 * through chained setters, and onConfirm reads the picker back. setDate, setDateWithPattern and
 * setDateMillis convert their input through AppDateUtil and all end in initDate, which takes a
 * zero-based month as DatePicker does. onConfirm passes year, month and day to the listener as
 * strings, and it dismisses the dialog even when no listener is set.
 */
package com.evvalia.commonwidget.dailog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;

import androidx.annotation.NonNull;

import com.evvalia.api.utils.AppDateUtil;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.commonwidget.databinding.DialogSelectedDateBinding;

public final class SelectedDateDialog extends BaseBindingDialog<DialogSelectedDateBinding> {


    private OnSelectedListener selectedListener;

    public interface OnSelectedListener {
        void onDateSelected(String year, String month, String day);
    }

    public SelectedDateDialog(@NonNull Activity activity) {
        super(activity);

    }
    /**
     * getMonth() is zero-based, so it is shifted by one; for example, 2 becomes 3. Each part
     * passes through FormatUtils.padTwoDigits before the callback.
     */
    public void onConfirm(View view) {
        if (selectedListener != null) {
            DatePicker datePicker = getBinding().datePicker;
            selectedListener.onDateSelected(
                FormatUtils.padTwoDigits(datePicker.getYear()),
                FormatUtils.padTwoDigits(datePicker.getMonth() + 1),
                FormatUtils.padTwoDigits(datePicker.getDayOfMonth())
            );
        }
        dismiss();
    }


    public SelectedDateDialog setDialogTitle(String dialogTitle) {
        getBinding().titleText.setText(dialogTitle);
        return this;
    }


    public SelectedDateDialog setDateMillis(long dateMillis) {
        int[] ints = AppDateUtil.fromMillis(dateMillis).toYearMonthDay();
        // The month from toYearMonthDay is decremented because DatePicker counts January as 0.
        return initDate(ints[0], ints[1] - 1, ints[2]);
    }

    public SelectedDateDialog setMinDate(long minDate) {
        // DatePicker bounds are epoch milliseconds, so pass the same kind of value used by
        // setDateMillis.
        getBinding().datePicker.setMinDate(minDate);
        return this;
    }

    @Override
    protected void initWindowParams(WindowManager.LayoutParams layoutParams) {
        // Does not call super, so only applyDefaultWindowStyle() shapes the window.
        applyDefaultWindowStyle();
    }

    public SelectedDateDialog setOnSelectedListener(OnSelectedListener listener) {
        selectedListener = listener;
        return this;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    public SelectedDateDialog setMaxDate(long maxDate) {
        getBinding().datePicker.setMaxDate(maxDate);
        return this;
    }

    public SelectedDateDialog setDateWithPattern(String date, String pattern) {
        int[] ints = AppDateUtil.parse(date, pattern).toYearMonthDay();
        return initDate(ints[0], ints[1] - 1, ints[2]);
    }

    /**
     * @param date Format: yyyy-MM-dd
     * @return this
     */
    public SelectedDateDialog setDate(String date) {
        return setDateWithPattern(date, "yyyy-MM-dd");
    }

    public SelectedDateDialog initDate(int year, int monthOfYear, int dayOfMonth) {
        // A null change listener means edits are not reported as they happen; the chosen date is
        // read only in onConfirm.
        getBinding().datePicker.init(year, monthOfYear, dayOfMonth, null);
        return this;
    }
}
