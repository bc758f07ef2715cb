/*
 * Builds a fragment's view from the data-binding class named as its generic type argument, found
 * by reflection and created through that class's static inflate method. It then ties the binding
 * to the view's lifecycle and hands the fragment to the layout before the initView hook runs.
 * onCreateView sets the binding field that onViewCreated and getBinding read, so those work only
 * after it.
 */
package com.evvalia.api;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvalia.api.base.BasicFragment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A fragment whose view comes from its data-binding class B (the type argument):
 * B.inflate(inflater, container, false), with the fragment's view as lifecycle owner and the
 * fragment as its "fragment" variable (the layouts' click handlers). initView runs once the view
 * exists.
 */
public abstract class BaseBindingFragment<B extends ViewDataBinding> extends BasicFragment {

    /**
     * Null until onCreateView runs; replaced each time the view is rebuilt.
     */
    private B binding;

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (B) inflateBinding(getClass(), inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the view's lifecycle owner, not the fragment, so observers stop when the view is
        // destroyed even while the fragment itself stays, for example on the back stack.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setVariable(BR.fragment, this);
        initView();
    }

    /**
     * Returns null before onCreateView has run.
     */
    public B getBinding() {
        return binding;
    }

    protected void initView() {
    }

    private static ViewDataBinding inflateBinding(Class<?> clazz, LayoutInflater inflater, ViewGroup container) {
        // Walks up from the concrete class. For A extends BaseBindingFragment<FooBinding>, A's
        // generic superclass gives FooBinding at once; for B extends A, B's superclass A is a
        // plain Class, so the loop moves on to A.
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                // Only the first type argument is checked; a generic class whose first argument is
                // not a binding class is passed over and the walk goes on.
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (arg instanceof Class && ViewDataBinding.class.isAssignableFrom((Class<?>) arg)) {
                    try {
                        // attachToParent is false because the fragment manager adds the returned
                        // root to container itself.
                        return (ViewDataBinding) ((Class<?>) arg)
                                .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                                .invoke(null, inflater, container, false);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("cannot inflate " + arg, e);
                    }
                }
            }
        }
        // Reached when no class in the chain passes a concrete binding class, for example a raw
        // BaseBindingFragment subclass.
        throw new IllegalStateException(clazz + " names no binding class");
    }
}
