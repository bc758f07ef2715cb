/*
 * Starts either a camera capture into a file in the app's external cache or a gallery pick. It
 * then turns the matching activity result into a local file path and hands it to a callback.
 * Between the start call and onActivityResult, the instance keeps the request code, the source
 * and, for the camera, the target path, so it tracks one pending request at a time. The host
 * activity must forward its results to onActivityResult. The activity and context are held through
 * weak references.
 */
package com.evvalia.commonwidget.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.ref.WeakReference;

public class ImageChooseUtils {
    private WeakReference<Activity> activityRef;
    private WeakReference<Context> contextRef;
    private ChooseImageCallback callback;
    private String imagePath;
    /**
     * Set by each start method and read in onActivityResult to choose between resolving the
     * returned Uri and reusing imagePath.
     */
    private boolean fromGallery = false;
    private int requestCode;

    public ImageChooseUtils(Context context, Activity activity, ChooseImageCallback callback) {
        this.activityRef = new WeakReference<>(activity);
        this.contextRef = new WeakReference<>(context);
        this.callback = callback;
    }

    /**
     * fileName gets a ".png" suffix. The authority must match a FileProvider the app declares for
     * its external cache directory.
     */
    public void startCamera(String fileName, String authority, int requestCode) {
        this.requestCode = requestCode;
        fromGallery = false;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = new File(contextRef.get().getExternalCacheDir(), fileName + ".png");
        imagePath = file.getAbsolutePath();
        // 适配android 7以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uri = FileProvider.getUriForFile(contextRef.get(), authority, file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        }
        activityRef.get().startActivityForResult(intent, requestCode);
    }

    public void startPick(int requestCode) {
        this.requestCode = requestCode;
        fromGallery = true;
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activityRef.get().startActivityForResult(intent, requestCode);
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results for other request codes are ignored, so other requests can share the host
        // activity. Any result other than RESULT_OK, including a cancelled capture, calls
        // onCancelled.
        if (this.requestCode != requestCode) return;
        if (resultCode == Activity.RESULT_OK) {
            if (fromGallery) {
                Uri uri = data.getData();
                imagePath = getPathFromUri(contextRef.get(), uri);
                callback.onImageChosen(imagePath);
            } else {
                // The camera writes into the file chosen in startCamera, so the stored path is
                // reported as it is, without checking that the file exists.
                callback.onImageChosen(imagePath);
            }
        } else {
            callback.onCancelled();
        }
    }

    public interface ChooseImageCallback {

        void onImageChosen(String imagePath);

        void onCancelled();
    }

    /**
     * Scheme-less and file Uris return their path component directly. Content Uris are resolved
     * through the DATA column of the first row, and give null when there is no cursor, no row or
     * no such column. Any other scheme returns null.
     */
    public static String getPathFromUri(Context context, Uri uri) {

        if (uri == null) {
            return null;
        }

        String path = null;
        String scheme = uri.getScheme();

        if (scheme == null) {
            path = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            path = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {

            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);

            if (cursor != null) {

                if (cursor.moveToFirst()) {
                    int column_index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (column_index > -1) {
                        path = cursor.getString(column_index);
                    }
                }


                cursor.close();
            }
        }

        return path;
    }
}
