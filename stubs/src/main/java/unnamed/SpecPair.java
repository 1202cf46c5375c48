/*
 * Stand-in for androidx.compose.animation.core.TwoWayConverter: convert turns a value into its
 * animation vector, fromVector turns a vector back into a value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class SpecPair {
    public final Function1 convert;
    public final Function1 fromVector;

    public SpecPair(Function1 convert, Function1 fromVector) {
        this.convert = convert;
        this.fromVector = fromVector;
    }
}
