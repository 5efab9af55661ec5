/*
 * Declares a qualifier below TypeMarker that carries a string. Its empty target list means it
 * cannot be written in source, so only the checker can apply it.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.InvisibleQualifier;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
@SubtypeOf(TypeMarker.class)
@InvisibleQualifier
public @interface StringValueAnnotation {

    String value() default "";
}
