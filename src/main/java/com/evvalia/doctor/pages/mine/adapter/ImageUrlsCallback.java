/*
 * Wraps an upload result for image mode: it casts the returned object to a list of URL strings,
 * turns each one into an image bean in the same order and passes the list to the listener. If the
 * listener is null, the result is dropped.
 */
package com.evvalia.doctor.pages.mine.adapter;

import com.evvalia.api.bean.common.SimpleImageBean;
import com.evvalia.commonwidget.upload.UploadFileUtil;

import java.util.ArrayList;
import java.util.List;

public final class ImageUrlsCallback implements UploadFileUtil.OnCallBack {

    private final UploadImageVideoAdapter.OnUploadUrlSuccessListener listener;

    public ImageUrlsCallback(UploadImageVideoAdapter.OnUploadUrlSuccessListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object object) {
        List<String> urls = (List<String>) object;
        if (listener != null) {
            ArrayList<SimpleImageBean> result = new ArrayList<>();
            for (String url : urls) {
                result.add(SimpleImageBean.createImageBean(url));
            }
            listener.onSuccess(result);
        }
    }

}
