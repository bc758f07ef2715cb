/*
 * Takes the ordered list of uploaded addresses for the video items and writes them back onto the
 * shared items. It then reports the updated items to the wrapped callback, and it passes failures
 * on to that callback.
 */
package com.evvalia.commonwidget.upload;

import com.evvalia.api.bean.common.ImageBean;

import java.util.List;

/**
 * src上传完成后按顺序写回format为1的ImageBean
 */
public final class SrcAssignCallback implements UploadFileUtil.OnCallBack {

    private final List items;

    private final UploadFileUtil.OnCallBack callback;

    public SrcAssignCallback(List items, UploadFileUtil.OnCallBack callback) {
        this.items = items;
        this.callback = callback;
    }

    @Override
    public void onFailure() {
        CallbackUtils.attachCallback(this);
        if (callback != null) {
            callback.onFailure();
        }
    }

    @Override
    public final void onSuccess(Object o) {
        List list = (List) o;
        int index = 0;
        for (Object imgBean : items) {
            // Only TYPE_VIDEO items take a result, in list order. For items [image, video, video]
            // and results [a, b], the second item gets a and the third gets b, so the list needs
            // one entry for each video item.
            if (((ImageBean) imgBean).format == ImageBean.TYPE_VIDEO) {
                ((ImageBean) imgBean).src = (String) list.get(index);
                index++;
            }
        }
        if (callback != null) {
            callback.onSuccess(items);
        }
    }
}
