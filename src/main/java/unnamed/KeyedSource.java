/*
 * Adds keyed lookup and a store reference to two inherited interfaces.
 */
package unnamed;

public interface KeyedSource extends KPropertyRef, ActionCallback2 {
    Object get(Object key);

    StoreRef getStore();
}
