// Stand-in for YImagePicker's CropImageView (com.ypx.imagepicker.widget.cropimage), which no
// registry serves, as callers use it: an ImageView that can be pinch-zoomed (after enable()) up
// to a maximum scale, springing back to its normal size when let go below it if bounce is on.
// No crop frame is drawn, so the frame/touch-line switches are only kept.
package com.ypx.imagepicker.widget.cropimage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    private final ScaleGestureDetector scaleDetector;
    private boolean zoomEnabled;
    private boolean bounceEnable;
    private boolean showImageRectLine = true;
    private boolean canShowTouchLine = true;
    private float maxScale = 2.5f;
    private float scale = 1f;
    private boolean zoomedThisTouch;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float lowest = bounceEnable ? 0.5f : 1f;
                applyScale(Math.max(lowest, Math.min(maxScale, scale * detector.getScaleFactor())));
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                if (scale < 1f) {
                    animate().scaleX(1f).scaleY(1f).start();
                    scale = 1f;
                }
            }
        });
    }

    /** Turns pinch zoom on. */
    public void enable() {
        zoomEnabled = true;
    }

    public void setBounceEnable(boolean bounceEnable) {
        this.bounceEnable = bounceEnable;
    }

    public void setShowImageRectLine(boolean showImageRectLine) {
        this.showImageRectLine = showImageRectLine;
    }

    public void setCanShowTouchLine(boolean canShowTouchLine) {
        this.canShowTouchLine = canShowTouchLine;
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (zoomEnabled) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                zoomedThisTouch = false;
            }
            scaleDetector.onTouchEvent(event);
            if (scaleDetector.isInProgress() || event.getPointerCount() > 1) {
                zoomedThisTouch = true;
                return true;
            }
            if (zoomedThisTouch) {
                // A pinch is no tap: end the touch without a click.
                MotionEvent cancel = MotionEvent.obtain(event);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(cancel);
                cancel.recycle();
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private void applyScale(float newScale) {
        scale = newScale;
        setScaleX(newScale);
        setScaleY(newScale);
    }
}
