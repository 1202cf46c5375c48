/*
 * A profile read from its JSON file: the top-level names with their values as text.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ProfileData {
    public final Map<String, String> values = new LinkedHashMap<>();
}
