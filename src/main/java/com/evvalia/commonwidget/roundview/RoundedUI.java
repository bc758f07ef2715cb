package com.evvalia.commonwidget.roundview;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Draws a rounded view: its content is clipped to a rectangle with corners of radius roundSize
 * (pixels; from the XML attribute roundSize, e.g. app:roundSize="8dp", or setRoundSize).
 */
public class RoundedUI {

    /**
     * A view drawn through a RoundedUI: its draw(Canvas) hands over to the RoundedUI, which calls
     * back drawContent for the view's own drawing.
     */
    public interface RoundedView {
        RoundedUI getRoundedUI();

        void setRoundSize(int roundSize);

        void drawContent(Canvas canvas);
    }

    private final View view;
    private int roundSize;
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public <V extends View & RoundedView> RoundedUI(V view, AttributeSet attrs) {
        this.view = view;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("roundSize".equals(attrs.getAttributeName(i))) {
                    roundSize = parseDimension(attrs.getAttributeValue(i));
                }
            }
        }
    }

    public void setRoundSize(int roundSize) {
        this.roundSize = roundSize;
        view.invalidate();
    }

    public int getRoundSize() {
        return roundSize;
    }

    public void draw(Canvas canvas) {
        if (roundSize <= 0) {
            ((RoundedView) view).drawContent(canvas);
            return;
        }
        rect.set(0, 0, view.getWidth(), view.getHeight());
        path.reset();
        path.addRoundRect(rect, roundSize, roundSize, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(path);
        ((RoundedView) view).drawContent(canvas);
        canvas.restoreToCount(save);
    }

    /**
     * "8dp", "8.0dip", "12sp" or "10px" (plain numbers count as pixels) in pixels; 0 when
     * unreadable.
     */
    private int parseDimension(String value) {
        if (value == null) {
            return 0;
        }
        int unit = TypedValue.COMPLEX_UNIT_PX;
        String number = value.trim();
        if (number.endsWith("dip")) {
            unit = TypedValue.COMPLEX_UNIT_DIP;
            number = number.substring(0, number.length() - 3);
        } else if (number.endsWith("dp")) {
            unit = TypedValue.COMPLEX_UNIT_DIP;
            number = number.substring(0, number.length() - 2);
        } else if (number.endsWith("sp")) {
            unit = TypedValue.COMPLEX_UNIT_SP;
            number = number.substring(0, number.length() - 2);
        } else if (number.endsWith("px")) {
            number = number.substring(0, number.length() - 2);
        }
        try {
            return (int) TypedValue.applyDimension(unit, Float.parseFloat(number), view.getResources().getDisplayMetrics());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
