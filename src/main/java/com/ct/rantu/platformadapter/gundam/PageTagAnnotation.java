/*
 * Retained at runtime on types, so the name can be read by reflection; both members have defaults,
 * so either one may be left out.
 */
package com.ct.rantu.platformadapter.gundam;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Tags a page class with its short page name, given as value or as name.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PageTagAnnotation {

    String value() default "";

    String name() default "";
}
