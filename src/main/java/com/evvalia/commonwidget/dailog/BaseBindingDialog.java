package com.evvalia.commonwidget.dailog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.commonwidget.BR;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A dialog whose content is a data-binding layout: the binding class B named by the subclass
 * (or the layout given to create), with this dialog set as its "dialog" variable. The binding
 * exists from the constructor on; initView and initWindowParams run when the dialog is first
 * shown.
 */
public class BaseBindingDialog<B extends ViewDataBinding> extends Dialog {

    private final Activity activity;
    private final B binding;

    public BaseBindingDialog(@NonNull Activity activity) {
        this(activity, 0);
    }

    @SuppressWarnings("unchecked")
    private BaseBindingDialog(@NonNull Activity activity, @LayoutRes int layoutId) {
        super(activity);
        this.activity = activity;
        LayoutInflater inflater = LayoutInflater.from(activity);
        binding = layoutId != 0 ? (B) DataBindingUtil.inflate(inflater, layoutId, null, false)
                : (B) inflateBinding(getClass(), inflater);
        binding.setVariable(BR.dialog, this);
    }

    /**
     * A dialog showing the given binding layout, for layouts that need no code of their own.
     */
    public static BaseBindingDialog<ViewDataBinding> create(@NonNull Activity activity, @LayoutRes int layoutId) {
        return new BaseBindingDialog<>(activity, layoutId);
    }

    public B getBinding() {
        return binding;
    }

    public Activity getActivity() {
        return activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(binding.getRoot());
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

    static ViewDataBinding inflateBinding(Class<?> clazz, LayoutInflater inflater) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (arg instanceof Class && ViewDataBinding.class.isAssignableFrom((Class<?>) arg)) {
                    try {
                        return (ViewDataBinding) ((Class<?>) arg).getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("cannot inflate " + arg, e);
                    }
                }
            }
        }
        throw new IllegalStateException(clazz + " names no binding class");
    }
}
