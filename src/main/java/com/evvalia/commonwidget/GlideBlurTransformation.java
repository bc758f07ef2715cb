/*
 * A Glide transformation that shrinks the source bitmap, center-crops it to the target size when a
 * pool is given, and blurs it with RenderScript's intrinsic Gaussian blur. The radius is the only
 * state. It sets both how far the image is shrunk and the blur strength, and equals, hashCode and
 * the disk cache key all derive from it.
 */
package com.evvalia.commonwidget;

import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.evvalia.api.BaseApplication;

import java.security.MessageDigest;

import org.jetbrains.annotations.Nullable;

public class GlideBlurTransformation extends BitmapTransformation {

    private float radius = 20; //模糊强度
    private static final String idPrefix = "com.evvalia.commonwidget.GlideBlurTransformation";

    public GlideBlurTransformation(@FloatRange(from = 0f, to = 100f) float radius) {
        super();
        // Values outside (0, 100], including 0 and negatives, are replaced by 20 rather than
        // clamped.
        if (radius <= 0 || radius > 100) {
            this.radius = 20f;
        } else {
            this.radius = radius;
        }
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return blur(pool, toTransform, radius, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideBlurTransformation && ((GlideBlurTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // The radius is multiplied by 10000, so fractional radii still change the hash.
        return (int) (1826578491 + radius * 10000);
    }

    // 先按比例缩小图片，再用 RenderScript 做高斯模糊
    public static Bitmap blur(@Nullable BitmapPool pool, Bitmap sentBitmap, @FloatRange(from = 0f, to = 100f) float radius, int outWidth, int outHeight) {
        // Up to a radius of 25 the image is shrunk tenfold. Above that the factor grows by one per
        // unit; for example, radius 40 gives 40 - 25 + 10 = 25.
        float scaleFactor = radius > 25 ? radius - 25 + 10 : 10;
        // Start from the narrower of screen width and requested width. For example, a 1080px
        // screen, outWidth 720 and factor 10 give 72px.
        float width = Math.min(BaseApplication.getAppContext().getResources().getDisplayMetrics().widthPixels, outWidth);
        width = width / scaleFactor;
        // The target width is never larger than the source width. Otherwise it is never less than
        // 10px.
        if (width > sentBitmap.getWidth()) {
            width = sentBitmap.getWidth();
        } else if (width < 10) {
            width = 10;
        }
        // Dividing the height by the same scale keeps the aspect ratio. For example, a 1440×960
        // source at width 72 gives scale 20 and a 72×48 bitmap.
        float scale = sentBitmap.getWidth() / width;
        // A source of width 0 gives scale 0 and is returned unchanged.
        if (scale <= 0) return sentBitmap;
        Bitmap bitmap1 = Bitmap.createScaledBitmap(sentBitmap, (int) width, (int) (sentBitmap.getHeight() / scale), false);
        Bitmap bitmap = bitmap1;
        // Without a pool, the scaled bitmap is blurred as it is, with no crop to outWidth ×
        // outHeight.
        if (pool != null) {
            bitmap = TransformationUtils.centerCrop(pool, bitmap1, outWidth, outHeight);
        }
        //初始化RenderScript
        RenderScript rsScript = RenderScript.create(BaseApplication.getAppContext());
        //图片分配内存
        Allocation inTypedAllocation = Allocation.createFromBitmap(rsScript, bitmap);
        // The output allocation has the same type as the input, so the blurred result can be
        // copied straight back into bitmap.
        Allocation outTypedAllocation = Allocation.createTyped(rsScript, inTypedAllocation.getType());
        //创建高斯模糊对象
        ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(rsScript, Element.U8_4(rsScript));
        scriptIntrinsicBlur.setInput(inTypedAllocation);
        //设置模糊半径，范围0f<r<=25f
        scriptIntrinsicBlur.setRadius(radius > 25 ? 25 : radius);
        //开始模糊
        scriptIntrinsicBlur.forEach(outTypedAllocation);
        // The blurred pixels overwrite the working bitmap, and that bitmap is what gets returned.
        outTypedAllocation.copyTo(bitmap);
        //销毁
        rsScript.destroy();
        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key is built from hashCode, so instances with equal hashes share cached disk
        // results.
        messageDigest.update((idPrefix + hashCode()).getBytes(Key.CHARSET));
    }

}
