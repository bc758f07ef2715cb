package com.evvalia.commonwidget.upload;

import java.util.List;

/**
 * 文件列表回调
 */
public final class SrcListCallback implements UploadFileUtil.OnCallBack {

    private final UploadFileUtil.OnCallBack callback;

    private final List items;

    public SrcListCallback(UploadFileUtil.OnCallBack callback, List items) {
        this.callback = callback;
        this.items = items;
    }

    @Override
    public void onFailure() {
        CallbackUtils.attachCallback(this);
    }

    @Override
    public final void onSuccess(Object o) {
        // The result must be a List. It goes to onImageBeansUploaded with the wrapped callback and
        // the items.
        UploadFileUtil.onImageBeansUploaded(callback, items, (List) o);
    }
}
