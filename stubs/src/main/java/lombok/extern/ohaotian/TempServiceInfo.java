/*
 * Stand-in for the maker's service-publishing plug-in (not served by any registry): marks a service
 * interface with the group and version it is published under. It only describes the interface; the
 * path that callers use comes from the interface's own @RequestMapping.
 */
package lombok.extern.ohaotian;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import lombok.extern.ohaotian.enums.ServiceInvokeType;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface TempServiceInfo {
    String version() default "1.0.0";

    String group() default "";

    ServiceInvokeType[] invokeTypes() default {ServiceInvokeType.SpringCloud};
}
