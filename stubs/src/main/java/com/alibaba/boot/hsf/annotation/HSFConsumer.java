/*
 * Stand-in for the HSF middleware's consumer annotation (not served by any registry): a field that
 * HsfWiring fills with the provider of its type that the running program holds.
 */
package com.alibaba.boot.hsf.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface HSFConsumer {
    String serviceVersion() default "1.0.0";

    String serviceGroup() default "";
}
