/*
 * An empty final class: all of its behavior comes from DurationUnitBase, and ClassMetadata lists
 * two part names.
 */
package time.units;

import runtime.ClassMetadata;

@ClassMetadata(
        d1 = {"kotlin/time/DurationUnitKt__DurationUnitJvmKt", "kotlin/time/DurationUnitKt__DurationUnitKt"},
        k = 4,
        mv = {2, 1, 0},
        xi = 49
)
public final class DurationUnitKt extends DurationUnitBase {
}
