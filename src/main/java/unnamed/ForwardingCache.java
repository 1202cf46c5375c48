/*
 * Implements LocalContent by passing each call straight to the uo4 delegate with the same
 * arguments and returning its result. The f91 config is only stored here.
 */
package unnamed;

import java.util.Map;

public final class ForwardingCache implements LocalContent {
    public final f91 config;
    public final uo4 delegate;

    public ForwardingCache(final uo4 delegate, final f91 config) {
        super();
        this.delegate = delegate;
        this.config = config;
    }

    @Override
    public final so4 getEntry(final String key, final ValueProvider valueProvider) {
        return this.delegate.a(key, valueProvider);
    }

    @Override
    public final boolean containsKey(final Object key) {
        return this.delegate.b(key);
    }

    @Override
    public final Map asMap() {
        return this.delegate.c();
    }

    @Override
    public final Object remove(final String key) {
        return this.delegate.d(key);
    }
}
