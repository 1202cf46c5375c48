/*
 * Resolves every request the same way: both arguments are ignored and a new ResolveResult(null,
 * true) is always returned.
 */
package unnamed;

public final class DefaultResultFactory extends Descriptors {
    public DefaultResultFactory(String s, TypeChecker checker) {
        super(s, checker);
    }

    @Override
    public final ResolveResult resolve(String error, Object desugarMetadata) {
        return new ResolveResult(null, true);
    }
}
