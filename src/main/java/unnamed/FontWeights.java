/*
 * Static map from weight keywords and the numeric strings 100 to 900 to integer values. The
 * Appenders calls each name two keys, so the block names thirteen keys in all.
 */
package unnamed;

import java.util.HashMap;

public abstract class FontWeights {
    public static final HashMap<String, Integer> WEIGHTS;

    static {
        WEIGHTS = new HashMap<>(13);
        WEIGHTS.put("normal", 400);
        WEIGHTS.put("bold", 700);
        Appenders.putPair(1, WEIGHTS, "bolder", -1, "lighter");
        Appenders.putPair(100, WEIGHTS, "100", 200, "200");
        WEIGHTS.put("300", 300);
        WEIGHTS.put("400", 400);
        Appenders.putPair(500, WEIGHTS, "500", 600, "600");
        Appenders.putMixedPair(WEIGHTS, "700", 700, 800, "800");
        WEIGHTS.put("900", 900);
    }
}
