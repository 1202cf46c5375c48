/* Stand-in for kotlin.Unit under the name the shrunk build gave it: a is the one instance. */
package unnamed;

public final class mu5 {
    public static final mu5 a = new mu5();

    private mu5() {
    }
}
