/*
 * Routes the layout's drawing through a RoundedUI, which clips the content to rounded corners when
 * roundSize is above zero. draw(Canvas) hands the canvas to RoundedUI, and RoundedUI calls
 * drawContent back for FrameLayout's own drawing. Changes to children invalidate the whole layout,
 * so the clip is drawn again.
 */
package com.evvalia.commonwidget.roundview;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

public class RoundedFrameLayout extends FrameLayout implements RoundedUI.RoundedView {

    RoundedUI roundedUI;

    public RoundedFrameLayout(Context context){
        super(context);
        initRoundedUI(null);
    }

    public RoundedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRoundedUI(attrs);
    }

    /**
     * The three-argument FrameLayout constructor needs API 11.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public RoundedFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initRoundedUI(attrs);
    }

    private void initRoundedUI(AttributeSet attrs){
        roundedUI = new RoundedUI(this,attrs);
        // A layout without a background would otherwise skip draw(Canvas), and roundedUI with it.
        setWillNotDraw(false);
    }

    @Override
    public void childDrawableStateChanged(View child) {
        // A child's pressed or other state change redraws the layout through its clip.
        invalidate();
        super.childDrawableStateChanged(child);
    }

    @Override
    public void draw(Canvas canvas) {
        // super.draw is left out here; it runs only through drawContent, inside the clip that
        // RoundedUI sets.
        roundedUI.draw(canvas);
    }

    @Override
    public ViewParent invalidateChildInParent(final int[] location, final Rect dirty) {
        // Redraws the whole layout, not only the child's dirty area, so draw() and its clip run
        // again.
        invalidate();
        return super.invalidateChildInParent(location, dirty);
    }

    /**
     * @return 内部UI处理类
     */
    @Override
    public RoundedUI getRoundedUI() {
        return roundedUI;
    }

    @Override
    public void refreshDrawableState() {
        super.refreshDrawableState();
        invalidate();
    }
    @Override
    public void setRoundSize(int roundSize ){
        // The size is in pixels; RoundedUI stores it and invalidates this view.
        roundedUI.setRoundSize( roundSize );
    }

    /**
     * 提供调用draw(canvas canvas)的方法。
     * @param canvas canvas
     */
    @Override
    public void drawContent(Canvas canvas){
        // Calling draw() here instead would loop back into RoundedUI.
        super.draw(canvas);
    }
}
