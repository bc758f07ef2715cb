/*
 * A ViewPager whose swipe paging stays off until setScroll(true), since scrollEnabled starts as
 * false. While paging is off, it never intercepts its children's touches and consumes its own
 * touches without paging. The one-argument setCurrentItem always jumps without a smooth scroll.
 */
package com.evvalia.doctor.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Android ViewPager touch事件的拦截
 */
public class EvvaliaViewPager extends ViewPager {

    /**
     * 是否可滚动
     */
    private boolean scrollEnabled;

    public EvvaliaViewPager(Context context) {
        super(context);
    }

    public EvvaliaViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollEnabled) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollEnabled) {
            return super.onTouchEvent(ev);
        }
        // Returning true consumes the touch, so it is not passed back to parent views even though
        // no paging happens.
        return true;
    }

    @Override
    public void setCurrentItem(int item) {
        // Only this overload is forced to jump; setCurrentItem(item, true) still scrolls smoothly.
        super.setCurrentItem(item, false);
    }

    public void setScroll(boolean enabled) {
        this.scrollEnabled = enabled;
    }
}
