/*
 * Source-only annotation for local variables that must name one of two iteration styles from the
 * nested enum: Java iterator or fast enumeration.
 */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value={ElementType.LOCAL_VARIABLE})
@Retention(value=RetentionPolicy.SOURCE)
public @interface IterationHint {
    IterationType value();

    public static enum IterationType {
        JAVA_ITERATOR,
        FAST_ENUMERATION;

    }
}
