/*
 * Prepares images for a watermarked upload. Each bean is cloned so the caller's list is left
 * unchanged, each cover is swapped for an address cached from an earlier upload when one exists,
 * and the src of each video item is collected. A watermark token is then requested, and
 * WatermarkTokenCallback and CoverUploadCallback carry the upload on from there.
 */
package com.evvalia.commonwidget.upload;

import com.evvalia.api.bean.common.ImageBean;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.commonwidget.util.ImageBeanItemUtils;
import com.ypx.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传带水印文件
 */
public class UploadWatermarkFileUtil {

    /**
     * 上传带水印封面，format为1的imageBean同时上传并替换src
     */
    public static void uploadWatermarkedBeans(List<ImageBean> imageBeans, int type, UploadFileUtil.OnCallBack<List<ImageBean>> callback) {
        // An empty list returns here, and callback is never called.
        if (ArrayUtils.isEmpty(imageBeans)) return;
        List<ImageBean> newList = new ArrayList<>(imageBeans.size());
        ArrayList<String> srcList = new ArrayList<>();//未替换src图片列表
        for (ImageBean imageBean : imageBeans) {
            ImageBean imageBeanClone = imageBean.clone();
            newList.add(imageBeanClone);
            imageBeanClone.cover = UploadCacheUtils.getCacheOrDefault(type, imageBeanClone.cover);
            if (imageBeanClone.format == ImageBean.TYPE_VIDEO) {
                srcList.add(imageBeanClone.src);
            }
        }
        QiNiuTokenUtil.getWatermarkToken(type, new WatermarkTokenCallback(newList, type, srcList, callback));
    }

    /**
     * 上传带水印文件
     */
    public static void uploadWatermarkedItems(List<ImageItem> items, int uploadType, UploadFileUtil.OnCallBack<List<ImageBean>> callback) {
        if (ArrayUtils.isEmpty(items)) return;
        // The conversion delivers the beans through this lambda, and the upload starts only once
        // it does.
        ImageBeanItemUtils.convertImageItems(items, false, (imageBeans -> {
            uploadWatermarkedBeans(imageBeans, uploadType, callback);
        }));
    }
}
