/*
 * Draws a delete icon in the top-right corner of a text view and reports taps on it to a listener.
 * The icon bounds and a larger touch rectangle are computed on the first draw from the view's
 * width. While deletable, onTouchEvent consumes a down and an up that land in that rectangle and
 * calls the listener on the up; other touches go to the normal text view handling.
 */
package com.evvalia.commonwidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.evvalia.commonwidget.util.ViewUtils;

public class TagView extends AppCompatTextView {
    private Drawable deleteIcon;
    private OnTagDeleteListener deleteListener;
    private Rect iconBounds, touchBounds;
    private int deleteIconWidth, deleteIconHeight;
    private boolean deletable = true;

    public TagView(Context context) {
        super(context);
        deleteIcon = context.getResources().getDrawable(R.drawable.ic_drag_delete);
    }

    /**
     * Anchors the icon at the right edge with zero margin and widens the touch area by 10 dp to
     * the right and below. Example: width 200, a 24x24 icon and 10 dp = 30 px give icon
     * (176,0,200,24) and touch area (176,0,230,54).
     */
    private void updateBounds() {
        final int margin = 0;
        deleteIconWidth = deleteIcon.getIntrinsicWidth();
        deleteIconHeight = deleteIcon.getIntrinsicHeight();
        final int right = getWidth() - margin;
        iconBounds = new Rect(right - deleteIconWidth, margin, right, margin + deleteIconHeight);
        int touchScope = ViewUtils.dpToPx(getContext(), 10.0F);
        touchBounds = new Rect(
                iconBounds.left,
                iconBounds.top,
                iconBounds.left + deleteIconWidth + touchScope,
                iconBounds.top + deleteIconHeight + touchScope
        );
        deleteIcon.setBounds(iconBounds);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Bounds are computed once; the width at the first draw fixes the icon position.
        if (touchBounds == null) {
            updateBounds();
        }
        if (deletable) {
            deleteIcon.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();
        boolean isInside = touchBounds.contains(x, y);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Consuming the down is what makes this view receive the matching up.
                if (isInside && deletable) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // Checked without regard to where the down landed, so an up inside the area fires
                // the listener.
                if (isInside && deletable) {
                    if (deleteListener != null) {
                        deleteListener.onDelete(this);
                    }
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    public void setOnTagDeleteListener(OnTagDeleteListener listener) {
        deleteListener = listener;
    }

    private void logError(String text) {
        Log.e(TagView.class.getCanonicalName(), text);
    }

    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
        // Redraws so the icon appears or disappears at once.
        invalidate();
    }

    public interface OnTagDeleteListener {
        void onDelete(View view);
    }
}
