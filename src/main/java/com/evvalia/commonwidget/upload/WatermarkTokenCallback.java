/*
 * Receives the watermark token and starts one cover upload for each item whose cover does not yet
 * start with "http". Each upload reports to its own CoverUploadCallback, and all of them share the
 * same items, srcList and wrapped callback. The uploads run side by side, and the completion check
 * in CoverUploadCallback decides when the flow moves on to the src uploads or to the final
 * callback.
 */
package com.evvalia.commonwidget.upload;

import com.evvalia.api.bean.common.ImageBean;
import com.evvalia.api.bean.msg.QiNiuWatermarkTokenBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 带水印token回调
 */
public final class WatermarkTokenCallback implements UploadFileUtil.OnCallBack {

    private final List items;
    private final int cacheType;
    private final ArrayList srcList;
    private final UploadFileUtil.OnCallBack callback;

    public WatermarkTokenCallback(List items, int cacheType, ArrayList srcList, UploadFileUtil.OnCallBack callback) {
        this.items = items;
        this.cacheType = cacheType;
        this.srcList = srcList;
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
        QiNiuWatermarkTokenBean.DataEntity data = (QiNiuWatermarkTokenBean.DataEntity) o;
        boolean uploadOver = true;
        for (int i = 0; i < items.size(); i++) {
            ImageBean imageBeanClone = (ImageBean) items.get(i);
            if (!imageBeanClone.cover.startsWith("http")) {
                uploadOver = false;
                QiNiuUploadUtil.uploadFileByPath(imageBeanClone.cover, data.uptoken,
                        new CoverUploadCallback(imageBeanClone, data, cacheType, items, srcList, callback));
            }
        }
        // When every cover already starts with "http", no upload starts and callback gets items at
        // once.
        if (uploadOver) {
            if (callback != null) {
                callback.onSuccess(items);
            }
        }
    }
}
