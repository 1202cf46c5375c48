/*
 * Keeps a ScopeDelegate for use through the ScopeProvider interface.
 */
package unnamed;

public final class ScopedWrapper implements ScopeProvider {
    public final ScopeDelegate delegate;

    public ScopedWrapper(ScopeDelegate delegate) {
        this.delegate = delegate;
    }
}
