/*
 * Lookup table for switches over Mode: the constant with ordinal 2 maps to case 1, and every other
 * ordinal maps to 0.
 */
package unnamed;

public abstract class SwitchMapHolder {

    public static final int[] $SwitchMap$unnamed$Mode;

    static {
        int[] map = new int[Mode.values().length];
        try {
            map[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Mode = map;
    }
}
