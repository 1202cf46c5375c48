/*
 * Immutable holder that groups an owner source with its handler and observer, all set once in the
 * constructor.
 */
package unnamed;

public final class CallbackBundle
{
    public final SourceBase owner;
    public final BundleHandler handler;
    public final BundleObserver observer;
    
    public CallbackBundle(final SourceBase owner, final BundleHandler handler, final BundleObserver observer) {
        this.owner = owner;
        this.handler = handler;
        this.observer = observer;
    }
}
