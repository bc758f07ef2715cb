/*
 * A plain share-or-cancel dialog, built from a fixed layout, that reports to one OnShareListener.
 * Every call to dismiss reports onCancel. Tapping the share row therefore gives onShare followed
 * by onCancel, and the cancel button gives only onCancel.
 */
package com.evvalia.commonwidget.share;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.evvalia.commonwidget.R;
import com.evvalia.commonwidget.dailog.BaseCommonDialog;

public class ShareReshowImageDialog extends BaseCommonDialog {

    private final OnShareListener shareListener;
    public ShareReshowImageDialog(@NonNull Activity activity,  OnShareListener listener) {
        super(activity);
        this.shareListener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share_deprecated;
    }

    @Override
    public void dismiss() {
        // Not guarded by isShowing, so each dismiss call reports a cancel, even on a dialog that
        // is already closed; a null listener is allowed.
        if (shareListener != null) {
            shareListener.onCancel();
        }
        super.dismiss();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        findViewById(R.id.ll_share_ShareImg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareListener != null) {
                    shareListener.onShare();
                }
                dismiss();
            }
        });
        findViewById(R.id.tv_share_Cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void initWindowParams(WindowManager.LayoutParams params) {
        // The passed params are not used; styling comes from applyDefaultWindowStyle().
        applyDefaultWindowStyle();
    }

    /**
     * onShare fires when the share row is tapped, before the dialog closes; onCancel fires on
     * every dismissal.
     */
    public interface OnShareListener {

        void onShare();
        void onCancel();
    }
}
