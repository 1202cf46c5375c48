/*
 * Stand-in for com.google.firebase.components.OptionalProvider (Firebase is not in the build): a
 * value provided once. state is UNSET until the value arrives (TaskDispatcher kind 23); pending
 * is the handler that then gets it.
 */
package unnamed;

public class Binding {
    public static final Object UNSET = new Object();
    public Object state = UNSET;
    public Mergeable pending;

    public Binding(Mergeable pending) {
        this.pending = pending;
    }
}
