/* Stand-in for an observer a Compose effect adds to an ObserverRegistry while it is in the composition: the callback it runs. */
package unnamed;

public class RegisteredObserver {
    public final ActionCallback2 callback;

    public RegisteredObserver(ActionCallback2 callback) {
        this.callback = callback;
    }
}
