/*
 * Downloads an image from a URL on a background thread and decodes it to a Bitmap. It then stores
 * the image in one of two ways: into the album through ViewUtils while a progress dialog is shown,
 * or into a timestamped file under external storage once PermissionHelper grants storage access.
 * The second way reports the outcome through an optional listener. It posts success, write
 * failures and download exceptions through a Handler on the main looper, which is created before
 * the worker thread starts.
 */
package com.evvalia.commonwidget.util;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

public class DownloadImageUtils {
    private static final String TAG = "PictureActivity";

    /**
     * 保存图片
     */
    public static void saveImage(Activity mContext, String path) {
        // The dialog is shown on the calling thread before the worker starts. The worker dismisses
        // it after the try block, so it closes on success, on any caught exception and when the
        // path is empty.
        ProgressDialog dialog = ProgressDialog.show(mContext, "保存图片", "图片正在保存中，请稍等...", true);
        new Thread(() -> {
            try {
                if (!TextUtils.isEmpty(path)) {
                    InputStream input = new URL(path).openStream();
                    Bitmap webBitmap = BitmapFactory.decodeStream(input);
                    input.close();

                    ViewUtils.saveBitmapToAlbum(mContext, webBitmap);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            dialog.dismiss();
        }).start();
    }

    /**
     * A null or empty path does nothing, and the listener is never called in that case. Any
     * exception while opening or decoding the stream is caught and becomes onSaveFailed.
     */
    public static void saveImageWithCallback(Activity mContext, String path, @Nullable ViewUtils.OnBitmapResultListener listener) {
        // Bound to the main looper, so the posted listener callbacks run on the UI thread rather
        // than on the worker that downloads the image.
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                if (!TextUtils.isEmpty(path)) {
                    InputStream input = new URL(path).openStream();
                    Bitmap webBitmap = BitmapFactory.decodeStream(input);
                    input.close();
                    // The current millis are appended straight after "EvvaLia", e.g.
                    // ".../Caches/EvvaLia1700000000000.jpg".
                    String filePath = Environment.getExternalStorageDirectory().getPath() + "/Caches/EvvaLia" + System.currentTimeMillis() + ".jpg";
                    // The bitmap is written only after both the read and write external storage
                    // permissions are granted. The file path is fixed before the request, so
                    // onSaveSuccess reports exactly the path that was written.
                    PermissionHelper.requestPermissions(mContext, new PermissionHelper.OnPermissionResultListener() {
                        @Override
                        public void onGranted(List<String> permissionNames) {
                            if (ViewUtils.saveBitmapToFile(webBitmap, new File(filePath))) {
                                if (listener != null) {
                                    handler.post(() -> listener.onSaveSuccess(filePath));
                                }
                            } else {
                                if (listener != null) {
                                    handler.post(listener::onSaveFailed);
                                }
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissionNames) {
                            if (listener != null) {
                                listener.onSaveFailed();
                            }
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (listener != null) {
                    handler.post(listener::onSaveFailed);
                }
            }
        }).start();
    }
}
