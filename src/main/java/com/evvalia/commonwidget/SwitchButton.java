/*
 * One checked flag drives both the drawing and the listener. performClick toggles it, and
 * setChecked ignores a value that has not changed; otherwise it repaints and notifies. onMeasure
 * asks for 44 by 26 dp unless the parent sets the size, and onDraw fits the track and knob into
 * the area inside the padding. Disabling the view only sets its alpha to one half.
 */
package com.evvalia.commonwidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * An on/off switch: a rounded track, theme-coloured when on, with a white knob at its right (on)
 * or left (off) end. A tap toggles it; the listener hears every change of state.
 */
public class SwitchButton extends View implements Checkable {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    private static final int COLOR_ON = Color.parseColor("#2CD6B1");
    private static final int COLOR_OFF = Color.parseColor("#E5E5E5");

    private boolean checked;
    private OnCheckedChangeListener onCheckedChangeListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The view is made clickable so that taps reach performClick, which does the toggling.
        setClickable(true);
    }

    @Override
    public boolean performClick() {
        // The state is toggled before super.performClick, so a click listener already sees the new
        // state.
        toggle();
        return super.performClick();
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the same value again neither repaints nor notifies, so code that copies a state
        // in from data triggers no callback when nothing changes.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        invalidate();
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    public OnCheckedChangeListener getOnCheckedChangeListener() {
        return onCheckedChangeListener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize keeps the 44 by 26 dp default under AT_MOST unless the bound is smaller, and
        // takes the given size under EXACTLY.
        setMeasuredDimension(resolveSize((int) (44 * density), widthMeasureSpec),
                resolveSize((int) (26 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // A radius of half the inner height makes the track's ends semicircles: a track 26px high
        // gives a radius of 13.
        float radius = height / 2;
        rect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        paint.setColor(checked ? COLOR_ON : COLOR_OFF);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // The knob's radius is the track radius minus a twelfth of the height: at 26px high, 13 −
        // 2.17 ≈ 10.8px, which leaves a thin rim of track showing around the knob.
        float inset = height / 12;
        // The knob's centre sits one radius in from the right end when checked and from the left
        // end when not, so it lines up with the rounded end of the track.
        float knobX = checked ? rect.right - radius : rect.left + radius;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(knobX, rect.centerY(), radius - inset, paint);
    }
}
