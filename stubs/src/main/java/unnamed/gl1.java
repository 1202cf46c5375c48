/* Stand-in for coil3.Extras.Builder: a holds the values set so far, by key. */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class gl1 {
    public final Map<j7, Object> a = new LinkedHashMap<>();
}
