/*
 * Media item that is a video or an image according to format. Its identity depends on that format:
 * videos compare by src and images by cover, and hashCode uses the same key, so equal beans hash
 * alike. The time is held both as millis and as a formatted date string; the full constructor
 * fills both, while getImageTime parses date lazily when millis are unset.
 */
package com.evvalia.api.bean.common;

import android.text.TextUtils;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvalia.api.utils.AppDateUtil;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ImageBean implements Serializable, Cloneable {

    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_IMAGE = 2;

    @IntDef({TYPE_VIDEO, TYPE_IMAGE})
    @Retention(RetentionPolicy.SOURCE)
    private @interface FormatType {
    }

    /**
     * 真实URL
     */
    public String src;
    /**
     * 图片类型
     */
    public int    imageType;
    /**
     * 视频还是图片
     */
    public int    format;
    /**
     * 图片预览图
     */
    public String cover;

    /**
     * 资源宽度
     */
    public int width;
    /**
     * 资源高度
     */
    public int height;
    /**
     * Set by the full constructor or lazily by getImageTime; beans filled field by field hold 0
     * here until then.
     */
    private long  imageTime;
    public  String date;

    /**
     * 视频长度
     */
    public int seconds;

    public ImageBean() {
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof ImageBean) {
            ImageBean bean = (ImageBean) obj;
            // The key is chosen by this bean's format, and a differing format on the other bean
            // always yields false; for example, two videos with the same src but different covers
            // are equal.
            if (format == TYPE_VIDEO) {
                return format == bean.format && TextUtils.equals(src, bean.src);
            } else {
                return format == bean.format && TextUtils.equals(cover, bean.cover);
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Mirrors equals: a video with src "a" and an image with cover "a" hash differently,
        // because 31 * 1 and 31 * 2 are added to the same string hash.
        String key = format == TYPE_VIDEO ? src : cover;
        return 31 * format + (key == null ? 0 : key.hashCode());
    }

    public long getImageTime() {
        // Any value below 1 counts as unset, so a stored time of 0 is parsed again from date on
        // each call.
        if (imageTime < 1) {
            imageTime = AppDateUtil.parse(date, "yyyy-MM-dd HH:mm:ss").getTimeInMillis();
        }
        return imageTime;
    }

    public ImageBean(String src, int imageType, int format, String cover, int width, int height, long imageTime, int seconds) {
        this.src = src;
        this.imageType = imageType;
        this.format = format;
        this.cover = cover;
        this.width = width;
        this.height = height;
        this.imageTime = imageTime;
        // date is formatted with the same pattern getImageTime parses, so the two representations
        // agree.
        this.date = AppDateUtil.fromMillis(imageTime).format("yyyy-MM-dd HH:mm:ss");
        this.seconds = seconds;
    }

    @NonNull
    @Override
    public ImageBean clone() {
        // Shallow copy; the fields are primitives and immutable strings. If cloning throws, an
        // empty bean is returned instead.
        try {
            return (ImageBean) super.clone();
        } catch (Exception e) {
            e.printStackTrace();
            return new ImageBean();
        }
    }
}
