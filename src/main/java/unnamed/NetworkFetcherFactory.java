/*
 * Creates HTTP source fetchers for http and https URIs. The constructor sets up three lazily built
 * helpers and one lazily built value derived from a context. create passes all of them, plus a
 * per-request holder that wraps the delegate, to each new HttpSourceFetcher, so every request from
 * one factory shares the helpers.
 */
package unnamed;

import android.content.Context;

public final class NetworkFetcherFactory implements SourceFactory
{
    public final LazyHolder primaryFetcher;
    public final LazyHolder secondaryFetcher;
    public final GuideActions lazyContext;
    public final LazyHolder tertiaryFetcher;
    
    public NetworkFetcherFactory(final DefaultSupplier supplier) {
        final DefaultSupplier secondary = new DefaultSupplier((byte)7);
        final ContextInitializer initializer = ContextInitializer.INSTANCE;
        final DefaultSupplier tertiary = new DefaultSupplier((byte)8);
        this.primaryFetcher = new LazyHolder(supplier);
        this.secondaryFetcher = new LazyHolder(secondary);
        final GuideActions guideActions = new GuideActions((byte)11, false);
        guideActions.initializer = initializer;
        // UNSET marks the value as not yet computed. Because it is compared by identity, a null
        // result from the initializer still counts as computed.
        guideActions.value = StrategyHolder.UNSET;
        this.lazyContext = guideActions;
        this.tertiaryFetcher = new LazyHolder(tertiary);
    }
    
    @Override
    public final FetchTask create(Object o, final FetchOptions options, final Delegate delegate) {
        o = (ParsedUri)o;
        // Any other scheme gives null, meaning this factory does not handle the URI.
        if (!Objects2.equal(((ParsedUri)o).scheme, "http") && !Objects2.equal(((ParsedUri)o).scheme, "https")) {
            return null;
        }
        final String a = ((ParsedUri)o).value;
        final LazyHolder fetcherA = this.primaryFetcher;
        // This holder is new for each request, unlike the three shared fetchers.
        final LazyHolder lazyHolder = new LazyHolder(new DelegateProvider(delegate, (byte)24));
        final LazyHolder fetcherA2 = this.secondaryFetcher;
        final GuideActions lazyContext = this.lazyContext;
        final Context context = options.context;
        // initialized once, with double-checked locking
        Object value = lazyContext.value;
        final StrategyHolder unset = StrategyHolder.UNSET;
        if (value == unset) {
            synchronized (lazyContext) {
                value = lazyContext.value;
                if (value == unset) {
                    value = lazyContext.value = ((ActionCallback2)lazyContext.initializer).invoke(context);
                    // The initializer is dropped after its single run, so only the context of the
                    // first request is ever used to build the value.
                    lazyContext.initializer = null;
                }
            }
        }
        return new HttpSourceFetcher(a, options, fetcherA, lazyHolder, fetcherA2, new ValueHolder(value), this.tertiaryFetcher);
    }
}
