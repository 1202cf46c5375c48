/*
 * A WrapperBase subclass that adds nothing; its constructor only hands the source to the base.
 */
package unnamed;

public final class UnitWrapper extends WrapperBase {
    public UnitWrapper(WrappedSource source) {
        super(source);
    }
}
