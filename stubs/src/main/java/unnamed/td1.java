/*
 * Stand-in for the holder the shrunk build gave compiled composable lambdas' node constants: Q, P,
 * R and O are the ComposeUiNode setters of the measure policy, composition locals, key hash and
 * modifier (SharedKeys).
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class td1 {
    public static final Function2 Q = SharedKeys.setMeasurePolicy;
    public static final Function2 P = SharedKeys.setLocals;
    public static final Function2 R = SharedKeys.setKeyHash;
    public static final Function2 O = SharedKeys.setModifier;

    private td1() {
    }
}
