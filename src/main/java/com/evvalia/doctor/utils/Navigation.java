/*
 * Builds one dynamic proxy for the Router interface and hands it out as a singleton. Every Router
 * call lands in RouterHandler.invoke, which reads the method's @Clazz for the target activity,
 * takes the first Context argument to start from, and copies each @BundleParam argument into the
 * intent's extras by its runtime type. A call whose context is null opens nothing.
 */
package com.evvalia.doctor.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.evvalia.api.router.annotation.BundleParam;
import com.evvalia.api.router.annotation.Clazz;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Gives the app's Router. Each Router method starts the activity of its @Clazz from its Context
 * argument, with every @BundleParam argument as an extra under the annotation's key.
 */
public class Navigation {

    private static final Navigation INSTANCE = new Navigation();

    private final Router router;

    private Navigation() {
        // RouterHandler holds no fields, so this one proxy serves every caller.
        router = (Router) Proxy.newProxyInstance(Router.class.getClassLoader(), new Class<?>[]{Router.class},
                new RouterHandler());
    }

    public static Navigation getInstance() {
        return INSTANCE;
    }

    public Router getRouter() {
        return router;
    }

    private static class RouterHandler implements InvocationHandler {

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            // Object methods called on the proxy (equals, hashCode, toString) are answered here
            // rather than treated as routes; toString and any other Object method give "Router".
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals":
                        return proxy == args[0];
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    default:
                        return "Router";
                }
            }
            Clazz clazz = method.getAnnotation(Clazz.class);
            // A Router method without @Clazz fails only when it is called, not when the proxy is
            // built.
            if (clazz == null) {
                throw new UnsupportedOperationException("Router." + method.getName() + " has no @Clazz");
            }
            Context context = null;
            Bundle extras = new Bundle();
            Annotation[][] annotations = method.getParameterAnnotations();
            // args is null for a method with no parameters, hence the check; annotations[i] lines
            // up with args[i].
            for (int i = 0; args != null && i < args.length; i++) {
                if (context == null && args[i] instanceof Context) {
                    context = (Context) args[i];
                }
                for (Annotation annotation : annotations[i]) {
                    if (annotation instanceof BundleParam) {
                        putExtra(extras, ((BundleParam) annotation).value(), args[i]);
                    }
                }
            }
            // A caller whose fragment is already detached passes a null context: nothing opens.
            if (context == null) {
                return null;
            }
            Intent intent = new Intent(context, clazz.value());
            intent.putExtras(extras);
            // A non-Activity context, such as the application, needs FLAG_ACTIVITY_NEW_TASK, or
            // startActivity throws.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return null;
        }

        private static void putExtra(Bundle extras, String key, Object value) {
            // A null argument is stored as a null String under its key, whatever the parameter's
            // declared type.
            if (value == null || value instanceof String) {
                extras.putString(key, (String) value);
            } else if (value instanceof Integer) {
                extras.putInt(key, (Integer) value);
            } else if (value instanceof Boolean) {
                extras.putBoolean(key, (Boolean) value);
            } else if (value instanceof Long) {
                extras.putLong(key, (Long) value);
            } else if (value instanceof Double) {
                extras.putDouble(key, (Double) value);
            } else if (value instanceof Float) {
                extras.putFloat(key, (Float) value);
            } else if (value instanceof Parcelable) {
                extras.putParcelable(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                extras.putSerializable(key, (Serializable) value);
            } else {
                // A value with no matching Bundle setter here fails loudly instead of being
                // silently dropped.
                throw new IllegalArgumentException("Router extra " + key + " can't go into a Bundle: " + value.getClass());
            }
        }
    }
}
