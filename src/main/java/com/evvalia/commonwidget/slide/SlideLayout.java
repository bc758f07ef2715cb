/*
 * Wraps a SlideView in a horizontal layout together with a text bubble. When the user touches or
 * drags the slider, the bubble shows the chosen text and moves down to line up with the chosen
 * row. A delayed handler message hides the bubble 500 ms after the last user change, and each new
 * change restarts that delay. The public setters pass straight through to the inner SlideView,
 * while the outer listener hears only changes made by the user.
 */
package com.evvalia.commonwidget.slide;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.evvalia.commonwidget.R;

import java.util.List;

/**
 * 滑动选择框
 */
public final class SlideLayout extends LinearLayout {
    /**
     * 气泡文本
     */
    private TextView bubbleView;

    /**
     * 选择器
     */
    private SlideView slideView;

    /**
     * 选择回调
     */
    private SlideView.OnSelectedChangedListener selectChangeListener;

    /**
     * 延时隐藏气泡
     */
    private final Handler hideHandler = new Handler() {
        // A Handler made with the no-argument constructor uses the Looper of the thread that
        // constructs this view, so hide messages run on that thread.
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Hiding is skipped only when the context is itself an Activity that is finishing; a
            // wrapped context fails the instanceof test, so the bubble is hidden anyway.
            if (getContext() instanceof Activity) {
                if (((Activity) getContext()).isFinishing()) {
                    return;
                }
            }
            // GONE, unlike the INVISIBLE set at start, also frees the bubble's space in the
            // horizontal row.
            bubbleView.setVisibility(GONE);
        }
    };

    public SlideLayout(Context context) {
        this(context, null);
    }

    public SlideLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SlideLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        // Clipping is turned off so the bubble can still be drawn when its top margin pushes it
        // past this layout's bounds or padding.
        setClipChildren(false);
        setClipToPadding(false);
        setOrientation(LinearLayout.HORIZONTAL);
        // attachToRoot is true, so the inflated views become direct children of this layout; both
        // ids looked up below must exist in that layout, or the later calls on them fail on null.
        LayoutInflater.from(getContext()).inflate(R.layout.view_slide_layout, this, true);
        bubbleView = findViewById(R.id.tv_slide_bubble);
        slideView = findViewById(R.id.sv_slide);
        // INVISIBLE still takes part in layout, so the bubble has a height before its first
        // display.
        bubbleView.setVisibility(INVISIBLE);
        slideView.setOnSelectChangeListener((text, position, isFromUser, distance) -> {
            // 不是用户触发也就不用显示气泡
            if (!isFromUser) {
                // Selections made through the setters arrive here with isFromUser false and stop,
                // so the outer listener never hears them.
                return;
            }
            bubbleView.setText(text);
            bubbleView.setVisibility(VISIBLE);
            // Pending hide messages are cleared first, so during a drag with many changes the
            // bubble stays shown until 500 ms after the last one.
            hideHandler.removeCallbacksAndMessages(null);
            hideHandler.sendEmptyMessageDelayed(1, 500);
            MarginLayoutParams bubbleParams = (MarginLayoutParams) bubbleView.getLayoutParams();
            // Centers the bubble on the chosen row: with slideView at top 0, rows 40 px high and
            // position 2, distance is 100, so a 30 px high bubble gets a top margin of 100 - 15 =
            // 85.
            bubbleParams.topMargin = slideView.getTop() + distance - bubbleView.getHeight() / 2;
            bubbleView.requestLayout();
            if (null != selectChangeListener) {
                selectChangeListener.onSelectedChanged(text, position, isFromUser, distance);
            }
        });
    }

    /**
     * 绑定数据
     *
     * @param list 数据
     */
    public void setList(List<String> list) {
        slideView.setList(list);
    }

    /**
     * 设置选择回调
     *
     * @param listener 回调
     */
    public void setOnSelectChangeListener(SlideView.OnSelectedChangedListener listener) {
        this.selectChangeListener = listener;
    }

    /**
     * 设置选择位置
     *
     * @param position 选择的位置
     */
    public void setSelectedPosition(int position) {
        slideView.setSelectedPosition(position);
    }

    /**
     * 设置选择文本
     *
     * @param item 选择的文本
     */
    public void setSelectedString(String item) {
        slideView.setSelectedString(item);
    }

    /**
     * 设置Item的样式
     *
     * @param textSize     字号
     * @param selectColor  选中的字体颜色
     * @param defaultColor 未选中的字体颜色
     */
    public void setItemStyle(int textSize, @ColorInt int selectColor, @ColorInt int defaultColor) {
        slideView.setItemStyle(textSize, selectColor, defaultColor);
    }

    /**
     * 获取是否在滚动
     *
     * @return 是否在滚动
     */
    public boolean getIsScrolling() {
        return slideView.getIsScrolling();
    }

    /**
     * 设置选中背景色
     *
     * @param backgroundColor 背景色
     */
    public void setItemBackgroundColor(@ColorInt int backgroundColor) {
        slideView.setItemBackgroundColor(backgroundColor);
    }
}
