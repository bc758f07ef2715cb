/*
 * Draws a run of text at a fixed size and colour over a rounded rectangle, either filled or
 * outlined. getSize stores the text width and font metrics, and draw reads them, so getSize must
 * run first for the same text. Android's text layout does this by measuring spans before drawing
 * them.
 */
package com.evvalia.commonwidget.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.evvalia.api.BaseApplication;

import org.jetbrains.annotations.NotNull;

/**
 * describe: 圆角背景（填充或边框）类型 SPAN
 */

public class RadiusBgSpan extends ReplacementSpan {

    //宽度
    private int textWidth;
    //字体度量
    private Paint.FontMetricsInt fontMetrics;
    private Paint bgPaint = new Paint();
    @ColorInt
    private final int fillColor;
    @ColorInt
    private final int textColor;
    private final int textSize;
    private final int radius;
    private final boolean stroke;

    public RadiusBgSpan(@ColorRes int fillColor, @ColorRes int textColor, int textSize, int radius, boolean stroke) {
        this.fillColor = ContextCompat.getColor(BaseApplication.getInstance(), fillColor);
        this.textColor = ContextCompat.getColor(BaseApplication.getInstance(), textColor);
        // The size argument is in sp and is stored in pixels; radius is used as given, in pixels.
        this.textSize = ViewUtils.spToPx(textSize);
        this.radius = radius;
        this.stroke = stroke;
    }

    @Override
    public void draw(@NotNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NotNull Paint paint) {
        bgPaint.setAntiAlias(true);
        // In stroke mode the border takes the text colour and fillColor is not used.
        if (stroke) {
            bgPaint.setColor(textColor);
            bgPaint.setStyle(Paint.Style.STROKE);
        } else {
            bgPaint.setColor(fillColor);
            bgPaint.setStyle(Paint.Style.FILL);
        }

        canvas.drawRoundRect(new RectF(x, top, x + textWidth, bottom), radius, radius, bgPaint);
        paint.setTextSize(textSize);
        //文字颜色
        paint.setColor(textColor);
        // Centres the baseline in the line: with top 0, bottom 60 and metrics top -40 and bottom
        // 10, py is (60 - 10 + 40) / 2 = 45.
        int py = top + (bottom - top - fontMetrics.bottom - fontMetrics.top) / 2;

        // The 2.5 dp offset is half of the 5 dp added in getSize, leaving equal space on both
        // sides.
        canvas.drawText(text, start, end, x + ViewUtils.dpToPx(2.5f), py, paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetrics) {
        //用paint 对象测量text的宽度就好
        paint.setTextSize(textSize);
        int extraWidth = ViewUtils.dpToPx(5f);
        // The measured width is cut to an int before the padding is added. The metrics argument is
        // left untouched, so the span does not change the line height.
        textWidth = (int) paint.measureText(text, start, end) + extraWidth;
        this.fontMetrics = paint.getFontMetricsInt();
        return textWidth;
    }
}
