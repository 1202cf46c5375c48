/*
 * Stand-in for Compose's DerivedSnapshotState (runtime internal): getValue computes the value
 * from its calculation each time it is read. It has no media source behind it, so getSource is
 * null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class DerivedValue implements ValueSource {
    public final Function0 calculation;

    public DerivedValue(Function0 calculation) {
        this.calculation = calculation;
    }

    @Override
    public ChangeResult getSource() {
        return null;
    }

    @Override
    public Object getValue() {
        return calculation.invoke();
    }
}
