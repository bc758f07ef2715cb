package com.evvalia.commonwidget.util;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/**
 * Colours drawables, e.g. greys out the icon of an option that can't be chosen.
 */
public class TintUtils {

    private TintUtils() {
    }

    /**
     * Tints the drawable itself with the colour and returns it, so a view already holding it shows
     * the new colour; a null drawable is returned as null.
     */
    public static Drawable tintDrawable(Drawable drawable, int color) {
        if (drawable != null) {
            drawable = drawable.mutate();
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
        return drawable;
    }
}
