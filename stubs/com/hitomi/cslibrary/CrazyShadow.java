// Stand-in for Hitomis' CrazyShadow (com.hitomi.cslibrary.CrazyShadow), which no registry serves:
// its Builder sets the view's background to a rounded rectangle in the background colour with a
// shadow drawn around it on the chosen sides (the library's "drawer" way).
package com.hitomi.cslibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

public class CrazyShadow {

    // Direction flags as the library numbers them (CrazyShadowDirection).
    private static final int LEFT = 1;
    private static final int TOP = 1 << 1;
    private static final int RIGHT = 1 << 2;
    private static final int BOTTOM = 1 << 3;
    private static final int LEFT_TOP = 1 << 4;
    private static final int TOP_RIGHT = 1 << 5;
    private static final int RIGHT_BOTTOM = 1 << 6;
    private static final int BOTTOM_LEFT = 1 << 7;
    private static final int BOTTOM_LEFT_TOP = 1 << 8;
    private static final int LEFT_TOP_RIGHT = 1 << 9;
    private static final int TOP_RIGHT_BOTTOM = 1 << 10;
    private static final int RIGHT_BOTTOM_LEFT = 1 << 11;
    private static final int ALL = 1 << 12;

    /**
     * The shadow colour is fixed here, whereas the library's Builder lets the caller choose a base
     * shadow colour.
     */
    private static final int SHADOW_COLOR = 0x63000000;

    public static class Builder {
        private Context context;
        private String impl;
        private int background;
        private float corner;
        private float shadowRadius;
        private int direction = ALL;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        /**
         * The impl value and the context are stored but never read. action always installs a
         * background drawable, whereas the library uses this setting to choose between drawing,
         * wrapping and floating ways of attaching the shadow.
         */
        public Builder setImpl(String impl) {
            this.impl = impl;
            return this;
        }

        public Builder setBackground(int background) {
            this.background = background;
            return this;
        }

        public Builder setCorner(float corner) {
            this.corner = corner;
            return this;
        }

        public Builder setShadowRadius(float shadowRadius) {
            this.shadowRadius = shadowRadius;
            return this;
        }

        public Builder setDirection(int direction) {
            this.direction = direction;
            return this;
        }

        /** Gives the view its shadowed background. */
        public void action(View view) {
            boolean all = direction == ALL;
            boolean left = all || (direction & (LEFT | LEFT_TOP | BOTTOM_LEFT | BOTTOM_LEFT_TOP
                    | LEFT_TOP_RIGHT | RIGHT_BOTTOM_LEFT)) != 0;
            boolean top = all || (direction & (TOP | LEFT_TOP | TOP_RIGHT | BOTTOM_LEFT_TOP
                    | LEFT_TOP_RIGHT | TOP_RIGHT_BOTTOM)) != 0;
            boolean right = all || (direction & (RIGHT | TOP_RIGHT | RIGHT_BOTTOM | LEFT_TOP_RIGHT
                    | TOP_RIGHT_BOTTOM | RIGHT_BOTTOM_LEFT)) != 0;
            boolean bottom = all || (direction & (BOTTOM | RIGHT_BOTTOM | BOTTOM_LEFT | BOTTOM_LEFT_TOP
                    | TOP_RIGHT_BOTTOM | RIGHT_BOTTOM_LEFT)) != 0;
            // Paint shadows are only drawn in software.
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            view.setBackground(new ShadowDrawable(background, corner, shadowRadius, left, top, right, bottom));
        }
    }

    private static class ShadowDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float corner;
        private final float radius;
        private final boolean left, top, right, bottom;

        ShadowDrawable(int background, float corner, float radius,
                       boolean left, boolean top, boolean right, boolean bottom) {
            this.corner = corner;
            this.radius = radius;
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
            paint.setColor(background);
            if (radius > 0) {
                paint.setShadowLayer(radius, 0, 0, SHADOW_COLOR);
            }
        }

        @Override
        public void draw(Canvas canvas) {
            RectF rect = new RectF(getBounds());
            rect.left += left ? radius : 0;
            rect.top += top ? radius : 0;
            rect.right -= right ? radius : 0;
            rect.bottom -= bottom ? radius : 0;
            canvas.drawRoundRect(rect, corner, corner, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
