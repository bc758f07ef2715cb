/*
 * A text view that reads up to four compound drawables and one shared width and height from XML
 * attributes. The constructor gives each drawable that is present the same bounds, then installs
 * all four sides at once.
 */
package com.evvalia.commonwidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class DrawableTextView extends AppCompatTextView {

    /**
     * Each stays null when its attribute is absent, and setCompoundDrawables treats a null side as
     * no drawable.
     */
    private Drawable leftDrawable = null, topDrawable = null, rightDrawable = null, bottomDrawable = null;
    /**
     * Both default to 0 when the attribute is missing. A drawable given without a size then gets
     * bounds (0,0,0,0) and takes up no space.
     */
    private int drawableWidth, drawableHeight;

    public DrawableTextView(Context context) {
        this(context, null);
    }

    public DrawableTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawableTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView);
        int indexCount = typedArray.getIndexCount();
        // Only the indices present in the XML are visited, so any attribute that is not set keeps
        // its field default.
        for (int i = 0; i < indexCount; i++) {
            int index = typedArray.getIndex(i);
            if (index == R.styleable.DrawableTextView_drawableRight) {
                rightDrawable = typedArray.getDrawable(index);
            } else if (index == R.styleable.DrawableTextView_drawableLeft) {
                leftDrawable = typedArray.getDrawable(index);
            } else if (index == R.styleable.DrawableTextView_drawableTop) {
                topDrawable = typedArray.getDrawable(index);
            } else if (index == R.styleable.DrawableTextView_drawableBottom) {
                bottomDrawable = typedArray.getDrawable(index);
            } else if (index == R.styleable.DrawableTextView_drawableWidth) {
                drawableWidth = typedArray.getDimensionPixelSize(index, 0);
            } else if (index == R.styleable.DrawableTextView_drawableHeight) {
                drawableHeight = typedArray.getDimensionPixelSize(index, 0);
            }
        }
        // The drawables and sizes have already been copied into fields, so they stay usable after
        // the TypedArray is recycled.
        typedArray.recycle();
        // Bounds must be set by hand because setCompoundDrawables draws each drawable at its
        // current bounds. For example, width 24px and height 24px make every side 24×24, whatever
        // the drawable's own size.
        if (leftDrawable != null) leftDrawable.setBounds(0, 0, drawableWidth, drawableHeight);
        if (rightDrawable != null) rightDrawable.setBounds(0, 0, drawableWidth, drawableHeight);
        if (topDrawable != null) topDrawable.setBounds(0, 0, drawableWidth, drawableHeight);
        if (bottomDrawable != null) bottomDrawable.setBounds(0, 0, drawableWidth, drawableHeight);
        setCompoundDrawables(leftDrawable, topDrawable, rightDrawable, bottomDrawable);
    }
}
