package com.evvalia.commonwidget.upload;

import java.io.File;

/**
 * 文件上传
 */
public final class FileUploadCallback implements UploadFileUtil.OnCallBack {

    private final UploadFileUtil.OnCallBack callback;
    private final File file;

    public FileUploadCallback(File file, UploadFileUtil.OnCallBack callBack) {
        this.file = file;
        this.callback = callBack;
    }

    @Override
    public void onFailure() {
        CallbackUtils.attachCallback(this);
    }

    @Override
    public final void onSuccess(Object o) {
        // The result must be a String. It goes to uploadFileWithToken together with the file given
        // at construction.
        UploadFileUtil.uploadFileWithToken(file, callback, (String) o);
    }
}
