/*
 * Valueless marker for fields, local variables and parameters; its CLASS retention keeps it out of
 * runtime reflection.
 */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value={ElementType.FIELD, ElementType.LOCAL_VARIABLE, ElementType.PARAMETER})
@Retention(value=RetentionPolicy.CLASS)
public @interface MemberMarker {
}
