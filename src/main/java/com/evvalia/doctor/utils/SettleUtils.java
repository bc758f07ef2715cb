/*
 * Asks the doctor API for the settle state and moves the user to the matching page. The request is
 * asynchronous. On a successful response, each recognised state starts its own page and then
 * finishes the calling activity. States "5", "6" and "7" share one page and pass the number in the
 * extras. Any other value, a null state included, falls back to the first settle step.
 */
package com.evvalia.doctor.utils;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.evvalia.api.bean.doctor.login.StatesBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.util.ActivityUtils;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.pages.HomeActivity;
import com.evvalia.doctor.pages.login.page.DoctorSettleStepOneActivity;
import com.evvalia.doctor.pages.login.page.SettleResultActivity;
import com.evvalia.doctor.pages.login.page.SupplementaryMaterialActivity;

import org.jetbrains.annotations.NotNull;

public class SettleUtils {
    // Opens the page that matches the doctor's settle state and closes the current one
    public static void routeBySettleState(@NonNull BaseActivity activity) {
        // The request result arrives later, in onSuccess. No navigation happens until then.
        DoctorRequestUtil.getDoctorApi().getSettleStates()
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<StatesBean>() {
                    @Override
                    protected void onSuccess(@NotNull StatesBean model) {
                        // A missing data block, or an activity that has already died, ends the
                        // call with no navigation, and the current page stays open.
                        if (model.data == null || !ActivityUtils.isActivityAlive(activity)) {
                            return;
                        }
                        // The state is compared as a string. TextUtils.equals returns false for a
                        // null state, so null reaches the final else branch.
                        if (TextUtils.equals(model.data.state, "1")) {
                            activity.startActivity(HomeActivity.class);
                            activity.finish();
                        } else if (TextUtils.equals(model.data.state, "2")) {
                            activity.startActivity(SettleResultActivity.class);
                            activity.finish();
                        } else if (TextUtils.equals(model.data.state, "5")) {
                            // The same page opens for states 5, 6 and 7. Only the int under
                            // "state" tells them apart; for example, "6" becomes putInt("state",
                            // 6).
                            Bundle bundle = new Bundle();
                            bundle.putInt("state", 5);
                            activity.startActivity(SupplementaryMaterialActivity.class, bundle);
                            activity.finish();
                        } else if (TextUtils.equals(model.data.state, "6")) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("state", 6);
                            activity.startActivity(SupplementaryMaterialActivity.class, bundle);
                            activity.finish();
                        } else if (TextUtils.equals(model.data.state, "7")) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("state", 7);
                            activity.startActivity(SupplementaryMaterialActivity.class, bundle);
                            activity.finish();
                        } else {
                            // Every unmatched state, such as "3" or "", restarts the settle flow
                            // at step one.
                            activity.startActivity(DoctorSettleStepOneActivity.class);
                            activity.finish();
                        }
                    }
                });
    }
}
