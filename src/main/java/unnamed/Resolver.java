/*
 * Resolves class descriptors through a function memoized in the scope's storage, so repeated
 * requests with equal item keys reuse the first result.
 */
package unnamed;

import java.util.Set;

public final class Resolver {
    public static final Set defaults;
    public final ServiceContainer scope;
    public final ValueProvider resolverFunction;

    static {
        // The defaults set holds a single top-level key built from the default name.
        Set set = CollectionUtil.singletonSet(ClassKey.topLevel(KnownNames.defaultName.toSafe()));
        defaults = set;
    }

    public Resolver(ServiceContainer scope) {
        super();
        this.scope = scope;
        this.resolverFunction =
        scope.storage.memoize(new CaseFunction(this, (byte) 8));
    }

    public final ClassDescriptor resolve(ClassKey key, ClassSource source) {
        key.getClass();
        // The class key and source are combined into one item key, which is the argument passed to
        // the memoized function.
        ItemKey itemKey = new ItemKey(key, source);
        return (ClassDescriptor)this.resolverFunction.invoke(itemKey);
    }
}
