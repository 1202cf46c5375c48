/*
 * Stand-in for the Kotlin class that StrategyHolder reads its delegated-property references from
 * (kotlin-reflect's built-ins holder, not in the build): the array of KProperty references Kotlin
 * generates for its delegated properties; none are described here.
 */
package unnamed;

import kotlin.reflect.KProperty;

public final class CommonTypes {
    public static final KProperty[] delegatedProperties = new KProperty[0];

    private CommonTypes() {
    }
}
