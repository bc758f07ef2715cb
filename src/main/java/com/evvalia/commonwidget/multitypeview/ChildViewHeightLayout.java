/*
 * Stacks its children top to bottom at their measured heights, but reports its own size as the
 * first child's measured size. FragmentDataProvider uses it as the container that holds each
 * item's fragment.
 */
package com.evvalia.commonwidget.multitypeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 子 View 按测量高度自上而下依次排列，自身尺寸取第一个子 View 的测量尺寸
 */
class ChildViewHeightLayout extends ViewGroup {

    public ChildViewHeightLayout(Context context) {
        super(context);

    }

    public ChildViewHeightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildViewHeightLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        int previous = 0;
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            int height = childAt.getMeasuredHeight();
            int width = childAt.getMeasuredWidth();
            // Each child starts where the previous one ended; for example, heights 100 and 50 give
            // the spans 0–100 and 100–150.
            int next = previous + height;
            childAt.layout(0, previous, width, next);
            previous = next;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() == 0) {
            // With no children the parent's specs are ignored. The size is shifted right so it
            // fits in the bits a measure spec keeps for size, and View's default measuring then
            // uses it.
            int value = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
            super.onMeasure(value, value);
        } else {
            measureChildren(widthMeasureSpec, heightMeasureSpec);
            View childAt = this.getChildAt(0);
            // Later children are measured and laid out, but they add nothing to this view's own
            // size.
            setMeasuredDimension(childAt.getMeasuredWidth(), childAt.getMeasuredHeight());
        }
    }
}
