/*
 * Forwards an upload result to a DoctorSettleActivity$5$1 instance: success casts the result to
 * String and passes it to handleUploadedUrl, while failure hands this callback to
 * CallbackUtils.attachCallback.
 */
package com.evvalia.doctor.pages.login.page;

import com.evvalia.commonwidget.upload.UploadFileUtil;
import com.evvalia.commonwidget.upload.CallbackUtils;

public final class SettleNestedUploadCallback implements UploadFileUtil.OnCallBack {

    private final DoctorSettleActivity$5$1 target;

    public SettleNestedUploadCallback(DoctorSettleActivity$5$1 target) {
        this.target = target;
    }

    @Override
    public void onFailure() {
        CallbackUtils.attachCallback(this);
    }

    @Override
    public final void onSuccess(Object obj) {
        target.handleUploadedUrl((String) obj);
    }
}
