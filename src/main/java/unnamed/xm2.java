/*
 * Built once at class load: ordinals 0, 1 and 2 map to 1, 2 and 3, and any further ordinals keep
 * 0.
 */
package unnamed;

// Maps zm2 ordinals to case indexes for switches over zm2.
public abstract class xm2 {
    public static final int[] $SwitchMap$unnamed$zm2;

    static {
        int[] map = new int[zm2.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$zm2 = map;
    }
}
