package com.evvalia.commonwidget.scrollerDelete;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

/**
 * A list row that swipes open to show its action buttons. Its one child is a horizontal layout:
 * the row's content first (made as wide as the row), then the buttons. A swipe past half of the
 * buttons opens the row, a shorter one closes it; a tap on a closed row is a click on the list
 * item, a tap on an open row closes it.
 */
public class ListItemDelete extends HorizontalScrollView {

    public interface OnDeleteVisibilityListener {
        /**
         * @param isShow     the buttons show
         * @param isChanging the row is being dragged
         */
        void onDeleteVisibilityChanged(boolean isShow, boolean isChanging);
    }

    private OnDeleteVisibilityListener onDeleteVisibilityListener;
    private boolean deleteShown;
    private float downX;
    private boolean dragged;
    private final int touchSlop;

    public ListItemDelete(Context context) {
        this(context, null);
    }

    public ListItemDelete(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnDeleteVisibilityListener(OnDeleteVisibilityListener listener) {
        this.onDeleteVisibilityListener = listener;
    }

    public boolean isDeleteShown() {
        return deleteShown;
    }

    public void showDelete() {
        smoothScrollTo(buttonsWidth(), 0);
        setDeleteShown(true);
    }

    public void hideDelete() {
        smoothScrollTo(0, 0);
        setDeleteShown(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View front = front();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (front != null && width > 0 && front.getLayoutParams().width != width) {
            front.getLayoutParams().width = width;
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                dragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragged = true;
                    if (onDeleteVisibilityListener != null) {
                        onDeleteVisibilityListener.onDeleteVisibilityChanged(getScrollX() > 0, true);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                super.onTouchEvent(ev);
                if (!dragged && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (deleteShown) {
                        hideDelete();
                    } else {
                        clickListItem();
                    }
                } else if (getScrollX() > buttonsWidth() / 2) {
                    showDelete();
                } else {
                    hideDelete();
                }
                return true;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void setDeleteShown(boolean shown) {
        if (deleteShown != shown) {
            deleteShown = shown;
            if (onDeleteVisibilityListener != null) {
                onDeleteVisibilityListener.onDeleteVisibilityChanged(shown, false);
            }
        }
    }

    /**
     * A tap on the row's content is a click on the item of the list the row is in.
     */
    private void clickListItem() {
        View row = this;
        ViewParent parent = getParent();
        while (parent instanceof View && !(parent instanceof AdapterView)) {
            row = (View) parent;
            parent = parent.getParent();
        }
        if (parent instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) parent;
            int position = list.getPositionForView(row);
            if (position != AdapterView.INVALID_POSITION) {
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
            }
        }
    }

    private View front() {
        if (getChildCount() == 0 || !(getChildAt(0) instanceof ViewGroup)) {
            return null;
        }
        ViewGroup content = (ViewGroup) getChildAt(0);
        return content.getChildCount() == 0 ? null : content.getChildAt(0);
    }

    private int buttonsWidth() {
        return getChildCount() == 0 ? 0 : Math.max(0, getChildAt(0).getWidth() - getWidth());
    }
}
