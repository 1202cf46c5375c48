/*
 * Maps PrimitiveKind constants to the fixed case numbers 1 to 8 for switch statements, indexed by
 * ordinal. If a constant is missing at runtime, NoSuchFieldError is caught and its slot stays 0.
 */
package unnamed;

public abstract class PrimitiveKindOrdinals {

    public static final int[] $SwitchMap$unnamed$PrimitiveKind;

    static {
        int[] is = new int[PrimitiveKind.values().length];
        try {
            is[PrimitiveKind.BOOLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PrimitiveKind.CHAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PrimitiveKind.BYTE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[PrimitiveKind.SHORT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[PrimitiveKind.INT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[PrimitiveKind.FLOAT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[PrimitiveKind.LONG.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[PrimitiveKind.DOUBLE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$PrimitiveKind = is;
    }
}
