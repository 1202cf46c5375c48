/*
 * Exposes one process-wide ViewModelData through a LazyHolder that is created already holding its
 * value.
 */
package unnamed;

public final class ViewModelHolder implements ValueProvider4 {
    public static final ViewModelHolder INSTANCE;
    public final LazyHolder cache = new LazyHolder((Object)(new ViewModelData()));

    public ViewModelHolder() {
    }

    static {
        ViewModelHolder holder = new ViewModelHolder();
        INSTANCE = holder;
    }

    @Override
    public Object get() {
        // The holder was filled at construction, so every call returns the same instance.
        return (ViewModelData) this.cache.value;
    }
}
