/*
 * Creates one SharedCache per instance, wraps it in a LazyHolder, and hands that same cache back
 * from every get call; SHARED gives one process-wide instance.
 */
package unnamed;

public final class SingletonProvider implements ValueProvider4 {
    public static final SingletonProvider SHARED = new SingletonProvider();

    public final LazyHolder holder;

    public SingletonProvider() {
        SharedCache v = new SharedCache();
        this.holder = new LazyHolder(v);
    }

    @Override
    public final Object get() {
        LazyHolder holder = this.holder;
        return (SharedCache) holder.value;
    }
}
