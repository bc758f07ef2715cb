/*
 * Passes a successful upload's String result to UploadFileUtil.onPathUploaded, together with the
 * item list, this item's position and the wrapped callback. A failure reaches only
 * CallbackUtils.attachCallback, which does nothing.
 */
package com.evvalia.commonwidget.upload;

import java.util.List;

/**
 * 上传回调，结果交给UploadFileUtil处理
 */
public final class ItemsCoverCallback implements UploadFileUtil.OnCallBack {

    private final List items;

    private final int position;

    private final UploadFileUtil.OnCallBack callback;

    public ItemsCoverCallback(List items, int position, UploadFileUtil.OnCallBack callback) {
        this.items = items;
        this.position = position;
        this.callback = callback;
    }

    @Override
    public void onFailure() {
        CallbackUtils.attachCallback(this);
    }

    @Override
    public final void onSuccess(Object o) {
        UploadFileUtil.onPathUploaded(items, position, callback, (String) o);
    }
}
