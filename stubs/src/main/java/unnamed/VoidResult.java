/*
 * Stand-in for kotlin.Unit under another name the shrunk build gave it: INSTANCE is Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class VoidResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private VoidResult() {
    }
}
