/*
 * Stand-in for the maker's base plug-in (not served by any registry): marks a controller method
 * whose return value is wrapped into the standard answer by the application's response wrapper.
 * The annotation itself carries nothing; the wrapper looks for it at run time.
 */
package com.ohaotian.plugin.base.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface BusiResponseBody {
}
