/*
 * A floating FrameLayout that can be dragged inside its parent and slides to the nearer side when
 * released. While the finger moves, the view follows it through translation. On release, a
 * TranslateAnimation plays the slide, and when it ends the offset moves into the layout params:
 * gravity picks the side and the top or bottom margin keeps the height. Interception lets taps
 * reach children and takes over only after more than 10 pixels of travel. The view's layout params
 * must be FrameLayout.LayoutParams.
 */
package com.evvalia.commonwidget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * 可以拖动、松手后吸附到两边的悬浮控件
 *
 */
public class DragAdsorptionView extends FrameLayout {
    /**
     * The down coordinates and time are recorded in onInterceptTouchEvent, which every ACTION_DOWN
     * passes through before onTouchEvent.
     */
    private float touchDownY;
    private float touchDownX;
    private OnDragStateChangedListener dragStateListener;
    private long touchDownTime;
    /**
     * This is the width of the whole display, not the parent. The release side is chosen by
     * comparing the finger's raw X with half of it.
     */
    private int screenWidth;
    private int[] screenLocation;

    /** 拖拽状态:0-未拖动，1-拖动中*/
    private int dragState = 0;

    public DragAdsorptionView(Context context) {
        this(context, null);
    }

    public DragAdsorptionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragAdsorptionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScreenWidth();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public DragAdsorptionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initScreenWidth();
    }

    private void initScreenWidth() {
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true sends the rest of the gesture to onTouchEvent and a cancel to the
        // children. Only moves beyond 10 pixels, or a drag already under way, are taken from them.
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                touchDownTime = System.currentTimeMillis();
                touchDownX = ev.getRawX();
                touchDownY = ev.getRawY();
                if (screenLocation == null) {
                    screenLocation = new int[2];
                    ((ViewGroup) getParent()).getLocationOnScreen(screenLocation);
                }
                return dragState == 1;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getRawX() - touchDownX) > 10 ||
                        Math.abs(ev.getRawY() - touchDownY) > 10 ||
                        dragState == 1) {
                    return true;
                }
                return false;
        }
        if (dragState == 1) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float rawX = ev.getRawX();
        float rawY = ev.getRawY();
        long currentTime = System.currentTimeMillis();
        boolean consumed = false;
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                consumed = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates do not shift when the view itself is translated, so the
                // offset is always measured from the down point.
                if (!(Math.abs(rawX - touchDownX) < 10 && Math.abs(rawY - touchDownY) < 10)) {
                    setTranslationX(rawX - touchDownX);
                    setTranslationY(rawY - touchDownY);
                    // The start callback fires once per drag, on the first move past the
                    // threshold.
                    if (dragState == 0) {
                        dragState = 1;
                        if (dragStateListener != null) {
                            dragStateListener.onDragStart();
                        }
                    }
                }
                consumed = true;
                break;
            default:
                // Up, cancel and any other action end the gesture here. Without a drag, the event
                // goes on to FrameLayout so a plain tap still counts as a click.
                if (dragState != 1) {
                    consumed = true;
                    break;
                }
                // 短按且几乎没有移动时仍交给父类处理（视为点击）
                consumed = !(currentTime - touchDownTime > 500 || Math.abs(rawX - touchDownX) > 20 || Math.abs(rawY - touchDownY) > 20);
                // After a drag, consumed stays true only within 500 ms and 20 px on both axes: 300
                // ms with 15 px keeps it true, while 600 ms or 25 px makes it false. The side is
                // left when the finger is in the left half: with a width of 1080, rawX 500 gives
                // 1000 < 1080.
                boolean isHorizontalLeft = rawX * 2 < screenWidth;
                ViewGroup parent = (ViewGroup) getParent();
                final LayoutParams layoutParams = (LayoutParams) getLayoutParams();
                float translationX;
                final float translationY;
                if (isHorizontalLeft) {
                    // With END gravity the view rests at the right edge, so reaching the left
                    // needs a negative offset: a parent 1080 wide and a view 200 wide give -880.
                    // Gravity given as RIGHT lacks the relative flag and is treated like START
                    // here.
                    if ((layoutParams.gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == Gravity.END) {
                        translationX = getWidth() - parent.getWidth();
                    } else {
                        translationX = 0;
                    }
                } else {
                    if ((layoutParams.gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == Gravity.END) {
                        translationX = 0;
                    } else {
                        translationX = parent.getWidth() - getWidth();
                    }
                }
                translationY = getTranslationY();
                // The animation starts from the current drag offset and keeps Y fixed. Translation
                // is then cleared because the animation draws the offset itself.
                TranslateAnimation translateAnimation = new TranslateAnimation(getTranslationX(), translationX, translationY, translationY);
                setTranslationX(0);
                setTranslationY(0);
                translateAnimation.setDuration(500);
                translateAnimation.setInterpolator(new DecelerateInterpolator());

                final boolean finalIsHorizontalLeft = isHorizontalLeft;
                translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The vertical offset becomes a margin on the edge the gravity anchors,
                        // and the side becomes START or END gravity. After requestLayout the view
                        // rests where the animation ended, with zero translation.
                        if ((layoutParams.gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
                            clampBottomMargin(layoutParams, parent, translationY);
                            layoutParams.gravity = (finalIsHorizontalLeft ? Gravity.START : Gravity.END) | Gravity.BOTTOM;
                        } else {
                            clampTopMargin(layoutParams, parent, translationY);
                            layoutParams.gravity = finalIsHorizontalLeft ? Gravity.START : Gravity.END;
                        }
                        requestLayout();
                        if (dragStateListener != null) {
                            dragStateListener.onDragEnd(finalIsHorizontalLeft);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                translateAnimation.setFillEnabled(true);
                startAnimation(translateAnimation);
                // dragState is cleared at release, not at animation end.
                dragState = 0;
                break;
        }
        if (consumed) {
            super.onTouchEvent(ev);
        }
        return true;
    }

    private void clampTopMargin(LayoutParams layoutParams, ViewGroup parent, float translationY) {
        // Adds the offset to topMargin and clamps the result between 0 and the parent height minus
        // the view height. For example, 100 plus 250 gives 350, which fits a 1000 px parent with a
        // 200 px view, whose maximum is 800.
        int margin = (int) (layoutParams.topMargin + translationY);
        if (margin < 0) {
            margin = 0;
        }
        int height = parent.getHeight() - getHeight();
        if (margin > height) {
            margin = height;
        }
        layoutParams.topMargin = margin;
    }

    private void clampBottomMargin(LayoutParams layoutParams, ViewGroup parent, float translationY) {
        // A downward offset shrinks the bottom margin, hence the subtraction: bottomMargin 100
        // with translationY -50 gives 150. The same clamp then applies.
        int margin = (int) (layoutParams.bottomMargin - translationY);
        if (margin < 0) {
            margin = 0;
        }
        int height = parent.getHeight() - getHeight();
        if (margin > height) {
            margin = height;
        }
        layoutParams.bottomMargin = margin;
    }

    public void setOnDragStateChangedListener(OnDragStateChangedListener listener) {
        this.dragStateListener = listener;
    }

    public interface OnDragStateChangedListener {
        void onDragStart();

        void onDragEnd(boolean isLeft);
    }
}
