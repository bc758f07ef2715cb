/*
 * Takes a String result and passes it, with the item list and the wrapped callback, to
 * UploadFileUtil.uploadPathsWithToken. A failure reaches only CallbackUtils.attachCallback, which
 * does nothing.
 */
package com.evvalia.commonwidget.upload;

import java.util.List;

/**
 * 列表上传回调，结果交给UploadFileUtil处理
 */
public final class ListUploadCallback implements UploadFileUtil.OnCallBack {

    private final List items;

    private final UploadFileUtil.OnCallBack callback;

    public ListUploadCallback(List items, UploadFileUtil.OnCallBack callback) {
        this.items = items;
        this.callback = callback;
    }

    @Override
    public void onFailure() {
        CallbackUtils.attachCallback(this);
    }

    @Override
    public final void onSuccess(Object o) {
        UploadFileUtil.uploadPathsWithToken(items, callback, (String) o);
    }
}
