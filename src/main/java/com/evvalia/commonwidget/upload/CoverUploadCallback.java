/*
 * Handles the result of one cover upload in the watermark flow, which WatermarkTokenCallback
 * starts once for each local cover. On success it turns the returned key into a remote address,
 * caches the pair of local and remote address, and rewrites bean.cover in place. Because bean is
 * one of the shared items, each finished upload is visible to the others. Once no cover in items
 * lacks the "http" prefix, it either hands items to the wrapped callback or, when resultList holds
 * video src paths, uploads those first through SrcAssignCallback.
 */
package com.evvalia.commonwidget.upload;

import com.evvalia.api.bean.common.ImageBean;
import com.evvalia.api.bean.msg.QiNiuWatermarkTokenBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 封面上传回调
 */
public final class CoverUploadCallback implements UploadFileUtil.OnCallBack {

    private final ImageBean bean;
    private final QiNiuWatermarkTokenBean.DataEntity tokenData;
    private final int cacheType;
    private final List items;
    private final ArrayList resultList;
    private final UploadFileUtil.OnCallBack callback;

    public CoverUploadCallback(ImageBean bean, QiNiuWatermarkTokenBean.DataEntity tokenData, int cacheType, List items, ArrayList resultList, UploadFileUtil.OnCallBack callback) {
        this.bean = bean;
        this.tokenData = tokenData;
        this.cacheType = cacheType;
        this.items = items;
        this.resultList = resultList;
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
        String key = (String) o;
        String localCover = bean.cover;
        bean.cover = tokenData.domain + key + "-" + tokenData.picStyle;
        // The pair is cached under the local path, so a later upload of the same cover gets the
        // remote address back through UploadCacheUtils.getCacheOrDefault and skips the upload.
        UploadCacheUtils.putCache(cacheType, localCover, bean.cover);
        boolean uploadOver = true;
        for (int i = 0; i < items.size(); i++) {
            ImageBean imageBeanClone = (ImageBean) items.get(i);
            if (!imageBeanClone.cover.startsWith("http")) {
                uploadOver = false;
                break;
            }
        }
        if (uploadOver) {
            if (resultList.isEmpty()) {
                if (callback != null) {
                    callback.onSuccess(items);
                }
            } else {
                UploadFileUtil.uploadPaths(resultList, new SrcAssignCallback(items, callback));
            }
        }
    }
}
