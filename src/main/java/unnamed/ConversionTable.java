/*
 * Builds a RowCache once, at class load, holding three transforms between the base and alternate
 * CurveFunctions types: base to itself, and one PairTransform in each direction.
 */
package unnamed;

public abstract class ConversionTable {

    public static final RowCache table;

    static {
        CurveType base = CurveFunctions.base;
        int code = base.code;
        RepeatTransform identity = new RepeatTransform(base, base, 1);
        int baseCode = base.code;
        CurveType alternate = CurveFunctions.alternate;
        // With hypothetical codes base 1 and alternate 2, this key is 2 << 6 | 1 = 129. Codes of
        // 64 or more would spill into the high part.
        int forwardKey = alternate.code << 6 | baseCode;
        PairTransform forward = new PairTransform(base, alternate, 0);
        int backwardKey = alternate.code | baseCode << 6;
        PairTransform backward = new PairTransform(alternate, base, 0);
        RowCache data = DefaultRows.DEFAULT;
        RowCache cache = new RowCache(null);
        // Keys pack two codes as (first << 6) | second
        cache.put(code | code << 6, identity);
        cache.put(forwardKey, forward);
        cache.put(backwardKey, backward);
        table = cache;
    }

}
