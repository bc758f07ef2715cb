/*
 * Opens the two doctor-picking dialogs on the activity's support fragment manager under their own
 * tags, after checking that the activity is alive. It also gives static access to a shared
 * CommonDialog reference through currentDialog and dismissDialog.
 */
package com.evvalia.doctor.pages.workbench.dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.evvalia.api.bean.doctor.login.UserInfoBean;
import com.evvalia.commonwidget.dailog.CommonDialog;
import com.evvalia.commonwidget.util.ActivityUtils;

public class StewardDialogManager {
    public static CommonDialog currentDialog;

    /**
     * Dismisses currentDialog and clears it when set; otherwise it does nothing.
     */
    public static void dismissDialog() {
        if (currentDialog != null) {
            currentDialog.dismiss();
            currentDialog = null;
        }
    }

    public interface OnSelectDoctorListener {
        void onSelectDoctor(UserInfoBean.DataBean.InfoBean info);
    }


    /**
     * Opens the switch dialog, which reports a doctor on each tap without any confirmation step.
     */
    public static void showSwitchDoctorDialog(AppCompatActivity activity, UserInfoBean.DataBean data, OnSelectDoctorListener listener) {
        if (!ActivityUtils.isActivityAlive(activity)) {
            return;
        }
        StewardSwitchDoctorDialog dialog = StewardSwitchDoctorDialog.newInstance(data);
        dialog.show(activity.getSupportFragmentManager(), StewardSwitchDoctorDialog.TAG_SWITCH);
        // The listener is only read in the dialog's callbacks, so attaching it after show() still
        // takes effect.
        dialog.setOnSelectDoctorListener(listener);
    }

    /**
     * Opens the choose dialog, which reports the doctor on each tap and again when confirm is
     * tapped.
     */
    public static void showChooseDoctorDialog(AppCompatActivity activity, UserInfoBean.DataBean data, OnSelectDoctorListener listener) {
        if (!ActivityUtils.isActivityAlive(activity)) {
            return;
        }
        StewardChooseDoctorDialog dialog = StewardChooseDoctorDialog.newInstance(data);
        dialog.show(activity.getSupportFragmentManager(), StewardChooseDoctorDialog.TAG_CHOSE);
        dialog.setOnSelectDoctorListener(listener);
    }
}
