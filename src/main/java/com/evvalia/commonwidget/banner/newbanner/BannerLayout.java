/*
 * Shows a paged banner: a ViewPager filling this RelativeLayout, with a row of oval indicator dots
 * laid over its bottom edge. One MyListeners object serves three roles: as the adapter's data
 * observer it rebuilds the dots, as the pager's page-change listener it moves the selected dot,
 * and as the auto-play timer's listener it advances one page per tick. Reflection swaps the
 * pager's private scroller for a FixedSpeedScroller, and onMeasure keeps that scroller's distance
 * limit equal to the measured width. Each constructor runs initViews before loadAttributes, so XML
 * attributes override the default dot style.
 */
package com.evvalia.commonwidget.banner.newbanner;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalia.api.utils.CountdownTimerUtils;
import com.evvalia.api.utils.CountdownUtils;
import com.evvalia.commonwidget.R;
import com.evvalia.commonwidget.adapters.BaseMaxViewPagerAdapter;
import com.evvalia.commonwidget.adapters.OnItemClickListener;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.commonwidget.util.ViewUtils;

import java.lang.reflect.Field;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class BannerLayout extends RelativeLayout {
    private int pointPaddingBottom;
    private int pointSize;
    private int pointMarginLeftRight;
    private PaintDrawable selectedDrawable;
    private PaintDrawable defaultDrawable;
    private int selectedColor;
    private int defaultColor;
    private ViewPager viewPager;
    private LinearLayout pointLayout;
    /**
     * One listener shared by the adapter, the ViewPager and the countdown timer; setAdapter moves
     * its data-observer registration from the old adapter to the new one.
     */
    private MyListeners listeners = new MyListeners();
    @Nullable
    private BaseMaxViewPagerAdapter adapter;
    /**
     * Index of the dot drawn as selected; onPageSelected reduces pager positions to it and
     * drawPoints uses it when rebuilding the dots.
     */
    private int currentPoint;
    /**
     * Height-to-width ratio; 0 or below leaves the height to normal measurement.
     */
    private float heightScale;
    @Nullable
    private OnItemClickListener onItemClickListener;
    /**
     * 自动轮播计时器
     */
    @Nullable
    private CountdownTimerUtils countdownTimer;
    /**
     * Kept so that a cycle setting chosen before any adapter exists is applied when setAdapter is
     * called.
     */
    private boolean cycleEnabled = true;
    private FixedSpeedScroller scroller;

    public BannerLayout(Context context) {
        this(context, null, 0);
    }

    /**
     * 是否只有一个item且不循环
     */
    private boolean isSingleItem() {
        return adapter != null && (adapter.getRealCount() == 1 && !adapter.isCycle());
    }

    private void refreshPoints() {
        drawPoints(selectedColor, defaultColor, pointSize, pointMarginLeftRight, pointPaddingBottom);
    }

    /**
     * 添加一个内部的ViewPager滑动监听器
     */
    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }

    public BaseMaxViewPagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    /**
     * 获取内部的ViewPager
     */
    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A positive ratio forces the height to exactly width times ratio, ignoring the parent's
        // height spec; width 1080 and ratio 0.5 give 540.
        if (heightScale > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (heightScale * width), MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
        // The scroller times long scrolls against one page width, so it gets the width measured in
        // this pass.
        scroller.setMaxDistance(getMeasuredWidth());
    }

    /**
     * 设置一个adapter
     */
    public void setAdapter(@NonNull BaseMaxViewPagerAdapter adapter) {
        // Detaching the old adapter stops it from rebuilding these dots and from firing the click
        // listener once it is replaced.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(listeners);
            this.adapter.setOnItemClickListener(null);
        }
        this.adapter = adapter;
        // The stored click listener and cycle flag are applied here, so they take effect whether
        // they were set before or after the adapter.
        this.adapter.setOnItemClickListener(onItemClickListener);
        this.adapter.registerDataSetObserver(listeners);
        this.adapter.setCycle(cycleEnabled);
        // Dots are rebuilt for the new adapter's real item count before the pager receives the
        // adapter.
        refreshPoints();
        viewPager.setAdapter(adapter);
    }

    /**
     * 设置是否无限轮播
     */
    public void setAdapterCycle(boolean enableCycle) {
        cycleEnabled = enableCycle;
        if (adapter != null) {
            adapter.setCycle(enableCycle);
        }
        // One item without cycling has nothing to rotate to, so any running auto-play is
        // cancelled.
        if (isSingleItem()) {
            stopAutoPlay();
        }
    }

    /**
     * 设置需要显示的position
     */
    public void setCurrentItem(int position) {
        viewPager.setCurrentItem(position);
    }

    /**
     * 设置高度比例（宽度*比例=高度）
     */
    public void setHeightScale(float heightScale) {
        this.heightScale = heightScale;
        requestLayout();
        invalidate();
    }

    /**
     * 快速设置图片列表
     */
    public <T> void setImageListAndStart(List<T> list) {
        // An existing adapter is reused and only gets the new list; otherwise an image adapter is
        // built.
        if (adapter != null) {
            adapter.setData(list);
        } else {
            setAdapter(new BaseMaxViewPagerAdapter<BaseViewHolder, T>(list) {
                @NonNull
                @Override
                public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType, @NotNull LayoutInflater layoutInflater) {
                    ImageView imageView=new ImageView(BannerLayout.this.getContext());
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    return new BaseViewHolder(imageView);
                }

                @Override
                protected void onBindViewHolder(BaseViewHolder baseViewHolder, int position, T data) {
                    // Integer items are used as drawable resource ids, and String items are loaded
                    // through BaseImageUtil with a corner radius of 20; any other type throws when
                    // its page is bound.
                    if (data instanceof Integer) {
                        ((ImageView) baseViewHolder.itemView).setImageResource((int) data);
                    } else if (data instanceof String) {
                        BaseImageUtil.bindRoundImage(((ImageView) baseViewHolder.itemView), (String) data, 20.0f);
                    } else {
                        throw new RuntimeException("无法加载的图片类型");
                    }
                }
            });
        }
        // Auto-play starts on every call at the 3000 ms default, restarting any timer already
        // running.
        startDefaultAutoPlay();
    }

    /**
     * 设置预加载的页面数目
     */
    public void setOffscreenPageLimit(int limit) {
        viewPager.setOffscreenPageLimit(limit);
    }

    /**
     * item点击监听
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        if (adapter != null) {
            adapter.setOnItemClickListener(onItemClickListener);
        }
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initScroller() {
        try {
            // The ViewPager's private mScroller field is replaced by reflection, so page changes
            // run through FixedSpeedScroller with an accelerating interpolator and an 800 ms base
            // duration; any exception is swallowed.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            scroller = new FixedSpeedScroller(viewPager.getContext(), new AccelerateInterpolator());
            mScroller.set(viewPager, scroller);
            scroller.setDuration(800);
        } catch (Exception e) {

        }
    }

    /**
     * 返回是否正在自动轮播，true=轮播中，false=停止轮播
     */
    public boolean isAutoPlaying() {
        // The timer is non-null only between a startAutoPlay that passed its single-item check and
        // the next stopAutoPlay or restart.
        return countdownTimer != null;
    }

    /**
     * 采用默认的样式为点着色
     */
    public void applyDefaultPointStyle() {
        // Default style: the two colour resources for selected and other dots, 8 dp dots, 2 dp
        // side margins and 5 dp bottom padding.
        drawPoints(ContextCompat.getColor(getContext(), R.color.color_fff), ContextCompat.getColor(getContext(), R.color.color_8fff), ViewUtils.dpToPx(8.0f), ViewUtils.dpToPx(2.0f), ViewUtils.dpToPx(5.0f));
    }

    /**
     * 启动默认样式的自动轮播
     */
    public void startDefaultAutoPlay() {
        startAutoPlay(3000);
    }

    /**
     * 停止自动轮播
     */
    public void stopAutoPlay() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    public BannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The views and default style must exist first, because loadAttributes falls back to the
        // current field values and calls refreshPoints on pointLayout and the drawables.
        initViews();
        loadAttributes(attrs);
    }

    /**
     * 初始化控件
     */
    public void initViews() {
        viewPager = new ViewPager(getContext());
        addView(viewPager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pointLayout = new LinearLayout(getContext());
        pointLayout.setOrientation(LinearLayout.HORIZONTAL);
        pointLayout.setGravity(Gravity.CENTER);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(pointLayout, layoutParams);
        viewPager.addOnPageChangeListener(listeners);

        OvalShape shape = new OvalShape();
        // The colour fields are still 0 here; applyDefaultPointStyle below sets the real paint
        // colours. Both drawables share one OvalShape.
        selectedDrawable = new PaintDrawable(selectedColor);
        selectedDrawable.setShape(shape);
        defaultDrawable = new PaintDrawable(defaultColor);
        defaultDrawable.setShape(shape);
        // No adapter exists yet, so this only sets colours, sizes and padding and adds no dots.
        applyDefaultPointStyle();
        initScroller();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BannerLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
        loadAttributes(attrs);
    }

    /**
     * 加载属性样式
     */
    public void loadAttributes(@Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BannerLayout);
            // Each attribute falls back to its field's current value, so attributes absent from
            // the XML keep the default style.
            heightScale = typedArray.getFloat(R.styleable.BannerLayout_bl_HeightScale, heightScale);
            selectedColor = typedArray.getColor(R.styleable.BannerLayout_bl_PointColorSelect, selectedColor);
            defaultColor = typedArray.getColor(R.styleable.BannerLayout_bl_PointColorDefault, defaultColor);
            int size = typedArray.getDimensionPixelSize(R.styleable.BannerLayout_bl_PointSize, pointSize);
            // A negative size from the attribute is ignored and the previous value is kept.
            if (size >= 0) {
                pointSize = size;
            }
            size = typedArray.getDimensionPixelSize(R.styleable.BannerLayout_bl_PointMarginLeftRight, pointMarginLeftRight);
            if (size >= 0) {
                pointMarginLeftRight = size;
            }
            size = typedArray.getDimensionPixelSize(R.styleable.BannerLayout_bl_PointPaddingBottom, pointPaddingBottom);
            if (size >= 0) {
                pointPaddingBottom = size;
            }
            // Redraws with the values just read, while typedArray is still open; recycle comes
            // after.
            refreshPoints();
            typedArray.recycle();
        }
    }

    /**
     * 设置需要显示的position
     */
    public void setCurrentItem(int position, boolean smootScroll) {
        viewPager.setCurrentItem(position, smootScroll);
    }

    /**
     * 开始自动轮播
     *
     * @param interval 轮播间隔，必须大于0，否则会抛出异常
     */
    public void startAutoPlay(int interval) {
        // Intervals of 0 or less are rejected with an exception.
        if (interval < 1) {
            throw new RuntimeException("别乱填");
        }
        // Any running timer is cancelled first, so repeated calls never leave two timers ticking.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        // With a single non-cycling item no timer is created, and isAutoPlaying stays false.
        if (isSingleItem()) {
            return;
        }
        // The context is cast to LifecycleOwner, so this throws ClassCastException for a context
        // that is not one.
        countdownTimer = new CountdownTimerUtils((LifecycleOwner) getContext(), interval);
        countdownTimer.addTimeListener(listeners);
        if (adapter != null) {
            // In cycle mode, a pager still near the start jumps without animation to the real
            // count times 10000, leaving room to swipe backwards; with 3 images it lands on 30000,
            // and 30000 % 3 is 0.
            if (adapter.isCycle() && viewPager.getCurrentItem() < 100) {
                viewPager.setCurrentItem(adapter.getRealCount() * 10000, false);
            }
        }
    }

    /**
     * 为点着色，并重建指示点
     */
    public void drawPoints(@ColorInt int selectedColor, @ColorInt int defaultColor, int pointSize, int pointMarginLeftRight, int pointPaddingBottom) {
        this.selectedColor = selectedColor;
        selectedDrawable.getPaint().setColor(this.selectedColor);
        this.defaultColor = defaultColor;
        defaultDrawable.getPaint().setColor(this.defaultColor);
        // Negative sizes keep the current values, so a caller can change only the colours by
        // passing -1 for the sizes; the colours are always applied.
        if (pointSize >= 0) {
            this.pointSize = pointSize;
        }
        if (pointMarginLeftRight >= 0) {
            this.pointMarginLeftRight = pointMarginLeftRight;
        }
        if (pointPaddingBottom >= 0) {
            this.pointPaddingBottom = pointPaddingBottom;
        }
        // All dots are removed and rebuilt from scratch, and the bottom padding is set even when
        // no dots are added.
        pointLayout.removeAllViews();
        pointLayout.setPadding(0, 0, 0, this.pointPaddingBottom);
        // Each dot is a pointSize square with equal left and right margins; this one params object
        // is reused for every dot.
        LinearLayout.LayoutParams pointParams = new LinearLayout.LayoutParams(this.pointSize, this.pointSize);
        pointParams.leftMargin = pointParams.rightMargin = this.pointMarginLeftRight;
        if (adapter != null) {
            // No dots appear when pointSize is 0, when there is a single non-cycling item, or when
            // no adapter is set.
            if (this.pointSize == 0) {
                return;
            }
            if (isSingleItem()) {
                return;
            }
            // One dot per real item, not per pager position; the dot at currentPoint gets the
            // selected drawable.
            for (int i = 0; i < adapter.getRealCount(); i++) {
                View pointView = new View(getContext());
                pointView.setBackground(i == this.currentPoint ? selectedDrawable : defaultDrawable);
                pointLayout.addView(pointView, pointParams);
            }
        }
    }

    /**
     * 设置viewpager的页面动画
     */
    public void setPageTransformer(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(reverseDrawingOrder, transformer);
    }

    /**
     * Currently has no effect.
     */
    public void setScrollDuration(int duration) {

    }

    private class MyListeners extends DataSetObserver implements CountdownTimerUtils.OnCountdownListener, ViewPager.OnPageChangeListener {

        /**
         * 用于自动轮播的当前页
         */
        private int currentPage = 0;

        @Override
        public void onTick() {
            // Ticks do nothing while the adapter is missing or its data is empty.
            if (adapter != null && adapter.getData().size() > 0) {
                // The page advances only if it is still the one recorded at the previous tick;
                // after a manual swipe, this tick just records the new page, so the next advance
                // waits a full interval.
                if (currentPage == getCurrentItem()) {
                    int currentItem = getCurrentItem() + 1;
                    // When the count is Integer.MAX_VALUE the position simply moves forward;
                    // otherwise it wraps, so count 3 at position 2 gives 3 % 3 = 0, the first
                    // page. This overload scrolls smoothly.
                    setCurrentItem(adapter.getCount() == Integer.MAX_VALUE ? currentItem : currentItem % adapter.getCount());
                }
                currentPage = getCurrentItem();
            }
        }

        @Override
        public void onChanged() {
            // Any data change or invalidation rebuilds every dot with the current style.
            refreshPoints();
        }

        @Override
        public void onInvalidated() {
            refreshPoints();
        }


        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // The previous dot is reset and the dot at position modulo the data size is selected;
            // with 4 items, position 40002 selects dot 2. getChildAt gives null when no dots
            // exist, so both steps are skipped.
            View pointView = pointLayout.getChildAt(currentPoint);
            if (pointView != null) {
                pointView.setBackground(defaultDrawable);
            }
            currentPoint = position % adapter.getData().size();
            pointView = pointLayout.getChildAt(currentPoint);
            if (pointView != null) {
                pointView.setBackground(selectedDrawable);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onFinish() {
            // When the timer reports it has finished, this listener is passed to
            // CountdownUtils.bindCountdownListener.
            CountdownUtils.bindCountdownListener(this);
        }
    }
}
