/*
 * Adapts a ComposerHost as a no-argument function. Variant 0 calls apply with two nulls and
 * returns unit, while any other variant returns current(). The second constructor always gives
 * variant 0 and does not read its marker argument.
 */
package unnamed;

public final class DeferredCall implements NoArgFunction {
    public final byte variant;
    public final ComposerHost owner;

    public DeferredCall(ComposerHost composer, byte variant) {
        this.variant = variant;
        this.owner = composer;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.owner.apply(null, null);
                return UnitValue.INSTANCE;
            case 1:
                return this.owner.current();
            default:
                return this.owner.current();
        }
    }

    public DeferredCall(ComposerHost composer, ComposerMarker composerMarker) {
        this.variant = (byte) 0;
        this.owner = composer;
    }
}
