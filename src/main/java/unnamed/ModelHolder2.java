/*
 * Exposes one process-wide ModelData through a LazyHolder that is created already holding its
 * value.
 */
package unnamed;

public final class ModelHolder2 implements ValueProvider4 {
    public static final ModelHolder2 INSTANCE;
    public final LazyHolder cache = new LazyHolder((Object)(new ModelData()));

    public ModelHolder2() {
    }

    static {
        ModelHolder2 holder = new ModelHolder2();
        INSTANCE = holder;
    }

    public static void initialize() {
        // The value is read and then discarded. Calling this only forces the class to initialize
        // and touches the cached instance.
        ModelData model = (ModelData) INSTANCE.cache.value;
    }

    @Override
    public Object get() {
        return (ModelData) this.cache.value;
    }
}
