/*
 * Builds and shows a two-button confirm dialog on top of a CommonDialog. The Builder writes title,
 * content, button texts, colours and listeners straight into one TwoButtonDialog, and show()
 * creates a new CommonDialog from those values. commonDialog is set while the dialog is up and is
 * cleared by dismiss() or by the dismiss listener; isShowing reads only that field. A button with
 * no listener just dismisses, while a button with a listener hands the dialog to it and leaves
 * closing to the listener.
 */
package com.evvalia.doctor.widgets.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvalia.api.base.BasicActivity;
import com.evvalia.api.interfaces.IDialogPop;
import com.evvalia.commonwidget.dailog.CommonDialog;
import com.evvalia.commonwidget.dailog.DialogViewHolder;
import com.evvalia.commonwidget.util.ActivityUtils;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;

import org.jetbrains.annotations.Nullable;

/**
 * Description: 双按钮弹窗
 */
public class TwoButtonDialog implements IDialogPop {

    /**
     * Host activity; it also receives this dialog through addDialogPop when it is a BasicActivity.
     */
    private final Activity activity;
    /**
     * Non-null only between show and dismiss, which is what isShowing reports.
     */
    private CommonDialog commonDialog;

    @Nullable
    private OnButtonClickListener cancelListener;
    @Nullable
    private OnButtonClickListener sureListener;
    private String content;
    /**
     * Colours are hex strings passed to Color.parseColor, so a malformed value throws when the
     * dialog is shown.
     */
    private String sureTextColor = "#666666";
    private String cancelTextColor = "#333333";
    private String cancelText;
    private String sureText;
    private String title;

    private void showDialog(TwoButtonDialog dialog) {
        // Returns without showing anything when ActivityUtils.isActivityAlive rejects the activity.
        if (!ActivityUtils.isActivityAlive(dialog.activity)) return;
        (commonDialog = new CommonDialog(dialog.activity, R.layout.common_dialog_two_button) {
            @Override
            public void bindView(DialogViewHolder holder) {
                TextView tvCancel = (TextView) holder.findView(R.id.tv_cancel);
                TextView tvSure = (TextView) holder.findView(R.id.tv_sure);

                TextView titleView = (TextView) holder.findView(R.id.title);
                TextView contentView = (TextView) holder.findView(R.id.content);

                // Title and content are made visible and filled only when their text is non-empty;
                // otherwise they keep the visibility the layout gives them.
                if (!TextUtils.isEmpty(dialog.title)) {
                    titleView.setVisibility(View.VISIBLE);
                    titleView.setText(dialog.title);
                }

                if (!TextUtils.isEmpty(dialog.content)) {
                    contentView.setVisibility(View.VISIBLE);
                    contentView.setText(dialog.content);
                }

                tvCancel.setTextColor(Color.parseColor(dialog.cancelTextColor));
                tvSure.setTextColor(Color.parseColor(dialog.sureTextColor));

                // Empty button text keeps the layout's own label.
                if (!TextUtils.isEmpty(cancelText)) {
                    tvCancel.setText(cancelText);
                }

                if (!TextUtils.isEmpty(sureText)) {
                    tvSure.setText(sureText);
                }

                // With a listener set, the click does not dismiss; the listener must call
                // dialog.dismiss() to close.
                tvCancel.setOnClickListener(v -> {
                    if (dialog.cancelListener != null) {
                        dialog.cancelListener.onClick(dialog, v);
                    } else {
                        dialog.dismiss();
                    }
                });

                tvSure.setOnClickListener(v -> {
                    if (dialog.sureListener != null) {
                        dialog.sureListener.onClick(dialog, v);
                    } else {
                        dialog.dismiss();
                    }
                });
            }

        }).setDimAmount(0.3)
                .setCanceledOnTouchOutside(true)
                .setWidth(ViewUtils.dpToPx(300.0F))
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelable(true)
                .setOnDismissListener(dialog1 -> {
                    // Clears the reference on every dismissal, including back press and outside
                    // taps, so isShowing turns false however the dialog closed.
                    if (commonDialog != null) {
                        commonDialog = null;
                    }
                })
                .show();
    }

    /**
     * Private, so instances come only from Builder.
     */
    private TwoButtonDialog(Activity activity) {
        this.activity = activity;
        // Registered with the screen, which dismisses it at destroy if it is still showing.
        if (activity instanceof BasicActivity) {
            ((BasicActivity) activity).addDialogPop(this);
        }
    }

    @Override
    public boolean isShowing() {
        return commonDialog != null;
    }

    @Override
    public void show() {
        showDialog(this);
    }

    @Override
    public void dismiss() {
        // Does nothing when not showing; the reference is cleared here as well, ahead of the
        // dismiss listener.
        if (commonDialog != null) {
            commonDialog.dismiss();
            commonDialog = null;
        }
    }

    /**
     * Each setter overwrites earlier values on the same dialog, so the last call wins; build
     * returns that same instance every time.
     */
    public static class Builder {
        private TwoButtonDialog dialog;

        public Builder(Activity activity) {
            dialog = new TwoButtonDialog(activity);
        }

        public Builder setContent(String content) {
            dialog.content = content;
            return this;
        }

        public Builder setTitle(String title) {
            dialog.title = title;
            return this;
        }

        public Builder setCancelListener(OnButtonClickListener listener) {
            dialog.cancelListener = listener;
            return this;
        }

        public Builder setSureListener(OnButtonClickListener listener) {
            dialog.sureListener = listener;
            return this;
        }

        /**
         * Sets text and listener together; a null listener gives that button the default
         * dismiss-on-click.
         */
        public Builder setCancelButton(String text, OnButtonClickListener listener) {
            dialog.cancelText = text;
            dialog.cancelListener = listener;
            return this;
        }

        public Builder setSureButton(String text, OnButtonClickListener listener) {
            dialog.sureText = text;
            dialog.sureListener = listener;
            return this;
        }

        /**
         * color must be a string Color.parseColor accepts, such as "#333333".
         */
        public Builder setCancelButtonWithColor(String text, String color, OnButtonClickListener listener) {
            dialog.cancelText = text;
            dialog.cancelTextColor = color;
            dialog.cancelListener = listener;
            return this;
        }

        public Builder setSureButtonWithColor(String text, String color, OnButtonClickListener listener) {
            dialog.sureText = text;
            dialog.sureTextColor = color;
            dialog.sureListener = listener;
            return this;
        }

        public TwoButtonDialog build() {
            return dialog;
        }
    }

    public interface OnButtonClickListener {

        void onClick(TwoButtonDialog dialog, View v);

    }


}
