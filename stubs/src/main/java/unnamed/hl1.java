/* Stand-in for coil3.Extras: a holds the values by key. */
package unnamed;

import java.util.Map;

public final class hl1 {
    public final Map<j7, Object> a;

    public hl1(Map<j7, Object> a) {
        this.a = a;
    }
}
