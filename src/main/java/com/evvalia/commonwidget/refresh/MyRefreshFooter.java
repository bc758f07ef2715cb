/*
 * Load-more footer for SmartRefreshLayout: one centered grey text line whose wording follows the
 * layout's load states. The layout calls onStateChanged as the user pulls and releases, and the
 * text changes to the pull, release, or loading prompt. Once setNoMoreData(true) is called, the
 * noMoreData flag freezes the "no more data" text, and state changes are ignored until the flag is
 * cleared again. All three constructors run initView, so tipText exists before any callback uses
 * it.
 */
package com.evvalia.commonwidget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.evvalia.commonwidget.R;
import com.evvalia.commonwidget.util.ViewUtils;

import ren.yale.android.retrofitcachelibrx2.util.LogUtil;

/**
 * Only the text line is drawn; setPrimaryColors and the drag callbacks are left empty, so the
 * footer neither recolors nor animates.
 */
public final class MyRefreshFooter extends RelativeLayout implements RefreshFooter {
    private TextView tipText;

    /**
     * 没有更多数据
     */
    private boolean noMoreData;

    public MyRefreshFooter(Context context) {
        this(context, null);
    }

    private void initView() {
        tipText = new AppCompatTextView(getContext());
        // 10dp is turned into pixels for the current density, so the vertical padding looks the
        // same on every screen.
        int p_10 = ViewUtils.dpToPx(getContext(), 10f);
        tipText.setPadding(0, p_10, 0, p_10);
        tipText.setText("上拉加载更多...");
        tipText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999));
        tipText.setTextSize(11f);
        final LayoutParams params = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(tipText, params);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Returning true tells the layout that the footer handled the no-more-data switch itself.
        this.noMoreData = noMoreData;
        if (noMoreData) {
            tipText.setVisibility(VISIBLE);
            tipText.setText("没有更多数据");
        } else {
            // Clearing the flag puts the pull-up prompt back at once, without waiting for the next
            // state change.
            tipText.setText("上拉加载更多...");
        }
        return true;
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // Returns zero, so there is no delay for a finish animation after loading ends.
        return 0;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // FixedFront keeps the footer in place and in front of the content instead of moving with
        // the drag.
        return SpinnerStyle.FixedFront;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }


    @Override
    public void setPrimaryColors(int... colors) {

    }

    /**
     * The constructor used when the view is inflated from XML; it passes zero as the default style
     * attribute.
     */
    public MyRefreshFooter(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRefreshFooter(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int footerHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int footerHeight, int extendHeight) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onReleased(@NonNull RefreshLayout layout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int footerHeight, int extendHeight) {

    }


    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout,
                               @NonNull RefreshState oldState,
                               @NonNull RefreshState newState) {
        LogUtil.d(newState.toString());
        // While noMoreData is set, the text stays on the no-more-data message whatever state
        // arrives.
        if (noMoreData) return;
        switch (newState) {
            case PullUpToLoad:
                tipText.setText("上拉加载更多...");
                break;
            // Both states fall through to the release-to-load prompt.
            case ReleaseToLoad:
            case Refreshing:
                tipText.setText("松开加载");
                break;
            // Every state listed here, including the header-side refresh states, shows the loading
            // text.
            case None:
            case Loading:
            case LoadReleased:
            case RefreshFinish:
            case LoadFinish:
            case PullDownCanceled:
            case TwoLevel:
            case PullUpCanceled:
            case PullDownToRefresh:
            case ReleaseToTwoLevel:
            case RefreshReleased:
            case ReleaseToRefresh:
            case TwoLevelFinish:
            case TwoLevelReleased:
                tipText.setText("加载中...");
                break;
        }
    }
}
