/*
 * Resizes the tab title text, or an icon near it, for each ViewPager page as it scrolls, so the
 * tab of the centered page reaches maxScale and pages one width or more away reach minScale.
 * transformPage maps the page view to its adapter position, takes that position's title view from
 * the tab layout, and posts the size change to the view's message queue. The two scales are pixel
 * text sizes; for icons, only their ratio is used, applied to the icon's max width. Any
 * transformers given to setPageTransformers then run with the same view and position.
 */
package com.evvalia.commonwidget.tablayout.transformer;

import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evvalia.commonwidget.R;
import com.evvalia.commonwidget.adapters.BaseFragmentPagerAdapter;
import com.evvalia.commonwidget.adapters.BaseViewPagerAdapter;
import com.evvalia.commonwidget.tablayout.SlidingScaleTabLayout;
import com.evvalia.commonwidget.tablayout.utils.ViewUtils;

import java.util.List;

/**
 * 功能：SlidingScaleTabLayout 的滑动缩放支持类
 */
public class TabScaleTransformer implements ViewPager.PageTransformer {
    private SlidingScaleTabLayout tabLayout;
    private PagerAdapter adapter;
    private float maxScale;
    private float minScale;
    /**
     * Smaller scale divided by larger, e.g. max 18 and min 12 give 0.667; used only for icon
     * widths.
     */
    private float scaleRatio;
    private boolean useIconScaling;
    /**
     * Extra transformers run after the scaling; null means none.
     */
    private List<IViewPagerTransformer> pageTransformers = null;

    public TabScaleTransformer(SlidingScaleTabLayout tabLayout, PagerAdapter adapter, float maxScale, float minScale, boolean useIconScaling) {
        this.tabLayout = tabLayout;
        this.adapter = adapter;
        this.maxScale = maxScale;
        this.minScale = minScale;
        scaleRatio = Math.min(minScale, maxScale) / Math.max(maxScale, minScale);
        this.useIconScaling = useIconScaling;
    }

    @Override
    public void transformPage(@NonNull View view, float position) {
        // A null title view here, or a missing icon below, returns early, and then the extra
        // transformers are skipped too.
        final TextView textView = tabLayout.getTitleView(getPagePosition(view));
        if (textView == null)
            return;
        if (useIconScaling) {
            final ImageView icon = (ImageView) ViewUtils.findNearbyView(textView, R.id.tv_tav_title_dmg, 3);
            if (icon == null)
                return;
            icon.post(new Runnable() {
                @Override
                public void run() {
                    scaleIcon(icon, position);
                }
            });
        } else {
            scaleTitle(textView, position);
        }
        if (pageTransformers != null && pageTransformers.size() > 0) {
            for (IViewPagerTransformer pageTransformer : pageTransformers) {
                pageTransformer.transformPage(view, position);
            }
        }
    }

    private int getPagePosition(View view) {
        if (adapter instanceof BaseViewPagerAdapter) {
            return ((BaseViewPagerAdapter) adapter).getViewPosition(view);
        } else if (adapter instanceof BaseFragmentPagerAdapter) {
            return ((BaseFragmentPagerAdapter) adapter).getViewPosition(view);
        } else {
            return adapter.getItemPosition(view);
        }
    }

    private void scaleTitle(final TextView textView, final float position) {
        if (maxScale == minScale)
            return;
        textView.post(new Runnable() {
            @Override
            public void run() {
                if (position >= -1.0f && position <= 1.0f) {
                    if (maxScale > minScale) {
                        // Linear from maxScale at position 0 to minScale at ±1, e.g. max 18, min
                        // 12 and position 0.5 give 18 - 3 = 15 px.
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxScale - Math.abs((maxScale - minScale) * position));
                    } else {
                        // Here maxScale is the smaller size, so the size grows from maxScale at
                        // the center toward minScale at ±1.
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxScale + Math.abs((minScale - maxScale) * position));
                    }
                } else {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, minScale);
                }
            }
        });
    }

    private void scaleIcon(ImageView icon, float position) {
        if (maxScale == minScale)
            return;
        ViewGroup.LayoutParams params = icon.getLayoutParams();
        if (position >= -1.0f && position <= 1.0f) {
            if (maxScale > minScale) {
                // Factor falls from 1 at the center to scaleRatio at ±1; with ratio 0.667 and
                // position 0.5 it is 1 - 0.167 = 0.833 of the max width.
                float scale = 1.0f - Math.abs((1.0f - scaleRatio) * position);
                params.width = (int) (icon.getMaxWidth() * scale);
            } else {
                // Mirror case: the centered icon is scaleRatio of its max width and grows to full
                // width at ±1.
                float scale = scaleRatio + Math.abs((1.0f - scaleRatio) * position);
                Log.e("lzp", scale + "");
                params.width = (int) (icon.getMaxWidth() * scale);
            }
            icon.setLayoutParams(params);
        } else {
            int targetWidth = maxScale > minScale ? (int) (icon.getMaxWidth() * scaleRatio) : icon.getMaxWidth();
            // Setting params only on change avoids a new layout request on every scroll frame for
            // far pages.
            if (targetWidth != params.width) {
                params.width = targetWidth;
                icon.setLayoutParams(params);
            }
        }
    }

    public List<IViewPagerTransformer> getPageTransformers() {
        return pageTransformers;
    }

    public void setPageTransformers(List<IViewPagerTransformer> pageTransformers) {
        this.pageTransformers = pageTransformers;
    }
}
