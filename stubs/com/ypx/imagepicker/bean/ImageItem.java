// Stand-in for YImagePicker's ImageItem (com.ypx.imagepicker.bean), which no registry serves: one
// picked or known media file as callers read it (a readable file path, its content Uri, size,
// time, duration, video flag, crop result).
package com.ypx.imagepicker.bean;

import android.net.Uri;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public int width;
    public int height;
    /** Time the file was made or changed, in ms. */
    public long time;
    /** Length of a video, in ms. */
    public long duration;
    /** A path callers can open as a file (or a remote URL for items built from server data). */
    public String path;
    /** Cached cover image of a video, if one is known. */
    public String videoCoverCache;
    /** True when the image was taken just now with the camera. */
    public boolean isNowPicture;

    private boolean isVideo;
    private String uriPath;
    private String cropUrl;

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    /** The content Uri the item was picked from, or null when it is only known by path. */
    public Uri getUri() {
        if (uriPath != null && uriPath.length() > 0) {
            return Uri.parse(uriPath);
        }
        if (path != null && path.startsWith("content://")) {
            return Uri.parse(path);
        }
        return null;
    }

    public void setUriPath(String uriPath) {
        this.uriPath = uriPath;
    }

    /** Path of the cropped image, set when the item came from a crop. */
    public String getCropUrl() {
        return cropUrl;
    }

    public void setCropUrl(String cropUrl) {
        this.cropUrl = cropUrl;
    }

    /** What to show for a video: its cached cover if known, else the video itself. */
    public String getVideoImageUri() {
        if (videoCoverCache == null || videoCoverCache.length() == 0) {
            return path;
        }
        return videoCoverCache;
    }
}
