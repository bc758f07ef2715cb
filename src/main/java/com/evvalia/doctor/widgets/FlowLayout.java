/*
 * Lays children out left to right in rows, wrapping when the next child no longer fits, and widens
 * each row's children evenly to fill the row. onMeasure rebuilds the TagLine rows from scratch on
 * every pass, and onLayout only positions the views stored in those rows, so layout depends on the
 * measure pass before it. currentLine and currentLineWidth carry the row being filled between
 * onMeasure and startNewLine.
 */
package com.evvalia.doctor.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动换行流式布局
 */
@Deprecated
public class FlowLayout extends ViewGroup {

    /**
     * Rows from the latest measure pass, read by onLayout.
     */
    private final List<TagLine> tagLines = new ArrayList<>();
    private int horizontalSpacing = 0;
    private int verticalSpacing = 0;
    private int currentLineWidth = 0;
    private TagLine currentLine = null;

    /**
     * This constructor leaves both spacings at 0, while the XML constructor sets 5dp.
     */
    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalSpacing(dpToPx(5)); // 设置横向间隔
        setVerticalSpacing(dpToPx(5)); // 设置竖向间隔
    }

    private void reset() {
        tagLines.clear();
        currentLine = new TagLine();
        currentLineWidth = 0;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();

        int linesCount = tagLines.size();
        for (int i = 0; i < linesCount; i++) {
            TagLine line = tagLines.get(i);
            line.layoutViews(paddingLeft, paddingTop);
            paddingTop += line.height + verticalSpacing;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Content width without padding; children are measured against it and rows are filled up
        // to it.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec) - getPaddingRight() - getPaddingLeft();
        int heightSize = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        reset();

        int childCount = getChildCount();
        for (int childIndex = 0; childIndex < childCount; childIndex++) {
            View child = getChildAt(childIndex);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // EXACTLY is relaxed to AT_MOST so children may be narrower than the container;
            // UNSPECIFIED is passed through unchanged.
            if (widthMode == MeasureSpec.EXACTLY) {
                widthMode = MeasureSpec.AT_MOST;
            }
            if (heightMode == MeasureSpec.EXACTLY) {
                heightMode = MeasureSpec.AT_MOST;
            }
            child.measure(MeasureSpec.makeMeasureSpec(widthSize, widthMode), MeasureSpec.makeMeasureSpec(heightSize, heightMode));
            if (currentLine == null)
                currentLine = new TagLine();
            int childWidth = child.getMeasuredWidth();
            // The child's width is added before the fit check, and the spacing only after the
            // child is accepted. With widthSize 300, spacing 10 and three 100px children, the
            // totals go 110, 220, then 320 > 300, so the third child wraps.
            currentLineWidth += childWidth;
            if (currentLineWidth <= widthSize) { // 未填满一行
                currentLine.addView(child);
                currentLineWidth += horizontalSpacing;

                // Width plus trailing spacing reaching widthSize counts as a full row.
                if (currentLineWidth >= widthSize) { // 已刚好填满一行
                    startNewLine();
                }
            } else {
                // A child wider than the row on its own gets a row to itself.
                if (currentLine.getViewCount() == 0) { // 单行的一个子View宽度就超过一行
                    currentLine.addView(child);
                    startNewLine();
                } else { // 超过宽度
                    startNewLine();
                    currentLine.addView(child);
                    currentLineWidth += childWidth + horizontalSpacing;
                }
            }
        }
        // Adds the last row if it holds views; after startNewLine the current row is empty and is
        // skipped.
        if (currentLine != null && currentLine.getViewCount() > 0 && !tagLines.contains(currentLine)) {
            tagLines.add(currentLine);
        }
        // Width is always the spec size, whatever the mode.
        int selfWidth = MeasureSpec.getSize(widthMeasureSpec);
        int selfHeight = 0;
        int linesCount = tagLines.size();
        int levels = linesCount;
        for (int i = 0; i < linesCount; i++) {
            selfHeight += tagLines.get(i).height;
        }
        // With no rows this adds -verticalSpacing, for example -10; the clamp below turns a
        // negative total into 0.
        selfHeight += verticalSpacing * (levels - 1);  // 纵向间隙
        selfHeight += getPaddingTop() + getPaddingBottom(); // 容器边距
        selfHeight = selfHeight >= 0 ? selfHeight : 0;
        setMeasuredDimension(selfWidth, resolveSize(selfHeight, heightMeasureSpec));
    }

    public void setHorizontalSpacing(int horizontalSpacing) {
        if (this.horizontalSpacing != horizontalSpacing) {
            this.horizontalSpacing = horizontalSpacing;
            requestLayout();
        }
    }

    public void setVerticalSpacing(int verticalSpacing) {
        if (this.verticalSpacing != verticalSpacing) {
            this.verticalSpacing = verticalSpacing;
            requestLayout();
        }
    }

    public int dpToPx(float dp) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    private void startNewLine() {
        tagLines.add(currentLine);
        currentLine = new TagLine();
        currentLineWidth = 0;
    }

    private class TagLine {
        int totalWidth = 0;
        int height = 0;
        List<View> views = new ArrayList<>();

        public void addView(View view) {
            views.add(view);
            totalWidth += view.getMeasuredWidth();
            // The line height is the height of the tallest child added.
            height = Math.max(height, view.getMeasuredHeight());
        }

        public int getViewCount() {
            return views.size();
        }

        public void layoutViews(int left, int top) {
            int childCount = getViewCount();
            // Leftover space is the content width minus the child widths minus the gaps between
            // them.
            int spaceDiff = (getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) - totalWidth - horizontalSpacing * (childCount - 1);
            if (spaceDiff >= 0) { // 未填满行宽
                // Integer division happens before the +0.5, so the result is the plain quotient;
                // 25px over 2 children gives 12 each, and 1px stays at the row end.
                int averageWidth = (int) (spaceDiff / (childCount) + 0.5);
                for (int i = 0; i < childCount; i++) {
                    View child = views.get(i);
                    int childWidth = child.getMeasuredWidth();
                    int childHeight = child.getMeasuredHeight();
                    childWidth += averageWidth;
                    // Updates the params width and remeasures EXACTLY so the child draws at its
                    // widened size.
                    child.getLayoutParams().width = childWidth;
                    child.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
                    child.layout(left, top, left + childWidth, top + childHeight);
                    left = left + childWidth + horizontalSpacing;
                }
            } else { // 填满行宽
                // A negative leftover comes from a single oversized child, which is placed at its
                // measured width from the left edge.
                if (childCount == 1) { // 单个元素撑满，直接显示
                    View child = views.get(0);
                    child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                }
            }
        }
    }
}
