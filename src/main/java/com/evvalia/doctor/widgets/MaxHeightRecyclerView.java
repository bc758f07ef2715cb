/*
 * A RecyclerView whose height is capped by a maxHeight attribute read from layout XML; with no
 * attribute, or a value of zero or less, it measures like a plain RecyclerView.
 */
package com.evvalia.doctor.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.doctor.R;

/**
 * 设置最大高度的 RecyclerView
 */
public class MaxHeightRecyclerView extends RecyclerView {

    /**
     * Stays 0 for the one-argument constructor, which reads no attributes, so no cap applies.
     */
    private int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    /**
     * 通过AttributeSet集读取attrs中的声明的属性
     *
     * @param context 上下文
     * @param attrs   AttributeSet集
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // getLayoutDimension also accepts match_parent or wrap_content, which are negative and so
        // leave the height uncapped.
        maxHeight = a.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, maxHeight);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {

        if (maxHeight > 0) {
            // The parent's height spec is replaced, not combined: with maxHeight 600px, a parent
            // spec of EXACTLY 1000 becomes AT_MOST 600, and a parent limit of 400 is raised to
            // 600.
            heightSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
        }

        super.onMeasure(widthSpec, heightSpec);
    }
}
