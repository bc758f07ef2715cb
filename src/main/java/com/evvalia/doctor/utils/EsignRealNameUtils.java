package com.evvalia.doctor.utils;

import android.app.Activity;
import android.content.Intent;

import com.evvalia.api.bean.user.mine.UserEsignRealNameStatusBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.request.rx.result.RxActivityResult;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.pages.mine.page.NewRealNameActivity;

import org.jetbrains.annotations.NotNull;

/**
 * The real-name authorisation that the portrait-right features need: checked with the backend
 * (isRealName "1"); a doctor without it goes through NewRealNameActivity first.
 */
public class EsignRealNameUtils {

    public interface OnRealNameListener {
        /** The doctor is real-named (already, or just now). */
        void onVerified();
    }

    /**
     * Tells listener once the doctor is real-named: at once when the backend says so, else after
     * the authorisation screen finished with RESULT_OK.
     */
    public static void checkRealName(Activity activity, OnRealNameListener listener) {
        DoctorRequestUtil.getDoctorApi().getEsignRealNameStatus(UserInfoUtils.getUserId())
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<UserEsignRealNameStatusBean>() {
                    @Override
                    protected void onSuccess(@NotNull UserEsignRealNameStatusBean bean) {
                        if (bean.data != null && "1".equals(bean.data.isRealName)) {
                            listener.onVerified();
                        } else {
                            startRealNameAuth(activity, listener);
                        }
                    }
                });
    }

    /**
     * Opens the authorisation screen; listener hears when it finished with RESULT_OK.
     */
    public static void startRealNameAuth(Activity activity, OnRealNameListener listener) {
        RxActivityResult.with(activity)
                .startForResult(new Intent(activity, NewRealNameActivity.class))
                .subscribe(result -> {
                    if (result != null && result.getResultCode() == Activity.RESULT_OK) {
                        listener.onVerified();
                    }
                });
    }

    /**
     * Starts intent once the doctor is real-named.
     */
    public static void startIfRealNamed(Activity activity, Intent intent) {
        checkRealName(activity, () -> activity.startActivity(intent));
    }
}
