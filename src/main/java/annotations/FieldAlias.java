/*
 * Marks fields with an optional string value, empty by default; source retention means compiled
 * classes never carry it.
 */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value={ElementType.FIELD})
@Retention(value=RetentionPolicy.SOURCE)
public @interface FieldAlias {
    String value() default "";
}
