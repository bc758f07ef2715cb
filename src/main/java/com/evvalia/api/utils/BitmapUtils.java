package com.evvalia.api.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import androidx.annotation.Nullable;

import com.evvalia.api.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Cover pictures of local videos: the first frame, saved as a JPEG in the app's cache.
 */
public class BitmapUtils {

    /**
     * The cover's path, or null when the video cannot be read.
     */
    @Nullable
    public static String createVideoCover(String videoPath) {
        File cover = getVideoThumbnail(videoPath);
        return cover == null ? null : cover.getAbsolutePath();
    }

    /**
     * The cover file, or null when the video cannot be read.
     */
    @Nullable
    public static File getVideoThumbnail(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            Bitmap frame = retriever.getFrameAtTime();
            if (frame == null) {
                return null;
            }
            File cover = new File(BaseApplication.getAppContext().getCacheDir(),
                    "video_cover_" + Math.abs(videoPath.hashCode()) + ".jpg");
            try (FileOutputStream out = new FileOutputStream(cover)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
            return cover;
        } catch (RuntimeException | IOException e) {
            LogUtils.e("video cover failed: " + e.getMessage());
            return null;
        } finally {
            try {
                retriever.release();
            } catch (RuntimeException | IOException ignore) {
            }
        }
    }
}
