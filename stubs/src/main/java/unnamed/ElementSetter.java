/*
 * Stand-in for the restore lambda of Compose's SaveableStateHolderImpl.Saver (the shrunk build
 * merged several lambdas into one class told apart by a kind; kind 7 is this one): a holder over
 * the restored values.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ElementSetter implements Function1 {
    public final byte kind;

    public ElementSetter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return new SavedStateSaver((Map) value);
    }
}
