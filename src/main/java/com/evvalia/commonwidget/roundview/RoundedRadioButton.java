/*
 * Radio button drawn through a RoundedUI helper built from its XML attributes. draw hands the
 * canvas to the helper rather than drawing, and drawContent runs the ordinary radio button drawing
 * when invoked. Each constructor creates the helper after the superclass setup; setRoundSize
 * forwards to it, and a redraw follows every drawable-state refresh so checked and pressed changes
 * are repainted.
 */
package com.evvalia.commonwidget.roundview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public class RoundedRadioButton extends AppCompatRadioButton implements RoundedUI.RoundedView{
    /**
     * Set by every constructor, after the superclass constructor returns.
     */
    RoundedUI roundedUI;

    public RoundedRadioButton(Context context){
        super(context);
        initRoundedUI(null);
    }

    public RoundedRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRoundedUI(attrs);
    }

    public RoundedRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initRoundedUI(attrs);
    }

    private void initRoundedUI(AttributeSet attrs){
        roundedUI = new RoundedUI(this,attrs);
    }

    @Override
    public void draw(Canvas canvas) {
        // super.draw is skipped here; the radio button itself is drawn only via drawContent.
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
        // Forces a redraw once the new drawable state is applied, since all drawing passes through
        // roundedUI.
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
