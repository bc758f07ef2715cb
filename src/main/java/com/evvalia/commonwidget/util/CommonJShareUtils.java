/*
 * Builds JShare share parameters and sends them to the given platform, reporting through the
 * caller's PlatActionListener. Web shares take their image from one of two sources: a remote image
 * downloaded to a local file first, or a drawable resource turned into a bitmap. A third method
 * shares a local image file on its own.
 */
package com.evvalia.commonwidget.util;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.ShareParams;

import com.evvalia.api.BaseApplication;

/**
 * 极光分享工具类
 */
public class CommonJShareUtils {


    /**
     * 分享带图片的网页
     *
     * @param platForm      分享平台 {@link cn.jiguang.share.android.api.Platform}
     */
    public static void shareWithImageDownload(Activity activity,
                                              String platForm,
                                              String title,
                                              String text,
                                              String url,
                                              String imgUrl,
                                              PlatActionListener platActionListener) {
        // shareParams is final because the download callbacks below fill it in and share it.
        final ShareParams shareParams = new ShareParams();
        shareParams.setShareType(3);
        shareParams.setTitle(title);
        shareParams.setText(text);
        shareParams.setUrl(url);
        // With no image address, the page is shared at once without an image.
        if (TextUtils.isEmpty(imgUrl)) {
            JShareInterface.share(platForm, shareParams, platActionListener);
        } else {
            // The share happens in both outcomes. On success the saved file's path is added as the
            // image, and on failure the page is shared without one.
            DownloadImageUtils.saveImageWithCallback(activity, imgUrl, new ViewUtils.OnBitmapResultListener() {
                @Override
                public void onSaveSuccess(String fileName) {
                    shareParams.setImagePath(fileName);
                    JShareInterface.share(platForm, shareParams, platActionListener);

                }

                @Override
                public void onSaveFailed() {
                    JShareInterface.share(platForm, shareParams, platActionListener);
                }
            });
        }

    }

    /**
     * 分享带图片的网页
     *
     * @param platForm      分享平台 {@link cn.jiguang.share.android.api.Platform}
     */
    public static void shareWithDrawable(String platForm,
                                         String title,
                                         String text,
                                         String url,
                                         @DrawableRes int imgResId,
                                         PlatActionListener platActionListener) {
        final ShareParams shareParams = new ShareParams();
        shareParams.setShareType(3);
        shareParams.setTitle(title);
        shareParams.setText(text);
        shareParams.setUrl(url);
        // The drawable comes from the application context. Only a BitmapDrawable gives image data,
        // so a vector or any other drawable type leaves the share without an image, and the share
        // still goes ahead.
        Drawable drawable = ContextCompat.getDrawable(BaseApplication.getContext(), imgResId);
        if (drawable instanceof BitmapDrawable) {
            shareParams.setImageData(((BitmapDrawable) drawable).getBitmap());
        }
        JShareInterface.share(platForm, shareParams, platActionListener);

    }

    /**
     * 分享图片
     *
     * @param platForm      分享平台 {@link cn.jiguang.share.android.api.Platform}
     */
    public static void shareImageFile(String platForm, String path, PlatActionListener platActionListener) {

        final ShareParams params = new ShareParams();
        // Type 2 carries only the local image path, with no title, text or link.
        params.setShareType(2);
        params.setImagePath(path);
        JShareInterface.share(platForm, params, platActionListener);

    }
}
