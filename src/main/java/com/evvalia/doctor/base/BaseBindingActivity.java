package com.evvalia.doctor.base;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A screen whose layout comes from its data-binding class B (the type argument): the content view
 * is B.inflate(layoutInflater)'s root, with this activity set as its lifecycle owner and as its
 * "activity" variable (the layouts' click handlers).
 */
public abstract class BaseBindingActivity<B extends ViewDataBinding> extends BaseActivity {

    private B binding;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void setContentLayout() {
        binding = (B) inflateBinding(getClass(), getLayoutInflater());
        binding.setLifecycleOwner(this);
        binding.setVariable(com.evvalia.commonwidget.BR.activity, this);
        setContentView(binding.getRoot());
    }

    public B getBinding() {
        return binding;
    }

    /**
     * Finds the binding class among the type arguments of clazz's superclasses and calls its static
     * inflate(LayoutInflater).
     */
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
