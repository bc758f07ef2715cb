/*
 * Scroller that keeps scroll time at or below a configured duration, 800 ms by default.
 * BannerLayout installs it in its ViewPager and sets maxDistance to its measured width, against
 * which long scrolls are timed.
 */
package com.evvalia.commonwidget.banner.newbanner;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class FixedSpeedScroller extends Scroller {
    private int duration = 800;
    private int maxDistance;

    public FixedSpeedScroller(Context context) {
        super(context);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setMaxDistance(int maxDistance) {
        this.maxDistance = maxDistance;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // Uses the smaller of the configured duration and the caller's duration. A scroll longer
        // than four fifths of maxDistance instead uses distance times the configured duration over
        // maxDistance, so width 1000 and dx 900 give 720 ms.
        int duration1 = this.duration;
        if (maxDistance > 0) {
            int width = Math.abs(dx);
            // long scrolls scale the duration with distance
            if (width > maxDistance * 4 / 5) {
                duration = width * this.duration / maxDistance;
            }
            if (duration <= duration1) {
                duration1 = duration;
            }
        }
        super.startScroll(startX, startY, dx, dy, duration1);
    }

    public FixedSpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }

}
