/*
 * Stand-in for com.google.firebase.components.Component (Firebase is not in the build): a named
 * component, the types it provides, what it needs, and the factory that makes it.
 */
package unnamed;

import java.util.Set;

public final class TraceWrapper {
    public final String name;
    public final Set providedTypes;
    public final Set dependencies;
    public final int instantiation;
    public final boolean eager;
    public final Factory factory;
    public final Set publishedEvents;

    public TraceWrapper(String name, Set providedTypes, Set dependencies, int instantiation, int type,
            Factory factory, Set publishedEvents) {
        this.name = name;
        this.providedTypes = providedTypes;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.eager = type != 0;
        this.factory = factory;
        this.publishedEvents = publishedEvents;
    }

    /** Stand-in for com.google.firebase.components.ComponentFactory. */
    public interface Factory {
        Object create(Object container);
    }
}
