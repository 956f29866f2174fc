package com.zenronix.enquiry.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 字段元数据，用于定义导入的字段对应在Excel中的关系
 */
@Documented
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ImportField {
    /**
     * 字段对应模板中的位置，与mapping只能存在一个不为非法值
     */
    int index() default 0;
    /**
     * 字段对应字典value，与mapping只能存在一个不为非法值,多个字典值取lastIndexOf(":")前面的值
     */
    String mapping() default "";
    /**
    * 输入正则，用于校验当前字段是否合法，不传不校验正则
    */
    String reg() default "";
    /**
     * 是否必传
     */
    boolean isMustFill() default false;
    /**
     * 需要根据字段变换的值，其中空串不校验
     */
    String[] valueMap() default "";
    /**
     * 格式化代码，用来格式化传入内部的数据
     */
    String format() default "";
}
