package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import sk.f0_2;
import sk.q_2;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
@f0_2(TypeMarker.class)
@q_2
public @interface StringValueAnnotation {

    String value() default "";
}
