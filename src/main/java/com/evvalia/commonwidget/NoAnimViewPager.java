/*
 * A ViewPager whose one-argument setCurrentItem jumps to the page without the smooth-scroll
 * animation. The two-argument form keeps its inherited behaviour.
 */
package com.evvalia.commonwidget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class NoAnimViewPager extends ViewPager {
    public NoAnimViewPager(@NonNull Context context) {
        super(context);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }

    public NoAnimViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
