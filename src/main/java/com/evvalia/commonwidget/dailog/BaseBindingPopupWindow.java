package com.evvalia.commonwidget.dailog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evvalia.commonwidget.BR;

/**
 * A popup whose content is the data-binding layout of the binding class B named by the subclass,
 * with this popup set as its "popupWindow" variable. It wraps its content and closes on a touch
 * outside.
 */
public class BaseBindingPopupWindow<B extends ViewDataBinding> extends PopupWindow {

    private final Activity activity;
    private final B binding;

    @SuppressWarnings("unchecked")
    public BaseBindingPopupWindow(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        binding = (B) BaseBindingDialog.inflateBinding(getClass(), LayoutInflater.from(activity));
        binding.setVariable(BR.popupWindow, this);
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public B getBinding() {
        return binding;
    }

    public Activity getActivity() {
        return activity;
    }
}
