/*
 * Draws the rows of an adapter scrolling past a centre band and makes the row in the band the
 * current item. Touch moves feed doScroll directly. Flings, animated jumps and snap-backs run a
 * Scroller, and animationStep feeds its per-frame change to doScroll. doScroll turns the pixel
 * offset into whole-row changes of currentItem through setCurrentItem(pos, false) and leaves the
 * remainder in scrollingOffset. When movement stops, justify animates that remainder to zero and
 * finishScrolling tells the scroll listeners. The rows are real views in an unattached
 * LinearLayout; buildItems refills it around currentItem, and onDraw paints it shifted so the
 * current row lands in the band.
 */
package com.evvalia.commonwidget.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.evvalia.commonwidget.wheelview.adapter.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker: the rows of its adapter scroll past a centre band, and the row in the band
 * is the current item. Drag or fling to scroll; the wheel always settles on a row.
 */
public class WheelView extends View {

    private static final int DEFAULT_VISIBLE_ITEMS = 5;
    /**
     * Duration in milliseconds of the snap-back in justify and of an animated setCurrentItem.
     */
    private static final int SCROLL_DURATION = 400;

    private WheelViewAdapter viewAdapter;
    private int currentItem;
    private int visibleItems = DEFAULT_VISIBLE_ITEMS;
    private boolean cyclic;

    /** How far the rows are moved down from the resting position, in pixels. */
    private int scrollingOffset;
    /**
     * True between the scroll listeners' start and finish calls, so each call goes out once per
     * scroll.
     */
    private boolean scrolling;
    /**
     * Set while a fling's Scroller run goes on: its end then leads to justify instead of
     * finishScrolling, and ACTION_UP skips its own justify.
     */
    private boolean flinging;
    /**
     * Scroller Y at the previous frame; every Scroller run starts at 0, so this is reset to 0
     * before each one.
     */
    private int lastScrollY;
    /**
     * Y of the last touch event that moved the rows; moves under a pixel leave it unchanged, so
     * small moves add up.
     */
    private float lastTouchY;

    /** The rows around the current one, laid out off-screen and drawn through a translated canvas. */
    private final LinearLayout itemsLayout;
    /**
     * Row views taken out of itemsLayout, handed back to the adapter as cachedView in order.
     */
    private final List<View> recycledViews = new ArrayList<>();
    /**
     * True when the rows no longer match currentItem, visibleItems, cyclic or the adapter; onDraw
     * then rebuilds them.
     */
    private boolean itemsDirty = true;
    /**
     * Unwrapped adapter position of the first row in itemsLayout (it may be negative or past the
     * end); onDraw uses it to find the current row.
     */
    private int firstItem;

    private final Scroller scroller;
    private final GestureDetector gestureDetector;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();

    /**
     * Each frame takes the change in the Scroller's Y since the last frame, with its sign flipped,
     * as the doScroll delta, so a growing Scroller Y moves the rows up.
     */
    private final Runnable animationStep = new Runnable() {
        @Override
        public void run() {
            scroller.computeScrollOffset();
            int currY = scroller.getCurrY();
            int delta = lastScrollY - currY;
            lastScrollY = currY;
            if (delta != 0) {
                doScroll(delta);
            }
            // A Scroller within a pixel of its final Y counts as done.
            if (Math.abs(currY - scroller.getFinalY()) < 1) {
                scroller.forceFinished(true);
            }
            // Posts itself again until done; the end of a fling is snapped to a row by justify,
            // and the end of any other run ends the scroll.
            if (!scroller.isFinished()) {
                postOnAnimation(this);
            } else if (flinging) {
                flinging = false;
                justify();
            } else {
                finishScrolling();
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        scroller = new Scroller(context, new DecelerateInterpolator());
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                lastScrollY = 0;
                // The velocity is negated because the Scroller's Y runs opposite to the rows, so a
                // downward fling moves the rows down. Its bounds are unlimited; doScroll stops a
                // non-cyclic fling at an end.
                scroller.fling(0, 0, 0, (int) -velocityY, 0, 0, -Integer.MAX_VALUE, Integer.MAX_VALUE);
                flinging = true;
                startAnimation();
                return true;
            }
        });
        linePaint.setColor(Color.parseColor("#EEEEEE"));
        // Lines one dp wide.
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        // A new data set starts on its first row; the change is not reported to the listeners.
        this.viewAdapter = viewAdapter;
        currentItem = 0;
        scrollingOffset = 0;
        // Stops a running animation, whose pixels belonged to the old rows.
        scroller.forceFinished(true);
        invalidateItems();
        requestLayout();
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setVisibleItems(int count) {
        // The count sets both the measured height and how many rows are built, so both the rows
        // and the layout are redone.
        visibleItems = count;
        invalidateItems();
        requestLayout();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        // Only the rows change, since spacers at the ends become real rows or go back to spacers;
        // the size does not depend on this flag.
        invalidateItems();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /**
     * Makes index the current item (wrapped round on a cyclic wheel, ignored out of range on
     * another). Animated, the wheel scrolls there; otherwise it jumps. The changing listeners are
     * told of every row passed.
     */
    public void setCurrentItem(int index, boolean animated) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            // Wraps into range, negatives included: count 10 and index -1 give 9, index 12 gives
            // 2.
            index = ((index % count) + count) % count;
        }
        if (index == currentItem) {
            return;
        }
        if (animated) {
            int itemsToScroll = index - currentItem;
            // Takes the shorter way round: with count 10, going from 1 to 9 is 8 rows forward, so
            // it becomes 2 rows back through 0.
            if (cyclic && Math.abs(itemsToScroll) > count / 2) {
                itemsToScroll += itemsToScroll > 0 ? -count : count;
            }
            scroller.forceFinished(true);
            lastScrollY = 0;
            flinging = false;
            // The Scroller runs from 0 to this distance and the rows move by minus that, so they
            // rise itemsToScroll rows and the leftover offset is cancelled too. Row height 40,
            // from 2 to 5 with offset 10: the rows move up 130 and settle on 5 with offset 0.
            scroller.startScroll(0, 0, 0, itemsToScroll * getItemHeight() + scrollingOffset, SCROLL_DURATION);
            startAnimation();
        } else {
            // A jump lands exactly on the row; doScroll, which calls this, restores its own offset
            // afterwards.
            scrollingOffset = 0;
            int old = currentItem;
            currentItem = index;
            invalidateItems();
            // A copy is iterated so that a listener can add or remove listeners while it is being
            // called.
            for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
                listener.onChanged(this, old, currentItem);
            }
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void removeScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.remove(listener);
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private void invalidateItems() {
        itemsDirty = true;
        invalidate();
    }

    private int getItemHeight() {
        // The first row's size stands for every row: its laid-out height, else its measured
        // height, else the view height shared over the visible rows, or 0 before any of these is
        // known.
        if (itemsLayout.getChildCount() > 0 && itemsLayout.getChildAt(0).getHeight() > 0) {
            return itemsLayout.getChildAt(0).getHeight();
        }
        if (itemsLayout.getChildCount() > 0 && itemsLayout.getChildAt(0).getMeasuredHeight() > 0) {
            return itemsLayout.getChildAt(0).getMeasuredHeight();
        }
        return visibleItems > 0 ? getHeight() / visibleItems : 0;
    }

    /**
     * Fills itemsLayout with the rows from half the visible count plus one above the current row
     * to as many below it, reusing the views it held before. Rows out of range on a non-cyclic
     * wheel are kept as invisible spacers.
     */
    private void buildItems() {
        for (int i = 0; i < itemsLayout.getChildCount(); i++) {
            recycledViews.add(itemsLayout.getChildAt(i));
        }
        itemsLayout.removeAllViews();
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        // One row more on each side than half the visible count, so a row sliding in during a
        // scroll is already there: 5 visible give half 3 and 7 rows, from current-3 to current+3.
        int half = visibleItems / 2 + 1;
        firstItem = currentItem - half;
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            boolean valid = cyclic || (i >= 0 && i < count);
            int index = ((i % count) + count) % count;
            View cached = recycledViews.isEmpty() ? null : recycledViews.remove(0);
            // On a non-cyclic wheel a row out of range still gets a real view, made from index 0,
            // so it keeps the row height; it is then made invisible.
            View view = viewAdapter.getItem(valid ? index : 0, cached, itemsLayout);
            if (view == null) {
                continue;
            }
            view.setVisibility(valid ? View.VISIBLE : View.INVISIBLE);
            // addView throws if the view still has a parent, so a view that the adapter returns
            // from elsewhere is detached first.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            itemsLayout.addView(view, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Reached only when there are rows; an empty adapter leaves the rows marked dirty, and
        // onDraw returns early for it.
        itemsDirty = false;
    }

    private void layoutItems(int width) {
        // itemsLayout is never attached, so this measure and layout at 0,0 stand in for a layout
        // pass: the content width is exact and each row takes its own height.
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(Math.max(width, 0), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        itemsLayout.layout(0, 0, itemsLayout.getMeasuredWidth(), itemsLayout.getMeasuredHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        buildItems();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int paddingH = getPaddingLeft() + getPaddingRight();

        int width;
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            // Without an exact width, the widest row measured free of limits sets the width, plus
            // padding.
            itemsLayout.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            width = Math.max(itemsLayout.getMeasuredWidth() + paddingH, getSuggestedMinimumWidth());
            if (widthMode == MeasureSpec.AT_MOST) {
                width = Math.min(width, widthSize);
            }
        }
        // The rows are laid out at the final content width, so MATCH_PARENT rows fill it and their
        // heights fit that width.
        layoutItems(width - paddingH);

        int height;
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            int itemHeight = itemsLayout.getChildCount() > 0 ? itemsLayout.getChildAt(0).getMeasuredHeight() : 0;
            // Fits visibleItems rows: rows 40 px high and 5 visible give 200 plus vertical
            // padding.
            height = Math.max(itemHeight * visibleItems + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight());
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, heightSize);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getItemsCount() == 0) {
            return;
        }
        // A change since the last measure (current row, cyclic, adapter) is rebuilt here without a
        // layout pass.
        if (itemsDirty) {
            buildItems();
            layoutItems(getWidth() - getPaddingLeft() - getPaddingRight());
        }
        int itemHeight = getItemHeight();
        // The current row is always row half of itemsLayout. Height 500, rows 100, 5 visible: half
        // is 3, so top = 300 + (100 - 500) / 2 = 100, and the row at 300 is drawn at 200, the
        // band's top, before scrollingOffset shifts it.
        int top = (currentItem - firstItem) * itemHeight + (itemHeight - getHeight()) / 2;
        canvas.save();
        canvas.clipRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        canvas.translate(getPaddingLeft(), -top + scrollingOffset);
        itemsLayout.draw(canvas);
        canvas.restore();

        // The centre band holding the current row.
        float bandTop = (getHeight() - itemHeight) / 2f;
        canvas.drawLine(0, bandTop, getWidth(), bandTop, linePaint);
        canvas.drawLine(0, bandTop + itemHeight, getWidth(), bandTop + itemHeight, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are consumed even when disabled or empty, so they are not passed on.
        if (!isEnabled() || getItemsCount() == 0) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                lastTouchY = event.getY();
                // A touch stops any animation at once and leaves the rows where they are.
                scroller.forceFinished(true);
                removeCallbacks(animationStep);
                flinging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int distance = (int) (event.getY() - lastTouchY);
                if (distance != 0) {
                    startScrolling();
                    doScroll(distance);
                    lastTouchY = event.getY();
                }
                break;
            default:
                break;
        }
        // The detector runs before the check below: on ACTION_UP it may call onFling, which sets
        // flinging, so a fling is not snapped at once as well.
        gestureDetector.onTouchEvent(event);
        int action = event.getAction();
        if ((action == MotionEvent.ACTION_UP && !flinging) || action == MotionEvent.ACTION_CANCEL) {
            justify();
        }
        return true;
    }

    /**
     * Moves the rows by delta pixels (down when positive). Each whole row passed makes the row
     * that now sits in the centre band current; a non-cyclic wheel stops at its ends.
     */
    private void doScroll(int delta) {
        int itemHeight = getItemHeight();
        int count = getItemsCount();
        if (itemHeight == 0 || count == 0) {
            return;
        }
        scrollingOffset += delta;
        // Whole rows passed (truncated toward zero) and the remainder, with the offset's sign; a
        // remainder over half a row makes the next row nearer the band. Row 40, offset 75: passed
        // 1, remainder 35 is over 20, so pos becomes current-2 and 75-80 = -5 remains.
        int passed = scrollingOffset / itemHeight;
        int pos = currentItem - passed;
        int fixPos = scrollingOffset % itemHeight;
        if (Math.abs(fixPos) <= itemHeight / 2) {
            fixPos = 0;
        }
        if (cyclic) {
            if (fixPos > 0) {
                pos--;
                passed++;
            } else if (fixPos < 0) {
                pos++;
                passed--;
            }
            pos = ((pos % count) + count) % count;
        } else {
            // Past an end, the end row stays current and passed covers only the rows up to it, so
            // the rest stays in the offset as overscroll: current 1, row 40 and offset 100 give
            // pos 0 and offset 60.
            if (pos < 0) {
                passed = currentItem;
                pos = 0;
            } else if (pos >= count) {
                passed = currentItem - count + 1;
                pos = count - 1;
            } else if (pos > 0 && fixPos > 0) {
                pos--;
                passed++;
            } else if (pos < count - 1 && fixPos < 0) {
                pos++;
                passed--;
            }
        }
        // setCurrentItem(pos, false) zeroes scrollingOffset, so the offset is kept here and the
        // rows passed are taken off it afterwards.
        int offset = scrollingOffset;
        if (pos != currentItem) {
            setCurrentItem(pos, false);
        } else {
            // Same row: only the shift needs drawing.
            invalidate();
        }
        scrollingOffset = offset - passed * itemHeight;
        // Overscroll is held to one view height either way.
        if (getHeight() > 0 && Math.abs(scrollingOffset) > getHeight()) {
            scrollingOffset = scrollingOffset > 0 ? getHeight() : -getHeight();
        }
        // After forceFinished, the next animationStep sees a finished fling and calls justify.
        if (!cyclic && flinging && Math.abs(scrollingOffset) > itemHeight) {
            // A fling past an end stops there and springs back.
            scroller.forceFinished(true);
        }
    }

    /**
     * Scrolls back so that the current row sits exactly in the centre band, then reports the end
     * of scrolling.
     */
    private void justify() {
        // An offset within a pixel counts as settled. Otherwise the Scroller runs from 0 to the
        // offset and the rows move by minus that, bringing the offset to 0; with flinging clear,
        // the end of the run calls finishScrolling.
        if (Math.abs(scrollingOffset) > 1) {
            lastScrollY = 0;
            scroller.startScroll(0, 0, 0, scrollingOffset, SCROLL_DURATION);
            startAnimation();
        } else {
            scrollingOffset = 0;
            finishScrolling();
        }
    }

    private void startAnimation() {
        startScrolling();
        // Removing first keeps a single chain of animationStep posts running.
        removeCallbacks(animationStep);
        postOnAnimation(animationStep);
    }

    private void startScrolling() {
        if (!scrolling) {
            scrolling = true;
            for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
                listener.onScrollingStarted(this);
            }
        }
    }

    private void finishScrolling() {
        if (scrolling) {
            scrolling = false;
            for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
                listener.onScrollingFinished(this);
            }
        }
        // Redraws even when no scroll was reported, to show the settled rows.
        invalidate();
    }
}
