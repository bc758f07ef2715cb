/*
 * Lightweight media item built only through two factories: images carry just a cover, while videos
 * carry a cover and a source. Two static helpers flatten lists to URL strings in input order.
 * Equality compares format, cover and src together, with a matching hashCode.
 */
package com.evvalia.api.bean.common;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class SimpleImageBean {

    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_IMAGE = 2;

    public      int     format;
    @NonNull
    public String  cover;
    public String  src;

    private SimpleImageBean(int format, @NonNull String cover, String src) {
        this.format = format;
        this.cover = cover;
        this.src = src;
    }

    public static SimpleImageBean createImageBean(String cover) {
        // src stays null for images, so equality between images rests on format and cover.
        return new SimpleImageBean(TYPE_IMAGE, cover, null);
    }

    public static SimpleImageBean createVideoBean(String cover, String src) {
        return new SimpleImageBean(TYPE_VIDEO, cover, src);
    }


    /**
     * Takes the cover of every item, videos included, giving one entry per input in the same
     * order; an empty list gives an empty list.
     */
    public static ArrayList <String> toImageStringList(@NonNull List <SimpleImageBean> list) {
        ArrayList <String> strings = new ArrayList <>();
        for (SimpleImageBean simpleImageBean : list) {
            strings.add(simpleImageBean.cover);
        }
        return strings;
    }

    /**
     * Picks src for videos and cover for everything else, keeping order and size; e.g. [image(c1),
     * video(c2, v2)] gives [c1, v2].
     */
    public static ArrayList <String> toVideoStringList(@NonNull List <SimpleImageBean> list) {
        ArrayList <String> strings = new ArrayList <>();
        for (SimpleImageBean simpleImageBean : list) {
            if (simpleImageBean.format == TYPE_VIDEO) {
                strings.add(simpleImageBean.src);
            } else {
                strings.add(simpleImageBean.cover);
            }
        }
        return strings;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof SimpleImageBean) {
            SimpleImageBean bean = (SimpleImageBean) obj;
            return format == bean.format && TextUtils.equals(cover, bean.cover) && TextUtils.equals(src, bean.src);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Combines format, cover and src in the same order equals checks them, with a null string
        // contributing 0.
        int hash = 31 * format + (cover == null ? 0 : cover.hashCode());
        return 31 * hash + (src == null ? 0 : src.hashCode());
    }

}
