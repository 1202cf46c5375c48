/*
 * Stand-in for a library listener told of a change with one value (a Kotlin Function1 in the
 * library): the entry VariantHolder's removeListener takes out of a ListenerMap, and the
 * callback ToggleAction gives the new active state.
 */
package unnamed;

public interface ChangeListener {
    void invoke(Object value);
}
