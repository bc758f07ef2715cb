/*
 * A popup window that shows one text string in a bubble layout. Its height wraps the content, and
 * its width is either the value given or wrap content. It is focusable and closes on touches
 * outside it, and its background is transparent so that only the inflated layout's own look shows.
 */
package com.evvalia.commonwidget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 左对齐的小气泡
 */
public class LeftTipBubbleWindow extends RelativePopupWindow {

    public LeftTipBubbleWindow(Context context, String content) {
        this(context, content, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public LeftTipBubbleWindow(Context context, String content, int width) {
        super(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_left_tip_bubble, null);
        setContentView(contentView);
        TextView textView = contentView.findViewById(R.id.tv_tips);
        textView.setText(content);
        setWidth(width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

}
