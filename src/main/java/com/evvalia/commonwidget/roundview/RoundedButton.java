/*
 * Button whose drawing is routed through a RoundedUI helper built from the same XML attributes.
 * draw hands the canvas to that helper instead of drawing directly, and drawContent exposes the
 * normal button drawing so it can still be reached. Each constructor creates the helper after the
 * superclass setup; setRoundSize forwards to it, and drawable-state refreshes force a redraw.
 */
package com.evvalia.commonwidget.roundview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class RoundedButton extends AppCompatButton implements RoundedUI.RoundedView{

    /**
     * Assigned in every constructor, after the superclass constructor returns.
     */
    RoundedUI roundedUI;

    public RoundedButton(Context context){
        super(context);
        initRoundedUI(null);
    }

    public RoundedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRoundedUI(attrs);
    }

    public RoundedButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initRoundedUI(attrs);
    }

    private void initRoundedUI(AttributeSet attrs){
        roundedUI = new RoundedUI(this,attrs);
    }

    @Override
    public void draw(Canvas canvas) {
        // Does not call super.draw here, so the standard button rendering runs only through
        // drawContent.
        roundedUI.draw(canvas);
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
        // Redraws after every drawable-state change, because all drawing passes through roundedUI.
        invalidate();
    }
    @Override
    public void setRoundSize(int roundSize ){
        roundedUI.setRoundSize( roundSize );
    }

    /**
     * 提供调用draw(canvas canvas)的方法。
     * @param canvas canvas
     */
    @Override
    public void drawContent(Canvas canvas){
        super.draw(canvas);
    }
}
