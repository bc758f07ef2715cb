/*
 * Builds a tag icon URL by adding a colour and screen-density suffix to a base URL, then loads
 * that URL into an ImageView.
 */
package com.evvalia.commonwidget.util;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.evvalia.api.BaseApplication;

/**
 * describe: 工程标签工具
 */

public class ProjectTagUtils {

    /**
     * 获取标签图标资源ID
     *
     * @param mark 标识
     * @return 标签图标资源ID
     */
    @DrawableRes
    public static int getTagDrawableRes(String mark) {
        if (TextUtils.isEmpty(mark)) return 0;
        return 0;
    }

    /**
     * 载入标签图标
     */
    public static void loadTagImage(ImageView iv, String url, int type) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // 根据屏幕宽度确定图标倍率(取值范围2x~3x)
        int widthPixels = BaseApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
        // Integer division clamped to 2..3: 720 px gives 2, 1080 gives 3, and 1440 gives 4, which
        // is cut to 3.
        int scale = widthPixels / 320;
        if (scale < 2) {
            scale = 2;
        } else if (scale > 3) {
            scale = 3;
        }
        String suffix;
        switch (type) {
            case 0:
                // 白色
                suffix = "@white@" + scale + "x.png";
                break;
            case 1:
                // 黑色
                suffix = "@black@" + scale + "x.png";
                break;
            default:
                // 灰色
                suffix = "@gray@" + scale + "x.png";
                break;
        }
        url += suffix;
        BaseImageUtil.bindCommonImage(iv, url);
    }
}
