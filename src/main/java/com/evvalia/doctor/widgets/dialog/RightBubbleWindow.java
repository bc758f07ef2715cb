/*
 * Shows the given tip text in a fixed-width bubble pop-up that closes when touched outside.
 */
package com.evvalia.doctor.widgets.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvalia.commonwidget.RelativePopupWindow;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;

public class RightBubbleWindow extends RelativePopupWindow {

    public RightBubbleWindow(Context context,String tips) {
        super(context);

        View view = LayoutInflater.from(context).inflate(R.layout.popup_right_bubble, null);
        setContentView(view);

        TextView tvTips = view.findViewById(R.id.tv_tips);

        tvTips.setText(tips);


        // Converts 170 dp to pixels, so the bubble keeps the same physical width on any screen
        // density. Its height follows the text.
        setWidth(ViewUtils.dpToPx(170f));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // The transparent drawable lets the bubble layout draw its own shape while outside touches
        // still close the window.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
