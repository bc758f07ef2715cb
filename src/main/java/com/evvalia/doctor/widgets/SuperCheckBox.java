/*
 * A round check box drawn by hand. The checked state drives progress from 0 to 1, either at once
 * or through a 300 ms ObjectAnimator, and each change redraws the view. onDraw splits progress
 * into two halves: the first fills the coloured disc, the second shrinks a clearing stroke drawn
 * over the check drawable. It draws through two offscreen bitmaps that setVisibility creates the
 * first time the view is visible, which init triggers. A click toggles the state and notifies the
 * optional listener.
 */
package com.evvalia.doctor.widgets;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import com.evvalia.doctor.R;

public class SuperCheckBox extends View implements Checkable {


    /**
     * Current logical state; progress can lag behind it while the animation runs.
     */
    private boolean checked;
    //选中状态色
    private int checkedColor = 0xFF3F51B5;
    //未选中边框色
    private int borderColor = 0xFFFFFFFF;
    //大小
    private int boxSize = 22;
    //背景画笔
    private Paint checkedPaint;
    //边框画笔
    private Paint borderPaint;
    //圆形透明画笔
    private Paint clearPaint;
    //圆圈镂空画笔
    private Paint strokeClearPaint;
    private ObjectAnimator animator;
    /**
     * 0 is fully unchecked and 1 fully checked; ObjectAnimator writes it through setProgress by
     * reflection.
     */
    private float progress;
    private Bitmap bgBitmap;
    private Canvas bgCanvas;
    private Drawable checkDrawable;
    private Bitmap iconBitmap;
    private Canvas iconCanvas;
    /**
     * Set while attached to a window; only then does setCheckedAnimated animate.
     */
    private boolean attached;
    private OnCheckedChangeListener checkedListener;

    /**
     * Bounds the two phases of the border pulse in onDraw: below 0.2, and from 0.2 up to 0.4.
     */
    private static final float THRESHOLD = 0.2f;

    public  SuperCheckBox(Context context) {
        this(context, null);
    }

    public  SuperCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public  SuperCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * 初始化初始值
     */
    private void init(Context context, AttributeSet attrs) {
        // When attrs is null, every getter below returns its given default.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CheckBox);
        //获取xml里的尺寸(默认22dp)
        boxSize = typedArray.getDimensionPixelSize(R.styleable.CheckBox_cb_size, dpToPx(boxSize));
        //获取xml里的选中色(默认蓝色)
        checkedColor = typedArray.getColor(R.styleable.CheckBox_cb_checked_color, checkedColor);
        //获取xml里的背景色(默认白色)
        borderColor = typedArray.getColor(R.styleable.CheckBox_cb_border_color, borderColor);
        checkedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint.setColor(Color.TRANSPARENT);
        // The CLEAR transfer mode makes drawn pixels transparent, which punches holes in the
        // offscreen bitmaps instead of painting.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        strokeClearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokeClearPaint.setColor(Color.TRANSPARENT);
        strokeClearPaint.setStyle(Paint.Style.STROKE);
        strokeClearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(dpToPx(1f));
        checkDrawable = context.getResources().getDrawable(R.drawable.check);
        // Re-applying the current visibility runs the override below, so a view created visible
        // has its bitmaps before the first onDraw.
        setVisibility(getVisibility());
        typedArray.recycle();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    public float getProgress() {
        return progress;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 不可见不画图
        if (getVisibility() != VISIBLE) {
            return;
        }
        // A stroke as wide as the box, used to erase a ring over the icon bitmap.
        strokeClearPaint.setStrokeWidth(boxSize);
        bgBitmap.eraseColor(Color.TRANSPARENT);
        // Integer division: a width of 45 gives r = 22.
        float r = getMeasuredWidth() / 2;
        // Example: progress 0.25 gives roundProgress 0.5 and checkProgress 0; progress 0.75 gives
        // roundProgress 1 and checkProgress 0.5.
        final float roundProgress = (progress >= 0.5f) ? 1 : (progress / 0.5f);
        final float checkProgress = Math.max(0, (progress < 0.5f) ? 0 : ((progress - 0.5f) / 0.5f));
        // Measures how far the current transition has gone, whichever direction it runs.
        final float scaleProgress = checked ? progress : (1 - progress);
        float borderNudge = 0;
        // The radius first shrinks, then recovers. With density 3, dpToPx(2) is 6, so
        // scaleProgress 0.1 subtracts 0.6px, 0.3 subtracts 6 - 1.8 = 4.2px, and 0.4 or more
        // subtracts nothing.
        if (scaleProgress < THRESHOLD) {
            borderNudge = dpToPx(2) * scaleProgress;
        }
        else if (scaleProgress >= THRESHOLD && scaleProgress < (THRESHOLD * 2)) {
            borderNudge = dpToPx(2) - dpToPx(2) * scaleProgress;
        }
        r -= borderNudge;
        borderPaint.setColor(borderColor);
        borderPaint.setAntiAlias(true);
        //绘制边框
        canvas.drawCircle(getMeasuredWidth() / 2, getMeasuredHeight() / 2, r - dpToPx(1), borderPaint);
        checkedPaint.setColor(checkedColor);
        checkedPaint.setAntiAlias(true);
        //绘制选中状态背景
        bgCanvas.drawCircle(getMeasuredWidth() / 2, getMeasuredHeight() / 2, r, checkedPaint);
        //绘制圆背景，镂空实现由点到圆的变化
        bgCanvas.drawCircle(getMeasuredWidth() / 2, getMeasuredHeight() / 2, r * (1 - roundProgress), clearPaint);
        //绘制镂空背景到canvas
        canvas.drawBitmap(bgBitmap, 0, 0, null);

        iconBitmap.eraseColor(Color.TRANSPARENT);
        //绘制icon
        final int iconSize = checkDrawable.getIntrinsicWidth();
        final int iconSizeH = checkDrawable.getIntrinsicHeight();
        final int iconLeft = ((getMeasuredWidth() - iconSize)) / 2;
        final int iconTop = ((getMeasuredHeight() - iconSizeH)) / 2;
        checkDrawable.setBounds(iconLeft, iconTop, iconLeft + iconSize, iconTop + iconSizeH);
        checkDrawable.draw(iconCanvas);
        // The clearing ring's radius goes from r at checkProgress 0 to 0 at checkProgress 1; at
        // checkProgress 0.5 it is r * 0.5.
        iconCanvas.drawCircle(getMeasuredWidth() / 2, getMeasuredHeight() / 2, r * (1 - checkProgress), strokeClearPaint);
        //添加icon
        canvas.drawBitmap(iconBitmap, 0, 0, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Compares the packed spec ints and takes the mode of the smaller one; under EXACTLY or
        // AT_MOST, both sides then measure as boxSize.
        final int size = Math.min(widthMeasureSpec, heightMeasureSpec);
        final int desired = MeasureSpec.makeMeasureSpec(boxSize, MeasureSpec.getMode(size));
        super.onMeasure(desired, desired);
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        this.borderPaint.setColor(borderColor);
    }

    @Override
    public void setChecked(boolean checked) {
        // The listener fires on every call, even when the state is unchanged and
        // setCheckedAnimated returns early; two calls to setChecked(true) notify twice.
        setCheckedAnimated(checked, true);
        if (checkedListener != null) {
            checkedListener.onCheckedChanged(checked);
        }
    }

    public void setCheckedColor(int checkedColor) {
        this.checkedColor = checkedColor;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.checkedListener = onCheckedChangeListener;
    }

    public void setProgress(float progress) {
        // Skips the redraw when the value is unchanged.
        if (this.progress == progress) {
            return;
        }
        this.progress = progress;
        invalidate();
    }

    public void setSize(int size) {
        this.boxSize = size;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // The bitmaps are allocated once, the first time the view becomes VISIBLE; while it is not
        // visible, onDraw returns before touching them.
        if ((visibility == View.VISIBLE) && (this.bgBitmap == null)) {
            bgBitmap = Bitmap.createBitmap(dpToPx(boxSize), dpToPx(boxSize), Bitmap.Config.ARGB_8888);
            bgCanvas = new Canvas(bgBitmap);

            iconBitmap = Bitmap.createBitmap(dpToPx(boxSize), dpToPx(boxSize), Bitmap.Config.ARGB_8888);
            iconCanvas = new Canvas(iconBitmap);
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    private void cancelAnimator() {
        if (animator != null) {
            animator.cancel();
        }
    }

    /**
     * 执行动画
     *
     * @param checked
     */
    private void animateTo(boolean checked) {
        final float target = checked ? 1 : 0;
        cancelAnimator();
        // With a single value, ObjectAnimator starts from getProgress, so a reversal in
        // mid-animation continues from the current progress.
        animator = ObjectAnimator.ofFloat(this, "progress", target);
        animator.setDuration(300);
        animator.start();
    }

    public void setCheckedAnimated(boolean checked, boolean animate) {
        if (checked == this.checked) {
            return;
        }
        this.checked = checked;
        // A detached view, or a call with animate false, cancels any running animation and jumps
        // straight to 0 or 1.
        if (attached && animate) {
            animateTo(checked);
        }
        else {
            cancelAnimator();
            setProgress(checked ? 1 : 0);
        }
    }

    public int dpToPx(float dp) {
        if (dp == 0) {
            return 0;
        }
        // Rounds up: at density 1.5, 1dp gives 1.5, which becomes 2px.
        return (int) Math.ceil(dp * getContext().getResources().getDisplayMetrics().density);
    }

    /**
     * 复选框状态改变监听
     */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean isCheck);
    }
}
