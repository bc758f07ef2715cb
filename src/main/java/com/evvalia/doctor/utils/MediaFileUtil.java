/*
 * Classifies media paths by the lowercase text after their last dot, checked against fixed image
 * and video extension lists; an empty path or one with no dot yields "" and so is neither.
 */
package com.evvalia.doctor.utils;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Tells pictures from videos by the file name's extension.
 */
public class MediaFileUtil {

    /**
     * Both lists hold lowercase extensions only; extension() lowercases the path's ending, so
     * "IMG.JPG" matches "jpg".
     */
    private static final List<String> IMAGE_EXTENSIONS = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif");
    private static final List<String> VIDEO_EXTENSIONS = Arrays.asList("mp4", "3gp", "mov", "avi", "mkv", "webm", "m4v", "wmv", "flv");

    public static boolean isImageFile(String path) {
        return IMAGE_EXTENSIONS.contains(extension(path));
    }

    public static boolean isVideoFile(String path) {
        return VIDEO_EXTENSIONS.contains(extension(path));
    }

    /**
     * True when every path is a picture (an empty list counts as all pictures).
     */
    public static boolean isAllImages(List<String> paths) {
        for (String path : paths) {
            if (!isImageFile(path)) {
                return false;
            }
        }
        return true;
    }

    private static String extension(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        // lastIndexOf picks the last dot, so "clip.v2.MP4" gives "mp4".
        int dot = path.lastIndexOf('.');
        return dot < 0 ? "" : path.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}
