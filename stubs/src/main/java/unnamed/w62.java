/*
 * Stand-in for coil3.Extras.Key.Companion, through which Coil names its keys; a is the one the
 * Application reads, the transition key.
 */
package unnamed;

public final class w62 {
    public static final j7 a = x62.a;

    private w62() {
    }
}
