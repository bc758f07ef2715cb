/*
 * Holds a recorded Picture and its bounds, along with a second bounds rectangle that only code in
 * this package can set. It also builds a PictureDrawable from the picture the first time one is
 * requested.
 */
package com.evvalia.commonwidget.svg;

import android.graphics.Picture;
import android.graphics.RectF;
import android.graphics.drawable.PictureDrawable;

/**
 * SVG
 */
@SuppressWarnings("unused")
public class SVG {
    /**
     * SVG图片
     */
    private final Picture picture;

    /**
     * SVG图片Drawable
     */
    private PictureDrawable drawable = null;

    /**
     * 图片宽高
     */
    private final RectF bounds;

    /**
     * 自定义View视图大小
     */
    private RectF customBounds = null;

    SVG(Picture picture, RectF bounds) {
        this.picture = picture;
        this.bounds = bounds;
    }

    void setCustomBounds(RectF customBounds) {
        this.customBounds = customBounds;
    }

    public PictureDrawable getDrawable() {
        // Created on the first call and cached, so every later call returns the same drawable
        // wrapping this picture.
        if (drawable == null) {
            drawable = new PictureDrawable(picture);
        }
        return drawable;
    }

    public RectF getCustomBounds() {
        // Stays null until setCustomBounds is called.
        return customBounds;
    }

    public Picture getPicture() {
        return picture;
    }

    public RectF getBounds() {
        return bounds;
    }
}
