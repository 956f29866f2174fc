/*
 * Stand-in for the HSF middleware's provider annotation (not served by any registry): marks a bean
 * as the provider of serviceInterface. HsfWiring registers it in-process.
 */
package com.alibaba.boot.hsf.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.stereotype.Component;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Component
public @interface HSFProvider {
    Class<?> serviceInterface() default Object.class;

    String serviceVersion() default "1.0.0";

    String serviceGroup() default "";
}
