/*
 * Marker type for the extra page transformers that TabScaleTransformer runs after its own scaling.
 */
package com.evvalia.commonwidget.tablayout.transformer;

import androidx.viewpager.widget.ViewPager;

public interface IViewPagerTransformer extends ViewPager.PageTransformer {
}
