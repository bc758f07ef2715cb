/*
 * Draws a ring progress indicator: a background arc, a sweep-gradient arc for the filled share,
 * and up to three centred texts (hint above, value in the middle, unit below). Styled attributes
 * are read once in the constructor and turned into paints. onSizeChanged then derives the radius,
 * centre, arc bounds, text baselines and gradient shader that onDraw uses. setValue and
 * resetProgress animate the fraction field progress. Each animation frame writes progress and the
 * displayed value together and invalidates, so the arc and the number move in step.
 */
package com.evvalia.commonwidget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.evvalia.commonwidget.util.MiscUtil;
import com.evvalia.commonwidget.util.ViewUtils;

public class CircleProgress extends View {

    public static final boolean DEFAULT_ANTI_ALIAS = true;
    public static final int DEFAULT_SIZE = 150;
    public static final int DEFAULT_START_ANGLE = 270;
    public static final int DEFAULT_SWEEP_ANGLE = 360;
    public static final int DEFAULT_ANIM_TIME = 1000;
    public static final int DEFAULT_MAX_VALUE = 100;
    public static final int DEFAULT_VALUE = 50;
    public static final int DEFAULT_HINT_SIZE = 15;
    public static final int DEFAULT_UNIT_SIZE = 30;
    public static final int DEFAULT_VALUE_SIZE = 15;
    public static final int DEFAULT_ARC_WIDTH = 15;
    public static final int DEFAULT_OFFSET = 40;
    private static final String TAG = CircleProgress.class.getSimpleName();
    private TextPaint hintPaint;
    private TextPaint valuePaint;
    private TextPaint unitPaint;
    private Paint arcPaint;
    private Paint bgArcPaint;

    private SweepGradient sweepGradient;
    /**
     * These two colours are used when no arcColors attribute is given.
     */
    private int[] gradientColors = {Color.parseColor("#2CD6B1"), Color.parseColor("#57EDD9")};
    private RectF arcBounds;

    /**
     * This is the filled fraction that drawArcs multiplies by sweepAngle. setValue caps its target
     * at 1 when value exceeds maxValue, but sets no lower bound.
     */
    private float progress;
    /**
     * This is the number printed in the centre. It is rewritten as progress * maxValue on every
     * animation frame, so the text counts toward the target instead of jumping to it.
     */
    private float value;
    private float maxValue;
    private int precision;
    /**
     * This format string, built by MiscUtil.getFloatFormat from precision, is passed to
     * String.format with value in drawTexts. setPrecision rebuilds it.
     */
    private String precisionFormat;

    /**
     * the paint color of center text.
     */
    private int valueColor;

    /**
     * the paint color of hint text.
     */
    private int hintColor;

    /**
     * the paint color of unit text.
     */
    private int unitColor;

    /**
     * the paint text size of hint.
     */
    private float hintSize;

    /**
     * the paint text size of unit.
     */
    private float unitSize;

    /**
     * the paint text size of progress's middle text.
     */
    private float valueSize;

    /**
     * the circle progress's width.
     */
    private float arcWidth;

    /**
     * the inner circle color.
     */
    private int bgArcColor;

    /**
     * the inner circle arc's width.
     */
    private float bgArcWidth;

    /**
     * the start angle of start draw arc progress.
     */
    private float startAngle;

    /**
     * the max sweep angle of arc.
     */
    private float sweepAngle;
    private boolean antiAlias;
    private float radius;
    private Point center;

    private CharSequence unit;
    private CharSequence hint;

    private long animTime;
    private ValueAnimator animator;
    private Context context;
    /**
     * This is the fraction of the radius by which the hint baseline sits above the centre and the
     * unit baseline below it. The default is 0.33.
     */
    private float textOffsetPercent;
    private float hintBaseline;
    private float valueBaseline;
    private float unitBaseline;
    /**
     * This is the DEFAULT_SIZE dp value converted to pixels. onMeasure hands it to
     * MiscUtil.resolveMeasuredSize as the fallback size.
     */
    private int defaultSize;

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The order matters: paints need the sizes and colours that readAttributes fills in.
        // setValue then animates from progress 0 to value/maxValue; with the defaults 50 and 100
        // that is 0 to 0.5 over 1000ms.
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        this.defaultSize = ViewUtils.dpToPx(context, DEFAULT_SIZE);
        this.animator = new ValueAnimator();
        this.arcBounds = new RectF();
        this.center = new Point();

        readAttributes(attrs);
        initPaints();
        setValue(value);
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
        antiAlias = ta.getBoolean(R.styleable.CircleProgressBar_antiAlias, DEFAULT_ANTI_ALIAS);

        hint = ta.getString(R.styleable.CircleProgressBar_hint);
        hintColor = ta.getColor(R.styleable.CircleProgressBar_hintColor, Color.BLACK);
        hintSize = ta.getDimension(R.styleable.CircleProgressBar_hintSize, DEFAULT_HINT_SIZE);

        value = ta.getFloat(R.styleable.CircleProgressBar_value, DEFAULT_VALUE);
        maxValue = ta.getFloat(R.styleable.CircleProgressBar_maxValue, DEFAULT_MAX_VALUE);
        precision = ta.getInt(R.styleable.CircleProgressBar_precision, 0);
        precisionFormat = MiscUtil.getFloatFormat(precision);
        valueColor = ta.getColor(R.styleable.CircleProgressBar_valueColor, Color.BLACK);
        valueSize = ta.getDimension(R.styleable.CircleProgressBar_valueSize, DEFAULT_VALUE_SIZE);

        unit = ta.getString(R.styleable.CircleProgressBar_unit);
        unitColor = ta.getColor(R.styleable.CircleProgressBar_unitColor, Color.BLACK);
        unitSize = ta.getDimension(R.styleable.CircleProgressBar_unitSize, DEFAULT_UNIT_SIZE);

        arcWidth = ta.getDimension(R.styleable.CircleProgressBar_arcWidth, DEFAULT_ARC_WIDTH);
        startAngle = ta.getFloat(R.styleable.CircleProgressBar_startAngle, DEFAULT_START_ANGLE);
        sweepAngle = ta.getFloat(R.styleable.CircleProgressBar_sweepAngle, DEFAULT_SWEEP_ANGLE);
        bgArcColor = ta.getColor(R.styleable.CircleProgressBar_bgArcColor, Color.WHITE);
        bgArcWidth = ta.getDimension(R.styleable.CircleProgressBar_bgArcWidth, DEFAULT_ARC_WIDTH);
        textOffsetPercent = ta.getFloat(R.styleable.CircleProgressBar_textOffsetPercentInRadius, 0.33f);

        animTime = ta.getInt(R.styleable.CircleProgressBar_animTime, DEFAULT_ANIM_TIME);

        // arcColors may point to an int array or to a single colour. An empty array, or a resource
        // that is not an array, means the id is read as a colour. One colour is doubled because
        // SweepGradient needs at least two.
        int id = ta.getResourceId(R.styleable.CircleProgressBar_arcColors, 0);
        if (id != 0) {
            try {
                int[] colors = getResources().getIntArray(id);
                if (colors.length == 0) {
                    int color = getResources().getColor(id);
                    gradientColors = new int[2];
                    gradientColors[0] = color;
                    gradientColors[1] = color;
                } else if (colors.length == 1) {
                    gradientColors = new int[2];
                    gradientColors[0] = colors[0];
                    gradientColors[1] = colors[0];
                } else {
                    gradientColors = colors;
                }
            } catch (Resources.NotFoundException e) {
                int color = getResources().getColor(id);
                gradientColors = new int[] {color, color};
            }
        }

        // The TypedArray must be recycled only after the last attribute read, including the
        // arcColors lookup above.
        ta.recycle();
    }

    /**
     * The text paints are centre-aligned so that drawing at center.x centres each string
     * horizontally. Both arc paints stroke with round caps, so arc ends are rounded.
     */
    private void initPaints() {
        hintPaint = new TextPaint();
        hintPaint.setAntiAlias(antiAlias);
        hintPaint.setTextSize(hintSize);
        hintPaint.setColor(hintColor);
        hintPaint.setTextAlign(Paint.Align.CENTER);

        valuePaint = new TextPaint();
        valuePaint.setAntiAlias(antiAlias);
        valuePaint.setTextSize(valueSize);
        valuePaint.setColor(valueColor);
        valuePaint.setTypeface(Typeface.DEFAULT_BOLD);
        valuePaint.setTextAlign(Paint.Align.CENTER);

        unitPaint = new TextPaint();
        unitPaint.setAntiAlias(antiAlias);
        unitPaint.setTextSize(unitSize);
        unitPaint.setColor(unitColor);
        unitPaint.setTextAlign(Paint.Align.CENTER);

        arcPaint = new Paint();
        arcPaint.setAntiAlias(antiAlias);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(arcWidth);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);


        bgArcPaint = new Paint();
        bgArcPaint.setAntiAlias(antiAlias);
        bgArcPaint.setColor(bgArcColor);
        bgArcPaint.setStyle(Paint.Style.STROKE);
        bgArcPaint.setStrokeWidth(bgArcWidth);
        bgArcPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    // 渐变
    private void updateShader() {
        // The gradient is centred on the view centre, so it needs onSizeChanged to have set center
        // first. Until then the arc paint has no shader. The canvas rotation in drawArcs also
        // rotates the shader, so the gradient starts at startAngle.
        sweepGradient = new SweepGradient(center.x, center.y, gradientColors, null);
        arcPaint.setShader(sweepGradient);
    }

    public long getAnimTime() {
        return animTime;
    }

    public int[] getGradientColors() {
        return gradientColors;
    }

    public CharSequence getHint() {
        return hint;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public int getPrecision() {
        return precision;
    }

    public CharSequence getUnit() {
        return unit;
    }

    public float getValue() {
        return value;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The texts are drawn first, so the arcs paint over them wherever they overlap.
        super.onDraw(canvas);
        // 画文字
        drawTexts(canvas);
        // 画扇形
        drawArcs(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MiscUtil.resolveMeasuredSize(widthMeasureSpec, defaultSize);
        int heightSize = MiscUtil.resolveMeasuredSize(heightMeasureSpec, defaultSize);
        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        String message = "onSizeChanged: w = " + w + "; h = " + h + "; oldw = " + oldw + "; oldh = " + oldh;
        // The wider of the two strokes is kept clear on each side. With w = h = 300, no padding
        // and both widths 15, radius = (300 - 30) / 2 = 135, the centre is (150, 150), and the
        // bounds run from 7.5 to 292.5. The int casts and int division truncate fractional pixels.
        float strokeWidth = Math.max(arcWidth, bgArcWidth);
        int outerContentWidth = w - getPaddingLeft() - getPaddingRight();
        int outerContentHeight = h - getPaddingTop() - getPaddingBottom();
        radius = Math.min(outerContentWidth - 2 * (int) strokeWidth, outerContentHeight - 2 * (int) strokeWidth) / 2;
        // The centre is the midpoint of the whole view, while padding only shrinks the radius.
        center.x = w / 2;
        center.y = h / 2;

        arcBounds.left = center.x - radius - strokeWidth / 2;
        arcBounds.top = center.y - radius - strokeWidth / 2;
        arcBounds.right = center.x + radius + strokeWidth / 2;
        arcBounds.bottom = center.y + radius + strokeWidth / 2;

        // Adding half the font height moves each baseline down so the text appears vertically
        // centred on its line. With radius 135 and offset 0.33, the hint is centred about 44.6px
        // above the centre and the unit about 44.6px below it.
        valueBaseline = center.y + getHalfFontHeight(valuePaint);
        hintBaseline = center.y - radius * textOffsetPercent + getHalfFontHeight(hintPaint);
        unitBaseline = center.y + radius * textOffsetPercent + getHalfFontHeight(unitPaint);

        updateShader();

        message = "onSizeChanged: 控件大小 = (" + w + ", " + h + ")" +
                "圆心坐标 = " + center.toString() + ";" +
                "圆半径 = " + radius + ";" +
                "圆的外接矩形 = " + arcBounds.toString();
    }

    public void setAnimTime(long time) {
        this.animTime = time;
    }

    public void setGradientColors(int[] colors) {
        // The caller's array is stored as is, so later changes to it show up after the next
        // updateShader. The array needs at least two colours.
        this.gradientColors = colors;
        updateShader();
        invalidate();
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
        invalidate();
    }

    public void setMaxValue(float maxValue) {
        // This neither invalidates nor recomputes progress. The new maximum takes effect on the
        // next setValue or animation frame.
        this.maxValue = maxValue;
    }

    public void setPrecision(int precision) {
        this.precision = precision;
        this.precisionFormat = MiscUtil.getFloatFormat(precision);
        invalidate();
    }

    public void setUnit(CharSequence unit) {
        this.unit = unit;
        invalidate();
    }

    /**
     * Example: with maxValue 100, setValue(130) is capped at 100, so the arc animates from the
     * current progress to 1.0 over animTime.
     */
    public void setValue(float value) {
        if (value > maxValue) {
            value = maxValue;
        }
        animateTo(progress, value / maxValue, animTime);
    }

    private void drawTexts(Canvas canvas) {
        canvas.drawText(String.format(precisionFormat, value), center.x, valueBaseline, valuePaint);

        if (hint != null) {
            canvas.drawText(hint.toString(), center.x, hintBaseline, hintPaint);
        }

        if (unit != null) {
            canvas.drawText(unit.toString(), center.x, unitBaseline, unitPaint);
        }
    }

    public void resetProgress() {
        // This always uses DEFAULT_ANIM_TIME, not animTime, and starts from wherever the current
        // animation has reached.
        animateTo(progress, 0f, DEFAULT_ANIM_TIME);
    }

    private float getHalfFontHeight(Paint paint) {
        return MiscUtil.getFontHeight(paint) / 2.0f;
    }

    private void drawArcs(Canvas canvas) {
        canvas.save();
        // Worked case: sweepAngle 360 with progress 0.5 gives 180. After rotating by the default
        // 270, angle 0 points up. The filled arc starts 2 degrees past that and sweeps 180. The
        // background arc covers from 180 for 182 degrees, which reaches 2 degrees past the start
        // so the two arcs meet.
        float realPositionAngle = sweepAngle * progress;
        canvas.rotate(startAngle, center.x, center.y);
        // 画背景扇形
        canvas.drawArc(arcBounds, realPositionAngle, sweepAngle - realPositionAngle + 2, false, bgArcPaint);
        // 画渐变扇形
        canvas.drawArc(arcBounds, 2, realPositionAngle, false, arcPaint);
        // Restoring undoes the rotation so that later drawing on this canvas is not turned.
        canvas.restore();
    }

    public boolean isAntiAlias() {
        return antiAlias;
    }

    private void animateTo(float start, float end, long duration) {
        // Cancelling first stops an earlier animation from writing progress at the same time.
        // Because start is the current progress, a new target continues smoothly from
        // mid-animation.
        animator.cancel();
        animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                progress = (float) valueAnimator.getAnimatedValue();
                value = progress * maxValue;
                invalidate();
            }
        });
        animator.start();
    }
}
