// Stand-in for CoorChice's SuperTextView (com.coorchice.library.SuperTextView), which no registry serves:
// a TextView whose solid colour, stroke and corner are drawn by a GradientDrawable background.
// Only the members the app calls; no custom XML attributes.
package com.coorchice.library;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class SuperTextView extends TextView {

    private int solid = Color.TRANSPARENT;
    private int strokeColor = Color.BLACK;
    private float strokeWidth;
    private float corner;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A plain colour background from the layout becomes the starting fill.
        Drawable background = getBackground();
        if (background instanceof ColorDrawable) {
            solid = ((ColorDrawable) background).getColor();
        }
    }

    /** Fill colour of the view. */
    public SuperTextView setSolid(int solid) {
        this.solid = solid;
        applyBackground();
        return this;
    }

    /** Colour of the border. */
    public SuperTextView setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        applyBackground();
        return this;
    }

    /** Width of the border in pixels. */
    public SuperTextView setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        applyBackground();
        return this;
    }

    /** Radius of the rounded corners in pixels. */
    public SuperTextView setCorner(float corner) {
        this.corner = corner;
        applyBackground();
        return this;
    }

    private void applyBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(solid);
        drawable.setCornerRadius(corner);
        if (strokeWidth > 0) {
            drawable.setStroke(Math.round(strokeWidth), strokeColor);
        }
        setBackground(drawable);
    }
}
