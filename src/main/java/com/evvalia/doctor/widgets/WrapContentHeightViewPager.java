/*
 * A ViewPager whose height follows the page at wrapPosition, not the tallest page. Pages must be
 * registered with addPageView under their positions. onMeasure measures the current page with
 * unbounded height and forces the pager to that height. setWrapPosition switches the tracked page
 * and writes the last measured height into the layout params.
 */
package com.evvalia.doctor.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class WrapContentHeightViewPager extends ViewPager {

    /**
     * 记录当前高度
     */
    private int pageHeight = 0;

    /**
     * 存放所有页面
     */
    private HashMap<Integer, View> pageViews = new LinkedHashMap<>();

    /**
     * 当前页码
     */
    private int wrapPosition;

    public WrapContentHeightViewPager(Context context) {
        super(context);
    }

    /**
     * 上层调用中计算好应该显示的页面
     * 将当前的页码传进来
     *
     * @param position 当前页码
     */
    public void setWrapPosition(int position) {
        this.wrapPosition = position;
        // Treats the map's size as proof that a page exists at this position, so pages are
        // expected under keys 0 to n-1.
        if (pageViews.size() > position) {
            //ViewPager执行完切换后,将高度赋值给自己
            LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) getLayoutParams();
            if (p == null) {
                //为解决代码调用时导致params为空
                p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pageHeight);
            } else {
                // pageHeight comes from the most recent onMeasure, which measured the previously
                // tracked page.
                p.height = pageHeight;
            }
            setLayoutParams(p);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //获取当前页面的高度
        if (pageViews.size() > wrapPosition) {
            View view = pageViews.get(wrapPosition);
            // An UNSPECIFIED height lets the page report the full height of its content.
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            pageHeight = view.getMeasuredHeight();
        }

        //默认可见的高度为本身高度
        heightMeasureSpec = pageViews.size() == 0 ? heightMeasureSpec : MeasureSpec.makeMeasureSpec(pageHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addPageView(View item, int position) {
        // Registering a second view under the same position replaces the first.
        pageViews.put(position, item);
    }
}
