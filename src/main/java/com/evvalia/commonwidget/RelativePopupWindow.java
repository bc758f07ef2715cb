package com.evvalia.commonwidget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.core.widget.PopupWindowCompat;

/**
 * A popup placed relative to an anchor view: vertically CENTER, ABOVE, BELOW, ALIGN_TOP or
 * ALIGN_BOTTOM of it, horizontally CENTER, LEFT, RIGHT, ALIGN_LEFT or ALIGN_RIGHT of it, then moved
 * by x and y pixels.
 */
public class RelativePopupWindow extends PopupWindow {

    public static final int CENTER = 0;
    public static final int ABOVE = 1;
    public static final int BELOW = 2;
    public static final int ALIGN_TOP = 3;
    public static final int ALIGN_BOTTOM = 4;

    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int ALIGN_LEFT = 3;
    public static final int ALIGN_RIGHT = 4;

    public RelativePopupWindow(Context context) {
        super(context);
    }

    public void showOnAnchor(@NonNull View anchor, int vertPos, int horizPos, int x, int y) {
        showOnAnchor(anchor, vertPos, horizPos, x, y, true);
    }

    /**
     * With fitInScreen the popup is kept inside the screen (placed as a drop-down of anchor);
     * without it, it goes exactly where computed.
     */
    public void showOnAnchor(@NonNull View anchor, int vertPos, int horizPos, int x, int y, boolean fitInScreen) {
        setClippingEnabled(fitInScreen);
        View contentView = getContentView();
        contentView.measure(measureSpec(getWidth()), measureSpec(getHeight()));
        int width = contentView.getMeasuredWidth();
        int height = contentView.getMeasuredHeight();
        if (!fitInScreen) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            x += location[0];
            y += location[1] + anchor.getHeight();
        }
        // Offsets count from the anchor's bottom left corner.
        switch (vertPos) {
            case ABOVE:
                y -= height + anchor.getHeight();
                break;
            case ALIGN_BOTTOM:
                y -= height;
                break;
            case CENTER:
                y -= anchor.getHeight() / 2 + height / 2;
                break;
            case ALIGN_TOP:
                y -= anchor.getHeight();
                break;
            default:
                break;
        }
        switch (horizPos) {
            case LEFT:
                x -= width;
                break;
            case ALIGN_RIGHT:
                x -= width - anchor.getWidth();
                break;
            case CENTER:
                x += anchor.getWidth() / 2 - width / 2;
                break;
            case RIGHT:
                x += anchor.getWidth();
                break;
            default:
                break;
        }
        if (fitInScreen) {
            PopupWindowCompat.showAsDropDown(this, anchor, x, y, Gravity.NO_GRAVITY);
        } else {
            showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
        }
    }

    private static int measureSpec(int size) {
        return size == ViewGroup.LayoutParams.WRAP_CONTENT
                ? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                : View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(size), View.MeasureSpec.EXACTLY);
    }
}
