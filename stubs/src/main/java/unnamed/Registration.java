/* Stand-in for a registration a Compose effect holds in a RegistrationState while in the composition: the callback it stands for. */
package unnamed;

public class Registration {
    public final Object callback;

    public Registration(Object callback) {
        this.callback = callback;
    }
}
