/*
 * Runtime annotation on a method listing Valid classes; ActionManager.invoke reads it from an
 * action's call method and creates each class in the listed order.
 */
package com.evvalia.api.loginintecepter.annotation;

import com.evvalia.api.loginintecepter.action.Valid;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value = {ElementType.METHOD})
@Retention(value = RetentionPolicy.RUNTIME)
public @interface Interceptor {
    Class<? extends Valid>[] value() default {};
}
