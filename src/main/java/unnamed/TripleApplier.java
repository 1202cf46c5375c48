/*
 * A shared operation that reads the first three arguments from OperationArgs and passes them, in
 * that order, to NodeApplier.move; its other inputs are not used.
 */
package unnamed;

public final class TripleApplier extends Version3 {
    public static final TripleApplier INSTANCE = new TripleApplier(3, 0, 2);

    public TripleApplier(int major, int minor, int extra) {
        super(major, minor, extra);
    }

    @Override
    public final void invoke(OperationArgs compiledEntity, NodeApplier messageSink, SlotEditor inputId, RememberTracker catalogProxy, OperationContext context) {
        var a = compiledEntity.argAt(0);
        var b = compiledEntity.argAt(1);
        var sel = compiledEntity.argAt(2);
        messageSink.move(a, b, sel);
    }
}
