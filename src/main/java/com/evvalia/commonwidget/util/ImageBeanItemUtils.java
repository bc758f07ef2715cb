/*
 * Converts media descriptions between the API's ImageBean and SimpleImageBean types and the image
 * picker's ImageItem. Image entries keep their picture in cover, while video entries keep the
 * video in src and a thumbnail in cover, and every conversion here follows that split.
 * convertImageItems may have to render video thumbnails. It therefore runs on an AsyncTask when
 * any video lacks a cached cover, and otherwise converts synchronously; either way the result is
 * delivered only through the listener.
 */
package com.evvalia.commonwidget.util;

import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.evvalia.api.bean.common.ImageBean;
import com.evvalia.api.bean.common.SimpleImageBean;
import com.evvalia.api.utils.BitmapUtils;
import com.evvalia.api.utils.ToastUtils;
import com.ypx.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ImageBeanItemUtils {

    public static ArrayList<ImageItem> toImageItems(@NonNull List<ImageBean> imageBeans) {
        ArrayList<ImageItem> imageItems = new ArrayList<>();
        for (ImageBean imageBean : imageBeans) {
            ImageItem item = new ImageItem();
            // For an image, the picker path is the cover URL. For a video, the path is the source
            // and the cover goes into videoCoverCache, so convertImageItems can reuse it instead
            // of generating a new one.
            if (imageBean.format == ImageBean.TYPE_IMAGE) {
                item.path = imageBean.cover;
            } else {
                item.path = imageBean.src;
                item.videoCoverCache = imageBean.cover;
            }
            // Only imageType 1 sets isNowPicture; every other value leaves it false.
            item.isNowPicture = (imageBean.imageType == 1);
            item.setVideo(imageBean.format == ImageBean.TYPE_VIDEO);
            item.width = imageBean.width;
            item.height = imageBean.height;
            imageItems.add(item);
        }
        return imageItems;
    }

    public static ArrayList<ImageBean> toImageBeans(@NonNull List<SimpleImageBean> simpleImageBeans) {
        ArrayList<ImageBean> imageBeans = new ArrayList<>();
        for (SimpleImageBean simpleImageBean : simpleImageBeans) {
            if (simpleImageBean.format == SimpleImageBean.TYPE_IMAGE) {
                // Apart from the URLs, every field (imageType, width, height, time and, for
                // videos, duration) is set to the constant 2.
                imageBeans.add(createCoverBean(
                        simpleImageBean.cover,
                        2,
                        2,
                        2,
                        2L));
            } else {
                imageBeans.add(createImageBean(
                        simpleImageBean.src,
                        2,
                        simpleImageBean.cover,
                        2,
                        2,
                        2L,
                        2));
            }
        }
        return imageBeans;
    }

    public static ImageBean createCoverBean(String cover, int imageType, int width, int height, long time) {
        return new ImageBean(null, imageType, ImageBean.TYPE_IMAGE, cover, width, height, time, 0);
    }

    public static ImageBean createImageBean(String src, int imageType, String cover, int width, int height, long time, int duration) {
        return new ImageBean(src, imageType, ImageBean.TYPE_VIDEO, cover, width, height, time, duration);
    }

    /**
     * 注意：video的cover可能通过AsyncTask生成缓存，此时结果异步回调
     */
    public static void convertImageItems(@NonNull List<ImageItem> imageItems, boolean showToast, @NotNull OnConversationListener listener) {
        ArrayList<ImageBean> result = new ArrayList<>();
        // Both branches below use this; it appends to result in input order. For a video without a
        // cached cover it calls BitmapUtils.createVideoCover, which is the step that may be moved
        // off the calling thread.
        Runnable runnable = () -> {
            for (ImageItem item : imageItems) {
                String cover = item.path;
                if (item.isVideo()) {
                    cover = TextUtils.isEmpty(item.videoCoverCache) ? BitmapUtils.createVideoCover(item.path) : item.videoCoverCache;
                }
                // isNowPicture maps back to imageType 1, and anything else to 2. The duration is
                // divided by 1000 with integer division, e.g. 12345 becomes 12.
                result.add(new ImageBean(item.isVideo() ? item.path : null,
                        item.isNowPicture ? 1 : 2,
                        item.isVideo() ? ImageBean.TYPE_VIDEO : ImageBean.TYPE_IMAGE,
                        cover,
                        item.width,
                        item.height,
                        item.time,
                        (int) (item.duration / 1000)));
            }
        };

        // Counts only the videos that still need a generated cover, so videos with a cached cover
        // don't force the background path.
        int videoCount = 0;
        for (ImageItem item : imageItems) {
            if (item.isVideo() && TextUtils.isEmpty(item.videoCoverCache)) {
                videoCount++;
            }
        }

        if (videoCount > 0) {
            // The wait toast appears only when at least two covers must be generated and the
            // caller passed showToast.
            if (videoCount > 1 && showToast) {
                ToastUtils.showToast("正在添加，请耐心等待");
            }
            // onPostExecute runs on the main thread, so the listener receives the finished list on
            // the UI thread after all covers are built.
            AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
                @Override
                protected void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);
                    listener.onConverted(result);
                }

                @Override
                protected Void doInBackground(Void... voids) {
                    runnable.run();
                    return null;
                }
            };
            task.execute();
        } else {
            // No cover needs generating, so the listener is called synchronously, before this
            // method returns.
            runnable.run();
            listener.onConverted(result);
        }
    }

    public interface OnConversationListener {
        void onConverted(ArrayList<ImageBean> imageBeans);
    }
}
