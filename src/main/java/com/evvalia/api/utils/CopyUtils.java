package com.evvalia.api.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Copies the field values of a bean into another bean of the same class or a subclass.
 */
public class CopyUtils {

    /**
     * Every non-static, non-final field declared on source's class and its superclasses is set on
     * target. target must be an instance of source's class.
     */
    public static void copy(Object target, Object source) {
        if (target == null || source == null) {
            return;
        }
        for (Class<?> cls = source.getClass(); cls != null && cls != Object.class; cls = cls.getSuperclass()) {
            if (!cls.isInstance(target)) {
                continue;
            }
            for (Field field : cls.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers)) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(target, field.get(source));
                } catch (IllegalAccessException e) {
                    LogUtils.e("copy " + field.getName() + ": " + e.getMessage());
                }
            }
        }
    }
}
