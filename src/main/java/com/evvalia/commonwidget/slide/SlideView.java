/*
 * Draws a vertical column of text items, splitting its height evenly into rows and marking the
 * selected row with a filled circle behind its text. A touch maps the finger's y position to a row
 * index, updates the selection and reports it through OnSelectedChangedListener, with the distance
 * from the top of the view to the row's center. Setters report changes with isFromUser false. When
 * not given an exact size, onMeasure sizes the view from the widest item and a sample text height.
 * Drawing and touch handling both take the row height from the laid-out height divided by the item
 * count.
 */
package com.evvalia.commonwidget.slide;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.evvalia.commonwidget.R;
import com.evvalia.commonwidget.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 滑动选择器
 */
@SuppressWarnings({"unused"})
public final class SlideView extends View {
    /**
     * 数据
     */
    private final List<String> items = new ArrayList<>();

    /**
     * 当前选择的位置
     */
    private int selectedPosition = 0;

    /**
     * 字体画笔
     */
    private final Paint textPaint = new Paint();

    /**
     * 圆圈画笔
     */
    private final Paint circlePaint = new Paint();

    /**
     * 字体度量
     */
    private final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();

    /**
     * 绘制文字Y轴坐标
     */
    private int drawY;

    /**
     * 字体选中颜色
     */
    @ColorInt
    private int selectColor = ContextCompat.getColor(getContext(), R.color.color_333333);
    /**
     * 字体默认颜色
     */
    @ColorInt
    private int defaultColor = ContextCompat.getColor(getContext(), R.color.color_999);
    /**
     * 选中背景色
     */
    @ColorInt
    private int backgroundColor = ContextCompat.getColor(getContext(), R.color.widget_color_them);
    /**
     * 字号
     */
    private int textSize = ViewUtils.dpToPx(getContext(), 15.0F);

    /**
     * 是否在滚动
     */
    private boolean scrolling;

    /**
     * 文本边界
     */
    private final Rect textBounds = new Rect();

    /**
     * 选中item改变回调
     */
    private OnSelectedChangedListener selectedChangeListener;

    // Builds the view from code without XML attributes; the given list is copied, and null leaves
    // the list empty.
    public SlideView(Context context, List<String> items) {
        this(context, null, 0);
        if (items != null) {
            this.items.addAll(items);
        }
    }

    public SlideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // initPaints has to run before applyAttributes, because applyAttributes then replaces the
    // circle color that initPaints set.
    public SlideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
        applyAttributes(attrs);
    }

    public void applyAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.SlideView);
            // Each attribute falls back to the value already held, which is the resource default
            // from the field initializers.
            selectColor = ta.getColor(R.styleable.SlideView_sv_SelectColor, selectColor);
            defaultColor = ta.getColor(R.styleable.SlideView_sv_DefaultColor, defaultColor);
            textSize = ta.getDimensionPixelSize(R.styleable.SlideView_sv_TextSize, textSize);
            // Goes through setItemBackgroundColor so that circlePaint picks up the new color as
            // well.
            setItemBackgroundColor(ta.getColor(R.styleable.SlideView_sv_BackgroundColor, backgroundColor));
            // recycle hands the TypedArray back; it must not be read after this call.
            ta.recycle();
        }
    }

    /**
     * 初始化画笔
     */
    public void initPaints() {
        textPaint.setAntiAlias(true);
        // Center alignment makes the x passed to drawText the middle of the text, so onDraw passes
        // half the view width.
        textPaint.setTextAlign(Paint.Align.CENTER);
        circlePaint.setColor(backgroundColor);
    }

    /**
     * 获取每个item的高度
     *
     * @return item高度值
     */
    private int getItemHeight() {
        // The 20 px fallback covers an empty list and a height below one pixel per row, such as
        // before the first layout, when getHeight is 0.
        if (items.size() == 0) {
            return 20;
        }
        // Integer division: a 200 px view with 5 items gives 40 px rows, and a 203 px view also
        // gives 40.
        int itemHeight = getHeight() / items.size();
        if (itemHeight < 1) {
            itemHeight = 20;
        }
        return itemHeight;
    }

    /**
     * 获取选择的距离
     *
     * @return 距离
     */
    public int getCurrentDistance() {
        // Distance from this view's top to the center of the selected row: rows 40 px high and
        // position 2 give 80 + 20 = 100.
        return getItemHeight() * selectedPosition + getItemHeight() / 2;
    }

    /**
     * 绑定数据
     *
     * @param items 数据
     */
    public void setList(List<String> items) {
        // A null list keeps the current items; selectedPosition is not changed here.
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
        }
        invalidate();
        // requestLayout is needed because the measured width and height depend on the items.
        requestLayout();
    }

    /**
     * 设置选择回调
     *
     * @param listener 回调
     */
    public void setOnSelectChangeListener(OnSelectedChangedListener listener) {
        this.selectedChangeListener = listener;
    }

    /**
     * 设置选择的item
     *
     * @param selectedPosition 选择的位置
     */
    public void setSelectedPosition(int selectedPosition) {
        // Out-of-range positions, including -1, are ignored without notice, and selecting the
        // current position again sends no callback.
        if (selectedPosition >= 0 && selectedPosition < items.size()) {
            if (this.selectedPosition != selectedPosition) {
                this.selectedPosition = selectedPosition;
                invalidate();
                if (null != selectedChangeListener) {
                    selectedChangeListener.onSelectedChanged(items.get(selectedPosition), selectedPosition, false, getCurrentDistance());
                }
            }
        }
    }

    /**
     * 设置选择的字符串
     *
     * @param item 选择的字符串
     */
    public void setSelectedString(String item) {
        // indexOf returns -1 for a missing string, which setSelectedPosition ignores; with
        // duplicate strings the first match wins.
        setSelectedPosition(items.indexOf(item));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // drawY holds the top of the current row and is reset on each pass.
        drawY = 0;
        for (int i = 0; i < items.size(); i++) {
            String item = items.get(i);
            if (selectedPosition == i) {
                textPaint.setColor(selectColor);
            } else {
                textPaint.setColor(defaultColor);
            }
            textPaint.setTextSize(textSize);
            // These metrics place the text baseline below: fontMetrics.top is negative, so with 40
            // px rows, top -16 and bottom 4, the baseline falls (40 - 4 + 16) / 2 = 26 px below
            // the row top, which centers the span from top to bottom in the row.
            textPaint.getFontMetrics(fontMetrics);
            // 画圆圈背景
            if (selectedPosition == i) {
                // The circle is centered on the row center shifted by 1 px on each axis, with a
                // radius 1 px larger than half the row height.
                canvas.drawCircle(getWidth() / 2 + 1, drawY + getItemHeight() / 2 + 1, getItemHeight() / 2 + 1, circlePaint);
            }
            // 绘制字体居中
            canvas.drawText(item, getWidth() / 2, drawY + (getItemHeight() - fontMetrics.bottom - fontMetrics.top) / 2, textPaint);
            // Rows are stacked by getItemHeight, the same value that touch positions are divided
            // by, so the drawn rows and the touched rows line up.
            drawY += getItemHeight();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // In EXACTLY mode the given sizes are kept; only UNSPECIFIED and AT_MOST are computed
        // below.
        int measureWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int measureHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        // 计算宽度，要考虑最大的Item与Padding
        if (widthMode == MeasureSpec.UNSPECIFIED || widthMode == MeasureSpec.AT_MOST) {
            if (items.size() > 0) {
                String maxItem = "";
                float maxWidth = 0;
                textPaint.setTextSize(textSize);
                for (String item : items) {
                    // measureText picks the widest item by advance width; that item's ink bounds
                    // from getTextBounds, plus padding, then set the width.
                    float width = textPaint.measureText(item);
                    if (width > maxWidth) {
                        maxWidth = width;
                        maxItem = item;
                    }
                }
                textPaint.getTextBounds(maxItem, 0, maxItem.length(), textBounds);
                measureWidth = Math.max(textBounds.right - textBounds.left + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth());
            } else {
                measureWidth = Math.max(getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth());
            }
        }
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        // 计算高度，等于(字体高度+间隔)*数据长度
        if (heightMode == MeasureSpec.UNSPECIFIED || heightMode == MeasureSpec.AT_MOST) {
            if (items.size() > 0) {
                textPaint.setTextSize(textSize);
                // The bounds of a two-character sample plus 10 px give each row's height, so with
                // 20 px bounds and 5 items the view asks for 150 px.
                textPaint.getTextBounds("测试", 0, 2, textBounds);
                measureHeight = (textBounds.bottom - textBounds.top + 10) * items.size();
            } else {
                measureHeight = 0;
            }
        }
        setMeasuredDimension(measureWidth, measureHeight);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int y = (int) event.getY();
        // scrolling is true only while the last event was a DOWN or MOVE; UP, CANCEL and any other
        // action clear it.
        scrolling = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE;
        // The row is y divided by the row height, so y = 95 with 40 px rows picks row 2; positions
        // above or below the rows are clamped to the first or last row.
        int index = y / getItemHeight();
        if (index < 0) {
            index = 0;
        } else if (index > items.size() - 1) {
            // With an empty list, a touch inside the view clamps the index to -1, so
            // selectedPosition becomes -1 and the guard below skips the callback.
            index = items.size() - 1;
        }
        // DOWN and UP notify even when the row has not changed, so a tap reports twice; MOVE
        // notifies only when the row changes.
        if (selectedPosition != index || action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
            selectedPosition = index;
            if (null != selectedChangeListener && selectedPosition >= 0 && selectedPosition <= items.size() - 1) {
                selectedChangeListener.onSelectedChanged(items.get(selectedPosition), selectedPosition, true, getCurrentDistance());
            }
            invalidate();
        }
        // Returning true claims the gesture, so the later MOVE and UP events are delivered here.
        return true;
    }

    /**
     * 设置Item的样式
     *
     * @param textSize     字号
     * @param selectColor  选中的字体颜色
     * @param defaultColor 未选中的字体颜色
     */
    public void setItemStyle(int textSize, @ColorInt int selectColor, @ColorInt int defaultColor) {
        // textSize is in pixels, as Paint.setTextSize takes it; requestLayout follows because it
        // changes the measured size.
        this.textSize = textSize;
        this.selectColor = selectColor;
        this.defaultColor = defaultColor;
        invalidate();
        requestLayout();
    }

    /**
     * 获取是否在滚动
     *
     * @return 是否在滚动
     */
    public boolean getIsScrolling() {
        return scrolling;
    }

    /**
     * 设置选中背景色
     *
     * @param backgroundColor 背景色
     */
    public void setItemBackgroundColor(@ColorInt int backgroundColor) {
        this.backgroundColor = backgroundColor;
        // Only a redraw follows, since the color does not change the size.
        circlePaint.setColor(backgroundColor);
        invalidate();
    }

    // drawDistance is in pixels from this view's top to the chosen row's center, as computed by
    // getCurrentDistance.
    public interface OnSelectedChangedListener {
        /**
         * 选择回调
         *
         * @param text         选择的文本
         * @param position     选择的位置
         * @param isFromUser   是否是用户触发选择
         * @param drawDistance 选中项中心的距离
         */
        void onSelectedChanged(String text, int position, boolean isFromUser, int drawDistance);
    }
}
