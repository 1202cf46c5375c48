/* Stand-in for coil3.Extras.Key: names one of Coil's extras keys. */
package unnamed;

import coil3.Extras;

public final class j7 {
    public final Extras.Key<?> key;

    public j7(Extras.Key<?> key) {
        this.key = key;
    }
}
