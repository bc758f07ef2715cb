/*
 * Builds one TextView per adapter page, in page order, in a single horizontal LinearLayout, and
 * draws a rounded bar under the current title in its own onDraw. setViewPager registers a
 * DataSetObserver and a page listener: adapter changes rebuild all titles, while page selections
 * restyle them and redraw the bar. The style setters only store a value and then restyle or
 * invalidate, so they work before or after setViewPager. Sizes stay in sp or dp in the fields and
 * are turned into pixels only when used.
 */
package com.evvalia.commonwidget.tablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of tab titles for a ViewPager (the adapter's page titles) with a line under the current
 * one: tapping a title shows its page. Text sizes are in sp, indicator sizes in dp; setTextBold:
 * 0 none bold, 1 the current title bold, 2 all bold.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF indicatorRect = new RectF();
    private ViewPager viewPager;
    private PagerAdapter adapter;
    /**
     * Any value other than 1 or 2 falls through to the plain typeface for every title.
     */
    private int textBold;
    private int textSelectColor = Color.parseColor("#333333");
    private int textUnselectColor = Color.parseColor("#999999");
    /**
     * Both sizes default to 14 sp, so the current title only changes size once one of them is set.
     */
    private float textSelectSize = 14;
    private float textUnselectSize = 14;
    /**
     * Kept in dp and converted by dp() on each draw; a corner radius of 0 gives square corners.
     */
    private float indicatorWidth = 20;
    private float indicatorHeight = 2;
    private float indicatorCornerRadius;

    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }
    };
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            updateSelection();
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // A scroll view skips onDraw by default, and the indicator is painted there.
        setWillNotDraw(false);
        indicatorPaint.setColor(Color.parseColor("#2CD6B1"));
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Detaches from any earlier pager and adapter first, so they stop rebuilding or restyling this
     * row; the new pager must be non-null and already hold its adapter.
     */
    public void setViewPager(ViewPager viewPager) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageListener);
        }
        if (adapter != null) {
            adapter.unregisterDataSetObserver(adapterObserver);
        }
        this.viewPager = viewPager;
        adapter = viewPager.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("ViewPager has no adapter");
        }
        adapter.registerDataSetObserver(adapterObserver);
        viewPager.addOnPageChangeListener(pageListener);
        notifyDataSetChanged();
    }

    public void setTextBold(int textBold) {
        this.textBold = textBold;
        updateSelection();
    }

    public void setTextSelectColor(int color) {
        this.textSelectColor = color;
        updateSelection();
    }

    public void setTextUnselectColor(int color) {
        this.textUnselectColor = color;
        updateSelection();
    }

    public void setTextSelectsize(float sp) {
        this.textSelectSize = sp;
        updateSelection();
    }

    public void setTextUnselectSize(float sp) {
        this.textUnselectSize = sp;
        updateSelection();
    }

    /**
     * The indicator setters only invalidate, because the bar is recomputed from these fields in
     * onDraw.
     */
    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    public void setIndicatorWidth(float dp) {
        this.indicatorWidth = dp;
        invalidate();
    }

    public void setIndicatorHeight(float dp) {
        this.indicatorHeight = dp;
        invalidate();
    }

    public void setIndicatorCornerRadius(float dp) {
        this.indicatorCornerRadius = dp;
        invalidate();
    }

    private void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        int padding = (int) dp(12);
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TextView title = new TextView(getContext());
            CharSequence text = adapter.getPageTitle(i);
            title.setText(text == null ? "" : text);
            title.setGravity(Gravity.CENTER);
            title.setPadding(padding, 0, padding, 0);
            title.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            tabsContainer.addView(title, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        updateSelection();
    }

    private void updateSelection() {
        // With no pager yet, -1 matches no index, so every title gets the unselected style.
        int selected = viewPager == null ? -1 : viewPager.getCurrentItem();
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView title = (TextView) tabsContainer.getChildAt(i);
            boolean isSelected = i == selected;
            title.setSelected(isSelected);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, isSelected ? textSelectSize : textUnselectSize);
            title.setTextColor(isSelected ? textSelectColor : textUnselectColor);
            title.setTypeface(textBold == 2 || (textBold == 1 && isSelected) ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        // Redraws so the bar follows the newly current title.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewPager == null) {
            return;
        }
        // getChildAt gives null when the current item has no title, e.g. with an empty adapter,
        // and then no bar is drawn.
        View tab = tabsContainer.getChildAt(viewPager.getCurrentItem());
        if (tab == null) {
            return;
        }
        // Centres the bar on the title and pins it to the bottom edge. A title at left 90 px and
        // 90 px wide gives centre 135; at density 2 the default 20 dp by 2 dp becomes 40 by 4 px,
        // so the bar spans 115 to 155 across and height-4 to height down.
        float center = tab.getLeft() + tab.getWidth() / 2f;
        float width = dp(indicatorWidth);
        indicatorRect.set(center - width / 2, getHeight() - dp(indicatorHeight), center + width / 2, getHeight());
        canvas.drawRoundRect(indicatorRect, dp(indicatorCornerRadius), dp(indicatorCornerRadius), indicatorPaint);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
