package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import sk.e_2;
import sk.f0_2;
import sk.g0_2;
import sk.i0_2;
import sk.q_2;

/**
 * Memberless type-use annotation, retained at runtime. Its meta-annotations reference
 * IntValueAnnotation and StringValueAnnotation.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@e_2(i0_2.LOWER_BOUND)
@f0_2({IntValueAnnotation.class, StringValueAnnotation.class})
@g0_2({i0_2.EXPLICIT_LOWER_BOUND, i0_2.EXPLICIT_UPPER_BOUND})
@q_2
public @interface BoundedTypeAnnotation {

}
