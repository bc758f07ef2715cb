/*
 * Draws text over a rounded background whose width getSize computes and stores, so draw relies on
 * getSize having run first for the same text. Radius and text size are given in dp and converted
 * to pixels in the constructor; colours are used as given.
 */
package com.evvalia.commonwidget.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

/**
 * describe: 圆角背景色 SPAN
 */

public class RoundBgColorSpan extends ReplacementSpan {
    /**
     * 圆角半径
     */
    private int radius;

    /**
     * 字体大小
     */
    private int textSize;

    /**
     * 背景色
     */
    private int bgColor;

    /**
     * 字体颜色
     */
    private int textColor;

    /**
     * 矩形宽度
     */
    private int spanWidth;
    /**
     * Fixed at 15 px on each side of the text.
     */
    private int horizontalPadding;

    public RoundBgColorSpan(int bgColor, int textColor, int radius, int textSize) {
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.radius = ViewUtils.dpToPx(radius);
        this.textSize = ViewUtils.dpToPx(textSize);
        this.horizontalPadding = 15;
    }

    /**
     * x: 绘制起点x坐标，y: 文本基线的y坐标
     */
    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        paint.setColor(bgColor);
        paint.setTextSize(textSize);
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // 以基线为准，向上下扩展背景矩形
        RectF rect = new RectF(x, (y + fontMetricsInt.ascent) - 9, x + spanWidth, y + fontMetricsInt.descent + 6);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(textColor);
        // Text starts after the left padding and sits 1 dp above the baseline.
        canvas.drawText(text, start, end, x + horizontalPadding, (float) y - ViewUtils.dpToPx(1f), paint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        paint.setTextSize(this.textSize);
        // Width is the measured text plus both paddings, rounded: text measuring 40.4 px gives 70.
        return this.spanWidth = Math.round(paint.measureText(text, start, end) + this.horizontalPadding * 2);
    }
}
