/*
 * Class-retained annotation for types and packages that must give an access level from its nested
 * enum, either native-only or full, and reflection cannot read it at run time.
 */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value={ElementType.TYPE, ElementType.PACKAGE})
@Retention(value=RetentionPolicy.CLASS)
public @interface NativeAccess {
    AccessLevel value();

    public static enum AccessLevel {
        NATIVE_ONLY,
        FULL;

    }
}
