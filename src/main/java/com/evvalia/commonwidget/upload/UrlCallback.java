package com.evvalia.commonwidget.upload;

/**
 * 上传回调，结果交给UploadFileUtil处理
 */
public final class UrlCallback implements UploadFileUtil.OnCallBack {

    private final UploadFileUtil.OnCallBack callBack;

    public UrlCallback(UploadFileUtil.OnCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onFailure() {
        CallbackUtils.attachCallback(this);
    }

    @Override
    public final void onSuccess(Object o) {
        // The result must be a String. It goes with the wrapped callback to onFileUploaded.
        UploadFileUtil.onFileUploaded(callBack, (String) o);
    }
}
