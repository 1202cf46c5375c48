/*
 * Stand-in for kotlin.Unit under the name the shrunk build gave it: INSTANCE is Unit.INSTANCE, the
 * value a lambda returns when it has nothing to return.
 */
package unnamed;

import kotlin.Unit;

public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
