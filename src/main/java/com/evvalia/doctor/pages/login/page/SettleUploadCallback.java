/*
 * Passes a successful upload result, cast to String, to DoctorSettleActivity.setAvatar; on failure
 * it hands itself to CallbackUtils.attachCallback.
 */
package com.evvalia.doctor.pages.login.page;

import com.evvalia.commonwidget.upload.UploadFileUtil;
import com.evvalia.commonwidget.upload.CallbackUtils;

public final class SettleUploadCallback implements UploadFileUtil.OnCallBack {

    private final DoctorSettleActivity target;

    public SettleUploadCallback(DoctorSettleActivity target) {
        this.target = target;
    }

    @Override
    public void onFailure() {
        CallbackUtils.attachCallback(this);
    }

    @Override
    public final void onSuccess(Object obj) {
        // A result that is not a String throws ClassCastException here.
        target.setAvatar((String) obj);
    }
}
