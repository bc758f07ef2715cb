/*
 * A Glide transformation that first center-crops through its parent class, then redraws the result
 * with rounded corners onto a pooled or new ARGB_8888 bitmap. Which corners are rounded is a bit
 * mask of four flags. drawCorners expands it into the eight-value radii array that
 * Path.addRoundRect needs. Radius and corners are the only state and feed equals, hashCode and the
 * disk cache key.
 */
package com.evvalia.commonwidget;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.security.MessageDigest;

import org.jetbrains.annotations.NotNull;

public class GlideRoundedCornersTransform extends CenterCrop {

    public static final String TAG = "GlideRoundedCornersTransform";
    /**
     * Each flag uses its own bit, so flags combine with |. CORNER_ALL is 0x0F.
     */
    public static final int CORNER_TOP_LEFT = 0x01 << 0;
    public static final int CORNER_TOP_RIGHT = 0x01 << 1;
    public static final int CORNER_BOTTOM_LEFT = 0x01 << 2;
    public static final int CORNER_BOTTOM_RIGHT = 0x01 << 3;
    public static final int CORNER_ALL = CORNER_TOP_LEFT | CORNER_TOP_RIGHT
            | CORNER_BOTTOM_LEFT | CORNER_BOTTOM_RIGHT;
    /**
     * Used as both the x and y radius of every selected corner, measured in pixels of the output
     * bitmap.
     */
    private float radius;
    private int corners;

    /**
     * 构造
     *
     * @param radius  圆角大小
     * @param corners Corner the radius will be applied to.
     *                {@link #CORNER_TOP_LEFT}, {@link #CORNER_TOP_RIGHT},
     *                {@link #CORNER_BOTTOM_RIGHT}, {@link #CORNER_BOTTOM_LEFT},
     *                {@link #CORNER_ALL}
     */
    public GlideRoundedCornersTransform(float radius, int corners) {
        this.radius = radius;
        this.corners = corners;
    }

    @Override
    protected Bitmap transform(@NotNull BitmapPool pool, @NotNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first means roundCorners gets a bitmap already at output size, so radius is
        // counted in output pixels.
        Bitmap source = super.transform(pool, toTransform, outWidth, outHeight);
        return roundCorners(pool, source);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundedCornersTransform
                && ((GlideRoundedCornersTransform) o).corners == corners
                && ((GlideRoundedCornersTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // The radius is cut to an int before shifting, so 8.0 and 8.5 with the same corners hash
        // alike and equals tells them apart. Radius 8 with CORNER_ALL gives (8 << 2) + 15 = 47.
        return (((int) radius) << 2) + corners;
    }

    // 得到 bitmap ，根据圆角布局的大小
    private Bitmap roundCorners(BitmapPool pool, Bitmap bitmap) {
        // A null crop result is passed on as null.
        if (bitmap == null) return null;
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        // 目的 bitmap 有圆角弧度
        Bitmap outB = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (outB == null) {
            // 池中没有可复用的 bitmap 时新建
            outB = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(outB);
        Paint paint = new Paint();
        // TileMode：CLAMP 拉伸模式，拉伸最后的一个像素以填充剩下的空间
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Anti-aliasing smooths the curved corner edges.
        paint.setAntiAlias(true);
        // 绘制圆角
        drawCorners(canvas, paint, new Path(), width, height);
        return outB;
    }

    private void drawCorners(Canvas canvas, Paint paint, Path path, int width, int height) {
        boolean isTopLeftCorner = (corners & CORNER_TOP_LEFT) != 0;
        boolean isTopRightCorner = (corners & CORNER_TOP_RIGHT) != 0;
        boolean isBottomLeftCorner = (corners & CORNER_BOTTOM_LEFT) != 0;
        boolean isBottomRightCorner = (corners & CORNER_BOTTOM_RIGHT) != 0;
        // addRoundRect takes x/y pairs in clockwise order: top-left, top-right, bottom-right,
        // bottom-left. For example, CORNER_TOP_LEFT | CORNER_TOP_RIGHT with radius 12 gives
        // {12,12,12,12,0,0,0,0}.
        float[] radii = {isTopLeftCorner ? radius : 0, isTopLeftCorner ? radius : 0,
                isTopRightCorner ? radius : 0, isTopRightCorner ? radius : 0,
                isBottomRightCorner ? radius : 0, isBottomRightCorner ? radius : 0,
                isBottomLeftCorner ? radius : 0, isBottomLeftCorner ? radius : 0};
        drawRoundRect(radii, canvas, paint, path, width, height);
    }

    private void drawRoundRect(float[] radii, Canvas canvas, Paint paint, Path path, int width, int height) {
        // The rectangle covers the whole bitmap, so radii that are all zero draw a plain square
        // copy.
        path.addRoundRect(new RectF(0, 0, width, height), radii, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public void updateDiskCacheKey(@NotNull MessageDigest messageDigest) {
        // Both fields go into the key, so any change to radius or corners gives a separate disk
        // cache entry.
        messageDigest.update((TAG + radius + "_" + corners).getBytes(Key.CHARSET));
    }

}
