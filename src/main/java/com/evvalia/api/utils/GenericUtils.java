package com.evvalia.api.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads the class a subclass gives as type argument to a generic base class.
 */
public class GenericUtils {

    /**
     * Walks from concrete up to genericBase and returns the class bound to genericBase's first
     * type parameter, or bound when the subclass leaves it open. Null when concrete does not
     * extend genericBase.
     */
    public static Class getGenericClass(Class<?> bound, Class<?> genericBase, Class<?> concrete) {
        Map<TypeVariable<?>, Type> resolved = new HashMap<>();
        for (Class<?> cls = concrete; cls != null && cls != Object.class; cls = cls.getSuperclass()) {
            Type superType = cls.getGenericSuperclass();
            Class<?> superClass = cls.getSuperclass();
            if (superType instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) superType).getActualTypeArguments();
                TypeVariable<?>[] params = superClass.getTypeParameters();
                for (int i = 0; i < params.length && i < args.length; i++) {
                    Type arg = args[i];
                    while (arg instanceof TypeVariable && resolved.containsKey(arg)) {
                        arg = resolved.get(arg);
                    }
                    resolved.put(params[i], arg);
                }
            }
            if (superClass == genericBase) {
                TypeVariable<?>[] params = genericBase.getTypeParameters();
                if (params.length == 0) {
                    return bound;
                }
                Type arg = resolved.get(params[0]);
                if (arg instanceof Class) {
                    return (Class) arg;
                }
                if (arg instanceof ParameterizedType) {
                    return (Class) ((ParameterizedType) arg).getRawType();
                }
                return bound;
            }
        }
        return null;
    }
}
