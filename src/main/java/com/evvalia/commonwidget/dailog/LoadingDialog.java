/*
 * Shows a binding-based dialog that by default appears as soon as it is constructed, cannot be
 * cancelled by touching outside, and leaves the screen behind it undimmed.
 */
package com.evvalia.commonwidget.dailog;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.evvalia.commonwidget.databinding.DialogLoadingBinding;

public class LoadingDialog extends BaseBindingDialog<DialogLoadingBinding> {


    public LoadingDialog(@NonNull Activity activity) {
        this(activity, true);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        setCanceledOnTouchOutside(false);
    }

    public LoadingDialog(@NonNull Activity activity, boolean autoShow) {
        super(activity);
        if (autoShow) {
            show();
        }
    }


    @Override
    protected void initWindowParams(WindowManager.LayoutParams layoutParams) {
        super.initWindowParams(layoutParams);
        // Set after super so that the zero overrides any dim the base class applies.
        layoutParams.dimAmount = 0.0f;
    }
}
