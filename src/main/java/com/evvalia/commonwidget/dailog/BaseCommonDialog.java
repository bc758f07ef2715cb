package com.evvalia.commonwidget.dailog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

/**
 * A dialog showing the layout getLayoutId names. initView and initWindowParams run when the
 * dialog is first shown.
 */
public abstract class BaseCommonDialog extends Dialog {

    protected final Activity activity;
    protected final Context context;

    public BaseCommonDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        this.context = activity;
    }

    @LayoutRes
    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        initView(savedInstanceState);
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            initWindowParams(params);
            window.setAttributes(params);
        }
    }

    /**
     * Sets up the content once, before the first showing.
     */
    protected void initView(Bundle savedInstanceState) {
    }

    /**
     * Shapes the window; params are the window's own, applied after this returns. By default the
     * dialog is centred and as large as its content.
     */
    protected void initWindowParams(WindowManager.LayoutParams params) {
    }

    /**
     * A sheet along the bottom of the screen, as wide as the screen.
     */
    protected void applyDefaultWindowStyle() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
    }

    /**
     * As wide as the screen, keeping the dialog's place.
     */
    protected void setMatchParentWidth() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }
}
