/*
 * Builds a one-button tip through chained setters that store the title, text, label and listener.
 * show inflates common_dialog_one_button through an anonymous CommonDialog whose bindView fills
 * the views from those fields. Nothing is shown when the activity is no longer alive.
 */
package com.evvalia.commonwidget.dailog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evvalia.commonwidget.R;
import com.evvalia.commonwidget.util.ActivityUtils;
import com.evvalia.commonwidget.util.ViewUtils;

/**
 * A tip with a title, a text and one button; the button runs its listener (if any) and closes the
 * tip.
 */
public class ButtonTipDialog {

    private final Activity activity;
    private String title;
    private String content;
    private String buttonText;
    /**
     * May be null; the button then only closes the tip.
     */
    @Nullable
    private View.OnClickListener buttonListener;

    private ButtonTipDialog(Activity activity) {
        this.activity = activity;
    }

    public static ButtonTipDialog with(Activity activity) {
        return new ButtonTipDialog(activity);
    }

    public ButtonTipDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public ButtonTipDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public ButtonTipDialog setButton(String text, @Nullable View.OnClickListener listener) {
        this.buttonText = text;
        this.buttonListener = listener;
        return this;
    }

    public void show() {
        // Showing over an activity that is no longer alive is skipped without any notice.
        if (!ActivityUtils.isActivityAlive(activity)) {
            return;
        }
        new CommonDialog(activity, R.layout.common_dialog_one_button) {
            @Override
            public void bindView(DialogViewHolder holder) {
                TextView titleView = (TextView) holder.findView(R.id.title);
                TextView contentView = (TextView) holder.findView(R.id.content);
                TextView buttonView = (TextView) holder.findView(R.id.tv_sure);
                // An empty or null title or text leaves its view as the layout has it; otherwise
                // the view is made visible and filled.
                if (!TextUtils.isEmpty(title)) {
                    titleView.setVisibility(View.VISIBLE);
                    titleView.setText(title);
                }
                if (!TextUtils.isEmpty(content)) {
                    contentView.setVisibility(View.VISIBLE);
                    contentView.setText(content);
                }
                // Without a label the layout's own button text stays.
                if (!TextUtils.isEmpty(buttonText)) {
                    buttonView.setText(buttonText);
                }
                buttonView.setOnClickListener(v -> {
                    // The listener runs before the tip closes.
                    if (buttonListener != null) {
                        buttonListener.onClick(v);
                    }
                    dismiss();
                });
            }
        }.setDimAmount(0.3)
                .setCanceledOnTouchOutside(true)
                .setWidth(ViewUtils.dpToPx(300.0F))
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelable(true)
                .show();
    }
}
