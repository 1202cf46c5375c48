/*
 * Stand-in for coil3.Extras.Builder as ImageRequestBuilder fills it: values maps each Extras.Key to
 * its value, and ImageRequestBuilder.build copies them into the real request's extras.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ExtrasBuilder {
    public final Map values = new LinkedHashMap();
}
