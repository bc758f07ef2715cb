/*
 * An internal scroll listener passes each event on to the caller's listener and then works out
 * which section row to pin. dispatchDraw paints that row, and its shadow, over the list's top
 * edge. The pinned row is a separate view obtained from the adapter and measured and laid out
 * here; it is never added as a child, so it is only drawn and gets no touches. A new adapter, an
 * adapter without sections, or an empty adapter clears the pin.
 */
package com.evvalia.commonwidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView whose section rows (the view types the adapter marks as pinned) stay at the top while
 * the rows of their section scroll under them, with an optional shadow below the pinned row.
 */
public class PinnedSectionListView extends ListView {

    /**
     * An adapter that tells which of its view types are section rows.
     */
    public interface PinnedSectionListAdapter extends ListAdapter {
        boolean isItemViewTypePinned(int viewType);
    }

    /**
     * The shadow fades from translucent black to transparent, top to bottom, just below the pinned
     * row.
     */
    private final GradientDrawable shadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
            new int[]{Color.parseColor("#33000000"), Color.TRANSPARENT});
    private boolean shadowVisible = true;
    /**
     * Holds the caller's listener; the internal listener set in the constructor must stay
     * registered or pinning stops.
     */
    private OnScrollListener userScrollListener;
    private View pinnedView;
    private int pinnedPosition = -1;

    public PinnedSectionListView(Context context) {
        this(context, null);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // super is called here because this class's own setOnScrollListener only stores the
        // caller's listener.
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (userScrollListener != null) {
                    userScrollListener.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (userScrollListener != null) {
                    userScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
                updatePinnedSection(firstVisibleItem);
            }
        });
    }

    public void setShadowVisible(boolean visible) {
        shadowVisible = visible;
        invalidate();
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        // The internal listener is not replaced; it calls this listener before it updates the pin.
        userScrollListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // A pinned view built from the old adapter would be stale, so it is dropped before the new
        // data shows.
        pinnedView = null;
        pinnedPosition = -1;
        super.setAdapter(adapter);
    }

    /**
     * Pins the section row of the section that firstVisibleItem belongs to (none before the first
     * section row, or while that row itself is still fully in view at the top).
     */
    private void updatePinnedSection(int firstVisibleItem) {
        ListAdapter adapter = getAdapter();
        if (!(adapter instanceof PinnedSectionListAdapter) || adapter.getCount() == 0) {
            pinnedView = null;
            pinnedPosition = -1;
            return;
        }
        PinnedSectionListAdapter sections = (PinnedSectionListAdapter) adapter;
        int section = -1;
        // Scans back from the first visible row, capped at the last index, to the nearest section
        // row: with section rows at 0 and 5 and row 7 first visible, row 5 is pinned.
        for (int i = Math.min(firstVisibleItem, adapter.getCount() - 1); i >= 0; i--) {
            if (sections.isItemViewTypePinned(adapter.getItemViewType(i))) {
                section = i;
                break;
            }
        }
        View first = getChildAt(0);
        // Nothing is pinned when no section row comes before, or when the first visible row is
        // itself a section row whose top is not above the top padding, because that row already
        // sits in place.
        if (section < 0 || (section == firstVisibleItem && first != null && first.getTop() >= getPaddingTop())) {
            pinnedView = null;
            pinnedPosition = -1;
            invalidate();
            return;
        }
        // The view is built only when the section changes, so scrolling within one section reuses
        // it; getView gets no convertView, so the adapter makes a fresh view for it.
        if (section != pinnedPosition) {
            View view = adapter.getView(section, null, this);
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            // Measured at exactly the list's inner width, with its height left unconstrained.
            view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            pinnedView = view;
            pinnedPosition = section;
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawing after super puts the pinned row on top of the list's children.
        super.dispatchDraw(canvas);
        if (pinnedView == null) {
            return;
        }
        canvas.save();
        // Moves the canvas to inside the padding, where the list's top row starts.
        canvas.translate(getPaddingLeft(), getPaddingTop());
        pinnedView.draw(canvas);
        if (shadowVisible) {
            // The shadow is 4dp high and as wide as the pinned row.
            int shadowHeight = (int) (4 * getResources().getDisplayMetrics().density);
            shadow.setBounds(0, pinnedView.getHeight(), pinnedView.getWidth(), pinnedView.getHeight() + shadowHeight);
            shadow.draw(canvas);
        }
        canvas.restore();
    }
}
