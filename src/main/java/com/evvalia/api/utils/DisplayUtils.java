/*
 * Static screen and view helpers. getScaleRatio decodes an image file and compares its size with
 * the activity's display to pick a scale factor. The screen size getters read the default display
 * through the application-wide instance. expandTouchArea enlarges a view's tap target by
 * installing a TouchDelegate on its parent.
 */
package com.evvalia.api.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.TouchDelegate;
import android.view.View;
import android.view.WindowManager;

import com.evvalia.api.BaseApplication;

/**
 * 显示的工具类
 */
public class DisplayUtils {
    /**
     * 获得图片在加载时的缩放比例
     *
     * @param context
     * @param url     图片路径
     */
    public static float getScaleRatio(Context context, String url) {
        // Empty paths and undecodable files (including decodes that run out of memory) fall back
        // to a ratio of 2.0.
        if (TextUtils.isEmpty(url)) {
            return 2.0f;
        }

        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeFile(url);
        } catch (OutOfMemoryError o) {
            o.printStackTrace();
        }

        if (bitmap == null) {
            return 2.0f;
        }
        float temp;
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        // The context must be an Activity; any other context fails this cast.
        WindowManager wm = ((Activity) context).getWindowManager();
        int frameWidth = wm.getDefaultDisplay().getWidth();
        int frameHeight = wm.getDefaultDisplay().getHeight();
        // Every branch where some dimension differs from the screen scales to fit the width. For
        // example, a 540-wide image on a 1080-wide screen gives 2.0. Only an image whose width or
        // height equals the screen's, and which fits in the other dimension, reaches the 1.0 case.
        if (bitmapWidth > frameWidth && bitmapHeight > frameHeight) {
            temp = 1.0f * frameWidth / bitmapWidth;
        } else if (bitmapWidth < frameWidth && bitmapHeight < frameHeight) {
            temp = 1.0f * frameWidth / bitmapWidth;
        } else if (bitmapWidth <= frameWidth && bitmapHeight > frameHeight) {
            temp = 1.0f * frameWidth / bitmapWidth;
        } else if (bitmapWidth > frameWidth && bitmapHeight <= frameHeight) {
            temp = 1.0f * frameWidth / bitmapWidth;
        } else {
            temp = 1.0f;
        }
        // The bitmap was decoded only to measure it, so its pixel memory is released before
        // returning.
        bitmap.recycle();
        return temp;
    }


    /**
     * 获取设备的宽度（像素）
     */
    public static int getScreenWidth() {
        WindowManager wm = (WindowManager) BaseApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getWidth();
    }

    /**
     * 获取设备的高度（像素）
     */
    public static int getScreenHeight() {
        WindowManager wm = (WindowManager) BaseApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getHeight();
    }


    /**
     * 扩大控件的触摸区域
     * @param view   触摸区域发生变化的控件
     * @param top    向上方向改变的大小
     * @param bottom 向下方向改变的大小
     * @param left   向左方向改变的大小
     * @param right  向右方向改变的大小
     */

    public static void expandTouchArea(final View view, final int top, final int bottom, final int left, final int right) {
        ((View) view.getParent()).post(new Runnable() {
            // Runs after the parent's queued work, so the view has usually been laid out and its
            // hit rect is real.
            @Override
            public void run() {
                Rect bounds = new Rect();
                view.setEnabled(true);
                // The hit rect is in the parent's coordinates, which is what the parent's
                // TouchDelegate expects. Growing it by, say, top 20 turns a top of 100 into 80.
                view.getHitRect(bounds);
                bounds.top -= top;
                bounds.bottom += bottom;
                bounds.left -= left;
                bounds.right += right;
                TouchDelegate touchDelegate = new TouchDelegate(bounds, view);
                // A parent holds one TouchDelegate, so this replaces any delegate set for a
                // sibling.
                if (View.class.isInstance(view.getParent())) {
                    ((View) view.getParent()).setTouchDelegate(touchDelegate);
                }
            }
        });
    }
}
