/*
 * Wraps an upload result for video mode: it casts the result to URL strings, reads them two at a
 * time into video beans and passes the list to the listener. If the listener is null, nothing is
 * done.
 */
package com.evvalia.doctor.pages.mine.adapter;

import com.evvalia.api.bean.common.SimpleImageBean;
import com.evvalia.commonwidget.upload.UploadFileUtil;

import java.util.ArrayList;
import java.util.List;

public final class VideoUrlsCallback implements UploadFileUtil.OnCallBack {

    private final UploadImageVideoAdapter.OnUploadUrlSuccessListener listener;

    public VideoUrlsCallback(UploadImageVideoAdapter.OnUploadUrlSuccessListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object object) {
        List<String> urls = (List<String>) object;
        if (listener != null) {
            ArrayList<SimpleImageBean> result = new ArrayList<>();
            // urls come in pairs: cover, then video
            for (int i = 0; i < urls.size(); i += 2) {
                // With an odd count, the last get(i + 1) goes past the end of the list and throws
                // an IndexOutOfBoundsException.
                result.add(SimpleImageBean.createVideoBean(urls.get(i), urls.get(i + 1)));
            }
            listener.onSuccess(result);
        }
    }

}
