/*
 * Supplies a SelectionState's start for type 0 or 1 and its end for any other type, reading it
 * fresh on every get call.
 */
package unnamed;

public final class IntValueSupplier implements Supplier2 {
    public final byte type;
    public final SelectionState source;

    public IntValueSupplier(SelectionState source, byte type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0:
                return source.start();
            case 1:
                return source.start();
            default:
                return source.end();
        }
    }
}
