/*
 * A ViewGroup that wraps item views into lines like words and lets them be reordered by dragging.
 * DragItemManager holds the item list; every change to it, and setting a DragAdapter, removes all
 * child views and inflates and binds a fresh one per item, so child index equals item index.
 * dispatchTouchEvent tracks the child under the finger, turns a move past touch slop into a drag
 * when draggable, and moves the item whenever the finger enters another child. onMeasure and
 * onLayout share one line-breaking rule, so the measured height matches the laid-out rows.
 */
package com.evvalia.doctor.widgets.dragview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its items out left to right, wrapping to the next line. The items come from the
 * {@link DragItemManager} and are drawn by the {@link DragAdapter}. A tap on an item goes to the
 * OnItemClickListener; while draggable, dragging an item over another moves it to that place.
 */
public class DragFlowLayout extends ViewGroup {

    /**
     * Returning true consumes the tap: the children then get a cancel instead of the up.
     */
    public interface OnItemClickListener {
        /**
         * @return true when the tap was handled
         */
        boolean onItemClick(DragFlowLayout parent, View view, MotionEvent event, int position);
    }

    private final DragItemManager itemManager = new DragItemManager();
    private DragAdapter dragAdapter;
    private OnItemClickListener onItemClickListener;
    private boolean draggable;

    /**
     * Distance in pixels the finger must travel from the down point before a press can become a
     * drag.
     */
    private final int touchSlop;
    private float downX;
    private float downY;
    /**
     * Child index under the finger at the down event, -1 when it landed between items; during a
     * drag it follows the moved item.
     */
    private int touchedIndex = -1;
    private boolean dragging;

    public DragFlowLayout(Context context) {
        this(context, null);
    }

    public DragFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDragAdapter(DragAdapter adapter) {
        this.dragAdapter = adapter;
        rebuild();
    }

    public DragAdapter getDragAdapter() {
        return dragAdapter;
    }

    public DragItemManager getDragItemManager() {
        return itemManager;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @SuppressWarnings("unchecked")
    private void rebuild() {
        // Every view is thrown away and re-inflated, so per-view state does not survive a change;
        // with no adapter the layout stays empty even when items exist.
        removeAllViews();
        if (dragAdapter == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < itemManager.items.size(); i++) {
            View itemView = inflater.inflate(dragAdapter.getLayoutId(), this, false);
            dragAdapter.bindItemView(itemView, i, itemManager.items.get(i));
            addView(itemView);
        }
    }

    private int childIndexAt(float x, float y) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // State is reset on each down, so a gesture never inherits a drag from the
                // previous one.
                touchedIndex = childIndexAt(downX, downY);
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // A drag starts once, on the first move farther than touchSlop from the down
                // point; e.g. with a slop of 8 px, a move of (6, 6) is about 8.5 px and starts it.
                if (draggable && touchedIndex >= 0 && !dragging
                        && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    dragging = true;
                    // The parent is told not to intercept, so it can't take over the drag, and the
                    // children get a cancel so a pressed item drops its pressed state and won't
                    // fire its own click.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (dragging) {
                    int target = childIndexAt(event.getX(), event.getY());
                    // The item moves as soon as the finger is over another child, and touchedIndex
                    // follows it because rebuild places the moved item's new view at target; over
                    // a gap target is -1 and nothing moves.
                    if (target >= 0 && target != touchedIndex) {
                        itemManager.move(touchedIndex, target);
                        touchedIndex = target;
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    return true;
                }
                int index = childIndexAt(event.getX(), event.getY());
                // A tap counts only when the up lands on the same child as the down; a finger that
                // slid to another item without dragging gives no tap.
                if (index >= 0 && index == touchedIndex && onItemClickListener != null
                        && onItemClickListener.onItemClick(this, getChildAt(index), event, index)) {
                    // The listener handled the tap, so the children get a cancel instead of the up
                    // and their own click handlers don't also fire.
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        boolean handled = super.dispatchTouchEvent(event);
        // Claiming the down even when no child wants it keeps the later move and up events coming
        // here, which drag and tap detection need.
        return handled || event.getActionMasked() == MotionEvent.ACTION_DOWN;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an unspecified width no line ever wraps.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against the full width spec, not the space left on the
            // current line; wrapping is decided afterwards.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Wrap only when the line already holds an item, so an item wider than the row gets a
            // line of its own rather than leaving an empty one; e.g. max 300 and items 120, 120,
            // 100: the third would reach 340, so it starts line two and the height is both line
            // heights.
            if (lineWidth > 0 && lineWidth + w > maxWidth) {
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        height += lineHeight;
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : usedWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Layout repeats onMeasure's wrap rule against the actual width; lines start at the left
        // padding and each child is offset by its margins.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    /**
     * The items of the layout, in their shown order; every change redraws the items.
     */
    public class DragItemManager {

        /**
         * getItems hands out this list itself; changing it directly does not call rebuild, so the
         * views only catch up on the next replaceAll or move.
         */
        private final List<Object> items = new ArrayList<>();

        public List<Object> getItems() {
            return items;
        }

        public void replaceAll(List<?> newItems) {
            items.clear();
            if (newItems != null) {
                items.addAll(newItems);
            }
            rebuild();
        }

        void move(int from, int to) {
            // Remove then insert: [A, B, C] with move(0, 2) gives [B, C, A]; both indices must be
            // valid for the list, or the call throws.
            items.add(to, items.remove(from));
            rebuild();
        }
    }
}
