/*
 * Wraps an ActionCallback2 in a ConverterDelegate, which getHandler returns for every mode, and
 * picks the base configuration by mode: mode 1 passes a CoilDefaultsProvider to the superclass and
 * every other mode passes a ConverterConfig.
 */
package unnamed;

public final class ConverterAdapter extends ConverterBase {

    public final byte mode;
    public final ConverterDelegate delegate;

    public ConverterAdapter(ActionCallback2 callback, byte mode) {
        super(mode == 1 ? new CoilDefaultsProvider((byte) 2) : new ConverterConfig((byte) 14));
        this.mode = mode;
        delegate = new ConverterDelegate(callback);
    }

    @Override
    public final ConverterNode createNode( Object field ) {
        switch  ( mode ) {
            default:
                // A node is flagged as null-valued when field is null; only mode 0 passes true as
                // the last constructor argument.
                return new ConverterNode(this, field, field == null, null, null, false);
            case 0:
                ConverterNode node;
                return node = new ConverterNode(this, field, field == null, null, null, true);
        }
    }

    @Override
    public final ValueProvider3 getHandler() {
        byte mode = this.mode;
        return delegate;
    }
}
