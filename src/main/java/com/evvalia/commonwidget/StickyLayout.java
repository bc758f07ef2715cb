/*
 * Overlays a header view on top of the first RecyclerView found among its children and keeps it
 * matched to the scroll position. When a child holding a RecyclerView is added, a wrap-content
 * FrameLayout is stacked above it and a scroll listener is attached. On each scroll, the listener
 * swaps the adapter data observer if the adapter changed, then asks the OnStickyListener for the
 * view of the first visible position and places it in that container. Data-change callbacks and
 * setOnStickyListener go through a main-looper Handler that clears the cached position and
 * rebuilds, so stickyPosition and the container are read and written from these paths in turn.
 */
package com.evvalia.commonwidget;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

import org.jetbrains.annotations.NotNull;

public final class StickyLayout extends FrameLayout {
    private RecyclerView recyclerView;
    private FrameLayout stickyContainer;
    @Nullable
    private OnStickyListener listener;
    private RecyclerView.Adapter adapter;
    private RecyclerView.AdapterDataObserver dataObserver;
    /**
     * Adapter position the current sticky view was built for; NO_POSITION forces the next
     * updateStickyView to ask the listener for a view again instead of keeping the one shown.
     */
    int stickyPosition = RecyclerView.NO_POSITION;
    // Resets the cached sticky position and rebuilds the sticky view on the next frame
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NotNull Message msg) {
            super.handleMessage(msg);
            stickyPosition = RecyclerView.NO_POSITION;
            post(() -> updateStickyView());
        }
    };

    public StickyLayout(Context context) {
        this(context, null);
    }

    public StickyLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickyLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public StickyLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setOnStickyListener(OnStickyListener listener) {
        this.listener = listener;
        // Setting a listener triggers a rebuild so the sticky view shows without waiting for the
        // first scroll.
        scheduleRefresh();
    }

    /**
     * Clears the container when any prerequisite is missing, rebuilds the child only when the
     * first visible position differs from stickyPosition, then always recomputes the push-up
     * offset.
     */
    private void updateStickyView() {
        if (listener == null || stickyContainer == null || recyclerView == null ||
                recyclerView.getLayoutManager() == null ||
                recyclerView.getAdapter() == null || recyclerView.getAdapter().getItemCount() == 0) {
            if (stickyContainer != null) stickyContainer.removeAllViews();
            return;
        }
        final int firstVisibleItemPosition = findFirstVisiblePosition();
        // NO_POSITION (-1), returned for an unsupported layout manager or when nothing is laid
        // out, leaves the current sticky view untouched.
        if (firstVisibleItemPosition < 0 || firstVisibleItemPosition >= recyclerView.getAdapter().getItemCount()) {
            return;
        }

        if (stickyPosition != firstVisibleItemPosition) {
            View currentStickyView = null;
            if (stickyContainer.getChildCount() > 0) {
                currentStickyView = stickyContainer.getChildAt(0);
            }
            // The existing child is offered as convertView so the listener can rebind and return
            // the same instance, which skips the remove and add below.
            View newStickyView = listener.getStickyView(stickyContainer, currentStickyView, firstVisibleItemPosition);
            if (currentStickyView != newStickyView) {
                stickyContainer.removeAllViews();
                stickyContainer.addView(newStickyView);
                // A container measured under 10 px, for example 0 before its first layout, gets a
                // posted requestLayout so it is measured again with the new child.
                if (stickyContainer.getMeasuredHeight() < 10) {
                    post(() -> stickyContainer.requestLayout());
                }
            }
            stickyPosition = firstVisibleItemPosition;
        }
        if (stickyContainer.getChildCount() > 0) {
            int nextStickyPosition = firstVisibleItemPosition + 1;
            // Push the sticky view up when the next sticky item reaches it
            if (nextStickyPosition < recyclerView.getAdapter().getItemCount() && listener.isStickyPosition(nextStickyPosition)) {
                View firstVisibleView = recyclerView.getLayoutManager().findViewByPosition(firstVisibleItemPosition);
                int firstVisibleViewBottomY = firstVisibleView.getBottom();
                // Example: container height 60 and first visible item bottom at 40 give
                // stickyStartY -20, so the view moves up 20 px and its bottom meets the item's
                // bottom; once that bottom is 60 or more, min keeps the offset at 0.
                int stickyStartY = firstVisibleViewBottomY - stickyContainer.getHeight();
                float translationY = Math.min(stickyStartY, 0);
                stickyContainer.getChildAt(0).setTranslationY(translationY);
            } else {
                // Resets any offset left by an earlier push-up once the next item is not sticky.
                stickyContainer.getChildAt(0).setTranslationY(0);
            }
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (recyclerView == null) {
            recyclerView = findRecyclerView(child);
            if (recyclerView != null) {
                stickyContainer = new FrameLayout(getContext());
                // Added after the RecyclerView's child, so in this FrameLayout the container is
                // drawn on top of the list.
                addView(stickyContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            attachScrollListener();
        }
    }

    private void attachScrollListener() {
        if (recyclerView == null) return;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Creates the observer once and reuses that instance for every adapter; each of its
            // callbacks only schedules a refresh.
            private void observeAdapter() {
                if (adapter == null) return;
                if (dataObserver == null) dataObserver = new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        super.onChanged();
                        scheduleRefresh();
                    }

                    @Override
                    public void onItemRangeChanged(int positionStart, int itemCount) {
                        super.onItemRangeChanged(positionStart, itemCount);
                        scheduleRefresh();
                    }

                    @Override
                    public void onItemRangeInserted(int positionStart, int itemCount) {
                        super.onItemRangeInserted(positionStart, itemCount);
                        scheduleRefresh();
                    }

                    @Override
                    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                        super.onItemRangeMoved(fromPosition, toPosition, itemCount);
                        scheduleRefresh();
                    }

                    @Override
                    public void onItemRangeRemoved(int positionStart, int itemCount) {
                        super.onItemRangeRemoved(positionStart, itemCount);
                        scheduleRefresh();
                    }
                };
                adapter.registerAdapterDataObserver(dataObserver);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The adapter is checked on every scroll, so the data observer follows an
                // adapter swap.
                RecyclerView.Adapter current = StickyLayout.this.recyclerView.getAdapter();
                // The adapter field starts null, so the observer is first registered on the first
                // scroll event, not when the RecyclerView is found.
                if (adapter != current) {
                    if (adapter != null && dataObserver != null) adapter.unregisterAdapterDataObserver(dataObserver);
                    adapter = current;
                    observeAdapter();
                }
                updateStickyView();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Pairs observer registration with window attachment, re-registering the same observer
        // after a detach and re-attach.
        if (adapter != null && dataObserver != null) adapter.registerAdapterDataObserver(dataObserver);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (adapter != null && dataObserver != null) adapter.unregisterAdapterDataObserver(dataObserver);
        super.onDetachedFromWindow();
    }

    private void scheduleRefresh() {
        // Dropping this handler's pending messages first collapses a burst of data notifications
        // into a single refresh; handleMessage does not read the message value 1.
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessage(1);
    }

    /**
     * Depth-first search in child order that returns the view itself if it is a RecyclerView, else
     * the first one found in its subtree, or null.
     */
    private RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childView = viewGroup.getChildAt(i);
                RecyclerView recyclerView = findRecyclerView(childView);
                if (recyclerView != null) {
                    return recyclerView;
                }
            }
        }
        return null;
    }

    /**
     * Only linear, grid and flexbox layout managers are handled; any other, or a missing
     * RecyclerView, yields NO_POSITION.
     */
    public int findFirstVisiblePosition() {
        if (recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                return ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
            } else if (layoutManager instanceof LinearLayoutManager) {
                return ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            } else if (layoutManager instanceof FlexboxLayoutManager) {
                return ((FlexboxLayoutManager) layoutManager).findFirstVisibleItemPosition();
            }
        }
        return RecyclerView.NO_POSITION;
    }

    /**
     * getStickyView must return a non-null view, reusing convertView when it fits;
     * isStickyPosition is only asked about the position right after the first visible one.
     */
    public interface OnStickyListener {
        @NonNull
        View getStickyView(ViewGroup parent, @Nullable View convertView, int position);

        boolean isStickyPosition(int position);
    }
}
