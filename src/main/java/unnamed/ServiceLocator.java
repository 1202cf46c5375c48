/*
 * Looks up providers by ParameterizedKey; the defaults wrap a Class into a key and resolve an
 * instance by calling findProvider and then get on the result. getInstance yields null when no
 * provider is found, while getSet calls get on the raw provider without a null check and casts the
 * result to Set.
 */
package unnamed;

import java.util.Set;

public interface ServiceLocator {
    Binding getDefinition(ParameterizedKey key);

    EventBatch getRawProvider(ParameterizedKey key);

    EventBatch findProvider(ParameterizedKey key);

    default EventBatch getProviderByClass(Class clazz) {
        return findProvider(ParameterizedKey.of(clazz));
    }

    default Object getByClass(Class clazz) {
        return getInstance(ParameterizedKey.of(clazz));
    }

    default Object getInstance(ParameterizedKey key) {
        EventBatch provider = findProvider(key);
        return provider == null ? null : provider.get();
    }

    default Set getSet(ParameterizedKey key) {
        return (Set) getRawProvider(key).get();
    }
}
