/*
 * Declares a Checker Framework qualifier that carries an integer and sits directly below the top
 * qualifier TypeMarker.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@SubtypeOf(TypeMarker.class)
public @interface IntValueAnnotation {

    // When no value is given, the qualifier carries 0.
    int value() default 0;
}
