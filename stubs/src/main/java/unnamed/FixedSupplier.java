/* Stand-in for the Guava Supplier lambdas ExoPlayer.Builder keeps (told apart by a kind): get gives the fixed value. */
package unnamed;

public final class FixedSupplier {
    public final Object value;
    public final byte kind;

    public FixedSupplier(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    public Object get() {
        return value;
    }
}
