/*
 * Keeps one TextView per adapter page, in page order, in a single horizontal LinearLayout held by
 * this scroll view. setViewPager registers a DataSetObserver on the adapter and a page listener on
 * the pager. An adapter change rebuilds every title through notifyDataSetChanged, and a page
 * selection restyles them through updateSelection. setViewPager has to come first, since the
 * rebuild reads both the adapter and the pager.
 */
package com.evvalia.commonwidget.tablayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of tab titles for a ViewPager (the adapter's page titles): tapping a title shows its page,
 * and the current page's title is larger and bold. The row follows changes of the adapter.
 */
public class SlidingScaleTabLayout extends HorizontalScrollView {

    private static final float TEXT_SIZE_SP = 14;
    private static final float SELECTED_TEXT_SIZE_SP = 16;

    private final LinearLayout tabsContainer;
    private ViewPager viewPager;
    private PagerAdapter adapter;
    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }
    };
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            updateSelection(position);
        }
    };

    public SlidingScaleTabLayout(Context context) {
        this(context, null);
    }

    public SlidingScaleTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingScaleTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stretches the tabs row to at least the visible width, which the zero-width, weight-1
        // titles then share equally: four titles in 360 px get 90 px each.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Detaches from any earlier pager and adapter first, so they no longer rebuild or restyle this
     * row; viewPager must not be null and must already hold its adapter.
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

    /**
     * The title of the tab at position, or null when there is none.
     */
    @Nullable
    public TextView getTitleView(int position) {
        // getChildAt gives null for a negative or too-large position, which yields null here too.
        View tab = tabsContainer.getChildAt(position);
        return tab instanceof TextView ? (TextView) tab : null;
    }

    private void notifyDataSetChanged() {
        // The old titles and their click listeners are dropped; padding is 12 dp per side, e.g. 24
        // px at density 2.
        tabsContainer.removeAllViews();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each listener captures its own position, so a tap selects that title's page.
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
        // New titles start unstyled, so the pager's current item is highlighted at once; if it is
        // not below the count, none is.
        updateSelection(viewPager.getCurrentItem());
    }

    /**
     * Matches by index: only the title equal to selected gets the larger, bold, dark style, so a
     * negative or out-of-range value leaves none highlighted.
     */
    private void updateSelection(int selected) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView title = (TextView) tabsContainer.getChildAt(i);
            boolean isSelected = i == selected;
            title.setSelected(isSelected);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, isSelected ? SELECTED_TEXT_SIZE_SP : TEXT_SIZE_SP);
            title.setTypeface(isSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            title.setTextColor(isSelected ? Color.parseColor("#333333") : Color.parseColor("#999999"));
        }
    }
}
