/* Stand-in for the number parsing of Gson's ToNumberPolicy.BIG_DECIMAL: parse gives a BigDecimal. */
package unnamed;

import java.math.BigDecimal;

public final class NumberUtils {
    private NumberUtils() {
    }

    public static Number parse(String value) {
        return new BigDecimal(value);
    }
}
